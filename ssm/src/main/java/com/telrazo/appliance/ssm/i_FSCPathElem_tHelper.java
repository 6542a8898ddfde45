/*
 * Converts i_FSCPathElem_t values to and from CORBA streams and Any containers, and describes
 * their layout with a TypeCode built once on first use. read and write must handle the four fields
 * in the same order: fileInode as unsigned 64-bit, fileID as unsigned 32-bit, fileName as a
 * string, then status through i_fsc_PathElemStauts_eHelper. insert and extract go through write
 * and read, and insert also tags the Any with type() so a receiver can check what it holds.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL definition of struct "i_FSCPathElem_t"
 */

public abstract class i_FSCPathElem_tHelper
{
	/**
	 * Repository ID returned by id() and passed to create_struct_tc and create_recursive_tc.
	 */
	private static String  _id = "IDL:ssm/i_FSCPathElem_t:1.0";

	/**
	 * Encodes s into a scratch output stream, then loads those bytes back into the Any, so the Any
	 * holds the encoded form rather than a reference to s.
	 */
	public static void insert (org.omg.CORBA.Any a, i_FSCPathElem_t s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, s);
		a.read_value (out.create_input_stream (), type ());
	}

	public static i_FSCPathElem_t extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Set while the TypeCode is being built, so a call that re-enters type() on the same thread
	 * gets a recursive TypeCode instead of looping.
	 */
	private static boolean __active = false;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// Second null check under a lock on TypeCode.class, the same lock the other struct
			// helpers here take, so only one thread builds the TypeCode.
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
					}
					__active = true;
					org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [4];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					org.omg.CORBA.TypeCode _tcOf_members1 = null;
					_tcOf_members1 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
					_tcOf_members1 = org.omg.CORBA.ORB.init ().create_alias_tc (i_GenInode_tHelper.id (), "i_GenInode_t", _tcOf_members1);
					_members0[0] = new org.omg.CORBA.StructMember (
						"fileInode",
						_tcOf_members1,
						null);
					_tcOf_members1 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members1 = org.omg.CORBA.ORB.init ().create_alias_tc (i_FileID_tHelper.id (), "i_FileID_t", _tcOf_members1);
					_members0[1] = new org.omg.CORBA.StructMember (
						"fileID",
						_tcOf_members1,
						null);
					// Bound 0 makes the string unbounded.
					_tcOf_members1 = org.omg.CORBA.ORB.init().create_string_tc (0);
					_members0[2] = new org.omg.CORBA.StructMember (
						"fileName",
						_tcOf_members1,
						null);
					_tcOf_members1 = i_fsc_PathElemStauts_eHelper.type ();
					_members0[3] = new org.omg.CORBA.StructMember (
						"status",
						_tcOf_members1,
						null);
					// The member order in this array must match the order used in read and write.
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_struct_tc (i_FSCPathElem_tHelper.id (),"i_FSCPathElem_t",_members0);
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

	public static i_FSCPathElem_t read (org.omg.CORBA.portable.InputStream istream)
	{
		i_FSCPathElem_t new_one = new i_FSCPathElem_t ();

		new_one.fileInode = istream.read_ulonglong ();
		// fileID is unsigned 32-bit on the wire but is stored in an int, so 4294967295 reads as
		// -1.
		new_one.fileID = istream.read_ulong ();
		new_one.fileName = istream.read_string ();
		new_one.status = i_fsc_PathElemStauts_eHelper.read (istream);

		return new_one;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, i_FSCPathElem_t value)
	{
		ostream.write_ulonglong (value.fileInode);
		ostream.write_ulong (value.fileID);
		ostream.write_string (value.fileName);
		i_fsc_PathElemStauts_eHelper.write (ostream,value.status);
	}

}
