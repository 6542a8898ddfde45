/*
 * Combines i_DownloadAgentOperations with i_Component into the remote reference type.
 */
package com.telrazo.appliance.ssm;

public interface i_DownloadAgent extends i_DownloadAgentOperations, com.telrazo.appliance.ssm.i_Component, org.omg.CORBA.portable.IDLEntity
{
} // interface i_DownloadAgent
