<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".sys.sw.sw-http-boot" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/SoftwareHttpUploadBoot">
      <p><b><bean:message key="label.sw.boot"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <c:choose><c:when test="${SwHttpUploadBootForm.rebootConfirm == 'Rebooting'}">
        <p><bean:message key="label.sw.rebooting"/></p>
        <c:if test="${SwHttpUploadBootForm.netDhcp}"><p><bean:message key="label.reboot.warning"/></p></c:if>
      </c:when><c:otherwise>
        <p><bean:message key="label.sw.boot.confirm"/></p>
        <p><html:image property="confirmButton" src="images/butt_confirm.gif" altKey="button.confirm"/>
          <html:image property="cancelButton" src="images/butt_cancel.gif" altKey="button.cancel"/></p>
      </c:otherwise></c:choose>
    </html:form>
  </tiles:put>
</tiles:insert>
