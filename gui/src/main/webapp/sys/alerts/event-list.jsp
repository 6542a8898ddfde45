<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".sys.alerts.event-list" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/EventList">
      <p><b><bean:message key="label.event.list"/></b> (<bean:write name="EventListForm" property="totalEvents" ignore="true"/>)</p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <html:hidden property="action" value=""/>
      <p><html:text property="match"/>
        <html:submit onclick="this.form.action.value='search'"><bean:message key="button.search"/></html:submit>
        <html:submit onclick="this.form.action.value='reset'"><bean:message key="button.reset"/></html:submit></p>
      <table class="list">
        <tr><th><a href="EventList.do?SORT=number">#</a></th><th><a href="EventList.do?SORT=time"><bean:message key="label.event.time"/></a></th>
          <th><a href="EventList.do?SORT=id"><bean:message key="label.event.id"/></a></th><th><a href="EventList.do?SORT=level"><bean:message key="label.event.level"/></a></th>
          <th><a href="EventList.do?SORT=alert"><bean:message key="label.event.alerted"/></a></th><th><a href="EventList.do?SORT=msg"><bean:message key="label.event.message"/></a></th></tr>
        <logic:iterate id="e" name="EventListForm" property="eventList">
        <tr><td><a href="EventDetails.do?EVENT=<bean:write name="e" property="number"/>"><bean:write name="e" property="number"/></a></td>
          <td><bean:write name="e" property="time" ignore="true"/></td><td><bean:write name="e" property="eventId" ignore="true"/></td>
          <td><bean:write name="e" property="level" ignore="true"/></td><td><bean:write name="e" property="alertTo" ignore="true"/></td>
          <td><bean:write name="e" property="message" ignore="true"/></td></tr>
        </logic:iterate>
      </table>
      <p><bean:message key="label.page"/> <c:out value="${EventListForm.listSection + 1}"/> / <bean:write name="EventListForm" property="totalEventPages"/>
        <c:if test="${EventListForm.listSection > 0}"><a href="EventList.do?page=<c:out value="${EventListForm.listSection - 1}"/>"><bean:message key="label.page.prev"/></a></c:if>
        <c:if test="${EventListForm.listSection + 1 < EventListForm.totalEventPages}"><a href="EventList.do?page=<c:out value="${EventListForm.listSection + 1}"/>"><bean:message key="label.page.next"/></a></c:if></p>
      <p><html:submit onclick="this.form.action.value='delete'"><bean:message key="button.delete.all"/></html:submit>
        <html:submit onclick="this.form.action.value='back'"><bean:message key="button.back"/></html:submit></p>
    </html:form>
  </tiles:put>
</tiles:insert>
