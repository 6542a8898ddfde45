/*
 * Acts as a CORBA servant for UI messages: it finds the naming service, resolves the management
 * interface and resource manager, and registers itself with the root POA. Display calls are sent
 * to log4j, standard output and an in-memory result cache, as the three output flags direct.
 * getCorbaRef and getMif hand out references only after isOrbRefValid confirms them, and
 * getCorbaRef rebuilds the whole ORB when they are stale. The shared SsmStatus singleton decides
 * whether to try at all. One of the initORB methods must run before getCorbaRef, because
 * releaseORBs dereferences the ORB without a null check.
 */
package com.telrazo.appliance.ssmif;

import com.telrazo.appliance.ssm.i_CompletionStatus_e;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_ManagementInterface;
import com.telrazo.appliance.ssm.i_ManagementInterfaceHelper;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssm.i_ResourceManagerHelper;
import com.telrazo.appliance.ssm.i_UIItemType_e;
import com.telrazo.appliance.ssm.i_UIMessageServer;
import com.telrazo.appliance.ssm.i_UIMessageServerHelper;
import com.telrazo.appliance.ssm.i_UIMessageServerPOA;
import com.telrazo.appliance.ssm.i_UIResultCell_t;
import com.telrazo.appliance.ssm.i_UIResultType_e;
import com.telrazo.appliance.ssm.i_UIResult_t;
import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.POAPackage.ObjectNotActive;
import org.omg.PortableServer.POAPackage.WrongPolicy;

public class i_UIMessageServerAppScopedImpl extends i_UIMessageServerPOA
{
    private ORB orb = null;
    private NamingContextExt nc = null;
    private i_ManagementInterface mif = null;
    private i_ResourceManager rm = null;
    private POA rootpoa = null;
    /**
     * CORBA reference to this servant, created in initORB by the root POA and returned by
     * getCorbaRef once validated.
     */
    private i_UIMessageServer objRef;
    private static Logger logger = Logger.getLogger (i_UIMessageServerAppScopedImpl.class.getName ());
    /**
     * Underline for table header rows in DisplayResult; it is cut to the header line's length.
     */
    private static String separator = new String (
       "-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------");
    /**
     * initORB sets the defaults on every call: file logging on, standard output and cache off.
     */
    private boolean logToStdOut;
    private boolean logToFile;
    private boolean logToCache;
    /**
     * Holds results while logToCache is true. initORB replaces it, so a re-initialisation drops
     * anything cached.
     */
    private ArrayList<i_UIResult_t> uiResults;
    /**
     * Null until SetCompletionStatus is first called.
     */
    private i_CompletionStatus_e status;

    /**
     * The output flags and cache are reset before connecting, so each rebuild triggered by
     * getCorbaRef also restores the default sinks.
     */
    private void initORB (String[] args) throws IOException
    {

        this.logToStdOut = false;
        this.logToCache = false;
        this.logToFile = true;
        this.uiResults = new ArrayList<i_UIResult_t> ();

        Properties props = new Properties ();
        props.put ("org.omg.CORBA.ORBInitialHost", SsmIfConst.ORB_SERVER_URI);
        props.put ("org.omg.CORBA.ORBInitialPort", SsmIfConst.ORB_INITIALPORT);
        // create and initialise the ORB
        orb = ORB.init (args, props);
        // Any failure below is only logged. Fields assigned before the failure take their new
        // values, and the rest keep what they held before (null on first use); isOrbRefValid later
        // reports that state as invalid.
        try
        {
            org.omg.CORBA.Object ncobj = orb.resolve_initial_references (SsmIfConst.NAME_SERVICE);
            logger.info ("Got NameService: " + ncobj.toString ());
            nc = NamingContextExtHelper.narrow (ncobj);
            logger.info ("Narrowed NameService");
            org.omg.CORBA.Object mifObj = nc.resolve_str (SsmIfConst.MIF_NAMEREF);
            logger.info ("Got MIF");
            mif = i_ManagementInterfaceHelper.narrow (mifObj);
            logger.info ("Narrowed MIF");
            if (mif == null)
            {
                logger.error ("MIF was null");
            }

            org.omg.CORBA.Object rmObj = nc.resolve_str (SsmIfConst.RM_NAMEREF);
            logger.info ("Got RM");
            rm = i_ResourceManagerHelper.narrow (rmObj);
            logger.info ("Narrowed RM");
            if (rm == null)
            {
                logger.error ("RM was null");
            }

            // get reference to rootpoa and activate the POAManager
            rootpoa = POAHelper.narrow (orb.resolve_initial_references ("RootPOA"));
            // Requests on the new reference are processed only while the POA manager is active,
            // not held.
            rootpoa.the_POAManager ().activate ();
            // The root POA activates this servant implicitly and returns a reference to it.
            org.omg.CORBA.Object ref = rootpoa.servant_to_reference (this);
            objRef = i_UIMessageServerHelper.narrow (ref);
            if (objRef == null)
            {
                logger.error ("narrow failed");
            }
        }
        catch (Exception ex)
        {
            logger.error (ex.getMessage (), ex);
        }
    }

