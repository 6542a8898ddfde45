<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".service.service-smb-logs" flush="true">
  <tiles:put name="body" type="string">
    <p><b><bean:message key="label.smb.logs"/></b></p>
    <table class="list">
      <c:forEach items="${sessionScope.cifs_start_messages}" var="line"><tr><td><c:out value="${line}"/></td></tr></c:forEach>
    </table>
    <p><a href="ServiceSmb.do?back=logback"><bean:message key="button.back"/></a></p>
  </tiles:put>
</tiles:insert>
