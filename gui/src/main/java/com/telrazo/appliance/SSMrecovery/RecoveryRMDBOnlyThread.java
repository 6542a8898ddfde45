/*
 * Runs a database-only recovery in the background against the shared RecoverySession and SSM
 * singletons. A fresh session goes through restore, resync preparation and resync. A session whose
 * resync had failed gets one more resync attempt. Only when the session reaches RESYNC_SUCCEEDED
 * is SSM stopped, restarted in NORMAL mode and the session marked SUCCEEDED.
 */
package com.telrazo.appliance.SSMrecovery;

import org.apache.log4j.Logger;

public class RecoveryRMDBOnlyThread extends Thread
{
	private static Logger logger = Logger.getLogger(RecoveryRMDBOnlyThread.class.getName());

	public RecoveryRMDBOnlyThread()
	{
	}

	@Override
	public void run()
	{
		logger.info("run(threadId=" + this.getId() + ")");

		RecoverySession recovery = RecoverySession.INSTANCE;
		SSM ssm = SSM.INSTANCE;

		try
		{
			// Do restore and simple resync if state sequence 
			// is expected, otherwise just bail out.
			if(recovery.getState().equals(RecoveryState.NOT_STARTED))
			{
				recovery.doRestore();
				recovery.prepareResync();
				recovery.doResync();
				if(recovery.resyncFailed())
				{
					return;
				}
			}
			// Also reached straight after a fresh run, but that path has already returned if
			// resync failed, so this retry only serves sessions that entered the thread in a
			// failed resync state.
			if(recovery.resyncFailed())
			{
				recovery.doResync();
				if(recovery.resyncFailed())
				{
					return;
				}
			}
			// Any other state left at this point, whether from a fresh run or a retry, ends the
			// thread without restarting SSM.
			if(!recovery.getState().equals(RecoveryState.RESYNC_SUCCEEDED))
			{
				return;
			}

			try
			{
				ssm.stop();
				ssm.start(SSM.StartMode.NORMAL, true);
				recovery.setState(RecoveryState.SUCCEEDED);
			}
			catch(SSMException ex)
			{
				recovery.setState(RecoveryState.FAILED);
				recovery.setFailureReason(ex.getMessage());
				return;
			}
		}
		catch(Exception e)
		{
			logger.error(e.getMessage(), e);
			recovery.setState(RecoveryState.RESYNC_FAILED);
		}
	}
}
