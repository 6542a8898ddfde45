<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.recovery.offline_or_exclude" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="title.appliance.recovery"/></h3>
    <jsp:include page="/appliance/recovery/status.jsp"/>
    <p><bean:message key="dr.page.offline_or_exclude"/></p>
    <html:form action="/RecoveryNavigation">
      <p><html:radio property="choice" value="insert_the_media_now"/> <bean:message key="dr.choice.insert_the_media_now"/><br/>
      <html:radio property="choice" value="exclude_offline_media"/> <bean:message key="dr.choice.exclude_offline_media"/></p>
      <button type="submit" name="buttonAction" value="offline_option_selected"><bean:message key="dr.button.offline_option_selected"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
