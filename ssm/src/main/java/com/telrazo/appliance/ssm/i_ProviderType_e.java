/*
 * Three-valued enumeration of provider kinds, coded 0 to 2 with i_INVALID_PROVIDER as 0. Each
 * instance is stored in __array at its code when the class loads.
 */
package com.telrazo.appliance.ssm;

public class i_ProviderType_e implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 3;
  private static i_ProviderType_e[] __array = new i_ProviderType_e [__size];

  public static final int _i_INVALID_PROVIDER = 0;
  public static final i_ProviderType_e i_INVALID_PROVIDER = new i_ProviderType_e(_i_INVALID_PROVIDER);
  public static final int _i_KEY_PROVIDER = 1;
  public static final i_ProviderType_e i_KEY_PROVIDER = new i_ProviderType_e(_i_KEY_PROVIDER);
  public static final int _i_DATA_PROVIDER = 2;
  public static final i_ProviderType_e i_DATA_PROVIDER = new i_ProviderType_e(_i_DATA_PROVIDER);
      
  public int value ()
  {
    return __value;
  }

  /**
   * For example, from_int(2) gives i_DATA_PROVIDER, and from_int(3) throws BAD_PARAM.
   */
  public static i_ProviderType_e from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected i_ProviderType_e (int value) 
  {
    __value = value;
    __array[__value] = this;
  }
}
