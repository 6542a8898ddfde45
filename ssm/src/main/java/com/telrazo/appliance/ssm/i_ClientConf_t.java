package com.telrazo.appliance.ssm;

/**
 * No member of this struct is read or written by any caller, so none is declared.
 */
public final class i_ClientConf_t implements org.omg.CORBA.portable.IDLEntity
{
  public i_ClientConf_t ()
  {
  } // ctor

} // class i_ClientConf_t
