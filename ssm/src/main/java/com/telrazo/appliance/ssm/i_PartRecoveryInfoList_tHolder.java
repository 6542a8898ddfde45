/*
 * Lets an i_PartitionRecoveryInfo_t array be passed as an out or inout argument by wrapping it in
 * a Streamable whose public value field is replaced on each read. All encoding work goes to
 * i_PartRecoveryInfoList_tHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_PartRecoveryInfoList_tHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is assigned or read.
   */
  public i_PartitionRecoveryInfo_t[] value = null;

  public i_PartRecoveryInfoList_tHolder ()
  {
  }

  public i_PartRecoveryInfoList_tHolder (i_PartitionRecoveryInfo_t[] initialValue)
  {
    value = initialValue;
  }

  @Override
  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = com.telrazo.appliance.ssm.i_PartRecoveryInfoList_tHelper.read (istream);
  }

  @Override
  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    com.telrazo.appliance.ssm.i_PartRecoveryInfoList_tHelper.write (ostream, value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type ()
  {
    return com.telrazo.appliance.ssm.i_PartRecoveryInfoList_tHelper.type ();
  }

}
