/*
 * Converts the 23-member i_MediumVol_t struct to and from CORBA streams and Any values, and
 * describes it with a TypeCode built on first use. write and read move the members in one fixed
 * order that matches the member order built in type(), so those three must change together. insert
 * marshals through write and loads the bytes into the Any under type(), while extract unmarshals
 * through read. The TypeCode is cached in a static field that all callers share, and its aliased
 * members borrow the id() of the matching typedef helpers.
 */
package com.telrazo.appliance.ssm;

abstract public class i_MediumVol_tHelper
{
	/**
	 * Repository id of the struct, used both as the id of the struct TypeCode and as the target of
	 * the recursive placeholder that type() can return.
	 */
	private static String  _id = "IDL:ssm/i_MediumVol_t:1.0";

	public static void insert (org.omg.CORBA.Any any, i_MediumVol_t value)
	{
		// The Any's type is set before the bytes go in, and read_value then copies the marshalled
		// stream back into the Any under the same TypeCode, so the Any ends up holding both the
		// type and the encoded value; with a null value, write fails on its first field access
		// after the type has already been set.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out, value);
		any.read_value (out.create_input_stream (), type ());
	}

	public static i_MediumVol_t extract (org.omg.CORBA.Any any)
	{
		// extract reads straight from the Any's input stream and does not compare the Any's
		// TypeCode with type(), so the caller must already know the Any holds this struct.
		return read (any.create_input_stream ());
	}

