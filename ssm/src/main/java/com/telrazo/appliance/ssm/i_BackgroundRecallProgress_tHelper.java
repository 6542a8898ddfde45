/*
 * Marshals the progress struct field by field in a fixed order: a string, two unsigned 64-bit
 * sizes, then an unsigned 32-bit count. read and write must keep this same order, and it also
 * matches the member order in the TypeCode. type() builds that struct TypeCode once and caches it,
 * and the size members reuse a shared size alias.
 */
package com.telrazo.appliance.ssm;

public abstract class i_BackgroundRecallProgress_tHelper
{
	private static String  _id = "IDL:ssm/i_BackgroundRecallProgress_t:1.0";

	public static void insert (org.omg.CORBA.Any any, i_BackgroundRecallProgress_t s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out, s);
		any.read_value (out.create_input_stream (), type ());
	}

	public static i_BackgroundRecallProgress_t extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * True only while type() is building the TypeCode. A nested call to type() on the same thread
	 * during that time gets a recursive TypeCode that refers to _id.
	 */
	private static boolean __active = false;
	public static synchronized org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// Checks __typeCode again under a lock on TypeCode.class, so only one build happens
			// even across helpers that share that lock.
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
					// A bound of 0 means the string is unbounded.
					_tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members0[0] = new org.omg.CORBA.StructMember (
						"partitionName",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
					// Wraps ulonglong in the i_FileSize_t alias, using the id from
					// i_FileSize_tHelper so the alias matches the one declared elsewhere.
					_tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_FileSize_tHelper.id (), "i_FileSize_t", _tcOf_members0);
					_members0[1] = new org.omg.CORBA.StructMember (
						"totalSize",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
					_tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_FileSize_tHelper.id (), "i_FileSize_t", _tcOf_members0);
					_members0[2] = new org.omg.CORBA.StructMember (
						"recalledSoFar",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					// The error count uses the i_UInt32_t alias over ulong.
					_tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_UInt32_tHelper.id (), "i_UInt32_t", _tcOf_members0);
					_members0[3] = new org.omg.CORBA.StructMember (
						"noOfErrors",
						_tcOf_members0,
						null);
					__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_BackgroundRecallProgress_tHelper.id (), "i_BackgroundRecallProgress_t", _members0);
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
	 * The fields are read in the same order write uses. A ulong above Integer.MAX_VALUE comes out
	 * as a negative int.
	 */
	public static i_BackgroundRecallProgress_t read (org.omg.CORBA.portable.InputStream istream)
	{
		i_BackgroundRecallProgress_t value = new i_BackgroundRecallProgress_t ();
		value.partitionName = istream.read_string ();
		value.totalSize = istream.read_ulonglong ();
		value.recalledSoFar = istream.read_ulonglong ();
		value.noOfErrors = istream.read_ulong ();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, i_BackgroundRecallProgress_t value)
	{
		ostream.write_string (value.partitionName);
		ostream.write_ulonglong (value.totalSize);
		ostream.write_ulonglong (value.recalledSoFar);
		ostream.write_ulong (value.noOfErrors);
	}
}
