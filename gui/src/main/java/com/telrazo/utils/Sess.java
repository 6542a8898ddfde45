/*
 * Answers questions the web layer asks about the running appliance and the current user. Product
 * kind comes from servlet-context attributes matched against name lists that the static
 * initializer loads; the attached library comes from grepping the SCSI device list; license and
 * EULA state come from the interface returned by RM.getORBInterface(); cloud state comes from a
 * CORBA naming lookup cached in orb and cloud. Shell commands for RAID and service status go
 * through LSICommand, which sends privateKey, so fetchPrivateKey must run first. Some results are
 * cached in static fields shared by every session, and others in HttpSession attributes such as
 * EnclosureID and fHardwareCheck.
 */
package com.telrazo.utils;

import com.telrazo.appliance.SSMrecovery.SysMan;
import com.telrazo.appliance.ssm.i_CloudAgent;
import com.telrazo.appliance.ssm.i_CloudAgentHelper;
import com.telrazo.appliance.ssm.i_CloudProvider_t;
import com.telrazo.appliance.ssm.i_CloudStatus_e;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_LibraryLic_t;
import com.telrazo.appliance.ssm.i_LicenceKeyData_tHolder;
import com.telrazo.appliance.ssm.i_MediaFamily_e;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssmif.Library;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.diag.dev.StructDevController;
import com.telrazo.diag.dev.StructDevTapeChanger;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.logging.Level;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * Helper class with static methods to access session or context data.
 */
public class Sess
{
	/**
	 * Results of getCloudStatus, ordered from no usable provider up to an agent that passed
	 * Validate.
	 */
	public enum CLOUD_STATUS
	{
		CLOUD_DISABLED, CLOUD_NOT_STARTED, CLOUD_STARTED, CLOUD_AUTHENTICATED,
	}

	/**
	 * These product names and type strings are filled by the static initializer, and they stay
	 * null if a lookup throws before reaching them.
	 */
	static String productCategoryAA = null;
	public static String productCategoryAAExpress = null;
	static String INAS_TYPE = null;
	static String INAS_FEATURE = null;
	/**
	 * Empty means no model detected yet. Both isSony overloads treat any non-blank value as proof
	 * and skip their probe.
	 */
	public static String sonyModel = "";
	/**
	 * Set by fetchL10IP and isSonyEulaAccepted from the first library license record, or by
	 * fetchLibNameFromSysman from a changer's SCSI address when that changer is named L10.
	 */
	public static String l10IP="";

	/**
	 * Cached results of the two EULA checks. When the license query throws, the previous value is
	 * returned unchanged.
	 */
	private static boolean isEulaAccepted = false;
	private static boolean isSonyEulaAccepted = false;
	private static String libName = "";

	/**
	 * Each array is sized to the number of keys loaded below. A slot left null by an early
	 * exception never matches, because equalsIgnoreCase(null) is false.
	 */
	static final String[] ARCHIVE_APPLIANCE_NAMES = new String[7];
	static final String[] AA_EXPRESS_NAMES = new String[2];
	private static String[] NAE_EXPRESS_NAME = new String[3];
	static final MessageResources messagesDummy = C.MESSAGES;

	static Logger logger = Logger.getLogger(Sess.class.getName());
	/**
	 * orb and cloud are set and cleared together by getCloudAgent and read by isAgentRefValid.
	 */
	static ORB orb = null;
	static i_CloudAgent cloud = null;
	/**
	 * This class only ever sets the flag to true, inside isArchiveAppliance.
	 */
	static boolean isNETArchiveAppliance = false;
	static String mediaError = null;

	/**
	 * Runs once at class load. Detecting the library first fills libName and sonyModel before any
	 * caller asks. An exception is logged, the class still loads, and later names stay null.
	 */
	static
	{
		try
		{
			// sonyModel is still empty at this point, so this call always runs the shell probe.
			if (isSony())
			{
				fetchLibNameFromSystem();
			}
			productCategoryAA = C.MESSAGES.getMessage("com.telrazo.product.category.archive_appliance.name");
			productCategoryAAExpress = C.MESSAGES.getMessage("com.telrazo.product.category.aa_express.name");
			INAS_FEATURE = C.MESSAGES.getMessage("com.telrazo.product.inas.feature");
			INAS_TYPE = C.MESSAGES.getMessage("com.telrazo.product.inas.type");

			ARCHIVE_APPLIANCE_NAMES[0] = C.MESSAGES.getMessage("com.telrazo.product.inas.archive_appliance.name_one");
			ARCHIVE_APPLIANCE_NAMES[1] = C.MESSAGES.getMessage("com.telrazo.product.inas.archive_appliance.name_two");
			ARCHIVE_APPLIANCE_NAMES[2] = C.MESSAGES.getMessage("com.telrazo.product.inas.archive_appliance.name_three");
			ARCHIVE_APPLIANCE_NAMES[3] = C.MESSAGES.getMessage("com.telrazo.product.inas.archive_appliance.name_four");
			ARCHIVE_APPLIANCE_NAMES[4] = C.MESSAGES.getMessage("com.telrazo.product.inas.archive_appliance.name_five");
			ARCHIVE_APPLIANCE_NAMES[5] = C.MESSAGES.getMessage("com.telrazo.product.inas.archive_appliance.name_six");
			ARCHIVE_APPLIANCE_NAMES[6] = C.MESSAGES.getMessage("com.telrazo.product.inas.archive_appliance.name_seven");

			AA_EXPRESS_NAMES[0] = C.MESSAGES.getMessage("com.telrazo.product.inas.aa_express.name_one");
			AA_EXPRESS_NAMES[1] = C.MESSAGES.getMessage("com.telrazo.product.inas.aa_express.name_two");

			NAE_EXPRESS_NAME[0] = C.MESSAGES.getMessage("com.telrazo.product.inas.netarchiveexpress.name_400");
			NAE_EXPRESS_NAME[1] = C.MESSAGES.getMessage("com.telrazo.product.inas.netarchiveexpress.name_500");
			NAE_EXPRESS_NAME[2] = C.MESSAGES.getMessage("com.telrazo.product.inas.netarchiveexpress.name_600");
		}
		catch (Exception e)
		{
			logger.warn("Error when initialising product name lists");
		}
	}

