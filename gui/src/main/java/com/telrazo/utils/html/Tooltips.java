/*
 * Builds, once per instance, a flat table of help-icon tooltips. While the object is constructed,
 * each field reads one help text from the com/telrazo/utils/properties resource bundle, and saHelp
 * then lays those texts out as pairs of image path and text. Callers read the table only through
 * two methods: getTooltipSum gives the flat length, and getTooltipElement returns one slot by
 * index, so an even index yields an icon path and the next odd index its text. All state is set by
 * field initializers, so the whole table exists as soon as the constructor returns, and neither
 * method changes it afterward.
 */
package com.telrazo.utils.html;

import java.util.ResourceBundle;

/**
 * Holds only instance state, in package-private non-final fields, and has no constructor of its
 * own, so the implicit constructor does all the work: it runs 107 bundle lookups and builds
 * saHelp. If the bundle or any looked-up key is absent it throws MissingResourceException and no
 * object is produced. Because saHelp takes the field values when it is built, assigning a new
 * string to one of these fields later from the same package does not change what getTooltipElement
 * returns.
 */
public class Tooltips {
    /**
     * Each lookup calls ResourceBundle.getBundle with the JVM default locale, which caches loaded
     * bundles, and then calls getString with the literal key. The key string, not the field name,
     * decides which entry is read. A key missing from the bundle aborts construction here rather
     * than yielding a null or empty text.
     */
    String sHelpNTP = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpNTP");
    String sHelpPassword = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpPassword");
    String sHelpTZ = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpTZ");
    /**
     * Declared fourth but placed first in saHelp, so this text sits at saHelp[1], after its icon
     * at saHelp[0]. The position inside saHelp, never the declaration order here, fixes each
     * tooltip's index.
     */
    String sHelpDate = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpDate");
    /**
     * This text and the seven after it, through sHelpRemoveVolume, are the only ones saHelp pairs
     * with images/hourglass.gif. They occupy pairs 4 to 11, so for example saHelp[8] is the
     * hourglass path and saHelp[9] this upload text. Every other pair uses images/qmark.gif.
     */
    String sHelpHttpUpload = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpHttpUpload");
    String sHelpFtpUpload = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpFtpUpload");
    String sHelpAddPool = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpAddPool");
    String sHelpAddVolume = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpAddVolume");
    String sHelpUpdatePool = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpUpdatePool");
    String sHelpUpdateVolume = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpUpdateVolume");
    String sHelpRemovePool = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRemovePool");
    String sHelpRemoveVolume = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRemoveVolume");
    String sHelpSetDomain = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSetDomain");
    String sHelpSetNetworkGateway = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSetNetworkGateway");
    String sHelpSetDNSServer = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSetDNSServer");
    String sHelpKeepSnapshot = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpKeepSnapshott");
    /**
     * This field and the next two are plain string literals rather than bundle lookups, so their
     * text does not vary with locale and cannot make construction fail. In saHelp they sit at
     * pairs 16 to 18, which is indices 32 to 37.
     */
    String sHelpStartOn = "Write context specific help for  Start on  in   /web/tiles/tiles-scripts.jsp, the string named sHelpStartOn";
    String sHelpRepeat = "Write context specific help for Repeat   in   /web/tiles/tiles-scripts.jsp, the string named sHelpRepeat";
    String sHelpEvery = "Write context specific help for   Every  in   /web/tiles/tiles-scripts.jsp, the string named sHelpRepeat";
    String sHelpProtocol = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpProtocol");
    String sHelpAttributes = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("sHelpAttributes");
    String sHelpSmbAttributes = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSmbAttributes");
    String sHelpNfsAttributes = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpNfsAttributes");
    String sHelpSmbAllowHosts = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("sHelpSmbDenyHosts");
    String sHelpSmbDenyHosts = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSmbDenyHosts");
    String sHelpSmbAddAdmin = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSmbAddAdmin");
    String sHelpNfsAllowHosts = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpNfsAllowHosts");
    /**
     * From here through sHelpCreateLog, saHelp keeps declaration order as pairs 23 to 37. The four
     * Samba and NFS host and admin texts declared above are placed later, as pairs 39 to 42
     * (indices 78 to 85), after sHelpNetvaultKey.
     */
    String sHelpShutdown = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpShutdown");
    String sHelpDaylightSaving = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpDaylightSaving");
    String sHelpTime = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpTime");
    String sHelpNTPEnable = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpNTPEnable");
    String sHelpHostname = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpHostname");
    String sHelpIPAddress = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpIPAddress");
    String sHelpNetmask = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpNetmask");
    String sHelpStorageVolume = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpStorageVolume");
    String sHelpMaxStorage = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpMaxStorage");
    String sHelpBalancedStorage = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpBalancedStorage");
    String sHelpUsingSpare = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpUsingSpare");
    String sHelpSkipSetup = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSkipSetup");
    String sHelpDirAttributes = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("sHelpDirAttributes");
    String sHelpFileAttributes = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpFileAttributes");
    String sHelpCreateLog = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpCreateLog");
    /**
     * saHelp separates this text from the three Netvault fields declared after it. This one is
     * pair 38 (indices 76 and 77), while sHelpNetvaultMID, sHelpNetvaultHost and
     * sHelpNetvaultPassword come much later as pairs 79 to 81 (indices 158 to 163), right after
     * sHelpRepTargetStatus.
     */
    String sHelpNetvaultKey = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpNetvaultKey");
    String sHelpNetvaultMID = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpNetvaultMID");
    String sHelpNetvaultHost = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpNetvaultHost");
    String sHelpNetvaultPassword = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpNetvaultPassword");
    /**
     * The two UPS texts follow sHelpNfsAllowHosts in saHelp as pairs 43 and 44 (indices 86 to 89).
     * The Samba and FTP settings declared after them continue in the same order as pairs 45 to 60,
     * ending with sHelpFtpDenyHost at index 121.
     */
    String sHelpUpsMiniLevel = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpUpsMiniLevel");
    String sHelpUpsMiniTime = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpUpsMiniTime");
    String sHelpSmbTimeout = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSmbTimeout");
    String sHelpServerIp = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpServerIp");
    String sHelpMaxSession = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpMaxSession");
    String sHelpUsePort = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpUsePort");
    String sHelpWorkGroup = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpWorkGroup");
    String sHelpDomainName = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpDomainName");
    String sHelpUserName = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpUserName");
    String sHelpSmbPassword = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSmbPassword");
    String sHelpFtpSeverBanner = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("sHelpFtpSeverBanner");
    String sHelpFtpDataMode = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpFtpDataMode");
    String sHelpFtpTimeout = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpFtpTimeout");
    String sHelpFtpMaxClients = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpFtpMaxClients");
    String sHelpFtpMaxClientsPerIP = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpFtpMaxClientsPerIP");
    String sHelpFtpMaxTransferRate = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpFtpMaxTransferRate");
    String sHelpFtpAllowHost = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpFtpAllowHost");
    String sHelpFtpDenyHost = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpFtpDenyHost");
    /**
     * The replication schedule and target texts from here through sHelpRepTargetStatus keep their
     * declaration order in saHelp as pairs 61 to 78. So this text is at index 123, after its icon
     * at 122, and sHelpRepTargetStatus is at index 157.
     */
    String sHelpRepSchName = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRepSchName");
    String sHelpRepSchFile = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRepSchFile");
    String sHelpRepSchExclude = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRepSchExclude");
    String sHelpRepSchCheckbox = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRepSchCheckbox");
    String sHelpRepSchMaxBandwidth = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRepSchMaxBandwidth");
    String sHelpRepSchTargetHost = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRepSchTargetHost");
    String sHelpRepSchUserName = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRepSchUserName");
    String sHelpRepSchPassword = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRepSchPassword");
    String sHelpRepSchMirrorDir = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRepSchMirrorDir");
    String sHelpRepSchAvailableSpace = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRepSchAvailableSpace");
    String sHelpRepSchWhen = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRepSchWhen");
    String sHelpRepTargetMirrName = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRepTargetMirrName");
    String sHelpRepTargetLocation = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRepTargetLocation");
    String sHelpRepTargetOwner = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRepTargetOwner");
    String sHelpRepTargetQuota = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRepTargetQuota");
    String sHelpRepTargetUsedBy = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRepTargetUsedBy");
    String sHelpRepTargetLastRepTime = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRepTargetLastRepTime");
    String sHelpRepTargetStatus = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRepTargetStatus");
    /**
     * From here through sHelpRaidDigMode the order again matches saHelp. This text is pair 82
     * (icon at 164, text at 165), and sHelpRaidDigMode ends the run as pair 102 (indices 204 and
     * 205).
     */
    String sHelpSMTPEnable = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSMTPEnable");
    String sHelpSMTPServer = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSMTPServer");
    String sHelpSMTPPort = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSMTPPort");
    String sHelpSMTPSender = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSMTPSender");
    String sHelpSMTPUsername = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSMTPUsername");
    String sHelpSMTPPassword = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSMTPPassword");
    String sHelpSMTPRecipients = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSMTPRecipients");
    String sHelpSMTPAlertLevel = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSMTPAlertLevel");
    String sHelpSNMPEnable = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSNMPEnable");
    String sHelpSNMPString = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSNMPString");
    String sHelpSNMPContactName = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSNMPContactName");
    String sHelpSNMPContactLocation = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSNMPContactLocation");
    String sHelpSNMPTRAPAddress = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSNMPTRAPAddress");
    String sHelpSNMPEnableTRAPString = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSNMPEnableTRAPString");
    String sHelpNetPortEnable = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpNetPortEnable");
    String sHelpNetPortDhcp = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpNetPortDhcp");
    String sHelpNetPortIp = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpNetPortIp");
    String sHelpNetPortNetmask = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpNetPortNetmask");
    String sHelpNetHostsAddName = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpNetHostsAddName");
    String sHelpNetHostsAddIp = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpNetHostsAddIp");
    String sHelpRaidDigMode = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpRaidDigMode");
    /**
     * Declared before the snapshot fields, yet saHelp lists it after all of them as pair 109
     * (indices 218 and 219), the last pair built from a field. Adding a field means choosing its
     * slot in saHelp separately, and inserting a pair anywhere but the end moves every later index
     * up by two.
     */
    String sHelpSVRename = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSVRename");
    String sHelpSnapAddMountPoint = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSnapAddMountPoint");
    String sHelpSnapAddInitialSize = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSnapAddInitialSize");
    String sHelpSnapAddSchIt = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSnapAddSchIt");
    String sHelpSnapAddStartOn = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSnapAddStartOn");
    String sHelpSnapAddRunAthours = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSnapAddRunAthours");
    /**
     * saHelp below must stay after this and every other field it reads. Instance initializers run
     * top to bottom, and Java refuses to compile an instance initializer that uses a
     * later-declared field by its simple name.
     */
    String sHelpSnapAddOfEvery = ResourceBundle.getBundle("com/telrazo/utils/properties").getString("HelpSnapAddOfEvery");
    // Alternating icon path and tooltip text
    String saHelp[] = {
    		"images/qmark.gif",		sHelpDate,
    		"images/qmark.gif",		sHelpNTP,
    		"images/qmark.gif",		sHelpPassword,
    		"images/qmark.gif",		sHelpTZ,
    		"images/hourglass.gif",		sHelpHttpUpload,
    		"images/hourglass.gif",		sHelpFtpUpload,
    		"images/hourglass.gif",	sHelpAddPool,
    		"images/hourglass.gif",	sHelpAddVolume,
    		"images/hourglass.gif",	sHelpUpdatePool,
    		"images/hourglass.gif",	sHelpUpdateVolume,
    		"images/hourglass.gif",		sHelpRemovePool,
    		"images/hourglass.gif",		sHelpRemoveVolume,
    		"images/qmark.gif",		sHelpSetDomain,
    		"images/qmark.gif",		sHelpSetNetworkGateway,
            "images/qmark.gif",		sHelpSetDNSServer,
            "images/qmark.gif",		sHelpKeepSnapshot,
            "images/qmark.gif",		sHelpStartOn,
            "images/qmark.gif",		sHelpRepeat,
            "images/qmark.gif",		sHelpEvery,
            "images/qmark.gif",		sHelpProtocol,
            "images/qmark.gif",		sHelpAttributes,
            "images/qmark.gif",		sHelpSmbAttributes,
            "images/qmark.gif",		sHelpNfsAttributes,
            "images/qmark.gif",		sHelpShutdown,
            "images/qmark.gif",		sHelpDaylightSaving,
            "images/qmark.gif",		sHelpTime,
            "images/qmark.gif",		sHelpNTPEnable,
            "images/qmark.gif",		sHelpHostname,
            "images/qmark.gif",		sHelpIPAddress,
            "images/qmark.gif",		sHelpNetmask,
            "images/qmark.gif",		sHelpStorageVolume,
            "images/qmark.gif",		sHelpMaxStorage,
            "images/qmark.gif",		sHelpBalancedStorage,
            "images/qmark.gif",		sHelpUsingSpare,
            "images/qmark.gif",		sHelpSkipSetup,
            "images/qmark.gif",		sHelpDirAttributes,
            "images/qmark.gif",		sHelpFileAttributes,
            "images/qmark.gif",		sHelpCreateLog,
            "images/qmark.gif",		sHelpNetvaultKey,
            "images/qmark.gif",		sHelpSmbAllowHosts,
            "images/qmark.gif",		sHelpSmbDenyHosts,
            "images/qmark.gif",		sHelpSmbAddAdmin,
            "images/qmark.gif",		sHelpNfsAllowHosts,
            "images/qmark.gif",		sHelpUpsMiniLevel,
            "images/qmark.gif",		sHelpUpsMiniTime,
            "images/qmark.gif",		sHelpSmbTimeout,
            "images/qmark.gif",		sHelpServerIp,
            "images/qmark.gif",		sHelpMaxSession,
            "images/qmark.gif",		sHelpUsePort,
            "images/qmark.gif",		sHelpWorkGroup,
            "images/qmark.gif",		sHelpDomainName,
            "images/qmark.gif",		sHelpUserName,
            "images/qmark.gif",		sHelpSmbPassword,
            "images/qmark.gif",		sHelpFtpSeverBanner,
            "images/qmark.gif",		sHelpFtpDataMode,
            "images/qmark.gif",		sHelpFtpTimeout,
            "images/qmark.gif",		sHelpFtpMaxClients,
            "images/qmark.gif",		sHelpFtpMaxClientsPerIP,
            "images/qmark.gif",		sHelpFtpMaxTransferRate,
            "images/qmark.gif",		sHelpFtpAllowHost,
            "images/qmark.gif",		sHelpFtpDenyHost,
            "images/qmark.gif",		sHelpRepSchName,
            "images/qmark.gif",		sHelpRepSchFile,
            "images/qmark.gif",		sHelpRepSchExclude,
            "images/qmark.gif",		sHelpRepSchCheckbox,
            "images/qmark.gif",		sHelpRepSchMaxBandwidth,
            "images/qmark.gif",		sHelpRepSchTargetHost,
            "images/qmark.gif",		sHelpRepSchUserName,
            "images/qmark.gif",		sHelpRepSchPassword,
            "images/qmark.gif",		sHelpRepSchMirrorDir,
            "images/qmark.gif",		sHelpRepSchAvailableSpace,
            "images/qmark.gif",		sHelpRepSchWhen,
            "images/qmark.gif",		sHelpRepTargetMirrName,
            "images/qmark.gif",		sHelpRepTargetLocation,
            "images/qmark.gif",		sHelpRepTargetOwner,
            "images/qmark.gif",		sHelpRepTargetQuota,
            "images/qmark.gif",		sHelpRepTargetUsedBy,
            "images/qmark.gif",		sHelpRepTargetLastRepTime,
            "images/qmark.gif",		sHelpRepTargetStatus,
            "images/qmark.gif",		sHelpNetvaultMID,
            "images/qmark.gif",		sHelpNetvaultHost,
            "images/qmark.gif",		sHelpNetvaultPassword,
            "images/qmark.gif",		sHelpSMTPEnable,
            "images/qmark.gif",		sHelpSMTPServer,
            "images/qmark.gif",		sHelpSMTPPort,
            "images/qmark.gif",		sHelpSMTPSender,
            "images/qmark.gif",		sHelpSMTPUsername,
            "images/qmark.gif",		sHelpSMTPPassword,
            "images/qmark.gif",		sHelpSMTPRecipients,
            "images/qmark.gif",		sHelpSMTPAlertLevel,
            "images/qmark.gif",		sHelpSNMPEnable,
            "images/qmark.gif",		sHelpSNMPString,
            "images/qmark.gif",		sHelpSNMPContactName,
            "images/qmark.gif",		sHelpSNMPContactLocation,
            "images/qmark.gif",		sHelpSNMPTRAPAddress,
            "images/qmark.gif",		sHelpSNMPEnableTRAPString,
            "images/qmark.gif",		sHelpNetPortEnable,
            "images/qmark.gif",		sHelpNetPortDhcp,
            "images/qmark.gif",		sHelpNetPortIp,
            "images/qmark.gif",		sHelpNetPortNetmask,
            "images/qmark.gif",		sHelpNetHostsAddName,
            "images/qmark.gif",		sHelpNetHostsAddIp,
            "images/qmark.gif",		sHelpRaidDigMode,
            "images/qmark.gif",		sHelpSnapAddMountPoint,
            "images/qmark.gif",		sHelpSnapAddInitialSize,
            "images/qmark.gif",		sHelpSnapAddSchIt,
            "images/qmark.gif",		sHelpSnapAddStartOn,
            "images/qmark.gif",		sHelpSnapAddRunAthours,
            "images/qmark.gif",		sHelpSnapAddOfEvery,
             "images/qmark.gif",		sHelpSVRename,
            "images/qmark.gif",		""
    };
    /**
     * Returns the number of array slots, not the number of tooltips. With 111 icon-and-text pairs,
     * including the closing pair whose text is empty, the result is 222. A caller walking the
     * table therefore steps i by two from 0 while i < 222 and reads slots i and i + 1. Nothing in
     * this class resizes saHelp after construction, so the value stays the same for an instance.
     */
    public int getTooltipSum() {
    	return saHelp.length;
    	
    }
    /**
     * Returns the raw slot with no bounds or parity check. An even i gives an image path and the
     * following odd i its text: i = 0 gives images/qmark.gif, i = 1 the date help text, and i =
     * 221 the empty string of the closing pair. Any i below 0 or at least getTooltipSum() throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getTooltipElement(int i) {
    	return saHelp[i];
    	
    }

}
