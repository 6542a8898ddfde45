<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.recalltoraid.recall_log" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="label.archive.recall.log"/>: <c:out value="${log_file}"/></h3>
    <%-- the last lines of the log file the action names (request attribute log_file), read through the daemon --%>
    <pre><%
      try {
        java.util.ArrayList<java.util.ArrayList<String>> lines = com.telrazo.appliance.SSMrecovery.SysMan.INSTANCE.execCommand(request,
            "tail -n 200 " + request.getAttribute("log_file"));
        for (String line : lines.get(0)) { %><c:out value="<%= line %>"/>
<%      }
      } catch (Exception e) { %><c:out value="<%= e.getMessage() %>"/><% } %></pre>
    <p><a href="BackgroundRecall.do?action=&amp;task="><bean:message key="button.back"/></a></p>
  </tiles:put>
</tiles:insert>
