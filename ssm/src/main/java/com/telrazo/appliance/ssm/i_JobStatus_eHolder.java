/*
 * Carries one i_JobStatus_e through CORBA out and inout parameters, with reading, writing and its
 * type code delegated to i_JobStatus_eHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_JobStatus_eHolder implements org.omg.CORBA.portable.Streamable{
  public i_JobStatus_e value = null;

  public i_JobStatus_eHolder () {
  }

  public i_JobStatus_eHolder (i_JobStatus_e initial) {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i) {
    value = i_JobStatus_eHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o) {
    i_JobStatus_eHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type () {
    return i_JobStatus_eHelper.type ();
  }

}
