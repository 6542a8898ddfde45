/*
 * Handles the network configuration page: it checks the session, then acts on the pressed button
 * or click action and returns the matching Struts forward. On "update" it normalises the form
 * values, checks them, and sends DNS, gateway, hostname and domain name in that order. Each later
 * step runs only while status is still null, so the first failure stops the rest. Each doSet*
 * helper takes the session's "loginname" as its first command argument and calls
 * XMLCommandUtils.commandCaller. The helper returns null on success or the parsed error text, and
 * execute stores that text in the request attribute "status".
 */
package com.telrazo.net.conf;

import com.telrazo.utils.C;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Val;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

public class NetConfAction extends Action
{

  /**
   * One shared bundle supplies the localised placeholder texts that are compared against input,
   * and the status and error messages shown to the user.
   */
  protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");

  public NetConfAction()
  {
  }

  /* Setting the DNS */
  public String doSetDns(String dns0, String dns1, String dns2, String dns3, HttpServletRequest request)
  {
    // getSession(true) creates a session if none exists, so the token read next is null for a
    // session that never logged in; execute rejects that case earlier through its session check.
    HttpSession session = request.getSession(true);
    String sToken = (String)session.getAttribute("loginname");

    String saDns[] = null;
    String dnsList = "";

    dnsList = "";
    if (dns0 != null && dns0.length() > 0)
    {
      if (dnsList.length() == 0)
      {
        dnsList = dnsList + dns0;
      } else
      {
        dnsList = dnsList + "/" + dns0;
      }
    }

    if (dns1 != null && dns1.length() > 0)
    {
      if (dnsList.length() == 0)
      {
        dnsList = dnsList + dns1;
      } else
      {
        dnsList = dnsList + "/" + dns1;
      }
    }

    if (dns2 != null && dns2.length() > 0)
    {
      if (dnsList.length() == 0)
      {
        dnsList = dnsList + dns2;
      } else
      {
        dnsList = dnsList + "/" + dns2;
      }
    }

    if (dns3 != null && dns3.length() > 0)
    {
      if (dnsList.length() == 0)
      {
        dnsList = dnsList + dns3;
      } else
      {
        dnsList = dnsList + "/" + dns3;
      }
    }

    // When all four inputs are empty, dnsList is "" and split returns a one-element array holding
    // "", not an empty array.
    saDns = dnsList.split("/");
    // The types and params arrays must match by position, with the token first, because
    // commandCaller is handed them as a pair to select and invoke the command.
    Class types[] = new Class[]
    {
      String.class, String[].class
    };
    Object params[] = new Object[]
    {
      sToken, saDns
    };
    Element root = XMLCommandUtils.commandCaller("cmdNetworkSetDNS", types, params);
    // A null return means success; any other value is the error text that execute shows as status
    // and turns into a "failure" forward.
    if (XMLCommandUtils.isCommandOK(root))
    {
      return null;
    }
    return XMLCommandUtils.parseCommandError(root);
  }

  /**
   * Sends the same command and arguments as doSetGatewayPort; execute calls only doSetGatewayPort.
   */
  public String doSetGateway(String gateway, HttpServletRequest request)
  {
    HttpSession session = request.getSession(true);
    String sToken = (String)session.getAttribute("loginname");

    Class types[] = new Class[]
    {
      String.class, String.class
    };
    Object params[] = new Object[]
    {
      sToken, gateway
    };
    Element root = XMLCommandUtils.commandCaller("cmdNetworkSetGatewayPort", types, params);
    if (XMLCommandUtils.isCommandOK(root))
    {
      return null;
    }
    return XMLCommandUtils.parseCommandError(root);
  }


  public String doSetGatewayPort(String gateway, HttpServletRequest request)
  {
    HttpSession session = request.getSession(true);
    String sToken = (String)session.getAttribute("loginname");

    Class types[] = new Class[]
    {
      String.class, String.class
    };
    Object params[] = new Object[]
    {
      sToken, gateway
    };
    Element root = XMLCommandUtils.commandCaller("cmdNetworkSetGatewayPort", types, params);
    if (XMLCommandUtils.isCommandOK(root))
    {
      return null;
    }
    return XMLCommandUtils.parseCommandError(root);
  }

