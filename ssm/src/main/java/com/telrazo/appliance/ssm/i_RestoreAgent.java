/*
 * Joins i_RestoreAgentOperations and i_DownloadAgent into one CORBA object type.
 */
package com.telrazo.appliance.ssm;

public interface i_RestoreAgent extends i_RestoreAgentOperations, com.telrazo.appliance.ssm.i_DownloadAgent, org.omg.CORBA.portable.IDLEntity
{
} // interface i_RestoreAgent
