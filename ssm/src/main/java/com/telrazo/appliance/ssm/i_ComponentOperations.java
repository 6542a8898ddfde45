package com.telrazo.appliance.ssm;

/**
 * interface i_Component
 * 
 * Lists methods that are to be implemented by every HSM component.
 */
public interface i_ComponentOperations {
	/**
	 * Provides a 'friendly' version number.
	 */
	String GetVersion ();

	/**
	 * Starts debug tracing for this component.
	 */
	void StartDebug (char trace_mode, String logfile_name, 
									 String logfile_path, int components_map);

	/**
	 * Takes no arguments and returns nothing. In i_ComponentPOA it is dispatched as operation
	 * number 2, and its reply carries no result.
	 */
	void StopDebug ();

	/**
	 * Sets the completion status.
	 */
	void SetCompletionStatus (com.telrazo.appliance.ssm.i_CompletionStatus_e csu) throws com.telrazo.appliance.ssm.i_IvdException;

	/**
	 * Removes this component instance.
	 */
	void Remove () throws com.telrazo.appliance.ssm.i_IvdException;

	/**
	 * Returns the completion status.
	 */
	com.telrazo.appliance.ssm.i_CompletionStatus_e GetCompletionStatus () throws com.telrazo.appliance.ssm.i_IvdException;

}
