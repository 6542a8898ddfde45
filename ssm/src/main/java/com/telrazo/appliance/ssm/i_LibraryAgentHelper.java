/*
 * Moves i_LibraryAgent object references in and out of CORBA streams and Any values, and turns
 * generic references into typed ones. insert and extract go through write and read, and read ends
 * in narrow, so every typed reference it yields follows the same null, cast and stub rules.
 */
package com.telrazo.appliance.ssm;


abstract public class i_LibraryAgentHelper
{
  private static String  _id = "IDL:ssm/i_LibraryAgent:1.0";

  public static void insert (org.omg.CORBA.Any a, i_LibraryAgent that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static i_LibraryAgent extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The TypeCode is built once and cached, and the method is synchronized so two first callers
      // cannot race to build it.
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (i_LibraryAgentHelper.id (), "i_LibraryAgent");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static i_LibraryAgent read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object (_i_LibraryAgentStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, i_LibraryAgent value)
  {
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  /**
   * Returns null for null and casts a reference that already has this type. It throws BAD_PARAM
   * when _is_a, which can query the remote object, rejects the repository ID, and otherwise wraps
   * the reference.
   */
  public static i_LibraryAgent narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof i_LibraryAgent)
      return (i_LibraryAgent)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // Copies the reference's delegate into a new stub, so calls on the stub reach the same
      // remote object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _i_LibraryAgentStub stub = new _i_LibraryAgentStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Works like narrow but skips the _is_a check, so a reference of another type is wrapped without
   * error.
   */
  public static i_LibraryAgent unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof i_LibraryAgent)
      return (i_LibraryAgent)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      _i_LibraryAgentStub stub = new _i_LibraryAgentStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
