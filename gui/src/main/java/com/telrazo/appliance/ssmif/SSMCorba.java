package com.telrazo.appliance.ssmif;

import com.telrazo.appliance.ssm.i_ManagementInterface;
import com.telrazo.appliance.ssm.i_ManagementInterfaceHelper;
import com.telrazo.appliance.ssm.i_PartitionManager;
import com.telrazo.appliance.ssm.i_PartitionManagerHelper;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssm.i_ResourceManagerHelper;
import com.telrazo.appliance.ssm.i_Service;
import com.telrazo.appliance.ssm.i_ServiceHelper;
import com.telrazo.appliance.ssm.i_libsdkinterface;
import com.telrazo.appliance.ssm.i_libsdkinterfaceHelper;
import com.telrazo.utils.Sess;

import java.util.Properties;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.omg.CORBA.ORB;
import org.omg.CosEventChannelAdmin.EventChannel;
import org.omg.CosEventChannelAdmin.EventChannelHelper;
import org.omg.CosEventComm.PushConsumerPOA;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.POAManager;

/**
 * Static holder for one shared ORB and naming-context handles. Every public method synchronizes on
 * the class, so one retry loop blocks all other lookups until it returns or throws.
 */
public class SSMCorba{
    public final  static String PROPERTIES_FILE = "ssmcorba.properties";
    
    private static Configuration configuration;
    
    public static final String DEFAULT_ORB_SERVER_URI = "127.0.0.1";
    /**
     * loadProperties rewrites this on each ORB init. Changes made from outside last only until the
     * next reconnect.
     */
    public static String ORB_SERVER_URI = DEFAULT_ORB_SERVER_URI;
    
    public static final String DEFAULT_ORB_INITIALPORT = "2809";
    public static String ORB_INITIALPORT = DEFAULT_ORB_INITIALPORT;
    
    public static final String DEFAULT_NAME_SERVICE = "NameService";
    public static String NAME_SERVICE = DEFAULT_NAME_SERVICE;
    
    public static final String DEFAULT_MIF_NAMEREF = "SSM/mgr/localhost@localdomain/mif";
    public static String MIF_NAMEREF = DEFAULT_MIF_NAMEREF;
    
    public static final String NAEXPRESS_LIF_NAMEREF = "SSM/mgr/localhost@localdomain/lif_NAExpress";
    public static final String DEFAULT_LIF_NAMEREF = "SSM/mgr/localhost@localdomain/lif_Host";
    public static String LIF_NAMEREF = DEFAULT_LIF_NAMEREF;
    
    public static final String DEFAULT_SVC_NAMEREF = "SSM/svc/localhost@localdomain";
    public static String SVC_NAMEREF = DEFAULT_SVC_NAMEREF;
    
    public static final String DEFAULT_RM_NAMEREF = "SSM/rm";
    public static String RM_NAMEREF = DEFAULT_RM_NAMEREF;
    
    /**
     * Partition names are appended directly to this base, so it must keep its trailing slash.
     */
    public static final String DEFAULT_PM_BASE_NAME = "SSM/mgr/localhost@localdomain/part/";
    public static String PM_BASE_NAME = DEFAULT_PM_BASE_NAME;
    
    /**
     * Attempts per lookup used by the no-argument getters.
     */
    public final static int DEFAULT_RETRY_ATTEMPTS = 5;
    /**
     * Pause between attempts, in milliseconds.
     */
    public final static int DEFAULT_RETRY_INTERVAL = 3000;
    
    public static final String DEFAULT_SSM_EVENT_CHANNEL = "SSMEvents";
    public static String SSM_EVENT_CHANNEL = DEFAULT_SSM_EVENT_CHANNEL;
    
    private static Logger logger = Logger.getLogger(SSMCorba.class.getName());
    
