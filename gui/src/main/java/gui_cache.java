/*
 * Runs a TCP proxy on port 20001 that serves only loopback clients, reading one command per
 * connection up to the line containing "</cmd>". The command is answered from an in-memory cache
 * when a fresh entry exists; otherwise it is forwarded to localhost port 30001 and the reply is
 * read up to "</cmd_response>". Complete replies are cached and then returned. The cache lives in
 * static hashtables shared by all methods: responses in ht and store times in ht_expire, under the
 * same key. main must fill the timeout, alter and whole-command tables before serving.
 */
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.Hashtable;

public class gui_cache {
  /**
   * Keyed by the command id, or by the full command text for ids listed in ht_whole_cmd; always
   * written together with ht_expire.
   */
  private static Hashtable ht = new Hashtable();
  /**
   * Store time in epoch milliseconds, kept as a decimal string and parsed back in getCache.
   */
  private static Hashtable ht_expire = new Hashtable();
  /**
   * Maximum entry age in milliseconds per command id; "1" makes an entry expire after more than 1
   * ms.
   */
  private static Hashtable ht_timeout = new Hashtable();
  /**
   * Maps a command to the cached command it invalidates.
   */
  private static Hashtable ht_alter = new Hashtable();
  /**
   * Ids whose key is the whole command text, so the same id with different arguments gets separate
   * entries.
   */
  private static Hashtable ht_whole_cmd = new Hashtable();

  public static void setExpiryTable() {
    ht_timeout.put("TimeGetConfig","1000");
    ht_timeout.put("UserAuthenticate","1");
    ht_timeout.put("TimeTestNTPServer","1");
    ht_timeout.put("StorageGetDeviceList","60000");
    ht_timeout.put("NetworkGetPortList","60000");
  }

  public static void setWholeCmdTable() {
    ht_whole_cmd.put("StorageGetVG", "1");
    ht_whole_cmd.put("StorageGetDisk", "1");
    ht_whole_cmd.put("StorageGetRaid", "1");
  }

  public static void setAlterTable() {
    ht_alter.put("TimeSetConfig","TimeGetConfig");
    ht_alter.put("NetworkSetGateway","NetworkGetGateway");
    ht_alter.put("NetworkSetHostname","NetworkGetHostname");
    ht_alter.put("NetworkSetDomainName","NetworkGetDomainName");
  }

  public static void getAlterTable(String cmdName) {
    String altercmdName = (String)ht_alter.get(cmdName);
    if (altercmdName!=null) {
	System.err.println("Cache: altering "+altercmdName);
        ht.remove(altercmdName);
        ht_expire.remove(altercmdName);
    }
  }

  public static String getWholeCmdTable(String element) {
    if((String)ht_whole_cmd.get(element) != null)
	return element;
    return null;
  }

  /**
   * For example, StorageGetDeviceList stored at t=0 and requested at t=60001 is expired, since
   * 60001 > 60000.
   */
  public static long getExpiryTable(String element) {
    String tmp=(String)ht_timeout.get(element);
    if (tmp==null) return 999999999; // default expiry when none is configured
    return Long.parseLong(tmp);
  }

  public static String getCmdName(String element) {
    int s_pos, e_pos;
    s_pos=element.indexOf("<cmd id=\"");
    e_pos=element.indexOf("\">");
    // For '<cmd id="StorageGetVG">...' this returns StorageGetVG; text lacking either marker is
    // used unchanged as the key.
    if (s_pos == -1 || e_pos == -1)
	return element;
    else
        return (element.split("<cmd id=\"")[1]).split("\">")[0];
  }

  public static String getCache(String element) {
    long current = new Date().getTime();
    long com_result = 0;
    Object obj1, obj2;
    obj1=obj2= null;
    String cmdName = getCmdName(element);
    if (getWholeCmdTable(cmdName)!=null ) 
       cmdName = element;
    // Eviction runs before the lookup, so a TimeSetConfig request drops the cached TimeGetConfig,
    // then misses itself, because setCache never stores alter commands.
    getAlterTable(cmdName);   // Alter cmd table
    obj1 = ht_expire.get(cmdName);
    if (obj1 == null) {
        return null;
    }
    com_result = current - Long.parseLong((String)obj1);
    // The comparison is strict, so an entry whose age equals the limit is still served.
    if (com_result > getExpiryTable(cmdName)) {
        ht.remove(cmdName);
        ht_expire.remove(cmdName);
	System.err.println("Cache: expiring "+cmdName);
        return null;
    }
    else {
	System.err.println("Cache: getting "+cmdName);
        obj2 = ht.get(cmdName);
        return (String)obj2; // retrieving a element
    }
  }

