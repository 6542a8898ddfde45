/*
 * Form bean that holds the FTP service settings as strings and moves them between the web form and
 * a remote command interface. reset_ftp reads the current configuration with cmdFtpGetConfig and
 * fills the fields. validate_ftp normalises the host lists and banner and checks the three numeric
 * limits, and save_ftp sends every field back with cmdFtpSetConfig. Each of these three methods
 * first clears status_error, so getErrorStatus reports only the most recent outcome. The transfer
 * rate is kept in kilobytes: reset_ftp divides the remote value by 1024 and save_ftp multiplies it
 * back.
 */
package com.telrazo.service;

import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Val;
import com.telrazo.utils.valueobj.Buttons;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

@SuppressWarnings("unused")
public class ServiceFtpForm extends Buttons
{
	private static final long serialVersionUID = 1L;
	
	// FORM BUTTONS
	private String  action       = null;
	private boolean save_confirm = false;
	private String  table        = null;

	//---------------------------------------------------------------------------
	/**
	 * The action name
	 */
	public void setAction(String action) {
		this.action = action;
	}
	public String getAction() {
		return action;
	}

	/**
	 * Flag for dialog save confirm
	 */
	public boolean isSaveConfirm() {
		return this.save_confirm;
	}
	public void setSaveConfirm(boolean x) {
		this.save_confirm = x;
	}
	
	/**
	 * Actual table being extended
	 */
	public String getTable() {
		return this.table;
	}
	public void setTable(String table) {
		this.table = table;
	}

	//---------------------------------------------------------------------------
	private String status_error = null;

	public String getErrorStatus() { return status_error; }

	private String sFtpdBanner;			// Ftp banner
	private String sTimeout;			// Ftp timeout
	private String maxClients;			// Max concurrent clients
	private String maxPerIP;			// Max per IP clients
	private String maxRate;				// Max transfer rate in KB/sec
	/**
	 * Holds "1" when the mode is enabled; getMode treats any other value, including null, as
	 * disabled.
	 */
	private String sPortEnable;			// Allow PORT mode
	private String sPasvEnable;			// Allow PASV mode
	private String sAllowHosts;			// Hosts to allow connections from
	private String sDenyHosts;			// Hosts to deny connections from

	//---------------------------------------------------------------------------
	public void setFtpdBanner(String ftpdBanner)
	{
		this.sFtpdBanner = ftpdBanner;
	}
	public String getFtpdBanner()
	{
		return this.sFtpdBanner;
	}
	
	public void setTimeout(String timeout)
	{
		this.sTimeout = timeout;
	}
	public String getTimeout()
	{
		return this.sTimeout;
	}

	public void setMaxClients(String maxClients)
	{
		this.maxClients = maxClients;
	}
	public String getMaxClients()
	{
		return this.maxClients;
	}

	public void setMaxPerIP(String maxPerIP)
	{
		this.maxPerIP = maxPerIP;
	}

	public String getMaxPerIP()
	{
		return this.maxPerIP;
	}

	public void setMaxRate(String maxKRate)
	{
		this.maxRate = maxKRate;
	}
	public String getMaxRate()
	{
		return this.maxRate;
	}
	
    /**
     * "1" enables PASV only, "2" enables PORT only, and any other non-null code enables both; null
     * leaves both flags untouched.
     */
    public void setMode(String mode)
    {
        if ( mode != null )
        {
        	if (mode.equals("1")) { // PASV
        		setPasvEnable("1");
        		setPortEnable("0");
        	}
        	else if (mode.equals("2")) { // PORT
        		setPasvEnable("0");
        		setPortEnable("1");
        	}
        	else { // 3 ( PASV + PORT)
        		setPasvEnable("1");
        		setPortEnable("1");
        	}
        }
    }

    /**
     * Port "1" with pasv "1" gives "3" and port alone gives "2"; every other combination gives
     * "1", so a configuration with both modes off reads back as PASV only.
     */
    public String getMode()
    {
    	boolean bPort = false;
    	boolean bPasv = false;
    	
        if ( this.sPortEnable != null && this.sPortEnable.equals("1") )
        	bPort = true;

        if ( this.sPasvEnable != null && this.sPasvEnable.equals("1") )
        	bPasv = true;
        
        if ( bPort && bPasv )
        	return "3"; // PASV + PORT
        
        if ( bPort )
        	return "2"; // Only PORT
        
        return "1";     // Only PASV
    }

