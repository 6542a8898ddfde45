package com.telrazo.appliance.ssm;

/**
 * No member name is known to any caller. The one member only gives senders of
 * i_JobParams a value for bufType; its name is a placeholder.
 */
public class i_BufType_t implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 1;
  private static com.telrazo.appliance.ssm.i_BufType_t[] __array = new com.telrazo.appliance.ssm.i_BufType_t [__size];

  public static final int _i_buf_0 = 0;
  public static final com.telrazo.appliance.ssm.i_BufType_t i_buf_0 = new com.telrazo.appliance.ssm.i_BufType_t (_i_buf_0);

  public int value ()
  {
    return __value;
  }

  public static com.telrazo.appliance.ssm.i_BufType_t from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected i_BufType_t (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
