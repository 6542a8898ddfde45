/*
 * Struts action that handles the personality upload in two requests. "validate" parses the
 * uploaded file into a PParse, stores it in the HTTP session and fills the form's personality list
 * for a confirm page. "apply" reads that stored document back, applies the chosen personality and
 * sets normal system mode. "skip" also sets normal mode without applying, and the other actions
 * only forward. Every branch needs both a valid session and Sess.isINAS; otherwise the request
 * goes to "nosession". The xml field belongs to the action instance, so the apply branch holds the
 * instance lock while it uses that field.
 */
package com.telrazo.appliance.personalities;

import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Reboot;
import com.telrazo.utils.valueobj.Personality;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;
import org.jdom.Element;

public class StrutsUploadAction extends Action 
{
	private static Logger logger = Logger.getLogger(StrutsUploadAction.class
			.getName());
	/** Session attribute holding the document parsed by "validate" for that user. */
	private static final String PARSED_DOC = "personalityUploadParsedDoc";
	/**
	 * Set by "apply" from the document that "validate" stored in the user's session, and read by
	 * applyPersonality and isFileSplitOn while that apply holds this action's lock.
	 */
	private PParse xml;

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		StrutsUploadForm myForm = (StrutsUploadForm) form;
		Sess sess = new Sess();
		// When either check fails, no action is looked at and the request forwards to "nosession".
		if (sess.check(request) && Sess.isINAS(request)) 
		{		
			System.out.println("Requested action: " + myForm.getAction());
			if (myForm.getAction() != null) 
			{
				FormFile myFile = myForm.getTheFile();
				// A "validate" request with no file matches none of the later action names either,
				// so it ends at the final else and forwards to "ready".
				if (myFile != null && myForm.getAction().equals("validate")) { // validate

					String contentType = myFile.getContentType();
					String fileName = myFile.getFileName();
					int fileSize = myFile.getFileSize();
					byte[] fileData = myFile.getFileData();
					// The bytes are decoded with the platform default charset before parsing.
					String document = new String(fileData);

					System.out.println("contentType: " + contentType);
					System.out.println("File Name: " + fileName);
					System.out.println("File Size: " + fileSize);
					try 
					{
						PParse parsed = new PParse(document);
						// The session attribute is replaced only after PParse has parsed the whole
						// document, so a failed parse keeps whatever an earlier validate stored.
						request.getSession().setAttribute(PARSED_DOC, parsed);
						myForm.setMessage("Personality OK");
						myForm.setStatus(true);

						// Clearing first makes the list show only the personalities of this file,
						// not those of an earlier upload.
						myForm.clearAllPersonalities();
						List personalities = parsed.getPersonalityList();
						Iterator iterPersonality = personalities.iterator();
						while (iterPersonality.hasNext()) {
							// Each personality element becomes one Personality built from its
							// child texts; JDOM's getChildText gives null for a child that is
							// absent.
							Element pRoot = (Element) iterPersonality.next();
							Personality aPersonality = new Personality();
							aPersonality.setName(pRoot
									.getChildText("identifier"));
							aPersonality.setVersion(pRoot
									.getChildText("version"));
							aPersonality.setAuthor(pRoot
									.getChildText("author"));
							aPersonality.setDate(pRoot.getChildText("date"));
							aPersonality.setDescription(pRoot
									.getChildText("description"));

							myForm.addPersonality(aPersonality);

						}
					} catch (Exception e) {
						System.out.println("Exception received :"
								+ e.toString());
						StackTraceElement[] trace = e.getStackTrace();
						for (int level = 0; level < trace.length; level++) 
						{
							System.out.println(trace[level].toString());
						}
						String errMsg = Sess.getMessage("archive.upload.message1")+e.toString();
						myForm.setMessage(errMsg);
						myForm.setStatus(false);
						request.setAttribute("status", errMsg);

						return mapping.findForward("ready");
					}
					String confirmation = Sess.getMessage("caption.sw.personality.confirm");
					request.setAttribute("status", confirmation);
					return mapping.findForward("confirmapply");
				}
				else if (myForm.getAction().equals("apply")) { // apply
				    
				    logger.info("Applying personality");
				    synchronized (this) {
				    // Reading the stored document inside the lock means applyPersonality and
				    // isFileSplitOn below both see the same document. If this session never stored
				    // one, the lookups fail, and the catch below forwards to "back".
				    xml = (PParse) request.getSession().getAttribute(PARSED_DOC);
	                try 
	                {
	                    boolean express = (Boolean)request.getSession().getServletContext().getAttribute("isExpress");
	                    // isFileSplitOn runs before anything is applied, so a personality rejected
	                    // on an express instance leaves the system unchanged and forwards to
	                    // "ready".
	                    if(isFileSplitOn(myForm.getPersonalityChoice()) && express)
	                    {
	                        logger.info("File split is set in the AA Express, which is illegal");
	                        String error = Sess.getMessage("caption.sw.personality.error");
	                        request.setAttribute("status", error);
	                        return mapping.findForward("ready");
	                    }                   
				    
						applyPersonality(myForm.getPersonalityChoice());
						// After a successful apply, only the applied entry stays in the list shown
						// on the result page.
						myForm.showOnlyChoosenPersonality();
						myForm.setStatus(true);
						String confirmation = Sess
								.getMessage("caption.sw.personality.success");
						Element pRoot = xml.getPersonalityElement(myForm
								.getPersonalityChoice());
						if (pRoot.getChild("network") != null
								&& pRoot.getChild("network").getChild(
										"interface") != null) {
						}
						if (pRoot.getChild("ssmconfig") != null
								&& pRoot.getChild("ssmconfig").getChild(
										"backup") == null
								&& pRoot.getChild("ssmconfig").getChild(
										"readahead") == null
								&& pRoot.getChild("ssmconfig").getChild(
										"enablecoredump") == null
								&& pRoot.getChild("ssmconfig").getChild(
										"reuserwmedia") != null) {
						}
						confirmation += " "
								+ Sess.getMessage("archive.upload.message2");
						request.setAttribute("status", confirmation);
						// Normal system mode is set only after every apply step has returned.
						Reboot rs = new Reboot();
						rs.doSetSysModeNormal(request);
						return mapping.findForward("personalityapplied");
				} catch (Exception e) {
					// Any failure from the file-split check or from applying lands here, and its
					// message becomes the status on the "back" page.
					myForm.setStatus(false);
					String errMsg = e.getMessage();
					request.setAttribute("status", errMsg);
					return mapping.findForward("back");
					}
				    }
				}
				else if (myForm.getAction().equals("skip")) {
					Reboot rs = new Reboot();
					rs.doSetSysModeNormal(request);
					logger.info("Personalities skipped.");
					return mapping.findForward("skip");
				}
				else if (myForm.getAction().equals("back")) {
					logger.info("Back to Personalities Upload page.");
					return mapping.findForward("back");
				}
				else if (myForm.getAction().equals("done")) {
					logger.info("Personalities applied.");
					return mapping.findForward("done");
				}
				else {
					return mapping.findForward("ready");
				}
			}
			System.out.println("ready");
			return mapping.findForward("ready");

		}

