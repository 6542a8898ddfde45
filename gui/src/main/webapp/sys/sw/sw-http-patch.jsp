<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".sys.sw.sw-http-patch" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/SoftwareHttpPatch">
      <p><b><bean:message key="label.sw.patch"/></b> <bean:write name="http_image_name" scope="session" ignore="true"/>
        <bean:write name="version" scope="request" ignore="true"/></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <p><bean:write name="message" scope="request" ignore="true"/></p>
      <p><html:image property="doneButton" src="images/butt_install.gif" altKey="button.install"/>
        <html:image property="cancelButton" src="images/butt_cancel.gif" altKey="button.cancel"/></p>
    </html:form>
  </tiles:put>
</tiles:insert>
