<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<div class="header"><b><bean:message key="label.title"/></b>
  <logic:present name="loginname" scope="session">
    &nbsp;|&nbsp;<bean:write name="thishostname" scope="session" ignore="true"/>
    &nbsp;|&nbsp;<bean:write name="loginname" scope="session"/>
    &nbsp;<html:link action="/Login" paramId="username" paramName="loginname" paramScope="session"><bean:message key="button.logout"/></html:link>
  </logic:present>
</div>
