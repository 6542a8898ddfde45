/*
 * Describes one job by id, type, status, archive, resource and start time; objects start null and
 * numbers zero.
 */
package com.telrazo.appliance.ssm;

public final class i_JobInfo_t implements org.omg.CORBA.portable.IDLEntity
{
  public long jobId = (long)0;
  public com.telrazo.appliance.ssm.i_JobType_e type = null;
  public String status = null;
  public String archive = null;
  public String resource = null;
  public int startTime = (int)0;

  public i_JobInfo_t ()
  {
  } // ctor

} // class i_JobInfo_t
