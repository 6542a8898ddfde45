package com.telrazo.net.conf;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class NetHostsForm extends StructNetHosts {

    private static final long serialVersionUID = 1L;

    /**
     * Empty constructor
     */
    public NetHostsForm() {
    }

    /**
     * Reset the various field values.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {


        String[] s_entry = null;

        resetButtons();

        doGetHostsList(request);

        // IPADDRESS picks the entry to edit. When it is absent or empty, hostip and hostname are
        // not set here.
        final String ip = request.getParameter("IPADDRESS");

        if ((ip != null) && (ip.length() > 0)) {

            final ArrayList sa = getHostnames(ip);

            // The list holds every host, the one with this IP on top, so only a first entry with
            // this IP is used. Each entry is a String array with the IP at index 0 and the
            // hostname at index 1.
            if (!sa.isEmpty() && ip.equalsIgnoreCase(((String[]) sa.get(0))[0])) {
                s_entry = (String[]) sa.get(0);

                setHostip(s_entry[0]);
                setHostname(s_entry[1]);
            }

        }

    }

    /**
     * Validate user input.
     */
    public ActionErrors validate(ActionMapping mapping,
                                 HttpServletRequest request) {
        ActionErrors errors = new ActionErrors();

        return errors;
    }

}
