package com.telrazo.wiz.ard;

import com.telrazo.appliance.personalities.NewPParse;
import com.telrazo.appliance.ssmif.Library;
import com.telrazo.appliance.ssmif.Medium;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.wiz.obj.VolumeShareObject;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.CheckedOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionMapping;
import org.jdom.Document;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * this class use to setting the chosed configuration to server,like create user,change ip	address,add new	groups.etc
 *
 */
public class WizardTool {
	
	private static WizardTool tool = null;
	
	public static WizardTool getInstance(){
		return tool;
	}
	
	ClassLoader classloder = getClass().getClassLoader();
		
	public static Logger logger = null;
	static {
		if(tool == null){
			tool = new WizardTool();
		}
		logger = Logger.getLogger(WizardTool.class);
	}
	
	/**
	 * create a personality.xml file,According to the user to change all configurations to create this file.
	 * 
	 *	@return the result of create personality mode status
	 */
	public String createTheConfigurationFile(HttpServletRequest request,Document doc){
		//write all configuration into xml.
		save(doc,request.getSession().getServletContext().getRealPath("/"),true);
		return "The Personality mode file has been created successfully.";
	}
	
	private void save(Document doc,String folder,boolean issave){
		/**
		 * Attention!!!!!!!
		 * Here must check the result of creating the folder.
		 */
		File f = new File(folder+"tmp");
		if(!f.exists()){
			f.mkdir();
		}
		f = new File(folder+"tmp/personality.xml");
		Format fo = Format.getPrettyFormat();
		fo.setEncoding("utf-8");
		fo.setIndent(" ");
		XMLOutputter xo = new XMLOutputter(fo);
		FileOutputStream fout = null;
		try {
			fout = new FileOutputStream(f);
			xo.output(doc, fout);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} catch (IOException e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		} finally {
			if (fout != null) {
				try { fout.close(); } catch (IOException e) { e.printStackTrace(); }
			}
		}
		//system file
		if(issave){
			copytoboot(f);
		}
		zipTheFile(f);
	}
	
	/**
	 * copy the xml to system folder
	 * @param f
	 */
	private void copytoboot(File f){
		File p = new File("/boot/config");
		boolean b = false;
		if(p.exists()&&!p.isDirectory()){
			//this is a file
			b = true;
		}
		if(!p.exists()||b){
			p.mkdir();
		}
		File ft = new File("/boot/config/personality.xml");
		DataInputStream dis = null;
		DataOutputStream dos = null;
		try {
			dis = new DataInputStream(new FileInputStream(f));
			dos = new DataOutputStream(new FileOutputStream(ft));
			int i = 0;
			byte[] by = new byte[1024];
			while((i=dis.read(by))!=-1){
				dos.write(by, 0, i);
			}
			dos.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (dis != null) { try { dis.close(); } catch (IOException e) { e.printStackTrace(); } }
			if (dos != null) { try { dos.close(); } catch (IOException e) { e.printStackTrace(); } }
		}
	}
	
	/**
	 * @param f	file personality.xml
	 */
	private void zipTheFile(File f){
		BufferedReader in = null;
		ZipOutputStream out = null;
		try {
			in = new BufferedReader(new InputStreamReader(
					new FileInputStream(f),"utf-8"));
			FileOutputStream fos = new FileOutputStream(f.getParent()+"/personality.zip");
			CheckedOutputStream ch = new CheckedOutputStream(fos,new CRC32());
			out = new ZipOutputStream(
					new BufferedOutputStream(ch));
			out.putNextEntry(new ZipEntry(f.getName()));
			Writer w = new OutputStreamWriter(out, "utf-8");
			int c;
			while ((c = in.read()) != -1)
				w.write(c);
			w.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (in != null) { try { in.close(); } catch (IOException e) { e.printStackTrace(); } }
			if (out != null) { try { out.close(); } catch (IOException e) { e.printStackTrace(); } }
		}	
	}
	
	/**
	 * check the applicance is belong to the wizard running user
	 * @param mapping
	 * @param request
	 * @return
	 */
	public boolean checkWizardUser(ActionMapping mapping,HttpServletRequest request){
		Object wizardKey = request.getSession().getAttribute("wizardKey");//the current web session.
		Object wizardUser = request.getSession().getServletContext().getAttribute("wizardUser");//the wizard application of the start user.
		if(wizardKey==null||wizardUser==null){
			return true;
		}
		return false;
	}
	
	/**
	 * check current user is belong to the wizard user and have done to upload the personality file
	 * @param mapping
	 * @param request
	 * @return
	 */
	public boolean isValidUser(ActionMapping mapping,HttpServletRequest request){
		if(checkWizardUser(mapping,request)){
			//not wizard user
			return false;
		}else{
			if(request.getSession().getServletContext().getAttribute("XMLOBJECT")==null){
				return false;
			}else{
				return true;
			}
		}
	}
	
