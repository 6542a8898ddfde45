<%@ page contentType="text/html;charset=UTF-8" %>
<%-- Menu links of the wizard area --%>
<ul>
  <li><a href="Wizard.do">Setup wizard</a></li>
  <li><a href="StrutsUpload.do">Load personality</a></li>
</ul>
