/*
 * Public-field record of a status string, two key counts and a last-page string.
 */
package com.telrazo.appliance.ssm;

public final class i_key_status_t implements org.omg.CORBA.portable.IDLEntity
{
  public String m_Status = null;
  public int m_NrOfKeys = (int)0;
  public int m_NrSpareKeys = (int)0;
  public String m_lastPage = null;

  public i_key_status_t ()
  {
  } // ctor

} // class i_key_status_t
