<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ page import="com.telrazo.utils.Sess" %>
<tiles:insert definition=".appliance.medias.media_search" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="label.archive.media_search"/></h3>
    <html:form action="/MediaSearch">
      <table>
        <tr><td><bean:message key="label.archive.search_rule"/></td><td><select name="rule">
          <option><%= Sess.getMessage("medium.search.rule.attributes") %></option>
          <option><%= Sess.getMessage("medium.search.rule.contents") %></option></select></td></tr>
        <tr><td><bean:message key="label.archive.path"/></td><td><html:text property="path" size="40"/>
          <button type="submit" name="action" value="Browse"><bean:message key="label.archive.browse"/></button></td></tr>
        <tr><td><bean:message key="label.archive.location"/></td><td><html:select property="location">
          <html:option value='<%= Sess.getMessage("medium.location.all") %>'/>
          <html:option value='<%= Sess.getMessage("medium.location.online") %>'/>
          <html:option value='<%= Sess.getMessage("medium.location.offline") %>'/></html:select></td></tr>
        <tr><td><bean:message key="lable.diagnostics.offline_media.barcode"/></td><td><html:text property="barcode"/></td></tr>
        <tr><td><bean:message key="label.archive.opened_between"/></td><td><html:text property="openBegin" size="10"/> - <html:text property="openEnd" size="10"/> (yyyy/mm/dd)</td></tr>
        <tr><td><bean:message key="label.archive.closed_between"/></td><td><html:text property="closeBegin" size="10"/> - <html:text property="closeEnd" size="10"/> (yyyy/mm/dd)</td></tr>
      </table>
      <input type="hidden" name="searchButton.x" value="1"/>
      <button type="submit" formaction="mediaListing.do?mode=search"><bean:message key="label.archive.search"/></button>
      <button type="submit" name="action" value="reset"><bean:message key="label.archive.reset"/></button>
      <button type="submit" name="action" value="cancel"><bean:message key="button.cancel"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
