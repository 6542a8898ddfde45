<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".sys.help.help" flush="true">
  <tiles:put name="body" type="string">
    <c:forEach items="${x_help}" var="h" varStatus="s">
      <c:choose><c:when test="${s.first}"><p><b><c:out value="${h}"/></b></p></c:when>
        <c:otherwise><p><c:out value="${h}"/></p></c:otherwise></c:choose>
    </c:forEach>
  </tiles:put>
</tiles:insert>
