/*
 * Plain data struct for one i_LibraryLic_t record; libraryKey and EulaStatus travel as IDL
 * unsigned longs held in Java ints, so wire values above 2147483647 show up negative.
 */
package com.telrazo.appliance.ssm;

/**
 * IDL struct : i_LibraryLic_t
 */
public final class i_LibraryLic_t implements org.omg.CORBA.portable.IDLEntity
{
  public int libraryKey = (int)0;
  public String IPAddress = null;
  public int EulaStatus = 0;

  public i_LibraryLic_t()
  {
  }

  public i_LibraryLic_t(
    int libraryKey, 
    String IPAddress, 
    int EulaStatus)
  {
    this.libraryKey = libraryKey;
    this.IPAddress = IPAddress;
    this.EulaStatus = EulaStatus;
  }

}
