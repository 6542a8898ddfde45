<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.recovery.users_warning" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="title.appliance.recovery"/></h3>
    <jsp:include page="/appliance/recovery/status.jsp"/>
    <p><bean:message key="dr.page.users_warning"/></p>
    <html:form action="/RecoveryNavigation">
      <ul><c:forEach var="u" items="${users}"><li><c:out value="${u}"/></li></c:forEach></ul>
      <button type="submit" name="buttonAction" value="user_read_message"><bean:message key="dr.button.user_read_message"/></button>
      <button type="submit" name="buttonAction" value="cancel"><bean:message key="dr.button.cancel"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
