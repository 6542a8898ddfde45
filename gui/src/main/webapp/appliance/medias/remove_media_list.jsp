<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.medias.remove_media_list" flush="true">
  <tiles:put name="body" type="string">
    <%-- archive and pool are IDL structs: public fields, no getters --%>
    <% com.telrazo.appliance.media.RemoveMediaListForm rf = (com.telrazo.appliance.media.RemoveMediaListForm) session.getAttribute("RemoveMediaListForm"); %>
    <h3><bean:message key="label.archive.remove.media_of_pool"/>:
      <c:out value="<%= rf == null || rf.getArchive() == null ? \"\" : rf.getArchive().partitionName %>"/> /
      <c:out value="<%= rf == null || rf.getPool() == null ? \"\" : rf.getPool().mediaPoolName %>"/></h3>
    <p class="error"><c:out value="${requestScope.status}"/></p>
    <html:form action="/RemoveMediaList">
      <table class="list">
        <tr><th><bean:message key="lable.diagnostics.offline_media.barcode"/></th></tr>
        <c:forEach var="m" items="${RemoveMediaListForm.removableMedias}"><tr><td><c:out value="${m}"/></td></tr></c:forEach>
      </table>
      <button type="submit" name="buttonAction" value="remove"><bean:message key="button.remove"/></button>
      <button type="submit" name="buttonAction" value="back"><bean:message key="button.back"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
