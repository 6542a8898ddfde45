<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.medias.pool_list" flush="true">
  <tiles:put name="body" type="string">
    <%-- the partition is an IDL struct: public fields, no getters --%>
    <% com.telrazo.appliance.media.PoolListForm pf = (com.telrazo.appliance.media.PoolListForm) session.getAttribute("PoolListForm"); %>
    <h3><bean:message key="label.archive.remove.pool"/>: <c:out value="<%= pf == null || pf.getPartition() == null ? \"\" : pf.getPartition().partitionName %>"/></h3>
    <p class="error"><c:out value="${requestScope.status}"/></p>
    <html:form action="/RemoveMediaPoolList">
      <table class="list">
        <tr><th></th><th><bean:message key="label.archive.pool"/></th></tr>
        <c:forEach var="p" items="${PoolListForm.pools}">
          <tr><td><html:radio property="selectedPool" value="${p}"/></td><td><c:out value="${p}"/></td></tr>
        </c:forEach>
      </table>
      <button type="submit" name="action" value="next"><bean:message key="label.archive.next"/></button>
      <button type="submit" name="action" value="back"><bean:message key="button.back"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
