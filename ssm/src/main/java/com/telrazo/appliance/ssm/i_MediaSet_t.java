/*
 * Data-only CORBA struct of four 32-bit ints and a barcode string, marshalled by
 * i_MediaSet_tHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_MediaSet_t implements org.omg.CORBA.portable.IDLEntity
{
  public int mediaSetKey = (int)0;
  public int mediaSetId = (int)0;
  public int mediaPoolKey = (int)0;
  public String barcode = null;
  public int status = (int)0;

  public i_MediaSet_t ()
  {
  } // ctor

} // class i_MediaSet_t
