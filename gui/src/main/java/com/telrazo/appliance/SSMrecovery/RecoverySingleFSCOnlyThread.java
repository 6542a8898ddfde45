/*
 * Runs recovery of a selected file system catalog in the background, resuming from whatever state
 * the shared RecoverySession is in. A fresh session is either restored from backup or moved
 * straight to PREPARING_FOR_RESYNC. On express platforms the thread stops after restore, or after
 * preparation plus an optional cloud resync. Elsewhere it resyncs, retries once from a failed
 * state, and restarts SSM in NORMAL mode on RESYNC_SUCCEEDED.
 */
package com.telrazo.appliance.SSMrecovery;

import com.telrazo.appliance.ssmif.RM;
import com.telrazo.common.Platform;

import org.apache.log4j.Logger;

public class RecoverySingleFSCOnlyThread extends Thread
{
	private static Logger logger = Logger.getLogger(RecoverySingleFSCOnlyThread.class.getName());

	public RecoverySingleFSCOnlyThread()
	{
	}

	@Override
	public void run()
	{
		logger.info("run(threadId=" + this.getId() + ")");

		Platform platform = Platform.INSTANCE;
		SSM ssm = SSM.INSTANCE;
		RecoverySession recovery = RecoverySession.INSTANCE;

		try
		{
			if(recovery.getState().equals(RecoveryState.NOT_STARTED))
			{
				if(recovery.isFromBackup())
				{
					recovery.doRestore();
					if(platform.isExpress())
					{
						return;
					}
				}
				else
				{
					// Without a backup there is nothing to restore, so the state is set directly
					// and the next block runs preparation in this same pass.
					recovery.setState(RecoveryState.PREPARING_FOR_RESYNC);
				}
			}
			if(recovery.getState().equals(RecoveryState.PREPARING_FOR_RESYNC))
			{
				recovery.prepareResync();
				if(platform.isExpress())
				{
					// A cloud resync is started only when the count is positive. Either way the
					// express path returns before the SSM restart below.
					if(RM.GetCloudResyncCount() > 0)
					{
						recovery.doCloudResync(false);
					}
					return;
				}
				else
				{
					recovery.doResync();
					if(recovery.resyncFailed())
					{
						return;
					}
				}
			}
			else if(recovery.resyncFailed())
			{
				recovery.doResync();
				if(recovery.resyncFailed())
				{
					return;
				}
			}
			if(recovery.getState().equals(RecoveryState.RESYNC_SUCCEEDED))
			{
				ssm.stop();
				ssm.start(SSM.StartMode.NORMAL, true);
				recovery.setState(RecoveryState.SUCCEEDED);
			}
		}
		catch(Exception e)
		{
			logger.error(e.getMessage(), e);
			recovery.setState(RecoveryState.RESYNC_FAILED);
		}
	}
}
