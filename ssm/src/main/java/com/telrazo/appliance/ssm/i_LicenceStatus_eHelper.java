/*
 * Converts the licence-status enum to and from CORBA streams and Any values, and supplies its enum
 * TypeCode. On the wire a status is one 32-bit long equal to its value(). read maps that number
 * back through from_int, and the TypeCode lists the labels in code order.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class i_LicenceStatus_eHelper
{
  private static String  _id = "IDL:ssm/i_LicenceStatus_e:1.0";

  /**
   * Encodes the status, tags the Any with type(), and reloads the Any from the encoded bytes.
   */
  public static void insert (Any a, i_LicenceStatus_e that)
  {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static i_LicenceStatus_e extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  /**
   * Builds the enum type code on the first call and caches it. The method is synchronized, so only
   * one instance is created.
   */
  synchronized public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The label position is the wire code, so the order must match the integer constants in
      // i_LicenceStatus_e.
      __typeCode = ORB.init().create_enum_tc ( id (),
                                               "i_LicenceStatus_e",
                                               new String[] {
                                                 "i_ls_VALID",
                                                 "i_ls_EXPIRED",
                                                 "i_ls_NOEXIST",
                                                 "i_ls_INVALID"
                                               }
                                             ); 
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * An incoming code outside 0 to 3 raises BAD_PARAM from from_int.
   */
  public static i_LicenceStatus_e read (InputStream istream)
  {
    return i_LicenceStatus_e.from_int (istream.read_long ());
  }

  public static void write (OutputStream ostream, i_LicenceStatus_e value)
  {
    // A null value fails here, because value() is called on it.
    ostream.write_long (value.value ());
  }

}
