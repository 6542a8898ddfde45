<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".service.service-smb-test" flush="true">
  <tiles:put name="body" type="string">
    <script type="text/javascript">
      // runs one test item through ServiceSmb.do?testItem=.. and shows the XML answer's text
      function runTest(item) {
        var r = new XMLHttpRequest();
        r.open('GET', 'ServiceSmb.do?testItem=' + encodeURIComponent(item), true);
        r.onreadystatechange = function () {
          if (r.readyState == 4)
            document.getElementById('result').textContent =
              r.responseXML ? r.responseXML.documentElement.textContent : r.responseText;
        };
        r.send(null);
      }
    </script>
    <p><b><bean:message key="label.smb.test"/></b></p>
    <p><bean:message key="label.smb.test.item"/> <input type="text" id="item" name="item"/>
      <a href="javascript:runTest(document.getElementById('item').value)"><bean:message key="button.test"/></a></p>
    <pre id="result"></pre>
    <p><a href="ServiceSmb.do?action=testBack"><bean:message key="button.back"/></a></p>
  </tiles:put>
</tiles:insert>
