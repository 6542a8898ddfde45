/*
 * Declares Read, which returns a data block and its length through holders, and Close; both can
 * raise i_IvdException.
 */
package com.telrazo.appliance.ssm;

public interface i_DownloadAgentOperations extends com.telrazo.appliance.ssm.i_ComponentOperations
{
  void Read (i_DataBlock_tHolder data, org.omg.CORBA.IntHolder len) throws com.telrazo.appliance.ssm.i_IvdException;
  void Close () throws com.telrazo.appliance.ssm.i_IvdException;
} // interface i_DownloadAgentOperations
