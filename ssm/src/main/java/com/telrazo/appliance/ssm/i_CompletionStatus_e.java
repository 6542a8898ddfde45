/*
 * Models the IDL status-code enum as a closed set of singleton objects, one per integer from 0
 * through 36, each paired with an int constant usable in switch statements. The constructor
 * records every instance in a static table at its own index, and from_int looks codes up there.
 * Decoding a wire integer therefore yields the same shared object as the named constant, so
 * callers can compare statuses with == as well as by value().
 */
package com.telrazo.appliance.ssm;

/**  Enumerator for status codes
*/

public class i_CompletionStatus_e implements org.omg.CORBA.portable.IDLEntity
{
    /**
     * Integer code of this instance, fixed at construction; it is both the wire value and the
     * index into __array.
     */
    private int __value;
    /**
     * Number of codes; it must equal the count of constants below, here 37 for codes 0 through 36,
     * because it sizes __array and bounds from_int.
     */
    private static int __size = 37;
    /**
     * Lookup table filled by the constructor. It is declared before the constants so that it
     * already exists when their static initializers run and store themselves in it. If it were
     * moved below them, it would still be null at that point and the constructor would fail during
     * class initialization.
     */
    private static i_CompletionStatus_e[] __array = new i_CompletionStatus_e [__size];

