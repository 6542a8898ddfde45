/*
 * Holds the SNMP settings page's values: the enable flag, the read community, contact and
 * location, plus five slots each for trap target, trap level and trap community. reset fills
 * defaults, and doGetEventsnmp then loads the current configuration from the device reply,
 * overwriting only the fields whose elements are present. The getters and setters expose each slot
 * to the page, and validate never reports an error.
 */
package com.telrazo.sys.alerts;

import com.telrazo.utils.Debug;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.Buttons;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

/**
 * A form bean for SNMP setup
 * 
 */
public class AlertSnmpForm extends Buttons
{
	private static final long serialVersionUID = 1L;
	
	private	String			s_snmp_enable    = null;
	private     String          s_get_community  = null;	
	private     String          s_contact        = null;
	private     String          s_location       = null;

	/**
	 * The three arrays run in parallel: slot i of each one describes the same trap target. Each
	 * array is fixed at five slots, matching the 0 to 4 accessors below.
	 */
	private     String[]        sa_snmp_traps    = new String[5];
	private     String[]        sa_snmp_level    = new String[5];
	private     String[]        sa_trap_community= new String[5];
	
	public String getLevel(int i){return sa_snmp_level[i];}
	/**
	 * The numbered wrappers give each slot its own simple bean property name, such as level0, so
	 * the page can read and bind a single slot; the index-taking versions do the actual array
	 * access.
	 */
	public String getLevel0(){return getLevel(0);}
	public String getLevel1(){return getLevel(1);}
	public String getLevel2(){return getLevel(2);}
	public String getLevel3(){return getLevel(3);}
	public String getLevel4(){return getLevel(4);}
	
	public String getGetComm(){return s_get_community;}
	public String getContact(){return s_contact;}
	public String getLocation(){return s_location;}
	
	public String getTrapComm(int i){return sa_trap_community[i];}
	public String getTrapComm0(){return getTrapComm(0);}
	public String getTrapComm1(){return getTrapComm(1);}
	public String getTrapComm2(){return getTrapComm(2);}
	public String getTrapComm3(){return getTrapComm(3);}
	public String getTrapComm4(){return getTrapComm(4);}
	
	public String getTrap(int i){return sa_snmp_traps[i];}
	public String getTrap0(){return getTrap(0);}
	public String getTrap1(){return getTrap(1);}
	public String getTrap2(){return getTrap(2);}
	public String getTrap3(){return getTrap(3);}
	public String getTrap4(){return getTrap(4);}
	
	public String getEnable(){return s_snmp_enable;}
	
	
	public void setLevel(String s, int i){sa_snmp_level[i] = s;}
	public void setLevel0(String s){setLevel(s, 0);}
	public void setLevel1(String s){setLevel(s, 1);}
	public void setLevel2(String s){setLevel(s, 2);}
	public void setLevel3(String s){setLevel(s, 3);}
	public void setLevel4(String s){setLevel(s, 4);}
	
	public void setGetComm(String s){s_get_community = s;}
	public void setContact(String s){s_contact = s;}
	public void setLocation(String s){s_location = s;}
	
	public void setTrapComm(String s, int i){sa_trap_community[i] = s;}
	public void setTrapComm0(String s){setTrapComm(s, 0);}
	public void setTrapComm1(String s){setTrapComm(s, 1);}
	public void setTrapComm2(String s){setTrapComm(s, 2);}
	public void setTrapComm3(String s){setTrapComm(s, 3);}
	public void setTrapComm4(String s){setTrapComm(s, 4);}
	
	public void setTrap(String s, int i){sa_snmp_traps[i] = s;}
	public void setTrap0(String s){setTrap(s, 0);}
	public void setTrap1(String s){setTrap(s, 1);}
	public void setTrap2(String s){setTrap(s, 2);}
	public void setTrap3(String s){setTrap(s, 3);}
	public void setTrap4(String s){setTrap(s, 4);}
	
	public void setEnable(String s){s_snmp_enable = s;}
	
	
	/*
	 * Get the SNMP config
	 * 
	 */
	public void doGetEventsnmp(ActionMapping mapping, HttpServletRequest req)
	{
		Element root;
		
		/* 
		 *  GET SESSION 
		 */
		HttpSession	session		= req.getSession(true);
		// The login name stored in the session is the command's only argument; if none is set,
		// null is sent.
		String sToken = (String) session.getAttribute ("loginname");

		Debug.d ( "AlertEmailForm: STARTING RESET" );
		
		try {
			Class[] types = {String.class};
			Object[] params = {sToken};
			root = XMLCommandUtils.commandCaller ("cmdEventGetSNMPConfig", 
					                               types,
					                               params);
			// A failed command returns before any field is touched, so the form keeps its earlier
			// values.
			if (!XMLCommandUtils.isCommandOK (root)) return;
			
			/*
			 * Root 
			 */
			String sa1;

			sa1 = root.getChildTextTrim ("enabled");
			// An absent element yields null and leaves the current value in place, so after reset
			// a missing element keeps its default.
			if (sa1 != null) setEnable(sa1);
			
			sa1 = root.getChildTextTrim ("get_comm_str");
			if (sa1 != null) setGetComm(sa1);

			sa1 = root.getChildTextTrim ("sys_contact");
			if (sa1 != null) setContact(sa1);

			sa1 = root.getChildTextTrim ("sys_location");
			if (sa1 != null) setLocation(sa1);

			
			/*
			 * Get trap section
			 */
			List traps = root.getChildren ("trap");

			if (XMLCommandUtils.elementsNotEmpty (traps))
			{
				String sa2;
				
				// The i-th trap element fills slot i. With more than five trap elements, the sixth
				// setTrap call throws out of bounds; the catch below logs it, and the first five
				// slots stay filled.
				for (int i = 0; i < traps.size(); i++)
				{
					Element trap = (Element) traps.get(i);

					sa2 = trap.getChildTextTrim ("ip");
					if (sa2 != null) setTrap (sa2, i);

					sa2 = trap.getChildTextTrim ("level");
					if (sa2 != null) setLevel(sa2, i);

					sa2 = trap.getChildTextTrim ("trap_comm_str");
					if (sa2 != null) setTrapComm(sa2, i);
				}				
			}
		} catch (Exception e) {
			e.printStackTrace();
			Debug.d ( "Exception in alert SNMP getting: " + e);
		}

		Debug.d ( "AlertEmailForm: FINISHED RESET" );

	}

	/**
	 * Reset bean properties to their default state, as needed.
	 * @param mapping The mapping used to select this instance.
	 * @param request The servlet request we are processing.
	 */
	public void reset    (ActionMapping mapping, HttpServletRequest request)
	{
		Debug.d ( "AlertEmailForm: STARTING RESET" );

		resetButtons();

		// The defaults are SNMP enable "0" and no community, contact or location. Every trap slot
		// gets an empty target and community and level "Warning", so doGetEventsnmp only has to
		// overwrite what the device reports.
		setEnable ("0");
		setGetComm (null);
		setContact (null);
		setLocation (null);
		
		for (int i = 0; i < 5; i++) {
			setTrap("", i);
			setLevel("Warning", i);
			setTrapComm("", i);
		}

		Debug.d ( "AlertEmailForm: FINISHED RESET" );

	}


	@Override
	public ActionErrors validate (ActionMapping mapping, HttpServletRequest request)
	{
		ActionErrors errors = new ActionErrors();
		return (errors);
	}
}
