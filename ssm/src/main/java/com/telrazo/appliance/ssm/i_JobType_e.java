/*
 * Represents the job-type CORBA enum as twenty-two singleton instances, each built during class
 * initialization and stored in a static array at its ordinal. from_int maps an integer read from
 * the wire back to the shared instance, and value gives the integer to send, so the pair
 * round-trips every constant.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.portable.IDLEntity;

public class i_JobType_e implements IDLEntity {
  public        int   value (){
    return __value;
  }

  /**
   * Bounds are checked before indexing: from_int(0) returns job_UNKNOWN and from_int(21) returns
   * job_SENTINEL, while 22 or any negative number throws BAD_PARAM rather than
   * ArrayIndexOutOfBoundsException.
   */
  public static i_JobType_e from_int (int value) {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * The ordinal of this instance, equal to the matching underscore-prefixed int constant.
   */
  private    int   __value;
  /**
   * Must match the count of constants, 0 through 21, so that from_int and the array agree with
   * them.
   */
  private static int        __size = 22;
  /**
   * Has to be initialized before the constants, because static fields initialize in textual order
   * and each constructor writes into this array.
   */
  private static i_JobType_e[] __array = new i_JobType_e [__size];

  /**
   * Each int constant is the ordinal and can be used in switch statements; the object constant
   * beside it is built with that same number.
   */
  public static final int _job_UNKNOWN = 0;
  public static final i_JobType_e job_UNKNOWN = new i_JobType_e (_job_UNKNOWN);
  public static final int _job_RECALL = 1;
  public static final i_JobType_e job_RECALL = new i_JobType_e (_job_RECALL);
  public static final int _job_MIGRATION = 2;
  public static final i_JobType_e job_MIGRATION = new i_JobType_e (_job_MIGRATION);
  public static final int _job_REORG = 3;
  public static final i_JobType_e job_REORG = new i_JobType_e (_job_REORG);
  public static final int _job_ADMIN = 4;
  public static final i_JobType_e job_ADMIN = new i_JobType_e (_job_ADMIN);
  public static final int _job_BACKUP = 5;
  public static final i_JobType_e job_BACKUP = new i_JobType_e (_job_BACKUP);
  public static final int _job_KEYPAGE = 6;
  public static final i_JobType_e job_KEYPAGE = new i_JobType_e (_job_KEYPAGE);
  public static final int _job_KEYPAGE_RESYNC = 7;
  public static final i_JobType_e job_KEYPAGE_RESYNC = new i_JobType_e (_job_KEYPAGE_RESYNC);
  public static final int _job_RECOVERY = 8;
  public static final i_JobType_e job_RECOVERY = new i_JobType_e (_job_RECOVERY);
  public static final int _job_MAINT = 9;
  public static final i_JobType_e job_MAINT = new i_JobType_e (_job_MAINT);
  public static final int _job_INIT = 10;
  public static final i_JobType_e job_INIT = new i_JobType_e (_job_INIT);
  public static final int _job_RESYNC = 11;
  public static final i_JobType_e job_RESYNC = new i_JobType_e (_job_RESYNC);
  public static final int _job_SCAN = 12;
  public static final i_JobType_e job_SCAN = new i_JobType_e (_job_SCAN);
  public static final int _job_REPLACE = 13;
  public static final i_JobType_e job_REPLACE = new i_JobType_e (_job_REPLACE);
  public static final int _job_READSECTOR = 14;
  public static final i_JobType_e job_READSECTOR = new i_JobType_e (_job_READSECTOR);
  public static final int _job_INVENTORY = 15;
  public static final i_JobType_e job_INVENTORY = new i_JobType_e (_job_INVENTORY);
  public static final int _job_MIGCOPY = 16;
  public static final i_JobType_e job_MIGCOPY = new i_JobType_e (_job_MIGCOPY);
  public static final int _job_REPLICATION = 17;
  public static final i_JobType_e job_REPLICATION = new i_JobType_e (_job_REPLICATION);
  public static final int _job_CLOSEARCHIVE = 18;
  public static final i_JobType_e job_CLOSEARCHIVE = new i_JobType_e (_job_CLOSEARCHIVE);
  public static final int _job_BCKGRND_RECALL = 19;
  public static final i_JobType_e job_BCKGRND_RECALL = new i_JobType_e (_job_BCKGRND_RECALL);
  public static final int _job_MAG_FILL = 20;
  public static final i_JobType_e job_MAG_FILL = new i_JobType_e (_job_MAG_FILL);
  public static final int _job_SENTINEL = 21;
  public static final i_JobType_e job_SENTINEL = new i_JobType_e (_job_SENTINEL);

  /**
   * Protected, so values come only from this class or a subclass; storing this at __array[value]
   * is what makes from_int return the same object.
   */
  protected i_JobType_e (int value) {
    __value = value;
    __array[__value] = this;
  }
}
