/*
 * String constants shared by the Struts actions: forward names passed to mapping.findForward and
 * request attribute names such as the status key.
 */
package com.telrazo.common;

public final class Tokens {

	//forwards
	public static final String SUCCESS     = "success";
	public static final String DONE        = "done";
	public static final String FAIL        = "fail";
	public static final String PROGRESS    = "progress";
	/**
	 * Forward used to jump to a confirm page.
	 */
	public static final String CONFIRM  = "confirm";

	public static final String CANCEL   = "cancel";
	public static final String SAVE     = "save";
	public static final String EXIT     = "exit";
	public static final String CONFIGURE = "configure";
	public static final String EDIT     = "edit";
	public static final String VIEW     = "view";
	public static final String SHUTDOWN = "shutdown";
	public static final String SUMMARY  = "summary";
	public static final String LOGOUT   = "logout";
	/**
	 * ConfigBackupAction forwards here when the session check fails, before it looks at the
	 * action.
	 */
	public static final String NOSESSION = "nosession";
	public static final String ADD      = "add";
	public static final String REMOVE   = "remove";
	public static final String BACK     = "back";
	public static final String TEST     = "test";
	
	//names
	public static final String ERROR   = "error";
	/**
	 * ConfigBackupAction stores its status message, possibly null, under this request attribute.
	 */
	public static final String STATUS  = "status";
	/**
	 * The value is the short key "msg", so lookups must use this constant rather than its name.
	 */
	public static final String FOOTERMESSAGE = "msg";
	
}
