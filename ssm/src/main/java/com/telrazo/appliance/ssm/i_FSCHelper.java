package com.telrazo.appliance.ssm;

/**
* <code>i_FSCHelper</code> manages I/O operations of the <code>i_FSC</code> 
* and casts to the <code>i_FSC</code>.
*/
abstract public class i_FSCHelper
{
  /**
   * The repository ID of the interface <code>i_FSC</code>.
   */
  private static String _id = "IDL:ssm/i_FSC:1.0";


  /**
   * Inserts this interface into an Any object.
   * @param any an Any object in which this interface is inserted.
   * @param s the value to be assigned to the Any object.
   */
  public static void insert (org.omg.CORBA.Any any, com.telrazo.appliance.ssm.i_FSC s)
  {
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    any.type(type());
    write(os, s);
    // As with structures, the Any holds the marshalled object reference read back from os rather
    // than s itself.
    any.read_value(os.create_input_stream(), type());
  }


  /**
   * Extracts this interface from an Any object.
   * @param any an Any object from which this interface is extracted.
   * @return the value extracted from the Any object.
   */
  public static com.telrazo.appliance.ssm.i_FSC extract (org.omg.CORBA.Any any)
  {
    return read(any.create_input_stream());
  }


  /**
   * The TypeCode of this interface.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;


  /**
   * Returns the TypeCode of this interface.
   * @return the TypeCode of this interface.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null) {
      __typeCode = org.omg.CORBA.ORB.init().create_interface_tc(com.telrazo.appliance.ssm.i_FSCHelper.id(), "i_FSC");
    }
    return __typeCode;
  }


  /**
   * Returns the repository ID of this interface - <code>IDL:ssm/i_FSC:1.0</code>.
   * @return the repository ID of this interface.
   */
  public static String id ()
  {
    return _id;
  }


  /**
   * Reads the interface from the stream.
   * @param is the input stream to read the interface.
   * @return the read interface.
   */
  public static com.telrazo.appliance.ssm.i_FSC read (org.omg.CORBA.portable.InputStream is)
  {
    // Reads a reference with _i_FSCStub as the stub class and then narrows it; a nil reference
    // comes back as null.
    return narrow(is.read_Object(com.telrazo.appliance.ssm._i_FSCStub.class));
  }


  /**
   * Writes the interface to the stream.
   * @param os the output stream to write the interface.
   * @param s the interface to be written.
   */
  public static void write (org.omg.CORBA.portable.OutputStream os, com.telrazo.appliance.ssm.i_FSC s)
  {
    os.write_Object(s);
  }


  /**
   * Narrows and returns <code>CORBA.Object</code> to the <code>i_FSC</code>.
   * @param obj the object to be narrowed.
   * @return the narrowed object.
   */
  public static com.telrazo.appliance.ssm.i_FSC narrow (final org.omg.CORBA.Object obj)
  {
    if (obj == null) {
      return null;
    }
    // An object that already implements i_FSC is returned as it is, with no _is_a check.
    if (obj instanceof com.telrazo.appliance.ssm.i_FSC) {
      return (com.telrazo.appliance.ssm.i_FSC)obj;
    }
    // _is_a may need a call to the remote object; a negative answer ends in BAD_PARAM.
    if (!obj._is_a(com.telrazo.appliance.ssm.i_FSCHelper.id())) {
      throw new org.omg.CORBA.BAD_PARAM ();
    }

    // The new stub shares obj's delegate, so it reaches the same remote object as obj.
    org.omg.CORBA.portable.Delegate dlg = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
    com.telrazo.appliance.ssm._i_FSCStub s = new com.telrazo.appliance.ssm._i_FSCStub();
    s._set_delegate(dlg);

    return s;
  }


  /**
   * Casts <code>CORBA.Object</code> to the <code>i_FSC</code> without checking its repository ID.
   * @param obj the object to be narrowed.
   * @return the narrowed object.
   */
  public static com.telrazo.appliance.ssm.i_FSC unchecked_narrow (final org.omg.CORBA.Object obj)
  {
    if (obj == null) {
      return null;
    }
    if (obj instanceof com.telrazo.appliance.ssm.i_FSC) {
      return (com.telrazo.appliance.ssm.i_FSC)obj;
    }

    // No _is_a check is made, so no remote call happens here; a stub is built for any object
    // passed in.
    org.omg.CORBA.portable.Delegate dlg = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
    com.telrazo.appliance.ssm._i_FSCStub s = new com.telrazo.appliance.ssm._i_FSCStub();
    s._set_delegate(dlg);

    return s;
  }

}
