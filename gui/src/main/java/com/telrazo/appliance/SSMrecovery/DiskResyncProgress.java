package com.telrazo.appliance.SSMrecovery;

import com.telrazo.utils.Sess;

import java.util.Comparator;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/*! 
	The disk resync progress is the report on a single disk
*/
public class DiskResyncProgress {
	private static Logger logger = Logger.getLogger(DiskResyncProgress.class
			.getName());

	private String barcode;
	private String failReason;
	/*
	 * UDO identifier of the disk
	 */
	private String UDOID;

	/**
	 * The progress of sync process
	 */
	
	private DiskResyncState overallState;

	/**
	 * The progress of sync process for disc sideA only
	 */
	private DiskResyncState sideAStatus;

	/**
	 * The progress of sync process for disc sideB
	 */
	private DiskResyncState sideBStatus;
	
	/**
	 * Comparator ordering by barcode
	 */
	public static Comparator<DiskResyncProgress> BarcodeComparator = new Comparator<DiskResyncProgress>() {
		@Override
		public int compare(DiskResyncProgress item1, DiskResyncProgress item2) {
			String b1 = item1.getBarcode();
			String b2 = item2.getBarcode();
			boolean blank1 = StringUtils.isBlank(b1);
			boolean blank2 = StringUtils.isBlank(b2);
			if (!blank1 && !blank2)
				return b1.compareTo(b2);
			else if (blank1 && blank2)
				return 0;
			else
				return blank1 ? 1 : -1;
		}
	};

	/**
	 * Initialize disk progress for given disk with notStarted
	 * 
	 * @param barcode
	 *            the barcode of the disk
	 */
	public DiskResyncProgress(String barcode) {
		logger.info("DiskResyncProgress(" + barcode + ")");

		this.barcode = new String(barcode);
		this.overallState = DiskResyncState.NOT_STARTED;
		this.failReason = new String("unknown");
		this.sideAStatus = DiskResyncState.NOT_STARTED;
		this.sideBStatus = DiskResyncState.NOT_STARTED;
	}


	public DiskResyncProgress(String barcode, String UDOID) {
		logger.info("DiskResyncProgress(" + barcode +","+UDOID +")");

		this.barcode = new String(barcode);
		this.overallState = DiskResyncState.NOT_STARTED;
		this.failReason = new String("unknown");
		this.UDOID= new String(UDOID);
		this.sideAStatus = DiskResyncState.NOT_STARTED;
		this.sideBStatus = DiskResyncState.NOT_STARTED;
	}


	/**
	 * Copy the DiskProgress object
	 * 
	 * @param progress
	 *            the object to be copied
	 */

	public DiskResyncProgress(DiskResyncProgress progress) {
		if(progress!=null)
			logger.info("DiskResyncProgress(" + progress.barcode + ")");
		else
			logger.info("DiskResyncProgress(null)");
		this.barcode = new String(progress.barcode);
		this.overallState = progress.overallState;
		this.failReason = new String(progress.getFailReason());
		this.UDOID = progress.UDOID;
		this.sideAStatus = progress.sideAStatus;
		this.sideBStatus = progress.sideBStatus;
	}
	
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
	
	public String getBarcode() {
		return barcode;
	}
	
	public String getUDOID() {
		return UDOID;
	}
	
	public String getFailReason() {
		return failReason;
	}

	public DiskResyncState getState() {		
		if(Sess.isNAExpress())
			return this.sideAStatus;

		return this.overallState;
	}

	public DiskResyncState getSideAStatus() {
		return this.sideAStatus;
	}

	public DiskResyncState getSideBStatus() {
		if(Sess.isNAExpress())
			return  DiskResyncState.BLANK;

		return this.sideBStatus;
	}

	/**
	 * notify that the sync of given side has started
	 * 
	 * @param side
	 *            the side that shows this resync instance is in progress
	 */
	public void Start(SSM.DiskSide side) {
		if (side != null) {
			logger.info("Start(" + side.toString() + ")");

			if (side.equals(SSM.DiskSide.A))
				this.sideAStatus = DiskResyncState.IN_PROGRESS;
			else
				this.sideBStatus = DiskResyncState.IN_PROGRESS;

			if (overallState == DiskResyncState.NOT_STARTED)
				overallState = DiskResyncState.IN_PROGRESS;
		} else
			logger.warn("Start(null)");
	}

