/*
 * Rebuilds a selected file system by calling prepareRebuild and then doRebuild on the shared
 * RecoverySession in a background thread. Any exception is logged and recorded as RESYNC_FAILED.
 */
package com.telrazo.appliance.SSMrecovery;

import org.apache.log4j.Logger;

public class RecoverySingleFSOnlyThread extends Thread
{
	private static Logger logger = Logger.getLogger(RecoverySingleFSOnlyThread.class.getName());

	public RecoverySingleFSOnlyThread()
	{
	}

	@Override
	public void run()
	{
		logger.info("run(threadId=" + this.getId() + ")");

		RecoverySession recovery = RecoverySession.INSTANCE;

		try
		{
			recovery.prepareRebuild();
			recovery.doRebuild();
		}
		catch(Exception e)
		{
			logger.error(e.getMessage(), e);
			recovery.setState(RecoveryState.RESYNC_FAILED);
		}
	}
}
