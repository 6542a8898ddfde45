/*
 * Carries an i_MedSeqNum_t array as a CORBA out or inout argument. _read, _write and _type
 * delegate to i_MedSeqNumSeq_tHelper, so the wire form matches the helper. value starts null and
 * must be set before _write is called.
 */
package com.telrazo.appliance.ssm;

/**
* ssm/i_MedSeqNumSeq_tHolder.java .
* IDL -> Java com.telrazo.appliance.ssm.i_MedSeqNumSeq_tHolder
*/

public final class i_MedSeqNumSeq_tHolder implements org.omg.CORBA.portable.Streamable
{
  public com.telrazo.appliance.ssm.i_MedSeqNum_t value[] = null;

  public i_MedSeqNumSeq_tHolder ()
  {
  }

  public i_MedSeqNumSeq_tHolder (com.telrazo.appliance.ssm.i_MedSeqNum_t[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.telrazo.appliance.ssm.i_MedSeqNumSeq_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.telrazo.appliance.ssm.i_MedSeqNumSeq_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.telrazo.appliance.ssm.i_MedSeqNumSeq_tHelper.type ();
  }

}
