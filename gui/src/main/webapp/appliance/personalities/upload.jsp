<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%-- Personality upload (StrutsUploadAction): send a personality file to check it, or skip. --%>
<tiles:insert definition=".appliance.personalities.upload" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/StrutsUpload" enctype="multipart/form-data">
      <html:hidden property="action" value=""/>
      <h1><bean:message key="caption.sw.personality"/></h1>
      <p><bean:message key="label.sw.personality.file"/> <html:file property="theFile"/></p>
      <html:submit onclick="this.form.action.value='validate'"><bean:message key="button.sw.personality.validate"/></html:submit>
      <html:submit onclick="this.form.action.value='skip'"><bean:message key="button.sw.personality.skip"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
