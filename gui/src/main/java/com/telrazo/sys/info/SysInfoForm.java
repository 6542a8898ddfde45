/*
 * Holds appliance system information for a Struts page and runs the back-end commands behind it.
 * getSystemInfo sends cmdAdminGetSysInfo with the session's login name and copies the reply's
 * product, uptime, UPS, CPU, enclosure and memory elements into fields through the setters. Most
 * getters then replace a null or empty field with "unknown". getSystemInfo_AA fills a separate
 * serial number, either from the library list or from a shell lookup. createPersonality and
 * createBootImage run their own commands and return "1" on success or a message on failure, while
 * reset clears infoAction and the button state before each request is bound.
 */
package com.telrazo.sys.info;

import com.telrazo.appliance.ssm.i_Library_t;
import com.telrazo.appliance.ssmif.Library;
import com.telrazo.utils.C;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Helper;
import com.telrazo.utils.tools.Val;
import com.telrazo.utils.valueobj.Buttons;
import com.telrazo.wiz.ard.WizardTool;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.jdom.DocType;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Form Bean
 */
public class SysInfoForm extends Buttons {
    private static final long serialVersionUID = 1L;
    /**
     * Used only by getSystemInfo_AA to log the vpd lookup and any failure.
     */
    private static Logger logger=Logger.getLogger(SysInfoForm.class.getName());   

    //   ############# General#############
    private  String model;
    private String serial;
    private String swVersion;
    private String hwVersion;
    private String patVersion;
    private String build;
    private String ups;

    //   ############# Product#############
    private String cpu1Speed;
    private String cpu1Model;
    private String cpu2Speed;
    private String cpu2Model;
    private String totalMemory;
    private String freeMemory;
    private String upsStatus;
    private String upsBattery;
    private String enclosure;
    private String modelNumber;
    private String systemId;
    private String serverBorad;

    private String vendor;
    private String regLink;
    private String logoLink;
    private String country;
    private String supportLink;
    private String supportMail;
    
    /**
     * Names the operation SysInfoAction runs: "create_personality", "create_boot_image", or
     * anything else for the plain information display.
     */
    private String  infoAction;
    
    
    /**
     * Set from the number of cpu elements in the reply, which counts every cpu even though only
     * the first two keep their speed and model.
     */
    private int numCPUs=0;
     
    public void setNoCPUs(int i){
        this.numCPUs = i;
    }
    
    public int getNoCPUs(){
        // Example: 4 is returned as 4, 8 as 4, and 5 as 2 by integer division.
        if(this.numCPUs <5){
            return this.numCPUs;
        }
        // counts of five or more are reported halved
        return this.numCPUs/2;
    }
    
    public String getInfoAction(){
        return infoAction;
    }
    
    public void setInfoAction(String infoAction){
        this.infoAction=infoAction;
    }
    
 

    /**
     * The link and contact getters treat null and empty alike and show "unknown" in both cases, so
     * the page never receives null for these fields.
     */
    public String getSupportLink() {
        if(supportLink != null && supportLink.length() >= 1) {
            return supportLink;
        }
        return "unknown";
    }

    public void setSupportLink(String value) {
        this.supportLink = value;
    }

    public String getSupportMail() {
        if(supportMail != null && supportMail.length() >= 1) {
            return supportMail;
        }
        return "unknown";
    }

    public void setSupportMail(String value) {
        this.supportMail = value;
    }

    private String upTime;
    private String serialNumberAA;
    private String controllerSnAA;

    /**
     * Returns the raw uptime text as received, which is null until a reply carried up_time.
     */
    public String getUpTime() {
        return upTime;
    }
    
    /**
     * upTime is a count of seconds, and whole days are seconds / 86400; for example, 90061 gives
     * 1. An empty string, not "unknown", is returned when no uptime was received, and the same
     * holds for the hour and minute getters.
     */
    public String getUpTimeDays() {
        if (getUpTime() != null) {

            Long time = Long.valueOf(getUpTime());

            long day = (time / (60 * 60 * 24));

            return Long.toString(day);

        }
        return "";
    }
    
