/*
 * Converts i_SplitInfo_t values to and from CORBA marshalled streams and Any values, and builds
 * the matching struct TypeCode. write and read handle the 24 fields in one fixed order, and the
 * member list built in type() follows that same order, so all three must change together. insert
 * packs a value through write into an output stream made by the Any and loads those bytes back
 * into the Any under type(), while extract simply runs read on the Any's input stream. type()
 * builds its TypeCode once and caches it in a static field for every later call.
 */
package com.telrazo.appliance.ssm;

/**
 * Helper class for : i_SplitInfo_t
 */ 
public abstract class i_SplitInfo_tHelper
{
    /**
     * Insert i_SplitInfo_t into an any
     * @param a an any
     * @param t i_SplitInfo_t value
     */
    public static void insert( org.omg.CORBA.Any a, i_SplitInfo_t t )
    {
        // The value is marshalled into a stream the Any creates, then read_value copies the
        // encoded bytes back into the Any with the TypeCode, so the Any ends up holding the
        // encoded form of t.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
        // The type is set before writing, and read_value below sets it again with the same
        // TypeCode.
        a.type(type());
        write(out,t);
        a.read_value(out.create_input_stream(), type());
    }

    /**
     * Extract i_SplitInfo_t from an any
     * @param a an any
     * @return the extracted i_SplitInfo_t value
     */
    public static i_SplitInfo_t extract( final org.omg.CORBA.Any a )
    {
        // Decodes the Any's contents with read, so the fields are taken in the same order write
        // produced them.
        return read(a.create_input_stream());
    }

    /**
     * Cached struct TypeCode; it stays null until type() completes one full build.
     */
    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * True while type() is building the TypeCode, so a nested call on the same thread during that
     * build gets a recursive TypeCode by id instead of starting the build again.
     */
    private static boolean __active = false;


