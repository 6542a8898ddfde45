/*
 * Holds the network values edited on the page, together with an old* copy of what was last loaded
 * from the system. The is*Changed methods compare the two so that the action sends only settings
 * that differ. getNetworkConfig fills both sets: it clears the fields, runs the XMLCommandUtils
 * get-commands with the session token, turns missing values into "", and then copies the current
 * values into the old* fields. Before that copy exists, a null old value makes a setting count as
 * changed. The getters that take a bClean flag can hide the localised placeholder text by
 * returning null, and the no-argument getters always return the raw value.
 */
package com.telrazo.net.conf;

import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.Buttons;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

public class NetConfForm extends Buttons
{

  private static final long serialVersionUID = 1L;
  /**
   * The same resource bundle the action uses, so placeholder comparisons here and there use the
   * same localised text.
   */
  protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
  private String hostname = null;
  private String domainname = null;
  private String gateway = null;
  private String dns0 = null;
  private String dns1 = null;
  private String dns2 = null;
  private String dns3 = null;
  /**
   * Copy of the values as last loaded by getNetworkConfig; it is compared with the current fields,
   * never sent.
   */
  private String oldHostname = null;
  private String oldDomainname = null;
  private String oldGateway = null;
  private String oldDns0 = null;
  private String oldDns1 = null;
  private String oldDns2 = null;
  private String oldDns3 = null;
  /**
   * Set by the action from doGetDomainType; the action compares it with "ADS" when choosing the
   * rejoin notice.
   */
  private String domainType = null;
  private boolean confirm = false;
  /**
   * Navigation flags for the click path in execute; reset clears them before each request is
   * populated.
   */
  private boolean hasClickPorts = false;
  private boolean hasClickHosts = false;
  /**
   * The action reads only its prefix, "click", "clickPorts" or "clickHosts", to pick a forward.
   */
  private String clickActions = "";


  public NetConfForm()
  {
  }

  /**
   * @return the clickActions
   */
  public String getClickActions()
  {
    return clickActions;
  }

  /**
   * @param clickActions the clickActions to set
   */
  public void setClickActions(String clickActions)
  {
    this.clickActions = clickActions;
  }

  /**
   * @return the hasClickHosts
   */
  public boolean isHasClickHosts()
  {
    return hasClickHosts;
  }

  /**
   * @param hasClickHosts the hasClickHosts to set
   */
  public void setHasClickHosts(boolean hasClickHosts)
  {
    this.hasClickHosts = hasClickHosts;
  }

  /**
   * @return the hasClickPorts
   */
  public boolean isHasClickPorts()
  {
    return hasClickPorts;
  }

  /**
   * @param hasClickPorts the hasClickPorts to set
   */
  public void setHasClickPorts(boolean hasClickPorts)
  {
    this.hasClickPorts = hasClickPorts;
  }

  public String getDomainType()
  {
    return domainType;
  }

  public void setDomainType(String domainType)
  {
    this.domainType = domainType;
  }

  /**
   * @return the confirm
   */
  public boolean isConfirm()
  {
    return confirm;
  }

  /**
   * @param confirm the confirm to set
   */
  public void setConfirm(boolean confirm)
  {
    this.confirm = confirm;
  }

  /**
   * The no-argument getter returns the raw value, placeholder included; the change checks and the
   * snapshot in getNetworkConfig rely on this.
   */
  public String getGateway()
  {
    return this.getGateway(false);
  }