	/**
	 * It will be applied all settings to system.
	 * These settings have been chosed by user.
	 * 
	 * @param request HttpServletRequest object
	 * @param backupmedia	backup medium status.
	 */
	public String applyAllSettingsToSystem(HttpServletRequest request,String backupmedia, String mode,Document document)throws Exception{
        NewPParse pparse = new NewPParse(document);
        if("runwizard".equals(mode)){
            pparse.ProcessRunningWizard(request);
        }else{
            pparse.ProcessUploadingPersonality(request);
        }
		return null;
	}
	
	/**
	 * Just get the number of the volume archive has been chosed by user.
	 * @param vols is the object created by the volumes chosed by user.
	 * @return	the number of volumes marked for archiving
	 */
	public int getArchiveNumber(List<VolumeShareObject> vols){
		int number = 0;
		for(VolumeShareObject vol:vols){
			if("1".equals(vol.getCkArchive())){
				++number;
			}
		}
		return number;
	}
	
	/**
	 * check user input number is number.
	 */
	public boolean checkNumCharacter(String num){
		return patternMatch(num, "\\d+");
	}
	
	/**
	 * @param hour the hour to validate.
	 * @return
	 */
	public boolean checkHour(String hour){
		return patternMatch(hour, "(0?[1-9])|(1[0-9])|(2[0-4])");
	}
	
	/**
	 * 
	 * @param minSec minute or second
	 * @return
	 */
	public boolean checkMinuteAndSecond(String minSec){
		return patternMatch(minSec, "(0?[0-9])|([1-5][0-9])");
	}
	
	/**
	 * This	function will check	the	password entered by	the	user is valid:	<br/>
	 * - Valid characters are anything available on a	standard keyboard	(minus the international characters)	<br/>
	 * - Length: 1 to 78 chars	<br/>
	 * <br/>
	 * 
	 * Function Returns Boolean Value.
	 * 
	 * True - Success.	<br/>
	 * False - Fail
	 * @param password
	 * @return
	 */
	public boolean checkAdminRootUserPassword(String password){
		return patternMatch(password, "[a-zA-Z0-9\\`\\~\\!\\@\\#\\$\\%\\^\\&\\*\\(\\)\\-\\_\\=\\+\\\\\\|\\[\\{\\]\\}\\;\\:\\'\\\"\\,\\<\\.\\>\\/\\?\\ ]{1,78}");
	}
	
	/**
	 * check the host name
	 * 
	 * @param hostname the hostname want to validate
	 * @return	true if success and false if failed.
	 */
	public boolean checkHostName(String hostname){
		return patternMatch(hostname, "\\w(\\w|\\-|\\.){0,61}\\w");
	}
	
	/**
	 * check the IP address
	 * 
	 * @param ip	IP address
	 * @return	true if success and false if failed.
	 */
	public boolean checkIPAddress(String ip){
		return patternMatch(ip, "\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}");
	}
	
	/**
	 * Check the string is out	of the range of	the	rage.<br/>
	 * If the length of the string is over the	specified	rage then	return	true.
	 * Otherwise return false.
	 * 
	 * @param name	the string want	to be check
	 * @param rage	the	boundary	length of the string.
	 * @return true if out of range, otherwise false;
	 */
	public boolean checkStringLenOutofRage(String name,int rage){
		return name.length()>rage?true:false;
	}
	
