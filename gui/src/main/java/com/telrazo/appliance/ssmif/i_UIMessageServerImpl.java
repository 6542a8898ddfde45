/*
 * Acts as a CORBA servant that receives user-interface callbacks (messages, warnings, errors,
 * result cells and tables, completion status) and sends them to log4j, to stdout/stderr, or to an
 * in-memory result list, depending on three switches the caller sets. The constructor starts an
 * ORB from the host and port in SsmIfConst, resolves the naming service, looks up the management
 * interface and resource manager, activates the root POA and registers itself there. getCorbaRef
 * hands out that reference for remote calls. The remote side reports completion through
 * SetCompletionStatus, which a local caller can block on with waitForStatus. Remove deactivates
 * the servant and shuts the ORB down.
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

/*
 * i_UIMessageServer is used in conjunction with ManagementInterface. 'Ui' is short form for User Interface.
 */
public class i_UIMessageServerImpl extends i_UIMessageServerPOA
{
	private ORB orb = null;   
	private NamingContextExt nc = null;
	private i_ManagementInterface mif = null;
	private i_ResourceManager rm = null;
	private POA rootpoa = null;
	private i_UIMessageServer objRef;	
	private static Logger logger = Logger.getLogger(i_UIMessageServerImpl.class.getName());
	/**
	 * Header rows in DisplayResult are underlined with a prefix of this dash line, cut to the
	 * width of the header text.
	 */
	private static String separator =  new String("-----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------");
	/**
	 * Output switches: the constructor turns file logging on and stdout and caching off; the
	 * setters below change them at any time.
	 */
	private boolean logToStdOut;
	private boolean logToFile;
	private boolean logToCache;
	/**
	 * Holds results while caching is on; getUiResults returns this live list, not a copy.
	 */
	private ArrayList<i_UIResult_t> uiResults;
	private i_CompletionStatus_e status;
	/**
	 * Volatile so the polling loop in waitForStatus sees the write made by SetCompletionStatus on
	 * another thread; it is only ever set to true after construction.
	 */
	private volatile Boolean wasStatusReceived;
	
	public i_UIMessageServerImpl() 
	{
		logger.info("i_UIMessageServerImpl constructed.");
		logToStdOut = false;
		logToCache = false;
		logToFile = true;
		wasStatusReceived = false;
		uiResults = new ArrayList<i_UIResult_t>();
		
		Properties props = new Properties();
	    props.put("org.omg.CORBA.ORBInitialHost", SsmIfConst.ORB_SERVER_URI);
	    props.put("org.omg.CORBA.ORBInitialPort", SsmIfConst.ORB_INITIALPORT);
	    
	    String[] args = null;
	    // With null arguments the ORB takes its initial host and port only from props.
	    orb = ORB.init(args, props);	    
	    
		// Any failure below is only printed, so construction still succeeds and every field after
		// the failing step stays null.
		try {			
			org.omg.CORBA.Object ncobj = orb.resolve_initial_references(SsmIfConst.NAME_SERVICE);
			logger.info("Got NameService: " + ncobj.toString());

			nc = NamingContextExtHelper.narrow(ncobj);
			logger.info("Narrowed NameService");
			
			org.omg.CORBA.Object mifObj = nc.resolve_str(SsmIfConst.MIF_NAMEREF);
			logger.info("Got MIF");
			
			mif = i_ManagementInterfaceHelper.narrow(mifObj);
			logger.info("Narrowed MIF");
			
			// A null result is only logged; getMif then returns null to callers.
			if (mif == null)
			{
				logger.error("MIF was null");	
			}
			
			org.omg.CORBA.Object rmObj = nc.resolve_str(SsmIfConst.RM_NAMEREF);
			logger.info("Got RM");
			
			rm = i_ResourceManagerHelper.narrow(rmObj);
			logger.info("Narrowed RM");			

			if (rm == null)
			{
				logger.error("RM was null");
			}
			
			rootpoa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));		    
			
			// POA Manager active
			rootpoa.the_POAManager().activate();		    
			
			// RootPOA uses implicit activation, so this call also activates the servant and yields
			// the reference that getCorbaRef returns.
			org.omg.CORBA.Object ref = rootpoa.servant_to_reference(this);
		    objRef = i_UIMessageServerHelper.narrow(ref);				   
		    
