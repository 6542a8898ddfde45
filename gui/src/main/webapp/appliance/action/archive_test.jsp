<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.action.archive_test" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="label.archive.test"/></h3>
    <p class="error" id="failureText"><c:out value="${requestScope.status}"/></p>
    <html:form action="/ArchiveTest">
      <table class="list">
        <tr><th></th><th><bean:message key="label.archive.archive"/></th><th><bean:message key="lable.diagnostics.offline_media.status"/></th>
          <th><bean:message key="label.archive.test.progress"/></th><th><bean:message key="label.archive.test.last"/></th></tr>
        <c:forEach var="a" items="${ArchiveTestForm.archives}">
          <tr><td><html:multibox property="selectedArchives" value="${a.archiveName}"/></td><td><c:out value="${a.archiveName}"/></td>
            <td id="status_<c:out value="${a.archiveName}"/>"><c:out value="${a.status}"/></td>
            <td id="progress_<c:out value="${a.archiveName}"/>"><c:out value="${a.progress}"/></td>
            <td id="last_<c:out value="${a.archiveName}"/>"><c:out value="${a.lastCompleted}"/></td></tr>
        </c:forEach>
      </table>
      <button type="submit" name="buttonAction" value="start"><bean:message key="label.archive.test.start"/></button>
    </html:form>
    <script type="text/javascript">
    // polls ArchiveTest.do?action=poll and writes each archive's status, progress and last run
    function pollArchiveTest() {
      var req = new XMLHttpRequest();
      req.open("GET", "ArchiveTest.do?action=poll", true);
      req.onreadystatechange = function() {
        if (req.readyState != 4 || req.status != 200 || !req.responseXML) return;
        var doc = req.responseXML, failure = doc.getElementsByTagName("failureText");
        if (failure.length > 0) { document.getElementById("failureText").innerHTML = failure[0].textContent; return; }
        var archives = doc.getElementsByTagName("archive");
        for (var i = 0; i < archives.length; i++) {
          var a = archives[i], name = a.getElementsByTagName("name")[0].textContent;
          var cells = { status_: "Status", progress_: "Progress", last_: "LastCompleted" };
          for (var id in cells) {
            var cell = document.getElementById(id + name), v = a.getElementsByTagName(cells[id]);
            if (cell && v.length > 0) cell.innerHTML = v[0].textContent;
          }
        }
      };
      req.send(null);
    }
    setInterval(pollArchiveTest, 5000);
    </script>
  </tiles:put>
</tiles:insert>