    public String getUpTimeHours() {
        if (getUpTime() != null) {

            Long time = Long.valueOf(getUpTime());

            // Seconds left after whole days, in whole hours: 90061 % 86400 = 3661, and 3661 / 3600
            // = 1.
            long hour = ((time % (60 * 60 * 24)) / (60 * 60));

            return Long.toString(hour);

        }
        return "";
    }
    
    public String getUpTimeMinutes() {
        if (getUpTime() != null) {

            Long time = Long.valueOf(getUpTime());

            // Seconds left after whole hours, divided by 60: 3661 % 3600 = 61, / 60 = 1.
            long minute = ((time % (60 * 60 * 24)) % (60 * 60)) / 60;

            return Long.toString(minute);

        }
        return "";
    }

    /**
     * Stays null until getSystemInfo_AA has run, since that method is the only caller of the
     * setter.
     */
    public String getSerialNumberAA() {
        return serialNumberAA;
    }

    public String getControllerSnAA() {
        return controllerSnAA;
    }

    public void setUpTime(String upTime) {
        this.upTime = upTime;
    }

    public void setSerialNumberAA(String serialNumberAA) {
        this.serialNumberAA = serialNumberAA;
    }

    public void setControllerSnAA(String controllerSnAA) {
        this.controllerSnAA = controllerSnAA;
    }
    
    public String getVendor() {
        if(vendor != null && vendor.length() >= 1) {
            return vendor;
        }
        return "unknown";
    }

    public void setVendor(String value) {
        this.vendor = value;
    }

    public String getLogoLink() {
        if(logoLink != null && logoLink.length() >= 1) {
            return logoLink;
        }
        return "unknown";
    }

    public void setLogoLink(String value) {
        this.logoLink = value;
    }

    public String getCountry() {
        if(country != null && country.length() >= 1) {
            return country;
        }
        return "unknown";
    }

    public void setCountry(String value) {
        this.country = value;
    }

    public String getRegLink() {
        if(regLink != null && regLink.length() >= 1) {
            return regLink;
        }
        return "unknown";
    }

    public void setRegLink(String value) {
        this.regLink = value;
    }

    
    public String getModel() {
        if(model != null && model.length() != 0) {
            return model;
        }
        return "unknown";
    }

    public void setModel(String value) {
        this.model = value;
    }

    public String getSerial() {
        if(serial != null && serial.length() != 0) {
            return serial;
        }
        return "unknown";
    }

    public void setSerial(String value) {
        this.serial = value;
    }

    public String getSwVersion() {
        if(swVersion != null && swVersion.length() != 0) {
            return swVersion;
        }
        return "unknown";
    }

    public void setSwVersion(String value) {
        this.swVersion = value;
    }

    public String getHwVersion() {
        if(hwVersion != null && hwVersion.length() != 0) {
            return hwVersion;
        }
        return "unknown";
    }

    public void setHwVersion(String value) {
        this.hwVersion = value;
    }

    public String getPatVersion() {
        if(patVersion != null && patVersion.length() != 0) {
            return patVersion;
        }
        return "unknown";
    }

    public void setPatVersion(String value) {
        this.patVersion = value;
    }

    public String getBuild() {
        if(build != null && build.length() != 0) {
            return build;
        }
        return "unknown";
    }

    public void setBuild(String value) {
        this.build = value;
    }

    public String getUps() {
        if(ups != null && ups.length() != 0) {
            return ups;
        }
        return "unknown";
    }

    public void setUps(String value) {
        this.ups = value;
    }

    
    public String getCpu1Speed() {
        if(cpu1Speed != null && cpu1Speed.length() != 0) {
            return cpu1Speed;
        }
        return "unknown";
    }

    public void setCpu1Speed(String value) {
        this.cpu1Speed = value;
    }

    
    public String getCpu1Model() {
        if(cpu1Model != null && cpu1Model.length() != 0) {
            return cpu1Model;
        }
        return "unknown";
    }

