<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%-- The "status" text an action sets, for the precompiled pages that do not show it themselves --%>
<p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
