<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.medias.remove_media" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="label.archive.remove_media"/></h3>
    <p class="error"><c:out value="${requestScope.status}"/></p>
    <html:form action="/RemoveMedia">
      <p><html:radio property="removalType" value="UserSelected"/> <bean:message key="label.archive.remove.user_selected"/><br/>
        <html:radio property="removalType" value="PolicySelected"/> <bean:message key="label.archive.remove.policy_selected"/></p>
      <button type="submit" name="action" value="next"><bean:message key="label.archive.next"/></button>
      <button type="submit" name="action" value="back"><bean:message key="button.back"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
