/*
 * Pulls values out of XML command responses by text matching rather than by building a document,
 * except for the share list, which walks an already parsed JDOM element. The private helpers first
 * remove line breaks, because "." in String.matches does not cross them. They then check that both
 * the opening and the closing tag occur, and split on a regex that matches either tag. The public
 * getters call these helpers with fixed tag names. The list builders use getElements to flatten
 * each user, share or permission record into a single string joined by "/" or ",". Nothing is
 * shared between calls.
 */
package com.telrazo.utils.cmd;

import com.telrazo.utils.Debug;
import com.telrazo.utils.tools.Helper;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class ParseXmlCmds {
	
	/**
	 * Holds the same value as java.util.regex.Pattern.DOTALL.
	 */
	public static final int DOTALL = 32;

	
	  /**
	   * Returns what follows the first closing tag, up to the next occurrence of either tag. For
	   * "<name>bob</name><uid>5</uid>" with tag "name", the split gives "", "bob" and
	   * "<uid>5</uid>", so it returns "<uid>5</uid>". split drops trailing empty pieces, so
	   * nothing after the closing tag gives two pieces and "". Null input or a missing tag gives
	   * null.
	   */
	  private String deleteCmdWithTag( String sCmd, String sTag ){
			if( sCmd == null ) return null;
			String[] sa1;  
			String sTmp = sCmd;
			sTmp = sTmp.replaceAll("\r\n", "");
			sTmp = sTmp.replaceAll("\n", "");
			// matches() must cover the whole string, so the ".*?" on each side lets the tag sit
			// anywhere.
			if( sTmp.matches( ".*?<" + sTag + ">.*?") && sTmp.matches(".*?</" + sTag + ">.*?") ) {
				Debug.d("splitting:</{0,1}?"+ sTag +">");
				sa1 = sTmp.split("</{0,1}?" + sTag + ">" );
				return sa1.length > 2 ? sa1[2] : "";
			}
			return null;
		}

	 
	  /**
	   * Only blocks whose content is 1 to 32 word characters are removed, so content with spaces
	   * or punctuation stays. There is no null check, so null input throws NullPointerException.
	   */
	  private String deleteCmdBlockWithTag( String sCmd, String sTag )	{
			String sTmp = sCmd;
			Debug.d("delete block: source="+sTmp);
			sTmp = sTmp.replaceAll("\r\n", "");
			sTmp = sTmp.replaceAll("\n", "");
			sTmp = sTmp.replaceAll("<" + sTag + ">\\w{1,32}" + "</"+ sTag + ">", ""  );
			Debug.d("delete block: returning="+sTmp);
			return sTmp;
		}

	   /**
	    * Returns the first element's inner text, passed through Helper.xml2plain. For
	    * "<cmd_status>ok</cmd_status>" the split gives "" and "ok", so it returns "ok". Null or
	    * empty input gives "", and a missing tag gives null.
	    */
	   private String parseCmdWithTag( String sCmd, String sTag )	{
	      
			String[] sa1;  
			String sTmp = sCmd;
			
			if( sCmd == null || sCmd.length() == 0 ) return "";
		
			sTmp = sTmp.replaceAll("\r\n", "");
			sTmp = sTmp.replaceAll("\n", "");
		
			if( sTmp.matches( ".*?<" + sTag + ">.*?") && sTmp.matches(".*?</" + sTag + ">.*?") ){
				Debug.d("splitting:</{0,1}?"+ sTag +">");
				sa1 = sTmp.split("</{0,1}?" + sTag + ">" );
				Debug.d("returning:"+ sa1[1] + sTag + ">" ); 
				return Helper.xml2plain(sa1[1]);
			}
			return null;
		}

	 
	   /**
	    * Each opening and closing tag pair yields a leading piece and a content piece, so half the
	    * split length is the room for the names. For "<group>a</group><group>b</group>" the split
	    * gives "", "a", "", "b", and the loop keeps "a" and "b". This assumes the groups sit back
	    * to back, so the only non-empty pieces are names.
	    */
	   private String[] parseCmdGroups( String sCmd ){
			if( sCmd == null ) return null;
			String[] sa1,sa2;  
			String sTmp = sCmd;
			int j = 0;
			
			sTmp = sTmp.replaceAll("\r\n", "");
			sTmp = sTmp.replaceAll("\n", "");
			
			if( sTmp.matches(".*?<group>.*?") && sTmp.matches(".*?</group>.*?" )){
				sa1 = sTmp.split("</{0,1}?group>");
				sa2 = new String[sa1.length/2];
				//now filter all the empty strings
				for (int i=0;i<sa1.length;i++){
					if( sa1[i].toString().length() > 0 )sa2[j++] = sa1[i];
				}
				return sa2;
			}
			return null;
		}

		/**
		 * Follows the same split-and-filter steps as parseCmdGroups, for name tags, and logs every
		 * piece.
		 */
		private String[] parseCmdNames( String sCmd ) 	{
			String[] sa1,sa2;  
			String sTmp = sCmd;
			int j = 0;
			
			sTmp = sTmp.replaceAll("\r\n", "");
			sTmp = sTmp.replaceAll("\n", "");
		
			Debug.d("entering parseCmdNames sCmd=" + sCmd );
			if( sTmp.matches(".*?<name>.*?") && sTmp.matches(".*?</name>.*?") ){
				sa1 = sTmp.split("</{0,1}?name>" );
				sa2 = new String[sa1.length/2];
				//now filter all the empty strings
				for (int i=0;i<sa1.length;i++){
					Debug.d("name"+i+"=:" + sa1[i]);
					if( sa1[i].toString().length() > 0 )sa2[j++] = sa1[i];
				}
				return sa2;
			}
			return null;
		}

	  /**
	   * Returns the text between the first two double quotes. For <cmd id="list_users"> that is
	   * "list_users". Input without a quote throws ArrayIndexOutOfBoundsException.
	   */
	  public String getCmdName( String sCmd ){
			String[] sa1 = sCmd.split("\"");
			return sa1[1];
		}

	   public String getCmdStatus( String sCmd ){
			return parseCmdWithTag( sCmd, "cmd_status" );
			
		}


		public String getCmdErrorMsg(String sCmd ){
			return parseCmdWithTag( sCmd, "err_msg" );
		}


		// Obtain User block data 
		public String getCmdUserBlock(String sCmd ){
			return parseCmdWithTag( sCmd, "user" );
		}



		// Retrieve user name
		public String getCmdUserName( String sCmd ){
			return parseCmdWithTag( sCmd, "name" );
		}




		/**
		 * Takes the user block's inner text, cuts everything up to and including the name element,
		 * then everything up to and including the uid element, which leaves what follows the uid.
		 * A null from any step passes through as null.
		 */
		public String getCmdAllGroups(String sCmd ){
			return deleteCmdWithTag( deleteCmdWithTag( parseCmdWithTag( sCmd, "user" ), "name" ), "uid");

		}


		/**
		 * Runs the same chain as getCmdAllGroups, then splits the remainder into the group names.
		 */
		public String[] getCmdGroupList(String sCmd )
		{
			return parseCmdGroups( deleteCmdWithTag( deleteCmdWithTag( parseCmdWithTag( sCmd, "user" ), "name" ), "uid") );
		}

		/**
		 * Builds one record per user with twelve "/"-joined fields: name, description, uid, then
		 * nine on/off flags. The flags are admin, users (stored in the SMB flag), nfs,
		 * replication, ndmp, ssh, ftp, console and admin_read. A user with name bob, uid 5 and
		 * services ssh and admin gives "bob/ /5/on/off/off/off/off/on/off/off/off".
		 */
		public String[] getCmdNamesList(String sCmd) {
			String ret;

			ret = sCmd.replaceAll("</cmd_response>", "");
			ret = ret.replaceAll("</user>", "");
			String [] saUser =  ret.split("<user>");
			String [] saRet = new String [saUser.length-1];
			int i = 0;
			int j=0;
			
			String sName="";
			String sDesc="";
			String sUid="";
			String sRole="off";
			String sSmb="off";
			String sNfs="off";
			String sReplication="off";
			String sNdmp="off";
			String sSsh="off";
			String sFtp="off";
		    String sConsole="off";
			String sViewOnly="off";

			String sa[]=null;
			
			if(sCmd==null || sCmd.length()<1)return null;

			String[] sa_user;
			
			// A single user block comes back through xml2plain, while several come back as raw
			// text.
			sa_user = getElements(sCmd, "<user>", "</user>");
			if(sa_user != null)
				for(j=0;j<sa_user.length;j++){
					// sName and sUid are not reset here, so a user missing either field repeats
					// the previous user's value.
					sDesc=" "; // default is empty
					sRole="off";
					sSmb="off";
					sNfs="off";
					sReplication="off";
					sNdmp="off";
					sSsh="off";
					sFtp="off";
					sConsole="off";
					sViewOnly="off";
					
					sa = getElements(sa_user[j], "<name>", "</name>");
					if(sa != null)
						sName = sa[0];					
					sa = getElements(sa_user[j], "<description>", "</description>");
					if(sa != null && sa[0] != null && sa[0].length()>0)
						sDesc = sa[0];
					
					sa = getElements(sa_user[j], "<uid>", "</uid>");
					if(sa != null)
						sUid = sa[0];	
					
					sa = getElements(sa_user[j], "<service>", "</service>");
					if(sa != null)
					for(i=0;i<sa.length;i++){
						if(sa[i].equalsIgnoreCase("ndmp")) 	sNdmp="on";
						else if (sa[i].equalsIgnoreCase("ftp")) 	sFtp="on";
							else if (sa[i].equalsIgnoreCase("ssh")) 	sSsh="on";
							else if (sa[i].equalsIgnoreCase("replication")) sReplication="on";
							else if (sa[i].equalsIgnoreCase("console")) sConsole="on";
							else if(sa[i].equalsIgnoreCase("users")) 	sSmb="on";
							else if (sa[i].equalsIgnoreCase("nfs")) sNfs="on";	
							else if (sa[i].equalsIgnoreCase("admin")) sRole="on";
							else if (sa[i].equalsIgnoreCase("admin_read")) sViewOnly="on";
					}
					saRet[j] = sName+"/"+sDesc+"/"+sUid +"/"+sRole+"/"+sSmb+"/"+sNfs+"/"+sReplication+"/"+sNdmp+"/"+sSsh+"/"+sFtp+"/"+sConsole+"/"+sViewOnly;
				}
				
				return saRet;
		}
	
		/**
		 * Finds the first user block that contains exactly "<name>" + name + "</name>". It then
		 * takes each group as the text from a "<group>" tag up to the next "<". A block with no
		 * groups gives an empty array, and no match gives null.
		 */
		public String[] getCmdGroupsUsingName(String sCmd, String name) {
			String ret;
			ret = sCmd.replaceAll("</cmd_response>", "");
			ret = ret.replaceAll("</user>", "");
			String [] saUser =  ret.split("<user>");
			String [] saGroups = new String[1024];
			String [] saRet = null;
			int i = 0;
			String sUser ="";
			String [] sa;
			Debug.d("group command is "+sCmd);
			if(sCmd == null || sCmd.length()<1) return null;
			
			/*
			<user>
			<name>lemon</name>
			<uid>1026</uid>
			<group>users</group>
			</user>
			 */
			
			for(i=1;i<saUser.length;i++){
				sUser = saUser[i];
				if(sUser.indexOf("<name>"+name+"</name>")!=-1){
					saGroups = sUser.split("<group>");
					saRet = new String[saGroups.length-1];
					for (i=1;i<saGroups.length;i++){
						sa = saGroups[i].split("<");
						saRet[i-1] = sa[0];
					}
					return saRet;
				}
			}
			
			// not found
			return null; 
		}

		/**
		 * Uses the same name lookup and returns the text between the first "<uid>" and the next
		 * "<". A matched block without a uid throws ArrayIndexOutOfBoundsException.
		 */
		public String getCmdUidUsingName(String sCmd, String name) {
			String ret;
			ret = sCmd.replaceAll("</cmd_response>", "");
			ret = ret.replaceAll("</user>", "");
			String [] saUser =  ret.split("<user>");
			String [] saUid = new String[1024];
			String  ssRet;
			int i = 0;
			String sUser ="";
			String [] sa;
			if(sCmd == null || sCmd.length()<1) return null;
			
			for(i=1;i<saUser.length;i++){
				sUser = saUser[i];
				if(sUser.indexOf("<name>"+name+"</name>")!=-1){
					saUid = sUser.split("<uid>");
					sa = saUid[1].split("<");
					ssRet = sa[0];
					return ssRet;
				}
			}
			
			// not found
			return null; 			
		}
		
		/**
		 * split treats start and end as regular expressions. When start occurs once, it returns
		 * one element with the content passed through xml2plain, or null when the content is
		 * empty. When start occurs more than once, it returns the raw contents. For
		 * "<n>x</n><n>y</n>" with start "<n>" the pieces are "", "x</n>" and "y</n>", which gives
		 * "x" and "y".
		 */
		public String[] getElements(String sCmd, String start, String end) {
			String[] sa1=null,sa2=null;
			String s="";
			int i,j=0;
			if(sCmd.indexOf(start)==-1 || sCmd.indexOf(end)==-1) return null;
			sa1 = sCmd.split(start);
			if(sa1.length ==2){
				if(sa1[1].matches(end)) return null;
				sa2 = sa1[1].split(end);
				if(sa2 !=null){
					s += sa2[0];
					String []sa = new String[1];
					sa[0] = Helper.xml2plain(s);
					return sa;
				}else{
					String []sa = new String[1];
					sa[0] = Helper.xml2plain(sa1[0]);
					return sa;
				}
			}else{
				
				String [] sa3;
				sa3 = new String[sa1.length-1];
				j=0;
				for(i=1;i<sa1.length;i++){
					sa2 = sa1[i].split(end);
					if(sa2 != null){
						sa3[j++] = sa2[0];
					} 						
				}
				return sa3;				
			}
			
		}
		
		/**
		 * Returns the trimmed text of each direct child with the given tag. A null root or no
		 * matching children gives null.
		 */
		public String [] getElements(Element root, String tag){
			if (root == null) return null;
						
			List elements = root.getChildren(tag);
			
			if (!XMLCommandUtils.elementsNotEmpty(elements)) return null;
			
			String [] result = new String [elements.size()];
			Element element = null;
			for (int i = 0; i < elements.size(); i++) {
				element = (Element) elements.get(i);
				if (element != null) {
					result[i] = element.getTextTrim();
				} 
			}			
			return result;
		}

		/**
		 * Builds one record of fourteen comma-joined fields per share_info child. A protocol's
		 * type field keeps the text as received, such as "smb", and stays "0" when that protocol
		 * is absent. A root with no share_info children gives an empty array.
		 */
		public String[] getCmdShareNamesList(Element root) {
		List elements = root.getChildren("share_info");
		String [] result = new String [elements.size()];

		String smbType; 
		String nfsType; 
		String ftpType;
		String smbReadOnly; 
		String nfsReadOnly; 
		String ftpReadOnly;
		String smbGuestAccess; 
		String nfsGuestAccess; 
		String ftpGuestAccess;
		String sharePoint;
		String share;
		String exists;
		String hide;
		String owner;
		Element element = null;
		Element elementProtocols = null;
		String sa;
		String sb;
		if(XMLCommandUtils.elementsNotEmpty(elements)){
			for(int j=0;j<elements.size();j++){
				sharePoint = "";
				share = "";
				exists = "0";
				hide = "0";
				owner = "";
				smbType = "0"; 
				nfsType = "0"; 				
				ftpType = "0";
				smbReadOnly = "0"; 
				nfsReadOnly = "0"; 
				ftpReadOnly = "0";
				smbGuestAccess= "0"; 
				nfsGuestAccess = "0"; 
				ftpGuestAccess = "0";
							
				element = (Element)elements.get(j);  // j-th <share_info>
				// now get all the elements in the share info
				sa = element.getChildTextTrim("share_name");
				if (sa != null)
					share = sa;
				sa = element.getChildTextTrim("share_point");
				
				// An empty share_point keeps the default "", while the other fields accept empty
				// text.
				if (StringUtils.isNotEmpty(sa))
					sharePoint = sa;
				sa = element.getChildTextTrim("exists");
				if (sa != null)
					exists = sa;
				sa = element.getChildTextTrim("hide");
				if (sa != null)
					hide = sa;
				sa = element.getChildTextTrim("owner");
				if (sa != null)
					owner = sa;
				
				List protocols = element.getChildren("protocol");
				if(XMLCommandUtils.elementsNotEmpty(protocols)){
					for(int i=0;i<protocols.size();i++){
						elementProtocols = (Element)protocols.get(i);
						sa = elementProtocols.getChildTextTrim("type");
						if(sa != null ){
							if(sa.equalsIgnoreCase("smb")){
								smbType = sa;
								sb = elementProtocols.getChildTextTrim("read_only");
								if(sb != null){
									smbReadOnly = sb;
								}
								sb = elementProtocols.getChildTextTrim("guest_access");
								if(sb != null){
									smbGuestAccess= sb; 
									}
							} else if(sa.equalsIgnoreCase("nfs")){
								nfsType = sa; 
								sb = elementProtocols.getChildTextTrim("read_only");
								if(sb != null){
									nfsReadOnly = sb; 
								}
								sb = elementProtocols.getChildTextTrim("guest_access");
								if(sb != null){
									nfsGuestAccess = sb;
								}
							}else if(sa.equalsIgnoreCase("ftp")){
								ftpType = sa;
								sb = elementProtocols.getChildTextTrim("read_only");
								if(sb != null){
									ftpReadOnly = sb;
								}
								sb = elementProtocols.getChildTextTrim("guest_access");
								if(sb != null){
									ftpGuestAccess = sb;
								}
							}
						}// end if sa type != null
					}// end for-i
				}// end if protocol
				
				//if the share doesn't exist then set it owner to "0"
				if(exists.equals("0")){
					owner = "0";
				}
				
				result[j] = share + "," + sharePoint + "," + exists + "," + hide + "," + owner + "," + smbType + "," + smbReadOnly + "," +
					smbGuestAccess + "," + nfsType + "," + nfsReadOnly + "," + nfsGuestAccess + "," + ftpType + "," + ftpReadOnly + "," + ftpGuestAccess;

			}//end for-j			
		}// end if element not empty
		return result;		
	}
	
		/**
		 * Produces "location,owner,type,name,read,write" for each permission block. location comes
		 * from the first owner tag and owner from the first group tag. An "&" in a name becomes a
		 * backslash.
		 */
		public String[] getShareAcl(String cmd) {
			String location="";
			String owner="";
			String type="";
			String name="";
			String read="";
			String write="";
			String ret = cmd.replaceAll("</cmd_response>","");
			ret = ret.replaceAll("</permission>","");
			
			String [] saShare = ret.split("<permission>");
			String [] saRet = new String[saShare.length-1];
			
			String [] sa;
			sa = getElements(cmd,"<owner>","</owner>");
			if(sa!=null) location = sa[0];
			
			sa = getElements(cmd,"<group>","</group>");
			if(sa != null) owner = sa[0];
			
			String [] shareAcl;
			shareAcl = getElements(cmd, "<permission>", "</permission>");
			if(shareAcl!=null){
				for(int j=0;j<shareAcl.length;j++){
					type="";
					name="";
					read="";
					write="";
					sa = getElements(shareAcl[j],"<type>","</type>");
					if(sa!=null) type =sa[0];
					sa = getElements(shareAcl[j],"<name>","</name>");
					if(sa!=null && sa[0]!=null && sa[0].length()>0){
						name = sa[0].replace("&","\\");
					}
					sa = getElements(shareAcl[j],"<acl_r>","</acl_r>");
					if(sa!=null && sa[0]!=null && sa[0].length()>0){
						read = sa[0];
					}
					sa = getElements(shareAcl[j],"<acl_w>","</acl_w>");
					if(sa!=null && sa[0]!=null && sa[0].length()>0){
						write = sa[0];
					}
					saRet[j] = location+","+owner+","+type+","+name+","+read+","+write;
					Debug.d(saRet[j]);					
				}
			}		
			return saRet;
		}
	
		/**
		 * Returns null for every input.
		 */
		public String [] getQuotaList(String cmd){
			String [] saRet = null;
			return saRet;
		}

}
