<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.recovery.early_offline_media_question" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="title.appliance.recovery"/></h3>
    <jsp:include page="/appliance/recovery/status.jsp"/>
    <p><bean:message key="dr.page.early_offline_media_question"/></p>
    <html:form action="/RecoveryNavigation">
      <button type="submit" name="buttonAction" value="offline_media_exists"><bean:message key="dr.button.offline_media_exists"/></button>
      <button type="submit" name="buttonAction" value="no_offline_media_exists"><bean:message key="dr.button.no_offline_media_exists"/></button>
      <button type="submit" name="buttonAction" value="cancel"><bean:message key="dr.button.cancel"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
