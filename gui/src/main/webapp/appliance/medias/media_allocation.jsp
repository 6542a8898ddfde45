<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.medias.media_allocation" flush="true">
  <tiles:put name="body" type="string">
    <c:set var="f" value="${MediaAllocationForm}"/>
    <h3><bean:message key="label.archive.media_allocation"/></h3>
    <div class="error"><html:messages id="msg" message="true"><bean:write name="msg"/><br/></html:messages></div>
    <html:form action="/MediaAllocation">
      <html:hidden property="warningConfirm"/><html:hidden property="warningConfirm2"/>
      <p><bean:message key="label.archive.recall_drives"/>:
        <html:select property="recallDrives">
          <c:forEach var="n" begin="0" end="${f.maxRecallDrives}"><html:option value="${n}"/></c:forEach>
        </html:select></p>
      <c:if test="${f.libraryTag == 1}">
        <p><html:radio property="multLibrary" value="overflow"/> <bean:message key="label.archive.pools_overflow"/><br/>
          <html:radio property="multLibrary" value="perlibrary"/> <bean:message key="label.archive.pools_per_library"/></p>
      </c:if>
      <button type="submit" name="action" value="save"><bean:message key="button.save"/></button>
      <button type="submit" name="action" value="cancel"><bean:message key="button.cancel"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
