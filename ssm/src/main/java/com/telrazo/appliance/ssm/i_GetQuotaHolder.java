/*
 * Carries a quota service reference as an out or inout parameter. The public value field starts as
 * null and is marshalled through the helper.
 */
package com.telrazo.appliance.ssm;

public final class i_GetQuotaHolder implements org.omg.CORBA.portable.Streamable
{
   public i_GetQuota value = null;

   public i_GetQuotaHolder ()
   {
   }

   public i_GetQuotaHolder (i_GetQuota initialValue)
   {
     value = initialValue;
   }

   public void _read (org.omg.CORBA.portable.InputStream i)
   {
     value = com.telrazo.appliance.ssm.i_GetQuotaHelper.read (i);
   }

   public void _write (org.omg.CORBA.portable.OutputStream o)
   {
     com.telrazo.appliance.ssm.i_GetQuotaHelper.write (o, value);
   }

   public org.omg.CORBA.TypeCode _type ()
   {
     return com.telrazo.appliance.ssm.i_GetQuotaHelper.type ();
   }

}
