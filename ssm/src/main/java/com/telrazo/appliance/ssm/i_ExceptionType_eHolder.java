/*
 * Holds one i_ExceptionType_e for CORBA out and inout parameters, and uses i_ExceptionType_eHelper
 * for stream and type work.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

    /**
       * IDL:ssm/i_ExceptionType_e:1.0
       */
    public final class i_ExceptionType_eHolder
        implements Streamable
    {
    public i_ExceptionType_e value = null;

    public i_ExceptionType_eHolder ()
    {
    }

    public i_ExceptionType_eHolder (i_ExceptionType_e initialValue)
    {
    value = initialValue;
    }

    public void _read (InputStream i)
    {
    // Stores the shared instance returned by from_int, so the result compares with == against the
    // constants.
    value = i_ExceptionType_eHelper.read (i);
    }

    public void _write (OutputStream o)
    {
    i_ExceptionType_eHelper.write (o,value);
    }

    public TypeCode _type ()
    {
    return i_ExceptionType_eHelper.type ();
    }

  } //  class i_ExceptionType_eHolder