    public void setCpu1Model(String value) {
        this.cpu1Model = value;
    }

    
    public String getCpu2Speed() {
        if(cpu2Speed != null && cpu2Speed.length() != 0) {
            return cpu2Speed;
        }
        return "unknown";
    }

    public void setCpu2Speed(String value) {
        this.cpu2Speed = value;
    }

    
    public String getCpu2Model() {
        if(cpu2Model != null && cpu2Model.length() != 0) {
            return cpu2Model;
        }
        return "unknown";
    }

    public void setCpu2Model(String value) {
        this.cpu2Model = value;
    }

    
    /**
     * The stored value is a byte count, already rounded by generalSize when it comes from
     * getSystemInfo. Helper.bytes2Gb converts it for display on every read.
     */
    public String getTotalMemory() {
        if(totalMemory != null && totalMemory.length() != 0) {
            return Helper.bytes2Gb(totalMemory);
        }
        return "unknown";
    }

    public void setTotalMemory(String value) {
        this.totalMemory = value;
    }

    
    /**
     * Free memory is stored exactly as received, without the 128 MB rounding applied to the total.
     */
    public String getFreeMemory() {
        if(freeMemory != null && freeMemory.length() != 0) {
            return Helper.bytes2Gb(freeMemory);
        }
        return "unknown";
    }

    public void setFreeMemory(String value) {
        this.freeMemory = value;
    }

    
    public String getUpsStatus() {
        if(upsStatus != null && upsStatus.length() != 0) {
            return upsStatus;
        }
        return "unknown";
    }

    public void setUpsStatus(String value) {
        this.upsStatus = value;
    }

    
    public String getUpsBattery() {
        if(upsBattery != null && upsBattery.length() != 0) {
            return upsBattery;
        }
        return "unknown";
    }

    public void setUpsBattery(String value) {
        this.upsBattery = value;
    }

    
    public String getEnclosure() {
        if(enclosure != null && enclosure.length() != 0) {
            return enclosure;
        }
        return "unknown";
    }

    public void setEnclosure(String value) {
        this.enclosure = value;
    }

    
    public String getModelNumber() {
        if(modelNumber != null && modelNumber.length() >= 1) {
            return modelNumber;
        }
        return "unknown";
    }

    public void setModelNumber(String value) {
        this.modelNumber = value;
    }

    
    public String getSystemId() {
        if(systemId != null && systemId.length() >= 1) {
            return systemId;
        }
        return "unknown";
    }
    
    public void setSystemId(String value) {
        this.systemId = value;
    }

    
    /**
     * Backed by the field serverBorad; the property name the page uses is serverBoard.
     */
    public String getServerBoard() {
        if(serverBorad != null && serverBorad.length() >= 1) {
            return serverBorad;
        }
        return "unknown";
    }

    public void setServerBoard(String value) {
        this.serverBorad = value;
    }

    /**
     * Reset bean properties to their default state, as needed.
     * This method is called before the properties are repopulated
     * by the controller.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // Clearing infoAction here means a request that omits it falls through to the plain
        // information display in SysInfoAction.
        resetButtons();
        this.setInfoAction(null);
    }
    
    /**
     * Rounds a numeric byte count up to the next multiple of 128 MB.
     */
    public String generalSize(String size)
    {
        // Non-numeric input is returned unchanged.
        if (Val.isNumeric(size)) {
            Long num = Long.valueOf(size);
            Long M = new Long(1024*1024);
            Long M128 = 128*M;
            int index=1;
            // Finds the smallest multiple i of 128 MB that is at least num, trying i from 1 up to
            // 20479. For 209715200 bytes (200 MB), the value exceeds 1 x 134217728 but not 2 x
            // 134217728, so index becomes 2 and the result is "268435456". An input of zero gives
            // 134217728 because index starts at 1.
            for(int i=1 ; i<20480 ; i++){
                if(num <=i*M128){
                    index=i;
                    break;
                }
            }
            return String.valueOf(index*M128);
        }
        return size;
    }


