<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.replication.rep-source-add" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="caption.rep.source.add"/></h3>
    <jsp:include page="/appliance/replication/status.jsp"/>
    <html:form action="/RepSourceAdd">
      <html:hidden property="browse"/>
      <table>
        <tr><td><bean:message key="appliance.replication.replist.localarchive"/></td>
          <td><html:select property="name"><c:if test="${not empty RepSourceAddForm.archives}"><html:options property="archives"/></c:if></html:select></td></tr>
        <tr><td><bean:message key="appliance.replication.replist.remotehost"/></td><td><html:text property="host"/></td></tr>
        <tr><td><bean:message key="label.rep.source.username"/></td><td><html:text property="username"/></td></tr>
        <tr><td><bean:message key="label.rep.source.password"/></td><td><html:password property="password" redisplay="true"/></td></tr>
        <tr><td><bean:message key="appliance.replication.replist.remotearchive"/></td>
          <td><html:text property="mirror"/>
            <button type="submit" name="action" value="list_mirror"><bean:message key="button.rep.listmirror"/></button>
            <c:forEach var="m" items="${RepSourceAddForm.mirrorList}"><c:out value="${m.name}"/> </c:forEach></td></tr>
        <tr><td><bean:message key="label.rep.source.exclude"/></td>
          <td><html:text property="exclude" size="50"/>
            <button type="submit" name="action" value="browse_exclude"><bean:message key="button.browse"/></button></td></tr>
        <tr><td><bean:message key="label.rep.source.band"/></td><td><html:text property="band"/></td></tr>
        <tr><td><bean:message key="label.rep.source.retry"/></td><td><html:text property="retry"/></td></tr>
        <tr><td><bean:message key="label.rep.source.options"/></td>
          <td><html:checkbox property="snapshot"/> <bean:message key="label.rep.source.snapshot"/>
            <html:checkbox property="acl"/> <bean:message key="label.rep.source.acl"/>
            <html:checkbox property="compression"/> <bean:message key="label.rep.source.compression"/>
            <html:checkbox property="encryption"/> <bean:message key="label.rep.source.encryption"/></td></tr>
        <tr><td><bean:message key="label.rep.source.schedule"/></td>
          <td><bean:message key="label.rep.source.time"/> <html:text property="hour" size="5"/>:<html:text property="minute" size="2"/>
            <html:text property="date" size="10"/><br/>
            <html:radio property="type" value="0"/> <bean:message key="label.rep.source.daily"/><br/>
            <html:radio property="type" value="1"/> <bean:message key="label.rep.source.weekly"/>
            <c:forEach var="d" begin="1" end="7"><html:multibox property="weekFrequencys" value="${d}"/>${d} </c:forEach><br/>
            <html:radio property="type" value="2"/> <bean:message key="label.rep.source.monthly"/>
            <c:forEach var="d" begin="1" end="31"><html:multibox property="monthFrequencys" value="${d}"/>${d} </c:forEach></td></tr>
      </table>
      <logic:notEmpty name="RepSourceAddForm" property="browse"><c:set var="bf" value="${RepSourceAddForm}" scope="request"/>
        <jsp:include page="/appliance/replication/browse.jsp"/></logic:notEmpty>
      <button type="submit" name="action" value="add"><bean:message key="button.add"/></button>
      <button type="submit" name="action" value="back"><bean:message key="button.back"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
