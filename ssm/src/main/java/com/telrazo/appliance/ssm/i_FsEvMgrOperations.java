/*
 * Adds SendReply and SetFSList to the inherited component calls; each may throw i_IvdException.
 */
package com.telrazo.appliance.ssm;

public interface i_FsEvMgrOperations extends com.telrazo.appliance.ssm.i_ComponentOperations
{
  void SendReply (int Result, String ReqId) throws com.telrazo.appliance.ssm.i_IvdException;
  void SetFSList (String[] FsList) throws com.telrazo.appliance.ssm.i_IvdException;
} // interface i_FsEvMgrOperations
