/*
 * Converts HSM service references between generic CORBA objects, streams and Any values. narrow
 * confirms the remote type with _is_a before wrapping the reference's delegate in a new stub,
 * while unchecked_narrow wraps without checking. Both read and extract go through narrow.
 */
package com.telrazo.appliance.ssm;

public abstract class i_HSMHelper
{
  private static String  _id = "IDL:ssm/i_HSM:1.0";

  public static void insert (org.omg.CORBA.Any a, i_HSM that)
  {
    // Writes the reference into a stream created by the Any, then has the Any read it back under
    // this TypeCode so that its type and value agree.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static i_HSM extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Built once under the class lock.
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.telrazo.appliance.ssm.i_HSMHelper.id (), "i_HSM");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static i_HSM read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_i_HSMStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, i_HSM value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static i_HSM narrow (org.omg.CORBA.Object obj)
  {
    // A null reference stays null, and an object already of type i_HSM, local or stub, is returned
    // by cast without a remote call.
    if (obj == null)
      return null;
    else if (obj instanceof i_HSM)
      return (i_HSM)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The new stub reuses the reference's delegate, so it addresses the same remote object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _i_HSMStub stub = new _i_HSMStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Skips _is_a, so an object of another type is only detected when a later operation fails.
   */
  public static i_HSM unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof i_HSM)
      return (i_HSM)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _i_HSMStub stub = new _i_HSMStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
