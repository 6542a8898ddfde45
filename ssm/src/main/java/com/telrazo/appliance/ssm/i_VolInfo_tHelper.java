/*
 * Converts i_VolInfo_t records to and from the CORBA wire encoding and to and from Any values, and
 * supplies the struct TypeCode that describes them. read and write move the 25 fields by position
 * in one fixed order. insert and extract route through those two methods. type() lazily builds a
 * struct TypeCode whose members list the same fields in the same order. All three must stay
 * aligned, because the encoded bytes carry no field names.
 */
package com.telrazo.appliance.ssm;

abstract public class i_VolInfo_tHelper
{
	/**
	 * Repository id returned by id(); it is also the id of the struct TypeCode and of the
	 * recursive TypeCode handed out while that TypeCode is being built.
	 */
	private static String  _id = "IDL:ssm/i_VolInfo_t:1.0";

	/**
	 * Encodes the value into a scratch stream obtained from the Any, then loads the Any from an
	 * input stream over those bytes together with the TypeCode, so the Any holds the encoded
	 * record rather than a reference to the Java object.
	 */
	public static void insert (org.omg.CORBA.Any a, i_VolInfo_t that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	/**
	 * Decodes straight from the Any's contents with read, without first comparing the Any's
	 * TypeCode, so whatever bytes the Any holds are taken field by field as this struct.
	 */
	public static i_VolInfo_t extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	/**
	 * Built once by type() and reused by every later call.
	 */
	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * True only while type() is building __typeCode; a re-entrant call in that window gets a
	 * recursive TypeCode for _id instead of starting a second build.
	 */
	private static boolean __active = false;
	/**
	 * Lazily builds and caches the struct TypeCode. The method is synchronized on the helper
	 * class, and the build also holds the TypeCode.class monitor, so concurrent first calls
	 * produce one instance; ORB.init() with no arguments returns the shared singleton ORB, used
	 * here only as a TypeCode factory.
	 */
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
					// Re-entry during construction returns a recursive reference, so a
					// self-referencing member cannot recurse without end.
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
					}
					__active = true;
					// One slot per field, in the same order that read and write use; adding a
					// field means growing this array and editing all three places.
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [25];
					org.omg.CORBA.TypeCode _tcOf_members = null;
					// An alias TypeCode wraps a primitive under an IDL name; it changes only the
					// type description, and the wire bytes stay those of the primitive, which is
					// why read uses read_long for this field.
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_Index_tHelper.id (), "i_Index_t", _tcOf_members);
					_members[0] = new org.omg.CORBA.StructMember (
						"volNum",
						_tcOf_members,
						null);
					// The enum member takes its TypeCode from i_VolumeTypeHelper, whose read and
					// write also encode this field.
					_tcOf_members = i_VolumeTypeHelper.type ();
					_members[1] = new org.omg.CORBA.StructMember (
						"type",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_Type_tHelper.id (), "i_Type_t", _tcOf_members);
					_members[2] = new org.omg.CORBA.StructMember (
						"mediumType",
						_tcOf_members,
						null);
					// Bound 0 makes this an unbounded string.
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members[3] = new org.omg.CORBA.StructMember (
						"implID",
						_tcOf_members,
						null);
					// ulong members are carried in Java ints, so a wire value above 2147483647
					// reads back negative; for example 3000000000 arrives as -1294967296, and
					// callers needing the full range must widen with & 0xFFFFFFFFL.
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_VolSize_tHelper.id (), "i_VolSize_t", _tcOf_members);
					_members[4] = new org.omg.CORBA.StructMember (
						"size",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_Index_tHelper.id (), "i_Index_t", _tcOf_members);
					_members[5] = new org.omg.CORBA.StructMember (
						"sysVolNum",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_UUID_tHelper.id (), "i_UUID_t", _tcOf_members);
					_members[6] = new org.omg.CORBA.StructMember (
						"medVolID",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_UUID_tHelper.id (), "i_UUID_t", _tcOf_members);
					_members[7] = new org.omg.CORBA.StructMember (
						"poolID",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_UUID_tHelper.id (), "i_UUID_t", _tcOf_members);
					_members[8] = new org.omg.CORBA.StructMember (
						"partID",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_UUID_tHelper.id (), "i_UUID_t", _tcOf_members);
					_members[9] = new org.omg.CORBA.StructMember (
						"mediaSetID",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_BlkSize_tHelper.id (), "i_BlkSize_t", _tcOf_members);
					_members[10] = new org.omg.CORBA.StructMember (
						"blockSize",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_Count_tHelper.id (), "i_Count_t", _tcOf_members);
					_members[11] = new org.omg.CORBA.StructMember (
						"accessNum",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_Count_tHelper.id (), "i_Count_t", _tcOf_members);
					_members[12] = new org.omg.CORBA.StructMember (
						"appendNum",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_Count_tHelper.id (), "i_Count_t", _tcOf_members);
					_members[13] = new org.omg.CORBA.StructMember (
						"owriteNum",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_Time_tHelper.id (), "i_Time_t", _tcOf_members);
					_members[14] = new org.omg.CORBA.StructMember (
						"accessTime",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_Time_tHelper.id (), "i_Time_t", _tcOf_members);
					_members[15] = new org.omg.CORBA.StructMember (
						"appendTime",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_Time_tHelper.id (), "i_Time_t", _tcOf_members);
					_members[16] = new org.omg.CORBA.StructMember (
						"owriteTime",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_Time_tHelper.id (), "i_Time_t", _tcOf_members);
					_members[17] = new org.omg.CORBA.StructMember (
						"initTime",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_Time_tHelper.id (), "i_Time_t", _tcOf_members);
					_members[18] = new org.omg.CORBA.StructMember (
						"closeTime",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_UUID_tHelper.id (), "i_UUID_t", _tcOf_members);
					_members[19] = new org.omg.CORBA.StructMember (
						"udoID",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_BlkOffset_tHelper.id (), "i_BlkOffset_t", _tcOf_members);
					_members[20] = new org.omg.CORBA.StructMember (
						"endOfData",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_Count_tHelper.id (), "i_Count_t", _tcOf_members);
					_members[21] = new org.omg.CORBA.StructMember (
						"medSeq",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_Status_tHelper.id (), "i_Status_t", _tcOf_members);
					_members[22] = new org.omg.CORBA.StructMember (
						"status",
						_tcOf_members,
						null);
					// pooltype uses a plain char TypeCode with no alias, matched by read_char and
					// write_char below.
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_char);
					_members[23] = new org.omg.CORBA.StructMember (
						"pooltype",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members[24] = new org.omg.CORBA.StructMember (
						"partname",
						_tcOf_members,
						null);
					// __typeCode is set before __active is cleared, so every later call returns
					// the cached value and never reaches the recursion branch.
					__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (i_VolInfo_tHelper.id (), "i_VolInfo_t", _members);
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

	/**
	 * Creates a new record and fills every field from the stream in declaration order; that order
	 * is the whole contract. The type field goes through i_VolumeTypeHelper, so an out-of-range
	 * enum code stops the read with BAD_PARAM before the later fields are consumed.
	 */
	public static i_VolInfo_t read (org.omg.CORBA.portable.InputStream istream)
	{
		i_VolInfo_t value = new i_VolInfo_t ();
		value.volNum = istream.read_long ();
		value.type = i_VolumeTypeHelper.read (istream);
		value.mediumType = istream.read_long ();
		value.implID = istream.read_string ();
		value.size = istream.read_ulong ();
		value.sysVolNum = istream.read_long ();
		value.medVolID = istream.read_string ();
		value.poolID = istream.read_string ();
		value.partID = istream.read_string ();
		value.mediaSetID = istream.read_string ();
		value.blockSize = istream.read_ulong ();
		value.accessNum = istream.read_ulong ();
		value.appendNum = istream.read_ulong ();
		value.owriteNum = istream.read_ulong ();
		value.accessTime = istream.read_long ();
		value.appendTime = istream.read_long ();
		value.owriteTime = istream.read_long ();
		value.initTime = istream.read_long ();
		value.closeTime = istream.read_long ();
		value.udoID = istream.read_string ();
		value.endOfData = istream.read_ulong ();
		value.medSeq = istream.read_ulong ();
		value.status = istream.read_ulong ();
		value.pooltype = istream.read_char ();
		value.partname = istream.read_string ();
		return value;
	}

	/**
	 * Mirror of read: writes the same fields in the same order. A null value fails on its first
	 * field access, and type must be non-null because its helper calls value() on it.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream ostream, i_VolInfo_t value)
	{
		ostream.write_long (value.volNum);
		i_VolumeTypeHelper.write (ostream, value.type);
		ostream.write_long (value.mediumType);
		ostream.write_string (value.implID);
		ostream.write_ulong (value.size);
		ostream.write_long (value.sysVolNum);
		ostream.write_string (value.medVolID);
		ostream.write_string (value.poolID);
		ostream.write_string (value.partID);
		ostream.write_string (value.mediaSetID);
		ostream.write_ulong (value.blockSize);
		ostream.write_ulong (value.accessNum);
		ostream.write_ulong (value.appendNum);
		ostream.write_ulong (value.owriteNum);
		ostream.write_long (value.accessTime);
		ostream.write_long (value.appendTime);
		ostream.write_long (value.owriteTime);
		ostream.write_long (value.initTime);
		ostream.write_long (value.closeTime);
		ostream.write_string (value.udoID);
		ostream.write_ulong (value.endOfData);
		ostream.write_ulong (value.medSeq);
		ostream.write_ulong (value.status);
		ostream.write_char (value.pooltype);
		ostream.write_string (value.partname);
	}

}
