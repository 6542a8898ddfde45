<%-- Welcome page: leads to the login page. --%>
<% response.sendRedirect(request.getContextPath() + "/sys/users/login.jsp"); %>