    public i_UIMessageServerAppScopedImpl ()
    {
        logger.info ("i_UIMessageServerAppScopedImpl constructed.");
    }

    /**
     * Passes null arguments, so the ORB is configured only from the host and port properties.
     */
    public void initORB ()
    {
        try
        {
            initORB (null);
        }
        catch (IOException e)
        {
            String errMsg = e.getMessage ();
            logger.error (errMsg);
        }
    }

    /**
     * NO_TYPE and RAW cells print all three fields, e.g. "bool[false],num[7], text[abc]". A type
     * that matches no branch yields an empty string.
     */
    private String CellToString (i_UIResultCell_t cell)
    {
        String result = new String ();

        if (cell.type == i_UIResultType_e.uires_BOOL)
        {
            result += cell.boolVar;
        }
        else if (cell.type == i_UIResultType_e.uires_NO_TYPE)
        {
            result += "bool[" + cell.boolVar + "]," +
                      "num[" + cell.num + "], " +
                      "text[" + cell.text + "]";
        }
        else if (cell.type == i_UIResultType_e.uires_NUM)
        {
            result += cell.num;
        }
        else if (cell.type == i_UIResultType_e.uires_TEXT)
        {
            result += cell.text;
        }
        else if (cell.type == i_UIResultType_e.uires_RAW)
        {
            result += "bool[" + cell.boolVar + "]," +
                      "num[" + cell.num + "], " +
                      "text[" + cell.text + "]";
        }

        return result;
    }

    /**
     * While caching, the whole result is stored unformatted and nothing is printed. It does not
     * pass through DisplayMessage, so it is never stored twice.
     */
    public synchronized void DisplayResult (i_UIResult_t result) throws i_IvdException
    {
        // If we are caching messages
        if (this.logToCache)
        {
            // Store and exit
            this.uiResults.add (result);
            return;
        }

        // Otherwise, let the messages fall ...
        if (result.type == i_UIItemType_e.uiitem_CELL)
        {
            DisplayMessage (CellToString (result.cell));
        }
        else if (result.type == i_UIItemType_e.uiitem_TABLE)
        {
            String line = new String ();
            // Each row becomes one message with cells joined by ", "; for example, cells 3 and
            // "disk" give "3, disk".
            for (int row = 0; row < result.table.length; row++)
            {
                line = "";
                for (int col = 0; col < result.table[row].row.length; col++)
                {
                    if (col == (result.table[row].row.length - 1))
                    {
                        line += CellToString (result.table[row].row[col]);
                    }
                    else
                    {
                        line += CellToString (result.table[row].row[col]) + ", ";
                    }
                }
                DisplayMessage (line);
                // A header row is followed by dashes as long as the row's text, e.g. 7 dashes
                // under "3, disk".
                if (result.table[row].isHdr)
                {
                    // Underline the header, at most as long as the separator
                    DisplayMessage (separator.subSequence (0, Math.min (line.length (), separator.length ())).toString ());
                }
            }
        }
        else if (result.type == i_UIItemType_e.uiitem_UNKNOWN)
        {
            DisplayMessage ("Unknown UIItem type encountered");
        }
    }

