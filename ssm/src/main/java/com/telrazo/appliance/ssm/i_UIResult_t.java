/*
 * Plain CORBA struct holding an item type, a cell and a table, all public and null until set.
 */
package com.telrazo.appliance.ssm;

public final class i_UIResult_t implements org.omg.CORBA.portable.IDLEntity
{
  public com.telrazo.appliance.ssm.i_UIItemType_e type = null;
  public com.telrazo.appliance.ssm.i_UIResultCell_t cell = null;
  public com.telrazo.appliance.ssm.i_UIResultRow_t[] table = null;

  public i_UIResult_t ()
  {
  } // ctor

} // class i_UIResult_t
