<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- Without the encryption licence ArchivekeyAction loads nothing and reports it: then only Cancel is offered --%>
<tiles:insert definition=".appliance.udoguard.archivekey" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="caption.security.archivekey"/>: <c:out value="${ArchivekeyForm.volumeName}"/></h3>
    <div class="error"><html:errors/></div>
    <c:set var="nolicence"><bean:message key="val.check.message.security.nolicense"/></c:set>
    <c:set var="refused" value="false"/>
    <html:messages id="m" message="true" property="msg"><c:if test="${m == nolicence}"><c:set var="refused" value="true"/></c:if></html:messages>
    <html:form action="/Archivekey">
      <c:if test="${not refused}">
      <html:hidden property="activeKey" value=""/>
      <table>
        <tr><td><bean:message key="label.security.masterkey"/></td>
          <td><c:choose><c:when test="${ArchivekeyForm.hasMasterkey}"><bean:message key="label.security.keyset"/></c:when>
            <c:otherwise><html:text property="key" size="50"/>
              <button type="submit" name="method" value="updateSystemKey" onclick="this.form.activeKey.value='system'"><bean:message key="button.generate"/></button></c:otherwise></c:choose></td></tr>
        <tr><td><bean:message key="label.security.archivekey"/></td>
          <td><c:choose><c:when test="${ArchivekeyForm.archiveKeyExists}"><bean:message key="label.security.keyset"/></c:when>
            <c:otherwise><html:text property="archiveKey" size="50"/>
              <button type="submit" name="method" value="updateSystemKey" onclick="this.form.activeKey.value='archiveKey'"><bean:message key="button.generate"/></button></c:otherwise></c:choose></td></tr>
        <tr><td><bean:message key="label.security.protectionmode"/></td>
          <td><html:select property="protectionMode"><html:option value="unknown">-</html:option>
            <html:option value="share"><bean:message key="label.security.share"/></html:option>
            <html:option value="cloud"><bean:message key="label.security.cloud"/></html:option></html:select></td></tr>
      </table>
      <button type="submit" name="method" value="save"><bean:message key="button.save"/></button>
      <button type="submit" name="method" value="downloadKeys"><bean:message key="button.download"/></button>
      </c:if>
      <button type="submit" name="method" value="cancel"><bean:message key="button.cancel"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
