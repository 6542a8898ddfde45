<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".signing.signing" flush="true">
  <tiles:put name="body" type="string">
    <script type="text/javascript" src="dwr/engine.js"></script>
    <script type="text/javascript" src="dwr/interface/SigningProgress.js"></script>
    <script type="text/javascript">
      // shows the signing job's phase, progress and last message every 3 seconds while it runs
      function pollSigning() {
        SigningProgress.getProgress(function (p) {
          document.getElementById('phase').textContent = p.phase == null ? '' : p.phase + ' (' + p.progress + ')';
          document.getElementById('signerror').textContent = p.error == null ? '' : p.error;
          if (p.isRunning) setTimeout(pollSigning, 3000);
        });
      }
    </script>
    <html:form action="/Signing">
      <p><b><bean:message key="label.sign"/></b></p>
      <p class="error"><html:messages id="m" message="true"><bean:write name="m"/><br/></html:messages></p>
      <p><span id="phase"></span> <span id="signerror"></span></p>
      <html:hidden property="confirm"/>
      <table>
        <tr><td><bean:message key="label.sign.archive"/></td>
          <td><html:select property="archive"><html:option value=""/><logic:present name="SigningForm" property="archives"><html:options name="SigningForm" property="archives"/></logic:present></html:select></td></tr>
        <tr><td><bean:message key="label.sign.path"/></td><td><html:text property="path" size="40"/>
          <button type="submit" name="action" value="Browse"><bean:message key="button.browse"/></button></td></tr>
        <tr><td><bean:message key="label.sign.isoname"/></td><td><html:text property="name"/></td></tr>
        <tr><td><bean:message key="label.sign.size"/></td>
          <td><html:select property="size"><html:options name="SigningForm" property="sizes"/></html:select></td></tr>
        <tr><td><bean:message key="label.sign.remove"/></td><td><html:checkbox property="removeCheck" value="on"/></td></tr>
        <tr><td><bean:message key="label.sign.passphrase"/></td><td><html:password property="passphrase" redisplay="false"/></td></tr>
      </table>
      <p>
        <button type="submit" name="action" value="create"><bean:message key="button.create"/></button>
        <button type="submit" name="action" value="cancel"><bean:message key="button.cancel"/></button>
      </p>
    </html:form>
    <script type="text/javascript">pollSigning();</script>
  </tiles:put>
</tiles:insert>
