<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- the magazines (media sets) of each library, as MagazineListingForm lists them, link to their media --%>
<jsp:useBean id="magazines" class="com.telrazo.appliance.form.MagazineListingForm"/>
<tiles:insert definition=".appliance.medias.online_media" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="label.archive.online_media"/></h3>
    <p class="error"><c:out value="${requestScope.status}"/></p>
    <c:forEach var="lib" items="${OnlineMediaForm.libraries}">
      <c:url var="base" value="mediaListing.do"><c:param name="library" value="${lib.name}"/><c:param name="start" value="1"/></c:url>
      <c:url var="drives" value="SsmDrive.do"><c:param name="library" value="${lib.name}"/><c:param name="state" value="0"/></c:url>
      <h4><c:out value="${lib.name}"/></h4>
      <p><bean:message key="label.archive.slots"/>: ${lib.totalSlots - lib.emptySlots} / ${lib.totalSlots}
        &nbsp; <a href="${drives}"><bean:message key="label.archive.drives"/></a></p>
      <table class="list">
        <tr><th><bean:message key="label.archive.media_status"/></th><th><bean:message key="label.archive.count"/></th></tr>
        <tr><td><bean:message key="label.archive.mode.open"/></td><td><a href="${base}&amp;mode=open">${lib.numOpenMedia}</a></td></tr>
        <tr><td><bean:message key="label.archive.mode.closed"/></td><td><a href="${base}&amp;mode=closed">${lib.numClosedOrFullMedia}</a></td></tr>
        <tr><td><bean:message key="label.archive.mode.spare"/></td><td><a href="${base}&amp;mode=spare">${lib.numSpareMedia}</a></td></tr>
        <tr><td><bean:message key="label.archive.mode.backup"/></td><td><a href="${base}&amp;mode=backup">${lib.numBackupMedia}</a></td></tr>
        <tr><td><bean:message key="label.archive.mode.needsscan"/></td><td><a href="${base}&amp;mode=needsscan">${lib.numNeedingScan}</a></td></tr>
        <tr><td><bean:message key="label.archive.mode.scanning"/></td><td><a href="${base}&amp;mode=scanning">${lib.numScanning}</a></td></tr>
        <tr><td><bean:message key="label.archive.mode.scanfailed"/></td><td><a href="${base}&amp;mode=scanfailed">${lib.numScanFailed}</a></td></tr>
        <tr><td><bean:message key="label.archive.mode.needsrecovery"/></td><td><a href="${base}&amp;mode=needsrecovery">${lib.numNeedingRecovery}</a></td></tr>
        <tr><td><bean:message key="label.archive.mode.unreliable"/></td><td><a href="${base}&amp;mode=unreliable">${lib.numUnreliableMedia}</a></td></tr>
        <tr><td><bean:message key="label.archive.mode.unreadable"/></td><td><a href="${base}&amp;mode=unreadable">${lib.numUnreadableMedia}</a></td></tr>
        <tr><td><bean:message key="label.archive.mode.unusable"/></td><td><a href="${base}&amp;mode=unusable">${lib.numUnusableMedia}</a></td></tr>
        <tr><td><bean:message key="label.archive.mode.haserrors"/></td><td><a href="${base}&amp;mode=haserrors">${lib.numHaserrorsMedia}</a></td></tr>
        <tr><td><bean:message key="label.archive.mode.failedtoinitialize"/></td><td><a href="${base}&amp;mode=failedtoinitialize">${lib.numFailedToInitialiseMedia}</a></td></tr>
        <tr><td><bean:message key="label.archive.mode.inWrongLibrary"/></td><td><a href="${base}&amp;mode=inWrongLibrary">${lib.numWrongLibrary}</a></td></tr>
        <tr><td><bean:message key="label.archive.mode.cantUnlock"/></td><td><a href="${base}&amp;mode=cantUnlock">${lib.numCantUnlockMedia}</a></td></tr>
        <tr><td><bean:message key="label.archive.mode.suspecteddirty"/></td><td><a href="${base}&amp;mode=suspecteddirty">${lib.numCleaningCandidates}</a></td></tr>
      </table>
      <% try { magazines.updateMagazineList(((com.telrazo.appliance.ssmif.Library) pageContext.getAttribute("lib")).getName()); }
         catch (Exception e) { magazines.getAllMagazines().clear(); } %>
      <c:if test="${not empty magazines.allMagazines}"><p><bean:message key="label.archive.magazines"/>:
        <c:forEach var="m" items="${magazines.allMagazines}"><c:url var="mag" value="magazineListing.do"><c:param name="mode" value="magazine"/><c:param name="mediaSetID" value="${m.mediaSetId}"/></c:url>
          <a href="${mag}"><c:out value="${m.name}"/> (<c:out value="${m.barcode}"/>)</a></c:forEach></p></c:if>
    </c:forEach>
    <ul>
      <li><a href="mediaListing.do?mode=offline&amp;start=1"><bean:message key="label.archive.mode.offline"/></a></li>
      <li><a href="mediaListing.do?mode=search&amp;start=1"><bean:message key="label.archive.media_search"/></a></li>
      <li><a href="mediaListing.do?mode=Add"><bean:message key="label.archive.add_cartridges"/></a></li>
    </ul>
    <html:form action="/OnlineMedia">
      <button type="submit" name="action" value="remove"><bean:message key="label.archive.remove_media"/></button>
      <button type="submit" name="action" value="back"><bean:message key="button.back"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
