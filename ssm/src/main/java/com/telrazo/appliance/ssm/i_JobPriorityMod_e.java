/*
 * Represents a three-value CORBA enum as singleton instances, one per ordinal, which from_int
 * looks up by index.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.portable.IDLEntity;

public class i_JobPriorityMod_e implements IDLEntity {
  public        int   value (){
    return __value;
  }

  /**
   * from_int(1) returns jp_ABSOLUTE, while 3 or -1 throws BAD_PARAM.
   */
  public static i_JobPriorityMod_e from_int (int value) {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  /**
   * __size and __array are declared before the constants because each constructor stores itself
   * into __array during static initialization, which runs in textual order.
   */
  private    int   __value;
  private static int        __size = 3;
  private static i_JobPriorityMod_e[] __array = new i_JobPriorityMod_e [__size];

  public static final int _jp_RELATIVE = 0;
  public static final i_JobPriorityMod_e jp_RELATIVE = new i_JobPriorityMod_e (_jp_RELATIVE);
  public static final int _jp_ABSOLUTE = 1;
  public static final i_JobPriorityMod_e jp_ABSOLUTE = new i_JobPriorityMod_e (_jp_ABSOLUTE);
  public static final int _jp_UNKNOWN = 2;
  public static final i_JobPriorityMod_e jp_UNKNOWN = new i_JobPriorityMod_e (_jp_UNKNOWN);

  protected i_JobPriorityMod_e (int value) {
    __value = value;
    __array[__value] = this;
  }
}
