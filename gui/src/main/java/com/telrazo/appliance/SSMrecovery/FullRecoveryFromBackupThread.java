/*
 * Runs a full recovery on a background thread by driving the shared RecoverySession from whatever
 * state it is in: restore if not started, then resync, then rebuild, so a new thread continues
 * where an earlier one stopped. On express platforms only a cloud resync runs, and only when RM
 * reports a positive cloud resync count; the thread then ends before the rebuild. An exception
 * during restore or resync marks RESYNC_FAILED, and one during the rebuild marks REBUILD_FAILED.
 */
package com.telrazo.appliance.SSMrecovery;

import com.telrazo.appliance.ssmif.RM;
import com.telrazo.common.Platform;

import org.apache.log4j.Logger;

public class FullRecoveryFromBackupThread extends Thread
{
   private static Logger logger = Logger.getLogger(FullRecoveryFromBackupThread.class.getName());

   public void run()
   {
      logger.info("run(threadId=" + this.getId() + ")");
      RecoverySession rs = RecoverySession.INSTANCE;
      Platform platform = Platform.INSTANCE;

      try
      {
         if (rs.getState().equals(RecoveryState.NOT_STARTED))
         {
            rs.doRestore();
         }

         if (rs.getState().equals(RecoveryState.PREPARING_FOR_RESYNC))
         {

         	rs.prepareResync();
         	if (platform.isExpress())
            {
               
               if (RM.GetCloudResyncCount() > 0)
                  rs.doCloudResync(false);
               // Returning here skips the rebuild block below on express platforms, whether or not
               // a cloud resync ran.
               return;
            } 
            else
            {
               rs.doResync();
               if (rs.resyncFailed())
                  return;
            }
         }
         // Retries a resync that had already failed when this thread started; one that failed in
         // the branch above has already returned.
         if (rs.resyncFailed())
         {
            rs.doResync();
         }
      } 
      catch (Exception e)
      {
         logger.error(e.getMessage(), e);
         rs.setState(RecoveryState.RESYNC_FAILED);
      }

      try
      {
         // Rebuild follows a successful resync, or a session still in RESYNCING_FSC once
         // noMoreMedia() reports nothing left.
         if (rs.getState().equals(RecoveryState.RESYNC_SUCCEEDED) || (rs.getState().equals(RecoveryState.RESYNCING_FSC) && rs.noMoreMedia()))
         {
            rs.prepareRebuild();
            rs.doRebuild();
         }
      } 
      catch (Exception e)
      {
         logger.error(e.getMessage(), e);
         rs.setState(RecoveryState.REBUILD_FAILED);
      }

   }
}
