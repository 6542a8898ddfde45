<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- Above the body of every wizard page: the form's errors, the messages, and the "status" text
     the actions leave on the request (or, for a failed add, once on the session). --%>
<div class="error"><html:errors/></div>
<html:messages id="msg" message="true"><div class="message"><bean:write name="msg"/></div></html:messages>
<logic:present name="status" scope="request"><div class="message" id="status"><bean:write name="status" scope="request"/></div></logic:present>
<logic:notPresent name="status" scope="request">
  <logic:present name="status" scope="session"><div class="message" id="status"><bean:write name="status" scope="session"/></div>
    <c:remove var="status" scope="session"/></logic:present>
</logic:notPresent>