    private static ORB orb = null;
    private static NamingContextExt ncExt = null;
    private static NamingContext nc = null;
    private static org.omg.CORBA.Object nameService;
    
    
    /**
     * Initializes the ORB and the naming service connection when the
     * class is loaded
     */
    static {
	logger = Logger.getLogger(SSMCorba.class.getName());
	logger.info("Static initializing ORB/naming service connection..");
	try {
	    // Failures here are only logged, so loading the class never fails for lack of a name
	    // server. ncExt and nc stay null, and the first getter call reconnects.
	    SSMCorba.initORB();
	    SSMCorba.connectNameService(DEFAULT_RETRY_ATTEMPTS, DEFAULT_RETRY_INTERVAL);
	} catch (NamingException ne){
	    logger.error(ne.getMessage(), ne.fillInStackTrace());
	} catch (Exception e) {
	    logger.error(e.getMessage(), e.fillInStackTrace());
	}
	// This runs after the try block, so it applies even when the connection failed. loadProperties
	// never sets LIF_NAMEREF or SVC_NAMEREF, so the file cannot change them.
	if (Sess.isNAExpress())
	    LIF_NAMEREF = NAEXPRESS_LIF_NAMEREF;
	
    }
    
    /**
     * @param propertiesFile    filename of properties file to take
     * ORB/nameservice connection info from
     */
    private static synchronized void loadProperties(String propertiesFile) {
	logger.debug("()");
	// A blank name falls back to PROPERTIES_FILE.
	if (StringUtils.isBlank(propertiesFile)) {
	    propertiesFile = PROPERTIES_FILE;
	}
	try {
	    configuration = new PropertiesConfiguration(propertiesFile);
	    // Each key falls back to its own default when missing or blank, so a file may set only
	    // some keys.
	    ORB_SERVER_URI = configuration.getString("ORB_SERVER_URI");
	    if (StringUtils.isBlank(ORB_SERVER_URI)) {
		ORB_SERVER_URI = DEFAULT_ORB_SERVER_URI;
	    }
	    ORB_INITIALPORT = configuration.getString("ORB_INITIALPORT");
	    if (StringUtils.isBlank(ORB_INITIALPORT)) {
		ORB_INITIALPORT = DEFAULT_ORB_INITIALPORT;
	    }
	    NAME_SERVICE = configuration.getString("NAME_SERVICE");
	    if (StringUtils.isBlank(NAME_SERVICE)) {
		NAME_SERVICE = DEFAULT_NAME_SERVICE;
	    }
	    MIF_NAMEREF = configuration.getString("MIF_NAMEREF");
	    if (StringUtils.isBlank(MIF_NAMEREF)) {
		MIF_NAMEREF = DEFAULT_MIF_NAMEREF;
	    }
	    RM_NAMEREF = configuration.getString("RM_NAMEREF");
	    if (StringUtils.isBlank(RM_NAMEREF)) {
		RM_NAMEREF = DEFAULT_RM_NAMEREF;
	    }	
	    PM_BASE_NAME = configuration.getString("PM_BASE_NAME");
	    if (StringUtils.isBlank(PM_BASE_NAME)) {
		PM_BASE_NAME = DEFAULT_PM_BASE_NAME;
	    }
	    SSM_EVENT_CHANNEL = configuration.getString("SSM_EVENT_CHANNEL");
	    if (StringUtils.isBlank(SSM_EVENT_CHANNEL)) {
		SSM_EVENT_CHANNEL = DEFAULT_SSM_EVENT_CHANNEL;
	    }
	} catch (ConfigurationException ce) {
	    logger.error(ce.getMessage());
	    logger.info("Couldn't find " + PROPERTIES_FILE);
	    logger.info("Will initialize ORB to defaults " + DEFAULT_ORB_SERVER_URI
			+ ", PORT " + DEFAULT_ORB_INITIALPORT);
	    ORB_SERVER_URI = DEFAULT_ORB_SERVER_URI;
	    ORB_INITIALPORT = DEFAULT_ORB_INITIALPORT;
	    NAME_SERVICE = DEFAULT_NAME_SERVICE;
	    MIF_NAMEREF = DEFAULT_MIF_NAMEREF;
	    RM_NAMEREF = DEFAULT_RM_NAMEREF;
	    PM_BASE_NAME = DEFAULT_PM_BASE_NAME; 
	    SSM_EVENT_CHANNEL = DEFAULT_SSM_EVENT_CHANNEL;
	}
    }
    