    /**
     * Each code comes as an int constant, for switch labels, plus a matching instance built from
     * it. The int must equal the instance's position in the names list of the helper's enum
     * TypeCode.
     */
    public static final int _i_SUCCEDED = 0;
    public static final i_CompletionStatus_e i_SUCCEDED = new i_CompletionStatus_e(_i_SUCCEDED);
    public static final int _i_FAILED = 1;
    public static final i_CompletionStatus_e i_FAILED = new i_CompletionStatus_e(_i_FAILED);
    public static final int _i_INV_PARAMS = 2;
    public static final i_CompletionStatus_e i_INV_PARAMS = new i_CompletionStatus_e(_i_INV_PARAMS);
    public static final int _i_CLIENT_ERROR = 3;
    public static final i_CompletionStatus_e i_CLIENT_ERROR = new i_CompletionStatus_e(_i_CLIENT_ERROR);
    public static final int _i_CLIENT_NOFILES = 4;
    public static final i_CompletionStatus_e i_CLIENT_NOFILES = new i_CompletionStatus_e(_i_CLIENT_NOFILES);
    public static final int _i_RESOURCE_ERROR = 5;
    public static final i_CompletionStatus_e i_RESOURCE_ERROR = new i_CompletionStatus_e(_i_RESOURCE_ERROR);
    public static final int _i_FSC_ERROR = 6;
    public static final i_CompletionStatus_e i_FSC_ERROR = new i_CompletionStatus_e(_i_FSC_ERROR);
    public static final int _i_RMCOPYPOS_ERROR = 7;
    public static final i_CompletionStatus_e i_RMCOPYPOS_ERROR = new i_CompletionStatus_e(_i_RMCOPYPOS_ERROR);
    public static final int _i_NO_HOST = 8;
    public static final i_CompletionStatus_e i_NO_HOST = new i_CompletionStatus_e(_i_NO_HOST);
    public static final int _i_LA_ERROR = 9;
    public static final i_CompletionStatus_e i_LA_ERROR = new i_CompletionStatus_e(_i_LA_ERROR);
    public static final int _i_SVC_ERROR = 10;
    public static final i_CompletionStatus_e i_SVC_ERROR = new i_CompletionStatus_e(_i_SVC_ERROR);
    public static final int _i_BEA_ERROR = 11;
    public static final i_CompletionStatus_e i_BEA_ERROR = new i_CompletionStatus_e(_i_BEA_ERROR);
    public static final int _i_MEDIUM_ERROR = 12;
    public static final i_CompletionStatus_e i_MEDIUM_ERROR = new i_CompletionStatus_e(_i_MEDIUM_ERROR);
    public static final int _i_HW_ERROR = 13;
    public static final i_CompletionStatus_e i_HW_ERROR = new i_CompletionStatus_e(_i_HW_ERROR);
    public static final int _i_INV_MEDVOLID = 14;
    public static final i_CompletionStatus_e i_INV_MEDVOLID = new i_CompletionStatus_e(_i_INV_MEDVOLID);
    public static final int _i_INV_MEDVOLUDOID = 15;
    public static final i_CompletionStatus_e i_INV_MEDVOLUDOID = new i_CompletionStatus_e(_i_INV_MEDVOLUDOID);
    public static final int _i_DATA_ERROR = 16;
    public static final i_CompletionStatus_e i_DATA_ERROR = new i_CompletionStatus_e(_i_DATA_ERROR);
    public static final int _i_REMOVED = 17;
    public static final i_CompletionStatus_e i_REMOVED = new i_CompletionStatus_e(_i_REMOVED);
    public static final int _i_ABORTED = 18;
    public static final i_CompletionStatus_e i_ABORTED = new i_CompletionStatus_e(_i_ABORTED);
    public static final int _i_RESOURCE_OFFLINE = 19;
    public static final i_CompletionStatus_e i_RESOURCE_OFFLINE = new i_CompletionStatus_e(_i_RESOURCE_OFFLINE);
    public static final int _i_RESOURCE_NOGOOD = 20;
    public static final i_CompletionStatus_e i_RESOURCE_NOGOOD = new i_CompletionStatus_e(_i_RESOURCE_NOGOOD);
    public static final int _i_SKIPPED_MEDIA = 21;
    public static final i_CompletionStatus_e i_SKIPPED_MEDIA = new i_CompletionStatus_e(_i_SKIPPED_MEDIA);
    public static final int _i_NOT_READY = 22;
    public static final i_CompletionStatus_e i_NOT_READY = new i_CompletionStatus_e(_i_NOT_READY);
    public static final int _i_ABORTED_READAHEAD = 23;
    public static final i_CompletionStatus_e i_ABORTED_READAHEAD = new i_CompletionStatus_e(_i_ABORTED_READAHEAD);
    public static final int _i_FORCED_ABORT = 24;
    public static final i_CompletionStatus_e i_FORCED_ABORT = new i_CompletionStatus_e(_i_FORCED_ABORT);
    public static final int _i_BUSY = 25;
    public static final i_CompletionStatus_e i_BUSY = new i_CompletionStatus_e(_i_BUSY);
    public static final int _i_IDLE = 26;
    public static final i_CompletionStatus_e i_IDLE = new i_CompletionStatus_e(_i_IDLE);
    public static final int _i_BCKP_PENDING = 27;
    public static final i_CompletionStatus_e i_BCKP_PENDING = new i_CompletionStatus_e(_i_BCKP_PENDING);
    public static final int _i_BCKP_NEEDED = 28;
    public static final i_CompletionStatus_e i_BCKP_NEEDED = new i_CompletionStatus_e(_i_BCKP_NEEDED);
    public static final int _i_DEV_OPEN_ERROR = 29;
    public static final i_CompletionStatus_e i_DEV_OPEN_ERROR = new i_CompletionStatus_e(_i_DEV_OPEN_ERROR);
    public static final int _i_NO_FRI = 30;
    public static final i_CompletionStatus_e i_NO_FRI = new i_CompletionStatus_e(_i_NO_FRI);
    public static final int _i_RES_DIRTY = 31;
    public static final i_CompletionStatus_e i_RES_DIRTY = new i_CompletionStatus_e(_i_RES_DIRTY);
    public static final int _i_UNKNOWN = 32;
    public static final i_CompletionStatus_e i_UNKNOWN = new i_CompletionStatus_e(_i_UNKNOWN);
    public static final int _i_MEDIUM_UG_UNLOCK = 33;
    public static final i_CompletionStatus_e i_MEDIUM_UG_UNLOCK = new i_CompletionStatus_e(_i_MEDIUM_UG_UNLOCK);
    public static final int _i_AUTHENTICATION_FAILED = 34;
    public static final i_CompletionStatus_e i_AUTHENTICATION_FAILED = new i_CompletionStatus_e(_i_AUTHENTICATION_FAILED);
    public static final int _i_DBUF_ERROR = 35;
    public static final i_CompletionStatus_e i_DBUF_ERROR = new i_CompletionStatus_e(_i_DBUF_ERROR);
    /**
     * Highest code, 36. Adding a code after it needs __size raised and its name appended at the
     * same position in the helper's TypeCode list.
     */
    public static final int _i_CLOUD_RECALL_IN_PROGRESS = 36;
    public static final i_CompletionStatus_e i_CLOUD_RECALL_IN_PROGRESS = new i_CompletionStatus_e(_i_CLOUD_RECALL_IN_PROGRESS);
    /**
     * Returns the integer code that the helper writes to the wire.
     */
    public int value ()
    {
        return __value;
    }

    /**
     * Maps a wire integer back to its shared instance; for example, from_int(25) returns i_BUSY.
     * Any value below 0 or at least __size, such as -1 or 37, raises BAD_PARAM instead of indexing
     * out of range.
     */
    public static i_CompletionStatus_e from_int (int value)
    {
        if (value >= 0 && value < __size)
            return __array[value];
        else
            throw new org.omg.CORBA.BAD_PARAM ();
    }

    /**
     * Protected, so only the constants here and subclasses create instances. Each call stores
     * itself in the table slot for its code, so a later instance with an existing code would
     * replace the one that from_int returns.
     */
    protected i_CompletionStatus_e (int value)
    {
        __value = value;
        __array[__value] = this;
    }
}
