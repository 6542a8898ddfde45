/*
 * Converts i_HSMattr_t values to and from CORBA streams and Any values, and builds the TypeCode
 * describing the struct. read and write walk the four fields in the same fixed order, fileId,
 * chunkSize, closeTime, flags, which must match the IDL layout on the other side of the wire.
 * insert and extract wrap those same two methods for Any.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL struct "i_HSMattr_t"
 */

public abstract class i_HSMattr_tHelper
{
	private static String  _id = "IDL:ssm/i_HSMattr_t:1.0";

	public static void insert(org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_HSMattr_t that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,that);
		// Reads the freshly written bytes back into the Any so it holds the encoded value under
		// this TypeCode.
		a.read_value(out.create_input_stream(),type());
	}

	public static com.telrazo.appliance.ssm.i_HSMattr_t extract(org.omg.CORBA.Any a)
	{
		// No TypeCode check is made here, so an Any holding another type is decoded as if it were
		// this struct.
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
					// Re-entry from the same thread while the code is still being built gets a
					// recursive placeholder by repository id instead of looping forever.
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
					}
					__active = true;
					org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember[4];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					// Unsigned IDL kinds are kept in signed Java fields, so an on-wire fileId of
					// 3,000,000,000 arrives as -1,294,967,296 with the same bits.
					org.omg.CORBA.TypeCode _atcfileId = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
					_atcfileId = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_FileID_tHelper.id(),"i_FileID_t",_atcfileId);
					_members0[0] = new org.omg.CORBA.StructMember(
						"fileId",
						_atcfileId,
						null);
					org.omg.CORBA.TypeCode _atcchunkSize = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
					_atcchunkSize = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_FileSize_tHelper.id(),"i_FileSize_t",_atcchunkSize);
					_members0[1] = new org.omg.CORBA.StructMember(
						"chunkSize",
						_atcchunkSize,
						null);
					org.omg.CORBA.TypeCode _atccloseTime = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
					_atccloseTime = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Time_tHelper.id(),"i_Time_t",_atccloseTime);
					_members0[2] = new org.omg.CORBA.StructMember(
						"closeTime",
						_atccloseTime,
						null);
					org.omg.CORBA.TypeCode _atcflags = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
					_atcflags = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_BitFlag_tHelper.id(),"i_BitFlag_t",_atcflags);
					_members0[3] = new org.omg.CORBA.StructMember(
						"flags",
						_atcflags,
						null);
					__typeCode = org.omg.CORBA.ORB.init().create_struct_tc(com.telrazo.appliance.ssm.i_HSMattr_tHelper.id(),"i_HSMattr_t",_members0);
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

	public static com.telrazo.appliance.ssm.i_HSMattr_t read(org.omg.CORBA.portable.InputStream istream)
	{
		com.telrazo.appliance.ssm.i_HSMattr_t value = new com.telrazo.appliance.ssm.i_HSMattr_t();
		value.fileId = istream.read_ulong();
		value.chunkSize = istream.read_ulonglong();
		value.closeTime = istream.read_long();
		value.flags = istream.read_ulong();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_HSMattr_t value)
	{
		ostream.write_ulong(value.fileId);
		ostream.write_ulonglong(value.chunkSize);
		ostream.write_long(value.closeTime);
		ostream.write_ulong(value.flags);
	}

}
