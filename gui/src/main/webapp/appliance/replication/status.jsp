<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/functions" prefix="fn" %>
<%-- The "status" request attribute the replication actions set: messages joined by ";" (or "<br>") --%>
<c:if test="${not empty requestScope.status}">
  <div class="error"><c:forTokens var="line" items="${fn:replace(requestScope.status, '<br>', ';')}" delims=";"><c:out value="${line}"/><br/></c:forTokens></div>
</c:if>
