<%-- Welcome page: shows the login page at this address, where its relative script, style and image
     addresses resolve (they do not under /sys/users/). --%>
<jsp:forward page="/sys/users/login.jsp"/>