	public void setPortEnable(String portEn)
	{
		this.sPortEnable = portEn;
	}
	public String getPortEnable()
	{
		return this.sPortEnable;
	}
	
	public void setPasvEnable(String pasvEn)
	{
		this.sPasvEnable = pasvEn;
	}
	public String getPasvEnable()
	{
		return this.sPasvEnable;
	}

	public void setAllowHosts(String allowHosts)
	{
		this.sAllowHosts = allowHosts;
	}
	public String getAllowHosts()
	{
		return this.sAllowHosts;
	}

	public void setDenyHosts(String denyHosts)
	{
		this.sDenyHosts = denyHosts;
	}
	public String getDenyHosts()
	{
		return this.sDenyHosts;
	}

	//---------------------------------------------------------------------------
	// Utility
	
	// Service status, defaults to "0"
	private String serviceStatus = "0";
	public String getServiceStatus() { return serviceStatus; }
	public void setServiceStatus(String x) { this.serviceStatus = x; }

	// Stop confirmation:  TRUE = confirmed
	private boolean stopConfirm  = false;
	public boolean isStopConfirm() {
		return this.stopConfirm;
	}
	public void setStopConfirm(boolean x) {
		this.stopConfirm = x;
	}

	/**
	 * Reset form data
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Struts calls reset before populating the form from a request; the FTP setting fields are
		// not cleared here.
		resetButtons();
		this.action       = null;
		this.save_confirm = false;
		this.table        = null;
	}

	//---------------------------------------------------------------------------
	// Read / write functions

	/**
	 * Reset FTP service data
	 */
	public void reset_ftp(HttpServletRequest request)
	{
	    this.status_error = null;
		try
		{
			// Remote CLI Call command
		    HttpSession session = request.getSession(true);
		    // The session's loginname attribute is the first command argument; getSession(true)
		    // creates a session if none exists, and then the token is null.
		    String      sToken  = (String)session.getAttribute("loginname");
		    Class  param_types[] = new Class [] { String.class };
		    Object param_values[]= new Object[] { sToken };
		    Element root = XMLCommandUtils.commandCaller("cmdFtpGetConfig", param_types, param_values);
		    // Reading continues after a failed command; any exception thrown while reading is
		    // caught below, and its text replaces the error recorded here.
		    if ( !XMLCommandUtils.isCommandOK(root) ) {
        		this.status_error = XMLCommandUtils.parseCommandError(root);
        	}
		    
        	// getChildTextTrim yields null for a missing child element, so an absent setting
        	// leaves its field null, apart from the rate below.
        	Element ftp_service = root.getChild("ftp_service");

        	setAllowHosts(		ftp_service.getChildTextTrim("allow_hosts") );
        	setDenyHosts(		ftp_service.getChildTextTrim("deny_hosts") );
        	setFtpdBanner(		ftp_service.getChildTextTrim("ftpd_banner") );
        	
        	try {
        		setMaxClients(	ftp_service.getChildTextTrim("max_clients") );
        	}
        	catch ( Exception ex ) {
        		setMaxClients("0");
        	}
        	
        	try {
        		setMaxPerIP(	ftp_service.getChildTextTrim("max_per_ip") );
        	}
        	catch ( Exception ex ) {
        		setMaxPerIP("0");
        	}
        	
        	try {
        		// The remote value is divided by 1024 and truncated: "2048000" gives "2000" and
        		// "1536" gives "1". A missing element makes new BigDecimal(null) throw, which sets
        		// "0"; dividing by 1024 always terminates, so divide without a scale does not
        		// throw.
        		setMaxRate( String.valueOf( new BigDecimal(ftp_service.getChildTextTrim("max_rate")).divide(new BigDecimal(1024)).intValue() ) );
        	}
        	catch ( Exception ex ) {
        		ex.printStackTrace();
        		setMaxRate("0");
        	}

        	setPasvEnable(		ftp_service.getChildTextTrim("pasv_enable") );
        	setPortEnable(		ftp_service.getChildTextTrim("port_enable") );
        	setTimeout(			ftp_service.getChildTextTrim("timeout") );
		}
		catch(Exception ex) {
    		this.status_error = "Uncatched exception: " + ex;
		}

	}

