/*
 * Converts i_libsdkinterface references to and from CORBA streams and Any values, and checks
 * generic references against the interface's repository id. read takes a reference off the stream
 * and passes it through narrow, which may wrap it in a _i_libsdkinterfaceStub. write sends the
 * reference unchanged. type builds the interface TypeCode once under synchronization and reuses it
 * on later calls.
 */
package com.telrazo.appliance.ssm;

public abstract class i_libsdkinterfaceHelper
{
  private static String  _id = "IDL:ssm/i_libsdkinterface:1.0";

  public static void insert (org.omg.CORBA.Any a, i_libsdkinterface that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static i_libsdkinterface extract (org.omg.CORBA.Any a) {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.telrazo.appliance.ssm.i_libsdkinterfaceHelper.id (), "i_libsdkinterface");
    }
    return __typeCode;
  }

  public static String id () {
    return _id;
  }

  public static i_libsdkinterface read (org.omg.CORBA.portable.InputStream istream) {
    return narrow (istream.read_Object (_i_libsdkinterfaceStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, i_libsdkinterface value) {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static i_libsdkinterface narrow (org.omg.CORBA.Object obj)
  {
    // Returns null for null and reuses an object already of this type. Otherwise it asks the
    // object through _is_a whether it supports the id, throws BAD_PARAM if not, and else gives the
    // object's delegate to a new stub.
    if (obj == null)
      return null;
    else if (obj instanceof i_libsdkinterface)
      return (i_libsdkinterface)obj;
    else if (!obj._is_a (com.telrazo.appliance.ssm.i_libsdkinterfaceHelper.id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else { // otherwise, create a temporary stub object
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        _i_libsdkinterfaceStub stub = new _i_libsdkinterfaceStub ();
        stub._set_delegate(delegate);
        return (i_libsdkinterface) stub;
      }
  }

  /**
   * Works like narrow but skips the _is_a check, so any non-null reference that is not already of
   * this type is wrapped without asking the remote object.
   */
  public static i_libsdkinterface unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof i_libsdkinterface)
      return (i_libsdkinterface)obj;
    else { // otherwise, create a temporary stub object
        org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
        _i_libsdkinterfaceStub stub = new _i_libsdkinterfaceStub ();
        stub._set_delegate(delegate);
        return (i_libsdkinterface) stub;
      }
  }

}
