/*
 * Converts i_ResourceManager object references to and from CORBA streams and Anys. write sends the
 * reference as a CORBA object. read takes one back as an _i_ResourceManagerStub and passes it
 * through narrow. narrow returns the reference as is, rejects it with BAD_PARAM, or wraps its
 * delegate in a new stub. type caches an interface type code built from the repository id.
 */
package com.telrazo.appliance.ssm;

abstract public class i_ResourceManagerHelper
{
  private static String  _id = "IDL:ssm/i_ResourceManager:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_ResourceManager that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_ResourceManager extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_interface_tc (com.telrazo.appliance.ssm.i_ResourceManagerHelper.id (), "i_ResourceManager");
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.telrazo.appliance.ssm.i_ResourceManager read (org.omg.CORBA.portable.InputStream istream)
  {
    // Passing the stub class lets the stream build an _i_ResourceManagerStub directly; narrow then
    // returns it unchanged because the stub implements the interface.
    return narrow (istream.read_Object (com.telrazo.appliance.ssm._i_ResourceManagerStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_ResourceManager value)
  {
    // The cast throws ClassCastException if the value is not also an org.omg.CORBA.Object.
    ostream.write_Object ((org.omg.CORBA.Object) value);
  }

  public static com.telrazo.appliance.ssm.i_ResourceManager narrow (org.omg.CORBA.Object obj)
  {
    // null passes through as null, and an object already implementing the interface is returned
    // unchanged. Otherwise _is_a, which may ask the remote object, must confirm the repository id,
    // or BAD_PARAM is thrown.
    if (obj == null)
      return null;
    else if (obj instanceof com.telrazo.appliance.ssm.i_ResourceManager)
      return (com.telrazo.appliance.ssm.i_ResourceManager)obj;
    else if (!obj._is_a (id ()))
      throw new org.omg.CORBA.BAD_PARAM ();
    else
    {
      // The cast needs obj to be an ObjectImpl; the new stub shares its delegate, so calls through
      // the stub reach the same target.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      com.telrazo.appliance.ssm._i_ResourceManagerStub stub = new com.telrazo.appliance.ssm._i_ResourceManagerStub ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