	/**
	 * check the name is	belong	to preserved name.
	 * 
	 * @param name	name to checked.
	 * @param type USER or GROUP
	 * @return	true if the object belongs to the preserved name	
	 */
	public boolean isPreservedName(String name,String type){
		String[] preservedNames = null;
		if("GROUP".equals(type)){
			preservedNames = new String[]{"root",	"bin",	"daemon",	"sys",	"adm",	"tty",	"disk",	"lp",
					"mem",	"kmem",	"wheel",	"mail",	"news",	"uucp",	"man",
					"games",	"rpcuser",	"gopher",	"dip",	"ftp",	"lock",	"nobody",
					"users",	"floppy",	"vcsa",	"rpm",	"utmp",	"sshd",	"rpc",
					"ntp",	"apache",	"def_group",	"admin",	"admin_read",	"ssh",
					"replication",	"nscd",	"dbus",	"aa_lc_operator",	"fuse","guest"};
		}else if("USER".equals(type)){
			preservedNames = new String[]{"root",	"bin",	"daemon",	"adm",	"lp",	"sync",
					"shutdown",	"hale",	"mail",	"news",	"uucp",	"operator",	"games",
					"gopher",	"ftp",	"nobody",	"vcsa",	"rpm",	"sshd",	"rpc",	"ntp",
					"guest",	"apache",	"admin",	"rpcuser",	"nscd",	"dbus",	"haldaemon"};
		}
		for(String i:preservedNames){
			if(i.equals(name)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * check the Group id
	 */
	public boolean checkRange(String groupID){
		if(patternMatch(groupID, "^\\d+$")){
			int gid;
			try {
				gid = Integer.valueOf(groupID);
			} catch (NumberFormatException e) {
				return false;
			}
			if(gid>=110&&gid<=2147483147){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Check the domain SID is in the	following	form:
	 * 	S-1-5-21-xxxxxxxxxx-yyyyyyyyyy-zzzzzzzzzz	<br/>
	 * Where each	block	is a	number,	seperated	by "-",	starting	with "S-1-5-21-".
	 * @param sid	user sid
	 * @return
	 */
	public boolean checkDomainSID(String sid){
		return patternMatch(sid, "S\\-1\\-5\\-21\\-(\\d+)\\-(\\d+)\\-(\\d+)");
	}
	
	public boolean checkFTP(String ftp){
		if(ftp!=null){
			if(ftp.startsWith("//")){
				return patternMatch(ftp, "//(.+)/(.+)(/(.+))*");
			}else if(ftp.startsWith("ftp://")){
				return patternMatch(ftp, "ftp://(.+)/(.+)(/(.+))*");
			}
			return patternMatch(ftp, "\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}/.+(/.+)*");
		}
		return false;
	}
	
	/**
	 * The name must start with a letter or digit, followed by letters, digits, '_', '.' or '-'.
	 */
	public boolean checkVolumeName(String name){
		return patternMatch(name, "[\\da-zA-Z][\\da-zA-Z_\\.\\-]*");
	}
	
	/**
	 * The name has 1 to 23 characters and must not contain any of
	 * ; : " < > * + = \ | ? , / [ ] ~ ! @ # $ % ^ & ( ) { } '
	 */
	public boolean checkShareName(String sname){
		return patternMatch(sname, "[^\\;|\\:|\\\"|\\<|\\>|\\*|\\+|\\=|\\\\|\\||\\?|\\,|\\/|\\[|\\]|\\~|\\!|\\@|\\#|\\$|\\%|\\^|\\&|\\(|\\)|\\{|\\}|\\']{1,23}");
	}
	
	/**
	 * <b>^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$<b>
	 */
	public boolean checkEmail(String addr){
		return patternMatch(addr, "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$");
	}
	
	/**
	 * Check the group id is valid
	 * @param groupID
	 * @return
	 */
	public boolean checkGroupID(String groupID){
		return patternMatch(groupID, "^\\d{3,10}$");
	}
	
	/**
	 * check the Address end port	nummber	is	valid	range.
	 * 	<br/>
		Port	numbers	cannot	be equal	to zero and	not	greater
		than	10000.	<br/>
		No check done on	how many times the port numbers	are used	by client	for this	volume
	 * @param port
	 * @return
	 */
	public boolean checkAddressPort(String port){
		int p = Integer.valueOf(port);
		if(p<1||p>10000){
			return false;
		}
		return true;
	}
	
	/**
	 * use	the	pattern cheked the value.
	 * @param value
	 * @param pattern
	 * @return
	 */
	private boolean patternMatch(String value,String pattern){
		Pattern p = Pattern.compile(pattern);
		Matcher m = p.matcher(value);
		while(m.find()){
		}
		return m.matches();
	}
	
	/**
	 * check whether any library holds a backup medium
	 * @return return TRUE if a backup medium was found; False if not
	 */
	public boolean haveBackupMedium(){
		logger.debug("----------------------->>>>>>>><<<<<<<-----------------------");
		logger.debug("----------------------->>>>>>>><<<<<<<-----------------------");
		boolean find = false;
		try {
			List<Library> li = RM.obtainLibraryDetails();
			String name = null;
			for (int i = 0; i < li.size(); i++) {
				Library lib = li.get(i);
				List<Medium> lm = lib.getBackupMedia();
				for (int j = 0; j < lm.size(); j++) {
					Medium mm = lm.get(j);
					if (mm.isBackup()) {
						find = true;
						name = "lib:>>"+lib.getName()+"<< medium>>"+mm.getStatus()+"<<>>"+mm.getArchive();
						break;
						}
				}
				if(find){break;}
			}
			if(find){
				logger.debug(">>find backup medium>>>>"+name);
			}else{
				logger.debug(">>> not found <<<");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		logger.debug("----------------------->>>>>>>><<<<<<<<-----------------------");
		logger.debug("----------------------->>>>>>>><<<<<<<<-----------------------");
		return find;
	}
	
}
