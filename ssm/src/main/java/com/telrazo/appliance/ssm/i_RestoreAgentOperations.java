/*
 * Adds GetResult on top of the download agent operations; it returns an int and fills a
 * StringHolder out argument.
 */
package com.telrazo.appliance.ssm;

public interface i_RestoreAgentOperations extends com.telrazo.appliance.ssm.i_DownloadAgentOperations
{
  int GetResult (org.omg.CORBA.StringHolder _error);
} // interface i_RestoreAgentOperations
