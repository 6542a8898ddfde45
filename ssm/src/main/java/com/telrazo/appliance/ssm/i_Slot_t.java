/*
 * Plain record for one slot: library name, slot address, and integer slot type and status codes.
 */
package com.telrazo.appliance.ssm;

public final class i_Slot_t implements org.omg.CORBA.portable.IDLEntity
{
  public String libraryName = null;
  public String slotAddr = null;
  public int slotType = (int)0;
  public int status = (int)0;

  public i_Slot_t ()
  {
  } // ctor

} // class i_Slot_t