		return mapping.findForward("nosession");
	}

	/**
	 * The element is looked up by the 1-based choice. When no element matches, nothing happens and
	 * no exception is thrown. The steps run in a fixed order, and saveNameAndVersion comes last,
	 * so name and version are recorded only once every earlier step has returned. A failure
	 * part-way leaves the earlier steps in effect. It is rethrown as a new Exception that carries
	 * only the message text, after the stack trace has been logged.
	 */
	public void applyPersonality(String index) throws Exception {
		Element root = xml.getPersonalityElement(index);
		if (root != null) 
		{
			try 
			{
			    xml.processAdminPass(root);
			    xml.processNetworkConfig(root);
				xml.processGroupsAndUsers(root);
				xml.processServices(root);
				xml.processNotification(root);
				xml.processTimeZone(root);
				xml.processVolumeConfig(root);
				xml.processGenericSSMConfig(root);
				xml.saveNameAndVersion(root);
			} catch (Exception e) {
				String errMsg = "Exception received :" + e.toString();
				logger.error(errMsg);
				System.out.println("Exception received :" + e.toString());

				StackTraceElement[] trace = e.getStackTrace();
				for (int level = 0; level < trace.length; level++) 
				{
					logger.error(trace[level].toString());
				}
				throw new Exception(errMsg);
			}
		}
	}

	/**
	 * The result defaults to true when no element matches the index. On an express instance, an
	 * out-of-range choice is therefore rejected at the file-split check instead of being applied.
	 */
	public boolean isFileSplitOn(String index) throws Exception {
        boolean ret = true;
        Element rt = xml.getPersonalityElement(index);
        if (rt != null) 
        {
            try 
            {
             ret = xml.getFileSplit(rt);
            } catch (Exception e) {
                String errMsg = "Exception received :" + e.toString();
                logger.error(errMsg);
                System.out.println("Exception received :" + e.toString());

                StackTraceElement[] trace = e.getStackTrace();
                for (int level = 0; level < trace.length; level++) 
                {
                    logger.error(trace[level].toString());
                }
                throw new Exception(errMsg);
            }
        }
        return ret;
    }

	
}
