package com.telrazo.appliance.ssm;

/**
 * No member name is known to any caller. The one member only gives senders of
 * i_UIResultCell_t a value for alignment; its name is a placeholder.
 */
public class i_UIAlignType_e implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 1;
  private static com.telrazo.appliance.ssm.i_UIAlignType_e[] __array = new com.telrazo.appliance.ssm.i_UIAlignType_e [__size];

  public static final int _uialign_0 = 0;
  public static final com.telrazo.appliance.ssm.i_UIAlignType_e uialign_0 = new com.telrazo.appliance.ssm.i_UIAlignType_e (_uialign_0);

  public int value ()
  {
    return __value;
  }

  public static com.telrazo.appliance.ssm.i_UIAlignType_e from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected i_UIAlignType_e (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
