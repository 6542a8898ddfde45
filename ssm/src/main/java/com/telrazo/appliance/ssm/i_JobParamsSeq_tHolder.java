/*
 * Wraps an i_JobParams array so it can be passed as a CORBA out or inout argument, and leaves
 * reading, writing and its type code to i_JobParamsSeq_tHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_JobParamsSeq_tHolder implements org.omg.CORBA.portable.Streamable{
  public i_JobParams value[] = null;

  public i_JobParamsSeq_tHolder () {
  }

  public i_JobParamsSeq_tHolder (i_JobParams[] initial) {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i) {
    value = i_JobParamsSeq_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o) {
    i_JobParamsSeq_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type () {
    return i_JobParamsSeq_tHelper.type ();
  }

}
