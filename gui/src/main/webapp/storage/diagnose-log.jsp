<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".storage.diagnose-log" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/LastDiagnosisLog">
      <p><b><bean:message key="label.stor.diagnose.log"/></b></p>
      <p><bean:message key="label.stor.diagnose.last"/>: <bean:write name="VolumeOrRAIDDiagnoseForm" property="diagLastTimeV"/></p>
      <p><bean:message key="label.stor.diagnose.logfile"/>: <bean:write name="log_file" scope="request" ignore="true"/></p>
      <html:hidden property="buttonAction" value=""/>
      <html:submit onclick="this.form.buttonAction.value='back'"><bean:message key="button.back"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