    /**
     * Errors go to System.err, whereas warnings and messages go to System.out. Errors and warnings
     * are never cached.
     */
    public void DisplayError (String error) throws i_IvdException
    {
        if (this.logToFile)
        {
            logger.error (error);
        }
        if (this.logToStdOut)
        {
            System.err.println (error);
        }
    }

    public void DisplayWarning (String warning) throws i_IvdException
    {
        if (this.logToFile)
        {
            logger.warn (warning);
        }
        if (this.logToStdOut)
        {
            System.out.println (warning);
        }
    }

    /**
     * Each enabled sink is written independently. For the cache, the text is wrapped as a TEXT
     * cell inside a CELL result, so cached plain messages and results share one type.
     */
    public synchronized void DisplayMessage (String message) throws i_IvdException
    {
        if (this.logToFile)
        {
            logger.info (message);
        }
        if (this.logToStdOut)
        {
            System.out.println (message);
        }
        if (this.logToCache)
        {
            i_UIResultCell_t cell = new i_UIResultCell_t ();
            cell.type = i_UIResultType_e.uires_TEXT;
            cell.text = message;
            i_UIResult_t result = new i_UIResult_t ();
            result.type = i_UIItemType_e.uiitem_CELL;
            result.cell = cell;
            this.uiResults.add (result);
        }
    }

    /**
     * Any result that is not a single cell yields null.
     */
    public String GetCellResult (i_UIResult_t result)
    {
        if (result.type == i_UIItemType_e.uiitem_CELL)
        {
            return CellToString (result.cell);
        }
        return null;
    }

    /**
     * The trace line goes through DisplayMessage first, so it reaches the cache when caching is
     * on. The ORB is shut down without waiting, because this call runs inside a request that the
     * same ORB is dispatching, and CORBA forbids waiting for completion from there.
     */
    public synchronized void Remove () throws i_IvdException
    {
        DisplayMessage ("i_UIMessageServerAppScopedImpl.Remove()");
     
        try
        {
            rootpoa.deactivate_object (_object_id ());
            orb.shutdown (false);
        }
        catch (ObjectNotActive ex)
        {
            logger.error (ex.getMessage (), ex.fillInStackTrace ());
        }
        catch (WrongPolicy ex)
        {
            logger.error (ex.getMessage (), ex.fillInStackTrace ());
        }
    }

    public synchronized void SetCompletionStatus (i_CompletionStatus_e status) throws i_IvdException
    {
        // With caching on, this trace line also lands in uiResults ahead of any later results.
        DisplayMessage ("i_UIMessageServerAppScopedImpl.SetCompletionStatus(status=" + status.value () + ")");
        this.status = status;
    }

    public synchronized i_CompletionStatus_e GetCompletionStatus () throws i_IvdException
    {
        DisplayMessage ("i_UIMessageServerAppScopedImpl.GetCompletionStatus");
        return this.status;
    }

    public int NrRegisteredUsers () throws i_IvdException
    {
        return 0;
    }

    public void RegisterUser () throws i_IvdException
    {
    }

    public void UnregisterUser () throws i_IvdException
    {
    }

    public void StopDebug ()
    {
        try
        {
            DisplayMessage ("i_UIMessageServerAppScopedImpl.StopDebug()");
        }
        catch (i_IvdException ex)
        {
            ex.printStackTrace ();
        }
    }

    public void StartDebug (char a_level, String a_output, String a_flags, int a_ivdfsFlags)
    {
        try
        {
            DisplayMessage ("i_UIMessageServerAppScopedImpl.StartDebug()");
        }
        catch (i_IvdException ex)
        {
            ex.printStackTrace ();
        }
    }

    public String GetVersion ()
    {
        return "$Version$";
    }

    /**
     * This and the other synchronized setters share the servant's lock with DisplayResult and
     * DisplayMessage, so a flag change cannot happen in the middle of one message.
     */
    public synchronized void LogToStdOut (boolean value)
    {
        this.logToStdOut = value;
    }

