/*
 * Carries an i_PartitionInfo_t array as a Streamable for out and inout parameters; reading,
 * writing and the TypeCode all come from i_PartInfoList_tHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_PartInfoList_tHolder implements org.omg.CORBA.portable.Streamable
{
  public i_PartitionInfo_t[] value = null;

  public i_PartInfoList_tHolder ()
  {
  }

  public i_PartInfoList_tHolder (i_PartitionInfo_t[] initialValue)
  {
    value = initialValue;
  }

  @Override
  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    // Replaces the held array with a newly read one instead of filling the existing array.
    value = com.telrazo.appliance.ssm.i_PartInfoList_tHelper.read (istream);
  }

  @Override
  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    com.telrazo.appliance.ssm.i_PartInfoList_tHelper.write (ostream, value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type ()
  {
    return com.telrazo.appliance.ssm.i_PartInfoList_tHelper.type ();
  }

}