	/**
	 * Stays empty until fetchPrivateKey reads it. LSICommand embeds it in every message.
	 */
	public static String privateKey = "";

	/**
	 * A single locale for the whole JVM rather than per session. All getMessage overloads and the
	 * LSI error lookup use it.
	 */
	private static Locale curLocale = null;

	/**
	 * Besides the getMessage helpers, LSICommand looks up command errors here under keys of the
	 * form LSI_ plus the error text.
	 */
	private static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");

	public static String getLibName()
	{
		return libName;
	}

	public static void setLibName(String libName)
	{
		Sess.libName = libName;
	}

	/**
	 * Takes the IP address of the first library license record, and only when the library check
	 * passes. An empty record array leaves l10IP unchanged, and failures are only logged.
	 */
	public static void fetchL10IP()
	{
		if (isSony())
		{
			try
			{
				i_ResourceManager rm = RM.getORBInterface();
				
				i_LibraryLic_t[] lics = rm.SelectAllLibraryLic();
				
				if (lics.length > 0)
				{
					l10IP = lics[0].IPAddress;
				}						
			}
			catch (i_IvdException ex)
			{
				logger.error(ex.text);
			}
			catch (Exception ex)
			{
				logger.error(ex.fillInStackTrace());
			}
		}
	}

	/**
	 * Runs cmdStorageGetDeviceInfo with the session's login name as the token, then visits every
	 * udo_changer under every controller. libName ends as the device name of the last changer
	 * visited. Whenever a changer's name equals L10 (ignoring case), l10IP takes that changer's
	 * SCSI address. A failed command clears libName; a reply with no changers leaves it as it was.
	 */
	public static String fetchLibNameFromSysman(HttpServletRequest request)
	{
		// getSession(true) creates a session if none exists, so the token can be null for a new
		// visitor.
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		StructDevController xCont = null;
		Element root = null;
		
		Class types[] = { String.class };
		Object params[] = { sToken };
		root = XMLCommandUtils.commandCaller("cmdStorageGetDeviceInfo", types, params);
	
		if (!XMLCommandUtils.isCommandOK(root))
		{
			libName = "";
		}
		else {
			List controllers = root.getChildren("controller");
			if (XMLCommandUtils.elementsNotEmpty(controllers)) {
				for (int i = 0; i < controllers.size(); i++) {
					Element controller = (Element) controllers.get(i);
					xCont = new StructDevController();
					xCont.clearAllHts();
					
					List udoChangers = controller.getChildren("udo_changer");
					if (XMLCommandUtils.elementsNotEmpty(udoChangers)) {
						for (int iUDOChanger = 0; iUDOChanger < udoChangers.size(); iUDOChanger++) {
							Element udoChanger = (Element)udoChangers.get(iUDOChanger);
							StructDevTapeChanger xTC = new StructDevTapeChanger();
							// The details call returns the populated instance, which replaces the
							// empty one made above.
							xTC = xTC.doGetTapeChangerDetails(udoChanger);
							libName = xTC.getDevname();
							if (StringUtils.equalsIgnoreCase(libName, "L10")) {
								l10IP = xTC.getScsiaddr();
							}
						}
					}
				}
			}				
		}

		return libName;
	}

	/**
	 * Clears libName, greps the SCSI device list for the vendor string, and joins the output lines
	 * with no separator. Model names are then tested in a fixed order, and the first hit wins: the
	 * three U models map to L10 and the two F models map to L30, with the model kept in sonyModel.
	 * For example, output naming both a U and an F model yields L10. With no match or any
	 * exception, libName stays empty and sonyModel keeps its old value.
	 */
	public static String fetchLibNameFromSystem()
	{
		libName = "";

		String[] cmd =
		{
				"/bin/sh", "-c", "grep \"SONY\" /proc/scsi/scsi"
		};
		if (StringUtils.isBlank(libName))
		{
			try
			{
				Process p = Runtime.getRuntime().exec(cmd);
				BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
				p.waitFor();
				String str = null;
				String result = "";
				while ((str = br.readLine()) != null)
				{
					result += str;
				}

				p.destroy();

				if (StringUtils.isNotBlank(result))
				{
					if (result.contains("ODS-D77U"))
					{
						libName = "L10";
						sonyModel = "ODS-D77U";
					}
					else if (result.contains("ODS-D55U"))
					{
						libName = "L10";
						sonyModel = "ODS-D55U";
					}
					else if (result.contains("ODS-D280U"))
					{
						libName = "L10";
						sonyModel = "ODS-D280U";
					}

					else if (result.contains("ODS-D77F"))
					{
						libName = "L30";
						sonyModel = "ODS-D77F";
					}
					else if (result.contains("ODS-D280F"))
					{
						libName = "L30";
						sonyModel = "ODS-D280F";
					}
				}
			}
			catch (Exception e)
			{

			}
		}

		return libName;
	}
	
