package com.telrazo.appliance.ssmif;

import com.telrazo.utils.cmd.XMLCommandUtils;

import org.apache.log4j.Logger;
import org.jdom.Element;

/*
* This class is a representative in the http container for the status of the Ssm.
* It is Singleton so that a single instance is kept.
* The main mission is to make it easier to query the status of the Ssm.
* CORBA client classes can consult with this class to see if they should open
* a connection at all.
*/
public class SsmStatus
{
    /**
     * Created lazily on first getInstance() and shared by all CORBA clients in the container.
     */
    private static SsmStatus _instance = null;
    /**
     * Starts as running, so clients connect directly until a failure marks it down.
     */
    private Boolean ssmRunningStatus = new Boolean (true);
    static Logger logger = Logger.getLogger (SsmStatus.class.getName ());

    private SsmStatus ()
    {
    }

    /** 
     * This method returns the single instance of this class, creating it on first use.
     * It is very cheap to call this.
     * @return SsmStatus
     */
    public static synchronized SsmStatus getInstance ()
    {
        if (_instance == null)
        {
            _instance = new SsmStatus ();
        }
        return _instance;
    }

    /** 
     * Get the recorded status of the Ssm.
     * It is very cheap to call this.
     * @return Boolean: the recorded running status
     */
    public Boolean isSsmRunning ()
    {
        return ssmRunningStatus;
    }

    /**
     * Set the Ssm running status via updating the class level property
     * This is not the same as actually checking the status of the Ssm.
     * It is very cheap to call this.
     */
    public void setSsmRunningStatus (Boolean ssmRunning)
    {
        this.ssmRunningStatus = ssmRunning;
        // Auto-unboxed, so a null argument throws NullPointerException after the field is already
        // set.
        if (ssmRunning)
        {
            logger.info ("Client-side SSM State marked Good.");
        }
        else
        {
            logger.info ("Client-side SSM State marked Bad.");
        }
    }

    /**
     * Perform a deep check of the actual status of the Ssm.
     * Here we will ask the System Manager what it knows about the Ssm,
     * and record the answer as the running status.
     * This call is quite more expensive than just setting the member variable.
     * @return Boolean: true if the System Manager reports the Ssm running
     */
    public Boolean deepCheckSsmRunningStatus (String sToken) throws Exception
    {
        String errMsg = "Failed to check the SSM status via Sysman.";
        try
        {
            Class[] types = new Class[] { String.class };
            Object[] params = new Object[] { sToken };
            // Calls the command by name. The types and params arrays must match its single String
            // parameter.
            Element e = XMLCommandUtils.commandCaller ("cmdAdminGetServiceStatus_AA", types, params);
            if (!XMLCommandUtils.isCommandOK (e))
            {
                String errorMessage = XMLCommandUtils.parseCommandError (e);
                logger.error (errorMessage);
                throw new Exception (errMsg);
            }
            // A reply without an "ssm" element is treated as a failed check, not as "down".
            String ssmStatus = e.getChildText ("ssm");
            if (ssmStatus == null)
            {
                logger.error (errMsg);
                throw new Exception (errMsg);
            }
            // Only the exact text "1" counts as running. Any other value marks the Ssm down.
            if ("1".equals (ssmStatus))
            {
                // There is no more problem
                setSsmRunningStatus (true);
                return true;
            }
            else
            {
                // Normal behaviour but SSM must be dead.
                setSsmRunningStatus (false);
                return false;
            }
        }
        catch (Exception ex)
        {
            // This also wraps the exceptions thrown above, so callers only ever see errMsg. The
            // recorded status stays unchanged on this path.
            logger.error ("Uncatched exception: " + ex);
            throw new Exception (errMsg);
        }
    }
}
