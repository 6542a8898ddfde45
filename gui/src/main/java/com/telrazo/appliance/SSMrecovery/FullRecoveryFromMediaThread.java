/*
 * Drives the shared RecoverySession through resync and rebuild from media alone, with no restore
 * step, picking each step from the session's current state. A fresh session is prepared and, on
 * express, given a cloud resync; after a legitimate shutdown SSM is restarted in recovery mode and
 * all libraries are rescanned before resyncing. A session that has resynced rebuilds once no media
 * remain, and otherwise resyncs again through the shared block at the end. An exception becomes
 * REBUILD_FAILED once the rebuild phase has been reached, otherwise RESYNC_FAILED.
 */
package com.telrazo.appliance.SSMrecovery;

import com.telrazo.appliance.ssmif.RM;
import com.telrazo.common.Platform;

import org.apache.log4j.Logger;

public class FullRecoveryFromMediaThread extends Thread
{
   private static Logger logger = Logger.getLogger(FullRecoveryFromMediaThread.class.getName());

   public void run()
   {
      logger.info("run(threadId=" + this.getId() + ")");
      RecoverySession rs = RecoverySession.INSTANCE;
      Platform platform = Platform.INSTANCE;
      SSM ssm = SSM.INSTANCE;

      boolean moreDisksToResync = false;
      try
      {
    	  
    	  
         if (rs.getState().equals(RecoveryState.NOT_STARTED))
         {
            rs.prepareResync();
            if (platform.isExpress())
            {
               
               // Passes true where the backup-driven recovery thread passes false.
               if (RM.GetCloudResyncCount() > 0)
                  rs.doCloudResync(true);
            } 
            else if (rs.getLegitimateShutdown())
            {
               /*
                * Restart SSM in recovery mode and rescan all libraries
                * before resyncing the media.
                */
               rs.setState(RecoveryState.NOT_STARTED);
               // Clearing the flag first means a later run that again finds NOT_STARTED skips the
               // stop, restart and rescan.
               rs.setLegitimateShutdown(false);
               ssm.stop();
               ssm.start(SSM.StartMode.RECOVERY_FROM_SCRATCH, false);
               ssm.rescanAllLibraries(true,true,true,true);
               rs.doResync();               
            } 
         }
         else if (rs.getState().equals(RecoveryState.RESYNC_SUCCEEDED))
         {
            if (rs.noMoreMedia())
            {
               rs.prepareRebuild();
               rs.doRebuild();
            } 
            else
            {
               // Defers to the resync block below for the remaining media instead of rebuilding
               // now.
               moreDisksToResync = true;
            }
         }
         else if (rs.getState().equals(RecoveryState.RESYNCING_FSC) && rs.noMoreMedia())
         {
            rs.prepareRebuild();
            rs.doRebuild();
         }

         // Also reached by a fresh non-express session if prepareResync left it in
         // PREPARING_FOR_RESYNC, and by a resync that had failed on an earlier run.
         if (rs.getState().equals(RecoveryState.PREPARING_FOR_RESYNC) || rs.resyncFailed() || moreDisksToResync)
         {
            SSM.ResyncResult res = rs.doResync();
            // Rebuild follows only a Success result with no offline media present; otherwise the
            // thread ends without a rebuild.
            if (res.equals(SSM.ResyncResult.Success) && !rs.isOfflineMediaPresent()) // OFFLINE DISKS
            {
               rs.prepareRebuild();
               rs.doRebuild();
            }
         }
      } 
      catch (Exception e)
      {
         logger.error(e.getMessage(), e);
         // a failure once the rebuild has begun is a failed rebuild, not a failed resync to run again
         boolean rebuilding = rs.getState().equals(RecoveryState.PREPARING_FOR_REBUILD)
               || rs.getState().equals(RecoveryState.REBUILDING_FS) || rs.getState().equals(RecoveryState.REBUILD_FAILED);
         rs.setState(rebuilding ? RecoveryState.REBUILD_FAILED : RecoveryState.RESYNC_FAILED);
      }
   }
}
