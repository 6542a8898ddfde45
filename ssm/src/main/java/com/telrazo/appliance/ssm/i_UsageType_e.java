/*
 * Represents a two-member enum as a class with one shared instance per ordinal, so from_int maps a
 * wire integer back to that same instance and values compare by identity.
 */
package com.telrazo.appliance.ssm;

public class i_UsageType_e implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 2;
  /**
   * The constructor fills this array as each constant is created. It must be declared above
   * UsageLimit and UsageReading so it is allocated first during static initialisation.
   */
  private static com.telrazo.appliance.ssm.i_UsageType_e[] __array = new com.telrazo.appliance.ssm.i_UsageType_e [__size];

  public static final int _UsageLimit = 0;
  public static final com.telrazo.appliance.ssm.i_UsageType_e UsageLimit = new com.telrazo.appliance.ssm.i_UsageType_e (_UsageLimit);
  public static final int _UsageReading = 1;
  public static final com.telrazo.appliance.ssm.i_UsageType_e UsageReading = new com.telrazo.appliance.ssm.i_UsageType_e (_UsageReading);

  public int value ()
  {
    return __value;
  }

  public static com.telrazo.appliance.ssm.i_UsageType_e from_int (int value)
  {
    // Any value outside 0..1 raises BAD_PARAM; for example, 1 returns UsageReading and 2 throws.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected i_UsageType_e (int value)
  {
    __value = value;
    // register the instance so from_int can look it up
    __array[__value] = this;
  }
}