	/**
	 * No providers, or a failed query, gives DISABLED, and so does a single provider whose status
	 * is cs_DISABLED. Otherwise an agent is needed: without one the result is NOT_STARTED. With
	 * more than one provider, Validate(1) must also succeed to reach AUTHENTICATED; any exception
	 * from it gives NOT_STARTED. Exactly one enabled provider returns STARTED without validation.
	 * Example: two providers, agent resolved, Validate returns normally, giving
	 * CLOUD_AUTHENTICATED.
	 */
	public static CLOUD_STATUS getCloudStatus()
	{

		i_CloudProvider_t[] providers;

		try
		{
			i_ResourceManager rm = RM.getORBInterface();
			providers = rm.SelectAllCloudProviders();

			if (providers == null || providers.length == 0)
			{
				return CLOUD_STATUS.CLOUD_DISABLED;
			}
			else if (providers.length == 1)
			{
				if (providers[0].status == i_CloudStatus_e.cs_DISABLED)
				{
					return CLOUD_STATUS.CLOUD_DISABLED;
				}
			}
		}
		catch (Exception e)
		{
			return CLOUD_STATUS.CLOUD_DISABLED;
		}

		// This call may tear down and rebuild the shared ORB, and it serializes on the class lock.
		i_CloudAgent agent = getCloudAgent();
		if (agent == null)
		{
			return CLOUD_STATUS.CLOUD_NOT_STARTED;
		}
		else
		{
			CLOUD_STATUS status = CLOUD_STATUS.CLOUD_STARTED;
			try
			{
				// providers is assigned here, because every failure path above has already
				// returned.
				if (providers.length > 1)
				{
					agent.Validate(1);
					status = CLOUD_STATUS.CLOUD_AUTHENTICATED;
				}
			}
			catch (COMM_FAILURE oe)
			{
				// Agent configured, but not started.
				return CLOUD_STATUS.CLOUD_NOT_STARTED;
			}
			catch (Exception e)
			{
				return CLOUD_STATUS.CLOUD_NOT_STARTED;
			}
			return status;
		}
	}
	
	/**
	 * Reports false when either cached field is null, when _non_existent says the remote object is
	 * gone, or when that remote call itself throws, for example because the server cannot be
	 * reached.
	 */
	private static Boolean isAgentRefValid()
	{
		try
		{
			if ((cloud == null) || (orb == null))
				return false;
			else if (cloud._non_existent()) // If the cloud reference is to something that does not exist anymore, _non_existent will return true
				return false;
			else
				return true;
		}
		catch (Exception ex)
		{
			return false;
		}

	}

	/**
	 * Synchronized so only one thread at a time replaces the shared orb and cloud. A still-valid
	 * reference is reused. Otherwise the old ORB is shut down without waiting and destroyed before
	 * a new one is initialised against the local name service, and DataCloud is resolved there. If
	 * the lookup fails, cloud is null but orb keeps the new ORB, which the next call destroys
	 * first.
	 */
	public static synchronized i_CloudAgent getCloudAgent()
	{
		if (isAgentRefValid())
			return cloud;
		
		if(orb != null)
		{
			try
			{
				orb.shutdown(false);
				orb.destroy();
				
				orb = null;
				cloud = null;
			}
			catch (Exception e)
			{
				logger.warn("Failed to destroy agent orb");
			}
		}

		try
		{			
			// Get the name service root context
			int port = 2809;
			String host = "127.0.0.1";

			Properties props = new Properties();

			props.put("org.omg.CORBA.ORBInitialPort", String.valueOf(port));
			props.put("org.omg.CORBA.ORBInitialHost", host);
			orb = ORB.init((String[]) null, props);

			org.omg.CORBA.Object object = orb.resolve_initial_references("NameService");
			NamingContextExt namingContext = NamingContextExtHelper.narrow(object);

			String name = "DataCloud";

			// to_name parses the string form into name components. resolve throws if nothing is
			// bound under that name, and the catch below then nulls cloud.
			NameComponent[] path = namingContext.to_name(name);

			org.omg.CORBA.Object agentReference = namingContext.resolve(path);
			cloud = i_CloudAgentHelper.narrow(agentReference);
		}
		catch (Exception e)
		{
			logger.warn("Failed to get Cloud agent");
			cloud = null;
		}

		return cloud;
	}

	/**
	 * Holds the value that hasHardRAID caches; null until that check finds an enclosure.
	 */
	public static String getEnclosureID(HttpServletRequest request)
	{
		return (String) request.getSession().getAttribute("EnclosureID");
	}