    /**
     * Once on, DisplayResult stores results instead of printing them, and DisplayMessage adds its
     * text to the cache as well as logging it.
     */
    public synchronized void setLogToCache (boolean value)
    {
        this.logToCache = value;
    }

    public boolean getLogToCache ()
    {
        return this.logToCache;
    }

    public synchronized void setUiResults (ArrayList<i_UIResult_t> value)
    {
        this.uiResults = value;
    }

    public synchronized void clearUiResults ()
    {
        this.uiResults.clear ();
    }

    /**
     * Returns the live list, not a copy. Callers see later additions, and clearUiResults empties
     * the list they hold.
     */
    public ArrayList<i_UIResult_t> getUiResults ()
    {
        return this.uiResults;
    }

    public synchronized void LogToFile (boolean value)
    {
        this.logToFile = value;
    }

    /** 
     * @return i_CompletionStatus_e: the last completion status set on this server
     */
    public i_CompletionStatus_e getStatus ()
    {
        return this.status;
    }

    /**
     * Function to verify validity of connection.
     */
    private Boolean isOrbRefValid ()
    {
        try
        {
            // If either reference is not set
            if (this.objRef == null || this.mif == null)
            {
                return false;
            }
            
            // Or if either reference points to a dead service
            if (this.objRef._non_existent () || this.mif._non_existent ())
            {
                // Reference is not valid
                return false;
            }
            if (this.objRef.GetVersion () == null || this.mif.GetVersion () == null)
            {
                return false;
            }
        }
        catch (Exception ex)
        {
            return false;
        }
        return true;
    }

    /**
     * Shut down and destroy the ORB.
     */
    private void releaseORBs ()
    {
        this.orb.shutdown (true);
        this.orb.destroy ();
    }

    /** 
     * Get a reference to this message server, re-initialising the ORB
     * if the current references are no longer valid.
     * @return i_UIMessageServer: a validated reference
     * @throws Exception if the Ssm is not running or no valid reference can be obtained
     */
    public i_UIMessageServer getCorbaRef () throws Exception
    {
        // The recorded SSM status gates the work. Only when it says the SSM is down is the System
        // Manager asked, and a failed deep check throws without changing the recorded status.
        String errMsg = Sess.getMessage ("ERR_APPLIANCE_SSM_RUNNING_ABNORMALLY");
        SsmStatus ssmStatus = SsmStatus.getInstance ();
        // If Status says Ssm is down but we havn't checked yet
        if (!ssmStatus.isSsmRunning ())
        {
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
                throw new Exception (errMsg);
            }
        }
        if (this.isOrbRefValid ())
        {
            // It was already set, so return it
            return this.objRef;
        }
        else
        {
            try
            {
                // A stale reference leads to a full teardown and rebuild rather than a retry on
                // the old ORB. The rebuild also resets the output flags and empties the cache.
                this.releaseORBs ();
                this.initORB (null);
            }
            catch (IOException e)
            {
                ssmStatus.setSsmRunningStatus (false);
                logger.warn (errMsg);
                throw new Exception (errMsg);
            }
            if (this.isOrbRefValid ())
            {
                // Re-initialised successfully
                return this.objRef;
            }
            else
            {
                // Marking the SSM down here means the next caller goes through the deep check
                // before any new ORB is built.
                ssmStatus.setSsmRunningStatus (false);
                logger.warn (errMsg);
                throw new Exception (errMsg);
            }
        }
    }

    /**
     * Unlike getCorbaRef this never rebuilds. Validity requires both this servant's reference and
     * the management interface, so a dead servant reference also makes this throw.
     */
    public i_ManagementInterface getMif (i_UIMessageServer a_uims) throws Exception
    {
        String errMsg = Sess.getMessage ("ERR_APPLIANCE_SSM_RUNNING_ABNORMALLY");
        if (this.isOrbRefValid ())
        {
            // It was already set, so return it
            return this.mif;
        }
        else
        {
            logger.warn (errMsg);
            throw new Exception (errMsg);
        }
    }

    public ORB getOrb ()
    {
        return this.orb;
    }
}
