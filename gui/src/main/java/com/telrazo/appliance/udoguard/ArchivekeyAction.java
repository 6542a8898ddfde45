/*
 * A Struts dispatch action for the page where the master wrapping key and the archive key of one
 * volume are shown, generated, downloaded and saved. unspecified reads the volume and the page to
 * return to from the request and calls loadForm, which checks the encryption licence and asks the
 * resource manager whether the partition already has an archive key. updateSystemKey makes 32
 * random bytes, encodes them as base64 and puts them into the form as the master or archive key.
 * save validates the keys, and when new keys are present it asks for a second press before passing
 * them on through request attributes and updateSystemSettings. downloadKeys streams the keys as a
 * text attachment, and cancel returns to the calling page. The form keeps key fields and the
 * pressed-once flag between these requests.
 */
package com.telrazo.appliance.udoguard;

import com.telrazo.appliance.SSMrecovery.RecoverySession;
import com.telrazo.appliance.ssm.i_LicenceKeyData_tHolder;
import com.telrazo.appliance.ssm.i_Partition_t;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.utils.Sess;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.bind.DatatypeConverter;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

public class ArchivekeyAction extends DispatchAction {
	private Logger logger = Logger.getLogger(ArchivekeyAction.class.getSimpleName());

	/**
	 * A background task that waits one second and then keeps running file-hashing shell commands
	 * through Sess.LSICommand to keep the CPU busy until abort is called.
	 */
	private static class Entropy implements Runnable
	{
		/**
		 * Volatile because abort is called from the request thread while run loops on another
		 * thread.
		 */
		private volatile boolean fAbort = false;
		private String token = null;
 		public void abort()
		{
			fAbort = true;
		}
		
		public void setSession (HttpSession session)
		{
			// Commands run under the login name stored in the session; a missing attribute leaves
			// the token null.
			token = (String) session.getAttribute("loginname");
		}
		
		public void run() 
		{
			try {
				Thread.sleep(1000);
			}
			catch (InterruptedException e1) 
			{
				// An interrupt during the first second sets the flag, so the loop is never
				// entered.
				fAbort = true;
			}	

			while (!fAbort)
			{
				// Occupy CPU in order to generate entropy.
				String cmd = "find /usr -type f | xargs md5sum";
				ArrayList<String> res = new ArrayList<String> ();
				Sess.LSICommand(cmd, token, res);
				
				// The flag is checked between the steps, so an abort takes effect after the
				// current command finishes.
				if (fAbort)
					break;
				
				Random r = new Random();
				byte[] tmp = new byte[8];
				byte[] result = new byte[32];;
				for (int i=0; i<4; i++)
				{
		            r.nextBytes(tmp);
		            System.arraycopy(tmp, 0, result, i*8, 8);
				}
				
				if (fAbort)
					break;				
				
				cmd = "find /var/log -type f | xargs md5sum";
				Sess.LSICommand(cmd, token, res);
				
			}
		}
	}	
	