	/**
	 * Validate FTP service data
	 */
	public void validate_ftp()
	{
	    this.status_error = null;
	    
	    if ( sAllowHosts != null ) {
	    	// Runs of whitespace and commas collapse to one comma: "a, b  c" becomes "a,b,c", and
	    	// " a" becomes ",a".
	    	sAllowHosts = sAllowHosts.replaceAll("[\\s,]+", ",");
	    }
	    
	    if ( sDenyHosts != null ) {
	    	sDenyHosts = sDenyHosts.replaceAll("[\\s,]+", ",");
	    }
	    
	    if ( sFtpdBanner != null ) {
	    	// Each whitespace character becomes one space and runs are not collapsed, so "a\r\nb"
	    	// becomes "a  b".
	    	sFtpdBanner = sFtpdBanner.replaceAll("\\s", " ");
	    }
	    
	    // Validate max client connections
	    if ( !Val.useRegExp(this.maxClients, Val.REGEXP1) )
	    {
	    	// A value failing Val.REGEXP1 is set to "0" when blank and reported otherwise; as the
	    	// first check, it assigns status_error directly.
	    	if ( StringUtils.isBlank(this.maxClients) ) {
	    		this.maxClients = "0";
	    	}
	    	else {
	    		this.status_error = Sess.getMessage("ERR_SERVICE_FTP_CLIENTS_INVALID");
	    	}
	    }

	    // Validate max clients per ip
	    if ( !Val.useRegExp(this.maxPerIP, Val.REGEXP1) )
	    {
	    	if ( StringUtils.isBlank(this.maxPerIP) ) {
	    		this.maxPerIP = "0";
	    	}
        	else if ( StringUtils.isNotBlank(this.status_error) ) {
        		// Later messages are appended after an HTML line break, so an invalid clients
        		// value and an invalid per-IP value are both reported.
        		this.status_error += "<br>" + Sess.getMessage("ERR_SERVICE_FTP_IP_INVALID");
        	}
        	else {
        		this.status_error = Sess.getMessage("ERR_SERVICE_FTP_IP_INVALID");
        	}
	    }

	    // Validate transfer rate (kilobytes)
	    if ( !Val.useRegExp(this.maxRate, Val.REGEXP1) )
	    {
	    	if ( StringUtils.isBlank(this.maxRate) ) {
	    		this.maxRate = "0";
	    	}
	    	else if ( StringUtils.isNotBlank(this.status_error) ) {
        		this.status_error += "<br>" + Sess.getMessage("ERR_SERVICE_FTP_RATE_INVALID");
        	}
	    	else {
	    		this.status_error = Sess.getMessage("ERR_SERVICE_FTP_RATE_INVALID");
	    	}
	    }
	}

	/**
	 * Save FTP service data
	 */
	public void save_ftp(HttpServletRequest request)
	{
	    this.status_error = null;
	    
		try
		{
			// Remote CLI Call command
		    HttpSession session = request.getSession(true);
		    String      sToken  = (String)session.getAttribute("loginname");
		    Class  param_types[] = new Class [] { String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class };
		    // No fraction digits, so the product is rounded to a whole number: "2000" becomes
		    // "2048000" and "1.5" becomes "1536".
		    DecimalFormat df = new DecimalFormat( "#" );			// Remove decimal point
		    // Values must follow the order of the ten String types above. A maxRate that is null
		    // or not a number makes Double.valueOf throw, and the catch below is reached without
		    // the command being sent.
		    Object param_values[]= new Object[] { sToken, getFtpdBanner(), getTimeout(), getMaxClients(), getMaxPerIP(), df.format(Double.valueOf(this.maxRate).doubleValue() * 1024), getPortEnable(), getPasvEnable(), getAllowHosts(), getDenyHosts() };
		    Element root = XMLCommandUtils.commandCaller("cmdFtpSetConfig", param_types, param_values);
		    if ( !XMLCommandUtils.isCommandOK(root) ) {
        		this.status_error = XMLCommandUtils.parseCommandError(root);
        	}
		} catch(Exception ex) {
			ex.printStackTrace();
    		this.status_error = "Uncatched exception: " + ex;
		}
	}
	
}// End of ServiceFtpForm class
