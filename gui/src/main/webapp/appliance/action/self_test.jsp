<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.action.self_test" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="label.archive.selftest"/></h3>
    <p class="error"><c:out value="${requestScope.status}"/></p>
    <p id="lastRun"><c:out value="${SelfTestForm.lastRun}"/></p>
    <table class="list">
      <tr><th><bean:message key="label.archive.selftest.item"/></th><th><bean:message key="label.archive.selftest.result"/></th><th></th></tr>
      <c:forEach var="item" items="${SelfTestForm.selfTestItems}">
        <tr><td><c:out value="${item.value}"/></td><td id="result_<c:out value="${item.key}"/>"></td>
          <td><button type="button" onclick="runSelfTest('<c:out value="${item.key}"/>')"><bean:message key="label.archive.selftest.run"/></button></td></tr>
      </c:forEach>
    </table>
    <script type="text/javascript">
    // runs one test item through SelfTest.do and writes its PASS/FAIL and details into the row
    function runSelfTest(item) {
      var cell = document.getElementById("result_" + item);
      cell.innerHTML = "...";
      var req = new XMLHttpRequest();
      req.open("GET", "SelfTest.do?testAction=start&testitem=" + encodeURIComponent(item), true);
      req.onreadystatechange = function() {
        if (req.readyState != 4) return;
        var doc = req.responseXML, text = "";
        if (doc) {
          var st = doc.getElementsByTagName("test_status"), details = doc.getElementsByTagName("detail_msg");
          var err = doc.getElementsByTagName("err_msg");
          text = st.length > 0 ? st[0].textContent : (err.length > 0 ? err[0].textContent : "");
          for (var i = 0; i < details.length; i++) text += "<br/>" + details[i].textContent;
        }
        cell.innerHTML = text;
      };
      req.send(null);
    }
    </script>
  </tiles:put>
</tiles:insert>
