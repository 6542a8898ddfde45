<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.replication.rep-target-add" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="caption.rep.target.add"/></h3>
    <jsp:include page="/appliance/replication/status.jsp"/>
    <html:form action="/RepTargetAdd">
      <table>
        <tr><td><bean:message key="appliance.replication.replist.localarchive"/></td>
          <td><html:select property="name"><c:if test="${not empty RepTargetAddForm.archives}"><html:options property="archives"/></c:if></html:select></td></tr>
        <tr><td><bean:message key="label.rep.target.path"/></td><td><c:out value="${RepTargetAddForm.path}"/></td></tr>
        <tr><td><bean:message key="label.rep.target.owner"/></td>
          <td><html:text property="owner"/> <button type="submit" name="action" value="owner"><bean:message key="button.browse"/></button></td></tr>
        <tr><td><bean:message key="label.rep.target.quota"/></td><td><c:out value="${RepTargetAddForm.quotaV}"/></td></tr>
      </table>
      <button type="submit" name="action" value="create"><bean:message key="button.create"/></button>
      <button type="submit" name="action" value="back"><bean:message key="button.back"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
