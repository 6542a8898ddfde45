<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".sys.alerts.event-details" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/EventDetails">
      <p><b><bean:message key="label.event.details"/> <bean:write name="EventDetailsForm" property="event.number" ignore="true"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <table>
        <tr><td><bean:message key="label.event.time"/></td><td><bean:write name="EventDetailsForm" property="event.time" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.event.id"/></td><td><bean:write name="EventDetailsForm" property="event.eventId" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.event.level"/></td><td><bean:write name="EventDetailsForm" property="event.level" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.event.alerted"/></td><td><bean:write name="EventDetailsForm" property="event.alertTo" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.event.message"/></td><td><bean:write name="EventDetailsForm" property="event.message" ignore="true"/></td></tr>
      </table>
      <p><logic:equal name="EventDetailsForm" property="hideDeleteButton" value="false">
          <html:image property="deleteButton" src="images/butt_delete.gif" altKey="button.delete"/></logic:equal>
        <html:image property="backButton" src="images/butt_back.gif" altKey="button.back"/></p>
    </html:form>
  </tiles:put>
</tiles:insert>
