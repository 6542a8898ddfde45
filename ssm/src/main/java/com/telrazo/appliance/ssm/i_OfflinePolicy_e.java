/*
 * Integer-backed CORBA enum with four singleton members. Each constant registers itself in a
 * shared array at its ordinal, and from_int looks members up in that array, so decoded values are
 * the very instances held by the constants and can be compared with ==.
 */
package com.telrazo.appliance.ssm;

/**
 * Callers send 1 to 3 (least recently closed, least recently used, most recently closed);
 * the name of 0 is a placeholder.
 */
public class i_OfflinePolicy_e implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 4;
  /**
   * __size and __array are declared above the constants so they are initialised first; if the
   * constants came first, their constructors would store into a null array and class loading would
   * fail.
   */
  private static com.telrazo.appliance.ssm.i_OfflinePolicy_e[] __array = new com.telrazo.appliance.ssm.i_OfflinePolicy_e [__size];

  public static final int _i_op_0 = 0;
  public static final com.telrazo.appliance.ssm.i_OfflinePolicy_e i_op_0 = new com.telrazo.appliance.ssm.i_OfflinePolicy_e (_i_op_0);
  public static final int _i_op_LeastRecentlyClosed = 1;
  public static final com.telrazo.appliance.ssm.i_OfflinePolicy_e i_op_LeastRecentlyClosed = new com.telrazo.appliance.ssm.i_OfflinePolicy_e (_i_op_LeastRecentlyClosed);
  public static final int _i_op_LeastRecentlyUsed = 2;
  public static final com.telrazo.appliance.ssm.i_OfflinePolicy_e i_op_LeastRecentlyUsed = new com.telrazo.appliance.ssm.i_OfflinePolicy_e (_i_op_LeastRecentlyUsed);
  public static final int _i_op_MostRecentlyClosed = 3;
  public static final com.telrazo.appliance.ssm.i_OfflinePolicy_e i_op_MostRecentlyClosed = new com.telrazo.appliance.ssm.i_OfflinePolicy_e (_i_op_MostRecentlyClosed);

  public int value ()
  {
    return __value;
  }

  public static com.telrazo.appliance.ssm.i_OfflinePolicy_e from_int (int value)
  {
    // from_int(2) returns i_op_LeastRecentlyUsed; 4 or -1 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected i_OfflinePolicy_e (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
