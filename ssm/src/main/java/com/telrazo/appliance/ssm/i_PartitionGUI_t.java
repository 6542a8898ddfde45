/*
 * Plain data record for one partition's settings, implementing IDLEntity so CORBA code can treat
 * it as an IDL type. It holds a name, a client array, numeric thresholds, limits for drives, jobs
 * and migration, priorities, option flags, and the udoguard, archiveKey and encryption settings,
 * all as public mutable fields. It has no logic. Callers either fill it field by field after the
 * no-arg constructor or set everything in one call through the full constructor.
 */
package com.telrazo.appliance.ssm;

public final class i_PartitionGUI_t
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * Stays null after the no-arg constructor, as do the other object fields clients, udoguardPwd
	 * and archiveKey.
	 */
	public String PartitionName = null;
	public i_PMClientGUI_t[] clients = null;
	public int minFileAge = (int)0;
	public int minWaitTime = (int)0;
	public int minNumMigFiles = (int)0;
	/**
	 * The size fields minMigSize, maxMigSize, minFileSize and maxMigFileSize are long, while the
	 * remaining numeric fields are int.
	 */
	public long minMigSize = 0l;
	public int maxWaitTime = (int)0;
	public int maxNumMigFiles = (int)0;
	public long maxMigSize = 0l;
	public int trigMigInterval = (int)0;
	public int maxNumActiveMig = (int)0;
	/**
	 * Nothing here enforces an order among the water marks; a lowWaterMark above highWaterMark is
	 * stored as given.
	 */
	public int highWaterMark = (int)0;
	public int lowWaterMark = (int)0;
	public int criticalWaterMark = (int)0;
	public int fsReadOnlyWaterMark = (int)0;
	public int fsReadOnlyNoRecallWaterMark = (int)0;
	public int releaseInterval = (int)0;
	public int migRetentionTime = (int)0;
	public int recallRetentionTime = (int)0;
	public long minFileSize = 0l;
	public int recallTimeOut = (int)0;
	/**
	 * Each drive limit is an independent int; the class does not check that per-activity values
	 * stay within maxNumDrives or that reservations fit within the maxima.
	 */
	public int maxNumDrives = (int)0;
	public int maxNumDrivesRecall = (int)0;
	public int maxNumDrivesMigration = (int)0;
	public int maxNumDrivesReorg = (int)0;
	public int maxNumDrivesRecovery = (int)0;
	public int maxNumDrivesMaint = (int)0;
	public int reserveNumDrives = (int)0;
	public int reserveNumDrivesRecall = (int)0;
	public int reserveNumDrivesMigration = (int)0;
	public int reserveNumDrivesReorg = (int)0;
	public int reserveNumDrivesRecovery = (int)0;
	public int reserveNumDrivesMaint = (int)0;
	public int maxNumJobs = (int)0;
	public int partitionPriority = (int)0;
	public int recallPriority = (int)0;
	public int migrationPriority = (int)0;
	public int migCopyPriority = (int)0;
	public int reorgPriority = (int)0;
	public int recoveryPriority = (int)0;
	public int maintPriority = (int)0;
	/**
	 * Option flags default to false, so a record built with the no-arg constructor has every
	 * option off.
	 */
	public boolean optSingleOpenVol = false;
	public boolean optReleaseAfterMig = false;
	public boolean optNoMigSplit = false;
	public boolean optAllowSetSplit = false;
	public boolean optNeverRelease = false;
	public boolean udoguardEnabled = false;
	/**
	 * Kept as a byte array, not a String; the constructor stores the caller's array reference, so
	 * later changes to that array show up here.
	 */
	public byte[] udoguardPwd = null;
	public String archiveKey = null;
	public long maxMigFileSize = 0l;
	public boolean encryptionEnabled = false;

	/**
	 * Leaves every number at 0, every flag false and every object field null.
	 */
	public i_PartitionGUI_t ()
	{
	}

	/**
	 * Parameters follow field declaration order. Because many neighbouring parameters share a
	 * type, swapping two int arguments still compiles, so match positions carefully.
	 */
	public i_PartitionGUI_t (
		String PartitionName, 
		i_PMClientGUI_t[] clients, 
		int minFileAge, 
		int minWaitTime, 
		int minNumMigFiles, 
		long minMigSize, 
		int maxWaitTime, 
		int maxNumMigFiles, 
		long maxMigSize, 
		int trigMigInterval, 
		int maxNumActiveMig, 
		int highWaterMark, 
		int lowWaterMark, 
		int criticalWaterMark, 
		int fsReadOnlyWaterMark, 
		int fsReadOnlyNoRecallWaterMark, 
		int releaseInterval, 
		int migRetentionTime, 
		int recallRetentionTime, 
		long minFileSize, 
		int recallTimeOut, 
		int maxNumDrives, 
		int maxNumDrivesRecall, 
		int maxNumDrivesMigration, 
		int maxNumDrivesReorg, 
		int maxNumDrivesRecovery, 
		int maxNumDrivesMaint, 
		int reserveNumDrives, 
		int reserveNumDrivesRecall, 
		int reserveNumDrivesMigration, 
		int reserveNumDrivesReorg, 
		int reserveNumDrivesRecovery, 
		int reserveNumDrivesMaint, 
		int maxNumJobs, 
		int partitionPriority, 
		int recallPriority, 
		int migrationPriority, 
		int migCopyPriority, 
		int reorgPriority, 
		int recoveryPriority, 
		int maintPriority, 
		boolean optSingleOpenVol, 
		boolean optReleaseAfterMig, 
		boolean optNoMigSplit, 
		boolean optAllowSetSplit, 
		boolean optNeverRelease, 
		boolean udoguardEnabled, 
		byte[] udoguardPwd, 
		String archiveKey, 
		long maxMigFileSize, 
		boolean encryptionEnabled
	)
	{
		this.PartitionName = PartitionName;
		// Stores the array reference itself, not a copy.
		this.clients = clients;
		this.minFileAge = minFileAge;
		this.minWaitTime = minWaitTime;
		this.minNumMigFiles = minNumMigFiles;
		this.minMigSize = minMigSize;
		this.maxWaitTime = maxWaitTime;
		this.maxNumMigFiles = maxNumMigFiles;
		this.maxMigSize = maxMigSize;
		this.trigMigInterval = trigMigInterval;
		this.maxNumActiveMig = maxNumActiveMig;
		this.highWaterMark = highWaterMark;
		this.lowWaterMark = lowWaterMark;
		this.criticalWaterMark = criticalWaterMark;
		this.fsReadOnlyWaterMark = fsReadOnlyWaterMark;
		this.fsReadOnlyNoRecallWaterMark = fsReadOnlyNoRecallWaterMark;
		this.releaseInterval = releaseInterval;
		this.migRetentionTime = migRetentionTime;
		this.recallRetentionTime = recallRetentionTime;
		this.minFileSize = minFileSize;
		this.recallTimeOut = recallTimeOut;
		this.maxNumDrives = maxNumDrives;
		this.maxNumDrivesRecall = maxNumDrivesRecall;
		this.maxNumDrivesMigration = maxNumDrivesMigration;
		this.maxNumDrivesReorg = maxNumDrivesReorg;
		this.maxNumDrivesRecovery = maxNumDrivesRecovery;
		this.maxNumDrivesMaint = maxNumDrivesMaint;
		this.reserveNumDrives = reserveNumDrives;
		this.reserveNumDrivesRecall = reserveNumDrivesRecall;
		this.reserveNumDrivesMigration = reserveNumDrivesMigration;
		this.reserveNumDrivesReorg = reserveNumDrivesReorg;
		this.reserveNumDrivesRecovery = reserveNumDrivesRecovery;
		this.reserveNumDrivesMaint = reserveNumDrivesMaint;
		this.maxNumJobs = maxNumJobs;
		this.partitionPriority = partitionPriority;
		this.recallPriority = recallPriority;
		this.migrationPriority = migrationPriority;
		this.migCopyPriority = migCopyPriority;
		this.reorgPriority = reorgPriority;
		this.recoveryPriority = recoveryPriority;
		this.maintPriority = maintPriority;
		this.optSingleOpenVol = optSingleOpenVol;
		this.optReleaseAfterMig = optReleaseAfterMig;
		this.optNoMigSplit = optNoMigSplit;
		this.optAllowSetSplit = optAllowSetSplit;
		this.optNeverRelease = optNeverRelease;
		this.udoguardEnabled = udoguardEnabled;
		this.udoguardPwd = udoguardPwd;
		this.archiveKey = archiveKey;
		this.maxMigFileSize = maxMigFileSize;
		// No argument is validated; every value is kept exactly as passed.
		this.encryptionEnabled = encryptionEnabled;
	}

}
