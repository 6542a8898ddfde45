/*
 * Converts i_ugKeyItem_t to and from CORBA streams and Any values, and builds its TypeCode. write
 * and read handle the seven fields in one fixed order, which the TypeCode members also follow, so
 * all three must change together. insert and extract go through write and read. type() builds its
 * TypeCode once and caches it in a static field.
 */
package com.telrazo.appliance.ssm;

public abstract class i_ugKeyItem_tHelper
{
	/**
	 * Repository id returned by id() and used as the identity of the struct TypeCode.
	 */
	private static String  _id = "IDL:ssm/i_ugKeyItem_t:1.0";

	public static void insert (final org.omg.CORBA.Any a, final i_ugKeyItem_t that)
	{
		// The value is marshalled into a scratch stream and then loaded into the Any together with
		// its TypeCode, rather than stored as a Java object.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static i_ugKeyItem_t extract (final org.omg.CORBA.Any a)
	{
		// Reads the fields back in the same order that write uses.
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	private static boolean __active = false;
	/**
	 * Double-checked lazy build: the method lock plus the TypeCode.class lock guard the single
	 * construction, and later calls just return the cached field.
	 */
	public static synchronized org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
					// __active is true only while the members are being built; a re-entrant call
					// in that window gets a recursive placeholder TypeCode for _id instead of
					// recursing without end.
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
					}
					__active = true;
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[7];
					org.omg.CORBA.TypeCode _tcOf_members = null;
					// A bound of 0 means an unbounded string.
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members[0] = new org.omg.CORBA.StructMember (
						"partName",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members[1] = new org.omg.CORBA.StructMember (
						"password",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					// partId is wrapped in the i_UUID_t alias, so its TypeCode differs from the
					// plain strings even though it is marshalled with write_string.
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_UUID_tHelper.id (), "i_UUID_t", _tcOf_members);
					_members[2] = new org.omg.CORBA.StructMember (
						"partId",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
					_members[3] = new org.omg.CORBA.StructMember (
						"archEnable",
						_tcOf_members,
						null);
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
					_members[4] = new org.omg.CORBA.StructMember (
						"systEnable",
						_tcOf_members,
						null);	
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);					
					_members[5] = new org.omg.CORBA.StructMember (
						"keyIsSet",
						_tcOf_members,
						null);	
					_tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
					// Unbounded octet sequence, aliased as i_DataBlock_t; read and write hand its
					// marshalling to i_DataBlock_tHelper.
					_tcOf_members = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (i_DataBlock_tHelper.id (), "i_DataBlock_t", _tcOf_members);
					_members[6] = new org.omg.CORBA.StructMember (
						"ugKey",
						_tcOf_members,
						null);	
					__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (),"i_ugKeyItem_t",_members);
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

	public static i_ugKeyItem_t read (final org.omg.CORBA.portable.InputStream istream)
	{
		// Starts from the default constructor's nulls and falses, then overwrites every field in
		// wire order.
		i_ugKeyItem_t value = new i_ugKeyItem_t ();
		value.partName = istream.read_string ();
		value.password = istream.read_string ();
		value.partId = istream.read_string();
		value.archEnable = istream.read_boolean();
		value.systEnable = istream.read_boolean();
		value.keyIsSet = istream.read_boolean();
		value.ugKey = i_DataBlock_tHelper.read(istream);
		return value;
	}

	public static void write (final org.omg.CORBA.portable.OutputStream ostream, final i_ugKeyItem_t value)	
	{
		// This order defines the wire format: three strings, three booleans, then the key block. A
		// peer that reads them in any other order misreads every later field.
		ostream.write_string (value.partName);
		ostream.write_string (value.password);
		ostream.write_string(value.partId);
		ostream.write_boolean(value.archEnable);
		ostream.write_boolean(value.systEnable);
		ostream.write_boolean(value.keyIsSet);
		i_DataBlock_tHelper.write(ostream, value.ugKey);
	}

}
