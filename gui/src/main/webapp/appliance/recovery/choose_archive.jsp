<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- The archives come from the recovery session (RecoverySession.getAllArchives) --%>
<%
	java.util.List<String> archiveNames = new java.util.ArrayList<String>();
	for (com.telrazo.appliance.SSMrecovery.Archive a : com.telrazo.appliance.SSMrecovery.RecoverySession.INSTANCE.getAllArchives())
		archiveNames.add(a.name);
	pageContext.setAttribute("archiveNames", archiveNames);
%>
<tiles:insert definition=".appliance.recovery.choose_archive" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="title.appliance.recovery"/></h3>
    <jsp:include page="/appliance/recovery/status.jsp"/>
    <p><bean:message key="dr.page.choose_archive"/></p>
    <html:form action="/RecoveryNavigation">
      <html:select property="archive"><html:options name="archiveNames"/></html:select>
      <button type="submit" name="buttonAction" value="archive_chosen"><bean:message key="dr.button.archive_chosen"/></button>
      <button type="submit" name="buttonAction" value="cancel"><bean:message key="dr.button.cancel"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
