package com.telrazo.appliance.ssm;

/**
 * No member of this enum is named or sent by any caller, so none is declared.
 */
public class i_fsc_MediaSearchCriteria_e implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 0;
  private static com.telrazo.appliance.ssm.i_fsc_MediaSearchCriteria_e[] __array = new com.telrazo.appliance.ssm.i_fsc_MediaSearchCriteria_e [__size];

  public int value ()
  {
    return __value;
  }

  public static com.telrazo.appliance.ssm.i_fsc_MediaSearchCriteria_e from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected i_fsc_MediaSearchCriteria_e (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
