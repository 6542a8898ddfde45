/*
 * Models a three-value CORBA enum as fixed singleton instances, each with its int code, and maps
 * codes back to those instances through a shared table.
 */
package com.telrazo.appliance.ssm;

/**
 * cs_DISABLED (0) and cs_ACTIVE (1) are the names callers use; callers also tell a third
 * value (2) apart, whose name is a placeholder.
 */
public class i_CloudStatus_e implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * Declared before the constants so the array exists when each constant's constructor stores
   * itself; moving it below them would leave __array null during those constructors.
   */
  private static com.telrazo.appliance.ssm.i_CloudStatus_e[] __array = new com.telrazo.appliance.ssm.i_CloudStatus_e [__size];

  public static final int _cs_DISABLED = 0;
  public static final com.telrazo.appliance.ssm.i_CloudStatus_e cs_DISABLED = new com.telrazo.appliance.ssm.i_CloudStatus_e (_cs_DISABLED);
  public static final int _cs_ACTIVE = 1;
  public static final com.telrazo.appliance.ssm.i_CloudStatus_e cs_ACTIVE = new com.telrazo.appliance.ssm.i_CloudStatus_e (_cs_ACTIVE);
  public static final int _cs_2 = 2;
  public static final com.telrazo.appliance.ssm.i_CloudStatus_e cs_2 = new com.telrazo.appliance.ssm.i_CloudStatus_e (_cs_2);

  public int value ()
  {
    return __value;
  }

  /**
   * Looks up the singleton for a code, so from_int(1) returns cs_ACTIVE, while from_int(3) or
   * from_int(-1) throws BAD_PARAM.
   */
  public static com.telrazo.appliance.ssm.i_CloudStatus_e from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected i_CloudStatus_e (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