		    if (objRef == null)
		    {
		    	logger.error("narrow failed");	
		    }			
		}
		catch(Exception ex)
		{
          ex.printStackTrace();         
		}
	}

	/* (non-Javadoc)
	 * @see com.telrazo.appliance.ssm.i_UIMessageServerOperations#StartDebug(char, java.lang.String, java.lang.String, int)
	 */
	public void StartDebug(char a_level, String a_output, String a_flags, int a_ivdfsFlags) 
	{
		DisplayMessage("i_UIMessageServerImpl.StartDebug()");
		
	}

	/**
	 * Formats one cell by its type: BOOL, NUM and TEXT print just that field (a NUM of 42 gives
	 * "42"), NO_TYPE and RAW print all three fields as bool[..],num[..], text[..], and any other
	 * type gives an empty string.
	 */
	private String CellToString(i_UIResultCell_t cell)
	{
		String result = new String();
		
		if (cell.type == i_UIResultType_e.uires_BOOL)
		{
			result += cell.boolVar;
		}
		else if (cell.type == i_UIResultType_e.uires_NO_TYPE)
		{
			result += "bool[" + cell.boolVar + "]," + "num[" + cell.num + "], " + "text[" + cell.text + "]";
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
			result += "bool[" + cell.boolVar + "]," + "num[" + cell.num + "], " + "text[" + cell.text + "]";
		}			
				
		return result;
	}
	
	/**
	 * While caching is on, the raw result is stored unformatted and nothing is logged or printed;
	 * otherwise cells go out as one line and tables as one line per row.
	 */
	public void DisplayResult(i_UIResult_t result) throws i_IvdException
	{
		if (logToCache)
		{
			uiResults.add(result);
			return;
		}

		if (result.type == i_UIItemType_e.uiitem_CELL)
		{
			DisplayMessage(CellToString(result.cell));
		}	
		else if (result.type == i_UIItemType_e.uiitem_TABLE)
		{	
			String line = new String();
			
			for (int row = 0; row < result.table.length; row++)			
			{
				// A header row with cells "Name" and "Size" becomes "Name, Size" and is followed
				// by a 10-dash separator.
				line = "";
				
				for (int col = 0; col < result.table[row].row.length; col++)
				{
					// The last column gets no trailing ", " so rows do not end in a separator.
					if (col == result.table[row].row.length - 1)
					{
						line += CellToString(result.table[row].row[col]);
					}
					else
					{
						line += CellToString(result.table[row].row[col]) + ", ";
					}
				}
				
				DisplayMessage(line);
				
				if (result.table[row].isHdr)
				{
					// Math.min keeps the substring within the separator when a header line is
					// longer than it.
					DisplayMessage(separator.subSequence(0, Math.min(line.length(), separator.length())).toString());
				}
			}			
		}
		else if (result.type == i_UIItemType_e.uiitem_UNKNOWN)		
		{
			DisplayMessage("Unknown UIItem type encountered");
		}		
	}
	
	/**
	 * Returns the formatted text only for single-cell results and null for tables or unknown
	 * items.
	 */
	public String GetCellResult(i_UIResult_t result)
	{
		if (result.type == i_UIItemType_e.uiitem_CELL)
		{
			return CellToString(result.cell);
		}	
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.telrazo.appliance.ssm.i_UIMessageServerOperations#DisplayError(java.lang.String)
	 */
	public void DisplayError(String error)	throws i_IvdException
	{
		// Errors go to stderr and warnings to stdout; neither is added to the result cache.
		if (logToFile)
			logger.error(error);
		if (logToStdOut)
			System.err.println(error);		
	} 	  

	/* (non-Javadoc)
	 * @see com.telrazo.appliance.ssm.i_UIMessageServerOperations#DisplayWarning(java.lang.String)
	 */
	public void DisplayWarning(String warning)	throws i_IvdException
	{
		if (logToFile)
			logger.warn(warning);
		if (logToStdOut)
			System.out.println(warning);
	} 

	/* (non-Javadoc)
	 * @see com.telrazo.appliance.ssm.i_UIMessageServerOperations#DisplayMessage(java.lang.String)
	 */
	public void DisplayMessage(String message)
	{
		if (logToFile)
			logger.info(message);
		if (logToStdOut)
			System.out.println(message);
		// Wraps the text in a TEXT cell so cached messages look like results from DisplayResult;
		// while caching, DisplayResult returns before calling this, so a result is not stored
		// twice.
		if (logToCache)		
		{
			i_UIResultCell_t cell = new i_UIResultCell_t();
			cell.type = i_UIResultType_e.uires_TEXT;
			cell.text = message;

			i_UIResult_t result = new i_UIResult_t();
			result.type = i_UIItemType_e.uiitem_CELL;
			result.cell = cell;			
			
			uiResults.add(result);
		}
	} 
	
	public void Remove()throws i_IvdException
	{
		// Logged before the ORB shuts down, so the message still reaches the active outputs.
		DisplayMessage("i_UIMessageServerImpl.Remove()");

		try	
		{
			rootpoa.deactivate_object(this._object_id());

		    // With false, shutdown returns without waiting for requests still being processed.
		    orb.shutdown(false);			
		}
		catch(ObjectNotActive  ex)	
		{
			logger.error(ex.getMessage(), ex.fillInStackTrace());
		} 
		catch(WrongPolicy  ex)
		{
			logger.error(ex.getMessage(), ex.fillInStackTrace());
		}
	}
	
	
	public String GetVersion()
	{
		return "$Version$";		
	}
	
	public void LogToStdOut(boolean value)
	{
		logToStdOut = value;
	}

	public void setLogToCache(boolean value)
	{
		logToCache = value;
	}
	
	public boolean getLogToCache()
	{
		return logToCache;
	}	
	
	/**
	 * Replaces the cache list, so later results go into the caller's list.
	 */
	public void setUiResults(ArrayList<i_UIResult_t> value)
	{
		uiResults = value;
	}

	public void clearUiResults()
	{
		uiResults.clear();
	}

	public ArrayList<i_UIResult_t> getUiResults()
	{
		return uiResults;
	}	
	
	public void LogToFile(boolean value)
	{
		logToFile = value;
	}	
	
	public i_CompletionStatus_e getStatus()
	{
		return status;
	}
	
    public boolean wasStatusReceived()
    {
		return wasStatusReceived;
	}

	public i_UIMessageServer getCorbaRef()
	{
		return objRef;
	}

	public i_ManagementInterface getMif()
	{
		return mif;
	}

	public ORB getOrb()
	{
		return orb;
	}

	public void SetCompletionStatus(i_CompletionStatus_e status)
			throws i_IvdException
	{
		// The log line reads status.value(), so a null status throws here before anything is
		// stored.
		DisplayMessage("i_UIMessageServerImpl.SetCompletionStatus(status=" + status.value() + ")");
		
		// Status is written before the volatile flag, so a thread that sees the flag as true also
		// sees this status.
		this.status = status;
		
		wasStatusReceived = true;
	}

	public void StopDebug()
	{
		DisplayMessage("i_UIMessageServerImpl.StopDebug()");	
	}

	public int NrRegisteredUsers() throws i_IvdException	
	{
		// FIXME: doet nog helemaal niets.
		return 0;
	}

	public void UnregisterUser() throws i_IvdException
	{
		
	}
	
	/**
	 * Sleeps pollInterval milliseconds between checks with no timeout; an interrupt is only logged
	 * and polling goes on. Since the flag is not reset, later calls return the stored status at
	 * once.
	 */
	public i_CompletionStatus_e waitForStatus(int pollInterval)
	{
		while (wasStatusReceived != true)
		{
			try 
			{
				Thread.sleep(pollInterval, 0);
			}
			catch (InterruptedException e1)
			{
				logger.warn(e1.getMessage());
			}	
		}
		
		return status;
	}

	public void RegisterUser() throws i_IvdException
	{
	}

	public i_CompletionStatus_e GetCompletionStatus() throws i_IvdException 
	{
		DisplayMessage("i_UIMessageServerImpl.GetCompletionStatus");
		// Returns null until SetCompletionStatus has been called.
		return status;
	}

}
