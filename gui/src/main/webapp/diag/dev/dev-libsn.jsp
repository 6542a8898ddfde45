<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".diag.dev.dev-libsn" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/DevLibSN">
      <p><b><bean:message key="label.dev.libsn"/></b></p>
      <div class="error"><bean:write name="status" scope="session" ignore="true"/></div>
      <c:remove var="status" scope="session"/>
      <table>
        <tr><td><bean:message key="label.dev.library"/></td><td><html:select property="libName">
          <logic:iterate id="e" name="DevLibSNForm" property="nameSnPairs"><html:option value="${e.key}">${e.key}</html:option></logic:iterate></html:select></td></tr>
        <tr><td><bean:message key="label.dev.serial"/></td><td><bean:write name="DevLibSNForm" property="currentSN" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.dev.newserial"/></td><td><html:text property="newSN"/></td></tr>
        <tr><td><bean:message key="label.password"/></td><td><html:password property="password"/></td></tr>
      </table>
      <html:hidden property="buttonAction" value=""/>
      <html:submit onclick="this.form.buttonAction.value='save'"><bean:message key="button.stor.save"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
