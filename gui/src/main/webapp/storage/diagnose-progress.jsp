<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".storage.diagnose-progress" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/DiagnoseProgress">
      <p><b><bean:message key="label.stor.diagnose.progress"/></b></p>
      <div class="error"><html:errors/></div>
      <p><bean:message key="label.stor.diagnose.percent"/>: <span id="percent"><bean:write name="VolumeOrRAIDDiagnoseForm" property="diagProgress" ignore="true"/></span> %</p>
      <p><a href="DiagnoseProgress.do?QUERY=1"><bean:message key="button.stor.refresh"/></a> | <a href="SVDiagnose.do"><bean:message key="label.stor.diagnose"/></a></p>
      <html:hidden property="buttonAction" value=""/>
      <html:submit onclick="this.form.buttonAction.value='cancel'"><bean:message key="button.stor.cancel"/></html:submit>
    </html:form>
    <script type="text/javascript">
      function pollDiagnose() {
        var r = new XMLHttpRequest();
        r.open("GET", "DiagnoseProgress.do", true);
        r.onload = function () {
          var x = r.responseXML;
          if (!x) return;
          document.getElementById("percent").innerHTML = x.getElementsByTagName("percent")[0].textContent;
          var s = x.getElementsByTagName("status")[0].textContent;
          if (s == "1") setTimeout(pollDiagnose, 3000); else window.location = "SVDiagnose.do";
        };
        r.send();
      }
      setTimeout(pollDiagnose, 3000);
    </script>
  </tiles:put>
</tiles:insert>
