/*
 * Handles the add-quota page. It copies volume details from request parameters onto the form, then
 * branches on the pressed button or the pending action. An add press is checked for a user name
 * and numeric soft and hard limits, converted with the chosen units, and sent to the storage
 * server through addNewQuota. On success it forwards to done with the volume and its uid as
 * request attributes. Other actions send the user to the user browser or pick up the user chosen
 * there from the session. The status text is placed in the request on every path before
 * forwarding.
 */
package com.telrazo.quota;

import com.telrazo.browse.users.ExistItem;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.CreateXmlCmds;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Helper;
import com.telrazo.utils.tools.Val;
import com.telrazo.utils.valueobj.UserOrGroup;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;

public class QuotaAddAction extends Action
{

    /**
     * Returns the server's error text when the reply is not OK, or a message when no reply
     * document comes back. Every other path returns null.
     */
    private String addNewQuota(HttpServletRequest request, String volume, String user, String uid, String softLimit, String hardLimit)
    {
        // The session is created if missing, and its loginname attribute is passed as the command
        // token.
        HttpSession session = request.getSession(true);
        String sToken = (String)session.getAttribute("loginname");
        Sock soc = new Sock();
        CreateXmlCmds xmc = new CreateXmlCmds();
        Document outDoc, inDoc;
        Element root;

        outDoc = xmc.cmdStorageAddSingleQuota(sToken, volume, user, uid, softLimit, hardLimit);
        inDoc = soc.sendDoc(outDoc);

        // A null reply document is reported as a no-response message rather than parsed, since
        // there is no root element to read.
        if (inDoc == null)
        {   return (Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse"));
        }

        root = inDoc.getRootElement();

        // A failed command returns the server's own error text, which execute shows as the status
        // and treats as failure.
        if (!XMLCommandUtils.isCommandOK(root))
        {   return (XMLCommandUtils.parseCommandError(root));
        }

        return (null);
    }

	/**
	 * Sets isUsed to "1" on each user whose uid appears in usedUid. Every pair is compared, so
	 * duplicate uids just mark the same user again, and a user with a null uid never matches.
	 */
	private void markUsedUsers(ArrayList usedUid, ArrayList users)
	{
		for(int i = 0; i < usedUid.size(); i++)
		{
			String uid = (String)usedUid.get(i);
			
			for(int j = 0; j < users.size(); j++)
			{
	            UserOrGroup user = (UserOrGroup)users.get(j);
	            
	            if(uid.equals(user.getUid()))
	            {
	            	user.setIsUsed("1");
	            }
			}
		}
	}
	
    public ActionForward execute(ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

    	Sess sess = new Sess();
    	QuotaAddForm x_form = (QuotaAddForm) form;
    	// Stays "success" for cancel, for changeUser and for any action that matches no branch, so
    	// those redisplay the same page.
    	String target = new String("success");
        MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
        String status = null;
        String vol = null;
        String target_volUid = null;
        String size = null;
        String sizeV = null;
        String free = null;
        String freeV = null;
        String used = null;
        String fromOuter = request.getParameter("Outer");
        
        // Outer=1 marks a return from the user browser. Forcing action to changeUser with an empty
        // submitAction routes the request to the branch below that reads SelectUser from the
        // session. QuotaAddForm.reset keeps the form contents for such requests.
        if("1".equals(fromOuter))
        {
        	x_form.setAction("changeUser");
        	x_form.setSubmitAction("");
        }
        
        // Each volume parameter overwrites the form only when present, so values from earlier
        // requests survive requests that omit them.
        vol = request.getParameter("VOL");
        if(vol != null)
        {   x_form.setVolName(vol);
        }
        
        target_volUid = request.getParameter("PUID");
        if(target_volUid != null)
        {   x_form.setSelectVolUid(target_volUid);
        }
        
        size = request.getParameter("SIZE");
        if(size != null)
        {   x_form.setVolSize(size);
        }        

        sizeV = request.getParameter("SIZEV");
        if(sizeV != null)
        {   x_form.setVolSizeV(sizeV);
        }
        
        free = request.getParameter("FREE");
        if(free != null)
        {   x_form.setVolFree(free);
        }
        
        freeV = request.getParameter("FREEV");
        if(freeV != null)
        {   x_form.setVolFreeV(freeV);
        }

        used = request.getParameter("USED");
        if(used != null)
        {   x_form.setVolUsed(used);
        }

        //check if session is valid
        if(!sess.check(request))
        {
        	target = new String("nosession");
        }
        
        else if (x_form.getSelectedButton().equalsIgnoreCase("back"))
        {
        	target = new String("back");
        }

        else if (x_form.getSelectedButton().equalsIgnoreCase("cancel"))
        {
        	x_form.setAction("");
        	x_form.setSubmitAction("");            
        }

        else if (x_form.getSelectedButton().equalsIgnoreCase("add"))
        {
            // The checks run in a fixed order (user name, soft limit present, hard limit present,
            // soft limit numeric, hard limit numeric), and only the first failure is reported.
            if (x_form.getUserName() == null || x_form.getUserName().length() <= 0)
            {
                status = messages.getMessage(Sess.getLocale(), "ERR_QUOTA_USER_NOT_DEFINED");
                target = new String("failure");
            }
            else if (x_form.getSoftLimit() == null || x_form.getSoftLimit().length() == 0)
            {
                status = messages.getMessage(Sess.getLocale(), "ERR_QUOTA_SLIMIT_NOT_DEFINED");
                target = new String("failure");
            }
            else if (x_form.getHardLimit() == null || x_form.getHardLimit().length() == 0)
            {
                status = messages.getMessage(Sess.getLocale(), "ERR_QUOTA_HLIMIT_NOT_DEFINED");
                target = new String("failure");
            }
            else if (!Val.isNumeric3(x_form.getSoftLimit()))
            {
                status = messages.getMessage(Sess.getLocale(), "ERR_QUOTA_SLIMIT_NOT_NUMERIC");
                target = new String("failure");
            }
            else if (!Val.isNumeric3(x_form.getHardLimit()))
            {
                status = messages.getMessage(Sess.getLocale(), "ERR_QUOTA_HLIMIT_NOT_NUMERIC");
                target = new String("failure");
            }
            else
            {
                // Each limit is converted together with its own unit field, so the soft and hard
                // limits can use different units.
                String softLimit = Helper.DoubleGbMb2bytes(x_form.getSoftLimit(), x_form.getSoftSizeUnit());
                String hardLimit = Helper.DoubleGbMb2bytes(x_form.getHardLimit(), x_form.getHardSizeUnit());
            	
            	// A null status means the server accepted the quota; any text is an error message.
            	status = addNewQuota(request, x_form.getVolName(), x_form.getUserName(), x_form.getUid(), softLimit, hardLimit);
                if (status != null)
                {   target = new String("failure");
                }
                else
                {   status = messages.getMessage(Sess.getLocale(), "ERR_QUOTA_ADD_QUOTA_SUCCESS");
                    target = new String("done");
                    // QuotaListAction reads these attributes when its VOL and PUID parameters are
                    // missing, to reselect the volume after an add.
                    request.setAttribute("volume", x_form.getVolName());
                    request.setAttribute("volUuid", x_form.getSelectVolUid());
                }
            }
            
        } 
        else 
        {
            // Any of these actions opens the user browser. User and userReset clear the search
            // match, while userSearch and userReset reset the user section to "0".
            if(x_form.getSubmitAction().equalsIgnoreCase("User")
            		|| x_form.getAction().equalsIgnoreCase("ownerNext")
                    || x_form.getAction().equalsIgnoreCase("ownerPrev")
                    || x_form.getAction().startsWith("thePage")
                    ||x_form.getSubmitAction().equalsIgnoreCase("userSearch")
                    ||x_form.getSubmitAction().equalsIgnoreCase("userReset"))
            {
                if(x_form.getSubmitAction().equalsIgnoreCase("User") || x_form.getSubmitAction().equalsIgnoreCase("userReset")){
                    x_form.setMatch("");
                }
                if(x_form.getSubmitAction().equalsIgnoreCase("userSearch") || x_form.getSubmitAction().equalsIgnoreCase("userReset")) {
                    x_form.setUserSection("0");
                }

            	// The current user name is stored with "u" as a one-item exist_list in the session
            	// for the user browser.
            	ArrayList l = new ArrayList();
            	ExistItem it = new ExistItem(x_form.getUserName(), "u");
            	l.add(it);
            	request.getSession().setAttribute("exist_list", l);
            	target = "browseusers1";
            }
            else if (x_form.getAction().equalsIgnoreCase("changeUser"))
            {
            	// SelectUser is removed right after reading, so a chosen user is applied only
            	// once. If it is absent, the user name stays as it was.
            	String newUser = (String) request.getSession().getAttribute("SelectUser");

            	request.getSession().removeAttribute("SelectUser");

            	if(newUser != null){

            		x_form.setUserName(newUser);

            	}

                // Both flags are cleared so the next request does not repeat the user pickup.
                x_form.setAction("");
                x_form.setSubmitAction("");
            }

        }

        request.setAttribute("status", status);
        return ( mapping.findForward(target) );
    }
}
