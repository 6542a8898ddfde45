/*
 * Serves the archive test page, both as a full Struts page and as Ajax polls, by querying test
 * results through ArchiveTestInterface and turning them into per-archive status and progress text.
 * execute checks the session, decides between page and Ajax mode, picks the archive names to query
 * and runs the status command. It then either writes an XML tree built by getArchiveTestInfo or
 * fills the form through setArchiveTestForm. Both paths call getTestStatus to map the five phase
 * results onto a stage, then generateTestStatus, which compares that stage with the last one
 * recorded for the archive in preTestStatusList so the shown progress climbs one stage per call;
 * page requests clear that list and Ajax polls keep it.
 */
package com.telrazo.appliance.action;

import com.telrazo.appliance.form.ArchiveTestForm;
import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class ArchiveTestAction extends Action {
    private static Logger logger = Logger.getLogger(ArchiveTestAction.class.getName());

    /**
     * Computed state of one archive: stage is the number of phases passed (0 to 5), or -1 after a
     * failure or abort. status and progress are the texts to display, and isRunning and
     * lastCompleted are copied through from the command result.
     */
    static class TestStatus {
        public int stage;
        public String archiveName;
        public String lastCompleted;
        public String status;
        public String progress;
        public String isRunning;
    }

    // test stages
    static ArrayList<TestStatus> ALL_STAGES = new ArrayList<TestStatus>();
    /**
     * Last stage recorded per archive, found by a linear search on archiveName. It lives on the
     * action instance, so it carries over between requests served by that instance, and it is
     * changed only under the instance lock.
     */
    private ArrayList<TestStatus> preTestStatusList = new ArrayList<TestStatus>();
    static {
        // Builds the six display stages in index order, so ALL_STAGES.get(n) is the display for n
        // passed phases: 0% at index 0, plus 20% per index, up to 100% at index 5. The messages
        // are looked up once, when the class initializes.
        TestStatus testStatus;

        // 0
        testStatus = new TestStatus();
        testStatus.progress = "0%";
        testStatus.status = Sess.getMessage("archive.test.stat1");
        ALL_STAGES.add(testStatus);

        // 1
        testStatus = new TestStatus();
        testStatus.progress = "20%";
        testStatus.status = Sess.getMessage("archive.test.stat2");
        ALL_STAGES.add(testStatus);

        // 2
        testStatus = new TestStatus();
        testStatus.progress = "40%";
        testStatus.status = Sess.getMessage("archive.test.stat3");
        ALL_STAGES.add(testStatus);

        // 3
        testStatus = new TestStatus();
        testStatus.progress = "60%";
        testStatus.status = Sess.getMessage("archive.test.stat4");
        ALL_STAGES.add(testStatus);

        // 4
        testStatus = new TestStatus();
        testStatus.progress = "80%";
        testStatus.status = Sess.getMessage("archive.test.stat5");
        ALL_STAGES.add(testStatus);

        // 5
        testStatus = new TestStatus();
        testStatus.progress = "100%";
        testStatus.status = Sess.getMessage("archive.test.stat6");
        ALL_STAGES.add(testStatus);
    }

    // generate the test status
    private synchronized void generateTestStatus(ArrayList<TestStatus> preTestStatusList, TestStatus testStatus) {
        // Failed or aborted archives keep their own message and are neither recorded nor stepped.
        if (testStatus.stage == -1) { return; }

        // After the loop, idx equals the list size when no earlier entry has this archive name.
        int idx = 0;
        for (idx = 0; idx < preTestStatusList.size(); idx++) {
            TestStatus preTestStatus = preTestStatusList.get(idx);
            String preArchiveName = preTestStatus.archiveName;
            if (preArchiveName.equals(testStatus.archiveName)) {
                break;
            }
        }

        // On the first sighting the object itself becomes the baseline, and its real stage is
        // shown unchanged.
        if (idx >= preTestStatusList.size()) {
            preTestStatusList.add(testStatus);
            return;
        }

        TestStatus preTestStatus = preTestStatusList.get(idx);
        // A lower stage than before lowers the baseline without changing what is shown.
        if (preTestStatus.stage > testStatus.stage) {
            preTestStatus.stage = testStatus.stage;
        }
        else if (preTestStatus.stage < testStatus.stage) {
            // When the real stage is ahead, only the next stage is shown. Example: a baseline of 1
            // and a fetched stage of 4 show index 2 (40%) and raise the baseline to 2, so the next
            // polls show 60% and then 80%. Equal stages leave testStatus as getTestStatus set it.
            TestStatus TEST_STAGE = ALL_STAGES.get(preTestStatus.stage+1);
            testStatus.status = TEST_STAGE.status;
            testStatus.progress = TEST_STAGE.progress;
            preTestStatus.stage++;
        }
    }

    // get the test status
    private void getTestStatus(TestStatus testStatus, ArchiveTestInterface archiveTestInterface, String archiveName) {
        // The running flag and the last completion time are copied straight from the command
        // result; only the stage is derived.
        testStatus.archiveName = archiveName;
        testStatus.isRunning = archiveTestInterface.getIsRunning(archiveName);    
        testStatus.lastCompleted = archiveTestInterface.getLastCompleted(archiveName);

        String CreateTestResult = archiveTestInterface.getCreateTestResult(archiveName);
        String MigrateTestResult = archiveTestInterface.getMigrateTestResult(archiveName);
        String ReleaseTestResult = archiveTestInterface.getReleaseTestResult(archiveName);
        String RecallTestResult = archiveTestInterface.getRecallTestResult(archiveName);
        String IntegrityTestResult = archiveTestInterface.getIntegrityTestResult(archiveName);

        // Phases are checked in the order create, migrate, release, recall, integrity. PASS moves
        // to that phase's stage, FAIL, TIMEOUT or ABORTED set stage -1 and stop, and any other
        // value falls through to the next phase. If no phase passes, stage stays 0 and status and
        // progress are never set.
        testStatus.stage = 0;

        if (CreateTestResult.equals("PASS")) {
            TestStatus TEST_STAGE = ALL_STAGES.get(1);
            testStatus.status = TEST_STAGE.status;
            testStatus.progress = TEST_STAGE.progress;
            testStatus.stage = 1;
        }
        else if (CreateTestResult.equals("FAIL") || CreateTestResult.equals("TIMEOUT")) {
            testStatus.status = Sess.getMessage("archive.test.stat7");
            testStatus.progress = "";
            testStatus.stage = -1;
            return;
        }
        else if (CreateTestResult.equals("ABORTED")) {
            // An abort leaves progress as it was, which is unset at this first phase. Here the
            // status is the literal word rather than a looked-up message.
            testStatus.status = "ABORTED";
            testStatus.stage = -1;
            return;
        }

        if (MigrateTestResult.equals("PASS")) {
            TestStatus TEST_STAGE = ALL_STAGES.get(2);
            testStatus.status = TEST_STAGE.status;
            testStatus.progress = TEST_STAGE.progress;
            testStatus.stage = 2;
        }
        else if (MigrateTestResult.equals("FAIL") || MigrateTestResult.equals("TIMEOUT")) {
            String statusMsg = "";

            // Network archives get their own wording for this failure; the recall failure below
            // splits the same way.
            if (Sess.isNETArchive()) {
                statusMsg = Sess.getMessage("archive.test.stat9.bd");
            } else {
                statusMsg = Sess.getMessage("archive.test.stat9");
            }

            testStatus.status = statusMsg;
            testStatus.progress = "";
            testStatus.stage = -1;
            return;
        }
        else if (MigrateTestResult.equals("ABORTED")) {
            testStatus.status = Sess.getMessage("archive.test.stat8");
            testStatus.stage = -1;
            return;
        }

        if (ReleaseTestResult.equals("PASS")) {
            TestStatus TEST_STAGE = ALL_STAGES.get(3);
            testStatus.status = TEST_STAGE.status;
            testStatus.progress = TEST_STAGE.progress;
            testStatus.stage = 3;
        }
        else if (ReleaseTestResult.equals("FAIL") || ReleaseTestResult.equals("TIMEOUT")) {
            testStatus.status = Sess.getMessage("archive.test.stat10");
            testStatus.progress = "";
            testStatus.stage = -1;
            return;
        }
        else if (ReleaseTestResult.equals("ABORTED")) {
            testStatus.status = Sess.getMessage("archive.test.stat8");
            testStatus.stage = -1;
            return;
        }

        if (RecallTestResult.equals("PASS")) {
            TestStatus TEST_STAGE = ALL_STAGES.get(4);
            testStatus.status = TEST_STAGE.status;
            testStatus.progress = TEST_STAGE.progress;
            testStatus.stage = 4;
        }
        else if (RecallTestResult.equals("FAIL") || RecallTestResult.equals("TIMEOUT")) {
            String statusMsg = "";

            if (Sess.isNETArchive()) {
                statusMsg = Sess.getMessage("archive.test.stat11.bd");
            } else {
                statusMsg = Sess.getMessage("archive.test.stat11");
            }

            testStatus.status = statusMsg;
            testStatus.progress = "";
            testStatus.stage = -1;
            return;
        }
        else if (RecallTestResult.equals("ABORTED")) {
            testStatus.status = Sess.getMessage("archive.test.stat8");
            testStatus.stage = -1;
            return;
        }

        if (IntegrityTestResult.equals("PASS")) {
            TestStatus TEST_STAGE = ALL_STAGES.get(5);
            testStatus.status = TEST_STAGE.status;
            testStatus.progress = TEST_STAGE.progress;
            testStatus.stage = 5;
        }
        else if (IntegrityTestResult.equals("FAIL") || IntegrityTestResult.equals("TIMEOUT")) {
            testStatus.status = Sess.getMessage("archive.test.stat12");
            testStatus.progress = "";
            testStatus.stage = -1;
            return;
        }
        else if (IntegrityTestResult.equals("ABORTED")) {
            testStatus.status = Sess.getMessage("archive.test.stat8");
            testStatus.stage = -1;
            return;
        }
    }

    /**
     * Builds one row per requested name, in request order, each starting as N/A. A row gets real
     * values only when its name is among the interface's archives, which are filled only by a
     * successful command. The form-level lastCompleted ends up holding the value of the last
     * matched row.
     */
    private void setArchiveTestForm(ArchiveTestInterface archiveTestInterface, ArchiveTestForm archiveTestForm, String[] archiveNames) throws Exception {
        ArrayList<ArchiveTestForm.ArchiveTest> archiveTests = new ArrayList<ArchiveTestForm.ArchiveTest>();
        String[] archives = archiveTestInterface.getArchives();
     
        for (int i=0; (archiveNames != null) && (i < archiveNames.length); i++) {
            String archiveName = archiveNames[i];
            ArchiveTestForm.ArchiveTest archiveTest = archiveTestForm.new ArchiveTest();
            archiveTest.setArchiveName(archiveName);
            archiveTest.setStatus("N/A");
            archiveTests.add(archiveTest);

            // Names that the command did not return keep N/A and get no progress.
            for (int idx=0; (archives != null) && (idx < archives.length); idx++) {
                if (!archiveName.equals(archives[idx])) { continue; }
                TestStatus testStatus = new TestStatus();
                getTestStatus(testStatus, archiveTestInterface, archives[idx]);
                // On a page request the list has just been cleared, so each archive is a first
                // sighting and shows its real stage.
                generateTestStatus(preTestStatusList, testStatus);
                archiveTest.setStatus(testStatus.status);
                archiveTest.setProgress(testStatus.progress);
                archiveTest.setLastCompleted(testStatus.lastCompleted);
                archiveTest.setIsRunning(testStatus.isRunning);
                archiveTestForm.setLastCompleted(testStatus.lastCompleted);
                break;
            }
        }
        archiveTestForm.setArchives(archiveTests);
    }

    // get archive info test from archiveTestInterface and fill it into an XML element tree
    private Element getArchiveTestInfo(ArchiveTestInterface archiveTestInterface) {
        // Builds the Ajax payload with one archive element per archive the command returned, not
        // per requested name. The child names differ in case (name and isRunning, but
        // LastCompleted, Status and Progress) and must be matched exactly by whatever reads them.
        Element archiveTestInfo = new Element("archiveTestInfo");

        Element element = null;
        String[] archives = archiveTestInterface.getArchives();
     
        for (int i=0; (archives != null) && (i < archives.length); i++) {
            logger.info("Pack: " + archives[i]);
            Element archiveElement = new Element("archive");

            element = new Element("name");
            element.addContent(archives[i]);
            archiveElement.addContent(element);

            TestStatus testStatus = new TestStatus();
            getTestStatus(testStatus, archiveTestInterface, archives[i]);
            // Ajax polls do not clear the list, so each poll advances the shown stage by at most
            // one.
            generateTestStatus(preTestStatusList, testStatus);

            element = new Element("isRunning");
            element.addContent(testStatus.isRunning);
            archiveElement.addContent(element);

            element = new Element("LastCompleted");
            String time = testStatus.lastCompleted;
            // A missing or empty time is sent as N/A instead.
            if (time == null || time.length() == 0) { time = "N/A"; }
            element.addContent(time);
            archiveElement.addContent(element);

            element = new Element("Status");
            element.addContent(testStatus.status);
            archiveElement.addContent(element);

            element = new Element("Progress");
            element.addContent(testStatus.progress);
            archiveElement.addContent(element);

            archiveTestInfo.addContent(archiveElement);
        }

        return archiveTestInfo;
    }

    /**
     * Reports an error in the same way the request will be answered. Ajax calls get a standalone
     * failureText XML document written to the response, and page requests get the text in the
     * status request attribute.
     */
    private void showErrMsg(Boolean isAjax, String errMsg, HttpServletRequest request, HttpServletResponse response){
        if(isAjax){
            Element element = new Element("failureText");
            element.addContent(errMsg);
            Document responseDoc = new Document(element);
            response.setContentType("text/xml");
            try {
                new XMLOutputter().output(responseDoc, response.getWriter());
                response.getWriter().flush();
            } catch (IOException e) {
                logger.error("Failed to flush the response.");
                return;
            }
        }else{
            request.setAttribute("status", errMsg);
        }
    }

    /**
     * Returns the done forward for page requests and nosession when the session check fails. Ajax
     * requests get null, because the XML has already been written to the response.
     */
    public ActionForward execute (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ArchiveTestForm archiveTestForm = (ArchiveTestForm)form;
        ArrayList<String> archList = new ArrayList<String>();
        Boolean isAjax = new Boolean(false);
        ActionForward actionForward = mapping.findForward(new String("done"));
        logger.info("ArchiveTestAction -> execute");
  
        Sess sess = new Sess();
        // Both a valid session and Sess.isINAS are required; otherwise no command runs.
        if(!sess.check(request) || !Sess.isINAS(request)){
            request.setAttribute("status", new String("nosession"));
            return mapping.findForward(new String("nosession"));
        }

        String parameter = request.getParameter("action");
        // Any non-empty action parameter marks an Ajax poll. Its value is not used, and polls
        // always pass nostart as the command argument.
        if(parameter != null && !(parameter.length() <= 0)){
            isAjax = true;
            actionForward = null;
            parameter = "nostart";
        }else {
            // A page request passes the form's button action, such as start, to the command, or
            // nostart when no button was pressed.
            String buttonAction = archiveTestForm.getButtonAction();
            if(buttonAction != null && buttonAction.length() != 0){
                parameter = buttonAction;
            }else {
                parameter = "nostart";
            }
            // Takes the same lock as the synchronized generateTestStatus, so no poll walks the
            // list while it is being cleared.
            synchronized (this) { preTestStatusList.clear(); }
        }

        ArchiveTestInterface archiveTestInterface = new ArchiveTestInterface();

        String [] archiveNames;
        try {
            if (archList.isEmpty()) {
                archList = archiveTestForm.getArchiveNames();
            }

            // With no names there is nothing to show, so the message is reported and no command
            // runs.
            if(archList == null || archList.size() <= 0){
                showErrMsg(isAjax, Sess.getMessage("archive.test.message1"), request, response);
                return actionForward;
            }

            archiveNames = archList.toArray(new String[0]);
        }catch (Exception e){
            String errMsg = e.getMessage();
            logger.error(errMsg);
            showErrMsg(isAjax, errMsg, request, response);
            return actionForward;
        }

        // invoke API to get the batch archive info
        try {
            String[] arcs = archiveNames;
            // Selected archives take priority over the full list. With none selected, a start
            // request is refused and any other request queries every name.
            arcs = archiveTestForm.getSelectedArchives();
            if (arcs == null) {
                if (StringUtils.equalsIgnoreCase("start", archiveTestForm.getButtonAction())) {
                    showErrMsg(isAjax, "Please select an archive", request, response);
                    // Nothing is queried, so the page lists every name with "N/A" to pick from.
                    try{
                        setArchiveTestForm(archiveTestInterface, archiveTestForm, archiveNames);
                    }catch (Exception e){}
                    return actionForward;
                } else {
                    arcs = archiveNames;
                }
            }
            // On success this fills the interface's tables; a failed command throws with the
            // parsed error text, which is shown below.
            archiveTestInterface.getArchiveTestInfo(request, parameter, arcs);
        } catch (Exception e1) {
            String errMsg = e1.getMessage();
            logger.error(errMsg);
            showErrMsg(isAjax, errMsg, request, response);
            try{
                // If the command failed before any result was parsed, archives is still null and
                // every row shows N/A.
                setArchiveTestForm(archiveTestInterface, archiveTestForm, archiveNames);
            }catch (Exception e){}

            return actionForward;
        }

        if(isAjax){
            Element archiveTestInfo = null;
            archiveTestInfo = getArchiveTestInfo(archiveTestInterface);

            logger.info("Writing XML response document ");
            // The whole tree becomes the response body, and actionForward is null here, so no page
            // follows.
            Document responseDoc = new Document(archiveTestInfo);
            response.setContentType("text/xml");

            try {
                new XMLOutputter().output(responseDoc, response.getWriter());
                response.getWriter().flush();
            } catch (IOException e) {
                logger.error("Failed to flush the response.");
                return actionForward;
            }
        }else {
            try{
                setArchiveTestForm( archiveTestInterface , archiveTestForm , archiveNames);
            }catch (Exception e){
                e.printStackTrace();
                // A failure while filling the rows is reported with a fixed message instead of the
                // exception text.
                String errMsg = Sess.getMessage("archive.test.message2");
                logger.error(errMsg);
                showErrMsg(isAjax, errMsg, request, response);
            }
        }
        return actionForward;
    }
}
