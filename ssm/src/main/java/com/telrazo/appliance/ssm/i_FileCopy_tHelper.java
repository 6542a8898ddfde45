/*
 * Converts i_FileCopy_t, whose only member is mediaList, to and from CORBA streams and Any
 * containers. The whole struct travels as that list, encoded by i_MediaCopyList_tHelper. type()
 * builds a one-member struct TypeCode around an aliased unbounded sequence of
 * i_MediaCopy_tHelper.type().
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL definition of struct "i_FileCopy_t"
 */

public abstract class i_FileCopy_tHelper
{
	private static String  _id = "IDL:ssm/i_FileCopy_t:1.0";

	public static void insert (org.omg.CORBA.Any a, i_FileCopy_t s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, s);
		a.read_value (out.create_input_stream (), type ());
	}

	public static i_FileCopy_t extract (org.omg.CORBA.Any a)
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
					if (__active)
					{
						// Returned only if type() is re-entered on the same thread during the
						// build, standing in for this struct by its ID.
						return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
					}
					__active = true;
					org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [1];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					org.omg.CORBA.TypeCode _tcOf_members1 = null;
					// Wraps the element TypeCode in an unbounded sequence named with the
					// i_MediaCopyList_tHelper ID, matching the list encoding used by read and
					// write below.
					_tcOf_members1 = i_MediaCopy_tHelper.type ();
					_tcOf_members1 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members1);
					_tcOf_members1 = org.omg.CORBA.ORB.init ().create_alias_tc (i_MediaCopyList_tHelper.id (), "i_MediaCopyList_t", _tcOf_members1);
					_members0[0] = new org.omg.CORBA.StructMember (
						"mediaList",
						_tcOf_members1,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_struct_tc (i_FileCopy_tHelper.id (),"i_FileCopy_t",_members0);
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

	public static i_FileCopy_t read (org.omg.CORBA.portable.InputStream istream)
	{
		// The encoding is exactly the list, with nothing added for the struct itself.
		i_FileCopy_t new_one = new i_FileCopy_t ();

		new_one.mediaList = i_MediaCopyList_tHelper.read (istream);

		return new_one;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, i_FileCopy_t value)
	{
		i_MediaCopyList_tHelper.write (ostream,value.mediaList);
	}

}