    /**
     * Fetches the System information sent from the back-end and
     * fills the form at same time
     */
    public String getSystemInfo(HttpServletRequest request) {
        // status stays null on success, so a null return means the command succeeded; otherwise it
        // holds the text from parseCommandError.
        String status = null;
        String subContents = null;
        String contents = null;
        
        //Fill user/token data for command
        HttpSession session = request.getSession(true);
        String sToken = (String)session.getAttribute("loginname");
      //Send the command
        Class[] types = {String.class};
        // types gives the class of each entry in params, here a single String holding the
        // session's login name.
        Object[] params = {sToken};

        Element root = XMLCommandUtils.commandCaller("cmdAdminGetSysInfo", types, params);
        //check for global errors
        if (!XMLCommandUtils.isCommandOK(root)) {
            status = XMLCommandUtils.parseCommandError(root);
        } else {

            //get the results
            Element product = root.getChild("product");
            // Each child is copied only when present, so a missing element leaves the field's
            // earlier value; the getter shows that value as "unknown" if it was never set.
            if(product != null){
                subContents = product.getChildTextTrim("model_number");
                if (subContents != null) {
                    setModelNumber(subContents);
                }
                subContents = product.getChildTextTrim("system_id");
                if (subContents != null) {
                    setSystemId(subContents);
                }
                subContents = product.getChildTextTrim("server_board");
                if (subContents != null) {
                    setServerBoard(subContents);
                }
                subContents = product.getChildTextTrim("serial");
                if (subContents != null) {
                    setSerial(subContents);
                }
                subContents = product.getChildTextTrim("sw_ver");
                if (subContents != null) {
                    setSwVersion(subContents);
                }
                subContents = product.getChildTextTrim("hw_ver");
                if (subContents != null) {
                    setHwVersion(subContents);
                }
                subContents = product.getChildTextTrim("patch_ver");
                if (subContents != null) {
                    setPatVersion(subContents);
                }
                subContents = product.getChildTextTrim("build");
                if (subContents != null) {
                    setBuild(subContents);
                }
                subContents = product.getChildTextTrim("reg_link");
                if (subContents != null) {
                    setRegLink(subContents);
                }
                subContents = product.getChildTextTrim("vendor");
                if (subContents != null) {
                    setVendor(subContents);
                }
                subContents = product.getChildTextTrim("logo_link");
                if (subContents != null) {
                    setLogoLink(subContents);
                }
                subContents = product.getChildTextTrim("country");
                if (subContents != null) {
                    setCountry(subContents);
                }
                subContents = product.getChildTextTrim("support_link");
                if (subContents != null) {
                    setSupportLink(subContents);
                }
                subContents = product.getChildTextTrim("support_email");
                if (subContents != null) {
                    setSupportMail(subContents);
                }
            }//end of product

            ////////// up time ////////
            contents = root.getChildTextTrim("up_time");
            // up_time is stored as text and is parsed to seconds only by the getUpTime* methods.
            if (contents != null) {
                setUpTime(contents);
            }
            
            Element ups = root.getChild("ups");
            if (ups != null) {
                subContents = ups.getChildTextTrim("status");
                if (subContents != null) {
                    setUpsStatus(subContents);
                }
                subContents = ups.getChildTextTrim("battery");
                if (subContents != null) {
                    setUpsBattery(subContents);
                }
            }//end ups
            
            
            // JDOM returns an empty list when there are no cpu elements, so the count becomes 0
            // rather than failing.
            List cpus = root.getChildren("cpu");
            this.setNoCPUs(cpus.size());
            if (XMLCommandUtils.elementsNotEmpty(cpus)) {
                    // Only the first two cpu elements fill fields; any later ones affect only the
                    // count set above.
                    for (int i = 0; i < cpus.size(); i++) {
                        Element cpu = (Element)cpus.get(i);
                        
                        subContents = cpu.getChildTextTrim("speed");
                        if (subContents != null) {
                            if (i == 0) {
                                setCpu1Speed(subContents);
                            } else if (i == 1) {
                                setCpu2Speed(subContents);
                            }
                        }
                        subContents = cpu.getChildTextTrim("model");
                        if (subContents != null) {
                            if (i == 0) {
                                setCpu1Model(subContents);
                            } else if (i == 1) {
                                setCpu2Model(subContents);
                            }
                        }

                    }
            }//end cpu

            contents = root.getChildTextTrim("enclosure");
            if (contents != null) {
                setEnclosure(contents);
            }
            
            Element mem = root.getChild("mem");
            if (mem != null) {
                subContents = mem.getChildTextTrim("total");
                if (subContents != null) {
                    // The total is rounded up to a 128 MB multiple before it is stored, while the
                    // free value below is not.
                    setTotalMemory(generalSize(subContents));
                }
                subContents = mem.getChildTextTrim("free");
                if (subContents != null) {
                    setFreeMemory(subContents);
                }
            }//end of memory

        }//end commandOK
        return status;
    }
    
    
   
    
    public void getSystemInfo_AA(){
        // This generic message text is kept as the serial whenever no Host library matches, the
        // vpd lookup finds nothing, or an exception is caught.
        String sn = C.MESSAGES.getMessage("appliance.string.generic.unknown");
        try{
            if(!Sess.isSony()){
                // Takes the serial of the first library whose name is Host in any letter case, and
                // stops at that match.
                i_Library_t[]  libraries = Library.getLibraries();
                for(int i=0;libraries!=null && i<libraries.length; ++i){
                    if(libraries[i].libraryName.equalsIgnoreCase("Host")){
                        sn = libraries[i].serialNo;
                        break;
                    }
                }
            }else{
                logger.info("Getting product-serial number from vpd file");
                // Runs grep through /bin/sh for lines that contain product-serial in /boot/vpd.
                String[] cmd={"/bin/sh","-c","grep \"product-serial\" /boot/vpd" };
                Process p = Runtime.getRuntime().exec(cmd);
                BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
                p.waitFor();

                String line;
                String result="";
                // All output lines are joined with no separator between them.
                while ((line=br.readLine())!=null) {
                    result+=line;
                }

                p.destroy();
                
                if(StringUtils.isNotBlank(result) && StringUtils.contains(result, "product-serial")){
                    result=result.trim();
                    // Takes the text after the first '=' and before any next '='. For
                    // product-serial=X the split gives [product-serial, X], so sn becomes X. If
                    // nothing follows '=', the index fails, the catch below logs it, and the
                    // default is kept.
                    sn = StringUtils.split(result, "=")[1];
                }
            }  
        }catch(Exception e){
            // Errors are only logged, and the serial is still set below to the default or to
            // whatever was found before the failure.
            String errMsg = e.getMessage();
            if(StringUtils.isBlank(errMsg))
                errMsg = "Failed to get AA library information.";
            logger.error(errMsg);
        }
        setSerialNumberAA(sn); 
    }
      
