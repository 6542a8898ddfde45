<%@ page contentType="text/html;charset=UTF-8" %>
<%-- The footer the precompiled /appliance/recalltoraid/RAIDRecallProgress.jsp names: the common footer --%>
<jsp:include page="/tiles/footer.jsp"/>
