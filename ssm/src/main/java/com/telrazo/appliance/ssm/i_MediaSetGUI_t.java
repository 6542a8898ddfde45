/*
 * Data-only CORBA struct holding an int key and two strings, marshalled by its helper class.
 */
package com.telrazo.appliance.ssm;

public final class i_MediaSetGUI_t implements org.omg.CORBA.portable.IDLEntity
{
  public int mediaSetKey = (int)0;
  public String partitionName = null;
  public String mediaPoolName = null;

  public i_MediaSetGUI_t ()
  {
  } // ctor

} // class i_MediaSetGUI_t