    /**
     * Perform any validation required by this bean
     */
    public ActionErrors validate(ActionMapping mapping,
                                 HttpServletRequest request) {
        ActionErrors errors = new ActionErrors();
        return errors;
    }

    /**
     * Returns "1" on success or an error message; SysInfoAction passes only non-"1" results to the
     * page.
     */
    public String createPersonality(HttpServletRequest request){
        //Fill user/token data for command
        HttpSession session = request.getSession(true);
        String sToken = (String)session.getAttribute("loginname");

        Class[] types = {String.class};
        Object[] params = {sToken};

        Element root = XMLCommandUtils.commandCaller("cmdGetPersonality", types, params);
        
        //check for global errors
        if (!XMLCommandUtils.isCommandOK(root))
            return XMLCommandUtils.parseCommandError(root);
        
        WizardTool tool = new WizardTool();
        
        // detach removes the collection from the reply so it can become the root of a new JDOM
        // Document, which does not accept an element that still has a parent.
        Element elArchiveAppliancePersonalityCollection= (Element)root.getChild("ArchiveAppliancePersonalityCollection").detach();
        
        ClassLoader cl=this.getClass().getClassLoader();
        // The template is read only for its internal DTD subset; none of its elements are used.
        String fname=cl.getResource("com/telrazo/appliance/personalities/AA_PersonalityTemplate_2.4.xml").getFile();
        File fs= new File(fname);
        
        StringBuilder docty=new StringBuilder();
        
        // copy the internal DTD subset out of the template file
        try{
            
            BufferedReader br=new BufferedReader(new FileReader(fs));
            String line=null;
            // point tracks the scan: 0 before the DOCTYPE header, 1 inside the subset, and 2 once
            // the closing ]> is seen, which stops the loop.
            int point=0;
            while((line=br.readLine())!=null){
                
                // The header is matched after trimming and collapsing runs of two or more
                // whitespace characters into one space, so extra spacing between words still
                // matches. The "]>" test below removes all whitespace instead.
                if(line.trim().replaceAll("\\s{2,}", " ").equals("<!DOCTYPE ArchiveAppliancePersonalityCollection [")){
                    ++point;
                    continue;
                }
                
                if(line.trim().replaceAll("\\s*", "").equals("]>")){
                    point=2;
                    continue;
                }
                
                if(point==1){
                    // A newline is added only after lines ending in '>', so a declaration spread
                    // over several lines is joined into one line of the subset.
                    docty.append(line).append(line.endsWith(">")?"\n":"");
                    continue;
                }else if (point==2){
                    break;
                }
            }
            br.close();
            
        }catch(Exception e){
            // On a read failure no document is written.
            e.printStackTrace();
            return "Failed to read the personality template.";
        }
        
        
        // The detached collection becomes the root, and the DocType carries the template's subset,
        // so the written file declares its own DTD.
        Document doc= new Document(elArchiveAppliancePersonalityCollection);
        
        DocType dt= new DocType("ArchiveAppliancePersonalityCollection");
        dt.setInternalSubset(docty.toString());
        
        doc.setDocType(dt);
        
        try {
            // Writing is delegated to WizardTool with the request. Only a RuntimeException from it
            // is turned into a message.
            tool.createTheConfigurationFile(request,doc);
        } catch (RuntimeException e) {
            return "Failed to write the personality file.";
        }
        
        return "1";
    }

