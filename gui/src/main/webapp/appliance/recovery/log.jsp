<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.recovery.log" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="title.appliance.recovery"/>: <bean:message key="dr.label.log"/></h3>
    <pre><c:forEach var="line" items="${RecoveryNavigationForm.logs}"><c:out value="${line}"/>
</c:forEach></pre>
    <a href="RecoveryNavigation.do"><bean:message key="button.back"/></a>
  </tiles:put>
</tiles:insert>
