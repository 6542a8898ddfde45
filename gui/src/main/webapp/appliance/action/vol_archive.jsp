<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.action.vol_archive" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="label.archive.vol.create"/></h3>
    <div class="error"><html:messages id="msg" message="true"><bean:write name="msg"/><br/></html:messages>
      <c:out value="${sessionScope.status}"/></div>
    <c:remove var="status" scope="session"/>
    <html:form action="/VolArchive">
      <%@ include file="vol_archive_fields.jspf" %>
      <html:hidden property="state"/>
      <button type="submit" name="buttonAction" value="prev"><bean:message key="label.archive.prev"/></button>
      <button type="submit" name="buttonAction" value="next"><bean:message key="label.archive.next"/></button>
      <button type="submit" name="buttonAction" value="add"><bean:message key="label.archive.vol.add"/></button>
      <button type="submit" name="buttonAction" value="exclusion"><bean:message key="label.archive.vol.exclusions"/></button>
      <button type="submit" name="buttonAction" value="goToKey"><bean:message key="label.archive.vol.key"/></button>
      <button type="submit" name="buttonAction" value="cancel"><bean:message key="button.cancel"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