    /**
     * Asks the back end to save the system configuration and moves the file it reports into the
     * web application's /tmp directory as bootimage.tgz. Returns "1" on success or an error
     * message.
     */
    public String createBootImage(HttpServletRequest request){
        //Fill user/token data for command
        HttpSession session = request.getSession(true);
        String sToken = (String)session.getAttribute("loginname");

        Class[] types = {String.class};
        Object[] params = {sToken};

        Element root = XMLCommandUtils.commandCaller("cmdInstallSaveSysConf", types, params);
        
        //check for global errors
        if (!XMLCommandUtils.isCommandOK(root))
            return XMLCommandUtils.parseCommandError(root);
        
        
        String contents = null; 
        // A missing path element leaves f null, which is reported below as a failed move.
        contents = root.getChildTextTrim("path");
        File f=null ;
        if(contents != null){
            f=new File(contents);
        }

        try {
          // getRealPath maps /tmp inside the deployed web application, and mkdir creates only that
          // last directory level.
          String folder = request.getSession().getServletContext().getRealPath("/tmp");
          File dir = new File(folder);
          if (!dir.exists()) {
            dir.mkdir();
          }
          // renameTo reports failure by returning false rather than throwing, so its result is
          // checked alongside the null case.
          if (f == null || !f.renameTo(new File(dir, "bootimage.tgz"))) {
            return "Failed to move the boot image.";
          }
        } catch (Exception e) {
          e.printStackTrace();
          return "Failed to move the boot image.";
        }
        return "1";
    }
    
    
} // end SysInfoForm
