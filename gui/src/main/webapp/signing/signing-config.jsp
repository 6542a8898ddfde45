<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".signing.signing-config" flush="true">
  <tiles:put name="body" type="string">
    <script type="text/javascript" src="dwr/engine.js"></script>
    <script type="text/javascript" src="dwr/interface/SignerProgress.js"></script>
    <script type="text/javascript">
      // shows the key generator's state (notrunning, running, success, failed) every 3 seconds
      function pollGenerator() {
        SignerProgress.getProgressStatus(function (s) {
          document.getElementById('generator').textContent = s;
          if (s == 'running') setTimeout(pollGenerator, 3000);
        });
      }
    </script>
    <html:form action="/SigningConfig">
      <p><b><bean:message key="label.sign.key"/></b></p>
      <p><a href="SigningConfig.do?tab=config"><bean:message key="label.sign.tab.config"/></a> |
        <a href="SigningConfig.do?tab=public"><bean:message key="label.sign.tab.public"/></a></p>
      <p class="error"><html:messages id="m" message="true"><bean:write name="m"/><br/></html:messages></p>
      <p><bean:message key="label.sign.generator"/>: <span id="generator"></span></p>
      <logic:equal parameter="tab" value="public">
      <pre><bean:write name="SigningConfigForm" property="public" ignore="true"/></pre>
      </logic:equal>
      <logic:notEqual parameter="tab" value="public">
      <table>
        <tr><td><bean:message key="label.sign.keyid"/></td><td><bean:write name="SigningConfigForm" property="keyid" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.sign.validfrom"/></td><td><bean:write name="SigningConfigForm" property="validfrom" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.sign.fingerprint"/></td><td><bean:write name="SigningConfigForm" property="fingerprint" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.sign.name"/></td><td><html:text property="name"/></td></tr>
        <tr><td><bean:message key="label.sign.email"/></td><td><html:text property="email"/></td></tr>
        <tr><td><bean:message key="label.sign.passphrase"/></td><td><html:password property="passphrase" redisplay="false"/></td></tr>
        <tr><td><bean:message key="label.sign.passphrase2"/></td><td><html:password property="passphrase2" redisplay="false"/></td></tr>
      </table>
      <p>
        <button type="submit" name="buttonAction" value="save"><bean:message key="button.generate"/></button>
        <button type="submit" name="buttonAction" value="cancel"><bean:message key="button.cancel"/></button>
      </p>
      </logic:notEqual>
    </html:form>
    <script type="text/javascript">pollGenerator();</script>
  </tiles:put>
</tiles:insert>
