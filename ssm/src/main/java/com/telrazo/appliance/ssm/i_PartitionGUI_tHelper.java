/*
 * Converts the i_PartitionGUI_t struct, which holds a partition's name, its client list and about
 * fifty numeric and boolean settings, to and from CORBA streams and Any values. write lays the
 * fields out in a fixed order, and read consumes them in that same order. type() builds a matching
 * 51-member struct TypeCode once and caches it in static state. insert and extract go through
 * write and read, so the three member orders must stay aligned. Adding, removing or moving a field
 * in one place without the others shifts every later field on the wire.
 */
package com.telrazo.appliance.ssm;

abstract public class i_PartitionGUI_tHelper
{
  /**
   * Repository id of the struct. id() returns it, the struct TypeCode is built with it, and a
   * re-entrant type() call uses it to name the recursive placeholder.
   */
  private static String  _id = "IDL:ssm/i_PartitionGUI_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_PartitionGUI_t that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Turning the written bytes into an input stream and reading them in is what fills the Any
    // with the value. The TypeCode set just above is passed again here, and both come from the
    // cached type().
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes the Any's contents with read without first comparing the Any's TypeCode with type().
   * The Any must already hold data in this struct's layout, or fields are decoded from the wrong
   * positions.
   */
  public static com.telrazo.appliance.ssm.i_PartitionGUI_t extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached struct TypeCode. It is null until the first complete build in type(), then reused by
   * every later call.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type() is building the member list, so a nested call on the same thread can
   * tell it has re-entered.
   */
  private static boolean __active = false;
  /**
   * Builds the TypeCode on first use and returns the cached one afterwards. The static
   * synchronized modifier locks this helper class. The inner block also locks TypeCode.class, the
   * same lock the other struct helpers in this package take, so builds of different struct
   * TypeCodes do not interleave.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Monitors are reentrant, so reaching here with __active set means this same thread
          // called type() again while the members were still being built. It gets a recursive
          // placeholder TypeCode named by _id instead of recursing forever, and that placeholder
          // is not cached.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Fifty-one members, indexed 0 to 50 in the same order that read and write handle the
          // fields. The array size must change with any added or removed member.
          org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember [51];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 gives an unbounded string TypeCode; PartitionName and archiveKey both use
          // it.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "PartitionName",
            _tcOf_members0,
            null);
          // The element TypeCode comes from the client struct's own helper and is wrapped in an
          // unbounded sequence. This matches the length-prefixed array that write emits for
          // clients.
          _tcOf_members0 = com.telrazo.appliance.ssm.i_PMClientGUI_tHelper.type ();
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "clients",
            _tcOf_members0,
            null);
          // tk_long is a 32-bit signed value, read and written as a Java int; most numeric
          // settings use it.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "minFileAge",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "minWaitTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "minNumMigFiles",
            _tcOf_members0,
            null);
          // tk_longlong is 64-bit, a Java long. Only minMigSize, maxMigSize, minFileSize and
          // maxMigFileSize use it, matching their read_longlong and write_longlong calls.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[5] = new org.omg.CORBA.StructMember (
            "minMigSize",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "maxWaitTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[7] = new org.omg.CORBA.StructMember (
            "maxNumMigFiles",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[8] = new org.omg.CORBA.StructMember (
            "maxMigSize",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[9] = new org.omg.CORBA.StructMember (
            "trigMigInterval",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[10] = new org.omg.CORBA.StructMember (
            "maxNumActiveMig",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[11] = new org.omg.CORBA.StructMember (
            "highWaterMark",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[12] = new org.omg.CORBA.StructMember (
            "lowWaterMark",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[13] = new org.omg.CORBA.StructMember (
            "criticalWaterMark",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[14] = new org.omg.CORBA.StructMember (
            "fsReadOnlyWaterMark",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[15] = new org.omg.CORBA.StructMember (
            "fsReadOnlyNoRecallWaterMark",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[16] = new org.omg.CORBA.StructMember (
            "releaseInterval",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[17] = new org.omg.CORBA.StructMember (
            "migRetentionTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[18] = new org.omg.CORBA.StructMember (
            "recallRetentionTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[19] = new org.omg.CORBA.StructMember (
            "minFileSize",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[20] = new org.omg.CORBA.StructMember (
            "recallTimeOut",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[21] = new org.omg.CORBA.StructMember (
            "maxNumDrives",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[22] = new org.omg.CORBA.StructMember (
            "maxNumDrivesRecall",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[23] = new org.omg.CORBA.StructMember (
            "maxNumDrivesMigration",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[24] = new org.omg.CORBA.StructMember (
            "maxNumDrivesReorg",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[25] = new org.omg.CORBA.StructMember (
            "maxNumDrivesRecovery",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[26] = new org.omg.CORBA.StructMember (
            "maxNumDrivesMaint",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[27] = new org.omg.CORBA.StructMember (
            "reserveNumDrives",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[28] = new org.omg.CORBA.StructMember (
            "reserveNumDrivesRecall",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[29] = new org.omg.CORBA.StructMember (
            "reserveNumDrivesMigration",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[30] = new org.omg.CORBA.StructMember (
            "reserveNumDrivesReorg",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[31] = new org.omg.CORBA.StructMember (
            "reserveNumDrivesRecovery",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[32] = new org.omg.CORBA.StructMember (
            "reserveNumDrivesMaint",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[33] = new org.omg.CORBA.StructMember (
            "maxNumJobs",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[34] = new org.omg.CORBA.StructMember (
            "partitionPriority",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[35] = new org.omg.CORBA.StructMember (
            "recallPriority",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[36] = new org.omg.CORBA.StructMember (
            "migrationPriority",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[37] = new org.omg.CORBA.StructMember (
            "migCopyPriority",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[38] = new org.omg.CORBA.StructMember (
            "reorgPriority",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[39] = new org.omg.CORBA.StructMember (
            "recoveryPriority",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[40] = new org.omg.CORBA.StructMember (
            "maintPriority",
            _tcOf_members0,
            null);
          // Members 41 to 46 and member 50 are tk_boolean, each one octet on the wire.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[41] = new org.omg.CORBA.StructMember (
            "optSingleOpenVol",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[42] = new org.omg.CORBA.StructMember (
            "optReleaseAfterMig",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[43] = new org.omg.CORBA.StructMember (
            "optNoMigSplit",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[44] = new org.omg.CORBA.StructMember (
            "optAllowSetSplit",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[45] = new org.omg.CORBA.StructMember (
            "optNeverRelease",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[46] = new org.omg.CORBA.StructMember (
            "udoguardEnabled",
            _tcOf_members0,
            null);
          // An unbounded sequence of octets, which Java holds as byte[]; udoguardPwd is the only
          // such member.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[47] = new org.omg.CORBA.StructMember (
            "udoguardPwd",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[48] = new org.omg.CORBA.StructMember (
            "archiveKey",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[49] = new org.omg.CORBA.StructMember (
            "maxMigFileSize",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[50] = new org.omg.CORBA.StructMember (
            "encryptionEnabled",
            _tcOf_members0,
            null);
          // Builds the struct TypeCode with the repository id and the simple name
          // i_PartitionGUI_t, then stores it so later calls skip the whole build.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_PartitionGUI_tHelper.id (), "i_PartitionGUI_t", _members0);
          // Cleared only after the cache is set, so a nested call during the build sees __active
          // and never a half-built cache.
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
   * Decodes one struct by reading every field in declaration order. No field is tagged on the
   * wire, so this order must match write exactly. For example, a stream that starts with the name
   * and then a count of 2 yields two client structs, read through their helper, before minFileAge.
   */
  public static com.telrazo.appliance.ssm.i_PartitionGUI_t read (org.omg.CORBA.portable.InputStream istream)
  {
    com.telrazo.appliance.ssm.i_PartitionGUI_t value = new com.telrazo.appliance.ssm.i_PartitionGUI_t ();
    value.PartitionName = istream.read_string ();
    // Count of clients, sent ahead of the elements. A count of 0 yields an empty array and the
    // loop body never runs. A negative count makes the array allocation throw
    // NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value.clients = new com.telrazo.appliance.ssm.i_PMClientGUI_t[_len0];
    for (int _o1 = 0;_o1 < value.clients.length; ++_o1)
    {
      // Each element is decoded in turn by the client struct's helper from the same stream.
      value.clients[_o1] = com.telrazo.appliance.ssm.i_PMClientGUI_tHelper.read (istream);
    }
    // From here on, each read_long or read_longlong must follow the 32-bit or 64-bit kind given in
    // type(). Swapping one for the other would misplace every later field.
    value.minFileAge = istream.read_long ();
    value.minWaitTime = istream.read_long ();
    value.minNumMigFiles = istream.read_long ();
    value.minMigSize = istream.read_longlong ();
    value.maxWaitTime = istream.read_long ();
    value.maxNumMigFiles = istream.read_long ();
    value.maxMigSize = istream.read_longlong ();
    value.trigMigInterval = istream.read_long ();
    value.maxNumActiveMig = istream.read_long ();
    value.highWaterMark = istream.read_long ();
    value.lowWaterMark = istream.read_long ();
    value.criticalWaterMark = istream.read_long ();
    value.fsReadOnlyWaterMark = istream.read_long ();
    value.fsReadOnlyNoRecallWaterMark = istream.read_long ();
    value.releaseInterval = istream.read_long ();
    value.migRetentionTime = istream.read_long ();
    value.recallRetentionTime = istream.read_long ();
    value.minFileSize = istream.read_longlong ();
    value.recallTimeOut = istream.read_long ();
    value.maxNumDrives = istream.read_long ();
    value.maxNumDrivesRecall = istream.read_long ();
    value.maxNumDrivesMigration = istream.read_long ();
    value.maxNumDrivesReorg = istream.read_long ();
    value.maxNumDrivesRecovery = istream.read_long ();
    value.maxNumDrivesMaint = istream.read_long ();
    value.reserveNumDrives = istream.read_long ();
    value.reserveNumDrivesRecall = istream.read_long ();
    value.reserveNumDrivesMigration = istream.read_long ();
    value.reserveNumDrivesReorg = istream.read_long ();
    value.reserveNumDrivesRecovery = istream.read_long ();
    value.reserveNumDrivesMaint = istream.read_long ();
    value.maxNumJobs = istream.read_long ();
    value.partitionPriority = istream.read_long ();
    value.recallPriority = istream.read_long ();
    value.migrationPriority = istream.read_long ();
    value.migCopyPriority = istream.read_long ();
    value.reorgPriority = istream.read_long ();
    value.recoveryPriority = istream.read_long ();
    value.maintPriority = istream.read_long ();
    // Six option flags follow as booleans, in the same order as members 41 to 46.
    value.optSingleOpenVol = istream.read_boolean ();
    value.optReleaseAfterMig = istream.read_boolean ();
    value.optNoMigSplit = istream.read_boolean ();
    value.optAllowSetSplit = istream.read_boolean ();
    value.optNeverRelease = istream.read_boolean ();
    value.udoguardEnabled = istream.read_boolean ();
    // The udoguardPwd byte count precedes its bytes, and read_octet_array then fills the new array
    // in one call. A 16-byte value, for example, is read as a count of 16 followed by 16 octets.
    int _len1 = istream.read_long ();
    value.udoguardPwd = new byte[_len1];
    istream.read_octet_array (value.udoguardPwd, 0, _len1);
    value.archiveKey = istream.read_string ();
    value.maxMigFileSize = istream.read_longlong ();
    // encryptionEnabled is the last field, and nothing after it belongs to this struct.
    value.encryptionEnabled = istream.read_boolean ();
    return value;
  }

