package com.telrazo.appliance.ssm;

/**
* <code>i_FSCFileIDInode_tHelper</code> manages I/O operations of the <code>i_FSCFileIDInode_t</code> and casts from <code>org.omg.CORBA.Any</code>.
*/
abstract public class i_FSCFileIDInode_tHelper
{
  /**
   * The repository ID of the structure <code>i_FSCFileIDInode_t</code>.
   */
  private static String _id = "IDL:ssm/i_FSCFileIDInode_t:1.0";


  /**
   * Inserts this structure into an Any object.
   * @param any an Any object in which this structure is inserted.
   * @param s the value to be assigned to the Any object.
   */
  public static void insert (org.omg.CORBA.Any any, com.telrazo.appliance.ssm.i_FSCFileIDInode_t s)
  {
    // The Any keeps the encoded bytes from this round trip, not a reference to s, so later changes
    // to s do not reach it.
    org.omg.CORBA.portable.OutputStream os = any.create_output_stream();
    any.type(type());
    write(os, s);
    any.read_value(os.create_input_stream(), type());
  }


  /**
   * Extracts this structure from an Any object.
   * @param any an Any object from which this structure is extracted.
   * @return the value extracted from the Any object.
   */
  public static com.telrazo.appliance.ssm.i_FSCFileIDInode_t extract (org.omg.CORBA.Any any)
  {
    // No check against the Any's TypeCode is made; its contents are decoded as this structure
    // regardless.
    return read(any.create_input_stream());
  }


  /**
   * The TypeCode of this structure.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;

  /**
   * Flag for indicating TypeCode is in routine of
   * CORBA.TypeCode creation.
   */
  private static boolean __active = false;
    

  /**
   * Returns the TypeCode of this structure.
   * @return the TypeCode of this structure.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null) {
      synchronized(org.omg.CORBA.TypeCode.class) {
        if (__typeCode == null) {
          // Re-entry while the members below are still being built means the type refers to
          // itself; a recursive placeholder by repository ID breaks the loop.
          if (__active) {
            return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
          }
          __active = true;
          // Member order and kinds must match read and write exactly: ulong, ulonglong, then long.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_FileID_tHelper.id(),"i_FileID_t",_tcOf_members0);
          _members0[0] = new org.omg.CORBA.StructMember("fileID", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
          _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_GenInode_tHelper.id(),"i_GenInode_t",_tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember("fileInode", _tcOf_members0, null);
          _tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
          _tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Type_tHelper.id(),"i_Type_t",_tcOf_members0);
          _members0[2] = new org.omg.CORBA.StructMember("fileType", _tcOf_members0, null);
          __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(com.telrazo.appliance.ssm.i_FSCFileIDInode_tHelper.id(),"i_FSCFileIDInode_t",_members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }


  /**
   * Returns the repository ID of this structure - <code>IDL:ssm/i_FSCFileIDInode_t:1.0</code>.
   * @return the repository ID of this structure.
   */
  public static String id ()
  {
    return _id;
  }


  /**
   * Reads the structure from the stream.
   * @param is the input stream to read the structure.
   * @return the read structure.
   */
  public static com.telrazo.appliance.ssm.i_FSCFileIDInode_t read (org.omg.CORBA.portable.InputStream is)
  {
    // Fields are read in the order write sends them; reordering either side corrupts every field
    // that follows.
    com.telrazo.appliance.ssm.i_FSCFileIDInode_t s = new com.telrazo.appliance.ssm.i_FSCFileIDInode_t();
    s.fileID = is.read_ulong();
    s.fileInode = is.read_ulonglong();
    s.fileType = is.read_long();
    return s;
  }


  /**
   * Writes the structure to the stream.
   * @param os the output stream to write the structure.
   * @param s the structure to be written.
   */
  public static void write (org.omg.CORBA.portable.OutputStream os, com.telrazo.appliance.ssm.i_FSCFileIDInode_t s)
  {
    // A null s throws NullPointerException here.
    os.write_ulong(s.fileID);
    os.write_ulonglong(s.fileInode);
    os.write_long(s.fileType);
  }

}
