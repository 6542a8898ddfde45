/*
 * Combines i_BackupAgentOperations with i_UploadAgent into one CORBA object interface, and adds no
 * members of its own.
 */
package com.telrazo.appliance.ssm;

public abstract interface i_BackupAgent
	extends com.telrazo.appliance.ssm.i_BackupAgentOperations, com.telrazo.appliance.ssm.i_UploadAgent, org.omg.CORBA.portable.IDLEntity
{
}
