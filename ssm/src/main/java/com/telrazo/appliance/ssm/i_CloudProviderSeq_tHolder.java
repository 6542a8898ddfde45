/*
 * Wraps an i_CloudProvider_t array for out or inout use. _read replaces value with a freshly read
 * array. _write needs value non-null, because the helper reads its length.
 */
package com.telrazo.appliance.ssm;

/**
 * Sequence of provider definitions
 */
public final class i_CloudProviderSeq_tHolder
  implements org.omg.CORBA.portable.Streamable
{

  /**
   * Starts null; set it before the ORB writes the holder.
   */
  public com.telrazo.appliance.ssm.i_CloudProvider_t[] value = null;

  public i_CloudProviderSeq_tHolder ()
  {
  }

  public i_CloudProviderSeq_tHolder (com.telrazo.appliance.ssm.i_CloudProvider_t[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.telrazo.appliance.ssm.i_CloudProviderSeq_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.telrazo.appliance.ssm.i_CloudProviderSeq_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.telrazo.appliance.ssm.i_CloudProviderSeq_tHelper.type ();
  }

}