  public static void setCache(String in_cmd, String in_resp) {
    long current = new Date().getTime(); //to milliseconds
    String cmdName = getCmdName(in_cmd);
    // Commands in the alter table are never cached, so each one always reaches the backend.
    if (ht_alter.get(cmdName) != null)
	  return;
    if (getWholeCmdTable(cmdName)!=null )
	  cmdName=in_cmd;
    System.err.println("Cache: storing "+cmdName);
    ht.put(cmdName,in_resp);
    ht_expire.put(cmdName,Long.toString(current));
  }

  public static String sendForward(String element) {
    Socket echoSocket = null;
    DataOutputStream out = null;
    DataInputStream in = null;
    String tmp, tmp_ = "";
 
    try {
        echoSocket = new Socket("localhost", 30001);
        out = new DataOutputStream(echoSocket.getOutputStream());
        in = new DataInputStream(echoSocket.getInputStream());
    } catch(UnknownHostException e) {
        System.err.println("Don't know about host: localhost");
    } catch(IOException e) {
        System.err.println("Couldn't get I/O for the connection to: localhost");
    }

    if(echoSocket != null && out != null && in != null) {
        try {
	    out.writeBytes(element);

            // Lines are joined without separators; reading stops at the first line holding the
            // closing tag or at end of stream.
            while((tmp=in.readLine()) != null) {
                tmp_=tmp_+tmp;
                if(tmp.indexOf("</cmd_response>")!=-1)
                    break;
            }
            out.close();
            in.close();
            echoSocket.close();
            return tmp_;
        } catch(UnknownHostException e) {
            System.err.println("Trying to connect to unknown host: " + e);
        } catch(IOException e) {
            System.err.println("IOException:  " + e);
        } finally {
            try { echoSocket.close(); } catch(IOException e) {}
        }
    }
    // After a connect or I/O failure this returns what was read so far, possibly empty; main
    // caches only complete responses.
    return tmp_;
  }

  public static void main(String[] args) {
    String temp_string = "";
    ServerSocket svrsock=null;
    Socket sock=null;
    DataInputStream istr=null;
    PrintStream ps=null;

    try {
	svrsock = new ServerSocket(20001);
    } catch(IOException e) {
	System.out.println(e);
	System.exit(1);
    }
    setExpiryTable();
    setAlterTable();
    setWholeCmdTable();

    while(true) {
	temp_string = "";
	try {
	   sock=svrsock.accept();
	   istr=new DataInputStream(sock.getInputStream());
	   ps=new PrintStream(sock.getOutputStream());
	   // only local clients are served
	   if (sock.getInetAddress().toString().equalsIgnoreCase("/127.0.0.1")) {
	   // Nonempty lines accumulate until the line containing "</cmd>" completes the command.
	   while(true) {
	    String tmp=istr.readLine();
	    if(tmp==null)
		break;
            // The joined text, without newlines, is both the cache-key source and exactly what is
            // forwarded.
            if(tmp!=null && tmp.indexOf("</cmd>")!=-1) {
		String obj ="";
		temp_string=temp_string+tmp;
		obj = getCache(temp_string);
		// A cache hit replies and closes without contacting the backend.
		if(obj != null) {
		    ps.println(obj);
		    ps.close();
	  	    break;
		}
		obj=sendForward(temp_string);
		// Partial replies are still sent to the client but are not cached.
		if(obj.indexOf("</cmd_response>")!=-1)
		    setCache(temp_string,obj);
		ps.println(obj);
	     	ps.close();
	   	temp_string = "";
		break;
            }
	    if(tmp!=null && tmp.length()>0) {
		temp_string=temp_string+tmp;
            }
	   }
	 }
	 // Non-loopback clients reach this point with no reply written.
	 sock.close();
	} catch(IOException e) {
	    System.out.println(e);
	    try { if (sock != null) sock.close(); } catch(IOException e2) {}
	}
    }
  }
}
