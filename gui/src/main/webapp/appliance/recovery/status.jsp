<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- The recovery wizard's status: the session attribute RecoveryNavigationAction sets, and the request one of KeyRecoveryAction --%>
<c:if test="${not empty sessionScope.status}"><div class="message"><c:out value="${sessionScope.status}"/></div></c:if>
<c:if test="${not empty requestScope.status}"><div class="error"><c:out value="${requestScope.status}"/></div></c:if>
