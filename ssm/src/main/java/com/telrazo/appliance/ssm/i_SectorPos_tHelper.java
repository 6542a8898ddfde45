/*
 * Marshals i_SectorPos_t to and from CORBA streams and Any values, and builds its struct type
 * code. The three fields are written and read in the same order (medVolNum, mediumKey,
 * blockOffset), and that order is the wire layout.
 */
package com.telrazo.appliance.ssm;

public abstract class i_SectorPos_tHelper
{
	public static void insert(org.omg.CORBA.Any a, i_SectorPos_t that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static i_SectorPos_t extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	private static String _id = "IDL:ssm/i_SectorPos_t:1.0";
	/**
	 * Set while the type code is being built, so a call made during that building can see the
	 * struct is in progress.
	 */
	private static boolean __active = false;
	/**
	 * Builds the struct type code once under a lock on TypeCode.class. If it is entered again
	 * while __active is set, it returns a recursive placeholder instead of recursing without end.
	 */
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
					if (__active)
					{
					  return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
					}
					__active = true;
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
					org.omg.CORBA.TypeCode _tcOf_members = null;
					// medVolNum is an alias of a signed long, while mediumKey and blockOffset are
					// aliases of unsigned long.
					_tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Index_tHelper.id(),"i_Index_t",_tcOf_members);
					_members[0] = new org.omg.CORBA.StructMember(
							"medVolNum",
							_tcOf_members,
							null);
					_tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_DBKey_tHelper.id(),"i_DBKey_t",_tcOf_members);
					_members[1] = new org.omg.CORBA.StructMember(
							"mediumKey",
							_tcOf_members,
							null);
					_tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_BlkOffset_tHelper.id(),"i_BlkOffset_t",_tcOf_members);
					_members[2] = new org.omg.CORBA.StructMember(
							"blockOffset",
							_tcOf_members,
							null);
					__typeCode = org.omg.CORBA.ORB.init().create_struct_tc(com.telrazo.appliance.ssm.i_SectorPos_tHelper.id(),"i_SectorPos_t",_members);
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
	 * mediumKey and blockOffset arrive as unsigned longs but are stored in Java ints, so values
	 * above 2147483647 come out negative, e.g. 4294967295 reads as -1.
	 */
	public static i_SectorPos_t read(org.omg.CORBA.portable.InputStream istream)
	{
		i_SectorPos_t value = new i_SectorPos_t();
		value.medVolNum = istream.read_long();
		value.mediumKey = istream.read_ulong();
		value.blockOffset = istream.read_ulong();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, i_SectorPos_t value)
	{
		ostream.write_long(value.medVolNum);
		ostream.write_ulong(value.mediumKey);
		ostream.write_ulong(value.blockOffset);
	}

}
