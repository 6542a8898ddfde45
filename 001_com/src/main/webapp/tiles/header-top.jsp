<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<div class="header"><b><bean:message key="label.title"/></b>
  <logic:present name="loginname" scope="session">
    &nbsp;|&nbsp;<bean:write name="thishostname" scope="session" ignore="true"/>
    &nbsp;|&nbsp;<bean:write name="loginname" scope="session"/>
    &nbsp;<a href="index.jsp"><bean:message key="button.logout"/></a>
  </logic:present>
</div>
