<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".sys.environment.environment" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/Environment">
      <p><b><bean:message key="label.env"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <html:hidden property="buttonAction" value=""/>
      <table class="list">
        <tr><th><bean:message key="label.env.item"/></th><th><bean:message key="label.env.value"/></th><th><bean:message key="label.env.state"/></th></tr>
        <logic:present name="SysEnvironmentForm" property="valueItemList">
        <logic:iterate id="v" name="SysEnvironmentForm" property="valueItemList">
        <tr><td><bean:message name="v" property="labelKey"/></td>
          <td><bean:write name="v" property="itemValue" ignore="true"/> <bean:message name="v" property="itemUnit"/></td>
          <td class="<bean:write name="v" property="css"/>"><bean:message name="v" property="statusLabelKey"/></td></tr>
        <logic:iterate id="s" name="v" property="specifics">
        <tr><td>&nbsp;&nbsp;<bean:message name="s" property="labelKey"/></td>
          <td><bean:write name="s" property="itemValue" ignore="true"/> <bean:message name="s" property="itemUnit"/></td>
          <td class="<bean:write name="s" property="css"/>"><bean:message name="s" property="statusLabelKey"/></td></tr>
        </logic:iterate>
        </logic:iterate>
        </logic:present>
        <logic:present name="SysEnvironmentForm" property="statusItemList">
        <logic:iterate id="s" name="SysEnvironmentForm" property="statusItemList">
        <tr><td><c:choose><c:when test="${empty s.labelKey}"><bean:write name="s" property="itemName" ignore="true"/></c:when>
              <c:otherwise><bean:message name="s" property="labelKey"/></c:otherwise></c:choose></td><td></td>
          <td class="<bean:write name="s" property="css"/>"><bean:message name="s" property="statusLabelKey"/></td></tr>
        </logic:iterate>
        </logic:present>
      </table>
      <logic:present name="SysEnvironmentForm" property="libraries">
      <table class="list">
        <tr><th><bean:message key="label.env.library"/></th></tr>
        <logic:iterate id="l" name="SysEnvironmentForm" property="libraries">
        <tr><td><bean:write name="l" property="name" ignore="true"/></td></tr>
        </logic:iterate>
      </table>
      </logic:present>
      <logic:equal name="SysEnvironmentForm" property="isL10" value="true">
      <p><html:hidden property="isL10"/><bean:message key="label.env.l10ip"/> <html:text property="l10IpAddress"/>
        <html:submit onclick="this.form.buttonAction.value='save'"><bean:message key="button.save"/></html:submit></p>
      </logic:equal>
      <c:if test="${SysEnvironmentForm.isL10 || not empty SysEnvironmentForm.libraries}">
      <p><html:link page="/Environment.do?libupdate=1"><bean:message key="label.env.libupdate"/></html:link></p>
      </c:if>
      <p><html:submit onclick="this.form.buttonAction.value='mute'"><bean:message key="button.silence"/></html:submit>
        <html:submit onclick="this.form.buttonAction.value='cancel'"><bean:message key="button.back"/></html:submit></p>
    </html:form>
  </tiles:put>
</tiles:insert>
