/*
 * Represents a five-valued CORBA enum as a class with one shared instance per value 0 to 4, so
 * instances can be compared with ==. Each constructor call registers its instance in a static
 * table, which from_int uses to map a wire integer back to that instance.
 */
package com.telrazo.appliance.ssm;

/**
 * Callers treat the values 0 to 4 as existing partitions; the member names are
 * placeholders.
 */
public class i_PartitionStatus_e implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  private static int __size = 5;
  /**
   * Must be declared before the constants, because static initializers run in source order and
   * each constructor writes into this array.
   */
  private static com.telrazo.appliance.ssm.i_PartitionStatus_e[] __array = new com.telrazo.appliance.ssm.i_PartitionStatus_e [__size];

  public static final int _i_ps_0 = 0;
  public static final com.telrazo.appliance.ssm.i_PartitionStatus_e i_ps_0 = new com.telrazo.appliance.ssm.i_PartitionStatus_e (_i_ps_0);
  public static final int _i_ps_1 = 1;
  public static final com.telrazo.appliance.ssm.i_PartitionStatus_e i_ps_1 = new com.telrazo.appliance.ssm.i_PartitionStatus_e (_i_ps_1);
  public static final int _i_ps_2 = 2;
  public static final com.telrazo.appliance.ssm.i_PartitionStatus_e i_ps_2 = new com.telrazo.appliance.ssm.i_PartitionStatus_e (_i_ps_2);
  public static final int _i_ps_3 = 3;
  public static final com.telrazo.appliance.ssm.i_PartitionStatus_e i_ps_3 = new com.telrazo.appliance.ssm.i_PartitionStatus_e (_i_ps_3);
  public static final int _i_ps_4 = 4;
  public static final com.telrazo.appliance.ssm.i_PartitionStatus_e i_ps_4 = new com.telrazo.appliance.ssm.i_PartitionStatus_e (_i_ps_4);

  public int value ()
  {
    return __value;
  }

  /**
   * Values outside 0 to 4, such as 5 or -1, throw BAD_PARAM instead of returning null.
   */
  public static com.telrazo.appliance.ssm.i_PartitionStatus_e from_int (int value)
  {
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected i_PartitionStatus_e (int value)
  {
    __value = value;
    __array[__value] = this;
  }
}