    /**
     * Iniitalize ORB object based on ORB/nameservice info from
     * PROPERTIES_FILE
     */
    private static synchronized void initORB() {
	logger.debug("(initORB)");
	// The properties file is re-read on every ORB init, including inits from the retry loop. Edits
	// to the file therefore take effect on the next reconnect, and values assigned to the public
	// fields from outside are overwritten.
	loadProperties(PROPERTIES_FILE);
	Properties props = new Properties();
	// ORB properties
	// - need to fill in host and port
	props.put("org.omg.CORBA.ORBInitialHost", ORB_SERVER_URI);
	props.put("org.omg.CORBA.ORBInitialPort", ORB_INITIALPORT);
	// With null args the ORB takes its settings only from props.
	String[] args = null;
	//Initialize ORB object, store in static context
	orb = ORB.init(args, props);
	logger.info("Initialized ORB for "
		    + props.getProperty("org.omg.CORBA.ORBInitialHost")
		    + ", PORT "
		    +props.getProperty("org.omg.CORBA.ORBInitialPort")
		    );
	
    }
    
    
    /**
     * Connect to ORB and resolve nameservice, store result in static member objects
     * @param retryAttempts how many times to ry and resolve nameservice before giving up
     * @param sleepIntervalMilliSeconds how long to sleep between retry attempts
     * @throws throws NamingException on failure to resolve nameservice within
     * retryAttemps retries
     */
    private static synchronized void connectNameService(int retryAttempts, long sleepIntervalMilliSeconds)
	throws NamingException {
	logger.debug("connectNameService(retryAttempts=" +
		     retryAttempts + ", sleepIntervalMilliSeconds=" +
		     sleepIntervalMilliSeconds );
	//Get ORB and resolve initial naming service reference
	if (orb == null)
	    initORB();
	int retries = 0;
	// The default budget is 5 attempts with 3000 ms between them, so up to about 15 seconds of
	// sleeping before the NamingException. With retryAttempts <= 0 no attempt is made and the
	// exception is thrown at once.
	while (retries < retryAttempts) {
	    logger.info("Resolve " + NAME_SERVICE + " attempt " + (retries + 1));
	    try {
		nameService = orb.resolve_initial_references(NAME_SERVICE);
		// _non_existent makes a remote call, so a name server that is registered but dead counts
		// as a failed attempt.
		if ((nameService != null) &&
		    !nameService._non_existent()) {
		    //store it in our static context
		    ncExt = NamingContextExtHelper.narrow(nameService);
		    // Both views of the same name server are kept. ncExt serves string names via
		    // resolve_str, and nc serves NameComponent arrays in getEventChannel.
		    nc = NamingContextHelper.narrow(nameService);
		    logger.debug("Got NameService: " + nameService.toString());
		    logger.info("RESOLVE SUCCEEDED");
		    return;
		} else {
		    retries++;
		    logger.warn("Got " + NAME_SERVICE + " but it was null or non existent");
		    //Let's re-initialize ORB and retry
		    initORB();
		    doSleep(sleepIntervalMilliSeconds);
		    continue;
		}
	    } catch (org.omg.CORBA.ORBPackage.InvalidName ne) {
		logger.warn(ne.getMessage(), ne.fillInStackTrace());
		retries++;
		doSleep(sleepIntervalMilliSeconds);
	    } catch (Exception e) {
		logger.warn(e.getMessage(), e.fillInStackTrace());
		retries++;
		doSleep(sleepIntervalMilliSeconds);
	    }
	}
	//We ended up here after retrying and retrying for retryAttempts times..
	
	String errorMsg = "Retried " + retryAttempts + " times but still didn't get a valid naming service reference";
	logger.error(errorMsg);
	throw new NamingException(errorMsg);
    }
    
    /**
     * Runs while the caller already holds the class lock, so every other SSMCorba call waits out
     * the full sleep. An interrupt is logged and the thread's interrupt status is restored, so the
     * remaining sleeps end at once and the caller can see the interrupt.
     */
    private static synchronized void doSleep(long interval) {
	//Time to sleep before next retry
	try {
	    java.lang.Thread.sleep(interval);
	} catch (InterruptedException ie) {
	    logger.warn("Sleep interrupted");
	    Thread.currentThread().interrupt();
	}
    }
    
