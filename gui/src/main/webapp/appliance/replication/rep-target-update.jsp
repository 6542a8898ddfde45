<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.replication.rep-target-update" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="caption.rep.target.update"/>: <c:out value="${RepTargetUpdateForm.name}"/></h3>
    <jsp:include page="/appliance/replication/status.jsp"/>
    <html:form action="/RepTargetUpdate">
      <table>
        <tr><td><bean:message key="label.rep.target.path"/></td><td><c:out value="${RepTargetUpdateForm.path}"/></td></tr>
        <tr><td><bean:message key="label.rep.target.owner"/></td><td><c:out value="${RepTargetUpdateForm.owner}"/></td></tr>
        <tr><td><bean:message key="label.rep.target.quota"/></td><td><c:out value="${RepTargetUpdateForm.quotaV}"/></td></tr>
        <tr><td><bean:message key="appliance.replication.replist.remotehost"/></td><td><c:out value="${RepTargetUpdateForm.source}"/></td></tr>
        <tr><td><bean:message key="appliance.replication.replist.remotearchive"/></td><td><c:out value="${RepTargetUpdateForm.sourceArchive}"/></td></tr>
        <tr><td><bean:message key="label.rep.target.status"/></td><td><c:out value="${RepTargetUpdateForm.statusV}"/></td></tr>
        <tr><td><bean:message key="label.rep.target.access"/></td><td><c:out value="${RepTargetUpdateForm.accessV}"/></td></tr>
      </table>
      <button type="submit" name="action" value="delete"><bean:message key="button.delete"/></button>
      <button type="submit" name="action" value="kill"><bean:message key="button.stop"/></button>
      <c:choose>
        <c:when test="${RepTargetUpdateForm.pendingActive}"><button type="submit" name="action" value="stayPassive"><bean:message key="button.rep.staypassive"/></button></c:when>
        <c:otherwise><button type="submit" name="action" value="makeActive"><bean:message key="button.rep.makeactive"/></button></c:otherwise>
      </c:choose>
      <button type="submit" name="action" value="back"><bean:message key="button.back"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
