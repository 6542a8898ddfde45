<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="/WEB-INF/utils.tld" prefix="u" %>
<%-- The two tag handlers of com.telrazo.utils at work (tag library WEB-INF/utils.tld). --%>
<html>
  <body>
    <u:table table="<table class='list'><tr><th>tag</th><th>class</th></tr><tr><td>table</td><td>tableCreateTagHandler</td></tr><tr><td>hello</td><td>tagTest</td></tr></table>"/>
    <p><u:hello/></p>
  </body>
</html>
