/*
 * Converts arrays of i_LibraryLic_t to and from the wire form of the alias i_LibraryLicSeq_t and
 * supplies its TypeCode. write sends the element count as a long and then each element through
 * i_LibraryLic_tHelper.write, and read consumes the same order, so the two must change together.
 * insert and extract carry this same encoding through an Any.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : i_LibraryLicSeq_t
 */
public abstract class i_LibraryLicSeq_tHelper
{
  private static String _id = "IDL:ssm/i_LibraryLicSeq_t:1.0";

  public static void insert(Any a, com.telrazo.appliance.ssm.i_LibraryLic_t[] that)
  {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Reloads the bytes just written into the Any under the alias TypeCode, so the Any holds both
    // the type and the encoded array.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_LibraryLic_t[] extract(Any a)
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
     if (__typeCode == null)
     {
              __typeCode = com.telrazo.appliance.ssm.i_LibraryLic_tHelper.type ();
          // Bound 0 makes the sequence unbounded; the alias then wraps it under this helper's id
          // and name, and the result is cached for later calls.
          __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc  (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_LibraryLicSeq_tHelper.id (), "i_LibraryLicSeq_t", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.telrazo.appliance.ssm.i_LibraryLic_t[] read (org.omg.CORBA.portable.InputStream in)
  {
    com.telrazo.appliance.ssm.i_LibraryLic_t[] that = null;
    int _len0 = in.read_long ();
    that = new com.telrazo.appliance.ssm.i_LibraryLic_t[_len0];
    for (int _o1 = 0;_o1 < that.length; ++_o1)
      that[_o1] = com.telrazo.appliance.ssm.i_LibraryLic_tHelper.read (in);

    return that;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, com.telrazo.appliance.ssm.i_LibraryLic_t[] that)
  {
    int _len0 = that.length;
    // Three structs go out as the long 3, followed by each struct's libraryKey, IPAddress and
    // EulaStatus in turn; that must be non-null because its length is read first.
    out.write_long (_len0);
    for (int _o1 = 0;_o1 < that.length; ++_o1)
      com.telrazo.appliance.ssm.i_LibraryLic_tHelper.write (out, that[_o1]);
  }

}
