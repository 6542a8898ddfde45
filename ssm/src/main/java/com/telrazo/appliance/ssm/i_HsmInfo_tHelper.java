/*
 * Converts i_HsmInfo_t structs to and from CORBA streams and Any values, and describes their
 * layout as a CORBA TypeCode. write sends the 33 fields in one fixed order, and read builds a new
 * struct by consuming them in that same order. type() lazily builds a struct TypeCode whose
 * members list those fields in that order, then caches it in a static field. insert and extract
 * route an Any through write and read. All four entry points therefore depend on one field order,
 * which must also match any peer that exchanges this struct.
 */
package com.telrazo.appliance.ssm;

/**
 * struct i_HsmInfo_t {...};
 */ 
abstract public class i_HsmInfo_tHelper {
    //---  insert()
    public static void insert(org.omg.CORBA.Any any, com.telrazo.appliance.ssm.i_HsmInfo_t that) {
        // A fresh stream from the Any holds the encoded fields until they are loaded back into the
        // Any below.
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        // The Any's type is set from the cached TypeCode before its value is loaded, so the Any
        // describes itself as this struct.
        any.type(type());
        // Encodes every field of that in wire order; that must be non-null, because write reads
        // its fields directly.
        write(out, that);
        // read_value loads the encoded bytes into the Any and interprets them with the same
        // TypeCode, so the Any holds the values as they were at this call.
        any.read_value(out.create_input_stream(), type());
    }

    //---  extract()
    public static com.telrazo.appliance.ssm.i_HsmInfo_t extract(org.omg.CORBA.Any any) {
        // Decodes straight from the Any's stream without consulting the Any's TypeCode, so the
        // caller must know the Any holds an i_HsmInfo_t in the member order used below; each call
        // returns a new struct.
        return read(any.create_input_stream());
    }

    /**
     * Cached struct TypeCode; it is null until a type() call completes construction, and every
     * later call reuses it.
     */
    private static org.omg.CORBA.TypeCode __typeCode = null;
    /**
     * True while type() is building the TypeCode, so that a call arriving mid-build can be told
     * apart from a first call.
     */
    private static boolean __active = false;

