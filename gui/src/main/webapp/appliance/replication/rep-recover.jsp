<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".appliance.replication.rep-recover" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="caption.rep.recover"/></h3>
    <jsp:include page="/appliance/replication/status.jsp"/>
    <html:form action="/RepRecover">
      <table>
        <tr><td><bean:message key="appliance.replication.replist.remotehost"/></td><td><html:text property="host"/></td></tr>
        <tr><td><bean:message key="label.rep.source.username"/></td><td><html:text property="username"/></td></tr>
        <tr><td><bean:message key="label.rep.source.password"/></td><td><html:password property="password" redisplay="true"/></td></tr>
        <tr><td><bean:message key="appliance.replication.replist.remotearchive"/></td><td><html:text property="mirror"/></td></tr>
      </table>
      <button type="submit" name="action" value="recover"><bean:message key="button.recover"/></button>
      <button type="submit" name="action" value="back"><bean:message key="button.back"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
