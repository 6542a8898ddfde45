/*
 * Holds one i_JobPriorityMod_e for CORBA out and inout parameters; its stream methods and type
 * code all come from i_JobPriorityMod_eHelper, so the wire format matches that helper.
 */
package com.telrazo.appliance.ssm;

public final class i_JobPriorityMod_eHolder implements org.omg.CORBA.portable.Streamable{
  public i_JobPriorityMod_e value = null;

  public i_JobPriorityMod_eHolder () {
  }

  public i_JobPriorityMod_eHolder (i_JobPriorityMod_e initial) {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i) {
    value = i_JobPriorityMod_eHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o) {
    i_JobPriorityMod_eHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type () {
    return i_JobPriorityMod_eHelper.type ();
  }

}
