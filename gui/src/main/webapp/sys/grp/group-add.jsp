<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".sys.grp.group-add" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/GroupAdd">
      <p><b><bean:message key="label.group.add"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/> <bean:write name="getGid" scope="request" ignore="true"/></p>
      <table>
        <tr><td><bean:message key="label.group.NAME"/></td><td><html:text property="name"/></td></tr>
        <tr><td><bean:message key="label.group.GID"/></td><td><html:text property="gid"/></td></tr>
      </table>
      <p><html:image property="addButton" src="images/butt_add.gif" altKey="button.add"/>
        <html:image property="backButton" src="images/butt_back.gif" altKey="button.back"/></p>
    </html:form>
  </tiles:put>
</tiles:insert>
