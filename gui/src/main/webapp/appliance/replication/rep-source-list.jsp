<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.replication.rep-source-list" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="caption.rep.source.list"/></h3>
    <p><a href="RepSourceList.do"><bean:message key="appliance.replication.replist.active"/></a>
      | <a href="RepTargetList.do"><bean:message key="appliance.replication.replist.passive"/></a></p>
    <jsp:include page="/appliance/replication/status.jsp"/>
    <html:form action="/RepSourceList">
      <html:hidden property="section"/>
      <table class="list">
        <tr><th><bean:message key="appliance.replication.replist.localarchive"/></th>
          <th><bean:message key="appliance.replication.replist.remotehost"/></th>
          <th><bean:message key="appliance.replication.replist.remotearchive"/></th>
          <th><bean:message key="label.rep.source.username"/></th>
          <th><bean:message key="label.rep.source.active"/></th>
          <th><bean:message key="label.rep.target.status"/></th></tr>
        <c:forEach var="source" items="${RepSourceListForm.sourceList}"
                   begin="${RepSourceListForm.section * RepSourceListForm.sectionNum}"
                   end="${(RepSourceListForm.section + 1) * RepSourceListForm.sectionNum - 1}">
          <c:url var="edit" value="RepSourceUpdate.do"><c:param name="NAME" value="${source.name}"/></c:url>
          <tr><td><a href="${edit}"><c:out value="${source.name}"/></a></td>
            <td><c:out value="${source.host}"/></td><td><c:out value="${source.mirror}"/></td>
            <td><c:out value="${source.username}"/></td><td>${source.active}</td>
            <td><c:out value="${source.statusV}"/></td></tr>
        </c:forEach>
      </table>
      <p><bean:message key="label.list.account" arg0="${RepSourceListForm.sourceNum}"
          arg1="${RepSourceListForm.section + 1}" arg2="${RepSourceListForm.sectionTotal}"/>
        <c:if test="${RepSourceListForm.section > 0}"><button type="submit" name="action" value="prev">&lt;</button></c:if>
        <c:if test="${RepSourceListForm.section + 1 < RepSourceListForm.sectionTotal}"><button type="submit" name="action" value="next">&gt;</button></c:if></p>
      <button type="submit" name="action" value="add"><bean:message key="button.add"/></button>
      <button type="submit" name="action" value="recover"><bean:message key="button.recover"/></button>
      <button type="submit" name="action" value="back"><bean:message key="button.back"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
