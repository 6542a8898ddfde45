/*
 * Holds an HSM reference for out and inout parameters. value starts as null and is marshalled
 * through the helper in _read and _write.
 */
package com.telrazo.appliance.ssm;

public final class i_HSMHolder implements org.omg.CORBA.portable.Streamable
{
   public i_HSM value = null;

   public i_HSMHolder ()
   {
   }

   public i_HSMHolder (i_HSM initialValue)
   {
     value = initialValue;
   }

   public void _read (org.omg.CORBA.portable.InputStream i)
   {
     value = com.telrazo.appliance.ssm.i_HSMHelper.read (i);
   }

   public void _write (org.omg.CORBA.portable.OutputStream o)
   {
     com.telrazo.appliance.ssm.i_HSMHelper.write (o, value);
   }

   public org.omg.CORBA.TypeCode _type ()
   {
     return com.telrazo.appliance.ssm.i_HSMHelper.type ();
   }

}
