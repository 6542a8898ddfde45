/*
 * Marshals i_CompletionStatus_e values. write sends the instance's integer code as a 32-bit long,
 * read turns that long back into the shared instance via from_int, and type builds the enum
 * TypeCode once and caches it.
 */
package com.telrazo.appliance.ssm;

/**  Enumerator for status codes
*/
public abstract class i_CompletionStatus_eHelper {
    private static String _id = "IDL:ssm/i_CompletionStatus_e:1.0";

    public static void insert (org.omg.CORBA.Any any, com.telrazo.appliance.ssm.i_CompletionStatus_e s) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
        any.type (type ());
        write (out, s);
        any.read_value (out.create_input_stream (), type ());
    }

    public static com.telrazo.appliance.ssm.i_CompletionStatus_e extract (
            final org.omg.CORBA.Any any) {
        return read (any.create_input_stream ());
    }

    /**
     * Null until the first type() call; because type() is synchronized, concurrent first calls
     * build it only once.
     */
    private static org.omg.CORBA.TypeCode __typeCode = null;
    synchronized public static org.omg.CORBA.TypeCode type () {
        if (__typeCode == null) {
            // Names are listed in code order, so index i names the constant whose value is i.
            // Inserting or reordering a name here without matching the enum class would mislabel
            // codes in any Any or TypeCode.
            __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.id (), "i_CompletionStatus_e", new String[] { "i_SUCCEDED",  "i_FAILED",  "i_INV_PARAMS",  "i_CLIENT_ERROR",  "i_CLIENT_NOFILES",  "i_RESOURCE_ERROR",  "i_FSC_ERROR",  "i_RMCOPYPOS_ERROR",  "i_NO_HOST",  "i_LA_ERROR",  "i_SVC_ERROR",  "i_BEA_ERROR",  "i_MEDIUM_ERROR",  "i_HW_ERROR",  "i_INV_MEDVOLID",  "i_INV_MEDVOLUDOID",  "i_DATA_ERROR",  "i_REMOVED",  "i_ABORTED",  "i_RESOURCE_OFFLINE",  "i_RESOURCE_NOGOOD",  "i_SKIPPED_MEDIA",  "i_NOT_READY",  "i_ABORTED_READAHEAD",  "i_FORCED_ABORT",  "i_BUSY",  "i_IDLE",  "i_BCKP_PENDING",  "i_BCKP_NEEDED",  "i_DEV_OPEN_ERROR",  "i_NO_FRI",  "i_RES_DIRTY",  "i_UNKNOWN",  "i_MEDIUM_UG_UNLOCK",  "i_AUTHENTICATION_FAILED",  "i_DBUF_ERROR",  "i_CLOUD_RECALL_IN_PROGRESS" });
        }
        return __typeCode;
    }

    public static String id () {
        return _id;
    }

    public static com.telrazo.appliance.ssm.i_CompletionStatus_e read (final org.omg.CORBA.portable.InputStream istream) {
        // An incoming code outside 0 to 36 makes from_int throw BAD_PARAM, which propagates out of
        // read.
        return com.telrazo.appliance.ssm.i_CompletionStatus_e.from_int (istream.read_long ());
    }

    public static void write (final org.omg.CORBA.portable.OutputStream ostream, final com.telrazo.appliance.ssm.i_CompletionStatus_e value) {
        ostream.write_long (value.value ());
    }

}