  /**
   * Returns null when the field is null, or when bClean is true and the value equals the
   * placeholder ignoring case; in every other case it returns the field. Example: the placeholder
   * with bClean=false comes back unchanged.
   */
  public String getGateway(boolean bClean)
  {
    if (gateway != null)
    {
      if (!gateway.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "default.net.conf.gateway")) || !bClean)
      {
        return gateway;
      }
    }
    return null;
  }

  public String getDns0()
  {
    return this.getDns0(false);
  }

  /**
   * Same rule as the other bClean getters, written as one condition: null only when the value is
   * the placeholder and bClean is true.
   */
  public String getDns0(boolean bClean)
  {
    if (dns0 != null && dns0.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "default.net.conf.dns0")) && bClean)
    {
      return null;
    }
    return dns0;
  }

  public String getDns1()
  {
    return this.getDns1(false);
  }

  public String getDns1(boolean bClean)
  {
    if (dns1 != null)
    {
      if (!dns1.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "default.net.conf.dns1")) || !bClean)
      {
        return dns1;
      }
    }
    return null;
  }

  public String getDns2()
  {
    return this.getDns2(false);
  }

  public String getDns2(boolean bClean)
  {
    if (dns2 != null)
    {
      if (!dns2.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "default.net.conf.dns2")) || !bClean)
      {
        return dns2;
      }
    }
    return null;
  }

    public String getDns3()
  {
    return this.getDns3(false);
  }

  public String getDns3(boolean bClean)
  {
    if (dns3 != null)
    {
      if (!dns3.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "default.net.conf.dns3")) || !bClean)
      {
        return dns3;
      }
    }
    return null;
  }

  public String getHostname()
  {
    return this.getHostname(false);
  }

  public String getHostname(boolean bClean)
  {
    if (hostname != null)
    {
      if (!hostname.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "default.net.conf.hostname")) || !bClean)
      {
        return hostname;
      }
    }
    return null;
  }

  public String getOldHostname()
  {
    return oldHostname;
  }

  public void setOldHostName(String oldHostname)
  {
    this.oldHostname = oldHostname;
  }

  public String getDomainname()
  {
    return this.getDomainname(false);
  }

  public String getDomainname(boolean bClean)
  {
    if (domainname != null)
    {
      if (!domainname.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "default.net.conf.domainname")) || !bClean)
      {
        return domainname;
      }
    }
    return null;
  }

  public String getOldDomainname()
  {
    return oldDomainname;
  }

  public void setOldDomainname(String oldDomainname)
  {
    this.oldDomainname = oldDomainname;
  }

  public void setGateway(String gateway)
  {
    this.gateway = gateway;
  }

  public void setDns0(String dns0)
  {
    this.dns0 = dns0;
  }

  public void setDns1(String dns1)
  {
    this.dns1 = dns1;
  }

  public void setDns2(String dns2)
  {
    this.dns2 = dns2;
  }

  public void setDns3(String dns3)
  {
    this.dns3 = dns3;
  }



  public void setHostname(String hostname)
  {
    this.hostname = hostname;
  }

  public void setDomainname(String domainname)
  {
    this.domainname = domainname;
  }

  public String getOldGateway()
  {
    return oldGateway;
  }

  public void setOldGateway(String oldGateway)
  {
    this.oldGateway = oldGateway;
  }

  public String getOldDns0()
  {
    return oldDns0;
  }

  public void setOldDns0(String oldDns0)
  {
    this.oldDns0 = oldDns0;
  }

  public String getOldDns1()
  {
    return oldDns1;
  }

  public void setOldDns1(String oldDns1)
  {
    this.oldDns1 = oldDns1;
  }

  public String getOldDns2()
  {
    return oldDns2;
  }

  public void setOldDns2(String oldDns2)
  {
    this.oldDns2 = oldDns2;
  }

  public String getOldDns3()
  {
    return oldDns3;
  }

  public void setOldDns3(String oldDns3)
  {
    this.oldDns3 = oldDns3;
  }

  /**
   * Any null on either side counts as a change, so a form never loaded by getNetworkConfig reports
   * the hostname as changed. The comparison is case-sensitive.
   */
  public boolean isHostnameChanged()
  {
    if (getOldHostname() == null ||
        getHostname() == null ||
        !getOldHostname().equals(getHostname()))
    {
      return true;
    }
    return false;
  }

  /**
   * Either side being null counts as changed. Example: the system had no domain (old ""), and the
   * field returns with the placeholder text, so it is unchanged and nothing is sent.
   */
  public boolean isDomainnameChanged()
  {
    // an empty value and the default placeholder text count as the same domain name
    if (getOldDomainname() != null &&
        getDomainname() != null &&
        (getOldDomainname().equals(getDomainname()) ||
        (getOldDomainname().equals("") && getDomainname().equals(messages.getMessage(Sess.getLocale(), "default.net.conf.domainname"))) ||
        (getOldDomainname().equals(messages.getMessage(Sess.getLocale(), "default.net.conf.domainname")) && getDomainname().equals(""))))
    {
      return false;
    }
    return true;
  }

  /**
   * Counts as unchanged only when both values are non-null and exactly equal.
   */
  public boolean isGatewayChanged()
  {
    if (getOldGateway() != null &&
        getGateway() != null &&
        getOldGateway().equals(getGateway()))
    {
      return false;
    }
    return true;
  }

  /**
   * Compares only the first three slots, the same three that doGetDns fills and getNetworkConfig
   * copies into the snapshot; a null in any of them counts as a change.
   */
  public boolean isDnsChanged()
  {
    if (getOldDns0() == null ||
        getDns0() == null ||
        getOldDns1() == null ||
        getDns1() == null ||
        getOldDns2() == null ||
        getDns2() == null
        || !getOldDns0().equals(getDns0()) ||
        !getOldDns1().equals(getDns1()) ||
        !getOldDns2().equals(getDns2())
        )
    {
      return true;
    }
    return false;
  }

  /* Retrieve part of the data */
  public String doGetGateway(HttpServletRequest request)
  {
    // Reads the "gateway" child of the reply, or returns null when the command fails. It uses the
    // same command and parsing as doGetGatewayPort, which is the one getNetworkConfig calls.
    HttpSession session = request.getSession(true);
    String sToken = (String)session.getAttribute("loginname");

    Class types[] = new Class[]
    {
      String.class
    };
    Object params[] = new Object[]
    {
      sToken
    };
    Element root = XMLCommandUtils.commandCaller("cmdNetworkGetGatewayPort", types, params);
    if (!XMLCommandUtils.isCommandOK(root))
    {
      return null;
    }
    // JDOM returns null when the named child is absent, so a reply without "gateway" also gives
    // null.
    String value = root.getChildTextTrim("gateway");
    if (value != null)
    {
      return value;
    } else
    {
      return null;
    }
  }

  public String doGetGatewayPort(HttpServletRequest request)
  {
    HttpSession session = request.getSession(true);
    String sToken = (String)session.getAttribute("loginname");

    Class types[] = new Class[]
    {
      String.class
    };
    Object params[] = new Object[]
    {
      sToken
    };
    Element root = XMLCommandUtils.commandCaller("cmdNetworkGetGatewayPort", types, params);
    if (!XMLCommandUtils.isCommandOK(root))
    {
      return null;
    }
    String value = root.getChildTextTrim("gateway");
    if (value != null)
    {
      return value;
    } else
    {
      return null;
    }
  }

  public String doGetGatewayPortList(HttpServletRequest request)
  {
    // The result is left in gatewayList as a side effect: the return is null when the command
    // fails and "" otherwise. Entries are appended, so callers clear the list first, as
    // getNetworkConfig does.
    HttpSession session = request.getSession(true);
    String sToken = (String)session.getAttribute("loginname");

    Class types[] = new Class[]
    {
      String.class
    };
    Object params[] = new Object[]
    {
      sToken
    };
    Element root = XMLCommandUtils.commandCaller("cmdNetworkGetPortList", types, params);
    if (!XMLCommandUtils.isCommandOK(root))
    {
      return null;
    }
    List portsElement = root.getChildren("port_info");
    if (XMLCommandUtils.elementsNotEmpty(portsElement))
    for (int j=0; j < portsElement.size(); j++)
    {
        Element element = (Element) portsElement.get(j);
        // Ports without an interface_cfg element, or without a name inside it, are skipped.
        Element interfacecfg = element.getChild("interface_cfg");
        if (interfacecfg != null) {
            String name = interfacecfg.getChildTextTrim("name");
            String bondName = interfacecfg.getChildTextTrim("bond_name");
            Element bond = element.getChild("bond_cfg");
            // only plain ports or bond masters can carry the gateway
            if (name != null)
              if ((StringUtils.isBlank(bondName)&& bond == null) || (bond != null && StringUtils.isNotBlank(bondName)))
                gatewayList.add(name);
        }

    }

    return "";
  }

  public String doGetDomainName(HttpServletRequest request)
  {
    HttpSession session = request.getSession(true);
    String sToken = (String)session.getAttribute("loginname");

    Class types[] = new Class[]
    {
      String.class
    };
    Object params[] = new Object[]
    {
      sToken
    };
    Element root = XMLCommandUtils.commandCaller("cmdNetworkGetDomainName", types, params);
    if (!XMLCommandUtils.isCommandOK(root))
    {
      return null;
    }
    String value = root.getChildTextTrim("domain");
    if (value != null)
    {
      return value;
    } else
    {
      return null;
    }
  }

  public String doGetHostName(HttpServletRequest request)
  {
    HttpSession session = request.getSession(true);
    String sToken = (String)session.getAttribute("loginname");

    Class types[] = new Class[]
    {
      String.class
    };
    Object params[] = new Object[]
    {
      sToken
    };
    Element root = XMLCommandUtils.commandCaller("cmdNetworkGetHostname", types, params);
    if (!XMLCommandUtils.isCommandOK(root))
    {
      return null;
    }
    String value = root.getChildTextTrim("hostname");
    if (value != null)
    {
      return value;
    } else
    {
      return null;
    }
  }

  public void doGetDns(HttpServletRequest request)
  {
    // Fills dns0 to dns2 by position from the "dns" children; entries after the third are ignored.
    // With fewer entries the remaining fields keep their previous values, which getNetworkConfig
    // has just set to null and then turns into "".
    HttpSession session = request.getSession(true);
    String sToken = (String)session.getAttribute("loginname");

    Class types[] = new Class[]
    {
      String.class
    };
    Object params[] = new Object[]
    {
      sToken
    };
    Element root = XMLCommandUtils.commandCaller("cmdNetworkGetDNS", types, params);
    if (!XMLCommandUtils.isCommandOK(root))
    {
      return;
    }
    List dnss = root.getChildren("dns");
    if (XMLCommandUtils.elementsNotEmpty(dnss))
    {
      for (int i=0; i<dnss.size(); i++)
      {
        Element dns = (Element)dnss.get(i);
        if (i==0)
          setDns0(dns.getTextTrim());
        else if (i==1)
          setDns1(dns.getTextTrim());
        else if (i==2)
          setDns2(dns.getTextTrim());

      }
    }
  }

  /**
   * Reads "domain_type" from the reply to the SMB security query, or returns null when the command
   * fails or the element is missing.
   */
  public String doGetDomainType(HttpServletRequest request)
  {
    HttpSession session = request.getSession(true);
    String sToken = (String)session.getAttribute("loginname");

    Class types[] = new Class[]
    {
      String.class
    };
    Object params[] = new Object[]
    {
      sToken
    };
    Element root = XMLCommandUtils.commandCaller("cmdSMBGetSecurity", types, params);

    if (!XMLCommandUtils.isCommandOK(root))
    {
      return null;
    }
    String value = root.getChildTextTrim("domain_type");
    if (value != null)
    {
      return value;
    } else
    {
      return null;
    }
  }

  /**
   * Names of the ports that can carry the gateway, filled by doGetGatewayPortList; the getter
   * returns this same mutable list.
   */
  private List<String> gatewayList = new ArrayList<String>();

  public List<String> getGatewayList() {
          return gatewayList;
  }
  public void setGatewayList(List<String> gatewayList) {
          this.gatewayList = gatewayList;
  }
  /**
   * The order matters: fields are cleared, then reloaded, then gaps become "", and only then is
   * the snapshot taken. Taking it last means the old* fields are non-null and equal to the current
   * ones, so every change check tracked by an old* field reads false right after a load.
   */
  public void getNetworkConfig(HttpServletRequest request)
  {
    setHostname(null);
    setGateway(null);
    setDomainname(null);
    setDns0(null);
    setDns1(null);
    setDns2(null);
    // Needed because doGetGatewayPortList only appends; without it each reload would repeat the
    // port names.
    gatewayList.clear();

    doGetGatewayPortList(request);
    gateway = doGetGatewayPort(request);
    if (gateway == null)
    {
      gateway = "";
    }

    hostname = doGetHostName(request);
    if (hostname == null)
    {
      hostname = "";
    }

    domainname = doGetDomainName(request);
    if (domainname == null)
    {
      domainname = "";
    }

    doGetDns(request);
    if (dns0 == null)
    {
      dns0 = "";
    }

    if (dns1 == null)
    {
      dns1 = "";
    }

    if (dns2 == null)
    {
      dns2 = "";
    }

    // The raw getters are used for the copy, so a placeholder value would be stored exactly as
    // shown.
    setOldHostName(getHostname());
    setOldGateway(getGateway());
    setOldDomainname(getDomainname());
    setOldDns0(getDns0());
    setOldDns1(getDns1());
    setOldDns2(getDns2());

  }

  /**
   * Struts calls this before filling the form from a request, so DNS fields and click state that
   * the request does not submit stay null or cleared. Hostname, gateway, domain name and the old*
   * copy are not touched here.
   */
  public void reset(ActionMapping mapping, HttpServletRequest request)
  {
    resetButtons();
    dns0 = null;
    dns1 = null;
    dns2 = null;
    dns3 = null;
    setClickActions("");
    setHasClickPorts(false);
    setHasClickHosts(false);
  }

  /**
   * Always returns an empty error set, so all input checking happens in NetConfAction.execute.
   */
  @Override
  public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
  {

    ActionErrors errors = new ActionErrors();
    return errors;
  }
}
