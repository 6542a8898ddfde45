<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.action.sys_jobs" flush="true">
  <tiles:put name="body" type="string">
    <c:set var="f" value="${SysJobsForm}"/>
    <h3><bean:message key="label.archive.jobs"/></h3>
    <p class="error"><c:out value="${requestScope.status}"/></p>
    <p><bean:message key="label.archive.jobs.migration"/>: <c:out value="${f.numOfMigrationJobs}"/> &nbsp;
      <bean:message key="label.archive.jobs.recall"/>: <c:out value="${f.numOfRecallJobs}"/></p>
    <html:form action="/SysJobs">
      <table class="list">
        <tr><th><bean:message key="lable.diagnostics.sysjobs.jobid"/></th><th><bean:message key="lable.diagnostics.sysjobs.archive"/></th>
          <th><bean:message key="lable.diagnostics.sysjobs.type"/></th><th><bean:message key="lable.diagnostics.sysjobs.started"/></th>
          <th><bean:message key="lable.diagnostics.sysjobs.status"/></th><th><bean:message key="lable.diagnostics.sysjobs.media"/></th></tr>
        <c:forEach var="j" items="${f.jobs}">
          <tr><td><c:out value="${j.jobId}"/></td><td><c:out value="${j.archive}"/></td><td><c:out value="${j.type}"/></td>
            <td><c:out value="${j.started}"/></td><td><c:out value="${j.status}"/></td><td><c:out value="${j.media}"/></td></tr>
        </c:forEach>
      </table>
      <p><bean:message key="label.archive.total"/>: <c:out value="${f.totalItems}"/></p>
      <c:if test="${f.firstItem > 0}"><html:image property="prevButton" src="images/butt_prev.gif" alt="Previous"/></c:if>
      <c:if test="${f.hasMore == 'true'}"><html:image property="nextButton" src="images/butt_next.gif" alt="Next"/></c:if>
      <html:image property="refreshButton" src="images/butt_refresh.gif" alt="Refresh"/>
      <html:image property="backButton" src="images/butt_back.gif" alt="Back"/>
    </html:form>
  </tiles:put>
</tiles:insert>
