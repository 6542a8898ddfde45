/*
 * Resyncs the disk side currently loaded in the shared RecoverySession on a background thread. It
 * reports the outcome back to the session: complete on success, and failed with
 * DISKS_FAILED_RESYNC on any other result or an SSMException. A RepeatAttempt result is only
 * logged and leaves the disk and session states as this thread set them.
 */
package com.telrazo.appliance.SSMrecovery;

import org.apache.log4j.Logger;

public class ResyncSingleDiskThread extends Thread
{
	private static Logger logger = Logger.getLogger(ResyncSingleDiskThread.class.getName());

	public ResyncSingleDiskThread()
	{
	}

	@Override
	public void run()
	{
		logger.info("run(thread ID=" + this.getId() + ")");
		RecoverySession recovery = RecoverySession.INSTANCE;
		SSM ssm = SSM.INSTANCE;
		SSM.ResyncResult result = null;

		//	Determine whether the fs catalog can be re-created.
		//	It can only be re-created if this recovery session was not from a backup.
		boolean autocreate = (! recovery.isFromBackup());
		// Marked before the call, so a RepeatAttempt result leaves the side showing IN_PROGRESS.
		recovery.setLoadedSideResyncStatus(DiskResyncState.IN_PROGRESS);
		// Barcode and side are read before the try block so the failure handler can report the
		// same disk.
		String barcode = recovery.getProcessingBarcode();
		SSM.DiskSide side = recovery.getLoadedSide();
		try
		{
			recovery.setState(RecoveryState.RESYNCING_FSC);
			result = ssm.resyncDisk(barcode, side, autocreate);

			if(result == SSM.ResyncResult.Success)
			{
				recovery.diskResyncComplete(barcode, side);
				return;
			}
			else if(result != SSM.ResyncResult.RepeatAttempt)
			{
				recovery.diskResyncFailed(barcode, side, "");
				recovery.setState(RecoveryState.DISKS_FAILED_RESYNC);
				return;
			}
			else
			{
				logger.info("RetryResyncThread dismissing second repeated resync attempt.");
				return;
			}
		}
		catch(SSMException e)
		{
			// Unlike a failed result, an exception also stores its message as the session failure
			// reason.
			recovery.setFailureReason(e.getMessage());
			logger.error(e.getMessage(), e);
			recovery.diskResyncFailed(barcode, side, "");
			recovery.setState(RecoveryState.DISKS_FAILED_RESYNC);
			return;
		}
	}
}
