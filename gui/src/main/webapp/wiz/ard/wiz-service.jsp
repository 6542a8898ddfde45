<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%-- Services of the second section (WizardServiceAction); the values go into the wizard model.
     Each checkbox is followed by a hidden "0", sent when the box is not ticked. --%>
<tiles:insert definition=".wiz.ard.service" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/WizardService">
      <html:hidden property="serviceAction"/>
      <h1><bean:message key="Wiz.label.caption.services"/></h1>
      <table>
        <tr><td><bean:message key="Wiz.label.field.cifs"/></td>
          <td><html:checkbox property="ckcifs" value="1"/><input type="hidden" name="ckcifs" value="0"></td></tr>
        <tr><td><bean:message key="Wiz.label.field.cifsdescription"/></td><td><html:text property="cifsConfServerDescription"/></td></tr>
        <tr><td><bean:message key="Wiz.label.field.nfs"/></td>
          <td><html:checkbox property="cknfs" value="1"/><input type="hidden" name="cknfs" value="0"></td></tr>
        <tr><td><bean:message key="Wiz.label.field.ftp"/></td>
          <td><html:checkbox property="ckftp" value="1"/><input type="hidden" name="ckftp" value="0"></td></tr>
        <tr><td><bean:message key="Wiz.label.field.ftpbanner"/></td><td><html:text property="ftpBanner"/></td></tr>
        <tr><td><bean:message key="Wiz.label.field.ftpdatamode"/></td>
          <td><html:select property="ftpConfDatamode"><html:option value="PORT">PORT</html:option><html:option value="PASV">PASV</html:option><html:option value="BOTH">BOTH</html:option></html:select></td></tr>
      </table>
      <html:submit onclick="this.form.serviceAction.value='previous'"><bean:message key="Wiz.button.previous"/></html:submit>
      <html:submit onclick="this.form.serviceAction.value='next'"><bean:message key="Wiz.button.next"/></html:submit>
      <html:submit onclick="this.form.serviceAction.value=(this.form.serviceAction.value=='exit0'?'exit':'exit0')"><bean:message key="Wiz.button.exit"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