  /**
   * The session attribute "thishostname" is updated only after the command reports success, so a
   * rejected hostname never replaces the cached one.
   */
  public String doSetHostname(String hostname, HttpServletRequest request)
  {
    HttpSession session = request.getSession(true);
    String sToken = (String)session.getAttribute("loginname");

    Class types[] = new Class[]
    {
      String.class, String.class
    };
    Object params[] = new Object[]
    {
      sToken, hostname
    };
    Element root = XMLCommandUtils.commandCaller("cmdNetworkSetHostname", types, params);
    if (XMLCommandUtils.isCommandOK(root))
    {
      session.setAttribute("thishostname", hostname);
      return null;
    }
    return XMLCommandUtils.parseCommandError(root);
  }

  public String doSetDomainName(String domainname, HttpServletRequest request)
  {
    HttpSession session = request.getSession(true);
    String sToken = (String)session.getAttribute("loginname");

    Class types[] = new Class[]
    {
      String.class, String.class
    };
    Object params[] = new Object[]
    {
      sToken, domainname      
    };
    Element root = XMLCommandUtils.commandCaller("cmdNetworkSetDomainName", types, params);
    if (XMLCommandUtils.isCommandOK(root))
    {
      return null;
    }
    return XMLCommandUtils.parseCommandError(root);
  }

