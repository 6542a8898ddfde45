/*
 * Marshals i_HWInfo_t by writing the library part and then the drive array, handing each to its
 * own helper, and reads them back in the same order. type() assembles the struct TypeCode once
 * from the library TypeCode and an aliased sequence of drive TypeCodes, caching it for later
 * calls. insert and extract apply write and read to an Any.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL struct "i_HWInfo_t"
 */

public abstract class i_HWInfo_tHelper
{
	private static String  _id = "IDL:ssm/i_HWInfo_t:1.0";

	public static void insert(org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_HWInfo_t that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,that);
		a.read_value(out.create_input_stream(),type());
	}

	public static com.telrazo.appliance.ssm.i_HWInfo_t extract(org.omg.CORBA.Any a)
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
					// Set only while this method is building the code, so a nested call during
					// construction returns a recursive TypeCode by repository id.
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
					}
					__active = true;
					org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[2];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					_members0[0] = new org.omg.CORBA.StructMember(
						"library",
						com.telrazo.appliance.ssm.i_LibHWInfo_tHelper.type(),
						null);
					org.omg.CORBA.TypeCode _atcdrives = com.telrazo.appliance.ssm.i_DriveHWInfo_tHelper.type();
					// Bound 0 makes the drives sequence unbounded, and the alias keeps the
					// i_DriveHWInfoSeq_t name visible in the TypeCode.
					_atcdrives = org.omg.CORBA.ORB.init().create_sequence_tc(0,_atcdrives);
					_atcdrives = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_DriveHWInfoSeq_tHelper.id(),"i_DriveHWInfoSeq_t",_atcdrives);
					_members0[1] = new org.omg.CORBA.StructMember(
						"drives",
						_atcdrives,
						null);
					__typeCode = org.omg.CORBA.ORB.init().create_struct_tc(com.telrazo.appliance.ssm.i_HWInfo_tHelper.id(),"i_HWInfo_t",_members0);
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

	public static com.telrazo.appliance.ssm.i_HWInfo_t read(org.omg.CORBA.portable.InputStream istream)
	{
		com.telrazo.appliance.ssm.i_HWInfo_t value = new com.telrazo.appliance.ssm.i_HWInfo_t();
		// The stream holds no field tags, so library must be read before drives, exactly as write
		// emits them.
		value.library = com.telrazo.appliance.ssm.i_LibHWInfo_tHelper.read(istream);
		value.drives = com.telrazo.appliance.ssm.i_DriveHWInfoSeq_tHelper.read(istream);
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_HWInfo_t value)
	{
		com.telrazo.appliance.ssm.i_LibHWInfo_tHelper.write(ostream,value.library);
		com.telrazo.appliance.ssm.i_DriveHWInfoSeq_tHelper.write(ostream,value.drives);
	}

}