	/**
	 * Cached struct TypeCode; it stays null until the first complete run of type() stores it.
	 */
	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * True only while type() is building the members, so that a call re-entering on the same
	 * thread can be told apart from a first call.
	 */
	private static boolean __active = false;
	/**
	 * The method is synchronized on the helper class and also locks TypeCode.class, a lock other
	 * helpers can share, and it checks __typeCode again inside that lock so only one thread builds
	 * it. A re-entrant call during the build gets a recursive TypeCode naming _id instead of
	 * recursing without end.
	 */
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
					}
					__active = true;
					// The size must equal the number of StructMembers filled below and the number
					// of fields read and write move; adding a field means growing this array,
					// adding a member at the next index and adding matching read and write lines
					// at the same position.
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [23];
					org.omg.CORBA.TypeCode _tcOf_members = null;
					// A bound of 0 in create_string_tc makes the string unbounded.
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members[0] = new org.omg.CORBA.StructMember (
						"mediumBarcode",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members[1] = new org.omg.CORBA.StructMember (
						"mediumBarcode2",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					// Most members are wrapped in an alias TypeCode so the type carries the IDL
					// typedef name and repository id, here i_Index_t over a long; the encoding on
					// the wire stays that of the underlying primitive.
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Index_tHelper.id (),"i_Index_t",_tcOf_members);
					_members[2] = new org.omg.CORBA.StructMember (
						"medVolNr",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_UUID_tHelper.id (),"i_UUID_t",_tcOf_members);
					_members[3] = new org.omg.CORBA.StructMember (
						"medVolId",
						_tcOf_members,
						null);
					// status is an unsigned long in the TypeCode, while read and write carry it in
					// a Java int through read_ulong and write_ulong.
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Status_tHelper.id (),"i_Status_t",_tcOf_members);
					_members[4] = new org.omg.CORBA.StructMember (
						"status",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Type_tHelper.id (),"i_Type_t",_tcOf_members);
					_members[5] = new org.omg.CORBA.StructMember (
						"volType",
						_tcOf_members,
						null);
					// volUsed has no alias, unlike volSize right after it, so its TypeCode is the
					// bare unsigned long.
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_members[6] = new org.omg.CORBA.StructMember (
						"volUsed",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_VolSize_tHelper.id (),"i_VolSize_t",_tcOf_members);
					_members[7] = new org.omg.CORBA.StructMember (
						"volSize",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Count_tHelper.id (),"i_Count_t",_tcOf_members);
					_members[8] = new org.omg.CORBA.StructMember (
						"accessNr",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Count_tHelper.id (),"i_Count_t",_tcOf_members);
					_members[9] = new org.omg.CORBA.StructMember (
						"writeNr",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Count_tHelper.id (),"i_Count_t",_tcOf_members);
					_members[10] = new org.omg.CORBA.StructMember (
						"owriteNr",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Time_tHelper.id (),"i_Time_t",_tcOf_members);
					_members[11] = new org.omg.CORBA.StructMember (
						"initTime",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Time_tHelper.id (),"i_Time_t",_tcOf_members);
					_members[12] = new org.omg.CORBA.StructMember (
						"closeTime",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Time_tHelper.id (),"i_Time_t",_tcOf_members);
					_members[13] = new org.omg.CORBA.StructMember (
						"accessTime",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Time_tHelper.id (),"i_Time_t",_tcOf_members);
					_members[14] = new org.omg.CORBA.StructMember (
						"writeTime",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Time_tHelper.id (),"i_Time_t",_tcOf_members);
					_members[15] = new org.omg.CORBA.StructMember (
						"owriteTime",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Time_tHelper.id (),"i_Time_t",_tcOf_members);
					_members[16] = new org.omg.CORBA.StructMember (
						"lastVerification",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_UUID_tHelper.id (),"i_UUID_t",_tcOf_members);
					_members[17] = new org.omg.CORBA.StructMember (
						"udoID",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Count_tHelper.id (),"i_Count_t",_tcOf_members);
					_members[18] = new org.omg.CORBA.StructMember (
						"endOfData",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Time_tHelper.id (),"i_Time_t",_tcOf_members);
					_members[19] = new org.omg.CORBA.StructMember (
						"lastRequestTime",
						_tcOf_members,
						null);
					// Both rate members are aliases of a single-precision float, matching
					// read_float and write_float below.
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Real_tHelper.id (),"i_Real_t",_tcOf_members);
					_members[20] = new org.omg.CORBA.StructMember (
						"pReadRetryRate",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Real_tHelper.id (),"i_Real_t",_tcOf_members);
					_members[21] = new org.omg.CORBA.StructMember (
						"pWriteRelocRate",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
					_members[22] = new org.omg.CORBA.StructMember (
						"volLocked",
						_tcOf_members,
						null);
					// The struct TypeCode is stored only after all 23 members exist, so a thread
					// that passes the null check never sees a partly built one; __active is
					// cleared afterwards.
					__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (
						id (),
						"i_MediumVol_t",
						_members
						);
					__active = false;
				}
			}
		}
		return __typeCode;
	}

	public static String id () { return _id; }

	/**
	 * read builds a fresh struct and pulls the fields strictly in the order write emits them;
	 * swapping any two lines shifts every later field. Unsigned longs land in Java ints, so a wire
	 * value of 4294967295 in volSize reads back as -1.
	 */
	public static i_MediumVol_t read (org.omg.CORBA.portable.InputStream istream)
	{
		i_MediumVol_t new_one = new i_MediumVol_t ();

		new_one.mediumBarcode = istream.read_string ();
		new_one.mediumBarcode2 = istream.read_string ();
		new_one.medVolNr = istream.read_long ();
		new_one.medVolId = istream.read_string ();
		new_one.status = istream.read_ulong ();
		new_one.volType = istream.read_long ();
		new_one.volUsed = istream.read_ulong ();
		new_one.volSize = istream.read_ulong ();
		new_one.accessNr = istream.read_ulong ();
		new_one.writeNr = istream.read_ulong ();
		new_one.owriteNr = istream.read_ulong ();
		new_one.initTime = istream.read_long ();
		new_one.closeTime = istream.read_long ();
		new_one.accessTime = istream.read_long ();
		new_one.writeTime = istream.read_long ();
		new_one.owriteTime = istream.read_long ();
		new_one.lastVerification = istream.read_long ();
		new_one.udoID = istream.read_string ();
		new_one.endOfData = istream.read_ulong ();
		new_one.lastRequestTime = istream.read_long ();
		new_one.pReadRetryRate = istream.read_float ();
		new_one.pWriteRelocRate = istream.read_float ();
		new_one.volLocked = istream.read_boolean ();

		return new_one;
	}

	/**
	 * write emits the fields in the exact order read consumes them and needs a non-null value; the
	 * int-for-ulong rule runs in reverse, so -1 in volUsed goes out as 4294967295.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream ostream, i_MediumVol_t value)
	{
		ostream.write_string (value.mediumBarcode);
		ostream.write_string (value.mediumBarcode2);
		ostream.write_long (value.medVolNr);
		ostream.write_string (value.medVolId);
		ostream.write_ulong (value.status);
		ostream.write_long (value.volType);
		ostream.write_ulong (value.volUsed);
		ostream.write_ulong (value.volSize);
		ostream.write_ulong (value.accessNr);
		ostream.write_ulong (value.writeNr);
		ostream.write_ulong (value.owriteNr);
		ostream.write_long (value.initTime);
		ostream.write_long (value.closeTime);
		ostream.write_long (value.accessTime);
		ostream.write_long (value.writeTime);
		ostream.write_long (value.owriteTime);
		ostream.write_long (value.lastVerification);
		ostream.write_string (value.udoID);
		ostream.write_ulong (value.endOfData);
		ostream.write_long (value.lastRequestTime);
		ostream.write_float (value.pReadRetryRate);
		ostream.write_float (value.pWriteRelocRate);
		ostream.write_boolean (value.volLocked);
	}

}
