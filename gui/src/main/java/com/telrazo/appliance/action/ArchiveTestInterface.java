/*
 * Runs the archive test status command for the logged-in user and keeps its answer as lookup
 * tables keyed by archive name. getArchiveTestInfo has to succeed with a non-empty reply before
 * the getters are used: until then archives is null and every per-archive table is null. Each
 * getter returns the trimmed text of one child element for the named archive, or null when the
 * reply left that child out.
 */
package com.telrazo.appliance.action;

import com.telrazo.utils.cmd.XMLCommandUtils;

import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.jdom.Element;

class ArchiveTestInterface {

    private static final long serialVersionUID = 1L;

    /**
     * Each table maps an archive name to the trimmed text of its matching child element. A missing
     * child leaves no entry, and a repeated name keeps the values of its last occurrence.
     */
    private HashMap <String, String> isRunning;
    private HashMap <String, String> lastCompleted;
    private HashMap <String, String> createTestResult;
    private HashMap <String, String> migrateTestResult;
    private HashMap <String, String> releaseTestResult;
    private HashMap <String, String> recallTestResult;
    private HashMap <String, String> integrityTestResult;

    /**
     * Archive names in the order the command listed them, duplicates included.
     */
    private String[] archives;

    public String[] getArchives() {
        return this.archives;
    }

    public String getIsRunning(String partition) {
        return isRunning.get(partition);
    }

    public String getLastCompleted(String partition) {
        return lastCompleted.get(partition);
    }

    public String getCreateTestResult(String partition) {
        return createTestResult.get(partition);
    }

    public String getMigrateTestResult(String partition) {
        return migrateTestResult.get(partition);
    }

    public String getReleaseTestResult(String partition) {
        return releaseTestResult.get(partition);
    }

    public String getRecallTestResult(String partition) {
        return recallTestResult.get(partition);
    }

    public String getIntegrityTestResult(String partition) {
        return integrityTestResult.get(partition);
    }

    public ArchiveTestInterface() {
    }

    /**
     * Reads the login name from the session, creating a session if there is none, and passes it,
     * the argument and the archive names to the command. The types array lists their parameter
     * types in the same order.
     */
    public String getArchiveTestInfo(HttpServletRequest request, String argument, String[] argArchives) throws Exception {
        Logger logger = Logger.getLogger("com.telrazo.appliance");
        logger.info("archiveTestInterface  -> getArchiveTestInfo");

        HttpSession session = request.getSession(true);
        String sToken = (String)session.getAttribute("loginname");
        String status = null;

        Class[] types = {String.class, String.class, String[].class};
        Object[] params = {sToken, argument, argArchives};
        Element root = XMLCommandUtils.commandCaller("cmdAdminGetArchiveTestStatus_AA", types, params); 

        // A failed command throws with the parsed error text, which execute shows to the user, so
        // whenever this method returns normally, status is still null.
        if(!XMLCommandUtils.isCommandOK(root)){
            status = XMLCommandUtils.parseCommandError(root);
            logger.error(status);
            throw new Exception(status);
        }

        // get a list of archivetest
        List contents = root.getChildren("archivetest");

        // The tables are rebuilt, each sized to the entry count, only when elementsNotEmpty
        // accepts the list. Otherwise they keep their earlier values, which are null on a fresh
        // instance.
        if (XMLCommandUtils.elementsNotEmpty(contents)) {
            archives = new String[contents.size()];
            isRunning = new HashMap <String,String>(contents.size());
            lastCompleted = new HashMap <String,String>(contents.size());
            createTestResult = new HashMap <String,String>(contents.size());
            migrateTestResult = new HashMap <String,String>(contents.size());
            releaseTestResult = new HashMap <String,String>(contents.size());
            recallTestResult = new HashMap <String,String>(contents.size());
            integrityTestResult = new HashMap <String,String>(contents.size());
            for(int count = 0; count < contents.size(); count++ ){
                String archiveName = null;
                // get the sub element
                Element subElement = (Element)contents.get(count);

                // name the archive
                archives[count] = subElement.getChildTextTrim("name");
                // getChildTextTrim gives null when an entry has no name child, and that entry's
                // values are then stored under a null key.
                archiveName = archives[count];

                // isRunning
                Element subsubEle = subElement.getChild("isRunning");
                if (subsubEle != null){
                    isRunning.put(archiveName, subsubEle.getTextTrim());
                }

                // lastCompleted
                subsubEle = subElement.getChild("lastCompleted");
                if (subsubEle != null){
                    lastCompleted.put(archiveName, subsubEle.getTextTrim());
                }

                // create
                subsubEle = subElement.getChild("create");
                if (subsubEle != null){
                    createTestResult.put(archiveName, subsubEle.getTextTrim());
                }

                // migrate
                subsubEle = subElement.getChild("migrate");
                if (subsubEle != null){
                    migrateTestResult.put(archiveName, subsubEle.getTextTrim());
                }

                // release
                subsubEle = subElement.getChild("release");
                if (subsubEle != null){
                    releaseTestResult.put(archiveName, subsubEle.getTextTrim());
                }

                // recall
                subsubEle = subElement.getChild("recall");
                if (subsubEle != null){
                    recallTestResult.put(archiveName, subsubEle.getTextTrim());
                }

                // integrity
                subsubEle = subElement.getChild("integrity");
                if (subsubEle != null){
                    integrityTestResult.put(archiveName, subsubEle.getTextTrim());
                }

            }

        }
        return status;
    }

}