    /**
     * Get a validated SSM mif reference
     * @param retryAttempts if there is a problem obtaining the mif or narrowing it to
     * useful reference, try and try again up to this many attempts
     * @param sleepIntervalMilliSeconds sleep this long between retry attempts
     * @return  i_ManagementInterface object reference narrowed from the MIF_NAMEREF object reference
     * @throws throws NamingException on failure to resolve MIF_NAMEREF within
     * retryAttemps retries
     */
    public static synchronized i_ManagementInterface getMif(int retryAttempts
						      , long sleepIntervalMilliSeconds)
	throws NamingException {
	logger.debug("getMif(retryAttempts=" + retryAttempts + ", sleepIntervalMilliSeconds=" + sleepIntervalMilliSeconds);
	//Always return the latest MIF reference
	i_ManagementInterface mif = null;
	org.omg.CORBA.Object mifRef = null;
	//Make sure that we have a valid reference to the nameserver
	try {
	    // On an unreachable name server, _non_existent can throw a CORBA runtime exception instead
	    // of returning true. That case is caught below and forces a reconnect. A NamingException
	    // from connectNameService reaches the caller before any MIF lookup is tried.
	    if (ncExt == null || ncExt._non_existent())
		connectNameService(retryAttempts, sleepIntervalMilliSeconds);
	} catch (RuntimeException re) {
	    logger.warn(re.getMessage(), re.fillInStackTrace());
	    //Attept to re-connect
	    connectNameService(retryAttempts, sleepIntervalMilliSeconds);
	}

	// The reconnect above and this loop each get the full retry budget. With the defaults that is
	// up to 5 + 5 attempts and about 30 seconds of sleeping before the caller sees a
	// NamingException. With retryAttempts <= 0 no lookup is tried and the exception comes at once.
	int retries = 0;
	while (retries < retryAttempts) {
	    logger.debug("Resolve " + MIF_NAMEREF + " attempt " + (retries + 1));
	    try {
		//Resolve MIF reference
		mifRef = ncExt.resolve_str(MIF_NAMEREF);
		if ((mifRef != null) &&
		    !mifRef._non_existent() ) {
		    logger.debug("Got MIF REF:" + mifRef.toString());
		    mif = i_ManagementInterfaceHelper.narrow(mifRef);
		    //Do a test call just to make sure we got valid object reference
		    String version = mif.GetVersion();
		    logger.debug("Narrowed MIF, mif.GetVersion()=" + version);
		    logger.debug("RESOLVE SUCCEEDED");
		    //Got valid mif
		    return mif;
		} else {
		    retries++;
		    logger.warn("Got " + MIF_NAMEREF + " but it was null or non existent");
		    //Time to sleep before next retry
		    doSleep(sleepIntervalMilliSeconds);
		    continue;
		}
	    } catch (org.omg.CosNaming.NamingContextPackage.NotFound nf) {
		retries++;
		logger.warn(nf.getMessage(), nf.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    } catch (org.omg.CosNaming.NamingContextPackage.CannotProceed cp) {
		retries++;
		logger.warn(cp.getMessage(), cp.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    } catch (org.omg.CosNaming.NamingContextPackage.InvalidName in) {
		retries++;
		logger.warn(in.getMessage(), in.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    } catch (Exception e) {
		retries++;
		logger.warn(e.getMessage(), e.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    }
	}
	//We ended up here after retrying and retrying for retryAttempts times..
	String errorMsg = "Retried " + retryAttempts + " times but still didn't get a valid MIF reference";
	logger.error(errorMsg);
	throw new NamingException(errorMsg);
    }
    
    
    /**
     * Get a validated SSM mif reference
     * Convenience method using default  connection parameters
     */
    public static synchronized i_ManagementInterface getMif()
	throws NamingException {
	return getMif(DEFAULT_RETRY_ATTEMPTS, DEFAULT_RETRY_INTERVAL);
    }
    
    
    /**
     * Get a validated LIF reference
     * @param retryAttempts how many times to ry and resolve the LIF before giving up
     * @param sleepIntervalMilliSeconds how long to sleep between retry attempts
     * @throws throws NamingException on failure to resolve LIF_NAMEREF within
     * retryAttemps retries
     */
    public static synchronized i_libsdkinterface getLif(int retryAttempts
						  , long sleepIntervalMilliSeconds)
	throws NamingException {
	logger.debug("getLif(retryAttempts=" + retryAttempts + ", sleepIntervalMilliSeconds=" + sleepIntervalMilliSeconds);
	//Always return the latest LIF reference
	i_libsdkinterface lif = null;
	org.omg.CORBA.Object lifRef = null;
	//Make sure that we have a valid reference to the nameserver
	try {
	    if (ncExt == null || ncExt._non_existent())
		connectNameService(retryAttempts, sleepIntervalMilliSeconds);
	} catch (RuntimeException re) {
	    logger.warn(re.getMessage(), re.fillInStackTrace());
	    //Attept to re-connect
	    connectNameService(retryAttempts, sleepIntervalMilliSeconds);
	}
	
	int retries = 0;
	while (retries < retryAttempts) {
	    logger.debug("Resolve " + LIF_NAMEREF + " attempt " + (retries + 1));
	    try {
		//Resolve LIF reference
		lifRef = ncExt.resolve_str(LIF_NAMEREF);
		if ((lifRef != null) &&
		    !lifRef._non_existent() ) {
		    logger.debug("Got LIF REF:" + lifRef.toString());
		    // No test call is made here, unlike the MIF, RM, PM and SVC getters. The reference has
		    // only passed the _non_existent check.
		    lif = i_libsdkinterfaceHelper.narrow(lifRef);
		    logger.debug("RESOLVE SUCCEEDED");
		    return lif;
		} else {
		    retries++;
		    logger.warn("Got " + LIF_NAMEREF + " but it was null or non existent");
		    //Time to sleep before next retry
		    doSleep(sleepIntervalMilliSeconds);
		    continue;
		}
	    } catch (org.omg.CosNaming.NamingContextPackage.NotFound nf) {
		retries++;
		logger.warn(nf.getMessage(), nf.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    } catch (org.omg.CosNaming.NamingContextPackage.CannotProceed cp) {
		retries++;
		logger.warn(cp.getMessage(), cp.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    } catch (org.omg.CosNaming.NamingContextPackage.InvalidName in) {
		retries++;
		logger.warn(in.getMessage(), in.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    } catch (Exception e) {
		retries++;
		logger.warn(e.getMessage(), e.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    }
	}
	//We ended up here after retrying and retrying for retryAttempts times..
	String errorMsg = "Retried " + retryAttempts + " times but still didn't get a valid LIF reference.";
	logger.error(errorMsg);
	throw new NamingException(errorMsg);
    }
    
    
    /**
     * Get a validated LIF reference
     * Convenience method using default  connection parameters
     */
    public static synchronized i_libsdkinterface getLif()
	throws NamingException {
	return getLif(DEFAULT_RETRY_ATTEMPTS, DEFAULT_RETRY_INTERVAL);
    }
    
    /**
     * Get a validated resource manager reference
     * @param retryAttempts how many times to ry and resolve resource manager before giving up
     * @param sleepIntervalMilliSeconds how long to sleep between retry attempts
     * @throws throws NamingException on failure to resolve RM_NAMEREF within
     * retryAttemps retries
     */
    public static synchronized i_ResourceManager getRM(int retryAttempts
						  , long sleepIntervalMilliSeconds)
	throws NamingException {
	logger.debug("getRM(retryAttempts=" + retryAttempts + ", sleepIntervalMilliSeconds=" + sleepIntervalMilliSeconds);
	//Always return the latest RM reference
	i_ResourceManager RM = null;
	org.omg.CORBA.Object rmRef = null;
	//Make sure that we have a valid reference to the nameserver
	try {
	    if (ncExt == null || ncExt._non_existent())
		connectNameService(retryAttempts, sleepIntervalMilliSeconds);
	} catch (RuntimeException re) {
	    logger.warn(re.getMessage(), re.fillInStackTrace());
	    //Attept to re-connect
	    connectNameService(retryAttempts, sleepIntervalMilliSeconds);
	}
	
	int retries = 0;
	while (retries < retryAttempts) {
	    logger.debug("Resolve " + RM_NAMEREF + " attempt " + (retries + 1));
	    try {
		//Resolve RM reference
		rmRef = ncExt.resolve_str(RM_NAMEREF);
		if ((rmRef != null) &&
		    !rmRef._non_existent() ) {
		    logger.debug("Got RM REF:" + rmRef.toString());
		    RM = i_ResourceManagerHelper.narrow(rmRef);
		    //Do a test call just to make sure we got valid object reference
		    String version = RM.GetVersion();
		    logger.debug("Narrowed RM, RMf.GetVersion()=" + version);
		    logger.debug("RESOLVE SUCCEEDED");
		    return RM;
		} else {
		    retries++;
		    logger.warn("Got " + RM_NAMEREF + " but it was null or non existent");
		    //Time to sleep before next retry
		    doSleep(sleepIntervalMilliSeconds);
		    continue;
		}
	    } catch (org.omg.CosNaming.NamingContextPackage.NotFound nf) {
		retries++;
		logger.warn(nf.getMessage(), nf.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    } catch (org.omg.CosNaming.NamingContextPackage.CannotProceed cp) {
		retries++;
		logger.warn(cp.getMessage(), cp.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    } catch (org.omg.CosNaming.NamingContextPackage.InvalidName in) {
		retries++;
		logger.warn(in.getMessage(), in.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    } catch (Exception e) {
		retries++;
		logger.warn(e.getMessage(), e.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    }
	}
	//We ended up here after retrying and retrying for retryAttempts times..
	String errorMsg = "Retried " + retryAttempts + " times but still didn't get a valid RM reference";
	logger.error(errorMsg);
	throw new NamingException(errorMsg);
    }
    
    
    /**
     * Get a validated RM reference
     * Convenience method using default  connection parameters
     */
    public static synchronized i_ResourceManager getRM()
	throws NamingException {
	return getRM(DEFAULT_RETRY_ATTEMPTS, DEFAULT_RETRY_INTERVAL);
    }
    
    /**
     * Get a validated Partition Manager reference
     * @param retryAttempts how many times to ry and resolve Partition Manager before giving up
     * @param sleepIntervalMilliSeconds how long to sleep between retry attempts
     * @param partition is the name of the partition whose manager you are interested in
     * @throws throws NamingException on failure to resolve PM_BASE_NAME + partition within
     * retryAttemps retries
     */
    public static synchronized i_PartitionManager getPartitionManager(int retryAttempts
								      , long sleepIntervalMilliSeconds
								      , String partition)
	throws NamingException {
	logger.debug("getPartitionManager(partition=" + partition + ",retryAttempts=" + retryAttempts + ", sleepIntervalMilliSeconds=" + sleepIntervalMilliSeconds);
	//Always return the latest PartitionManager reference
	i_PartitionManager PartitionManager = null;
	org.omg.CORBA.Object pmRef = null;
	//Make sure that we have a valid reference to the nameserver
	try {
	    if (ncExt == null || ncExt._non_existent())
		connectNameService(retryAttempts, sleepIntervalMilliSeconds);
	} catch (RuntimeException re) {
	    logger.warn(re.getMessage(), re.fillInStackTrace());
	    //Attept to re-connect
	    connectNameService(retryAttempts, sleepIntervalMilliSeconds);
	}
	
	int retries = 0;
	// PM_BASE_NAME must end with "/". For partition "p1" the name is
	// "SSM/mgr/localhost@localdomain/part/p1".
	String PartitionManager_NAMEREF =  PM_BASE_NAME + partition;
	while (retries < retryAttempts) {
	    logger.info("Resolve " + PartitionManager_NAMEREF + " attempt " + (retries + 1));
	    try {
		//Resolve PartitionManager reference
		pmRef = ncExt.resolve_str(PartitionManager_NAMEREF);
		if ((pmRef != null) &&
		    !pmRef._non_existent() ) {
		    logger.debug("Got PartitionManager REF:" + pmRef.toString());
		    PartitionManager = i_PartitionManagerHelper.narrow(pmRef);
		    //Do a test call just to make sure we got valid object reference
		    String version = PartitionManager.GetVersion();
		    logger.debug("Narrowed PartitionManager, PartitionManagerf.GetVersion()=" + version);
		    logger.info("RESOLVE SUCCEEDED");
		    return PartitionManager;
		} else {
		    retries++;
		    logger.warn("Got " + PartitionManager_NAMEREF + " but it was null or non existent");
		    //Time to sleep before next retry
		    doSleep(sleepIntervalMilliSeconds);
		    continue;
		}
	    } catch (org.omg.CosNaming.NamingContextPackage.NotFound nf) {
		retries++;
		logger.warn(nf.getMessage(), nf.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    } catch (org.omg.CosNaming.NamingContextPackage.CannotProceed cp) {
		retries++;
		logger.warn(cp.getMessage(), cp.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    } catch (org.omg.CosNaming.NamingContextPackage.InvalidName in) {
		retries++;
		logger.warn(in.getMessage(), in.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    } catch (Exception e) {
		retries++;
		logger.warn(e.getMessage(), e.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    }
	}
	//We ended up here after retrying and retrying for retryAttempts times..
	String errorMsg = "Retried " + retryAttempts + " times but still didn't get a valid PartitionManager reference";
	logger.error(errorMsg);
	throw new NamingException(errorMsg);
    }
    
    
    
    /**
     * Get a validated Partition Manager  reference
     * Convenience method using default  connection parameters
     * @param partition is the name of the partition whose manager you are interested in
     */
    public static synchronized i_PartitionManager getPartitionManager(String partition)
	throws NamingException {
	return getPartitionManager(DEFAULT_RETRY_ATTEMPTS, DEFAULT_RETRY_INTERVAL, partition);
    }
    


    /**
     * Get a validated SSM svc (service)  reference
     * @param retryAttempts if there is a problem obtaining the svc or narrowing it to
     * useful reference, try and try again up to this many attempts
     * @param sleepIntervalMilliSeconds sleep this long between retry attempts
     */
    public static synchronized i_Service getSvc(int retryAttempts
						      , long sleepIntervalMilliSeconds)
	throws NamingException {
	logger.debug("getSvc(retryAttempts=" + retryAttempts + ", sleepIntervalMilliSeconds=" + sleepIntervalMilliSeconds);
	//Always return the latest SVC reference
	i_Service svc = null;
	org.omg.CORBA.Object svcRef = null;
	//Make sure that we have a valid reference to the nameserver
	try {
	    if (ncExt == null || ncExt._non_existent())
		connectNameService(retryAttempts, sleepIntervalMilliSeconds);
	} catch (RuntimeException re) {
	    logger.warn(re.getMessage(), re.fillInStackTrace());
	    //Attept to re-connect
	    connectNameService(retryAttempts, sleepIntervalMilliSeconds);
	}
	
	int retries = 0;
	while (retries < retryAttempts) {
	    logger.debug("Resolve " + SVC_NAMEREF + " attempt " + (retries + 1));
	    try {
		//Resolve SSM/svc reference
		svcRef = ncExt.resolve_str(SVC_NAMEREF);
		if ((svcRef != null) &&
		    !svcRef._non_existent() ) {
		    logger.debug("Got SVC REF:" + svcRef.toString());
		    svc = i_ServiceHelper.narrow(svcRef);
		    //Do a test call just to make sure we got valid object reference
		    String version = svc.GetVersion();
		    logger.debug("Narrowed SVC, svc.GetVersion()=" + version);
		    logger.debug("RESOLVE SUCCEEDED");
		    return svc;
		} else {
		    retries++;
		    logger.warn("Got " + SVC_NAMEREF + " but it was null or non existent");
		    //Time to sleep before next retry
		    doSleep(sleepIntervalMilliSeconds);
		    continue;
		}
	    } catch (org.omg.CosNaming.NamingContextPackage.NotFound nf) {
		retries++;
		logger.warn(nf.getMessage(), nf.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    } catch (org.omg.CosNaming.NamingContextPackage.CannotProceed cp) {
		retries++;
		logger.warn(cp.getMessage(), cp.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    } catch (org.omg.CosNaming.NamingContextPackage.InvalidName in) {
		retries++;
		logger.warn(in.getMessage(), in.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    } catch (Exception e) {
		retries++;
		logger.warn(e.getMessage(), e.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    }
	}
	//We ended up here after retrying and retrying for retryAttempts times..
	String errorMsg = "Retried " + retryAttempts + " times but still didn't get a valid SVC reference";
	logger.error(errorMsg);
	throw new NamingException(errorMsg);
    }
    
    
    /**
     * Get a validated SSM svc reference
     * Convenience method using default reconnection parameters
     */
    public static synchronized i_Service getSvc()
	throws NamingException {
	return getSvc(DEFAULT_RETRY_ATTEMPTS, DEFAULT_RETRY_INTERVAL);
    }

    /**
     * Activate the given PushConsumer on the root POA and activate the POA manager
     * @param consumer The reference to initialized pushconsumer
     */
    
    public static synchronized void activatePushConsumer(PushConsumerPOA consumer)
	throws NamingException {
	logger.debug("activatePushConsumer");
	// A null consumer is logged and ignored without an exception.
	if (consumer == null) {
	    logger.error("consumer parameter was null");
	    return;
	}
	org.omg.CORBA.Object poaObj;
	try {
	    //Get rootPOA activated
	    poaObj = orb.resolve_initial_references("RootPOA");
	} catch (org.omg.CORBA.ORBPackage.InvalidName ine) {
	    logger.error(ine.getMessage(), ine.fillInStackTrace());
	    throw new NamingException("Failed to resolve RootPOA"); 
	}
	POA rootPoa = POAHelper.narrow(poaObj);
	if (rootPoa == null) {
	    logger.error("rootPOA was null");
	    return;
	}
	try {
	    // An already active servant is only logged, so activating the same consumer twice does not
	    // fail.
	    rootPoa.activate_object(consumer);
	} catch (org.omg.PortableServer.POAPackage.ServantAlreadyActive saa) {
	    logger.warn(saa.getMessage());
	} catch (org.omg.PortableServer.POAPackage.WrongPolicy wp) {
	    logger.error(wp.getMessage(), wp.fillInStackTrace());
	    throw new NamingException("Failed to activate omnievents channel consumer");
	}
	POAManager pman = rootPoa.the_POAManager();
	try {
	    // Requests reach the consumer only once the POA manager is active. Until then the root POA
	    // does not dispatch to it.
	    pman.activate();
	} catch (org.omg.PortableServer.POAManagerPackage.AdapterInactive ai) {
	    logger.error(ai.getMessage(), ai.fillInStackTrace());
	    throw new NamingException("Failed to activate omnievents channel consumer");
	}
    }
    
    /**
     * Get the specified omnievents channel from the naming service
     * @param channelName name of the channel to resolve
     * @param retryAttempts if there is a problem obtaining the channel or narrowing it to
     * useful reference, try this many time sup to many attempts
     * @param sleepIntervalMilliSeconds sleep this long between retry attempts
     */
    public static synchronized EventChannel getEventChannel(String channelName, int retryAttempts
						  , long sleepIntervalMilliSeconds)
       throws NamingException {
	//get reference to the naming service
	try {
	    // Checks nc rather than ncExt, because this lookup uses NameComponent arrays.
	    if (nc == null || nc._non_existent())
		connectNameService(retryAttempts, sleepIntervalMilliSeconds);
	} catch (RuntimeException re) {
	    logger.warn(re.getMessage(), re.fillInStackTrace());
	    connectNameService(retryAttempts, sleepIntervalMilliSeconds);
	}
	//get the channel from naming service
	org.omg.CORBA.Object obj = null;
	EventChannel channel = null;
	// One component with an empty kind, so channelName is taken whole. A "/" in it is not treated
	// as a separator, unlike the names passed to resolve_str.
	String channelKind = "";
	NameComponent[] name = {new NameComponent(channelName,channelKind) };
	int retries = 0;
	while (retries < retryAttempts) {
	    logger.info("Resolve events channel " + channelName + " attempt " + (retries + 1));
	    try {
		obj = nc.resolve(name);
		if ((obj != null) &&
		    !obj._non_existent() ) {
		    //downcast it
		    channel = EventChannelHelper.narrow(obj);
		    // No test call is made on the channel. If the object is not an EventChannel, narrow
		    // throws, and the generic catch below counts that as a failed attempt.
		    return channel;
		} else {
		    retries++;
		    logger.warn("Got " + channelName + " but it was null or non existent");
		    //Time to sleep before next retry
		    doSleep(sleepIntervalMilliSeconds);
		    continue;
		}
	    } catch (org.omg.CosNaming.NamingContextPackage.NotFound nf) {
		retries++;
		logger.warn(nf.getMessage(), nf.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    } catch (org.omg.CosNaming.NamingContextPackage.CannotProceed cp) {
		retries++;
		logger.warn(cp.getMessage(), cp.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    } catch (org.omg.CosNaming.NamingContextPackage.InvalidName in) {
		retries++;
		logger.warn(in.getMessage(), in.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    } catch (Exception e) {
		retries++;
		logger.warn(e.getMessage(), e.fillInStackTrace());
		doSleep(sleepIntervalMilliSeconds);
	    }
	}
	//We ended up here after retrying and retrying for retryAttempts times..
	String errorMsg = "Retried " + retryAttempts + " times but still didn't get a valid EventChannel reference";
	logger.error(errorMsg);
	throw new NamingException(errorMsg);
    }

    /**
     * Get the specified omnievents channel from the naming service
     * Convenience method using default reconnection parameters
     * @param channelName name of the channel to resolve
     */
    public static synchronized EventChannel getEventChannel(String channelName)
	throws NamingException {
	return getEventChannel(channelName, DEFAULT_RETRY_ATTEMPTS, DEFAULT_RETRY_INTERVAL);
    }
    
}
