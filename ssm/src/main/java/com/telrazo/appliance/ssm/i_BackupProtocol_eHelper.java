/*
 * Marshals i_BackupProtocol_e as its ordinal in a CORBA long and describes it with an enum
 * TypeCode; insert and extract wrap the same encoding for Any.
 */
package com.telrazo.appliance.ssm;

abstract public class i_BackupProtocol_eHelper
{
	private static String  _id = "IDL:ssm/i_BackupProtocol_e:1.0";

	public static void insert (org.omg.CORBA.Any a, i_BackupProtocol_e that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static i_BackupProtocol_e extract (
			org.omg.CORBA.Any a
			)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// The member names must stay in ordinal order, since the ordinal written by write is
			// the index into this list.
			__typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (i_BackupProtocol_eHelper.id (), "i_BackupProtocol_e", new String [] { "i_bp_FTP", "i_bp_CIFS", "i_bp_NFS", "i_bp_SSD", "i_bp_UNKNOWN"});
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static i_BackupProtocol_e read (org.omg.CORBA.portable.InputStream istream)
	{
		// An ordinal outside 0 to 4 read from the stream ends in BAD_PARAM from from_int.
		return i_BackupProtocol_e.from_int (istream.read_long ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, i_BackupProtocol_e value)
	{
		ostream.write_long (value.value ());
	}
}
