/*
 * Converts i_FRIBlockInfo_t to and from CORBA streams and Any values, and builds its struct
 * TypeCode on first use. read, write and the member list in type() all follow the order migID,
 * copyID, medVolNum, mediaKey, cloudVolKey, containerSize, and must stay aligned.
 */
package com.telrazo.appliance.ssm;

    /**
   * IDL:ssm/i_FRIBlockInfo_t:1.0
   */
  
  public abstract class i_FRIBlockInfo_tHelper
  {
    private static String  _id = "IDL:ssm/i_FRIBlockInfo_t:1.0";
  
    /**
     * Writes into a stream made by the Any, sets the TypeCode, then has the Any read the bytes
     * back; a null value throws NullPointerException in write.
     */
    public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_FRIBlockInfo_t that)
    {
      org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
      a.type (type ());
      write (out, that);
      a.read_value (out.create_input_stream (), type ());
    }

    /**
     * No TypeCode check is made, so the caller must already know the Any holds this struct.
     */
    public static com.telrazo.appliance.ssm.i_FRIBlockInfo_t extract (org.omg.CORBA.Any a)
    {
      return read (a.create_input_stream ());
    }

    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * Marks a build in progress, so a nested type() call on the same thread gets a recursive
     * TypeCode by id instead of looping.
     */
    private static boolean __active = false;
    public static synchronized org.omg.CORBA.TypeCode type ()
    {
      if (__typeCode == null)
      {
    // The method lock covers this helper only; the inner lock on TypeCode.class is shared with
    // i_Drive_tHelper, which locks the same class.
    synchronized (org.omg.CORBA.TypeCode.class)
    {
      if (__typeCode == null)
      {
        if (__active)
        {
          return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
        }
        __active = true;
        // Six slots, one per struct field, in wire order.
        org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [6];
        org.omg.CORBA.TypeCode _tcOf_members = null;
            // Both 64-bit members use the ulonglong kind, aliased as i_MigID_t and i_FileSize_t.
            _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
            _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_MigID_tHelper.id(),"i_MigID_t",_tcOf_members);
        _members[0] = new org.omg.CORBA.StructMember("migID",_tcOf_members,null);
        _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
        _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_CopyID_tHelper.id(),"i_CopyID_t",_tcOf_members);
        _members[1] = new org.omg.CORBA.StructMember("copyID",_tcOf_members,null);
        // medVolNum and cloudVolKey share the signed i_Index_t alias, while copyID and mediaKey
        // are unsigned.
        _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
        _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Index_tHelper.id(),"i_Index_t",_tcOf_members);
        _members[2] = new org.omg.CORBA.StructMember("medVolNum",_tcOf_members,null);
        _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
        _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_DBKey_tHelper.id(),"i_DBKey_t",_tcOf_members);
        _members[3] = new org.omg.CORBA.StructMember("mediaKey",_tcOf_members,null);
        _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
        _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Index_tHelper.id(),"i_Index_t",_tcOf_members);
        _members[4] = new org.omg.CORBA.StructMember("cloudVolKey",_tcOf_members,null);
        _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
        _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_FileSize_tHelper.id(),"i_FileSize_t",_tcOf_members);
        _members[5] = new org.omg.CORBA.StructMember("containerSize",_tcOf_members,null);
        // The finished TypeCode is cached here and reused on every later call.
        __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(com.telrazo.appliance.ssm.i_FRIBlockInfo_tHelper.id(),"i_FRIBlockInfo_t",_members);
        __active = false;
          }
    }
  }
      return __typeCode;
    }
    public static String id ()
    {
      return _id;
    }
    public static com.telrazo.appliance.ssm.i_FRIBlockInfo_t read (org.omg.CORBA.portable.InputStream istream)
    {
      com.telrazo.appliance.ssm.i_FRIBlockInfo_t value = new com.telrazo.appliance.ssm.i_FRIBlockInfo_t ();
      // Fields are decoded by position only; changing this order without changing write breaks
      // decoding.
      value.migID = istream.read_ulonglong ();
      value.copyID = istream.read_ulong ();
      value.medVolNum = istream.read_long ();
      value.mediaKey = istream.read_ulong ();
      value.cloudVolKey = istream.read_long ();
      value.containerSize = istream.read_ulonglong ();
      return value;
    }

    public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_FRIBlockInfo_t value)
    {
      // write_ulonglong sends the long's bits unchanged, so a migID of -1 goes out as
      // 18446744073709551615.
      ostream.write_ulonglong (value.migID);
      ostream.write_ulong (value.copyID);
      ostream.write_long (value.medVolNum);
      ostream.write_ulong (value.mediaKey);
      ostream.write_long (value.cloudVolKey);
      ostream.write_ulonglong (value.containerSize);
    }
  }
