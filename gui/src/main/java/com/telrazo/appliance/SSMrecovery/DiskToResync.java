/*
 * Mutable record tying a barcode string to one of three ResyncState values (FAILED, OFFLINE,
 * MISSING) and a cantUnlock flag, which stays false unless the three-argument constructor or the
 * setter sets it.
 */
package com.telrazo.appliance.SSMrecovery;

public class DiskToResync
{
   public static enum ResyncState
   {
      FAILED, OFFLINE, MISSING
   }

   private boolean cantUnlock = false;

   public boolean isCantUnlock()
   {
      return cantUnlock;
   }

   public void setCantUnlock(boolean cantUnlock)
   {
      this.cantUnlock = cantUnlock;
   }

   private String barcode;
   private ResyncState state;

   public DiskToResync(String barcode, ResyncState s, boolean cUnlock)
   {
      // Java requires the this(...) call to come first, so the flag can only be assigned after
      // barcode and state are set.
      this(barcode, s);
      cantUnlock = cUnlock;
   }

   public DiskToResync(String barcode, ResyncState s)
   {
      this.barcode = barcode;
      state = s;
   }

   public String getBarcode()
   {
      return barcode;
   }

   public void setBarcode(String b)
   {
      barcode = b;
   }

   public ResyncState getState()
   {
      return state;
   }

   public void setState(ResyncState s)
   {
      state = s;
   }
}
