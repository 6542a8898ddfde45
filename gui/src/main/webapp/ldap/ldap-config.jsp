<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".ldap.ldap-config" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/LDAPConfig">
      <p><b><bean:message key="label.ldap"/></b></p>
      <p class="error"><html:messages id="m" message="true"><bean:write name="m"/><br/></html:messages></p>
      <table>
        <tr><td><bean:message key="label.ldap.enable"/></td><td><html:checkbox property="ldapEnabled" value="1"/></td></tr>
        <tr><td><bean:message key="label.ldap.masterhost"/></td><td><html:text property="masterHost"/></td></tr>
        <tr><td><bean:message key="label.ldap.masterport"/></td><td><html:text property="masterPort"/></td></tr>
        <tr><td><bean:message key="label.ldap.slavehost"/></td><td><html:text property="slaveHost"/></td></tr>
        <tr><td><bean:message key="label.ldap.slaveport"/></td><td><html:text property="slavePort"/></td></tr>
        <tr><td><bean:message key="label.ldap.basedn"/></td><td><html:text property="baseDn" size="40"/></td></tr>
        <tr><td><bean:message key="label.ldap.binddn"/></td><td><html:text property="bindDn" size="40"/></td></tr>
        <tr><td><bean:message key="label.ldap.password"/></td><td><html:password property="password" redisplay="false"/></td></tr>
        <tr><td><bean:message key="label.ldap.timeout"/></td><td><html:text property="timeout"/></td></tr>
        <tr><td><bean:message key="label.ldap.ssl"/></td><td><html:checkbox property="ssl" value="1"/></td></tr>
        <tr><td><bean:message key="label.ldap.ftp"/></td><td><html:checkbox property="serviceFtp" value="1"/></td></tr>
        <tr><td><bean:message key="label.ldap.smb"/></td><td><html:checkbox property="serviceSmb" value="1"/></td></tr>
        <tr><td><bean:message key="label.ldap.schema"/></td><td><html:text property="schema"/></td></tr>
        <tr><td><bean:message key="label.ldap.sid"/></td><td><html:text property="domainsid" size="40"/></td></tr>
      </table>
      <p>
        <button type="submit" name="buttonAction" value="save"><bean:message key="button.save"/></button>
        <button type="submit" name="buttonAction" value="test"><bean:message key="button.test"/></button>
        <button type="submit" name="buttonAction" value="cancel"><bean:message key="button.cancel"/></button>
      </p>
    </html:form>
  </tiles:put>
</tiles:insert>
