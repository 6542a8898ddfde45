<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.recovery.present_options" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="title.appliance.recovery"/></h3>
    <jsp:include page="/appliance/recovery/status.jsp"/>
    <p><bean:message key="dr.page.present_options"/></p>
    <html:form action="/RecoveryNavigation">
      <p><html:radio property="choice" value="FULL_FROM_BACKUP"/> <bean:message key="dr.type.FULL_FROM_BACKUP"/><br/>
        <html:radio property="choice" value="FULL_FROM_MEDIA"/> <bean:message key="dr.type.FULL_FROM_MEDIA"/><br/>
        <c:if test="${archivesExist}">
          <html:radio property="choice" value="SELECTED_FSC"/> <bean:message key="dr.type.SELECTED_FSC"/><br/>
          <html:radio property="choice" value="SELECTED_FS"/> <bean:message key="dr.type.SELECTED_FS"/><br/>
        </c:if>
        <html:radio property="choice" value="RMDB_ONLY"/> <bean:message key="dr.type.RMDB_ONLY"/></p>
      <button type="submit" name="buttonAction" value="option_selected"><bean:message key="dr.button.option_selected"/></button>
      <button type="submit" name="buttonAction" value="cancel"><bean:message key="dr.button.cancel"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
