package com.telrazo.appliance.ssmif;

import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_PartitionManager;
import com.telrazo.appliance.ssm.i_PartitionManagerHelper;
import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.MessageHelper;

import java.io.IOException;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * Client for one partition's Partition Manager, resolved through the local naming service. A
 * failed constructor throws, so an instance always holds a connected ORB.
 */
public class PM
{
    // Class level logger
    private static Logger logger = Logger.getLogger (PM.class.getName ());
    private ORB orb = null;

    // "real" object reference
    private i_PartitionManager target = null;

    // constructor; args[0] names the partition to connect to
    public PM (String[] args) throws IOException, Exception
    {
        // The same message is thrown for every status-check failure, whatever the underlying
        // cause.
        String errMsg = Sess.getMessage ("ERR_ORG_OMG_CORBA_INVALID_CLIENT_ORB");
        SsmStatus ssmStatus = SsmStatus.getInstance ();
        // If Status says Ssm is down but we havn't checked yet
        if (!ssmStatus.isSsmRunning ())
        {
            // The System Manager is asked only when the recorded status is already false. A "not
            // running" answer and a failed query both end in errMsg.
            try
            {
                if (!ssmStatus.deepCheckSsmRunningStatus ("admin"))
                {
                    // Stop immediately and throw this message up
                    throw new Exception (errMsg);
                }
            }
            catch (Exception e)
            {
                // This catch clause is triggered by an exception on the System Manager
                // This is NOT necessarily bad news for SsmStatus. So don't set it.
                logger.warn (errMsg);
                // This also catches the exception thrown just above, so the original cause is only
                // printed here and then replaced.
                MessageHelper.printException (e);
                throw new Exception (errMsg);
            }
        }
        try
        {
            initORB (args);
        }
        catch (IOException e)
        {
            logger.error ("Failed to initialise the ORB of Partition Manager.");
            releaseORB ();
            // Only an ORB or lookup failure marks the Ssm down; a failed status check above leaves
            // the status alone.
            ssmStatus.setSsmRunningStatus (false);
            throw e;
        }
    }

    // method to initialize the ORB
    private void initORB (String[] args) throws IOException
    {
        org.omg.CORBA.Object ncobj = null;
        String msg;
        Properties props = new Properties ();
        props.put ("org.omg.CORBA.ORBInitialPort", SsmIfConst.ORB_INITIALPORT);
        props.put ("org.omg.CORBA.ORBInitialHost", SsmIfConst.ORB_SERVER_URI);
        // The ORB ignores args. args[0] is used only for the partition name, and the naming
        // service is always looked up on loopback port 2809.
        orb = ORB.init ((String[]) null, props);
        try
        {
            ncobj = orb.resolve_initial_references (SsmIfConst.NAME_SERVICE);
        }
        catch (InvalidName e)
        {
            msg = Sess.getMessage ("ERR_ORG_OMG_CORBA_ORBPACKAGE_INVALIDNAME");
            logger.error (msg);
            throw new IOException (msg);
        }
        catch (COMM_FAILURE cf)
        {
            msg = Sess.getMessage ("ERR_ORG_OMG_CORBA_COMM_FAILURE");
            logger.error (msg);
            throw new IOException (msg);
        }
        catch (OBJECT_NOT_EXIST one)
        {
            msg = Sess.getMessage ("ERR_ORG_OMG_CORBA_OBJECT_NOT_EXIST");
            logger.error (msg);
            throw new IOException (msg);
        }
        catch (Exception ex)
        {
            // Unexpected failures reuse the InvalidName message text.
            msg = Sess.getMessage ("ERR_ORG_OMG_CORBA_ORBPACKAGE_INVALIDNAME");
            logger.error (msg);
            MessageHelper.printException (ex);
            throw new IOException (msg);
        }
        NamingContextExt nc = NamingContextExtHelper.narrow (ncobj);
        org.omg.CORBA.Object obj = null;
        try
        {
            // For example, args {"p1"} resolves "SSM/mgr/localhost@localdomain/part/p1". A missing
            // or null args is caught below like any lookup failure.
            obj = nc.resolve_str (SsmIfConst.PM_STRINGIFIED_NAME + args[0]);
        }
        catch (Exception e)
        {
            String msg1 = Sess.getMessage ("ERR_ORG_OMG_CORBA_FAIL_TO_RESOLVE");
            logger.error (msg1);
            MessageHelper.printException (e);
            throw new IOException (msg1);
        }
        try
        {
            // BAD_PARAM means the bound object is not a partition manager.
            this.target = i_PartitionManagerHelper.narrow (obj);
        }
        catch (BAD_PARAM badParam)
        {
            String msg1 = badParam.toString ();
            logger.error (msg1);
            throw new IOException (msg1);
        }
    }

    // Shutdown the ORB
    public void releaseORB ()
    {
        if (orb != null)
        {
            // Waits for pending requests to finish before destroy.
            orb.shutdown (true);
            orb.destroy ();
        }
    }

    /**
    * Function to return the ORB interface
    */
    public i_PartitionManager getORBInterface () throws Exception
    {
        if (this.target != null)
        {
            return this.target;
        }
        else
        {
            throw new Exception (Sess.getMessage ("com.telrazo.appliance.ssmif.i_parmgmcliimp.orbinv"));
        }
    }
    
    /** 
     * Get the current status of the partition from the Partition Manager.
     * @return int: the status code reported by the Partition Manager.
     * @throws Exception if the interface is not available or the call fails.
     */
    public int GetPartitionStatus() throws Exception
    {
        i_PartitionManager pm = null;
        try
        {
            pm = getORBInterface ();
        }
        catch (Exception e)
        {
            throw e;
        }
        try
        {
            return pm.PartitionStatusGet ();
        }
        catch (i_IvdException iie)
        {
            // Only the text of the Partition Manager's exception is passed on.
            throw new Exception (iie.text);
        }
    }
}
