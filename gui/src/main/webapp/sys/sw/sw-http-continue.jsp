<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".sys.sw.sw-http-continue" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/SoftwareHttpContinue">
      <p><b><bean:message key="label.sw.continue"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/> <bean:write name="message" scope="request" ignore="true"/></p>
      <logic:present name="rebooted" scope="request"><p><bean:message key="label.sw.rebooting"/></p>
        <c:if test="${SoftwareHttpContinueForm.netDhcp}"><p><bean:message key="label.reboot.warning"/></p></c:if></logic:present>
      <table>
        <tr><td><bean:message key="label.sw.image"/></td><td><bean:write name="SoftwareHttpContinueForm" property="imageName" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.sw.state"/></td><td><bean:write name="SoftwareHttpContinueForm" property="status"/></td></tr>
        <tr><td><bean:message key="label.sw.size"/></td><td><bean:write name="SoftwareHttpContinueForm" property="imageSize"/> / <bean:write name="SoftwareHttpContinueForm" property="totalSize"/></td></tr>
        <tr><td><bean:message key="label.sw.reboot"/></td><td><bean:write name="SoftwareHttpContinueForm" property="rebootMode" ignore="true"/></td></tr>
      </table>
      <p><html:image property="doneButton" src="images/butt_done.gif" altKey="button.done"/>
        <html:image property="cancelButton" src="images/butt_cancel.gif" altKey="button.cancel"/></p>
    </html:form>
  </tiles:put>
</tiles:insert>