  /**
   * Encodes the struct field by field in the order read expects. clients and udoguardPwd must be
   * non-null arrays, because their length is taken before anything for them is written. A null
   * array throws NullPointerException after the earlier fields are already on the stream.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_PartitionGUI_t value)
  {
    ostream.write_string (value.PartitionName);
    // Writes the element count first so read can size the array, then each client through its
    // helper. An empty array writes just the count 0.
    ostream.write_long (value.clients.length);
    for (int _i0 = 0;_i0 < value.clients.length; ++_i0)
    {
      com.telrazo.appliance.ssm.i_PMClientGUI_tHelper.write (ostream, value.clients[_i0]);
    }
    ostream.write_long (value.minFileAge);
    ostream.write_long (value.minWaitTime);
    ostream.write_long (value.minNumMigFiles);
    ostream.write_longlong (value.minMigSize);
    ostream.write_long (value.maxWaitTime);
    ostream.write_long (value.maxNumMigFiles);
    ostream.write_longlong (value.maxMigSize);
    ostream.write_long (value.trigMigInterval);
    ostream.write_long (value.maxNumActiveMig);
    ostream.write_long (value.highWaterMark);
    ostream.write_long (value.lowWaterMark);
    ostream.write_long (value.criticalWaterMark);
    ostream.write_long (value.fsReadOnlyWaterMark);
    ostream.write_long (value.fsReadOnlyNoRecallWaterMark);
    ostream.write_long (value.releaseInterval);
    ostream.write_long (value.migRetentionTime);
    ostream.write_long (value.recallRetentionTime);
    ostream.write_longlong (value.minFileSize);
    ostream.write_long (value.recallTimeOut);
    ostream.write_long (value.maxNumDrives);
    ostream.write_long (value.maxNumDrivesRecall);
    ostream.write_long (value.maxNumDrivesMigration);
    ostream.write_long (value.maxNumDrivesReorg);
    ostream.write_long (value.maxNumDrivesRecovery);
    ostream.write_long (value.maxNumDrivesMaint);
    ostream.write_long (value.reserveNumDrives);
    ostream.write_long (value.reserveNumDrivesRecall);
    ostream.write_long (value.reserveNumDrivesMigration);
    ostream.write_long (value.reserveNumDrivesReorg);
    ostream.write_long (value.reserveNumDrivesRecovery);
    ostream.write_long (value.reserveNumDrivesMaint);
    ostream.write_long (value.maxNumJobs);
    ostream.write_long (value.partitionPriority);
    ostream.write_long (value.recallPriority);
    ostream.write_long (value.migrationPriority);
    ostream.write_long (value.migCopyPriority);
    ostream.write_long (value.reorgPriority);
    ostream.write_long (value.recoveryPriority);
    ostream.write_long (value.maintPriority);
    ostream.write_boolean (value.optSingleOpenVol);
    ostream.write_boolean (value.optReleaseAfterMig);
    ostream.write_boolean (value.optNoMigSplit);
    ostream.write_boolean (value.optAllowSetSplit);
    ostream.write_boolean (value.optNeverRelease);
    ostream.write_boolean (value.udoguardEnabled);
    // Writes the length and then the raw bytes of udoguardPwd, the octet-sequence form that read
    // reverses with read_octet_array.
    ostream.write_long (value.udoguardPwd.length);
    ostream.write_octet_array (value.udoguardPwd, 0, value.udoguardPwd.length);
    ostream.write_string (value.archiveKey);
    ostream.write_longlong (value.maxMigFileSize);
    ostream.write_boolean (value.encryptionEnabled);
  }

}
