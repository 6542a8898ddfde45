/*
 * Upload agent operations plus GetResult, which returns a code and a text description.
 */
package com.telrazo.appliance.ssm;

public interface i_BackupAgentOperations extends i_UploadAgentOperations
{
	int GetResult (org.omg.CORBA.StringHolder e);
} // interface i_BackupAgentOperations