	/**
	 * notify that the sync has failed
	 */
	public void Failed() {
		logger.info("Failed()");
		overallState = DiskResyncState.FAILED;
	}

	/**
	 * notify that the sync of given side has failed
	 * 
	 * @param side
	 *            the side that has failed
	 * @param reason
	 *            the fail reason
	 */
	public void Failed(SSM.DiskSide side, String reason) {
		if (side != null) {
			logger.info("Failed(" + side.toString() + ", " + reason + ")");

			overallState = DiskResyncState.FAILED;
			failReason = reason;
			if (side == SSM.DiskSide.A)
				sideAStatus = DiskResyncState.FAILED;
			else
				sideBStatus = DiskResyncState.FAILED;
		} else
			logger.warn("Failed(null, reason= " + reason + ")");
	}

	/**
	 * notify that the sync of both sides has succeeded
	 */
	public void Succeeded() {
		logger.info("Succeeded");

		sideAStatus = DiskResyncState.SUCCEEDED;
		sideBStatus = DiskResyncState.SUCCEEDED;
		overallState = DiskResyncState.SUCCEEDED;
	}

	/**
	 * notify that the sync of given side has succeeded. The overall state
	 * becomes succeeded if the other side has succeeded or is blank,
	 * otherwise the other side is marked as waiting for the disk to be
	 * inserted
	 * 
	 * @param side
	 *            the side that has succeeded
	 */
	public void Succeeded(SSM.DiskSide side) {
		if (side != null) {
			logger.info("Succeeded(" + side.toString() + ")");

			if (side.equals(SSM.DiskSide.A)) {
				sideAStatus = DiskResyncState.SUCCEEDED;

				if (sideBStatus.equals(DiskResyncState.SUCCEEDED)
						|| sideBStatus.equals(DiskResyncState.BLANK)
						|| Sess.isSony())
					overallState = DiskResyncState.SUCCEEDED;
				else
					sideBStatus = DiskResyncState.PLEASE_INSERT_DISK;
			} else {
				sideBStatus = DiskResyncState.SUCCEEDED;

				if (sideAStatus.equals(DiskResyncState.SUCCEEDED)
						|| sideAStatus.equals(DiskResyncState.BLANK))
					overallState = DiskResyncState.SUCCEEDED;
				else
					sideAStatus = DiskResyncState.PLEASE_INSERT_DISK;
			}
		} else
			logger.warn("Succeeded(null)");
	}

	/**
	 * Mark all sides of the DiskProgress as excluded
	 */
	public void Exclude() {
		logger.info("Exclude");
		overallState = DiskResyncState.EXCLUDED;
		sideAStatus = DiskResyncState.EXCLUDED;
		sideBStatus = DiskResyncState.EXCLUDED;
	}

	/**
	 * notify that the disk seems to be permanently offline. The overall state
	 * and both sides are set to offline
	 */
	public void Offline() {
		logger.info("Offline");
		overallState = DiskResyncState.OFFLINE;
		sideAStatus = DiskResyncState.OFFLINE;
		sideBStatus = DiskResyncState.OFFLINE;
	}

	/**
	 * notify that the given side is blank. The overall state becomes
	 * succeeded if the other side has succeeded or is blank
	 * 
	 * @param s
	 *            the DiskSide whose side is blank
	 */
	public void SideBlank(SSM.DiskSide s) {
		if (s != null) {
			logger.info("SideBlank(" + s.toString() + ")");
			sideBStatus = getSideBStatus();

			if (s.equals(SSM.DiskSide.A)) {
				sideAStatus = DiskResyncState.BLANK;
				if (sideBStatus.equals(DiskResyncState.SUCCEEDED)
						|| sideBStatus.equals(DiskResyncState.BLANK))
					overallState = DiskResyncState.SUCCEEDED;
			} else {
				sideBStatus = DiskResyncState.BLANK;
				if (sideAStatus.equals(DiskResyncState.SUCCEEDED)
						|| sideAStatus.equals(DiskResyncState.BLANK))
					overallState = DiskResyncState.SUCCEEDED;
			}
		} else
			logger.warn("SideBlank(null)");
	}
}
