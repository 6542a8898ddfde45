/*
 * Marshals the 21-field i_Medium_t struct to and from CORBA streams and Any values and supplies
 * its TypeCode, which is built once and cached. write and read walk the fields in one fixed order
 * that mirrors the StructMember order in type(); a change in one must be made in all three. insert
 * goes through write and then read_value, and extract goes through read. Member types are
 * expressed through alias TypeCodes whose ids come from the typedef helpers, while the primitive
 * under each alias decides how the field is encoded.
 */
package com.telrazo.appliance.ssm;

abstract public class i_Medium_tHelper
{
	/**
	 * Repository id used for the struct TypeCode and for the recursive placeholder returned during
	 * a re-entrant build.
	 */
	private static String  _id = "IDL:ssm/i_Medium_t:1.0";

	public static void insert (org.omg.CORBA.Any any, i_Medium_t value)
	{
		// The type is set on the Any first, then the value is written to a stream the Any created
		// and loaded back with read_value under the same TypeCode.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out, value);
		any.read_value (out.create_input_stream (), type ());
	}

	public static i_Medium_t extract (org.omg.CORBA.Any any)
	{
		// No TypeCode check happens here; an Any holding another type is read field by field as if
		// it were this struct.
		return read (any.create_input_stream ());
	}

	/**
	 * Cached TypeCode, shared by every caller once built.
	 */
	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Marks a build in progress so a same-thread re-entry is answered with a recursive TypeCode
	 * rather than a second build.
	 */
	private static boolean __active = false;
	/**
	 * Double-checked construction: the synchronized method plus the inner lock on TypeCode.class
	 * let only one thread build the members, and the second null check stops a thread that waited
	 * on the lock from building again.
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
					// Size 21 must match the members filled below and the 21 reads and writes in
					// read and write.
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember [21];
					org.omg.CORBA.TypeCode _tcOf_members = null;
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					// mediumKey is the i_DBKey_t alias over unsigned long, read through read_ulong
					// into an int.
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_DBKey_tHelper.id (),"i_DBKey_t",_tcOf_members);
					_members[0] = new org.omg.CORBA.StructMember (
						"mediumKey",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_UUID_tHelper.id (),"i_UUID_t",_tcOf_members);
					_members[1] = new org.omg.CORBA.StructMember (
						"poolUUIDString",
						_tcOf_members,
						null);
					// Several plain strings such as libraryName and slotAddr carry no alias, so
					// their TypeCode is just an unbounded string.
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members[2] = new org.omg.CORBA.StructMember (
						"libraryName",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members[3] = new org.omg.CORBA.StructMember (
						"slotAddr",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Type_tHelper.id (),"i_Type_t",_tcOf_members);
					_members[4] = new org.omg.CORBA.StructMember (
						"slotType",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members[5] = new org.omg.CORBA.StructMember (
						"diskSubsysName",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members[6] = new org.omg.CORBA.StructMember (
						"driveName",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members[7] = new org.omg.CORBA.StructMember (
						"barcode",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members[8] = new org.omg.CORBA.StructMember (
						"barcode2",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Status_tHelper.id (),"i_Status_t",_tcOf_members);
					_members[9] = new org.omg.CORBA.StructMember (
						"status",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members[10] = new org.omg.CORBA.StructMember (
						"location",
						_tcOf_members,
						null);
					// slotType and mediumType share the i_Type_t alias over a signed long.
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Type_tHelper.id (),"i_Type_t",_tcOf_members);
					_members[11] = new org.omg.CORBA.StructMember (
						"mediumType",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members[12] = new org.omg.CORBA.StructMember (
						"mediumSerialNo",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_BlkSize_tHelper.id (),"i_BlkSize_t",_tcOf_members);
					_members[13] = new org.omg.CORBA.StructMember (
						"blockSize",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Count_tHelper.id (),"i_Count_t",_tcOf_members);
					_members[14] = new org.omg.CORBA.StructMember (
						"numOfVolumes",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Index_tHelper.id (),"i_Index_t",_tcOf_members);
					_members[15] = new org.omg.CORBA.StructMember (
						"idxOfSysVol",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_VolSize_tHelper.id (),"i_VolSize_t",_tcOf_members);
					_members[16] = new org.omg.CORBA.StructMember (
						"sizeOfSysVol",
						_tcOf_members,
						null);
					// currentVolume and mediaSetKey use the signed i_Index_t alias, unlike
					// numOfVolumes, which is an unsigned i_Count_t.
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Index_tHelper.id (),"i_Index_t",_tcOf_members);
					_members[17] = new org.omg.CORBA.StructMember (
						"currentVolume",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Time_tHelper.id (),"i_Time_t",_tcOf_members);
					_members[18] = new org.omg.CORBA.StructMember (
						"lastEntEjcTime",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members[19] = new org.omg.CORBA.StructMember (
						"initDriveName",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc (i_Index_tHelper.id (),"i_Index_t",_tcOf_members);
					_members[20] = new org.omg.CORBA.StructMember (
						"mediaSetKey",
						_tcOf_members,
						null);
					// Storing __typeCode only after all members are built keeps readers outside
					// the lock from seeing a half-built struct; __active is reset afterwards.
					__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (
						id (),
						"i_Medium_t",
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
	 * read allocates a new struct and fills it strictly in member order; unsigned fields come back
	 * through read_ulong, so a blockSize of 4294967295 on the wire appears as -1.
	 */
	public static i_Medium_t read (org.omg.CORBA.portable.InputStream istream)
	{
		i_Medium_t new_one = new i_Medium_t ();

		new_one.mediumKey = istream.read_ulong ();
		new_one.poolUUIDString = istream.read_string ();
		new_one.libraryName = istream.read_string ();
		new_one.slotAddr = istream.read_string ();
		new_one.slotType = istream.read_long ();
		new_one.diskSubsysName = istream.read_string ();
		new_one.driveName = istream.read_string ();
		new_one.barcode = istream.read_string ();
		new_one.barcode2 = istream.read_string ();
		new_one.status = istream.read_ulong ();
		new_one.location = istream.read_string ();
		new_one.mediumType = istream.read_long ();
		new_one.mediumSerialNo = istream.read_string ();
		new_one.blockSize = istream.read_ulong ();
		new_one.numOfVolumes = istream.read_ulong ();
		new_one.idxOfSysVol = istream.read_long ();
		new_one.sizeOfSysVol = istream.read_ulong ();
		new_one.currentVolume = istream.read_long ();
		new_one.lastEntEjcTime = istream.read_long ();
		new_one.initDriveName = istream.read_string ();
		new_one.mediaSetKey = istream.read_long ();

		return new_one;
	}

	/**
	 * write must mirror read exactly and needs a non-null value; writing an int of -1 with
	 * write_ulong sends 4294967295.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream ostream, i_Medium_t value)
	{
		ostream.write_ulong (value.mediumKey);
		ostream.write_string (value.poolUUIDString);
		ostream.write_string (value.libraryName);
		ostream.write_string (value.slotAddr);
		ostream.write_long (value.slotType);
		ostream.write_string (value.diskSubsysName);
		ostream.write_string (value.driveName);
		ostream.write_string (value.barcode);
		ostream.write_string (value.barcode2);
		ostream.write_ulong (value.status);
		ostream.write_string (value.location);
		ostream.write_long (value.mediumType);
		ostream.write_string (value.mediumSerialNo);
		ostream.write_ulong (value.blockSize);
		ostream.write_ulong (value.numOfVolumes);
		ostream.write_long (value.idxOfSysVol);
		ostream.write_ulong (value.sizeOfSysVol);
		ostream.write_long (value.currentVolume);
		ostream.write_long (value.lastEntEjcTime);
		ostream.write_string (value.initDriveName);
		ostream.write_long (value.mediaSetKey);
	}

}
