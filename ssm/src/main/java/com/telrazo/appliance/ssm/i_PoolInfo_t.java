/*
 * Plain data record for one pool, holding two names, long size and availability counters for data
 * and system space, and int media counts; all numbers start at zero and both strings null.
 */
package com.telrazo.appliance.ssm;

public final class i_PoolInfo_t implements org.omg.CORBA.portable.IDLEntity
{
  public String partName = null;
  public String poolName = null;
  public long dataSize = (long)0;
  public long dataAvailable = (long)0;
  public long endOfData = (long)0;
  public long sysSize = (long)0;
  public long sysAvailable = (long)0;
  public int mediaGood = (int)0;
  public int mediaUnusable = (int)0;
  public int mediaUnreliable = (int)0;
  public int mediaUninitialized = (int)0;

  public i_PoolInfo_t ()
  {
  } // ctor

} // class i_PoolInfo_t
