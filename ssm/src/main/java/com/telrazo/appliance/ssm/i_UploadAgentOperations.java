/*
 * Declares Write, taking a byte block and a size, and Close, both throwing i_IvdException,
 * alongside the inherited i_ComponentOperations.
 */
package com.telrazo.appliance.ssm;

public interface i_UploadAgentOperations extends com.telrazo.appliance.ssm.i_ComponentOperations
{
  void Write (byte[] data, int size) throws com.telrazo.appliance.ssm.i_IvdException;
  void Close () throws com.telrazo.appliance.ssm.i_IvdException;
} // interface i_UploadAgentOperations
