<%@ page contentType="text/html;charset=UTF-8" %>
<%-- The tree menu: a plain list of links to the screens, one fragment an area. --%>
<div class="dtree">
  <ul>
    <li><a href="Summary.do">Summary</a></li>
  </ul>
  <jsp:include page="/tiles/menu-sys.jsp"/>
  <jsp:include page="/tiles/menu-storage.jsp"/>
  <jsp:include page="/tiles/menu-net.jsp"/>
  <jsp:include page="/tiles/menu-archive.jsp"/>
  <jsp:include page="/tiles/menu-protect.jsp"/>
  <jsp:include page="/tiles/menu-wizard.jsp"/>
</div>
