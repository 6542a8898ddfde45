/*
 * Holds one i_JobType_e for CORBA out and inout parameters, delegating reading, writing and the
 * type code to i_JobType_eHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_JobType_eHolder implements org.omg.CORBA.portable.Streamable{
  public i_JobType_e value = null;

  public i_JobType_eHolder () {
  }

  public i_JobType_eHolder (i_JobType_e initial) {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i) {
    value = i_JobType_eHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o) {
    i_JobType_eHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type () {
    return i_JobType_eHelper.type ();
  }

}