    //---  type()
    synchronized public static org.omg.CORBA.TypeCode type() {
        // Same repository id as _id, used here only for the recursive TypeCode returned below.
        final String id = "IDL:ssm/i_HsmInfo_t:1.0";
        // Once the TypeCode exists, this check returns it at once. On first use the method already
        // holds this class's monitor, and the inner block also takes the monitor of
        // TypeCode.class, so this construction is serialized with any other code that synchronizes
        // on that class.
        if (__typeCode == null) {
            synchronized (org.omg.CORBA.TypeCode.class) {
                if (__typeCode == null) {
                    // Reached when __typeCode is still null but a build is marked in progress.
                    // That is either a re-entrant call on the same thread during construction,
                    // since Java monitors are reentrant, or any call after a build that threw.
                    // Instead of building again, it returns a recursive TypeCode that names this
                    // struct by id.
                    if (__active) {
                        return org.omg.CORBA.ORB.init().create_recursive_tc(id);
                    }
                    // Set before any member TypeCode is built, and cleared only after __typeCode
                    // has been assigned.
                    __active = true;

                    // One StructMember per field, indices 0 to 32, in exactly the order that read
                    // and write use; adding, removing or moving a field means changing all three
                    // places together.
                    org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[33];
                    org.omg.CORBA.TypeCode _tcOf_members0 = null;
                    { 
                        // A bound of 0 gives an unbounded string TypeCode, so mountPoint, fsID and
                        // host carry no declared length limit.
                        org.omg.CORBA.TypeCode _tcOf_m0 = org.omg.CORBA.ORB.init().create_string_tc(0);
                        _members0[0] = new org.omg.CORBA.StructMember(
                            "mountPoint",
                            _tcOf_m0,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m1 = org.omg.CORBA.ORB.init().create_string_tc(0);
                        _members0[1] = new org.omg.CORBA.StructMember(
                            "fsID",
                            _tcOf_m1,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m2 = org.omg.CORBA.ORB.init().create_string_tc(0);
                        _members0[2] = new org.omg.CORBA.StructMember(
                            "host",
                            _tcOf_m2,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m3 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                        // upTime is a signed 32-bit long wrapped in the i_Time_t alias; the alias
                        // adds the name and the id from i_Time_tHelper but encodes exactly like a
                        // plain long.
                        org.omg.CORBA.TypeCode _tcOf_m3of_m3 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Time_tHelper.id(),"i_Time_t",_tcOf_m3);
                        _members0[3] = new org.omg.CORBA.StructMember(
                            "upTime",
                            _tcOf_m3of_m3,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m4 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                        // Counters use i_Count_t, an alias of the unsigned 32-bit ulong; the same
                        // two steps, primitive TypeCode then alias, repeat for every count field
                        // that follows.
                        org.omg.CORBA.TypeCode _tcOf_m4of_m4 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(),"i_Count_t",_tcOf_m4);
                        _members0[4] = new org.omg.CORBA.StructMember(
                            "numMig",
                            _tcOf_m4of_m4,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m5 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                        org.omg.CORBA.TypeCode _tcOf_m5of_m5 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(),"i_Count_t",_tcOf_m5);
                        _members0[5] = new org.omg.CORBA.StructMember(
                            "numRecall",
                            _tcOf_m5of_m5,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m6 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                        org.omg.CORBA.TypeCode _tcOf_m6of_m6 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(),"i_Count_t",_tcOf_m6);
                        _members0[6] = new org.omg.CORBA.StructMember(
                            "numRelease",
                            _tcOf_m6of_m6,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m7 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                        org.omg.CORBA.TypeCode _tcOf_m7of_m7 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(),"i_Count_t",_tcOf_m7);
                        _members0[7] = new org.omg.CORBA.StructMember(
                            "numForcedRelease",
                            _tcOf_m7of_m7,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m8 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                        org.omg.CORBA.TypeCode _tcOf_m8of_m8 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(),"i_Count_t",_tcOf_m8);
                        _members0[8] = new org.omg.CORBA.StructMember(
                            "numForcedMig",
                            _tcOf_m8of_m8,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m9 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                        org.omg.CORBA.TypeCode _tcOf_m9of_m9 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(),"i_Count_t",_tcOf_m9);
                        _members0[9] = new org.omg.CORBA.StructMember(
                            "numDirtyFiles",
                            _tcOf_m9of_m9,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m10 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                        org.omg.CORBA.TypeCode _tcOf_m10of_m10 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(),"i_Count_t",_tcOf_m10);
                        _members0[10] = new org.omg.CORBA.StructMember(
                            "numMigCndFiles",
                            _tcOf_m10of_m10,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m11 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
                        // File-size totals use i_FileSize_t, an alias of the unsigned 64-bit
                        // ulonglong, and each follows its matching count, as here with
                        // numMigCndFiles at index 10.
                        org.omg.CORBA.TypeCode _tcOf_m11of_m11 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_FileSize_tHelper.id(),"i_FileSize_t",_tcOf_m11);
                        _members0[11] = new org.omg.CORBA.StructMember(
                            "sizeMigCndFiles",
                            _tcOf_m11of_m11,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m12 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                        // wakeUpTimeMigCnd and wakeUpTimeRelCnd reuse the i_Time_t alias of a
                        // signed long, the same as upTime.
                        org.omg.CORBA.TypeCode _tcOf_m12of_m12 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Time_tHelper.id(),"i_Time_t",_tcOf_m12);
                        _members0[12] = new org.omg.CORBA.StructMember(
                            "wakeUpTimeMigCnd",
                            _tcOf_m12of_m12,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m13 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                        org.omg.CORBA.TypeCode _tcOf_m13of_m13 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(),"i_Count_t",_tcOf_m13);
                        _members0[13] = new org.omg.CORBA.StructMember(
                            "numRelCndFiles",
                            _tcOf_m13of_m13,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m14 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                        org.omg.CORBA.TypeCode _tcOf_m14of_m14 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Time_tHelper.id(),"i_Time_t",_tcOf_m14);
                        _members0[14] = new org.omg.CORBA.StructMember(
                            "wakeUpTimeRelCnd",
                            _tcOf_m14of_m14,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m15 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                        org.omg.CORBA.TypeCode _tcOf_m15of_m15 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(),"i_Count_t",_tcOf_m15);
                        _members0[15] = new org.omg.CORBA.StructMember(
                            "numMigJob",
                            _tcOf_m15of_m15,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m16 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                        org.omg.CORBA.TypeCode _tcOf_m16of_m16 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(),"i_Count_t",_tcOf_m16);
                        _members0[16] = new org.omg.CORBA.StructMember(
                            "numMigJobPreparation",
                            _tcOf_m16of_m16,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m17 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                        org.omg.CORBA.TypeCode _tcOf_m17of_m17 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(),"i_Count_t",_tcOf_m17);
                        _members0[17] = new org.omg.CORBA.StructMember(
                            "numMigJobWaitForDoMig",
                            _tcOf_m17of_m17,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m18 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                        org.omg.CORBA.TypeCode _tcOf_m18of_m18 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(),"i_Count_t",_tcOf_m18);
                        _members0[18] = new org.omg.CORBA.StructMember(
                            "numMigJobDoMig",
                            _tcOf_m18of_m18,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m19 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                        org.omg.CORBA.TypeCode _tcOf_m19of_m19 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(),"i_Count_t",_tcOf_m19);
                        _members0[19] = new org.omg.CORBA.StructMember(
                            "numMigJobWaitForComplete",
                            _tcOf_m19of_m19,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m20 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                        org.omg.CORBA.TypeCode _tcOf_m20of_m20 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(),"i_Count_t",_tcOf_m20);
                        _members0[20] = new org.omg.CORBA.StructMember(
                            "numMigJobComplete",
                            _tcOf_m20of_m20,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m21 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                        org.omg.CORBA.TypeCode _tcOf_m21of_m21 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(),"i_Count_t",_tcOf_m21);
                        _members0[21] = new org.omg.CORBA.StructMember(
                            "numFailedMigJob",
                            _tcOf_m21of_m21,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m22 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                        org.omg.CORBA.TypeCode _tcOf_m22of_m22 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(),"i_Count_t",_tcOf_m22);
                        _members0[22] = new org.omg.CORBA.StructMember(
                            "numRecallJob",
                            _tcOf_m22of_m22,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m23 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                        org.omg.CORBA.TypeCode _tcOf_m23of_m23 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(),"i_Count_t",_tcOf_m23);
                        _members0[23] = new org.omg.CORBA.StructMember(
                            "numActiveFiles",
                            _tcOf_m23of_m23,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m24 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
                        org.omg.CORBA.TypeCode _tcOf_m24of_m24 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_FileSize_tHelper.id(),"i_FileSize_t",_tcOf_m24);
                        _members0[24] = new org.omg.CORBA.StructMember(
                            "sizeActiveFiles",
                            _tcOf_m24of_m24,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m25 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                        org.omg.CORBA.TypeCode _tcOf_m25of_m25 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(),"i_Count_t",_tcOf_m25);
                        _members0[25] = new org.omg.CORBA.StructMember(
                            "numPartialyMig",
                            _tcOf_m25of_m25,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m26 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
                        org.omg.CORBA.TypeCode _tcOf_m26of_m26 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_FileSize_tHelper.id(),"i_FileSize_t",_tcOf_m26);
                        _members0[26] = new org.omg.CORBA.StructMember(
                            "sizePartialyMig",
                            _tcOf_m26of_m26,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m27 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                        org.omg.CORBA.TypeCode _tcOf_m27of_m27 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(),"i_Count_t",_tcOf_m27);
                        _members0[27] = new org.omg.CORBA.StructMember(
                            "numOnlineFiles",
                            _tcOf_m27of_m27,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m28 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
                        org.omg.CORBA.TypeCode _tcOf_m28of_m28 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_FileSize_tHelper.id(),"i_FileSize_t",_tcOf_m28);
                        _members0[28] = new org.omg.CORBA.StructMember(
                            "sizeOnlineFiles",
                            _tcOf_m28of_m28,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m29 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
                        org.omg.CORBA.TypeCode _tcOf_m29of_m29 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(),"i_Count_t",_tcOf_m29);
                        _members0[29] = new org.omg.CORBA.StructMember(
                            "numOfflineRecallFiles",
                            _tcOf_m29of_m29,
                            null);
                    }
                    { 
                        org.omg.CORBA.TypeCode _tcOf_m30 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
                        org.omg.CORBA.TypeCode _tcOf_m30of_m30 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_FileSize_tHelper.id(),"i_FileSize_t",_tcOf_m30);
                        _members0[30] = new org.omg.CORBA.StructMember(
                            "sizeOfflineRecallFiles",
                            _tcOf_m30of_m30,
                            null);
                    }
                    { 
                        // recountingActiveStat is a plain boolean with no alias; in CDR encoding
                        // it occupies a single octet.
                        org.omg.CORBA.TypeCode _tcOf_m31 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
                        _members0[31] = new org.omg.CORBA.StructMember(
                            "recountingActiveStat",
                            _tcOf_m31,
                            null);
                    }
                    { 
                        // inodeCnt is a plain signed long with no alias, so its member TypeCode
                        // shows tk_long rather than i_Count_t.
                        org.omg.CORBA.TypeCode _tcOf_m32 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
                        _members0[32] = new org.omg.CORBA.StructMember(
                            "inodeCnt",
                            _tcOf_m32,
                            null);
                    }
                    // The struct TypeCode takes its id from id(), which equals the local id above,
                    // along with the member array built so far; assigning it fills the cache for
                    // later calls.
                    __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(com.telrazo.appliance.ssm.i_HsmInfo_tHelper.id(),"i_HsmInfo_t",_members0);
                    // Cleared only on normal completion; if any ORB call above throws, __active
                    // stays true and __typeCode stays null, so the next type() call takes the
                    // recursive-TypeCode path rather than repeating the build.
                    __active = false;
                }
            }
        }
        // Returns the cached TypeCode; the recursive-TypeCode path above returns early and leaves
        // the cache unset.
        return __typeCode;
    }

    //---  id()
    public static String id() {
        // Repository id shared by the struct TypeCode and by peers that need to recognise this
        // type.
        return _id;
    }

    /**
     * Must stay equal to the local id inside type(), or the recursive TypeCode and the struct
     * TypeCode would name different types.
     */
    private static final String _id = "IDL:ssm/i_HsmInfo_t:1.0";

    //---  read()
    public static com.telrazo.appliance.ssm.i_HsmInfo_t read(org.omg.CORBA.portable.InputStream in) {
        // Each call fills a newly allocated struct field by field, so no state carries over
        // between calls.
        com.telrazo.appliance.ssm.i_HsmInfo_t that = new com.telrazo.appliance.ssm.i_HsmInfo_t();
        // Fields are consumed strictly in TypeCode order; reading one out of place would shift
        // every later field and misread the rest of the stream.
        that.mountPoint = in.read_string();
        that.fsID = in.read_string();
        that.host = in.read_string();
        // upTime arrives as a signed 32-bit value, so negative numbers come through unchanged.
        that.upTime = in.read_long();
        // read_ulong returns a Java int, so an unsigned count above 2147483647 arrives negative;
        // for example 4294967295 becomes -1, and a caller needing the full range must widen it
        // with & 0xFFFFFFFFL.
        that.numMig = in.read_ulong();
        that.numRecall = in.read_ulong();
        that.numRelease = in.read_ulong();
        that.numForcedRelease = in.read_ulong();
        that.numForcedMig = in.read_ulong();
        that.numDirtyFiles = in.read_ulong();
        that.numMigCndFiles = in.read_ulong();
        // Sizes come back as a Java long through read_ulonglong, so the upper half of the unsigned
        // range appears negative; for example 18446744073709551615 reads as -1.
        that.sizeMigCndFiles = in.read_ulonglong();
        that.wakeUpTimeMigCnd = in.read_long();
        that.numRelCndFiles = in.read_ulong();
        that.wakeUpTimeRelCnd = in.read_long();
        that.numMigJob = in.read_ulong();
        that.numMigJobPreparation = in.read_ulong();
        that.numMigJobWaitForDoMig = in.read_ulong();
        that.numMigJobDoMig = in.read_ulong();
        that.numMigJobWaitForComplete = in.read_ulong();
        that.numMigJobComplete = in.read_ulong();
        that.numFailedMigJob = in.read_ulong();
        that.numRecallJob = in.read_ulong();
        that.numActiveFiles = in.read_ulong();
        that.sizeActiveFiles = in.read_ulonglong();
        that.numPartialyMig = in.read_ulong();
        that.sizePartialyMig = in.read_ulonglong();
        that.numOnlineFiles = in.read_ulong();
        that.sizeOnlineFiles = in.read_ulonglong();
        that.numOfflineRecallFiles = in.read_ulong();
        that.sizeOfflineRecallFiles = in.read_ulonglong();
        // The boolean and the plain signed long inodeCnt close the struct, matching members 31 and
        // 32.
        that.recountingActiveStat = in.read_boolean();
        that.inodeCnt = in.read_long();
        return that;
    }

    //---  write()
    public static void write(org.omg.CORBA.portable.OutputStream out, com.telrazo.appliance.ssm.i_HsmInfo_t that) {
        // Writes the same 33 fields in the order read consumes them; that must be non-null, or the
        // first field access throws NullPointerException.
        out.write_string(that.mountPoint);
        out.write_string(that.fsID);
        out.write_string(that.host);
        // Signed i_Time_t values such as upTime go out as 32-bit longs with their sign kept.
        out.write_long(that.upTime);
        // write_ulong sends the int's bit pattern unchanged, so -1 stored in numMig goes on the
        // wire as 4294967295 and reads back as -1.
        out.write_ulong(that.numMig);
        out.write_ulong(that.numRecall);
        out.write_ulong(that.numRelease);
        out.write_ulong(that.numForcedRelease);
        out.write_ulong(that.numForcedMig);
        out.write_ulong(that.numDirtyFiles);
        out.write_ulong(that.numMigCndFiles);
        // write_ulonglong likewise sends the long's bits unchanged, so a negative size is seen by
        // an unsigned peer as a value above 9223372036854775807.
        out.write_ulonglong(that.sizeMigCndFiles);
        out.write_long(that.wakeUpTimeMigCnd);
        out.write_ulong(that.numRelCndFiles);
        out.write_long(that.wakeUpTimeRelCnd);
        out.write_ulong(that.numMigJob);
        out.write_ulong(that.numMigJobPreparation);
        out.write_ulong(that.numMigJobWaitForDoMig);
        out.write_ulong(that.numMigJobDoMig);
        out.write_ulong(that.numMigJobWaitForComplete);
        out.write_ulong(that.numMigJobComplete);
        out.write_ulong(that.numFailedMigJob);
        out.write_ulong(that.numRecallJob);
        out.write_ulong(that.numActiveFiles);
        out.write_ulonglong(that.sizeActiveFiles);
        out.write_ulong(that.numPartialyMig);
        out.write_ulonglong(that.sizePartialyMig);
        out.write_ulong(that.numOnlineFiles);
        out.write_ulonglong(that.sizeOnlineFiles);
        out.write_ulong(that.numOfflineRecallFiles);
        out.write_ulonglong(that.sizeOfflineRecallFiles);
        // The boolean and then inodeCnt must stay last, matching read and members 31 and 32.
        out.write_boolean(that.recountingActiveStat);
        out.write_long(that.inodeCnt);
    }
}
