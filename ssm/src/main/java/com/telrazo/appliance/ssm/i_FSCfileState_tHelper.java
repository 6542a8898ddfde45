/*
 * Converts i_FSCfileState_t values to and from CORBA streams and Any containers, and builds the
 * matching struct TypeCode once. Fields travel in a fixed order: arrayIdx, migrationID, fileState,
 * pathList, statusFlags. read, write and the member array in type() must all keep that order. The
 * nested path list is handled by i_FSCPathList_tHelper, which calls i_FSCPathElem_tHelper for each
 * entry.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL definition of struct "i_FSCfileState_t"
 */

public abstract class i_FSCfileState_tHelper
{
	private static String  _id = "IDL:ssm/i_FSCfileState_t:1.0";

	/**
	 * Encodes s and reloads the bytes into the Any under this TypeCode, so the Any holds the
	 * encoded form.
	 */
	public static void insert (org.omg.CORBA.Any a, i_FSCfileState_t s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, s);
		a.read_value (out.create_input_stream (), type ());
	}

	public static i_FSCfileState_t extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	private static boolean __active = false;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
					// Reached only when the same thread re-enters type() while building, which the
					// reentrant method lock allows; the recursive TypeCode stands for this struct
					// by its ID.
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
					}
					__active = true;
					org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [5];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					org.omg.CORBA.TypeCode _tcOf_members1 = null;
					_tcOf_members1 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
					_tcOf_members1 = org.omg.CORBA.ORB.init ().create_alias_tc (i_Index_tHelper.id (), "i_Index_t", _tcOf_members1);
					_members0[0] = new org.omg.CORBA.StructMember (
						"arrayIdx",
						_tcOf_members1,
						null);
					_tcOf_members1 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
					_tcOf_members1 = org.omg.CORBA.ORB.init ().create_alias_tc (i_MigID_tHelper.id (), "i_MigID_t", _tcOf_members1);
					_members0[1] = new org.omg.CORBA.StructMember (
						"migrationID",
						_tcOf_members1,
						null);
					_tcOf_members1 = org.omg.CORBA.ORB.init().create_string_tc (0);
					_members0[2] = new org.omg.CORBA.StructMember (
						"fileState",
						_tcOf_members1,
						null);
					// Built inline the same way as i_FSCPathList_tHelper.type(), so the two must
					// agree if the list type changes.
					_tcOf_members1 = i_FSCPathElem_tHelper.type ();
					_tcOf_members1 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members1);
					_tcOf_members1 = org.omg.CORBA.ORB.init ().create_alias_tc (i_FSCPathList_tHelper.id (), "i_FSCPathList_t", _tcOf_members1);
					_members0[3] = new org.omg.CORBA.StructMember (
						"pathList",
						_tcOf_members1,
						null);
					// statusFlags is unsigned 32-bit on the wire, so a flag in the top bit makes
					// the int negative: 0x80000000 reads as -2147483648.
					_tcOf_members1 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members1 = org.omg.CORBA.ORB.init ().create_alias_tc (i_BitFlag_tHelper.id (), "i_BitFlag_t", _tcOf_members1);
					_members0[4] = new org.omg.CORBA.StructMember (
						"statusFlags",
						_tcOf_members1,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_struct_tc (i_FSCfileState_tHelper.id (),"i_FSCfileState_t",_members0);
					__typeCode = _tcOf_members0;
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

	public static i_FSCfileState_t read (org.omg.CORBA.portable.InputStream istream)
	{
		i_FSCfileState_t new_one = new i_FSCfileState_t ();

		// Read order mirrors write; swapping two lines would misalign every later field.
		new_one.arrayIdx = istream.read_long ();
		new_one.migrationID = istream.read_ulonglong ();
		new_one.fileState = istream.read_string ();
		new_one.pathList = i_FSCPathList_tHelper.read (istream);
		new_one.statusFlags = istream.read_ulong ();

		return new_one;
	}

	/**
	 * A null pathList throws NullPointerException inside i_FSCPathList_tHelper.write, after the
	 * first three fields are already in the stream.
	 */
	public static void write (org.omg.CORBA.portable.OutputStream ostream, i_FSCfileState_t value)
	{
		ostream.write_long (value.arrayIdx);
		ostream.write_ulonglong (value.migrationID);
		ostream.write_string (value.fileState);
		i_FSCPathList_tHelper.write (ostream,value.pathList);
		ostream.write_ulong (value.statusFlags);
	}

}