	/**
	 * Fails when no user is logged in. While SSM is running, the general EULA must also be
	 * accepted and, on matching library hardware, the second EULA too; a refusal puts a status
	 * message on the request. When SSM is not running, any logged-in user passes.
	 */
	public boolean check(HttpServletRequest request)
	{
		HttpSession session = request.getSession(true);
		String sessUsername = (String) session.getAttribute("loginname");

		if (sessUsername == null)
		{
			logger.warn("out-of-session");
			return false;
		}
		else if (Sess.isSSMRunning(request))
		{
			if (!this.isEulaAccepted())
			{
				logger.warn("EULA not accepted");
				request.setAttribute("status", "Please accept license agreement before proceeding.");
				return false;
			}
			else if (Sess.isSony() && !this.isSonyEulaAccepted())
			{
				logger.warn("Sony EULA not accepted");
				request.setAttribute("status", "Please accept license agreement before proceeding.");
				return false;
			}
			else
				return true;		
		}
		else
		{
			return true;
		}
	}

	/**
	 * Removes only the login name, not the session itself, which is enough for check to fail from
	 * now on.
	 */
	public void setSessionInvalid(HttpServletRequest request)
	{
		logger.warn("Session will be invalidated");
		HttpSession session = request.getSession(true);

		session.removeAttribute("loginname");
	}

	/**
	 * GetLicenseKey fills the holder. Any exception from that call makes the answer false.
	 */
	public static boolean isEncryptionLicensed()
	{
		i_LicenceKeyData_tHolder holder = new i_LicenceKeyData_tHolder();
		try
		{
			MIF.GetLicenseKey(holder);
		}
		catch (Exception e)
		{
			return false;
		}
		return holder.value.encryptionLicensed;
	}

	/**
	 * Compares the context's product type with INAS_TYPE, ignoring case. A missing context or a
	 * blank type gives false.
	 */
	public static boolean isINAS(HttpServletRequest request)
	{
		ServletContext sc = request.getSession().getServletContext();
		if (sc == null)
		{
			logger.error("Servlet context missing!");
			return false;
		}
		
		// Check product type first
		String runningProductType = (String) sc.getAttribute(C.STR_PRODUCT_TYPE);
		if (StringUtils.isBlank(runningProductType)) {
			logger.error("The product name is empty.");
			return false;
		}

		if (INAS_TYPE.equalsIgnoreCase(runningProductType)) {
			return true;
		}
		
		return false;
	}

	/**
	 * The pipeline counts status lines that contain "stop", dropping any line that contains
	 * "grep", and the first result line is parsed as that count. A count of 0 or 1 means running;
	 * for example "1" gives true and "3" gives false. Unparsable text or a command error gives
	 * false.
	 */
	public static boolean isSSMRunning(HttpServletRequest request) {
		ArrayList<String> results = new ArrayList<String> ();

		String sToken = (String) request.getSession().getAttribute("loginname");
		String errMsg = null;
		String cmd = "/opt/ssm/sbin/ssm status | grep stop | grep -v grep | wc -l";
		
		if ((errMsg = Sess.LSICommand(cmd, sToken, results)) == null) {
			String value = results.get(0);

			try {
				int res = Integer.parseInt(value);
				if (res <= 1) {
					return true;
				}
				else {
					return false;
				}
			}
			catch (Exception e) {
				return false;
			}
		}
		return false;
	}
	
	/**
	 * Returns true for every request; the argument is not read.
	 */
	public static boolean isReplication(HttpServletRequest request)
	{
		return true;
	}
	
