/*
 * Gathers the GUI layer's shared constants as public static final fields, read as C.NAME without
 * an instance. Most fields pair a stored code string with a display label, for example
 * RAID_STATUS_DEGRADED "1" with RAID_STATUS_VISIBLE_DEGRADED "Degraded". Others name attribute
 * keys, action results, limits and time factors. MESSAGES is the only field that needs work at
 * class initialisation, and App uses CREATE_LIST_SEARCH_KEY as a prefix for its context attribute
 * names.
 */
package com.telrazo.utils;

import org.apache.struts.util.MessageResources;

public class C {
    /**
     * STR_ONE, STR_OK and COMMAND_OK all hold "1", so a value that equals one of them equals the
     * others too; only the name used at the call site tells them apart.
     */
    public static final String STR_ONE = "1";
    public static final String STR_OK = "1";
    public static final String STR_EMPTY = "";
    public static final String STR_LOGINNAME = "loginname";
    public static final String STR_HOSTNAME = "thishostname";
    public static final String STR_LOGINPAGE = "loginpage";
    public static final String STR_ADMIN = "admin";
    public static final String STR_ADMIN_READ = "admin_read";
    public static final String STR_OPERATOR = "operator";
    /**
     * STR_SUCCESS through STR_DELETE share their spelling with the int codes SUCCESS through
     * DELETE below, but this class defines no mapping between the two sets, so a caller must
     * convert one to the other itself.
     */
    public static final String STR_SUCCESS = "success";
    public static final String STR_SUCCESS_LSI = "successLSI";
    public static final String STR_FAILURE_LSI = "failureLSI";
    public static final String STR_CANCEL = "cancel";
    public static final String STR_BACK = "back";
    public static final String STR_REFRESH = "refresh";
    public static final String STR_SAVE = "save";
    public static final String STR_NOSESS = "nosession";
    public static final String STR_FAILURE = "failure";
    public static final String STR_DONE = "done";
    public static final String STR_NEXT = "next";
    public static final String STR_PREV = "prev";
    public static final String STR_DELETE = "delete";

    public static final String STR_ON = "on";
    public static final String STR_OFF = "off";
    public static final String STR_STATUS = "status";
    public static final String STR_SETACL = "setACL";
    public static final String STR_START = "start";

    public static final String STR_UNAVAIL = "N/A";
    public static final String STR_LOGS = "logs";
    public static final String STR_SUMMARY = "summary";
    public static final String STR_RESET = "reset";
    public static final String STR_SEARCH = "search";

    public static final String COMMAND_MODE_WAIT = "wait";
    public static final String COMMAND_MODE_NO_WAIT = "no_wait";

    /**
     * The action codes run from 0 to 19 with no gaps or repeats, so each value names exactly one
     * action. INVALID is 0, which is also the default of an unassigned int field, so a code that
     * was never set reads as INVALID.
     */
    public static final int INVALID = 0;
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;
    public static final int CANCEL = 3;
    public static final int BACK = 4;
    public static final int REFRESH = 5;
    public static final int SAVE = 6;
    public static final int DONE = 7;
    public static final int NEXT = 8;
    public static final int PREV = 9;
    public static final int DELETE = 10;
    public static final int START = 11;
    public static final int GOTO = 12;
    public static final int RESET = 13;
    public static final int DEFAULT = 14;
    public static final int SEARCH = 15;
    public static final int SCAN = 16;
    public static final int CLOSE = 17;
    public static final int OFFLINE = 18;
    public static final int UNMARK = 19;

    /**
     * All four name-length limits are 8, but they are separate fields, so changing one leaves the
     * others as they are.
     */
    public static final int INT_MAX_MOUNT_LENGTH = 8;
    public static final int INT_MAX_SCH_LENGTH = 8;
    public static final int INT_MAX_VOLUME_LENGTH = 8;
    public static final int INT_MAX_POOL_LENGTH = 8;
    /**
     * No unit is attached to this minimum, so it must be compared against sizes given in the same
     * unit.
     */
    public static final int INT_VOL_MIN_SIZE = 1024;

