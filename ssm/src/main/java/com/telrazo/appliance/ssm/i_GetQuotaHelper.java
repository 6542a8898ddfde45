/*
 * Converts quota service references between generic CORBA objects, streams and Any values. read
 * takes a reference off the stream and narrows it. narrow checks the remote type, while
 * unchecked_narrow skips that check. When the object is not already of the interface type, both
 * wrap the reference's delegate in a new stub.
 */
package com.telrazo.appliance.ssm;

public abstract class i_GetQuotaHelper
{
  private static String  _id = "IDL:ssm/i_GetQuota:1.0";

  public static void insert (org.omg.CORBA.Any a, i_GetQuota that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static i_GetQuota extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Interface TypeCode built once from the repository ID, guarded by the class lock.
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.telrazo.appliance.ssm.i_GetQuotaHelper.id (), "i_GetQuota");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static i_GetQuota read (org.omg.CORBA.portable.InputStream istream)
  {
    // The stub class tells the stream which class to create for the reference; narrow then checks
    // and returns it.
    return narrow (istream.read_Object (_i_GetQuotaStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, i_GetQuota value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static i_GetQuota narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof i_GetQuota)
      return (i_GetQuota)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The new stub shares the original reference's delegate, so both address the same remote
      // object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _i_GetQuotaStub stub = new _i_GetQuotaStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Skips the _is_a check, so a wrong type only shows up when an operation is later invoked.
   */
  public static i_GetQuota unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof i_GetQuota)
      return (i_GetQuota)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _i_GetQuotaStub stub = new _i_GetQuotaStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
