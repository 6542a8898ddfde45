<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.recovery.services_warning" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="title.appliance.recovery"/></h3>
    <jsp:include page="/appliance/recovery/status.jsp"/>
    <p><bean:message key="dr.page.services_warning"/></p>
    <html:form action="/RecoveryNavigation">
      <p><a href="ServiceList.do"><bean:message key="dr.link.services"/></a></p>
      <button type="submit" name="buttonAction" value="cancel"><bean:message key="dr.button.cancel"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
