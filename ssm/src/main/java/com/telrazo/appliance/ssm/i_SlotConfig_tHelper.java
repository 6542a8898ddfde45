/*
 * Moves i_SlotConfig_t to and from CORBA streams and Any values, and supplies its struct TypeCode.
 * read and write move the eight fields as unsigned shorts, in the order the struct declares them.
 * The TypeCode lists the same eight members in the same order, so all three must be changed
 * together. type() builds the TypeCode lazily, once, while holding two locks.
 */
package com.telrazo.appliance.ssm;

public abstract class i_SlotConfig_tHelper
{
	private static String  _id = "IDL:ssm/i_SlotConfig_t:1.0";

	public static void insert (org.omg.CORBA.Any any, com.telrazo.appliance.ssm.i_SlotConfig_t s)
	{
		// The struct is written to a scratch stream and then read back into the Any, so the Any
		// holds the encoded form tagged with this type.
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out,s);
		any.read_value (out.create_input_stream (), type ());
	}

	public static com.telrazo.appliance.ssm.i_SlotConfig_t extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * True only while type() is building the TypeCode. A re-entrant call on the same thread then
	 * gets a recursive TypeCode instead of starting the build again.
	 */
	private static boolean __active = false;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// The method lock and the TypeCode.class lock are both held while building, and
			// __typeCode is checked again inside the inner block.
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
					// a nested request while building this type gets a recursive type code
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
					}
					__active = true;
					// Eight members, one for each field, each typed tk_ushort to match read and
					// write.
					org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [8];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					_tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
					_members0[0] = new org.omg.CORBA.StructMember (
						"carrierSlotSlotNo",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
					_members0[1] = new org.omg.CORBA.StructMember (
						"carrierSlotCounts",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
					_members0[2] = new org.omg.CORBA.StructMember (
						"storageSlotSlotNo",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
					_members0[3] = new org.omg.CORBA.StructMember (
						"storageSlotCounts",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
					_members0[4] = new org.omg.CORBA.StructMember (
						"ieStationSlotSlotNo",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
					_members0[5] = new org.omg.CORBA.StructMember (
						"ieStationSlotCounts",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
					_members0[6] = new org.omg.CORBA.StructMember (
						"driveSlotSlotNo",
						_tcOf_members0,
						null);
					_tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ushort);
					_members0[7] = new org.omg.CORBA.StructMember (
						"driveSlotCounts",
						_tcOf_members0,
						null);
					// The member names and their order here must match read and write. Otherwise a
					// value extracted from an Any would disagree with its TypeCode.
					__typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_SlotConfig_tHelper.id (), "i_SlotConfig_t", _members0);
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
	 * Reads the fields in the same order that write emits them: slot number, then count, for
	 * carrier, storage, ie station and drive in turn.
	 */
	public static com.telrazo.appliance.ssm.i_SlotConfig_t read (org.omg.CORBA.portable.InputStream istream)
	{
		com.telrazo.appliance.ssm.i_SlotConfig_t value = new com.telrazo.appliance.ssm.i_SlotConfig_t ();
		// read_ushort returns a Java short, so the unsigned wire value is kept bit for bit.
		value.carrierSlotSlotNo = istream.read_ushort ();
		value.carrierSlotCounts = istream.read_ushort ();
		value.storageSlotSlotNo = istream.read_ushort ();
		value.storageSlotCounts = istream.read_ushort ();
		value.ieStationSlotSlotNo = istream.read_ushort ();
		value.ieStationSlotCounts = istream.read_ushort ();
		value.driveSlotSlotNo = istream.read_ushort ();
		value.driveSlotCounts = istream.read_ushort ();
		return value;
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_SlotConfig_t value)
	{
		// If value is null, this first field access throws NullPointerException.
		ostream.write_ushort (value.carrierSlotSlotNo);
		ostream.write_ushort (value.carrierSlotCounts);
		ostream.write_ushort (value.storageSlotSlotNo);
		ostream.write_ushort (value.storageSlotCounts);
		ostream.write_ushort (value.ieStationSlotSlotNo);
		ostream.write_ushort (value.ieStationSlotCounts);
		ostream.write_ushort (value.driveSlotSlotNo);
		ostream.write_ushort (value.driveSlotCounts);
	}

}
