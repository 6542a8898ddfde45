<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".net.conf.net-hosts-list" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/NetHostsList">
      <p><b><bean:message key="label.net.hosts"/></b> (<bean:write name="NetHostsListForm" property="hostSum"/>)</p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <table class="list">
        <tr><th><bean:message key="label.net.hosts.ip"/></th><th><bean:message key="label.net.hosts.names"/></th></tr>
        <c:forEach items="${a_hosts}" var="h">
        <c:url var="edit" value="NetHosts.do"><c:param name="IPADDRESS" value="${h[0]}"/></c:url>
        <tr><td><a href="${edit}"><c:out value="${h[0]}"/></a></td><td><c:out value="${h[1]}"/></td></tr>
        </c:forEach>
      </table>
      <p><a href="NetHostsAdd.do"><bean:message key="label.net.hosts.add"/></a></p>
      <p><html:image property="cancelButton" src="images/butt_back.gif" altKey="button.back"/></p>
    </html:form>
  </tiles:put>
</tiles:insert>
