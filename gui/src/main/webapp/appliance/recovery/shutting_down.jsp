<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.recovery.shutting_down" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="title.appliance.recovery"/></h3>
    <jsp:include page="/appliance/recovery/status.jsp"/>
    <p><bean:message key="dr.page.shutting_down"/></p>
    <html:form action="/RecoveryNavigation">
    </html:form>
  </tiles:put>
</tiles:insert>
