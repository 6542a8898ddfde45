<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".netvault.netvault-info" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/NetvaultInfo">
      <p><b><bean:message key="label.netvault.info"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <p><bean:message key="label.netvault.info.text"/></p>
      <p><a href="Netvault.do"><bean:message key="label.netvault"/></a></p>
      <p><html:image property="cancelButton" src="images/butt_cancel.gif" altKey="button.cancel"/></p>
    </html:form>
  </tiles:put>
</tiles:insert>
