<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.recalltoraid.recall_start" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="label.archive.recall"/></h3>
    <div class="error"><html:errors/>
      <html:messages id="msg" message="true"><bean:write name="msg"/><br/></html:messages></div>
    <html:form action="/BackgroundRecall">
      <table>
        <tr><td><c:out value="${RecallToRAIDForm.rule}"/></td><td><html:select property="archive">
          <c:forEach var="a" items="${RecallToRAIDForm.archives}"><html:option value="${a}"/></c:forEach></html:select></td></tr>
        <tr><td><bean:message key="label.archive.path"/></td><td><html:text property="path" size="40"/>
          <button type="submit" name="task" value="Browse"><bean:message key="label.archive.browse"/></button></td></tr>
        <tr><td><bean:message key="label.archive.recall.migrated_between"/></td><td><html:text property="migrateBegin" size="10"/> - <html:text property="migrateEnd" size="10"/> (yyyy/mm/dd)</td></tr>
        <tr><td><bean:message key="label.archive.recall.usecloud"/></td><td><html:checkbox property="usecloud"/></td></tr>
      </table>
      <button type="submit" name="buttonAction" value="confirm_recover"><bean:message key="label.archive.recall.start"/></button>
      <button type="submit" name="buttonAction" value="cancel"><bean:message key="button.cancel"/></button>
      <input type="hidden" name="task" value=""/><input type="hidden" name="action" value=""/>
      <a href="BackgroundRecall.do?action=showLog"><bean:message key="label.archive.recall.log"/></a>
    </html:form>
  </tiles:put>
</tiles:insert>