	public ActionForward unspecified(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException
	{
		ActionMessages messages = new ActionMessages();
		Sess sess;
		ArchivekeyForm mkf = (ArchivekeyForm)form;
		
		if (!messages.isEmpty())
		{
			saveMessages(request, messages);
		}
		
		sess = new Sess();
		
		if (sess.check(request) == false)
			return mapping.findForward("nosession");
		
		// The archive and from parameters fix which volume later dispatches work on and which page
		// save and cancel return to.
		String archiveName = request.getParameter("archive");
		mkf.setVolumeName(archiveName);
		String from = request.getParameter("from");
		mkf.setFromPage(from);
		
		loadForm(mkf, request);
		
		return mapping.findForward("refresh");
	}

	/**
	 * Fills the form for the current volume; without an encryption licence it only saves a message
	 * and leaves the form as it is.
	 */
	public void loadForm(ArchivekeyForm mf, HttpServletRequest request)
	{
		ActionMessages messages = new ActionMessages();
		if (isEncryptionLicensed() == false)
		{
			messages.add("msg", new ActionMessage("val.check.message.security.nolicense"));
			saveMessages(request, messages);
			return;
		}
		
		try 
		{
			// Reloads the stored settings and resets the confirmation flag and key fields, so a
			// half-finished save is dropped whenever the page is loaded again.
			mf.getSettingsFromSystem(messages);
			mf.setSavePressedOnce(false);
			mf.setKey("");
			
			mf.setArchiveKey("");
			String wrapperKey = mf.getWrapperKey(request); 
			
			mf.setArchiveKeyExists(false);
			
			// A stored master key picks the branch; with one, any non-empty archive key counts as
			// existing.
			if (wrapperKey != null && wrapperKey.isEmpty() != true)
			{
				mf.setHasMasterkey(true);
				i_ResourceManager rm = RM.getORBInterface();
				try 
				{
					i_Partition_t part = rm.SelectPartition(mf.getVolumeName());
					if (part.archiveKey != null && part.archiveKey.isEmpty() != true)
					{
						mf.setArchiveKeyExists(true);
					}
					else
					{
						mf.setArchiveKeyExists(false);
					}
				}
				catch (Exception e)
				{
					// Partition not available: treat as having no archive key.
					mf.setArchiveKeyExists(false);
				}
			}
			else
			{
				mf.setHasMasterkey(false);
				i_ResourceManager rm = RM.getORBInterface();
				try 
				{
					i_Partition_t part = rm.SelectPartition(mf.getVolumeName());
					// Without a master key the archive key must be longer than 10 characters to
					// count; the flag was already set to false above, so a failed lookup leaves it
					// false.
					if (part.archiveKey != null && part.archiveKey.length() > 10)
					{
						mf.setArchiveKeyExists(true);
					}
				}
				catch (Exception e)
				{
					// Partition not available: treat as having no archive key.
				}
			}
			
 		}
		catch (Exception e)
		{
			messages.add("msg", new ActionMessage("val.check.message.security.keyretrieveerror"));
		}
		
		if (!messages.isEmpty())
		{
			saveMessages(request, messages);
		}
	}
	
	public ActionForward downloadKeys(ActionMapping mapping, ActionForm form, HttpServletRequest request,   
            HttpServletResponse response) throws IOException, ServletException  
	{  
		ArchivekeyForm keyForm = (ArchivekeyForm)form;
		
	    // A newly created session cannot hold the form state, so the user is sent to login before
	    // the Sess check.
	    if (request.getSession().isNew())
	    {
	      return mapping.findForward("gotoLogin");  	
	    } 
	    
		String archiveKey = keyForm.getArchiveKey();
		String masterKey = keyForm.getKey();
		String archiveName = keyForm.getVolumeName();
		
		// Check if we have a user session ...
		Sess sess = new Sess();
		if (!sess.check(request))
			return  mapping.findForward("nosession");	    
	     
	    response.setContentType("APPLICATION/OCTET-STREAM");
	    response.setHeader("Content-Disposition","attachment;   filename=\"wrapperkeys.txt\"");  	    
	     
	    ServletOutputStream out = response.getOutputStream();
	    
	    // Each key line is written only when that key is non-empty, so the file can be empty.
	    if (masterKey != null && masterKey.isEmpty() != true)
	    {
	    	String buffer = "Master key:  "+masterKey;
	    	out.println(buffer);
	    }
	    
	    String uuid = "";
	    try
		{
			i_ResourceManager rm = RM.getORBInterface();
			i_Partition_t part = rm.SelectPartition(archiveName);
			uuid = part.partitionUUIDString;
		}
		catch (Exception e)
		{
			logger.error("Failed to get UUID of partition " + archiveName);
		}	    
	    
	    if (archiveKey != null && archiveKey.isEmpty() != true)
	    {
	    	String buffer = archiveName + " (" + uuid + ")" + " : "+archiveKey;
	    	out.println(buffer);
	    }
	    
	    out.close();
	    
	    // Returning null tells Struts the response has already been written, so there is no
	    // forward.
	    return null;
	}

	// Generate a random number to be used as a key.
	public ActionForward updateSystemKey(ActionMapping mapping, ActionForm form, HttpServletRequest request,   
            HttpServletResponse response) throws IOException, ServletException  
	{  
		ArchivekeyForm mkf = (ArchivekeyForm)form;
		ActionMessages msg = new ActionMessages();
		
		if (!msg.isEmpty())
		{
			saveMessages(request, msg);
		}
		
	    // The busy thread runs while SecureRandom collects its 20-byte seed and is stopped right
	    // after the key bytes are drawn.
	    Entropy entropy = new Entropy();
	    entropy.setSession(request.getSession(true));
	    
		Thread t = new Thread(entropy);
		t.start();
		
		SecureRandom random = new SecureRandom();		
		byte[] seed = random.generateSeed(20);
		byte[] result = new byte[32];
		random.setSeed(seed);
		random.nextBytes(result);
		
		entropy.abort();
		t.interrupt();
 	
		// Base 64 encoded.
		String randomNumber = DatatypeConverter.printBase64Binary(result);
		
		String keyLabel = mkf.getActiveKey();
		// The active key label comes from the button pressed and is cleared so the next request
		// does not generate another key.
		mkf.setActiveKey("");
		// "system" sets the master key field; "archiveKey" stores the key for the current volume;
		// any other label discards the generated key.
		if (keyLabel.equalsIgnoreCase("system"))
		{
		    mkf.setKey(randomNumber);
		    request.setAttribute("wrapperkey", randomNumber);
	    }
		else
		if (keyLabel.equalsIgnoreCase("archiveKey"))
		{	
			mkf.getArchiveKey();
			mkf.addArchiveKey(mkf.getVolumeName(), randomNumber);
			request.setAttribute("archivekey", randomNumber);
		}
	    
 
		
		return mapping.findForward("refresh");
	}	

	/**
	 * Saves on two presses when new keys are present: the first validates and asks for
	 * confirmation, and the second, with savePressedOnce set, skips the checks and stores the
	 * keys.
	 */
	public ActionForward save(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException
	{
		ArchivekeyForm mkf = (ArchivekeyForm)form;
		ActionForward target;
		ActionMessages messages = new ActionMessages();
		
		String returnTo = mkf.getFromPage();		
		
		// The protection mode is validated before the session check and before any key.
		if (mkf.validateProtectionMode() == false)
		{
			messages.add("msg", new ActionMessage("val.check.message.security.invalidprotection"));
			saveMessages(request, messages);
			return mapping.findForward("refresh");
		}
		
		if ("volArchive".equalsIgnoreCase(returnTo)) 
		{
			target = mapping.findForward("backCreate");
		}
		else
		{
			target = mapping.findForward("backUpdate");
		}
		
		Sess sess = new Sess();
		
		if (sess.check(request) == false)
			return  mapping.findForward("nosession");	
		

		String masterKey = mkf.getKey();
		String archiveKey = mkf.getArchiveKey();
		
	    boolean fNewKeys = false;
		if (!mkf.isSavePressedOnce())
		{
			// The master key may already be stored, so only require it if it does not exist.
			boolean fHasMasterKey = mkf.getHasMasterkey();
		    String storedMasterKey = mkf.getWrapperKey(request);
			// && binds tighter than ||, so this is true when a master key is already stored, or
			// when a typed key is non-empty and valid; an empty store with an invalid typed key
			// gives false.
			boolean fMasterKey = ((storedMasterKey != null && storedMasterKey.isEmpty()!= true) ||
					              (masterKey != null && masterKey.isEmpty() != true) && ArchivekeyForm.validateKey(masterKey));
			if (!fMasterKey)
			{		
			    messages.add("msg", new ActionMessage("system.error", "Please set valid master wrapping key."));
			}
			
			if (masterKey != null && masterKey.isEmpty() != true)
			{
				if (!fHasMasterKey)
				{
					fNewKeys = true; // New master key.
				}
			}
			
			if (archiveKey != null && archiveKey.isEmpty() != true)
			{
				if (mkf.getProtectionMode().equalsIgnoreCase("unknown"))
				{
					messages.add("msg", new ActionMessage("val.check.message.security.noprotectionmode"));
				}
				else
				{
					// Keys shorter than 44 characters, the length of a base64-encoded 32-byte key,
					// are rejected.
					if (archiveKey.length() < 44 || !ArchivekeyForm.validateKey(archiveKey))
					{					
						messages.add("msg", new ActionMessage("system.error", "Invalid Archive key."));
					}
					else
					{
						fNewKeys = true; // New archive key uploaded.
					}
				}
			}
			
			// Without errors but also without new keys, nothing is asked and the save goes through
			// on the first press.
			if (messages.isEmpty() && fNewKeys)
			{
				// Ask the user for confirmation before saving the new keys.
				mkf.setSavePressedOnce(true);
				if (fNewKeys)
				{
					messages.add("msg", new ActionMessage("val.check.message.security.confirm"));
				}
				else
				{
					messages.add("msg", new ActionMessage("val.check.message.security.confirmsimple"));
				}
				
			}
			
			// Any validation error or the confirmation request sends the user back to the page
			// without saving.
			if (!messages.isEmpty())
			{
				saveMessages(request, messages);
				return mapping.findForward("refresh");
			}
		}
		
		// Keys reach the save step as the request attributes wrapperkey and archivekey, read from
		// the request passed to updateSystemSettings.
		if (masterKey != null && masterKey.length() > 0)
		{
			request.setAttribute("wrapperkey", masterKey);
		}
		
		if (archiveKey != null && archiveKey.length() > 0)
		{
			request.setAttribute("archivekey", archiveKey);
		}
			
		if (!messages.isEmpty())
		{
			saveMessages(request, messages);
		}		
		
		// The form's key fields are emptied before the update so they are not shown again; the
		// values remain in the request attributes set above.
		mkf.clearArchiveKey(mkf.getVolumeName());
		mkf.setKey("");
		mkf.updateSystemSettings(request, messages);
		
		return target;
	}

	public ActionForward cancel(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException
	{
		/* Recovery */
		RecoverySession.INSTANCE.setProvidedKeys(false);
		
		ArchivekeyForm mkf = (ArchivekeyForm)form;

		Sess sess = new Sess();
		
		if (sess.check(request) == false)
			return  mapping.findForward("nosession");	
		
	    request.removeAttribute("wrapperkey");
	    request.removeAttribute("archivekey");
		
	    String returnTo = mkf.getFromPage();
	    
	    
		if ("volArchive".equalsIgnoreCase(returnTo)) 
		{
			return mapping.findForward("backCreate");
		}
		
		return mapping.findForward("backUpdate");
	}

	/**
	 * Any failure while reading the licence counts as not licensed.
	 */
	public boolean isEncryptionLicensed()
	{
	   try
	   {
		   i_LicenceKeyData_tHolder holder = new i_LicenceKeyData_tHolder();
		   MIF.GetLicenseKey(holder);
		   return holder.value.encryptionLicensed;
	   }
	   catch (Exception e)
	   {
		   
	   }
	   return false;	   
	}
}
