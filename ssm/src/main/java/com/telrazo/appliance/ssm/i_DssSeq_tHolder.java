/*
 * Holds an i_DiskSubsys_t array for CORBA out and inout parameters, and leaves marshalling and
 * TypeCode lookup to i_DssSeq_tHelper.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
   * IDL:ssm/i_DssSeq_t:1.0
   */
  
  public final class i_DssSeq_tHolder
  implements Streamable
  {
    public i_DiskSubsys_t value[] = null;
 
    public i_DssSeq_tHolder ()
    {
    }

    public i_DssSeq_tHolder (i_DiskSubsys_t[] initialValue)
    {
      value = initialValue;
    }

    public void _read (InputStream i)
    {
      // Replaces the held array with a new one whose length is the count read from the stream.
      value = i_DssSeq_tHelper.read (i);
    }

    public void _write (OutputStream o)
    {
      i_DssSeq_tHelper.write (o,value);
    }

    public TypeCode _type ()
    {
      return i_DssSeq_tHelper.type ();
    }
  
  } //  class i_DssSeq_tHolder
