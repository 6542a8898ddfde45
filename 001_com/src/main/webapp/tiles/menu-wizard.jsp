<%@ page contentType="text/html;charset=UTF-8" %>
<%-- Menu links of the wizard area --%>
<ul>
</ul>