    /**
     * Disks, RAID sets and pools per system are each capped at 32, while a controller holds at
     * most 8 disks, so four full controllers reach the 32-disk system cap.
     */
    public static final int RAID_MAX_DISKS = 32;
    public static final int SYSTEM_MAX_DISKS = 32;
    public static final int SYSTEM_MAX_RAID = 32;
    public static final int SYSTEM_MAX_POOL = 32;
    public static final int CONTROLLER_MAX_DISKS = 8;
    /**
     * This is a fraction, not a percentage: multiplying a pool size of 500 by it gives 100.
     */
    public static final double TWENTY_PERCENT_POOL = 0.2;

    /**
     * The spaced upper-case labels and the dot-prefixed names are different strings, so a name
     * compared with one set will not match the other.
     */
    public static final String SYSTEM_VOLUME = "SYSTEM VOLUME";
    public static final String SYSTEM_POOL = "SYSTEM POOL";
    public static final String SYSTEM_VOLUME_GROUP = "SYSTEM VOLUME GROUP";
    public static final String SYSTEM_VG = ".SNAZ_ROOT_VG";
    public static final String SYSTEM_LV = ".SNAZ_ROOT_LV";
    public static final String SYSTEM_DBUFFER = "DBUFFER";
    public static final String SYSTEM_BACKUP = "BACKUP";
    public static final String SYSTEM_SWAP = ".SNAZ_SWAP";
    public static final String LEGACY_POOL = ".LEGACY";

    public static final String SYSTEM_POOL2 = "VG2";

    public static final String COMMAND_OK = "1";
    public static final String COMMAND_ERROR = "0";

    /**
     * RAID status codes are the strings "0" to "5", not ints, so they must be compared with equals
     * rather than ==.
     */
    public static final String RAID_STATUS_NORMAL = "0";
    public static final String RAID_STATUS_DEGRADED = "1";
    public static final String RAID_STATUS_RECOVERY = "2";
    public static final String RAID_STATUS_FAULTY = "3";
    public static final String RAID_STATUS_OFFLINE = "4";
    public static final String RAID_STATUS_RESYNC = "5";
    public static final String RAID_STATUS_VISIBLE_NORMAL = "Normal";
    public static final String RAID_STATUS_VISIBLE_DEGRADED = "Degraded";
    public static final String RAID_STATUS_VISIBLE_RESYNC = "Resync";
    public static final String RAID_STATUS_VISIBLE_FAULTY = "Faulty";
    public static final String RAID_STATUS_VISIBLE_OFFLINE = "Offline";

    /**
     * Each display label pairs by its suffix with a RAID_LEVEL code below, and level 10 uses the
     * two-character code "10".
     */
    public static final String RAID_LEVEL_VISIBLE_0 = "RAID 0 - Stripe";
    public static final String RAID_LEVEL_VISIBLE_1 = "RAID 1 - Mirror";
    public static final String RAID_LEVEL_VISIBLE_5 = "RAID 5 - Parity Stripe";
    public static final String RAID_LEVEL_VISIBLE_6 = "RAID 6 - Parity Stripe";
    public static final String RAID_LEVEL_VISIBLE_10 = "RAID 10 - Mirror & Parity Stripe";

    public static final String RAID_LEVEL_0 = "0";
    public static final String RAID_LEVEL_1 = "1";
    public static final String RAID_LEVEL_5 = "5";
    public static final String RAID_LEVEL_6 = "6";
    public static final String RAID_LEVEL_10 = "10";

    public static final String RAID_TYPE_DATA_RAID = "0";
    public static final String RAID_TYPE_PV_RAID = "1";