  /**
   * Order of checks: session first, then the selected button, then a clickActions prefix of
   * "click", and otherwise a fresh load of the current settings. Only the update and click paths
   * can set status.
   */
  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
  {

    Sess sess = new Sess();
    NetConfForm x_form = (NetConfForm)form;
    String target = new String("success");
    String status = null;

    // A missing session goes to "nosession" before the form is read, leaving status null.
    if (!sess.check(request))
    {
      target = new String("nosession");
    } else if (x_form.getSelectedButton().equalsIgnoreCase("cancel"))
    {
      target = new String("back");
    } else if (x_form.getSelectedButton().equalsIgnoreCase("update"))
    {
      // The domain type is read again from the system on every update, because the rejoin notice
      // at the end depends on it.
      x_form.setDomainType(x_form.doGetDomainType(request));
      if (form != null)
      {

        // Passing false returns raw field values, so the placeholder text can still be present
        // here and is stripped by the checks below.
        String dns0 = x_form.getDns0(false);
        String dns1 = x_form.getDns1(false);
        String dns2 = x_form.getDns2(false);
        String dns3 = x_form.getDns3(false);
        String gateway = x_form.getGateway(false);
        String hostname = x_form.getHostname(false);
        String domainname = x_form.getDomainname(false);

        // A blank or missing gateway is replaced only in the local value that is sent;
        // isGatewayChanged still compares the form's own fields.
        if (gateway == null || gateway.trim().length() < 1)
        {
          gateway = C.NEWWORK_GATEWAY_DEFAULT;
        }

        // A value equal to the localised placeholder (ignoring case) is treated like an empty one
        // and becomes "", which doSetDns then drops from the list.
        if (dns0 == null
            || dns0.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "default.net.conf.dns0"))
            || dns0.length() < 1)
        {
          dns0 = "";
        }
        if (dns1 == null
            || dns1.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "default.net.conf.dns1"))
            || dns1.length() < 1)
        {
          dns1 = "";
        }
        if (dns2 == null
            || dns2.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "default.net.conf.dns2"))
            || dns2.length() < 1)
        {
          dns2 = "";
        }
        if (dns3 == null
            || dns3.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "default.net.conf.dns3"))
            || dns3.length() < 1)
        {
          dns3 = "";
        }

        // Entries are checked in slot order and the first invalid one decides the message; the
        // message keys number the slots from 1, so dns0 maps to DNS1_INVALID.
        if (x_form.isDnsChanged())
        {
          if (dns0.length() > 0 &&
              !Val.isIPaddress(dns0))
          {
            status = messages.getMessage(Sess.getLocale(), "ERR_NET_CONFIG_DNS1_INVALID");
            target = new String("failure");
          } else if (dns1.length() > 0 &&
              !Val.isIPaddress(dns1))
          {
            status = messages.getMessage(Sess.getLocale(), "ERR_NET_CONFIG_DNS2_INVALID");
            target = new String("failure");
          } else if (dns2.length() > 0 &&
              !Val.isIPaddress(dns2))
          {
            status = messages.getMessage(Sess.getLocale(), "ERR_NET_CONFIG_DNS3_INVALID");
            target = new String("failure");
          } else if (dns3.length() > 0 &&
              !Val.isIPaddress(dns3))
          {
            status = messages.getMessage(Sess.getLocale(), "ERR_NET_CONFIG_DNS4_INVALID");
            target = new String("failure");
          } else
          {
            status = doSetDns(dns0, dns1, dns2, dns3, request);
            if (status != null)
            {
              target = new String("failure");
            }
          }
        }

        // Each later setting runs only while status is still null, so one failure leaves the
        // remaining settings unsent and reports only that first error.
        if (status == null && x_form.isGatewayChanged())
        {
          status = doSetGatewayPort(gateway, request);
          if (status != null)
          {
            target = new String("failure");
          }
        }

        if (status == null && x_form.isHostnameChanged())
        {
          // An empty or null hostname is reported as not defined instead of being passed to
          // Val.isHost.
          if (hostname != null && hostname.length() >= 1)
          {
            if (!Val.isHost(hostname))
            {
              status = messages.getMessage(Sess.getLocale(), "ERR_NET_CONFIG_HOSTNAME_INVALID");
              target = new String("failure");
            } else
            {
              status = doSetHostname(hostname, request);
              if (status != null)
              {
                target = new String("failure");
              }
            }
          } else
          {
            status = messages.getMessage(Sess.getLocale(), "ERR_NET_CONFIG_HOSTNAME_NOT_DEFINED");
            target = new String("failure");
          }
        }

        if (status == null && x_form.isDomainnameChanged())
        {
          // domainname is passed to Val.isHostDomain as read from the form, with no placeholder
          // stripping.
          if (Val.isHostDomain(domainname) == false)
          {
            status = messages.getMessage(Sess.getLocale(), "ERR_NET_CONFIG_DOMAIN_INVALID");
            target = new String("failure");
          } else
          {
            status = doSetDomainName(domainname, request);
            if (status != null)
            {
              target = new String("failure");
            }
          }
        }

        // Reached only when every changed setting was accepted. Example: hostname changed, DNS and
        // domain unchanged, domain type "ADS": the first test fails and the second adds
        // REJOIN_DOMAIN2. The second test needs only a non-null domain type.
        if (status==null)
        {
          status = messages.getMessage(Sess.getLocale(), "ERR_NET_CONFIG_SUCCESS");
          if (((x_form.isDnsChanged()|| x_form.isDomainnameChanged()) &&
              x_form.getDomainType()!= null && (x_form.getDomainType().equals("ADS"))))
          {
            status = status + messages.getMessage(Sess.getLocale(), "ERR_NET_CONFIG_REJOIN_DOMAIN1");
          }
          else if ((x_form.isHostnameChanged()&& x_form.getDomainType()!= null))
          {
            status = status + messages.getMessage(Sess.getLocale(), "ERR_NET_CONFIG_REJOIN_DOMAIN2");
          }
          target = new String("done");
          // Reloading refreshes the old* snapshot from the system, so after a successful save the
          // change checks compare against the new values.
          if (x_form.isDnsChanged() || x_form.isDomainnameChanged() || x_form.isGatewayChanged() || x_form.isHostnameChanged())
            x_form.getNetworkConfig(request);
        }
      }
    } else if (x_form.getClickActions().startsWith("click")) 
    {
      boolean warned = false;
      // If either flag is false, a warning is shown and both flags are set to true; the block
      // below is then skipped because warned is set.
      if (!x_form.isHasClickPorts() || !x_form.isHasClickHosts())
      {
        status = messages.getMessage(Sess.getLocale(), "ERR_NET_CONFIG_SAVE_WARNING");
        target = new String("failure");
        if (!x_form.isHasClickPorts())
          x_form.setHasClickPorts(true);
        if (!x_form.isHasClickHosts())
          x_form.setHasClickHosts(true);
        warned = true;
      } 
      // Since warned is true whenever either flag was false on entry, this block runs only when
      // both flags were already true. A prefix that matches neither "clickPorts" nor "clickHosts"
      // leaves the target at "success".
      if ((x_form.isHasClickPorts() && !warned) || (x_form.isHasClickHosts() && !warned))
      {
        status = null;
        if (x_form.getClickActions().startsWith("clickPorts"))
        {
          target = new String("gotoProtList");
        }
        else if (x_form.getClickActions().startsWith("clickHosts"))
        {
          target = new String("gotoHostList");
        }
        x_form.setClickActions("");
        x_form.setHasClickPorts(false);
        x_form.setHasClickHosts(false);
      }
    } else
    {
      // An initial display or an unknown button loads the current settings and clears confirm;
      // status stays null.
      x_form.getNetworkConfig(request);
      x_form.setConfirm(false);
    }
    // Status is always set, as null for navigation and loads, so the page can tell that no message
    // is present.
    request.setAttribute("status", status);

    return mapping.findForward(target);
  }
}
