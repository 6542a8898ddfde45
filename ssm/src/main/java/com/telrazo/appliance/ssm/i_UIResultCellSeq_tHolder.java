/*
 * Holds an array of i_UIResultCell_t for use as an out or inout CORBA argument. It reads, writes
 * and types the array through i_UIResultCellSeq_tHelper. _read replaces value with a new array
 * rather than filling the existing one.
 */
package com.telrazo.appliance.ssm;

public final class i_UIResultCellSeq_tHolder implements org.omg.CORBA.portable.Streamable
{
  public com.telrazo.appliance.ssm.i_UIResultCell_t value[] = null;

  public i_UIResultCellSeq_tHolder ()
  {
  }

  public i_UIResultCellSeq_tHolder (com.telrazo.appliance.ssm.i_UIResultCell_t[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.telrazo.appliance.ssm.i_UIResultCellSeq_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.telrazo.appliance.ssm.i_UIResultCellSeq_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.telrazo.appliance.ssm.i_UIResultCellSeq_tHelper.type ();
  }

}