    /**
     * Disk flags are "1"/"0" strings. DISK_INTERNAL is "1" and DISK_EXTERNAL is "0", and
     * SMART_NOT_SUPPORTED adds a third value "2" beside the prefail pair, so a prefail field
     * cannot be treated as a plain boolean.
     */
    public static final String DISK_INTERNAL = "1";
    public static final String DISK_EXTERNAL = "0";
    public static final String DISK_NOT_PREFAIL = "0";
    public static final String DISK_PREFAIL = "1";
    public static final String SMART_NOT_SUPPORTED = "2";
    public static final String DISK_NOT_SYSTEM = "0";
    public static final String DISK_SYSTEM = "1";
    public static final String DISK_NOT_SPARE = "0";
    public static final String DISK_SPARE = "1";
    public static final String DISK_NOT_IN_RAID = "0";
    public static final String DISK_IN_RAID = "1";
    /**
     * Disk, pool, volume and snapshot states all use "0" for the working state, "1" for offline or
     * inactive, and "2" for the third state, each with its own display label.
     */
    public static final String DISK_STATUS_ONLINE = "0";
    public static final String DISK_STATUS_OFFLINE = "1";
    public static final String DISK_STATUS_FAULTY = "2";
    public static final String DISK_STATUS_VISIBLE_ONLINE = "Online";
    public static final String DISK_STATUS_VISIBLE_OFFLINE = "Offline";
    public static final String DISK_STATUS_VISIBLE_FAULTY = "Faulty";

    public static final String POOL_STATUS_ACTIVE = "0";
    public static final String POOL_STATUS_INACTIVE = "1";
    public static final String POOL_STATUS_FAULTY = "2";
    public static final String POOL_STATUS_VISIBLE_ACTIVE = "Active";
    public static final String POOL_STATUS_VISIBLE_INACTIVE = "Inactive";
    public static final String POOL_STATUS_VISIBLE_FAULTY = "Faulty";

    public static final String VOLUME_STATUS_ONLINE = "0";
    public static final String VOLUME_STATUS_OFFLINE = "1";
    public static final String VOLUME_STATUS_ROLLBACK = "2";
    public static final String VOLUME_STATUS_VISIBLE_ONLINE = "Online";
    public static final String VOLUME_STATUS_VISIBLE_OFFLINE = "Offline";
    public static final String VOLUME_STATUS_VISIBLE_ROLLBACK = "Rollback";

    public static final String SNAPSHOT_STATUS_ONLINE = "0";
    public static final String SNAPSHOT_STATUS_OFFLINE = "1";
    public static final String SNAPSHOT_STATUS_FAULTY = "2";
    public static final String SNAPSHOT_STATUS_VISIBLE_ONLINE = "Online";
    public static final String SNAPSHOT_STATUS_VISIBLE_OFFLINE = "Offline";
    public static final String SNAPSHOT_STATUS_VISIBLE_FAULTY = "Faulty";

    /**
     * Schedule status reverses the convention used for disks, pools and volumes: here "1" means
     * active and "0" inactive.
     */
    public static final String SCHEDULE_STATUS_ACTIVE = "1";
    public static final String SCHEDULE_STATUS_INACTIVE = "0";
    public static final String SCHEDULE_STATUS_VISIBLE_ACTIVE = "Active";
    public static final String SCHEDULE_STATUS_VISIBLE_INACTIVE = "Inactive";

    /**
     * The colon is part of SCHEDULE_TYPE_DATE's value and SCHEDULE_INDEPENPENT starts with a dot,
     * so exact comparisons must include those characters.
     */
    public static final String SCHEDULE_TYPE_DATE = "Date:";
    public static final String SCHEDULE_TYPE_MONTHLY = "Monthly";
    public static final String SCHEDULE_TYPE_WEEKLY = "Weekly";
    public static final String SCHEDULE_INDEPENPENT = ".INDEPENDENT";

    /**
     * 366 days and 53 weeks are the most a calendar year can hold, and 12 months and 1 year also
     * stay within one year, whereas 9999 hours is about 416 days (9999 / 24 ≈ 416.6).
     */
    public static final int SCHEDULE_MAX_KEEP_HOURS = 9999;
    public static final int SCHEDULE_MAX_KEEP_DAYS = 366;
    public static final int SCHEDULE_MAX_KEEP_WEEKS = 53;
    public static final int SCHEDULE_MAX_KEEP_MONTHS = 12;
    public static final int SCHEDULE_MAX_KEEP_YEARS = 1;

