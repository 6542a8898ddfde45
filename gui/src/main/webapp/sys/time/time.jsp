<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".sys.time.time" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/Time">
      <p><b><bean:message key="label.time"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <table>
        <tr><td><bean:message key="label.time.date"/></td><td><html:text property="date" size="10"/> (yyyy/mm/dd)</td></tr>
        <tr><td><bean:message key="label.time.time"/></td>
          <td><html:text property="hh" size="2"/>:<html:text property="mm" size="2"/>:<html:text property="ss" size="2"/></td></tr>
        <tr><td><bean:message key="label.time.zone"/></td>
          <td><html:select property="tz"><logic:present name="a_tzs" scope="request">
            <html:optionsCollection name="a_tzs" value="tzEntry" label="tzEntry"/></logic:present></html:select></td></tr>
        <tr><td><bean:message key="label.time.dls"/></td><td><html:checkbox property="dls" value="on"/></td></tr>
        <tr><td><bean:message key="label.time.ntp.enable"/></td><td><html:checkbox property="ntpen" value="on"/></td></tr>
        <tr><td><bean:message key="label.time.ntp.server"/></td><td><html:text property="ntp"/>
          <html:image property="testButton" src="images/butt_test.gif" altKey="button.test"/></td></tr>
      </table>
      <p><html:image property="updateButton" src="images/butt_update.gif" altKey="button.update"/>
        <html:image property="cancelButton" src="images/butt_cancel.gif" altKey="button.cancel"/></p>
    </html:form>
  </tiles:put>
</tiles:insert>
