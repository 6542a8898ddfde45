<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- The status text an action of the media area leaves in the request (for the precompiled pages) --%>
<c:if test="${not empty requestScope.status}"><p class="error"><c:out value="${requestScope.status}"/></p></c:if>
