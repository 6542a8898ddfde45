<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ page import="com.telrazo.utils.Sess, com.telrazo.appliance.form.MediaListingForm" %>
<tiles:insert definition=".appliance.action.media_search" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="label.archive.media_search"/></h3>
    <div class="error"><html:errors/>
      <html:messages id="msg" message="true"><bean:write name="msg"/><br/></html:messages></div>
    <html:form action="/mediaListing" styleId="searchForm" onsubmit="searchProgress()">
      <input type="hidden" name="mode" value="search"/>
      <table>
        <tr><td><bean:message key="label.archive.search_rule"/></td><td><html:select property="rule">
          <html:option value='<%= Sess.getMessage("medium.search.rule.attributes") %>'/>
          <html:option value='<%= Sess.getMessage("medium.search.rule.contents") %>'/></html:select></td></tr>
        <tr><td><bean:message key="label.archive.path"/></td><td><html:text property="path" size="40"/>
          <button type="submit" name="task" value="Browse"><bean:message key="label.archive.browse"/></button></td></tr>
        <tr><td><bean:message key="label.archive.location"/></td><td><html:select property="location">
          <html:option value='<%= Sess.getMessage("medium.location.all") %>'/>
          <html:option value='<%= Sess.getMessage("medium.location.online") %>'/>
          <html:option value='<%= Sess.getMessage("medium.location.offline") %>'/></html:select></td></tr>
        <tr><td><bean:message key="label.archive.library"/></td><td><html:select property="thelibrary">
          <html:option value='<%= MediaListingForm.ALL_LIBRARIES %>'/>
          <html:options property="libraries"/></html:select></td></tr>
        <tr><td><bean:message key="label.archive.archive"/></td><td><html:select property="archive">
          <html:option value=""/><html:options property="archives"/></html:select></td></tr>
        <tr><td><bean:message key="lable.diagnostics.offline_media.status"/></td><td><html:select property="status">
          <% for (String k : new String[] {"all", "open", "close", "spare", "backup", "rescan", "removable", "attention"}) { %>
          <html:option value='<%= Sess.getMessage("medium.status." + k) %>'/>
          <% } %></html:select></td></tr>
        <tr><td><bean:message key="lable.diagnostics.offline_media.barcode"/></td><td><html:text property="barcode"/></td></tr>
        <tr><td><bean:message key="label.archive.opened_between"/></td><td><html:text property="openBegin" size="10"/> - <html:text property="openEnd" size="10"/> (yyyy/mm/dd)</td></tr>
        <tr><td><bean:message key="label.archive.closed_between"/></td><td><html:text property="closeBegin" size="10"/> - <html:text property="closeEnd" size="10"/> (yyyy/mm/dd)</td></tr>
      </table>
      <html:image property="searchButton" src="images/butt_search.gif" alt="Search"/>
      <html:image property="resetButton" src="images/butt_reset.gif" alt="Reset"/>
      <html:image property="cancelButton" src="images/butt_cancel.gif" alt="Cancel"/>
    </html:form>
    <p id="searchProgress"></p>
    <script type="text/javascript" src="dwr/engine.js"></script>
    <script type="text/javascript" src="dwr/interface/FilesProgress.js"></script>
    <script type="text/javascript">
    // while a search by contents runs, shows how far the storage manager has got
    function searchProgress() {
      setInterval(function() {
        FilesProgress.GetMediaSearchProgress(${MediaListingForm.searchKey}, document.getElementById("searchForm").archive.value, function(t) {
          document.getElementById("searchProgress").innerHTML = t == null ? "" : t; });
      }, 2000);
    }
    </script>
  </tiles:put>
</tiles:insert>
