/*
 * Converts a licence-key record to and from CORBA streams and Any values, and supplies the
 * record's CORBA TypeCode. write and read handle the sixteen fields in one fixed order: the
 * licence-type enum, the licence key string, the expiry as a signed 32-bit long, the feature key
 * string, ten unsigned 32-bit counts, then two booleans. type() builds a struct TypeCode whose
 * members follow that same order and caches it in a static field. insert and extract go through
 * write and read, so all four methods and the member table must list the fields identically.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class i_LicenceKeyData_tHelper
{
  /**
   * Repository id that names this struct; type() uses it as the struct id and for the recursive
   * placeholder.
   */
  private static String  _id = "IDL:ssm/i_LicenceKeyData_t:1.0";
  
  /**
   * Encodes the value into a stream created by the Any, tags the Any with type(), then loads the
   * Any from the encoded bytes, so the Any ends up holding the marshalled form.
   */
  public static void insert (Any a, i_LicenceKeyData_t that)
  {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes straight from the Any's stream, so it relies on the Any holding bytes in this struct's
   * layout, as insert leaves them.
   */
  public static i_LicenceKeyData_t extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Stays null until the first type() call and is reused after that.
   */
  private static TypeCode __typeCode = null;
  // Guards against infinite recursion while the struct type code is being built
  private static boolean __active = false;
  /**
   * The method locks the helper class, and the inner block also locks TypeCode.class, which keeps
   * two threads from building type codes at the same time. A re-entrant call made while the build
   * is under way sees __active set and gets a recursive type code for _id instead of starting the
   * build again.
   */
  synchronized public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return ORB.init().create_recursive_tc ( _id ); 
          }
          __active = true;
          // The slot index is the field's wire position and must match the order used by read and
          // write.
          StructMember[] members = new StructMember[16];
          TypeCode _tcOf_members0 = null;
          // The enum member's type code is taken from its own helper so that its label list is
          // defined in one place.
          _tcOf_members0 = i_LicenceType_eHelper.type ();
          members[0] = new StructMember (
            "licenceType", 
            _tcOf_members0, 
            null);
          // A bound of 0 makes this an unbounded string.
          _tcOf_members0 = ORB.init ().create_string_tc (0);
          members[1] = new StructMember (
            "licenceKey", 
            _tcOf_members0, 
            null);
          _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_long);
          // The signed long is wrapped in the i_Time_t alias so that the type code carries the
          // alias name and id instead of a bare long.
          _tcOf_members0 = ORB.init ().create_alias_tc (i_Time_tHelper.id (), "i_Time_t", _tcOf_members0);
          members[2] = new StructMember (
            "expiryDate", 
            _tcOf_members0, 
            null);
          _tcOf_members0 = ORB.init ().create_string_tc (0);
          members[3] = new StructMember (
            "featureKey", 
            _tcOf_members0, 
            null);
          // Each count from here through slot 13 is an unsigned 32-bit value under the i_UInt32_t
          // alias.
          _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_ulong);
          _tcOf_members0 = ORB.init ().create_alias_tc (i_UInt32_tHelper.id (), "i_UInt32_t", _tcOf_members0);
          members[4] = new StructMember (
            "replicationLimitGB", 
            _tcOf_members0, 
            null);
          _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_ulong);
          _tcOf_members0 = ORB.init ().create_alias_tc (i_UInt32_tHelper.id (), "i_UInt32_t", _tcOf_members0);
          members[5] = new StructMember (
            "encryptionLimitGB", 
            _tcOf_members0, 
            null);
          _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_ulong);
          _tcOf_members0 = ORB.init ().create_alias_tc (i_UInt32_tHelper.id (), "i_UInt32_t", _tcOf_members0);
          members[6] = new StructMember (
            "cloudLimitGB", 
            _tcOf_members0, 
            null);
          _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_ulong);
          _tcOf_members0 = ORB.init ().create_alias_tc (i_UInt32_tHelper.id (), "i_UInt32_t", _tcOf_members0);
          members[7] = new StructMember (
            "encryptionUsedGB", 
            _tcOf_members0, 
            null);
          _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_ulong);
          _tcOf_members0 = ORB.init ().create_alias_tc (i_UInt32_tHelper.id (), "i_UInt32_t", _tcOf_members0);
          members[8] = new StructMember (
            "cloudUsedGB", 
            _tcOf_members0, 
            null);
          _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_ulong);
          _tcOf_members0 = ORB.init ().create_alias_tc (i_UInt32_tHelper.id (), "i_UInt32_t", _tcOf_members0);
          members[9] = new StructMember (
            "replicationUsedGB", 
            _tcOf_members0, 
            null);
          _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_ulong);
          _tcOf_members0 = ORB.init ().create_alias_tc (i_UInt32_tHelper.id (), "i_UInt32_t", _tcOf_members0);
          members[10] = new StructMember (
            "licenseVersion", 
            _tcOf_members0, 
            null);
          _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_ulong);
          _tcOf_members0 = ORB.init ().create_alias_tc (i_UInt32_tHelper.id (), "i_UInt32_t", _tcOf_members0);
          members[11] = new StructMember (
            "percentCloudQuota", 
            _tcOf_members0, 
            null);
          _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_ulong);
          _tcOf_members0 = ORB.init ().create_alias_tc (i_UInt32_tHelper.id (), "i_UInt32_t", _tcOf_members0);
          members[12] = new StructMember (
            "percentEncryptionQuota", 
            _tcOf_members0, 
            null);
          _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_ulong);
          _tcOf_members0 = ORB.init ().create_alias_tc (i_UInt32_tHelper.id (), "i_UInt32_t", _tcOf_members0);
          members[13] = new StructMember (
            "slotLimit", 
            _tcOf_members0, 
            null);
          // The two flags are plain booleans with no alias.
          _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_boolean);
          members[14] = new StructMember (
            "cloudLicensed", 
            _tcOf_members0, 
            null);
          _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_boolean);
          members[15] = new StructMember (
            "encryptionLicensed", 
            _tcOf_members0, 
            null);
          // The finished struct type code is stored before __active is cleared, so later calls
          // return the cached object.
          __typeCode = ORB.init ().create_struct_tc ( id (),
                                                      "i_LicenceKeyData_t",
                                                      members); 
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
   * Fields are read in exactly the order write emits them. A licence-type code outside 0 to 2
   * makes from_int throw BAD_PARAM.
   */
  public static i_LicenceKeyData_t read (InputStream istream)
  {
    i_LicenceKeyData_t value = new i_LicenceKeyData_t ();
    value.licenceType = i_LicenceType_eHelper.read (istream);
    value.licenceKey = istream.read_string ();
    value.expiryDate = istream.read_long ();
    value.featureKey = istream.read_string ();
    // read_ulong returns a Java int, so an unsigned value above 2147483647 shows up negative; for
    // example, 3000000000 reads back as -1294967296.
    value.replicationLimitGB = istream.read_ulong ();
    value.encryptionLimitGB = istream.read_ulong ();
    value.cloudLimitGB = istream.read_ulong ();
    value.encryptionUsedGB = istream.read_ulong ();
    value.cloudUsedGB = istream.read_ulong ();
    value.replicationUsedGB = istream.read_ulong ();
    value.licenseVersion = istream.read_ulong ();
    value.percentCloudQuota = istream.read_ulong ();
    value.percentEncryptionQuota = istream.read_ulong ();
    value.slotLimit = istream.read_ulong ();
    value.cloudLicensed = istream.read_boolean ();
    value.encryptionLicensed = istream.read_boolean ();
    return value;
  }

  /**
   * value must not be null, because its fields are dereferenced directly. Any change to the field
   * order here must be mirrored in read and in the member table.
   */
  public static void write (OutputStream ostream, i_LicenceKeyData_t value)
  {
    // The enum goes out as a 32-bit long equal to its value().
    i_LicenceType_eHelper.write (ostream, value.licenceType);
    ostream.write_string (value.licenceKey);
    ostream.write_long (value.expiryDate);
    ostream.write_string (value.featureKey);
    // A negative Java int goes out as its unsigned bit pattern, so -1 is sent as 4294967295.
    ostream.write_ulong (value.replicationLimitGB);
    ostream.write_ulong (value.encryptionLimitGB);
    ostream.write_ulong (value.cloudLimitGB);
    ostream.write_ulong (value.encryptionUsedGB);
    ostream.write_ulong (value.cloudUsedGB);
    ostream.write_ulong (value.replicationUsedGB);
    ostream.write_ulong (value.licenseVersion);
    ostream.write_ulong (value.percentCloudQuota);
    ostream.write_ulong (value.percentEncryptionQuota);
    ostream.write_ulong (value.slotLimit);
    ostream.write_boolean (value.cloudLicensed);
    ostream.write_boolean (value.encryptionLicensed);
  }

}
