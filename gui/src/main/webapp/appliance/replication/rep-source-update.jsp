<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.replication.rep-source-update" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="caption.rep.source.update"/>: <c:out value="${RepSourceUpdateForm.name}"/></h3>
    <c:set var="historyTable"><bean:message key="label.rep.source.upd.table2"/></c:set>
    <c:url var="history" value="RepSourceUpdate.do"><c:param name="table" value="${historyTable}"/></c:url>
    <p><a href="${history}"><c:out value="${historyTable}"/></a> | <a href="RepSourceUpdate.do?begin=all"><bean:message key="button.logs"/></a></p>
    <jsp:include page="/appliance/replication/status.jsp"/>
    <html:form action="/RepSourceUpdate">
      <html:hidden property="browse"/>
      <table>
        <tr><td><bean:message key="appliance.replication.replist.remotehost"/></td><td><html:text property="host"/></td></tr>
        <tr><td><bean:message key="label.rep.source.username"/></td><td><html:text property="username"/></td></tr>
        <tr><td><bean:message key="label.rep.source.password"/></td><td><html:password property="password" redisplay="true"/></td></tr>
        <tr><td><bean:message key="appliance.replication.replist.remotearchive"/></td><td><c:out value="${RepSourceUpdateForm.mirror}"/></td></tr>
        <tr><td><bean:message key="label.rep.source.include"/></td>
          <td><html:text property="include" size="50"/>
            <button type="submit" name="action" value="browse"><bean:message key="button.browse"/></button></td></tr>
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
        <tr><td><bean:message key="label.rep.source.active"/></td><td>${RepSourceUpdateForm.active}</td></tr>
      </table>
      <logic:notEmpty name="RepSourceUpdateForm" property="browse"><c:set var="bf" value="${RepSourceUpdateForm}" scope="request"/>
        <jsp:include page="/appliance/replication/browse.jsp"/></logic:notEmpty>
      <c:if test="${RepSourceUpdateForm.table == historyTable}">
        <table class="list">
          <tr><th><bean:message key="label.rep.source.begin"/></th><th><bean:message key="label.rep.source.end"/></th>
            <th><bean:message key="label.rep.source.data"/></th><th><bean:message key="label.rep.target.status"/></th></tr>
          <c:forEach var="job" items="${RepSourceUpdateForm.jobList}">
            <c:url var="log" value="RepSourceUpdate.do"><c:param name="begin" value="${job.begin}"/></c:url>
            <tr><td><a href="${log}"><c:out value="${job.begin}"/></a></td><td><c:out value="${job.end}"/></td>
              <td><c:out value="${job.dataV}"/></td><td><c:out value="${job.statusV}"/></td></tr>
          </c:forEach>
        </table>
      </c:if>
      <button type="submit" name="action" value="save"><bean:message key="button.save"/></button>
      <c:choose>
        <c:when test="${RepSourceUpdateForm.active}"><button type="submit" name="action" value="deactivate"><bean:message key="button.deactivate"/></button></c:when>
        <c:otherwise><button type="submit" name="action" value="activate"><bean:message key="button.activate"/></button></c:otherwise>
      </c:choose>
      <html:checkbox property="fullScan"/> <bean:message key="label.rep.source.fullscan"/>
      <button type="submit" name="action" value="repNow"><bean:message key="button.rep.now"/></button>
      <button type="submit" name="action" value="stop"><bean:message key="button.stop"/></button>
      <button type="submit" name="action" value="recover"><bean:message key="button.recover"/></button>
      <button type="submit" name="action" value="delete"><bean:message key="button.delete"/></button>
      <button type="submit" name="action" value="back"><bean:message key="button.back"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
