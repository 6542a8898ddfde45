<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.recovery.confirm_shutdown" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="title.appliance.recovery"/></h3>
    <jsp:include page="/appliance/recovery/status.jsp"/>
    <p><bean:message key="dr.page.confirm_shutdown"/></p>
    <html:form action="/RecoveryNavigation">
      <button type="submit" name="buttonAction" value="shutdown"><bean:message key="dr.button.shutdown"/></button>
      <button type="submit" name="buttonAction" value="cancel_shutdown"><bean:message key="dr.button.cancel_shutdown"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
