<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- Master key and archive keys. The keys can be edited once the form was loaded from the system,
     which MasterkeyAction does only with an encryption licence. --%>
<tiles:insert definition=".appliance.udoguard.masterkey" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="caption.security.masterkey"/></h3>
    <div class="error"><html:errors/></div>
    <html:form action="/Masterkey">
      <c:if test="${MasterkeyForm.volumeNames != null}">
        <table>
          <tr><td><bean:message key="label.security.masterkey"/></td>
            <td><c:choose><c:when test="${MasterkeyForm.hasMasterkey}"><bean:message key="label.security.keyset"/></c:when>
              <c:otherwise><html:text property="key" size="50"/>
                <button type="submit" name="method" value="updateSystemKey" onclick="this.form.activeKey.value='system'"><bean:message key="button.generate"/></button></c:otherwise></c:choose></td></tr>
          <tr><td><bean:message key="label.security.protectionmode"/></td>
            <td><html:select property="protectionMode"><html:option value="unknown">-</html:option>
              <html:option value="share"><bean:message key="label.security.share"/></html:option>
              <html:option value="cloud"><bean:message key="label.security.cloud"/></html:option></html:select></td></tr>
        </table>
        <html:hidden property="activeKey" value=""/>
        <table class="list">
          <tr><th><bean:message key="label.security.archive"/></th><th><bean:message key="label.security.archivekey"/></th>
            <th><bean:message key="label.security.encrypt"/></th></tr>
          <c:forEach var="name" items="${MasterkeyForm.volumeNames}" varStatus="i">
            <tr><td><c:out value="${name}"/></td>
              <td><c:choose><c:when test="${MasterkeyForm.locked[i.index]}"><bean:message key="label.security.keyset"/>
                    <input type="hidden" name="keys" value="<c:out value='${MasterkeyForm.keys[i.index]}'/>"/></c:when>
                  <c:otherwise><input type="text" name="keys" size="50" value="<c:out value='${MasterkeyForm.keys[i.index]}'/>"/></c:otherwise></c:choose></td>
              <td><select name="archen"><option value="on" ${MasterkeyForm.archen[i.index] == 'on' ? 'selected="selected"' : ''}>on</option>
                <option value="off" ${MasterkeyForm.archen[i.index] == 'on' ? '' : 'selected="selected"'}>off</option></select></td></tr>
          </c:forEach>
        </table>
        <button type="submit" name="method" value="save"><bean:message key="button.save"/></button>
        <button type="submit" name="method" value="downloadKeys"><bean:message key="button.download"/></button>
      </c:if>
      <button type="submit" name="method" value="cancel"><bean:message key="button.cancel"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