    /**
     * Return the i_SplitInfo_t TypeCode
     * @return a TypeCode
     */
    public static synchronized org.omg.CORBA.TypeCode type()
    {
        // Checked here under this synchronized method's lock and again under the TypeCode class
        // lock, so only one build runs and later calls skip straight to the cached value.
        if (__typeCode == null)
        {
            // Also locks the shared TypeCode class object, which serialises this build with any
            // other code that locks that same object.
            synchronized (org.omg.CORBA.TypeCode.class)
            {
                if (__typeCode == null)
                {
                    if (__active)
                    {
                        // Reached only by a nested call while the build below is in progress; the
                        // recursive TypeCode refers to this struct by its repository id and is not
                        // stored in the cache.
                        return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
                    }
                    // Marks the build as in progress before any member TypeCode is created.
                    __active = true;
                    // One entry per field, in the exact order read and write use, from fileType at
                    // index 0 to attrStream at index 23.
                    org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[24];
                    org.omg.CORBA.TypeCode _tcOf_members = null;
                    // Most members are built in two steps: a primitive TypeCode, then an alias
                    // that adds the typedef name and the id from the matching helper; here a
                    // signed 32-bit long becomes i_Type_t.
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_Type_tHelper.id(),"i_Type_t",_tcOf_members);
                    _members[0] = new org.omg.CORBA.StructMember("fileType",_tcOf_members,null);
                    // An unsigned 32-bit TypeCode, although read and write carry the value in a
                    // Java int.
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_UInt32_tHelper.id(),"i_UInt32_t",_tcOf_members);
                    _members[1] = new org.omg.CORBA.StructMember("numLinks",_tcOf_members,null);
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_DataType_tHelper.id(),"i_DataType_t",_tcOf_members);
                    _members[2] = new org.omg.CORBA.StructMember("dataType",_tcOf_members,null);
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_DataType_tHelper.id(),"i_DataType_t",_tcOf_members);
                    _members[3] = new org.omg.CORBA.StructMember("failedDataType",_tcOf_members,null);
                    // Boolean members use the plain primitive TypeCode with no alias.
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
                    _members[4] = new org.omg.CORBA.StructMember("lastSplit",_tcOf_members,null);
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
                    _members[5] = new org.omg.CORBA.StructMember("continueSplit",_tcOf_members,null);
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_UInt32_tHelper.id(),"i_UInt32_t",_tcOf_members);
                    _members[6] = new org.omg.CORBA.StructMember("medVolNum",_tcOf_members,null);
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_DBKey_tHelper.id(),"i_DBKey_t",_tcOf_members);
                    _members[7] = new org.omg.CORBA.StructMember("mediaKey",_tcOf_members,null);
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_BlkOffset_tHelper.id(),"i_BlkOffset_t",_tcOf_members);
                    _members[8] = new org.omg.CORBA.StructMember("blockOffset",_tcOf_members,null);
                    // cloudVolKey is a signed long aliased as i_Index_t, unlike mediaKey, which is
                    // an unsigned i_DBKey_t.
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_Index_tHelper.id(),"i_Index_t",_tcOf_members);
                    _members[9] = new org.omg.CORBA.StructMember("cloudVolKey",_tcOf_members,null);
                    // Unsigned 64-bit i_FileSize_t; the same alias is rebuilt for containerSize,
                    // fileSize, chunkOffset, chunkSize, splitOffset and splitSize.
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_FileSize_tHelper.id(),"i_FileSize_t",_tcOf_members);
                    _members[10] = new org.omg.CORBA.StructMember("containerSize",_tcOf_members,null);
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_FileID_tHelper.id(),"i_FileID_t",_tcOf_members);
                    _members[11] = new org.omg.CORBA.StructMember("fileID",_tcOf_members,null);
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_MigID_tHelper.id(),"i_MigID_t",_tcOf_members);
                    _members[12] = new org.omg.CORBA.StructMember("migrationID",_tcOf_members,null);
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_FileSize_tHelper.id(),"i_FileSize_t",_tcOf_members);
                    _members[13] = new org.omg.CORBA.StructMember("fileSize",_tcOf_members,null);
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_FileSize_tHelper.id(),"i_FileSize_t",_tcOf_members);
                    _members[14] = new org.omg.CORBA.StructMember("chunkOffset",_tcOf_members,null);
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_FileSize_tHelper.id(),"i_FileSize_t",_tcOf_members);
                    _members[15] = new org.omg.CORBA.StructMember("chunkSize",_tcOf_members,null);
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_CopyID_tHelper.id(),"i_CopyID_t",_tcOf_members);
                    _members[16] = new org.omg.CORBA.StructMember("noCopies",_tcOf_members,null);
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_FileSize_tHelper.id(),"i_FileSize_t",_tcOf_members);
                    _members[17] = new org.omg.CORBA.StructMember("splitOffset",_tcOf_members,null);
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_FileSize_tHelper.id(),"i_FileSize_t",_tcOf_members);
                    _members[18] = new org.omg.CORBA.StructMember("splitSize",_tcOf_members,null);
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_FileID_tHelper.id(),"i_FileID_t",_tcOf_members);
                    _members[19] = new org.omg.CORBA.StructMember("ownerID",_tcOf_members,null);
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_FileID_tHelper.id(),"i_FileID_t",_tcOf_members);
                    _members[20] = new org.omg.CORBA.StructMember("oldOwnerID",_tcOf_members,null);
                    // A bound of 0 gives an unbounded string TypeCode; fileName and oldFileName
                    // both use it.
                    _tcOf_members = org.omg.CORBA.ORB.init().create_string_tc(0);
                    _members[21] = new org.omg.CORBA.StructMember("fileName",_tcOf_members,null);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_string_tc(0);
                    _members[22] = new org.omg.CORBA.StructMember("oldFileName",_tcOf_members,null);
                    // attrStream is an unbounded sequence of octets aliased as i_DataBlock_t,
                    // matching the i_DataBlock_tHelper calls in read and write.
                    _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_sequence_tc(0, _tcOf_members);
                    _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_DataBlock_tHelper.id(),"i_DataBlock_t",_tcOf_members);
                    _members[23] = new org.omg.CORBA.StructMember("attrStream",_tcOf_members,null);
                    // The finished struct TypeCode is stored before __active is cleared, so from
                    // here on every call returns the cached value.
                    __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(id(),"i_SplitInfo_t",_members);
                    __active = false;
                }
            }
        }
        return __typeCode;
    }

    /**
     * Return the i_SplitInfo_t IDL ID
     * @return an ID
     */
    public static String id()
    {
        return _id;
    }
    /**
     * Repository id used both for the struct TypeCode and for the recursive reference in type().
     */
    private static String _id = "IDL:ssm/i_SplitInfo_t:1.0";


    /**
     * Read i_SplitInfo_t from a marshalled stream
     * @param istream the input stream
     * @return the readed i_SplitInfo_t value
     */
    public static i_SplitInfo_t read(final org.omg.CORBA.portable.InputStream istream)
    {
        // Fields must be read in the exact order write emits them; reading any one out of order
        // would misalign every field after it.
        i_SplitInfo_t new_one = new i_SplitInfo_t();

        new_one.fileType = (int)istream.read_long();
        // Unsigned values come back as Java ints and longs with the same bits, so a ulong of
        // 4294967295 reads as -1 and a ulonglong above Long.MAX_VALUE reads as a negative long.
        new_one.numLinks = (int)istream.read_ulong();
        new_one.dataType = (int)istream.read_ulong();
        new_one.failedDataType = (int)istream.read_ulong();
        new_one.lastSplit = (boolean)istream.read_boolean();
        new_one.continueSplit = (boolean)istream.read_boolean();
        new_one.medVolNum = (int)istream.read_ulong();
        new_one.mediaKey = (int)istream.read_ulong();
        new_one.blockOffset = (int)istream.read_ulong();
        // cloudVolKey is read as signed, matching its long TypeCode.
        new_one.cloudVolKey = (int)istream.read_long();
        new_one.containerSize = (long)istream.read_ulonglong();
        new_one.fileID = (int)istream.read_ulong();
        new_one.migrationID = (long)istream.read_ulonglong();
        new_one.fileSize = (long)istream.read_ulonglong();
        new_one.chunkOffset = (long)istream.read_ulonglong();
        new_one.chunkSize = (long)istream.read_ulonglong();
        new_one.noCopies = (int)istream.read_ulong();
        new_one.splitOffset = (long)istream.read_ulonglong();
        new_one.splitSize = (long)istream.read_ulonglong();
        new_one.ownerID = (int)istream.read_ulong();
        new_one.oldOwnerID = (int)istream.read_ulong();
        // The two strings follow all fixed-size fields, and the octet sequence is read last
        // through its own helper.
        new_one.fileName = istream.read_string();
        new_one.oldFileName = istream.read_string();
        new_one.attrStream = i_DataBlock_tHelper.read(istream);

        return new_one;
    }

    /**
     * Write i_SplitInfo_t into a marshalled stream
     * @param ostream the output stream
     * @param value i_SplitInfo_t value
     */
    public static void write(final org.omg.CORBA.portable.OutputStream ostream, final i_SplitInfo_t value)
    {
        // Same field order as read and the TypeCode member list; a negative Java value passed to
        // an unsigned writer goes out as its two's-complement bits, so an int of -1 is sent as
        // 4294967295.
        ostream.write_long(value.fileType);
        ostream.write_ulong(value.numLinks);
        ostream.write_ulong(value.dataType);
        ostream.write_ulong(value.failedDataType);
        ostream.write_boolean(value.lastSplit);
        ostream.write_boolean(value.continueSplit);
        ostream.write_ulong(value.medVolNum);
        ostream.write_ulong(value.mediaKey);
        ostream.write_ulong(value.blockOffset);
        ostream.write_long(value.cloudVolKey);
        ostream.write_ulonglong(value.containerSize);
        ostream.write_ulong(value.fileID);
        ostream.write_ulonglong(value.migrationID);
        ostream.write_ulonglong(value.fileSize);
        ostream.write_ulonglong(value.chunkOffset);
        ostream.write_ulonglong(value.chunkSize);
        ostream.write_ulong(value.noCopies);
        ostream.write_ulonglong(value.splitOffset);
        ostream.write_ulonglong(value.splitSize);
        ostream.write_ulong(value.ownerID);
        ostream.write_ulong(value.oldOwnerID);
        // The variable-length members come after all fixed-size ones, in the order fileName,
        // oldFileName, attrStream.
        ostream.write_string(value.fileName);
        ostream.write_string(value.oldFileName);
        i_DataBlock_tHelper.write(ostream,value.attrStream);
    }

}