	/**
	 * Applies only to INAS products. As a side effect it sets isNETArchiveAppliance when the
	 * library named Host reports the i_mf_BD media family; errors from that probe are ignored. The
	 * answer itself comes from matching the context's product name against
	 * ARCHIVE_APPLIANCE_NAMES, ignoring case.
	 */
	public static boolean isArchiveAppliance(HttpServletRequest request)
	{
		if(Sess.isINAS(request))
		{
			ServletContext sc = request.getSession().getServletContext();
			if (sc == null)
			{
				logger.error("Servlet context missing!");
				return false;
			}
			
			/*
			 * Checks if product is NetArchiveAppliance by checking whether
			 * the media family of the host library is BluRay
			 */
			try{
				Library lib = RM.getLibraryByName("Host");
				int family = lib.getMediaFamily();
				if (family == i_MediaFamily_e.i_mf_BD.value()) {
					isNETArchiveAppliance = true;
				}				
			}catch(Exception e){}

			String runningProductName = (String) sc.getAttribute(C.STR_PRODUCT_NAME);
			if (StringUtils.isBlank(runningProductName)) {
				logger.error("The product name is empty.");
				return false;
			}

			for (int i = 0; i < ARCHIVE_APPLIANCE_NAMES.length; i++) {
				if (runningProductName.equalsIgnoreCase(ARCHIVE_APPLIANCE_NAMES[i])) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * @return the isNETArchiveAppliance
	 */
	public static boolean isNETArchive() {
		// Reflects earlier isArchiveAppliance calls and stays false until one of them found a BD
		// host library.
		return isNETArchiveAppliance;
	}
	
	/**
	 * Reads EulaStatus from the first library license record: 1 or 2 counts as accepted, and any
	 * other value or an empty record list does not. The result is also stored in the static flag.
	 */
	public static boolean isEulaAccepted()
	{
		try
		{
			i_ResourceManager rm = RM.getORBInterface();
			
			i_LibraryLic_t[] lics = rm.SelectAllLibraryLic();
			
			if (lics.length > 0)
			{
				logger.info("Eula status: " + lics[0].EulaStatus);
				if ((lics[0].EulaStatus == 1) || (lics[0].EulaStatus == 2))
				{
					isEulaAccepted = true;
				} 
				else 
				{
					isEulaAccepted = false;
				}
			}
			else 
			{
				isEulaAccepted = false;
			}	
		}
		catch (i_IvdException ex)
		{
			logger.error(ex.text);
		}
		catch (Exception ex)
		{
			logger.error(ex.fillInStackTrace());
		}	
		
		return isEulaAccepted;
	}

	
	/**
	 * Stricter than isEulaAccepted: only EulaStatus 2 counts, so a status of 1 passes check's
	 * first test but fails this one. On acceptance it also copies that record's IP address into
	 * l10IP.
	 */
	public static boolean isSonyEulaAccepted()
	{
		try
		{
			i_ResourceManager rm = RM.getORBInterface();
			
			i_LibraryLic_t[] lics = rm.SelectAllLibraryLic();
			
			if (lics.length > 0)
			{
				logger.info("Eula status: " + lics[0].EulaStatus);
				
				if (lics[0].EulaStatus == 2)
				{
					isSonyEulaAccepted = true;
					l10IP = lics[0].IPAddress;
				} 
				else 
				{
					isSonyEulaAccepted = false;
				}
			}
			else 
			{
				isSonyEulaAccepted = false;
			}	
		}
		catch (i_IvdException ex)
		{
			logger.error(ex.text);
		}
		catch (Exception ex)
		{
			logger.error(ex.fillInStackTrace());
		}	
		
		return isSonyEulaAccepted;
	}
		
	/**
	 * Once sonyModel is non-blank, returns true without running anything. Otherwise any non-empty
	 * grep output means true. This method does not set sonyModel, so the probe repeats on each
	 * call until another method fills it.
	 */
	public static boolean isSony()
	{
		String[] cmd =
			{
					"/bin/sh", "-c", "grep \"SONY\" /proc/scsi/scsi"
			};
		if (StringUtils.isBlank(sonyModel))
		{

			try
			{
				Process p = Runtime.getRuntime().exec(cmd);
				BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
				p.waitFor();
				String str = null;
				String result = "";
				while ((str = br.readLine()) != null)
				{
					result += str;
				}

				p.destroy();

				if (!StringUtils.isNotBlank(result))
					return false;
				else
				{
					return true;
				}
			}
			catch (Exception e)
			{
				logger.error(e.getMessage());
				return false;
			}
		}
		else
		{
			return true;
		}

	}

	/**
	 * Asks SysMan for SYS_StorageGetDeviceList and scans the first inner list. Each line is stored
	 * in SsmIfConst.STORAGE_DEV_LIST, so that field ends up holding the last line examined. On the
	 * first line that contains the vendor string, it keeps 19 characters starting 13 past the
	 * match, and the text between the first '>' and the last '<' of that slice becomes sonyModel.
	 * For example, a slice "ab>XYZ<cd" gives XYZ.
	 */
	public static boolean isSony(HttpServletRequest request)
	{
		boolean isSony = false;
			if (StringUtils.isBlank(sonyModel))
		{
			try
			{
				SysMan sysMan = null;
				// When no shared SysMan instance exists, a fresh one is created for this call
				// only.
				if (SysMan.INSTANCE == null)
				{
					sysMan = SysMan.class.newInstance();
				}
				else
				{
					sysMan = SysMan.INSTANCE;
				}

				ArrayList<ArrayList<String>> results = sysMan.execCommand(request, "SYS_StorageGetDeviceList");
				ArrayList<String> storageInfo = results.get(0);

				int rc = storageInfo.size();

				String s;

				for (int i = 0; i < rc; i++)
				{

					s = storageInfo.get(i);
					SsmIfConst.STORAGE_DEV_LIST = s;

					if (StringUtils.contains(s, "SONY"))
					{
						String model = StringUtils.substring(s, StringUtils.indexOf(s, "SONY") + 13, StringUtils.indexOf(s, "SONY") + 32);
						sonyModel = StringUtils.substring(model, StringUtils.indexOf(model, ">") + 1, StringUtils.lastIndexOf(model, "<"));

						// It is a sony library
						isSony = true;

						logger.info("isSony: " + isSony + ", sonyModel: " + sonyModel);
						break;
					}
				}
			}

			catch (Exception ex)
			{
				logger.error(Level.SEVERE, ex);
				isSony = false;

			}

			return isSony;
		}
		else
		{
			return true;
		}

	}

	/**
	 * Returns the first device-list line that contains "<cmd_response". Otherwise it returns the
	 * last line examined, or "" when the list is empty or the call fails before any line is read.
	 */
	public static String getStorageDeviceInfo(HttpServletRequest request)
	{

		String s = "";
		try
		{
			SysMan sysMan = null;
			if (SysMan.INSTANCE == null)
			{
				sysMan = SysMan.class.newInstance();
			}
			else
			{
				sysMan = SysMan.INSTANCE;
			}

			ArrayList<ArrayList<String>> results = sysMan.execCommand(request, "SYS_StorageGetDeviceList");
			ArrayList<String> storageInfo = results.get(0);

			int rc = storageInfo.size();

			for (int i = 0; i < rc; i++)
			{

				s = storageInfo.get(i);
				SsmIfConst.STORAGE_DEV_LIST = s;

				if (StringUtils.contains(s, "<cmd_response"))
				{
					return s;
				}
			}

		}

		catch (Exception ex)
		{
			logger.error(Level.SEVERE, ex);
		}
		return s;
	}

	/**
	 * Unlike isINAS, this reads the product type from the session rather than the servlet context,
	 * and compares it case-sensitively. A missing attribute gives false.
	 */
	public static boolean useAAMenu(HttpServletRequest request)
	{
		String aa = C.MESSAGES.getMessage("com.telrazo.product.type.AA");
		String productType = (String) request.getSession().getAttribute(C.STR_PRODUCT_TYPE);

		if (aa.equals(productType))
			return true;

		return false;
	}

	/**
	 * Same steps as isArchiveAppliance, against AA_EXPRESS_NAMES, without the media-family probe.
	 */
	public static boolean isAAExpress(HttpServletRequest request)
	{
		if (Sess.isINAS(request))
		{
			ServletContext sc = request.getSession().getServletContext();
			if (sc == null)
			{
				logger.error("Servlet context missing!");
				return false;
			}

			String runningProductName = (String) sc.getAttribute(C.STR_PRODUCT_NAME);
			if (StringUtils.isBlank(runningProductName))
			{
				logger.error("The product name is empty.");
				return false;
			}

			for (int i = 0; i < AA_EXPRESS_NAMES.length; i++)
			{
				if (runningProductName.equalsIgnoreCase(AA_EXPRESS_NAMES[i]))
				{
					return true;
				}
			}
		}
		return false;
	}

	public static boolean isNAExpress(HttpServletRequest request)
	{
		if (Sess.isINAS(request))
		{
			ServletContext sc = request.getSession().getServletContext();
			if (sc == null)
			{
				logger.error("Servlet context missing!");
				return false;
			}

			String runningProductName = (String) sc.getAttribute(C.STR_PRODUCT_NAME);
			logger.info("ProductName :" + runningProductName);
			if (StringUtils.isBlank(runningProductName))
			{
				logger.error("The product name is empty.");
				return false;
			}
			
			for (int i = 0; i < NAE_EXPRESS_NAME.length; i++)
			{
				// Null slots left by a failed initializer are skipped explicitly.
				if (null != NAE_EXPRESS_NAME[i])
				{
					if (runningProductName.equalsIgnoreCase(NAE_EXPRESS_NAME[i]))
					{
						logger.info("It is NAE:"+NAE_EXPRESS_NAME[i]);
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Checks the file /boot/vpd for any line containing "-NAE".
	 */
	public static boolean isNAExpress()
	{
		String[] cmd =
		{
				"/bin/sh", "-c", "grep -- \"-NAE\" /boot/vpd"
		};

		try
		{
			Process p = Runtime.getRuntime().exec(cmd);
			BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
			p.waitFor();
			String str = null;
			String result = "";
			while ((str = br.readLine()) != null)
			{
				result += str;
			}

			p.destroy();

			if (StringUtils.isNotBlank(result))
				return true;
			else
				return false;
		}
		catch (Exception e)
		{
			logger.error(e.getMessage());
			return false;
		}
	}

	/**
	 * Uses two session caches. EnclosureID, once present, answers true at once. fHardwareCheck is
	 * written at the end of every full run, so a negative answer is remembered and the probe never
	 * reruns in that session. A full run tests the enclosure tool first, then keeps the text after
	 * the first ':' of the last 'Device ID' line, trimmed; for example "Device ID : 8" gives 8.
	 */
	public static boolean hasHardRAID(HttpServletRequest request)
	{
		String sToken = (String) request.getSession().getAttribute("loginname");
		String ID = null;
		boolean fHardwareCheck = false;
		boolean fRet = false;

		if (request.getSession().getAttribute("EnclosureID") != null)
		{
			return true;
		}

		if (request.getSession().getAttribute("fHardwareCheck") != null)
		{
			return false;
		}

		// With a null list, LSICommand returns null as soon as result lines begin, so this call
		// only tests that the tool runs.
		if (!fHardwareCheck && Sess.LSICommand("/opt/MegaRAID/MegaCli/MegaCli -EncInfo -a0 -NoLog", sToken, null) == null)
		{
			if (Sess.getEnclosureID(request) == null)
			{
				ArrayList<String> results = new ArrayList<String>();
				String line = null;
				String errMsg = null;
				String cmd = "/opt/MegaRAID/MegaCli/MegaCli -EncInfo -a0 -NoLog | head | grep -e 'Device ID'";
				if ((errMsg = Sess.LSICommand(cmd, sToken, results)) == null)
				{

					Iterator<String> i = results.iterator();

					while (i.hasNext())
					{
						line = i.next();
						if (line.contains("Device ID"))
						{
							ID = line.substring(line.indexOf(':') + 1, line.length());
							ID = ID.trim();
						}
						else if (line.contains("OK"))
						{
							break;
						}
					}
				}
				if (ID != null)
				{
					request.getSession().setAttribute("EnclosureID", ID);
					fRet = true;

				}
				else
				{
					fRet = false;
				}

			}
			else
			{
				fRet = true;
			}
		}
		else
		{
			fRet = false;
		}

		request.getSession().setAttribute("fHardwareCheck", 1);
		return fRet;
	}

	/**
	 * Sends cmd to the local command service as XML and returns null on success or an error text.
	 * The private key and session token go into every message, so fetchPrivateKey() must have run
	 * first. Lines between <result> and </result> are trimmed and added to l, with blank lines
	 * skipped. If l is null, success returns null as soon as the first result line is reached.
	 */
	public static String LSICommand(String cmd, String token, ArrayList<String> l)
	{
		// With a null list, success returns at the first line after "<result>" and never reaches
		// the end of the method.
		String s = null;
		String error = null;
		String line = null;
		Sock soc = new Sock();

		String msg = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

		msg += "<cmd id=\"runCommand\">";
		msg += "<private>" + privateKey + "</private>";
		msg += "<token>" + token + "</token>";
		msg += "<command>" + cmd + "</command>";
		msg += "</cmd>";

		// The reply is treated as a success only when it holds an empty error or err_msg element.
		s = soc.send(msg);

		if (s.contains("<error></error>") || s.contains("<err_msg></err_msg>"))
		{
			// success
			String[] cont = s.split("\n");

			// fStart turns on only after the line carrying "<result>", so that line itself is
			// never added. For example, reply lines "<result>", "3", "", "</result>" leave the
			// list holding just "3".
			boolean fStart = false;
			for (int i = 0; i < cont.length; i++)
			{
				line = cont[i].trim();
				if (line.contains("</result>"))
				{
					break;
				}
				else
				{
					if (fStart)
					{
						if (l == null)
						{
							return null;
						}
						else
						{
							if (line.length() > 0)
							{
								l.add(line);

							}
						}
					}

					if (line.contains("<result>"))
					{
						fStart = true;
					}

				}
			}
		}
		else
		{
			// error in socket communication or
			// kernel itself has an error. Most of the time, it is due to
			// missing LSI utility or shell
			// command error.
			String[] cont = s.split("\n");
			// An "Exit Code:" line wins at once. Otherwise error ends as the last non-empty line
			// from the opening error tag up to the line before the closing tag; a one-line
			// "<error>text</error>" stops on that same line.
			boolean fStart = false;
			for (int i = 0; i < cont.length; i++)
			{
				line = cont[i].trim();
				if (line.startsWith("Exit Code:"))
				{
					error = line;
					break;
				}
				if (line.contains("<error>") || line.contains("<err_msg>"))
				{
					fStart = true;
					error = line;
				}
				if (line.contains("</error>") || line.contains("</err_msg>"))
				{
					break;
				}
				if (fStart && line.length() > 0)
				{
					error = line;
				}
			}
			if (error != null && error.length() != 0)
			{
				// Search for command error
				String regex = "^.*:(.*)";
				Pattern pattern = Pattern.compile(regex);

				Matcher matcher = pattern.matcher(error);
				if ((matcher != null) && (matcher.find()))
				{
					error = matcher.group(1);
					error = error.trim();
					String err = messages.getMessage(Sess.getLocale(), "LSI_" + error);
					if (err != null)
					{
						error = err;
						logger.error(error + " " + cmd);
					}
				}
				else if ((error != null) && (error.length() > 0))
				{
					logger.error(error + " " + cmd);
					return error;
				}
				else
				{
					logger.error("Unknown error:" + error + " " + cmd);
					error = "Unknown error";
				}
			}
			else
			{
				// Reached when no error text could be taken from the reply at all.
				line = "Unknown error: " + cmd;
				error = "Unknown error from command.";
				logger.error(error + " " + cmd);
			}
			return error;
		}

		return null;
	}

	/**
	 * A case-sensitive prefix match of the server-board context attribute against
	 * C.STR_FOUNDATION_BOARD. A missing context or a blank value gives false.
	 */
	public static boolean isFoundationBoard(HttpServletRequest request)
	{

		ServletContext sc = request.getSession().getServletContext();
		if (sc == null)
			return false;

		String runningProductType = (String) sc.getAttribute(C.STR_SERVER_BOARD);
		if (StringUtils.isBlank(runningProductType))
		{

			return false;
		}
		if (runningProductType.startsWith(C.STR_FOUNDATION_BOARD))
		{
			return true;
		}
		return false;
	}

	public static boolean isMenuExist(HttpServletRequest request)
	{
		String jsPath = request.getSession().getServletContext().getRealPath(C.MENU_PATH);
		// The file name is the session's menu ID followed by C.MENU_FILE, inside the real path of
		// C.MENU_PATH. deleteMenu builds the same path.
		File file = new File(jsPath + "/" + Sess.getMenuId(request) + C.MENU_FILE);
		return file.exists();
	}

	public static void deleteMenu(HttpServletRequest request)
	{
		String jsPath = request.getSession().getServletContext().getRealPath(C.MENU_PATH);

		File file = new File(jsPath + "/" + Sess.getMenuId(request) + C.MENU_FILE);
		if (file.exists())
			file.delete();
	}

	/**
	 * The session value must be a Boolean when present, or the cast throws ClassCastException. A
	 * missing value means the button is hidden.
	 */
	public static boolean showButton(HttpServletRequest request, String buttonId)
	{
		if (request.getSession().getAttribute(buttonId) != null)
			return ((Boolean) request.getSession().getAttribute(buttonId)).booleanValue();
		else
			return false;
	}

	/**
	 * Reads only the first line of C.PRIVATE_KEY_FILE. An empty file or any failure leaves the
	 * previous key in place, and failures are only printed.
	 */
	public static void fetchPrivateKey()
	{
		try
		{
			FileReader fr = new FileReader(C.PRIVATE_KEY_FILE);
			BufferedReader br = new BufferedReader(fr);
			String line = br.readLine();
			if (line != null)
			{
				Sess.privateKey = line;
			}
			br.close();
			fr.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	public static void setLocale(Locale l)
	{
		curLocale = l;
	}

	public static Locale getLocale()
	{
		return curLocale;
	}

	public static String getMessage(String key)
	{
		return Sess.messages.getMessage(Sess.getLocale(), key);
	}

	/**
	 * The int is boxed and passed as the single replacement argument for the message's first
	 * placeholder.
	 */
	public static String getMessage(String key, int para)
	{
		return Sess.messages.getMessage(Sess.getLocale(), key, Integer.valueOf(para));
	}

	/**
	 * The varargs array supplies the replacement arguments in order.
	 */
	public static String getMessage(String key, String... para)
	{
		return Sess.messages.getMessage(Sess.getLocale(), key, para);
	}


	public static String getMenuId(HttpServletRequest request)
	{
		return (String) request.getSession().getAttribute("menuID");

	}

	public static void setMenuId(HttpServletRequest request, String id)
	{
		request.getSession().setAttribute("menuID", id);
	}

	/**
	 * Stores the list that hasPrivilege searches.
	 */
	public static void setPrivilege(HttpServletRequest request, ArrayList priviledge)
	{
		request.getSession().setAttribute("privilege", priviledge);
	}

	/**
	 * Matches names ignoring case. setPrivilege must already have run for this session, because a
	 * missing list makes the loop throw NullPointerException.
	 */
	public static boolean hasPrivilege(HttpServletRequest request, String priviledge)
	{
		boolean fRet = false;
		ArrayList<String> l = (ArrayList<String>) request.getSession().getAttribute("privilege");
		for (String s : l)
		{
			if (s.equalsIgnoreCase(priviledge))
			{
				fRet = true;
				break;
			}
		}
		return fRet;
	}

	/**
	 * Collects the command's output with all whitespace removed from each line, so "Product Name:
	 * X10..." becomes "ProductName:X10...". Any ProductName line containing X10 gives true. Any
	 * Throwable, including a failure to start the command, gives false.
	 */
	public static boolean isX10()
	{

		try
		{
			logger.info("calling dmidecode command");

			String[] cmd =
			{
					"/bin/sh", "-c", "dmidecode -t 2"
			};

			Process proc = Runtime.getRuntime().exec(cmd);

			ArrayList<String> ret = new ArrayList<String>();

			BufferedReader reader = new BufferedReader(new InputStreamReader(proc.getInputStream()));
			String line_ = "";

			while ((line_ = reader.readLine()) != null)
			{
				line_ = StringUtils.deleteWhitespace(line_);
				ret.add(line_);
			}
			
			for (String var : ret)
			{
				if (var.startsWith("ProductName"))
				{
					String productName = StringUtils.substringAfter(var, ":");
	
					if (StringUtils.contains(var, "X10"))
					{
						return true;
					}
				}
			}
			return false;
		}
		catch (Throwable e)
		{
			logger.error("Failed to run the dmidecode command. Can not verify product name: " + e.fillInStackTrace());
			return false;
		}

	}
	
	/**
	 * True when /boot/vpd has a line containing the fixed board string in the grep below. An empty
	 * result or a failure gives false.
	 */
	public static boolean isX10Admin()
	{
		String[] cmd =
			{
					"/bin/sh", "-c", "grep \"X10SRH-CLN4F\" /boot/vpd"
			};

			try
			{
				Process p = Runtime.getRuntime().exec(cmd);
				BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
				p.waitFor();
				String str = null;
				String result = "";
				while ((str = br.readLine()) != null)
				{
					result += str;
				}

				p.destroy();

				if (StringUtils.isNotBlank(result))
					return true;
				else
					return false;
			}
			catch (Exception e)
			{
				logger.error(e.getMessage());
				return false;
			}
	}

	/**
	 * Runs only after isSony passes. It then greps the SCSI device list again and answers true
	 * when the joined output contains the L30 model identifier.
	 */
	public static boolean isL30Connected()
	{
		String[] cmd =
			{
					"/bin/sh", "-c", "grep \"SONY\" /proc/scsi/scsi"
			};
		
		if(isSony())
		{

			try
			{
				Process p = Runtime.getRuntime().exec(cmd);
				BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
				p.waitFor();
				String str = null;
				String result = "";
				while ((str = br.readLine()) != null)
				{
					result += str;
				}

				p.destroy();

				if (!StringUtils.isNotBlank(result))
					return false;
				else
				{
					if(result.contains("ODS-L30M"))
					{
						return true;
					}
					else
						return false;
				}
			}
			catch (Exception e)
			{
				logger.error(e.getMessage());
				return false;
			}
		}
		else{
			return false;
		}

	}

    /**
     * Plain holder shared by all requests. Nothing in this class reads it.
     */
    public static String getMediaError() {
            return mediaError;
    }

    public static void setMediaError(String error) {
            Sess.mediaError = error;
    }


}
