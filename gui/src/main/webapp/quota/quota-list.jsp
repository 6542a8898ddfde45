<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".quota.quota-list" flush="true">
  <tiles:put name="body" type="string">
    <p><b><bean:message key="label.quota.list"/></b></p>
    <div class="error"><bean:write name="status" scope="request" ignore="true"/></div>
    <p><bean:message key="label.stor.vol.name"/>:
      <logic:iterate id="v" name="x_vols"><a href="QuotaList.do?VOL=${v.volumeName}&amp;PUID=${v.volumePoolUuid}">
        <c:choose><c:when test="${v.volumeName == QuotaListForm.selectVolume}"><b>${v.volumeName}</b></c:when><c:otherwise>${v.volumeName}</c:otherwise></c:choose></a>
        <c:if test="${v.volumeName == QuotaListForm.selectVolume}"><c:set var="vol" value="${v}"/></c:if> </logic:iterate></p>
    <logic:notEmpty name="QuotaListForm" property="selectVolume">
      <table class="list">
        <tr><th><a href="QuotaList.do?SORT=name&amp;CLK=1&amp;VOL=${QuotaListForm.selectVolume}&amp;PUID=${QuotaListForm.selectVolUid}"><bean:message key="label.quota.user"/></a></th><th><a href="QuotaList.do?SORT=uid&amp;CLK=1&amp;VOL=${QuotaListForm.selectVolume}&amp;PUID=${QuotaListForm.selectVolUid}">UID</a></th>
          <th><bean:message key="label.quota.soft"/></th><th><bean:message key="label.quota.hard"/></th><th><bean:message key="label.quota.used"/></th></tr>
        <logic:iterate id="q" name="quotas">
          <tr><td><a href="QuotaUpdate.do?VOL=${QuotaListForm.selectVolume}&amp;PUID=${QuotaListForm.selectVolUid}&amp;USER=${q.userName}&amp;UID=${q.uid}&amp;SLIMIT=${q.softLimit}&amp;HLIMIT=${q.hardLimit}&amp;SIZE=${vol.volumeSize}&amp;FREE=${vol.volumeFreeSize}"><bean:write name="q" property="userName"/></a></td>
            <td><bean:write name="q" property="uid" ignore="true"/></td><td><bean:write name="q" property="softLimitV"/></td>
            <td><bean:write name="q" property="hardLimitV"/></td><td><bean:write name="q" property="usedV"/></td></tr>
        </logic:iterate>
      </table>
      <p><a href="QuotaAdd.do?VOL=${QuotaListForm.selectVolume}&amp;PUID=${QuotaListForm.selectVolUid}&amp;SIZE=${vol.volumeSize}&amp;SIZEV=${vol.volumeSizeV}&amp;FREE=${vol.volumeFreeSize}&amp;FREEV=${vol.volumeFreeSizeV}"><bean:message key="button.quota.add"/></a></p>
    </logic:notEmpty>
  </tiles:put>
</tiles:insert>
