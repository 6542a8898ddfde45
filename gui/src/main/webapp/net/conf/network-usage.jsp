<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".net.conf.network-usage" flush="true">
  <tiles:put name="body" type="string">
    <script type="text/javascript">
      // each service posts the ticked ports as one comma list (xxxInput)
      function joinPorts(f) {
        var s = ['cifs', 'nfs', 'ftp', 'ssh', 'http', 'https', 'replication'];
        for (var i = 0; i < s.length; i++) {
          var boxes = f.elements[s[i] + 'Box'], list = [];
          if (boxes && boxes.length === undefined) boxes = [boxes];
          for (var j = 0; boxes && j < boxes.length; j++) if (boxes[j].checked) list.push(boxes[j].value);
          f.elements[s[i] + 'Input'].value = list.join(',');
        }
      }
    </script>
    <html:form action="/NetworkUsage" onsubmit="joinPorts(this)">
      <p><b><bean:message key="label.net.usage"/></b></p>
      <p class="error"><html:messages id="m" message="true"><bean:write name="m"/><br/></html:messages></p>
      <table class="list">
        <tr><th><bean:message key="label.net.usage.service"/></th><th><bean:message key="label.net.usage.ports"/></th></tr>
        <tr><td><bean:message key="label.net.usage.cifs"/></td>
          <td><c:forEach items="${NetworkUsageForm.cifsPorts}" var="b"><input type="checkbox" name="cifsBox" value="<c:out value="${b.name}"/>" <c:if test="${b.value == 'true'}">checked="checked"</c:if>/><c:out value="${b.name}"/> </c:forEach><html:hidden property="cifsInput"/></td></tr>
        <tr><td><bean:message key="label.net.usage.nfs"/></td>
          <td><c:forEach items="${NetworkUsageForm.nfsPorts}" var="b"><input type="checkbox" name="nfsBox" value="<c:out value="${b.name}"/>" <c:if test="${b.value == 'true'}">checked="checked"</c:if>/><c:out value="${b.name}"/> </c:forEach><html:hidden property="nfsInput"/></td></tr>
        <tr><td><bean:message key="label.net.usage.ftp"/></td>
          <td><c:forEach items="${NetworkUsageForm.ftpPorts}" var="b"><input type="checkbox" name="ftpBox" value="<c:out value="${b.name}"/>" <c:if test="${b.value == 'true'}">checked="checked"</c:if>/><c:out value="${b.name}"/> </c:forEach><html:hidden property="ftpInput"/></td></tr>
        <tr><td><bean:message key="label.net.usage.ssh"/></td>
          <td><c:forEach items="${NetworkUsageForm.sshPorts}" var="b"><input type="checkbox" name="sshBox" value="<c:out value="${b.name}"/>" <c:if test="${b.value == 'true'}">checked="checked"</c:if>/><c:out value="${b.name}"/> </c:forEach><html:hidden property="sshInput"/></td></tr>
        <tr><td><bean:message key="label.net.usage.http"/></td>
          <td><c:forEach items="${NetworkUsageForm.httpPorts}" var="b"><input type="checkbox" name="httpBox" value="<c:out value="${b.name}"/>" <c:if test="${b.value == 'true'}">checked="checked"</c:if>/><c:out value="${b.name}"/> </c:forEach><html:hidden property="httpInput"/></td></tr>
        <tr><td><bean:message key="label.net.usage.https"/></td>
          <td><c:forEach items="${NetworkUsageForm.httpsPorts}" var="b"><input type="checkbox" name="httpsBox" value="<c:out value="${b.name}"/>" <c:if test="${b.value == 'true'}">checked="checked"</c:if>/><c:out value="${b.name}"/> </c:forEach><html:hidden property="httpsInput"/></td></tr>
        <tr><td><bean:message key="label.net.usage.replication"/></td>
          <td><c:forEach items="${NetworkUsageForm.replicationPorts}" var="b"><input type="checkbox" name="replicationBox" value="<c:out value="${b.name}"/>" <c:if test="${b.value == 'true'}">checked="checked"</c:if>/><c:out value="${b.name}"/> </c:forEach><html:hidden property="replicationInput"/></td></tr>
      </table>
      <p>
        <button type="submit" name="action" value="save"><bean:message key="button.save"/></button>
        <button type="submit" name="action" value="cancel"><bean:message key="button.cancel"/></button>
      </p>
    </html:form>
  </tiles:put>
</tiles:insert>
