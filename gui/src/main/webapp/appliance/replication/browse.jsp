<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- Folder browser of the source add/update pages, inside their form; request attribute "bf" is the form --%>
<fieldset><legend><bean:message key="label.rep.browse"/>: <c:out value="${bf.browsePath}"/></legend>
  <table class="list">
    <tr><th></th><th><bean:message key="label.rep.browse.name"/></th></tr>
    <tr><td><input type="radio" name="selectPath" value="<c:out value='${bf.browsePath}'/>" checked="checked"/></td><td>.</td></tr>
    <c:forEach var="f" items="${bf.fileList}">
      <c:if test="${not f.file}">
        <tr><td><input type="radio" name="selectPath" value="<c:out value='${bf.browsePath}/${f.name}'/>"/></td>
          <td><c:out value="${f.name}"/></td></tr>
      </c:if>
    </c:forEach>
  </table>
  <button type="submit" name="action" value="browse_prev">&lt;</button>
  <button type="submit" name="action" value="browse_next">&gt;</button>
  <button type="submit" name="action" value="browse_select"><bean:message key="button.open"/></button>
  <button type="submit" name="action" value="browse_add"><bean:message key="button.add"/></button>
  <button type="submit" name="action" value="browse_ok"><bean:message key="button.close"/></button>
</fieldset>
