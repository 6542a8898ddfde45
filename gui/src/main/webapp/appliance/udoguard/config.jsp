<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- UDO Guard: system key and one key an archive; in the recovery wizard the keys of the lost archives are entered here --%>
<tiles:insert definition=".appliance.udoguard.config" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="caption.udoguard"/></h3>
    <div class="error"><html:errors/></div>
    <html:form action="/UDOGuard">
      <table>
        <tr><td><bean:message key="label.udoguard.enable"/></td><td><html:checkbox property="enudo"/></td></tr>
        <tr><td><bean:message key="label.udoguard.systemkey"/></td>
          <td><c:choose><c:when test="${UDOGuardForm.systemLocked == 'true'}"><bean:message key="label.security.keyset"/></c:when>
              <c:otherwise><html:password property="key" redisplay="true"/> <bean:message key="label.udoguard.confirm"/> <html:password property="ckey" redisplay="true"/></c:otherwise></c:choose></td></tr>
        <tr><td><bean:message key="label.udoguard.archives"/></td>
          <td><html:text property="noOfArchives" size="3"/> <button type="submit" name="method" value="updateVolNumber"><bean:message key="button.update"/></button></td></tr>
      </table>
      <table class="list">
        <tr><th><bean:message key="label.security.archive"/></th><th><bean:message key="label.udoguard.key"/></th>
          <th><bean:message key="label.udoguard.confirm"/></th><th><bean:message key="label.security.encrypt"/></th></tr>
        <c:forEach var="name" items="${UDOGuardForm.volumeNames}" varStatus="i">
          <tr><td><c:choose><c:when test="${UDOGuardForm.recovery}"><input type="text" name="volumeNames" value="<c:out value='${name}'/>"/></c:when>
                <c:otherwise><c:out value="${name}"/><input type="hidden" name="volumeNames" value="<c:out value='${name}'/>"/></c:otherwise></c:choose>
              <input type="hidden" name="partitionUids" value="<c:out value='${UDOGuardForm.partitionUids[i.index]}'/>"/></td>
            <c:choose><c:when test="${UDOGuardForm.locked[i.index] == 'true'}">
                <td><bean:message key="label.security.keyset"/><input type="hidden" name="keys" value="<c:out value='${UDOGuardForm.keys[i.index]}'/>"/></td>
                <td><input type="hidden" name="ckeys" value="<c:out value='${UDOGuardForm.ckeys[i.index]}'/>"/></td></c:when>
              <c:otherwise><td><input type="password" name="keys" value="<c:out value='${UDOGuardForm.keys[i.index]}'/>"/></td>
                <td><input type="password" name="ckeys" value="<c:out value='${UDOGuardForm.ckeys[i.index]}'/>"/></td></c:otherwise></c:choose>
            <td><select name="archen"><option value="on" ${UDOGuardForm.archen[i.index] == 'on' ? 'selected="selected"' : ''}>on</option>
              <option value="off" ${UDOGuardForm.archen[i.index] == 'on' ? '' : 'selected="selected"'}>off</option></select></td></tr>
        </c:forEach>
      </table>
      <button type="submit" name="method" value="save"><bean:message key="button.save"/></button>
      <button type="submit" name="method" value="cancel"><bean:message key="button.cancel"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
