<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.replication.rep-source-logs" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="button.logs"/>: <c:out value="${RepSourceUpdateForm.name}"/></h3>
    <jsp:include page="/appliance/replication/status.jsp"/>
    <html:form action="/RepSourceUpdate">
      <table class="list">
        <tr><th><bean:message key="label.rep.source.begin"/></th><th><bean:message key="label.rep.source.end"/></th>
          <th><bean:message key="label.rep.source.data"/></th><th><bean:message key="label.rep.target.status"/></th></tr>
        <c:forEach var="job" items="${RepSourceUpdateForm.jobList}"
                   begin="${RepSourceUpdateForm.section * RepSourceUpdateForm.sectionNum}"
                   end="${(RepSourceUpdateForm.section + 1) * RepSourceUpdateForm.sectionNum - 1}">
          <c:url var="log" value="RepSourceUpdate.do"><c:param name="begin" value="${job.begin}"/></c:url>
          <tr><td><a href="${log}"><c:out value="${job.begin}"/></a></td><td><c:out value="${job.end}"/></td>
            <td><c:out value="${job.dataV}"/></td><td><c:out value="${job.statusV}"/></td></tr>
        </c:forEach>
      </table>
      <html:hidden property="section"/>
      <c:if test="${RepSourceUpdateForm.section > 0}"><button type="submit" name="action" value="prev">&lt;</button></c:if>
      <c:if test="${RepSourceUpdateForm.section + 1 < RepSourceUpdateForm.sectionTotal}"><button type="submit" name="action" value="next">&gt;</button></c:if>
      <pre><c:forEach var="line" items="${RepSourceUpdateForm.logs}"><c:out value="${line}"/>
</c:forEach></pre>
      <button type="submit" name="action" value="stop"><bean:message key="button.stop"/></button>
      <c:url var="edit" value="RepSourceUpdate.do"><c:param name="NAME" value="${RepSourceUpdateForm.name}"/></c:url>
      <a href="${edit}"><bean:message key="button.back"/></a>
    </html:form>
  </tiles:put>
</tiles:insert>
