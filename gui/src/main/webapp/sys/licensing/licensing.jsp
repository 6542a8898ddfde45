<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".sys.licensing.licensing" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/Licensing">
      <p><b><bean:message key="label.licensing"/></b></p>
      <html:hidden property="buttonAction" value=""/>
      <table>
        <tr><td><bean:message key="label.licensing.productkey"/></td>
          <td><logic:present name="LicensingForm" property="productKey"><c:forEach items="${LicensingForm.productKey}" var="k" varStatus="s">${k}<c:if test="${!s.last}">-</c:if></c:forEach></logic:present></td></tr>
        <tr><td><bean:message key="LICENSING_LABLE1"/></td><td><bean:write name="LicensingForm" property="licenseType" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.licensing.expiry"/></td><td><bean:write name="LicensingForm" property="expiryDate" ignore="true"/></td></tr>
        <tr><td><bean:message key="LICENSING_LABLE2"/></td><td><bean:write name="LicensingForm" property="daysUntilExpiry" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.licensing.licensekey"/></td>
          <td><bean:write name="LicensingForm" property="licenseKey1" ignore="true"/> <bean:write name="LicensingForm" property="licenseKey2" ignore="true"/>
            <bean:write name="LicensingForm" property="licenseKey3" ignore="true"/> <bean:write name="LicensingForm" property="licenseKey4" ignore="true"/>
            <bean:write name="LicensingForm" property="licenseKey5" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.licensing.featurekey"/></td>
          <td><bean:write name="LicensingForm" property="featureKey1" ignore="true"/> <bean:write name="LicensingForm" property="featureKey2" ignore="true"/>
            <bean:write name="LicensingForm" property="featureKey3" ignore="true"/> <bean:write name="LicensingForm" property="featureKey4" ignore="true"/>
            <bean:write name="LicensingForm" property="featureKey5" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.licensing.newlicense"/></td><td><html:text property="newLicense" value="" size="30"/></td></tr>
        <tr><td><bean:message key="label.licensing.newfeature"/></td><td><html:text property="newFeature" value="" size="30"/></td></tr>
      </table>
      <p><html:submit onclick="this.form.buttonAction.value='save'"><bean:message key="button.save"/></html:submit>
        <html:submit onclick="this.form.buttonAction.value='cancel'"><bean:message key="button.cancel"/></html:submit></p>
    </html:form>
  </tiles:put>
</tiles:insert>
