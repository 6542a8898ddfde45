/*
 * Converts i_PoolInfo_t values to and from CORBA streams and Any containers, and builds the struct
 * TypeCode that describes them. The write and read methods move the eleven fields in one fixed
 * order: two strings, five unsigned 64-bit sizes, then four unsigned 32-bit counts typed as the
 * i_Count_t alias. That order must stay the same in write, in read and in the members built by
 * type(). insert marshals through a stream taken from the Any and then loads those bytes back into
 * it, while extract reads straight from the Any's input stream. type() builds its result once and
 * caches it in __typeCode.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class i_PoolInfo_tHelper
{
    /**
     * Repository ID returned by id() and used as the struct TypeCode's ID; it is also the ID of
     * the recursive TypeCode handed out during construction.
     */
    private static String  _id = "IDL:ssm/i_PoolInfo_t:1.0";
    public static void insert( Any any, i_PoolInfo_t s )
    {
        OutputStream out = any.create_output_stream();
        any.type( type() );
        write( out, s );
        // Reloads the bytes that write put into out back into the Any under the struct TypeCode,
        // so the Any holds exactly the marshalled form of s.
        any.read_value( out.create_input_stream(), type() );
    }
    public static i_PoolInfo_t extract( Any any )
    {
        return read( any.create_input_stream() );
    }
    /**
     * Set only while type() is filling in the members. A nested type() call on the same thread
     * during that window gets a recursive TypeCode for _id instead of starting the build again.
     */
    private static boolean __active = false;
    /**
     * Double-checked creation: the outer null test skips locking once the cache is filled, and the
     * inner test under the TypeCode.class lock stops two builders from both assigning it.
     */
    synchronized public static TypeCode type()
    {
        if (__typeCode == null)
        {
            synchronized (TypeCode.class)
            {
                if (__typeCode == null)
                {
                    if (__active)
                    {
                        return ORB.init().create_recursive_tc(_id);
                    }
                    __active = true;
                    // Member slots 0 to 10 follow the same order as the stream calls in read and
                    // write.
                    StructMember[] _members0 = new StructMember[11];
                    TypeCode _tcOf_members0 = null;
                    // A bound of 0 makes an unbounded string TypeCode.
                    _tcOf_members0 = ORB.init().create_string_tc(0);
                    _members0[0] = new StructMember(
                            "partName",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = ORB.init().create_string_tc(0);
                    _members0[1] = new StructMember(
                            "poolName",
                            _tcOf_members0,
                            null);
                    // These unsigned 64-bit members are Java longs, so values above Long.MAX_VALUE
                    // read back as negative numbers.
                    _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_ulonglong);
                    _members0[2] = new StructMember(
                            "dataSize",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_ulonglong);
                    _members0[3] = new StructMember(
                            "dataAvailable",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_ulonglong);
                    _members0[4] = new StructMember(
                            "endOfData",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_ulonglong);
                    _members0[5] = new StructMember(
                            "sysSize",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_ulonglong);
                    _members0[6] = new StructMember(
                            "sysAvailable",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_ulong);
                    // Wraps the ulong in the i_Count_t alias, so the member's TypeCode carries
                    // that alias name and ID rather than a bare ulong.
                    _tcOf_members0 = ORB.init().create_alias_tc(i_Count_tHelper.id(), "i_Count_t", _tcOf_members0);
                    _members0[7] = new StructMember(
                            "mediaGood",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_ulong);
                    _tcOf_members0 = ORB.init().create_alias_tc(i_Count_tHelper.id(), "i_Count_t", _tcOf_members0);
                    _members0[8] = new StructMember(
                            "mediaUnusable",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_ulong);
                    _tcOf_members0 = ORB.init().create_alias_tc(i_Count_tHelper.id(), "i_Count_t", _tcOf_members0);
                    _members0[9] = new StructMember(
                            "mediaUnreliable",
                            _tcOf_members0,
                            null);
                    _tcOf_members0 = ORB.init().get_primitive_tc(TCKind.tk_ulong);
                    _tcOf_members0 = ORB.init().create_alias_tc(i_Count_tHelper.id(), "i_Count_t", _tcOf_members0);
                    _members0[10] = new StructMember(
                            "mediaUninitialized",
                            _tcOf_members0,
                            null);
                    // The cache is assigned only after all eleven members exist, and __active is
                    // cleared right after.
                    __typeCode = ORB.init().create_struct_tc(i_PoolInfo_tHelper.id(), "i_PoolInfo_t", _members0);
                    __active = false;
                }
            }
        }
        return __typeCode;
    }
    public static String id()
    {
        return _id;
    }
    /**
     * The stream carries no field names or tags, only values in sequence, so this order must match
     * write exactly. Reordering either method shifts every later field.
     */
    public static i_PoolInfo_t read( InputStream istream )
    {
        i_PoolInfo_t new_one = new i_PoolInfo_t();
        new_one.partName = istream.read_string();
        new_one.poolName = istream.read_string();
        new_one.dataSize             = istream.read_ulonglong();
        new_one.dataAvailable        = istream.read_ulonglong();
        new_one.endOfData            = istream.read_ulonglong();
        new_one.sysSize              = istream.read_ulonglong();
        new_one.sysAvailable         = istream.read_ulonglong();
        // Each count is read as a plain ulong, the kind under the i_Count_t alias, into a Java
        // int. A count above Integer.MAX_VALUE comes back negative.
        new_one.mediaGood            = istream.read_ulong();
        new_one.mediaUnusable        = istream.read_ulong();
        new_one.mediaUnreliable      = istream.read_ulong();
        new_one.mediaUninitialized   = istream.read_ulong();
        return new_one;
    }
    /**
     * value must be non-null, since each of its fields is read in turn. The five sizes and four
     * counts go out as raw unsigned bit patterns of the Java long and int fields.
     */
    public static void write( OutputStream ostream, i_PoolInfo_t value )
    {
        ostream.write_string( value.partName );
        ostream.write_string( value.poolName );
        ostream.write_ulonglong(  value.dataSize );
        ostream.write_ulonglong(  value.dataAvailable );
        ostream.write_ulonglong(  value.endOfData );
        ostream.write_ulonglong(  value.sysSize );
        ostream.write_ulonglong(  value.sysAvailable );
        ostream.write_ulong(  value.mediaGood );
        ostream.write_ulong(  value.mediaUnusable );
        ostream.write_ulong(  value.mediaUnreliable );
        ostream.write_ulong(  value.mediaUninitialized );
    }
    /**
     * Filled once by type() and then shared by every caller and by i_PoolInfo_tHolder.
     */
    private static TypeCode __typeCode = null;
}
