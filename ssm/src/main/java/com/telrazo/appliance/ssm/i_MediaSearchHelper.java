/*
 * Converts between generic CORBA object references and i_MediaSearch. read takes a reference from
 * the stream and narrows it, write puts the reference on the stream, and insert and extract carry
 * that reference through an Any. narrow checks the remote type with _is_a before wrapping the
 * reference's delegate in a new _i_MediaSearchStub, while unchecked_narrow wraps it without that
 * check.
 */
package com.telrazo.appliance.ssm;

public abstract class i_MediaSearchHelper
{
  private static String  _id = "IDL:ssm/i_MediaSearch:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_MediaSearch that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_MediaSearch extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // An interface TypeCode carries only the repository id and name, so this one needs no member
      // list and no recursion guard.
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.telrazo.appliance.ssm.i_MediaSearchHelper.id (), "i_MediaSearch");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.telrazo.appliance.ssm.i_MediaSearch read (org.omg.CORBA.portable.InputStream istream)
  {
    // read_Object is given the stub class to produce, and narrow then returns the result unchanged
    // because it already implements i_MediaSearch.
    return narrow (istream.read_Object (com.telrazo.appliance.ssm._i_MediaSearchStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_MediaSearch value)
  {
    ostream.write_Object (value);
  }

  public static com.telrazo.appliance.ssm.i_MediaSearch narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.telrazo.appliance.ssm.i_MediaSearch)
      return (com.telrazo.appliance.ssm.i_MediaSearch)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The new stub takes over the reference's delegate, so the stub and the original reference
      // reach the same target object.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.telrazo.appliance.ssm._i_MediaSearchStub stub = new com.telrazo.appliance.ssm._i_MediaSearchStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

  /**
   * Gives the same result as narrow but makes no _is_a call, so no remote check is done and a
   * reference of another type is wrapped anyway.
   */
  public static com.telrazo.appliance.ssm.i_MediaSearch unchecked_narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof com.telrazo.appliance.ssm.i_MediaSearch)
      return (com.telrazo.appliance.ssm.i_MediaSearch)obj;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.telrazo.appliance.ssm._i_MediaSearchStub stub = new com.telrazo.appliance.ssm._i_MediaSearchStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