    /**
     * These two flags follow the same "1" for set and "0" for not set pattern as the disk flags.
     */
    public static final String VOLUME_NETVAULT_DATABASE = "1";
    public static final String VOLUME_NOT_NETVAULT_DATABASE = "0";

    /**
     * Built once, when C is first initialised, from the base name
     * com.telrazo.resources.Application.
     */
    public static final MessageResources MESSAGES = MessageResources.getMessageResources("com.telrazo.resources.Application");

    /**
     * Diagnose task states are the strings "0" to "3". The auto-fix setting takes three values,
     * "0", "1" and "2", so it is not a boolean either.
     */
    public static final String DIAGNOSE_TASK_STATUS_NOT_STARTED = "0";
    public static final String DIAGNOSE_TASK_STATUS_RUNNING = "1";
    public static final String DIAGNOSE_TASK_STATUS_FINISHED = "2";
    public static final String DIAGNOSE_TASK_STATUS_FAILED = "3";
    public static final String DIAGNOSE_TYPE_VOLUME = "0";
    public static final String DIAGNOSE_TYPE_DATA_RAID = "1";
    public static final String DIAGNOSE_NOT_AUTO_FIX = "0";
    public static final String DIAGNOSE_AUTO_FIX = "1";
    public static final String DIAGNOSE_AUTO_FIX_NO_CLEAR = "2";

    public static final String NEWWORK_GATEWAY_DEFAULT = "0.0.0.0";

    public static final String PRODUCT_NAME_S12 = "SNAZ-S12";
    public static final String PRODUCT_NAME_S8 = "SNAZ-S8";
    public static final String PRODUCT_NAME_S4 = "SNAZ-S4";
    public static final String PRODUCT_NAME_S12_NEW = "S12";
    public static final String PRODUCT_NAME_S4_NEW = "S4";

    public static final String SYSTEM_STATUS_DISPLAY_ENABLE = "1";
    /**
     * The message levels are plain lowercase strings that carry no ordering, so ranking them by
     * severity has to be done by the caller.
     */
    public static final String SYSTEM_STATUS_MESSAGE_LEVEL_MINOR = "minor";
    public static final String SYSTEM_STATUS_MESSAGE_LEVEL_NORMAL = "normal";
    public static final String SYSTEM_STATUS_MESSAGE_LEVEL_MAJOR = "major";
    public static final String SYSTEM_STATUS_MESSAGE_LEVEL_CRITICAL = "critical";
    public static final String SYSTEM_STATUS_MESSAGE_LEVEL_BLOCKER = "blocker";

    public static final String STR_SHARE_SORT = "session_var_share_sort";
    public static final String STR_LOGIN_SORT = "loginsort";
    public static final String STR_USER_PERMISSION = "user-permission";

    public static final String STR_HELP_CONTEXT = "helpcontext";

    public static final String STR_WIZ_STORAGE_MODE = "wizstoragemode";
    public static final String STR_WIZ_STORAGE_NAME = "wizstoragename";
    public static final String STR_WIZ_STORAGE_PUID = "wizstoragepuid";
    public static final String STR_WIZ_STORAGE_VUID = "wizstoragevuid";

    public static final String STR_DEV_DISK_REF = "dev-disk-referrer";
    public static final String STR_SP_RAID_REF = "sp-raid-referrer";
    public static final String STR_SNAP_UPDATE_REF = "snap-update-referrer";
    public static final String STR_SHARE_PAGE = "sharepage";

    public static final String STR_PRODUCT_FEATURE = "com_telrazo_product_feature";
    public static final String STR_PRODUCT_NAME = "com_telrazo_product_name";
    public static final String STR_PRODUCT_TYPE = "com_telrazo_product_type";
    public static final String STR_PRODUCT_BRAND = "com_telrazo_product_brand";

