/*
 * Marshals the six-field partition info struct to and from CORBA streams and Any values, and
 * builds its TypeCode on demand. insert and extract go through write and read, and type() lists
 * the same fields in the same order, so all three must change together. The TypeCode is cached in
 * static fields that every caller shares.
 */
package com.telrazo.appliance.ssm;

abstract public class i_PartitionInfo_tHelper
{
	private static String  _id = "IDL:ssm/i_PartitionInfo_t:1.0";

	/**
	 * Writes the struct into a stream taken from the Any, then has the Any read it back under this
	 * TypeCode, so the Any ends up holding the encoded value.
	 */
	public static void insert(org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_PartitionInfo_t that)
  	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write (out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static com.telrazo.appliance.ssm.i_PartitionInfo_t extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	private static boolean __active = false;
	/**
	 * Builds the TypeCode on the first call and returns the cached one after that; the method lock
	 * and the inner lock keep two threads from building it at the same time.
	 */
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
					// A re-entrant call made while the members are being built gets a recursive
					// TypeCode for this ID instead of looping.
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
					}
					__active = true;
					org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					// A bound of 0 means an unbounded string.
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_string_tc (0);
					_members0[0] = new org.omg.CORBA.StructMember (
						"partitionName",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_string_tc (0);
					// The UUID member is a string under the i_UUID_t alias; only its TypeCode
					// differs, and read and write still handle it as a plain string.
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc (com.telrazo.appliance.ssm.i_UUID_tHelper.id (), "i_UUID_t", _tcOf_members0);
					_members0[1] = new org.omg.CORBA.StructMember (
						"partitionUUIDString",
						_tcOf_members0,
						null);
					_tcOf_members0 = com.telrazo.appliance.ssm.i_PartitionStatus_eHelper.type ();
					_members0[2] = new org.omg.CORBA.StructMember (
						"status",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc (com.telrazo.appliance.ssm.i_Count_tHelper.id (), "i_Count_t", _tcOf_members0);
					_members0[3] = new org.omg.CORBA.StructMember (
						"runningJobs",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_string_tc (0);
					_members0[4] = new org.omg.CORBA.StructMember (
						"host",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_string_tc (0);
					_members0[5] = new org.omg.CORBA.StructMember (
						"mountPoint",
						_tcOf_members0,
						null);
					__typeCode = org.omg.CORBA.ORB.init().create_struct_tc (com.telrazo.appliance.ssm.i_PartitionInfo_tHelper.id (),"i_PartitionInfo_t", _members0);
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

	public static com.telrazo.appliance.ssm.i_PartitionInfo_t read(org.omg.CORBA.portable.InputStream istream)
  	{
		com.telrazo.appliance.ssm.i_PartitionInfo_t value = new com.telrazo.appliance.ssm.i_PartitionInfo_t ();
		value.partitionName = istream.read_string();
		value.partitionUUIDString = istream.read_string();
		value.status = com.telrazo.appliance.ssm.i_PartitionStatus_eHelper.read(istream);
		// read_ulong yields a Java int, so 4294967295 on the wire arrives as -1.
		value.runningJobs = istream.read_ulong();
		value.host = istream.read_string();
		value.mountPoint = istream.read_string();
		return value;
	}	

	/**
	 * This field order is the wire format and must match read and the member order in type().
	 */
	public static void write(org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_PartitionInfo_t value)
	{
		ostream.write_string(value.partitionName);
		ostream.write_string(value.partitionUUIDString);
		com.telrazo.appliance.ssm.i_PartitionStatus_eHelper.write(ostream, value.status);
		ostream.write_ulong(value.runningJobs);
		ostream.write_string(value.host);
		ostream.write_string(value.mountPoint);
	}
}
