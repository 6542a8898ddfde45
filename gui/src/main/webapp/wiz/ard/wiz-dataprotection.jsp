<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- Data protection step of the wizard (WizardDataProtectionAction): the system backup target
     with its connection test, then (request attribute target=udoguard) the UDO Guard keys of the
     archive volumes; saving them applies the storage of the wizard. --%>
<c:set var="f" value="${WizardDataProtectionForm}"/>
<tiles:insert definition=".wiz.ard.dataprotection" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/WizardDataProtection">
      <html:hidden property="protectionAction"/>
      <c:choose>
        <c:when test="${target == 'udoguard'}">
          <h1><bean:message key="Wiz.label.caption.udoguard"/></h1>
          <table>
            <tr><td><bean:message key="Wiz.label.field.udoguard"/></td>
              <td><html:radio property="enudo" value="on"/>on <html:radio property="enudo" value="off"/>off</td></tr>
            <tr><td><bean:message key="Wiz.label.field.systemkey"/></td><td><html:password property="key" redisplay="false"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.csystemkey"/></td><td><html:password property="ckey" redisplay="false"/></td></tr>
          </table>
          <table class="list">
            <tr><th><bean:message key="Wiz.label.field.volname"/></th><th><bean:message key="Wiz.label.field.udoguard"/></th>
              <th><bean:message key="Wiz.label.field.key"/></th><th><bean:message key="Wiz.label.field.ckey"/></th></tr>
            <c:forEach var="v" items="${f.archiveVolumeList}" varStatus="s">
              <tr><td><c:out value="${v}"/></td>
                <td><select name="archen"><option value="on">on</option><option value="off" ${f.archen[s.index] == 'on' ? '' : 'selected'}>off</option></select></td>
                <td><input type="password" name="keys"></td><td><input type="password" name="ckeys"></td></tr>
            </c:forEach>
          </table>
          <html:submit onclick="this.form.protectionAction.value='previous'"><bean:message key="Wiz.button.previous"/></html:submit>
          <html:submit onclick="this.form.protectionAction.value='next_udoguard'"><bean:message key="Wiz.button.next"/></html:submit>
        </c:when>
        <c:otherwise>
          <h1><bean:message key="Wiz.label.caption.dataprotection"/></h1>
          <table>
            <tr><td><bean:message key="Wiz.label.field.backupto"/></td>
              <td><html:radio property="backupto" value="UDO"/>UDO <html:radio property="backupto" value="NetWork"/><bean:message key="Wiz.label.field.network"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.protocol"/></td>
              <td><html:select property="networdProtocol"><html:option value="CIFS">CIFS</html:option><html:option value="FTP">FTP</html:option><html:option value="NFS">NFS</html:option></html:select></td></tr>
            <tr><td><bean:message key="Wiz.label.field.host"/></td><td><html:text property="networkHost"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.share"/></td><td><html:text property="networkShare"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.path"/></td><td><html:text property="networkPath"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.domain"/></td><td><html:text property="networkDomain"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.domainuser"/></td><td><html:text property="netusername"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.domainpassword"/></td><td><html:password property="netpassword" redisplay="false"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.schedule"/></td><td><html:select property="sch_hour"><c:forEach var="h" begin="0" end="23"><html:option value="${h}">${h}</html:option></c:forEach></html:select> :
              <html:select property="sch_minute"><html:option value="00">00</html:option><html:option value="15">15</html:option><html:option value="30">30</html:option><html:option value="45">45</html:option></html:select></td></tr>
          </table>
          <html:submit onclick="this.form.protectionAction.value='connect'"><bean:message key="Wiz.button.testconnection"/></html:submit>
          <html:submit onclick="this.form.protectionAction.value='backup_previous'"><bean:message key="Wiz.button.previous"/></html:submit>
          <html:submit onclick="this.form.protectionAction.value='next_dataprotection'"><bean:message key="Wiz.button.next"/></html:submit>
          <html:submit onclick="this.form.protectionAction.value=(this.form.protectionAction.value=='exit0'?'exit':'exit0')"><bean:message key="Wiz.button.exit"/></html:submit>
        </c:otherwise>
      </c:choose>
    </html:form>
  </tiles:put>
</tiles:insert>
