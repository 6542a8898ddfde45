<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".sys.sw.sw-http-upload" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/SoftwareHttpUpload" enctype="multipart/form-data">
      <p><b><bean:message key="label.sw.upload"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/>
        <html:errors/></p>
      <p><bean:message key="label.sw.upload.file"/> <html:file property="theFile"/></p>
      <p><html:image property="uploadButton" src="images/butt_upload.gif" altKey="button.upload"/></p>
    </html:form>
  </tiles:put>
</tiles:insert>
