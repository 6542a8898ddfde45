package com.telrazo.appliance.ssm;

/**
* <code>i_FSCFileIDInode_v_tHelper</code> manages I/O operations of the <code>i_FSCFileIDInode_v_t</code> and casts from <code>org.omg.CORBA.Any</code>.
*/
abstract public class i_FSCFileIDInode_v_tHelper
{
  /**
   * The repository ID of the type <code>i_FSCFileIDInode_v_t</code>.
   */
  private static String _id = "IDL:ssm/i_FSCFileIDInode_v_t:1.0";


  /**
   * Inserts this type into an Any object.
   * @param any an Any object in which this type is inserted.
   * @param t the value to be assigned to the Any object.
   */
  public static void insert (org.omg.CORBA.Any any, com.telrazo.appliance.ssm.i_FSCFileIDInode_t[] t)
  {
    // The Any keeps the encoded sequence, not the array t, so later changes to t or its elements
    // do not reach it.
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    any.type(type());
    write(os, t);
    any.read_value(os.create_input_stream(), type());
  }


  /**
   * Extracts this type from an Any object.
   * @param any an Any object from which this type is extracted.
   * @return the value extracted from the Any object.
   */
  public static com.telrazo.appliance.ssm.i_FSCFileIDInode_t[] extract (org.omg.CORBA.Any any)
  {
    return read(any.create_input_stream());
  }


  /**
   * The TypeCode of this type.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;

  /**
   * Returns the TypeCode of this type.
   * @return the TypeCode of this type.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null) {
      __typeCode = com.telrazo.appliance.ssm.i_FSCFileIDInode_tHelper.type();
      // Bound 0 makes this an unbounded sequence; the alias then gives it its own repository ID.
      __typeCode = org.omg.CORBA.ORB.init().create_sequence_tc(0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_FSCFileIDInode_v_tHelper.id(), "i_FSCFileIDInode_v_t", __typeCode);
    }
    return __typeCode;
  }


  /**
   * Returns the repository ID of this type - <code>IDL:ssm/i_FSCFileIDInode_v_t:1.0</code>.
   * @return the repository ID of this type.
   */
  public static String id ()
  {
    return _id;
  }


  /**
   * Reads the type from the stream.
   * @param is the input stream to read the type.
   * @return the read type.
   */
  public static com.telrazo.appliance.ssm.i_FSCFileIDInode_t[] read (org.omg.CORBA.portable.InputStream is)
  {
    com.telrazo.appliance.ssm.i_FSCFileIDInode_t[] t = null;
    // The element count comes first on the wire; a count of 0 yields an empty array, not null.
    int _len0 = is.read_long();
    t = new com.telrazo.appliance.ssm.i_FSCFileIDInode_t[_len0];
    for (int _o1 = 0;_o1 < t.length; ++_o1) {
      t[_o1] = com.telrazo.appliance.ssm.i_FSCFileIDInode_tHelper.read(is);
    }
    return t;
  }


  /**
   * Writes the type to the stream.
   * @param os the output stream to write the type.
   * @param t the type to be written.
   */
  public static void write (org.omg.CORBA.portable.OutputStream os, com.telrazo.appliance.ssm.i_FSCFileIDInode_t[] t)
  {
    // Writes the count, then each element in order; a null array or a null element throws
    // NullPointerException.
    os.write_long(t.length);
    for (int _i0 = 0;_i0 < t.length; ++_i0) {
      com.telrazo.appliance.ssm.i_FSCFileIDInode_tHelper.write(os, t[_i0]);
    }
  }

}
