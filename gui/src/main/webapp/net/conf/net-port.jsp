<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".net.conf.net-port" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/NetPort">
      <p><b><bean:message key="label.net.port"/> <bean:write name="NetPortForm" property="name" ignore="true"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <input type="hidden" name="PORTNAME" value="<bean:write name="NetPortForm" property="name" ignore="true"/>"/>
      <html:hidden property="disableConfirm"/>
      <table>
        <tr><td><bean:message key="label.net.port.mac"/></td><td><bean:write name="NetPortForm" property="mac" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.net.port.link"/></td><td><bean:write name="NetPortForm" property="linkstatus" ignore="true"/>
          (<bean:write name="NetPortForm" property="speed" ignore="true"/>)</td></tr>
        <tr><td><bean:message key="label.net.port.enabled"/></td>
          <td><html:radio property="enabled" value="on"/><bean:message key="label.on"/> <html:radio property="enabled" value="off"/><bean:message key="label.off"/></td></tr>
        <tr><td><bean:message key="label.net.port.dhcp"/></td>
          <td><html:radio property="dhcp" value="on"/><bean:message key="label.on"/> <html:radio property="dhcp" value="0"/><bean:message key="label.off"/></td></tr>
        <tr><td><bean:message key="label.net.port.ip"/></td><td><html:text property="ip"/></td></tr>
        <tr><td><bean:message key="label.net.port.netmask"/></td><td><html:text property="netmask"/></td></tr>
        <tr><td><bean:message key="label.net.port.gateway"/></td><td><html:text property="gateway"/></td></tr>
        <tr><td><bean:message key="label.net.port.bond"/></td>
          <td><bean:write name="NetPortForm" property="bondname" ignore="true"/> <bean:write name="a_bond_members" scope="request" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.net.port.bondmembers"/></td>
          <td><c:forTokens items="${a_slaves}" delims="," var="p"><c:choose>
            <c:when test="${p == 'eth0'}"><html:checkbox property="bondsec1" value="on"/>eth0 </c:when>
            <c:when test="${p == 'eth1'}"><html:checkbox property="bondsec2" value="on"/>eth1 </c:when>
            <c:when test="${p == 'eth2'}"><html:checkbox property="bondsec3" value="on"/>eth2 </c:when>
            <c:when test="${p == 'eth3'}"><html:checkbox property="bondsec4" value="on"/>eth3 </c:when>
          </c:choose></c:forTokens></td></tr>
        <tr><td><bean:message key="label.net.port.mode"/></td>
          <td><html:select property="mode">
            <html:option value="0">balance-rr</html:option><html:option value="1">active-backup</html:option>
            <html:option value="2">balance-xor</html:option><html:option value="3">broadcast</html:option>
            <html:option value="4">802.3ad</html:option><html:option value="5">balance-tlb</html:option>
            <html:option value="6">balance-alb</html:option></html:select></td></tr>
      </table>
      <p>
        <html:image property="updateButton" src="images/butt_update.gif" altKey="button.update"/>
        <logic:notEmpty name="NetPortForm" property="bondname">
          <html:image property="breakButton" src="images/butt_break.gif" altKey="button.break"/>
        </logic:notEmpty>
        <html:image property="backButton" src="images/butt_back.gif" altKey="button.back"/>
      </p>
    </html:form>
  </tiles:put>
</tiles:insert>
