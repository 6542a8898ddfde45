/*
 * Converts i_MedSeqNum_t values to and from CORBA streams and Any values, and describes the struct
 * to the ORB through a TypeCode. read and write handle the wire form, which is one long. insert
 * and extract wrap those same routines around an Any. type() builds the TypeCode on first use and
 * caches it for later calls.
 */
package com.telrazo.appliance.ssm;

abstract public class i_MedSeqNum_tHelper
{
	private static String  _id = "IDL:ssm/i_MedSeqNum_t:1.0";

	public static void insert(org.omg.CORBA.Any a, i_MedSeqNum_t that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		// write has already filled a fresh stream, and read_value copies those bytes into the Any
		// under the struct TypeCode, replacing what it held before.
		a.read_value(out.create_input_stream(), type());
	}

	public static i_MedSeqNum_t extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	private static boolean __active = false;
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
					// __active is true only while this thread is building the TypeCode, so a
					// reentrant call gets a recursive placeholder by id instead of starting the
					// build again.
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
					}
					__active = true;
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[1];
					org.omg.CORBA.TypeCode _tcOf_members = null;
					_tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
					// The member is an alias named i_Index_t over a long, so the TypeCode shows
					// that name while read and write still move a plain long.
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(i_Index_tHelper.id(), "i_Index_t", _tcOf_members);
					_members[0] = new org.omg.CORBA.StructMember("medSeqNum", _tcOf_members, null);
					__typeCode = org.omg.CORBA.ORB.init().create_struct_tc(i_MedSeqNum_tHelper.id(), "i_MedSeqNum_t", _members);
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

	public static i_MedSeqNum_t read(org.omg.CORBA.portable.InputStream istream)
	{
		i_MedSeqNum_t value = new i_MedSeqNum_t();
		value.medSeqNum = istream.read_long();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, i_MedSeqNum_t value)
	{
		ostream.write_long(value.medSeqNum);
	}

}
