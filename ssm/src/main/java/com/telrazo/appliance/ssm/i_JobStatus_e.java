/*
 * Represents the seven job states as singleton instances indexed by ordinal. Because from_int
 * hands back the same instances, values can be compared by reference after being rebuilt from a
 * wire integer.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.portable.IDLEntity;

public class i_JobStatus_e implements IDLEntity {
  public        int   value (){
    return __value;
  }

  /**
   * from_int(5) returns job_FORCED_ABORT; 7 is past __size and throws BAD_PARAM.
   */
  public static i_JobStatus_e from_int (int value) {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  private    int   __value;
  /**
   * __size must equal the number of constants below, or a constructor would index past __array
   * during class initialization.
   */
  private static int        __size = 7;
  private static i_JobStatus_e[] __array = new i_JobStatus_e [__size];

  public static final int _job_NOT_STARTED = 0;
  public static final i_JobStatus_e job_NOT_STARTED = new i_JobStatus_e (_job_NOT_STARTED);
  public static final int _job_STARTED = 1;
  public static final i_JobStatus_e job_STARTED = new i_JobStatus_e (_job_STARTED);
  public static final int _job_PRE_MED_PROC = 2;
  public static final i_JobStatus_e job_PRE_MED_PROC = new i_JobStatus_e (_job_PRE_MED_PROC);
  public static final int _job_MED_PROC = 3;
  public static final i_JobStatus_e job_MED_PROC = new i_JobStatus_e (_job_MED_PROC);
  public static final int _job_POST_MED_PROC = 4;
  public static final i_JobStatus_e job_POST_MED_PROC = new i_JobStatus_e (_job_POST_MED_PROC);
  public static final int _job_FORCED_ABORT = 5;
  public static final i_JobStatus_e job_FORCED_ABORT = new i_JobStatus_e (_job_FORCED_ABORT);
  public static final int _job_NA = 6;
  public static final i_JobStatus_e job_NA = new i_JobStatus_e (_job_NA);

  /**
   * Protected, so values are created only by this class and its subclasses; each call registers
   * itself at its ordinal.
   */
  protected i_JobStatus_e (int value) {
    __value = value;
    __array[__value] = this;
  }
}
