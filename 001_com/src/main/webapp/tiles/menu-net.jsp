<%@ page contentType="text/html;charset=UTF-8" %>
<%-- Menu links of the net area --%>
<ul>
</ul>
