/*
 * Holds a migration ID and file size as 64-bit longs plus an int data type; all start at zero.
 */
package com.telrazo.appliance.ssm;

public final class i_FileHistory_t implements org.omg.CORBA.portable.IDLEntity
{
  public long migrationID = (long)0;
  public int dataType = (int)0;
  public long fileSize = (long)0;

  public i_FileHistory_t ()
  {
  } // ctor

} // class i_FileHistory_t
