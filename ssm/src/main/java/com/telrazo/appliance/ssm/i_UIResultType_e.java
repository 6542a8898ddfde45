/*
 * Five-member CORBA enumeration of result kinds with codes 0 to 4. Each member is one shared
 * instance, the constructor records it in a static table, and from_int turns a wire code back into
 * that instance.
 */
package com.telrazo.appliance.ssm;

public class i_UIResultType_e implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 5;
  /**
   * This must stay above the constants, because their constructors fill it during class
   * initialization, which runs in textual order.
   */
  private static com.telrazo.appliance.ssm.i_UIResultType_e[] __array = new com.telrazo.appliance.ssm.i_UIResultType_e [__size];

  public static final int _uires_NO_TYPE = 0;
  public static final com.telrazo.appliance.ssm.i_UIResultType_e uires_NO_TYPE = new com.telrazo.appliance.ssm.i_UIResultType_e (_uires_NO_TYPE);
  public static final int _uires_BOOL = 1;
  public static final com.telrazo.appliance.ssm.i_UIResultType_e uires_BOOL = new com.telrazo.appliance.ssm.i_UIResultType_e (_uires_BOOL);
  public static final int _uires_NUM = 2;
  public static final com.telrazo.appliance.ssm.i_UIResultType_e uires_NUM = new com.telrazo.appliance.ssm.i_UIResultType_e (_uires_NUM);
  public static final int _uires_TEXT = 3;
  public static final com.telrazo.appliance.ssm.i_UIResultType_e uires_TEXT = new com.telrazo.appliance.ssm.i_UIResultType_e (_uires_TEXT);
  public static final int _uires_RAW = 4;
  public static final com.telrazo.appliance.ssm.i_UIResultType_e uires_RAW = new com.telrazo.appliance.ssm.i_UIResultType_e (_uires_RAW);

  public int value ()
  {
    return __value;
  }

  public static com.telrazo.appliance.ssm.i_UIResultType_e from_int (int value)
  {
    // Example: from_int(4) returns uires_RAW, while 5 or any negative code throws BAD_PARAM.
    // Adding a member means raising __size as well.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected i_UIResultType_e (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
