<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.recovery.express_resync_failures" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="title.appliance.recovery"/></h3>
    <jsp:include page="/appliance/recovery/status.jsp"/>
    <p><bean:message key="dr.page.express_resync_failures" arg0="${failedDisks}" arg1="${missedDisks}" arg2="${failedCloudFRI}" arg3="${unreadable}"/></p>
    <table class="list">
      <tr><th><bean:message key="dr.label.medium"/></th><th><bean:message key="dr.label.state"/></th></tr>
      <c:forEach var="d" items="${disks}"><tr><td><c:out value="${d.barcode}"/></td><td><c:out value="${d.state}"/></td></tr></c:forEach>
    </table>
    <html:form action="/RecoveryNavigation">
      <button type="submit" name="buttonAction" value="next"><bean:message key="dr.button.next"/></button>
      <button type="submit" name="buttonAction" value="abortResync"><bean:message key="dr.button.abortResync"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
