/*
 * Converts i_MediumPos_t records to and from CORBA streams and Any values, and describes them with
 * a struct TypeCode. write emits dataType as a 32-bit long, position through
 * i_SplitPosition_uHelper, then splitOffset and splitSize as unsigned 64-bit values; read takes
 * them back in that same order into a fresh record. type lazily builds and caches the TypeCode and
 * guards against re-entry while it is under construction.
 */
package com.telrazo.appliance.ssm;

/**
 * Helper class for i_MediumPos_t
 */
public abstract class i_MediumPos_tHelper {

	public static void insert(org.omg.CORBA.Any any, com.telrazo.appliance.ssm.i_MediumPos_t s) {
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, s);
		any.read_value(out.create_input_stream(), type());
	}

	public static com.telrazo.appliance.ssm.i_MediumPos_t extract(org.omg.CORBA.Any any) {
		return read(any.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * True only while type is assembling the TypeCode; a nested type call during that window gets
	 * a recursive TypeCode instead of starting another build.
	 */
	private static boolean __active = false;
	synchronized public static org.omg.CORBA.TypeCode type() {
		if (__typeCode == null) {
			// Builds under a lock on TypeCode.class as well as this class's own lock, and checks
			// the cache again once inside it.
			synchronized (org.omg.CORBA.TypeCode.class) {
				if (__typeCode == null) {
					if (__active) {
						// Reached when the same thread re-enters type during the build, for
						// instance through a member's helper; the recursive TypeCode refers back
						// to this struct by its repository id.
						return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
					}
					__active = true;
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[4];
					org.omg.CORBA.TypeCode _tcOf_members0 = null;
					_tcOf_members0 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
					// dataType is described as a 32-bit long aliased to i_Type_t, which matches
					// the write_long used in write.
					_tcOf_members0 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Type_tHelper.id(), "i_Type_t", _tcOf_members0);
					_members[0] = new org.omg.CORBA.StructMember(
						"dataType",
						_tcOf_members0,
						null);
					org.omg.CORBA.TypeCode _tcOf_members1 = null;
					_tcOf_members1 = com.telrazo.appliance.ssm.i_SplitPosition_uHelper.type();
					_members[1] = new org.omg.CORBA.StructMember(
						"position",
						_tcOf_members1,
						null);
					org.omg.CORBA.TypeCode _tcOf_members2 = null;
					_tcOf_members2 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
					// Both size fields use an unsigned long long aliased to i_FileSize_t.
					_tcOf_members2 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_FileSize_tHelper.id(), "i_FileSize_t", _tcOf_members2);
					_members[2] = new org.omg.CORBA.StructMember(
						"splitOffset",
						_tcOf_members2,
						null);
					org.omg.CORBA.TypeCode _tcOf_members3 = null;
					_tcOf_members3 = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulonglong);
					_tcOf_members3 = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_FileSize_tHelper.id(), "i_FileSize_t", _tcOf_members3);
					_members[3] = new org.omg.CORBA.StructMember(
						"splitSize",
						_tcOf_members3,
						null);
					__typeCode = org.omg.CORBA.ORB.init().create_struct_tc(com.telrazo.appliance.ssm.i_MediumPos_tHelper.id(),"i_MediumPos_t",_members);
					// Cleared once the finished TypeCode is cached, so later calls return at the
					// first null check.
					__active = false;
				}
			}
		}
		return __typeCode;
	}

	public static String id() {
		return _id;
	}

	private static String _id = "IDL:ssm/i_MediumPos_t:1.0";

	public static com.telrazo.appliance.ssm.i_MediumPos_t read(org.omg.CORBA.portable.InputStream istream) {
		com.telrazo.appliance.ssm.i_MediumPos_t value = new com.telrazo.appliance.ssm.i_MediumPos_t();
		value.dataType = (int)istream.read_long();
		value.position = com.telrazo.appliance.ssm.i_SplitPosition_uHelper.read(istream);
		// read_ulonglong returns a Java long, so values above Long.MAX_VALUE arrive negative; the
		// cast changes nothing.
		value.splitOffset = (long)istream.read_ulonglong();
		value.splitSize = (long)istream.read_ulonglong();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_MediumPos_t value) {
		ostream.write_long((int)value.dataType);
		com.telrazo.appliance.ssm.i_SplitPosition_uHelper.write(ostream, value.position);
		ostream.write_ulonglong((long)value.splitOffset);
		ostream.write_ulonglong((long)value.splitSize);
	}

}
