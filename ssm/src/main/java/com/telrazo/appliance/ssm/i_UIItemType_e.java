/*
 * Three-member CORBA enumeration whose members are single instances keyed by codes 0 to 2, and the
 * constructor stores each one in the static table that from_int indexes.
 */
package com.telrazo.appliance.ssm;

public class i_UIItemType_e implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  /**
   * This is declared before the constants so it exists when their constructors write into it,
   * because static fields initialize from top to bottom.
   */
  private static com.telrazo.appliance.ssm.i_UIItemType_e[] __array = new com.telrazo.appliance.ssm.i_UIItemType_e [__size];

  public static final int _uiitem_UNKNOWN = 0;
  public static final com.telrazo.appliance.ssm.i_UIItemType_e uiitem_UNKNOWN = new com.telrazo.appliance.ssm.i_UIItemType_e (_uiitem_UNKNOWN);
  public static final int _uiitem_CELL = 1;
  public static final com.telrazo.appliance.ssm.i_UIItemType_e uiitem_CELL = new com.telrazo.appliance.ssm.i_UIItemType_e (_uiitem_CELL);
  public static final int _uiitem_TABLE = 2;
  public static final com.telrazo.appliance.ssm.i_UIItemType_e uiitem_TABLE = new com.telrazo.appliance.ssm.i_UIItemType_e (_uiitem_TABLE);

  public int value ()
  {
    return __value;
  }

  public static com.telrazo.appliance.ssm.i_UIItemType_e from_int (int value)
  {
    // Example: from_int(2) yields uiitem_TABLE, while 3 throws BAD_PARAM.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected i_UIItemType_e (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
