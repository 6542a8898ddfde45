/*
 * Marshals i_BackupGUI_t records. write emits the two enum fields and then six strings, read
 * rebuilds a new record in the same order, and insert and extract wrap this for Any. type() builds
 * the struct TypeCode once, listing its members in that same order, so the TypeCode, read and
 * write must change together.
 */
package com.telrazo.appliance.ssm;

abstract public class i_BackupGUI_tHelper
{
	private static String   _id = "IDL:ssm/i_BackupGUI_t:1.0";

	public static void insert (org.omg.CORBA.Any a, i_BackupGUI_t that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static i_BackupGUI_t extract (
			org.omg.CORBA.Any a
			)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * True only while type() is building the TypeCode, so that a reentrant call can be detected.
	 */
	private static boolean __active = false;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// The null check is repeated inside a second lock on TypeCode.class before the
			// TypeCode is built.
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
					if (__active)
					{
						// A reentrant call made during construction gets a recursive TypeCode
						// naming this struct's id instead of looping forever.
						return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
					}
					__active = true;
					org.omg.CORBA.StructMember [] _members = null;
					org.omg.CORBA.TypeCode _tcOf_members = null;
					_tcOf_members = i_BackupType_eHelper.type ();
					_members = new org.omg.CORBA.StructMember [8];
					_members [0] = new org.omg.CORBA.StructMember (
							"backupType",
							_tcOf_members,
							null);
					_tcOf_members = i_BackupProtocol_eHelper.type ();
					_members [1] = new org.omg.CORBA.StructMember (
							"protocol",
							_tcOf_members,
							null);
					// A bound of 0 gives an unbounded string TypeCode.
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members [2] = new org.omg.CORBA.StructMember (
							"hostname",
							_tcOf_members,
							null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members [3] = new org.omg.CORBA.StructMember (
							"share",
							_tcOf_members,
							null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members [4] = new org.omg.CORBA.StructMember (
							"path",
							_tcOf_members,
							null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members [5] = new org.omg.CORBA.StructMember (
							"username",
							_tcOf_members,
							null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members [6] = new org.omg.CORBA.StructMember (
							"password",
							_tcOf_members,
							null);
					_tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
					_members [7] = new org.omg.CORBA.StructMember (
							"domain",
							_tcOf_members,
							null);
					__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (i_BackupGUI_tHelper.id (), "i_BackupGUI_t", _members);
					// Cleared only after the struct TypeCode is stored, so later calls return the
					// cached value.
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

	public static i_BackupGUI_t read (org.omg.CORBA.portable.InputStream istream)
	{
		i_BackupGUI_t value = new i_BackupGUI_t ();
		// Each field is read in the exact order write emits it; reordering either side misaligns
		// every later field.
		value.backupType = i_BackupType_eHelper.read (istream);
		value.protocol = i_BackupProtocol_eHelper.read (istream);
		value.hostname = istream.read_string ();
		value.share = istream.read_string ();
		value.path = istream.read_string ();
		value.username = istream.read_string ();
		value.password = istream.read_string ();
		value.domain = istream.read_string ();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, i_BackupGUI_t value)
	{
		// backupType and protocol must be non-null, because their helpers call value() on them.
		i_BackupType_eHelper.write (ostream, value.backupType);
		i_BackupProtocol_eHelper.write (ostream, value.protocol);
		ostream.write_string (value.hostname);
		ostream.write_string (value.share);
		ostream.write_string (value.path);
		ostream.write_string (value.username);
		ostream.write_string (value.password);
		ostream.write_string (value.domain);
	}
}
