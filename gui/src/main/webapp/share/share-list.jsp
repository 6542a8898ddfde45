<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".share.share-list" flush="true">
  <tiles:put name="body" type="string">
    <p><b><bean:message key="label.share.list"/></b></p>
    <div class="error"><bean:write name="status" scope="request" ignore="true"/></div>
    <table class="list">
      <tr><th><a href="ShareList.do?sort=name&amp;clk=1"><bean:message key="label.share.name"/></a></th>
        <th><a href="ShareList.do?sort=point&amp;clk=1"><bean:message key="label.share.point"/></a></th>
        <th><bean:message key="label.share.protocols"/></th><th><a href="ShareList.do?sort=owner&amp;clk=1"><bean:message key="label.share.owner"/></a></th>
        <th><a href="ShareList.do?sort=hide&amp;clk=1"><bean:message key="label.share.visible"/></a></th></tr>
      <logic:iterate id="s" name="a_share">
        <tr><td><a href="ShareUpdate.do?SHARE_NAME=${s.urlShareName}&amp;PAGE=0&amp;SORTNAME=${ShareListForm.sort}"><bean:write name="s" property="shareName"/></a></td>
          <td><bean:write name="s" property="sharePoint" ignore="true"/></td>
          <td><bean:write name="s" property="smbType" ignore="true"/> <bean:write name="s" property="nfsType" ignore="true"/> <bean:write name="s" property="ftpType" ignore="true"/></td>
          <td><bean:write name="s" property="owner" ignore="true"/></td><td><bean:write name="s" property="visible" ignore="true"/></td></tr>
      </logic:iterate>
    </table>
    <p><a href="ShareAdd.do?step=1&amp;STEP=1"><bean:message key="button.share.add"/></a></p>
  </tiles:put>
</tiles:insert>
