/*
 * Drives the user-authentication step of a setup wizard as a Struts action. Each request passes
 * three gates in turn: a new session, a failed session check and an invalid user each send the
 * user elsewhere. The action then dispatches on the form's action string, and often on its
 * subAction, to pick a named forward. It chooses a source (ldap, ad or local groups), pages the
 * group and user tables, runs the add-group and add-user dialogs, and applies the settings through
 * WizardApply. State that spans requests lives on the form (current pages, first-row offsets, the
 * gotonextsection flag, the keep-ID flags) and in the session attributes "status", "updategroups",
 * "updategroupsID" and "updateusers". Each apply path needs two submissions: the first sets
 * gotonextsection and shows a warning, and the second applies.
 */
package com.telrazo.wiz.ard;

import com.telrazo.appliance.personalities.MessageObj;
import com.telrazo.appliance.personalities.WizardApply;
import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class WizardUserAuthAction extends Action
{
    /**
     * Message bundle shared by every instance of this action, loaded once when the class is
     * initialized.
     */
    protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
    ClassLoader classloder = this.getClass().getClassLoader();
    
    @Override
        public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
                            HttpServletResponse response)throws IOException, ServletException
	{		            
		// A brand-new session holds no login state, so this check runs before the Sess check and
		// sends the user to the login page.
		if (request.getSession().isNew())
		{
			return mapping.findForward("gotoLogin");
		}
		Sess sess = new Sess();
		if (!sess.check(request))  {
			return mapping.findForward("nosession");}
		// The wizard user check runs only after the session check has passed.
		if (!WizardTool.getInstance().isValidUser(mapping, request))
			{
				return mapping.findForward("gotoWarning");
			}
                // The mapping for this action must supply a WizardUserAuthForm, or this cast
                // throws ClassCastException.
                WizardUserAuthForm x_form = (WizardUserAuthForm) form;
		String action = x_form.getUserAuthAction();
		
		// A "from=volume" request parameter wins over any action value: the user arrives from
		// another section and goes straight to the user list with errors cleared and the two-click
		// confirmation reset.
		if ("volume".equals(request.getParameter("from")))
		{
                    x_form.checkAndGetUsers(request);
                    super.getErrors(request).clear();
                    x_form.setGotonextsection(false);                  
                    return mapping.findForward("users");
		}
		// A null action is the first display of the step; returning here also keeps the startsWith
		// call further down from ever seeing null.
		if ( action == null )
			return mapping.findForward("userauth");
		// userAuth picks the source: "1" goes to ldap with ldap_confirm reset to "0", "2" goes to
		// ad, and "3" loads groups. Any other value leaves the chain and reaches the final
		// userauth forward.
		if ( "next".equals(action))
		{
                        super.getErrors(request).clear();
                        x_form.setGotonextsection(false);
                     	if ( "1".equals(x_form.getUserAuth()) )
			{
				x_form.setLdap_confirm("0");
				return mapping.findForward("ldap");
			}
			else if ( "2".equals(x_form.getUserAuth()) )
			{
				return mapping.findForward("ad");
			}
			else if ( "3".equals(x_form.getUserAuth()) )
			{
				x_form.checkAndGetGroups(request);
                return mapping.findForward("groups");
			}		
		}
		else if ( "previous".equals(action))
		{
			return mapping.findForward("previous");
		}
		else if ( "exit0".equals(action))
		{			
			 // First step of leaving the wizard: it posts a "one more click" message and returns
			 // to the screen named by subAction. A later "exit" action forwards to exitwizard; an
			 // unknown subAction goes back to userauth.
			 x_form.setGotonextsection(false);
			 super.getErrors(request).clear();
			 request.setAttribute("status",Sess.getMessage("Wiz.exitwizard.onemoreclick"));
			String subaction = x_form.getSubAction();
			if ("ad".equals(subaction)){
				return mapping.findForward("ad");
			}
			else if ("ldap".equals(subaction))
				return mapping.findForward("ldap");
			else if ("group".equals(subaction))
				return mapping.findForward("groups");
			else if ("group-add".equals(subaction))
			{
				// return to group section with a modal dialog
				x_form.setKeepGID(true);
				// The keep flag is set before reopening the add dialog, as the failure paths of
				// the add handlers below also do.
				return mapping.findForward("groups-add");
				
			}
			else if ("user".equals(subaction))
				return mapping.findForward("users");		  
			else if ("user-add".equals(subaction))
			{
				x_form.setKeepUID(true);	
				return mapping.findForward("users-add");  
			} 
			else 
				return mapping.findForward("userauth");
		}
		else if ( "exit".equals(action))
		{			
			return mapping.findForward("exitwizard");
		}			
		/* paging for group table */
		else if ("groupThePage1".equals(action))
		{
			// Page 1 always starts at row 1, so both values are set directly without any
			// arithmetic.
			x_form.setGroupcur_page("1");
			x_form.setBegintoshow("1");
			return mapping.findForward("groups");
		}
		else if ("groupprevPage".equals(action))
		{
			// Pages are stored as strings and parsed on each use, so a non-numeric value throws
			// NumberFormatException. Example: page 3 with a page size of 10 becomes page 2 with
			// first row (2-1)*10+1 = 11. From page 1 the decrement gives "0", which is clamped
			// back to "1", so the first row is 1.
			x_form.setGroupcur_page(String.valueOf(Integer.valueOf(x_form.getGroupcur_page()).intValue()-1));
			if ("0".equals(x_form.getGroupcur_page()))
				x_form.setGroupcur_page("1");			
			x_form.setBegintoshow(String.valueOf((Integer.valueOf(x_form.getGroupcur_page()).intValue()-1)*x_form.getPagesize()+1));
			return mapping.findForward("groups");
		}	
		else if ("groupnextPage".equals(action))
		{
			// When the next page is the last one, the last-page string is copied across. Example:
			// page 4 of 5 with a page size of 10 becomes page "5" with first row (5-1)*10+1 = 41.
			// Otherwise the page is incremented.
			if ((Integer.valueOf(x_form.getGroupcur_page()).intValue()+1)==Integer.valueOf(x_form.getGrouplast_page()).intValue()) 
				x_form.setGroupcur_page(x_form.getGrouplast_page());			
			else 
				x_form.setGroupcur_page(String.valueOf(Integer.valueOf(x_form.getGroupcur_page()).intValue()+1));
			x_form.setBegintoshow(String.valueOf((Integer.valueOf(x_form.getGroupcur_page()).intValue()-1)*x_form.getPagesize()+1));
			return mapping.findForward("groups");
		} 
		else  if ("groupThePage".equals(action))
		{
			// Recomputes the first row from the page number the form already holds, without
			// changing that page.
			x_form.setBegintoshow(String.valueOf((Integer.valueOf(x_form.getGroupcur_page()).intValue()-1)*x_form.getPagesize()+1));
			return mapping.findForward("groups");
		}
		else if (action.startsWith("groupThePage"))
    {
      // Handles "groupThePageN": the digits after the prefix become the page, so "groupThePage7"
      // with a page size of 10 gives page 7 and first row 61. The exact "groupThePage1" and
      // "groupThePage" checks must stay above this branch, because both names also match this
      // prefix.
      x_form.setGroupcur_page(action.replaceFirst("groupThePage",""));
      x_form.setBegintoshow(String.valueOf((Integer.valueOf(x_form.getGroupcur_page()).intValue()-1)*x_form.getPagesize()+1));
			return mapping.findForward("groups");
    }
		  /* paging for User table */
		else if ("userThePage1".equals(action))
		{
			// The user paging branches mirror the group ones but use the user page fields. Each
			// one also clears gotonextsection, so paging re-arms the two-click apply.
			x_form.setUsercur_page("1");
      x_form.setGotonextsection(false);
			return mapping.findForward("users");
		}
		else if ("userprevPage".equals(action))
		{
			x_form.setUsercur_page(String.valueOf(Integer.valueOf(x_form.getUsercur_page()).intValue()-1));
			if ("0".equals(x_form.getUsercur_page()))
				x_form.setUsercur_page("1");			
			x_form.setUserbegintoshow(String.valueOf((Integer.valueOf(x_form.getUsercur_page()).intValue()-1)*x_form.getPagesize()+1));
      x_form.setGotonextsection(false);
			return mapping.findForward("users");
		}	
		else if ("usernextPage".equals(action))
		{
			if ((Integer.valueOf(x_form.getUsercur_page()).intValue()+1)==Integer.valueOf(x_form.getUserlast_page()).intValue()) 
				x_form.setUsercur_page(x_form.getUserlast_page());			
			else 
				x_form.setUsercur_page(String.valueOf(Integer.valueOf(x_form.getUsercur_page()).intValue()+1));
			x_form.setUserbegintoshow(String.valueOf((Integer.valueOf(x_form.getUsercur_page()).intValue()-1)*x_form.getPagesize()+1));
      x_form.setGotonextsection(false);
			return mapping.findForward("users");
		} 
		else  if ("userThePage".equals(action))
		{
			x_form.setUserbegintoshow(String.valueOf((Integer.valueOf(x_form.getUsercur_page()).intValue()-1)*x_form.getPagesize()+1));
      x_form.setGotonextsection(false);
			return mapping.findForward("users");
		}
			
		/* add new group to list from group section */
		else  if ("groups_forward".equals(action))
		{
                        /*
			 * This if situation is done from button "add group" in group section
			 */
			if ("gotoAddLocalGroup".equals(x_form.getSubAction())) {
				
                        // Opening the add-group dialog clears stale errors and the previous
                        // group's fields, then has the form fetch a group ID using the request.
                        super.getErrors(request).clear();
				x_form.clearGroup();
				x_form.setGidfromserver(request);
				
				return mapping.findForward("groups-add");
			}
			/*
			 * This if situation is done from Add Group dialog confirmed button
			 * from Group creation
			 */
			else if ("addLocalGroupAndBack".equals(x_form.getSubAction()))
			{
				
				//Check there is errors in properties	
				Iterator it = super.getErrors(request).get();
                // Errors already recorded for this request keep the dialog open with its ID
                // preserved, and nothing is sent.
                if (it.hasNext())
				{
					x_form.setKeepGID(true);
					return mapping.findForward("groups-add");	
				}
				
				//Check local group parameters - post back to applaince
				x_form.validate_group(request);
				// Failures are stored in the session "status" attribute, while success messages go
				// on the request.
				if (x_form.getErrorStatus() != null)
				{
					x_form.setKeepGID(true);
					request.getSession().setAttribute("status", x_form.getErrorStatus());
					return mapping.findForward("groups-add");
				}
				else
				{
					//Apply to appliance
					String res = x_form.doAddGroup(request);
					// doAddGroup returns null on success and an error message otherwise.
					if (res == null)
					{
						//Save to arraylist
						x_form.saveGroupToList();
						request.setAttribute("status", Sess.getMessage("ERR_WIZARD_ADDGROUP_SUCCESS", new String[] {x_form.getGroupName()} ));	
						x_form.setKeepGID(false);
						return mapping.findForward("groups");
					}
					else
					{
						request.getSession().setAttribute("status", res);
						return mapping.findForward("groups-add");  
					}
				}
				
			}
			/*
			 * This if situation is done from Add Group dialog confirmed button
			 * from Local Group creation and continue to add another one
			 */
			else if ("addLocalGroupAndAdd".equals(x_form.getSubAction()))
			{
                                
				// Same checks as add-and-back, but a success clears the fields and fetches a new
				// ID so the dialog reopens for the next group.
				Iterator it = super.getErrors(request).get();
				if (it.hasNext())
				{
					x_form.setKeepGID(true);
					return mapping.findForward("groups-add");	/* if there were errors, stay within the dialog */
				}
				
				 //Check properties - post back to applaince
				x_form.validate_group(request);
				
				if (x_form.getErrorStatus() != null)
				{
					x_form.setKeepGID(true);
					request.getSession().setAttribute("status", x_form.getErrorStatus());
					return mapping.findForward("groups-add");
				}
				else
				{
					//Apply to appliance
					String res = x_form.doAddGroup(request);
					
					if (res == null )
					{
						//Save to arraylist
						x_form.saveGroupToList();
						request.setAttribute("status", Sess.getMessage("ERR_WIZARD_ADDGROUP_SUCCESS", new String[] {x_form.getGroupName()} ));
						
						x_form.setKeepGID(false);
						
						x_form.clearGroup();
						x_form.setGidfromserver(request);
						
						return mapping.findForward("groups-add");  
					}
					else
					{
						request.getSession().setAttribute("status", res);
						return mapping.findForward("groups-add");	             	
					}
				}							
			}	
			/*
			 * This if situation is done from button "close" in group adding section
			 */
			else if ("back".equals(x_form.getSubAction()))
			{
				
                                // Closing the dialog drops errors and the keep flag and returns to
                                // the group table.
                                super.getErrors(request).clear();
				x_form.setKeepGID(false);
				return mapping.findForward("groups");
			}
			else // go to user screen
			{
                            // Continuing to users needs at least one group in the list; with none,
                            // the form stays on the groups screen with an error.
                            if (x_form.getGroupList().size() < 1)
				{
					request.getSession().setAttribute("status",Sess.getMessage("Wiz.error.group.atleastone"));
					return mapping.findForward("groups");
				}
				else
				{
					x_form.checkAndGetUsers(request);
					
                                        super.getErrors(request).clear();
					x_form.setGotonextsection(false);                 
					
					return mapping.findForward("users");
				}
			}
		}
		/*
		 * add new user from user section or apply user authentication 
		 */
		else if ("users_forward".equals(action))
		{
			/*
			 * This if situation is done from button "add local user" in user section
			 */
			if ("gotoAddLocalUser".equals(x_form.getSubAction())) {
				// Opening the add-user dialog clears errors and old user fields, fetches a user ID
				// and resets the two-click flag.
				super.getErrors(request).clear();
				x_form.clearUser();					
				x_form.setUidfromserver(request);
				x_form.setGotonextsection(false);
				return mapping.findForward("users-add");
			}
			/*
			 * This if situation is done from Add Local User dialog confirmed button
			 * from User creation
			 */
			else if ("addLocalUserAndBack".equals(x_form.getSubAction()))
			{
				//Check there is errors in properties	
				Iterator it = super.getErrors(request).get();
				if (it.hasNext())
				{
					x_form.setKeepUID(true);
					return mapping.findForward("users-add");	
				}
				//Check Local User parameters - post back to applaince
				x_form.validate_localUser();
				// Unlike validate_group, validate_localUser takes no request; its result is read
				// back through getErrorStatus.
				if (x_form.getErrorStatus()!=null){
					x_form.setKeepUID(true);
					request.getSession().setAttribute("status", x_form.getErrorStatus());
					return mapping.findForward("users-add");
				}
				else
				{
					//Apply to appliance
					String res = x_form.doAddUser(request);
					// doAddUser returns null on success and an error message otherwise.
					if (res != null){
						request.getSession().setAttribute("status", res);
						return mapping.findForward("users-add"); 
					}
					else
					{
						// On success the user list is reloaded through checkAndGetUsers rather
						// than appended locally, as groups are.
						x_form.checkAndGetUsers(request);
						request.setAttribute("status", Sess.getMessage("ERR_WIZARD_ADDUSER_SUCCESS", new String[] {x_form.getUserName()} ));                          
						x_form.setKeepUID(false);
					}
				}
				// Reached only after a successful add; every failure path returns to users-add
				// above.
				return mapping.findForward("users");	
			}			
			/*
			 * This if situation is done from Add Local User dialog confirmed button
			 * from Local User creation and continue to add another one
			 */
			else if ("addLocalUserAndAdd".equals(x_form.getSubAction()))
			{
				Iterator it = super.getErrors(request).get();
				if (it.hasNext())
				{
					x_form.setKeepUID(true);
					return mapping.findForward("users-add");	
				}
				//Check properties - post back to applaince
				x_form.validate_localUser();
				if (x_form.getErrorStatus() != null)
				{
					x_form.setKeepUID(true);
					request.getSession().setAttribute("status", x_form.getErrorStatus());
					return mapping.findForward("users-add");
				}
				else
				{
					//Apply to appliance
					String res = x_form.doAddUser(request);
					if (res != null){
						request.getSession().setAttribute("status", res);
						return mapping.findForward("users-add");  
					}
					else
					{
                                              // On success the form is cleared and a new user ID
                                              // fetched, so the dialog reopens for another user.
                                              x_form.setKeepUID(false);
                                              request.setAttribute("status", Sess.getMessage("ERR_WIZARD_ADDUSER_SUCCESS", new String[] {x_form.getUserName()} ));                          
					      x_form.clearUser();
					
				
					      x_form.setUidfromserver(request);				      
				              return mapping.findForward("users-add");
                                           }				
				}							
			}	
			/*
			 * This if situation is done from button "close" in user adding section
			 */
			else if ("back".equals(x_form.getSubAction()))
			{
				super.getErrors(request).clear();
				x_form.setKeepUID(false);
   	                	// Closing the dialog reloads the user list before showing the table.
   	                	x_form.checkAndGetUsers(request);
				return mapping.findForward("users");
			}
			else  // apply user authentication
			{
				super.getErrors(request).clear();
				// Applying needs at least one user in the list.
				if (x_form.getUserList().size() < 1)
				{
					request.getSession().setAttribute("status",Sess.getMessage("Wiz.error.user.atleastone"));                 
					return mapping.findForward("users");
				}
				else
				{
					// First submit: set the flag and warn that other sections are affected. The
					// second submit, with the flag still set, applies.
					if(!x_form.isGotonextsection())
					{
						x_form.setGotonextsection(true);
                                                request.setAttribute("status", Sess.getMessage("Wiz.error.OtherSectionWarning"));  
						return mapping.findForward("users");
					}
					else
					{
						WizardApply apply = new WizardApply();
						// applyNetworkServices returns null on success; a non-null MessageObj
						// carries the error shown on the users screen.
						MessageObj msg = apply.applyNetworkServices(request);
						if(msg != null) 
						{							
							request.setAttribute("status", msg.getMessage());						
							return mapping.findForward("users");
						}
						else
							return mapping.findForward("next");	
					}
				}
			}		 	
		}
		else if ("ad_forward".equals(action))
		{			
			Iterator it = super.getErrors(request).get();
               	     	// Errors already recorded keep the AD screen open before the two-click
               	     	// check runs.
               	     	if (it.hasNext())
				return mapping.findForward("ad");
			else {
				if (!x_form.isGotonextsection())
				{
					x_form.setGotonextsection(true);
					request.setAttribute("status",  Sess.getMessage("Wiz.error.OtherSectionWarning"));  
					return mapping.findForward("ad");
				}
				else{
					// A failed domain save resets gotonextsection, so the user must confirm twice
					// again after fixing the input.
					x_form.doSaveAdDomain(request);
					if (x_form.getErrorStatus() != null)
					{
						request.setAttribute("status", x_form.getErrorStatus());
					    x_form.setGotonextsection(false);
						return mapping.findForward("ad");
					}
                                     else{
					WizardApply apply = new WizardApply();
					MessageObj msg = apply.applyNetworkServices(request);
					if(msg != null) 
					{							
						request.setAttribute("status", msg.getMessage());						
						return mapping.findForward("ad");
					}
					else
						return mapping.findForward("next");	
					
                               }

                   	     }
				
			}
		}
		else if ("ldap_forward".equals(action))
		{
            // When ckldap is "1", recorded errors block the step. With any other value the errors
            // are cleared and the LDAP save below is skipped, so only the apply runs.
            if ( "1".equals(x_form.getCkldap()) )
			{
				Iterator it = super.getErrors(request).get();
               	     	if (it.hasNext())
					return mapping.findForward("ldap");
			}
			else
			{
				super.getErrors(request).clear();
			}
			if (!x_form.isGotonextsection())
			{
				x_form.setGotonextsection(true);
					request.setAttribute("status",  Sess.getMessage("Wiz.error.OtherSectionWarning"));  
				return mapping.findForward("ldap");
			}
			if ("1".equals(x_form.getCkldap()))
			{
				x_form.doSaveLDAP(request);
				if (x_form.getErrorStatus()!=null)
				{
					// An ldap_confirm of "-1" rewrites the quoted word 'save' to 'next' in the
					// message and keeps gotonextsection set, so the next submit retries at once.
					// Any other error resets the flag.
					if ("-1".equals(x_form.getLdap_confirm()))
					{
						String err_msg = x_form.getErrorStatus().replaceAll("'save'", "'next'");
						request.setAttribute("status", err_msg);	
						return mapping.findForward("ldap");
					}
					else
					{
					 request.setAttribute("status", x_form.getErrorStatus());
						x_form.setGotonextsection(false);
						return mapping.findForward("ldap");	
					}
				}
                                // After a successful save, ldap_confirm goes back to "0" before
                                // the apply runs.
                                x_form.setLdap_confirm("0");
			}
			WizardApply apply = new WizardApply();
			MessageObj msg = apply.applyNetworkServices(request);
			if(msg != null) 
			{							
				request.setAttribute("status", msg.getMessage());
				return mapping.findForward("ldap");
			}
			else
				return mapping.findForward("next");	
		}
		else if ("ldap_backward".equals(action) || "ad_backward".equals(action) || "groups_backward".equals(action))
		{
			// Each of these backward actions returns to the source-selection screen with errors
			// cleared.
			super.getErrors(request).clear();
			return mapping.findForward("userauth");
		}
		else if ("users_backward".equals(action))
		{
			super.getErrors(request).clear();
			// Going back from users reloads the groups before showing them.
			x_form.checkAndGetGroups(request);
                        return mapping.findForward("groups");
		}
		else if ("updateGroup".equals(action))
		{
			// For this action subAction carries the group name. It is cleared so a later request
			// does not read it as a dialog command.
			String gname=x_form.getSubAction();
                        String gid=x_form.getUpdateGroupId();
			x_form.setSubAction(null);
			//update group 
                        request.getSession().removeAttribute("updateusers");
			request.getSession().setAttribute("updategroups", gname);
                        request.getSession().setAttribute("updategroupsID", gid);
			x_form.setBegintoshow("1");
			x_form.setGroupcur_page("1");
			// The update forward comes after group paging has been reset to the first page.
			return mapping.findForward("update");	
			
		}
		else if ("updateUser".equals(action))
		{
			String uname=x_form.getSubAction();			
			x_form.setSubAction(null);
			//update user 
			request.getSession().removeAttribute("updategroups");
			// The group name is removed so the update screen sees only the user; user paging is
			// reset and the two-click flag cleared.
			request.getSession().setAttribute("updateusers", uname);			
			x_form.setGotonextsection(false);
			x_form.setUserbegintoshow("1");
			x_form.setUsercur_page("1");
			return mapping.findForward("update");			
		}
		// Reached by unknown actions and by "next" when userAuth is not "1", "2" or "3".
		return mapping.findForward("userauth");
	}
}