    public static final String STR_FILESYSTEM_ID = "session_var_filesystem_id";
    public static final String STR_APPLIANCE_VOL_UPDATE = "session_var_appliance_volume_update";
    public static final String STR_APPLIANCE_VOL_ADD = "session_var_appliance_volume_add";
    public static final String STR_APPLIANCE_VOL_OPERATION = "session_var_appliance_volume_operation";
    public static final String STR_STORAGE_VOL_ADD = "com.telrazo.storage.volume.add";
    public static final String STR_STORAGE_VOL_UPDATE = "com.telrazo.storage.volume.update";
    public static final String STR_APPLIANCE_VOL_ADDON = "com.telrazo.storage.volumeAdd.AA_addon";
    public static final String STR_APPLIANCE_SYS_POOL_NAME = "aaSysPoolName";
    public static final String STR_STORAGE_VOL_ADD_FREE_POOLSIZE_WARNING = "com.telrazo.storage.VolumeAddAction.freePoolSizeWarning";


    public static final String STR_SC_PRODUCT_LOGO = "product_logo";
    public static final String STR_SC_VENDOR_LOGO = "vendor_logo";
    public static final String STR_SC_LOGO_LINK = "logo_link";
    public static final String STR_SC_UIMS = "AAUIMessageServer";

    public static final String STR_SERVER_BOARD = "server-board";

    public static final String STR_FOUNDATION_BOARD = "Foundation Controller";

    /**
     * The read-only flag has two encodings, "1"/"0" and "on"/"off". The second pair equals STR_ON
     * and STR_OFF, so converting between the encodings must be done explicitly.
     */
    public static final String STR_REP_SHARE_NAME = "REP_SHARE_NAME";
    public static final String STR_REP_SHARE_READONLY = "1";
    public static final String STR_REP_SHARE_WRITABLE = "0";
    public static final String STR_REP_SHARE_READONLY_ON = "on";
    public static final String STR_REP_SHARE_READONLY_OFF = "off";

    /**
     * At 10 items per page, a list of 25 items needs three pages: two full pages and one with 5
     * items.
     */
    public static final int INT_ITEM_PER_PAGE = 10;

    /**
     * "zh" is a prefix of the three regional tags, so a startsWith check on CHINESE matches all
     * four Chinese tags, while an equals check matches only the bare one.
     */
    public static final String ENGLISH = "en";
    public static final String CHINESE = "zh";
    public static final String CHINESE_Simplified = "zh-cn";
    public static final String CHINESE_Traditional_TW = "zh-tw";
    public static final String CHINESE_Traditional_HK = "zh-hk";

    /**
     * MENU_PATH has no trailing slash, so joining it with MENU_FILE needs a separator to give
     * "/js/dropDownMenuController.js".
     */
    public static final String MENU_FILE = "dropDownMenuController.js";
    public static final String MENU_PATH = "/js";

    public static final String PRIVATE_KEY_FILE = "/tmp/snaz_private_key";

    /**
     * These factors are long, so products stay out of int overflow. For example, 24 * 3600 * 1000
     * is 86,400,000 ms per day, and the 30 days of the licence warning times that is
     * 2,592,000,000, which is above the int maximum of 2,147,483,647.
     */
    public static final long HOURS_PER_DAY = 24;
    public static final long SECONDS_PER_HOUR = 60 * 60;
    public static final long MILLISECONDS_PER_SECOND = 1000;

    public static final int LICENSING_EXPIRY_WARNING_DAYS = 30;
    /**
     * This is a prefix, not a whole key: App appends the barcode, so barcode "ABC123" gives the
     * key "CREATE_LIST_SEARCH_KEY_ABC123".
     */
    public static final String CREATE_LIST_SEARCH_KEY = "CREATE_LIST_SEARCH_KEY_";
	/**
	 * "null" is also what String.valueOf gives for a null object and what string concatenation
	 * writes for null, so this constant matches text produced that way.
	 */
	public static final String STR_NULL = "null";

}
