/*
 * Handles requests for one storage medium's detail page as a Struts action. execute first copies
 * request parameters onto the MediaDetailForm and sets a search key for that medium. It then runs
 * the single action named on the form: close, offline, online, scan, back or download. After that,
 * RefreshMedium reloads the medium's details from the library data, so the page shows the state
 * that follows the action. Recall start and stop run after the refresh, because starting a recall
 * reads the location the refresh writes. Close, offline, scan, download and recall can need two
 * submissions: the first only sets a confirm flag and adds a confirmation message, and a later
 * submission with the flag still set does the work.
 */
package com.telrazo.appliance.media;

import com.telrazo.appliance.SSMrecovery.SysMan;
import com.telrazo.appliance.ajax.FilesProgress;
import com.telrazo.appliance.ajax.RecallProgress;
import com.telrazo.appliance.ssm.i_CompletionStatus_e;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_VolNumList_tHolder;
import com.telrazo.appliance.ssmif.Library;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.Medium;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.utils.App;
import com.telrazo.utils.Sess;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * The only field is the static logger; all per-request state moves through the form, the request
 * and one ActionMessages object that execute creates for each call.
 */
public class MediaDetailAction extends Action 
{
    private static Logger logger =
        Logger.getLogger( MediaDetailAction.class.getName() );


    /**
     * Fills the form's detail fields for the medium whose absolute barcode is already on the form.
     * The candidates come from the media list origin ("media"), which uses either the offline
     * media or one named library's media. Any other origin uses every library's media plus the
     * offline list. If the list cannot be fetched, the method logs and returns, and the form keeps
     * the values it held before.
     */
    private void RefreshMedium( HttpServletRequest request, MediaDetailForm x_form)
    {
        logger.debug("Calling RefreshMedium()");
        logger.info("----> Enter RefreshMedium ");

        ArrayList<Medium> medias = new ArrayList<Medium>();
        String from = x_form.getFrom();
        if( StringUtils.isNotBlank(from) && "media".equals(from) ) 
        {
            String mode = x_form.getMode();
            // With the "media" origin, an offline mode or a blank or "none" host all mean the
            // offline media; only a real host name selects a library.
            if( StringUtils.isNotBlank(mode) && "offline".equals(mode) ) 
            {
                medias = Library.getOfflineMedia();
            }
            else
            {
                String host = x_form.getHost();
                if( StringUtils.isBlank(host) || host.equals("none"))
                {
                    medias = Library.getOfflineMedia();
                }
                else
                {
                    /* Get all libraries */
                    RM.obtainLibraryDetails();
                    Library lib;
                    try {
                        // A failed lookup and a null result both end the refresh before any form
                        // field is written.
                        lib = RM.getLibraryByName(host);
                    } catch (Exception e) {
                        logger.error("Failed to get information of library " + host);
                        logger.error("Message: " + e.getMessage());
                        return;
                    }
                    if (lib == null) {
                        logger.error("Library " + host + " not found.");
                        return;
                    }
                    medias = lib.getMediaList();
                }
            }
        }
        else
        {
            // Any other origin, including a blank one, searches every library and the offline list
            // together, so the barcode can match a medium wherever it is.
            ArrayList<Library> libraries = null;
            try {
                libraries = RM.obtainLibraryDetails();
            } catch (Exception e) {
                logger.error("Failed to obtain library details.");
                logger.error("Message: " + e.getMessage());
                return;
            }
            for (Library library : libraries) {
                medias.addAll(library.getMediaList());
            }
            medias.addAll(Library.getOfflineMediaList());
        }

        String absolutebarcode = x_form.getAbsolutebarcode();
        // A blank absolute barcode ends the refresh with only a log entry, and the index status
        // below is not read.
        if( StringUtils.isNotBlank(absolutebarcode) ) 
        {
            logger.info("----> We have a valid value for absolutebarcode - " + absolutebarcode );

            boolean found = false;
            // The first medium with an equal absolute barcode wins, and the loop breaks after
            // filling the form, so a later duplicate in the combined list is never used.
            for( Medium media : medias ) 
            {
                logger.info("----> media iteration - " + media.getAbsoluteBarcode() + "-" + absolutebarcode );
                if( absolutebarcode.equals( media.getAbsoluteBarcode() ) ) 
                {
                    x_form.setArchiveName(media.getArchive());
                    x_form.setPoolName(media.getPool());

                    if( media.isOfflined() ) 
                    {
                        x_form.setLocation( Sess.getMessage("label.summary.offline") );
                        x_form.setIsOffline(true);
                    }
                    else
                    {
                        x_form.setLocation( Sess.getMessage("label.summary.online") );
                        x_form.setIsOffline(false);
                    }

                    String str_status = media.getStatus();
                    if( media.isMarkedForOffline() ) 
                    {
                        x_form.setMarkedForOffline(true);
                    }
                    else
                    {
                        x_form.setMarkedForOffline(false);
                    }
                    x_form.setStatus(str_status);

                    // Close is offered only while the medium is open or still free.
                    if( media.isOpen() || media.isFree() )
                    {
                        x_form.setCanClose( true );
                    }
                    else
                    {
                        x_form.setCanClose( false );
                    }

                    // Open date and usage are written only for open or full media; in every other
                    // state these two fields keep whatever the form held from an earlier request.
                    if( media.isOpen() || media.isFull() )
                    {
                        x_form.setOpenDate( media.getStartDateTimeString() );
                        x_form.setUsage( "" + media.getPercentUsage() + "%" );
                    }
                    // Only a full medium has a close date; every other state shows the "date not
                    // available" label. The closed flag below follows the same full test.
                    if( media.isFull() ) 
                    {
                        x_form.setCloseDate( media.getEndDateTimeString() );
                    }
                    else 
                    {
                        x_form.setCloseDate(Sess.getMessage("label.storage.media.detail.date_not_available"));
                    }
                    if (media.isFull()) {
                        x_form.setIsClosed(true);
                    } else {
                        x_form.setIsClosed(false);
                    }

                    // The eject check gets the side-A-prefixed barcode when isUdoDrive is true. If
                    // it throws, qualified stays false, so offline is not offered.
                    StringHolder reason = new StringHolder();
                    boolean qualified=false;
                    try {
                        qualified=SSMCorba.getMif().IsMediumQualifiedForEject(isUdoDrive( media )?"A"+absolutebarcode:absolutebarcode, reason);
                        if (!qualified) {
                            logger.info("medium " + absolutebarcode + "cannot be marked for offline");
                            logger.info(reason.value);
                        }
                    } catch (i_IvdException e) {
                        logger.error("Exception raised for mif.IsMediumQualifiedForEject() - ivd");
                        logger.error("barcode: A" + absolutebarcode);
                    } catch (NamingException e) {
                        logger.error("Exception raised for mif.IsMediumQualifiedForEject() - naming");
                        logger.error("barcode: A" + absolutebarcode);
                    }
                    x_form.setCanOffline(qualified);
                    // For side-prefixed media the two fields hold one barcode per side: absolute
                    // barcode "000123" gives "A000123" and "B000123". For the types isUdoDrive
                    // excludes, both fields hold "000123".
                    x_form.setBarcode(isUdoDrive( media )?"A"+absolutebarcode:absolutebarcode);
                    x_form.setBarcode2(isUdoDrive( media )?"B"+absolutebarcode:absolutebarcode);

                    found = true;
                    break;
                }
            }
            // No match clears the detail fields and returns before the index status lookup.
            if( ! found ) 
            {
                x_form.resetMediaDetails();
                logger.info("----> Media not found!!!!!!");
                return;
            }
        }
        else 
        {
            logger.error("absolutebarcode is empty!");
            return;
        }
        
        // Index status is read for the barcode just stored (side A or unprefixed). On failure the
        // index fields keep their earlier values and only a log entry is written.
        BooleanHolder isUpdated = new BooleanHolder(false);
        StringHolder date = new StringHolder();
        if (GetMediumIndexStatus(x_form, isUpdated, date)) {
            x_form.setIsIndexUpdated(isUpdated.value);
            x_form.setUpdateDate(date.value);
        } else {
            logger.error("Failed to get index status for medium " + x_form.getBarcode());
        }
        logger.info("----> end of refresh");
    }
    // Media of types 70, 90 and 91 have no A/B side prefix on their barcodes
    private boolean isUdoDrive(Medium m){
        // Any medium type other than the three listed constants returns true, so true means the
        // barcode takes an A or B side prefix.
        if (m.getMediumType()!=SsmIfConst.mt_BD_1
                && m.getMediumType()!=SsmIfConst.mt_ODS_1
                && m.getMediumType()!=SsmIfConst.mt_ODS_1_WORM
                )
            return true;
        return false;
    }

    /**
     * Copies request parameters onto the form, but only the non-blank ones. A parameter missing
     * from a later request therefore never clears a value the form already holds. execute calls
     * this before anything else, because every later step reads these form fields.
     */
    private void SetupParameters( HttpServletRequest request, MediaDetailForm x_form)
    {

        String from = request.getParameter("from");
        if( StringUtils.isNotBlank(from) ) 
        {
            x_form.setFrom(from);
        }

        // set contextPath;
        x_form.setContextPath(request.getContextPath());

        String pbarcode = request.getParameter("barcode");
        String absolutebarcode = request.getParameter("absolutebarcode");
        // Only when the request has no absolutebarcode does a non-blank barcode parameter become
        // the absolute barcode. When both are blank the form value stays as it was.
        if( StringUtils.isBlank(absolutebarcode) ) 
        {
            if( StringUtils.isNotBlank(pbarcode) ) 
            {
                x_form.setAbsolutebarcode(pbarcode);
            }
        }
        logger.info("----> Form absolute barcode: " + x_form.getAbsolutebarcode() );

        String host = request.getParameter("host");
        if( StringUtils.isNotBlank(host) ) 
        {
            x_form.setHost(host);
        }

        String mode = request.getParameter("mode");
        if( StringUtils.isNotBlank(mode) ) 
        {
            x_form.setMode(mode);
        }

        String action2Med = request.getParameter("actionToMedia");
        if( StringUtils.isNotBlank(action2Med) ) 
        {
            x_form.setAction2Media(action2Med);
        }
    }

    /**
     * Asks the service to rebuild the media index and reports the outcome only as a message. A
     * false result and any exception both add the failure message, so callers never see an
     * exception from here.
     */
    private void UpdateMediumIndex(ActionMessages msg)
    {
        logger.info("Updating medium index.");
        try 
        {
            if ( SSMCorba.getMif().UpdateMediaIndex() ) 
            {
                logger.info("Successfully updated the medium index file");
                msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_UPDATE_INDEX_SUCCESSFUL"));
            } 
            else 
            {
                logger.error(Sess.getMessage("ERR_MEDIA_UPDATE_INDEX_FAILED"));
                msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_UPDATE_INDEX_FAILED"));
            }
        } catch (Exception e) {
            logger.error("Exception raised by mif.UpdateMediaIndex()");
            msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_UPDATE_INDEX_FAILED"));
        }
    }

    /**
     * Returns true only when the status query completed without an i_IvdException or
     * NamingException; isUpdated and date mean something only in that case. The query uses the
     * form's current barcode. In the download branch of execute, that is the value left from the
     * previous request, because RefreshMedium has not yet run.
     */
    private boolean GetMediumIndexStatus(MediaDetailForm x_form, BooleanHolder isUpdated, StringHolder date)
    {
        boolean result = false;

        String barcode = x_form.getBarcode();
        try {
            isUpdated.value = SSMCorba.getMif().IsMediumIndexUpdated(barcode, date);
            result = true;
        } catch (i_IvdException e) {
            logger.error("i_IvdException raised by IsMediumIndexUpdated(" + barcode + ")");
        } catch (NamingException e) {
            logger.error("NamingException raised by IsMediumIndexUpdated(" + barcode + ")");
        }
        return result;
    }

    /**
     * Shows the path and creation time of the latest file list generated for the form's barcode.
     * An exception, a false result or a time that is not a number all leave the latest-file fields
     * unchanged.
     */
    private void SetupLatestFileList( MediaDetailForm x_form, HttpServletRequest request )
    {
        StringHolder path = new StringHolder();
        StringHolder time = new StringHolder();
        boolean successful = false;
        try 
        {
            successful = SSMCorba.getMif().GetLatestFileListOnMedium( x_form.getBarcode(), request.getContextPath(), path, time);
        } 
        catch (i_IvdException e) 
        {
            logger.error("MIF GetLatestFileListOnMedium failed: " + e.text);
            return;
        } 
        catch (NamingException e) 
        {
            logger.error(e.getMessage());
            return;
        }

        if( successful )
        {
            long generatedTime = 0;
            try 
            {
                generatedTime = Long.parseLong(time.value);
            }
            catch (NumberFormatException e) 
            {
                logger.error(time.value + ": parseLong: " + e.getMessage());
                return;
            }
            // The service time is in seconds and Date takes milliseconds, so "90" becomes 90000
            // ms. The pattern then formats this in the server's default time zone.
            Date genTime = new Date( generatedTime * 1000 );
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            String genDate = dateFormat.format(genTime);

            x_form.setLatestTime(genDate);
            x_form.setLatestFile(path.value);
        }
    }

    /**
     * Asks the service to write the list of files migrated to the medium, using the search key
     * from SetupSearchStatus, and on success exposes the path as the download link. The form's
     * force flag is sent with this one call and cleared right after it, whatever the status.
     */
    private void DownloadMediumIndexFile( MediaDetailForm x_form, HttpServletRequest request, ActionMessages msg)
    {
        try 
        {
            StringHolder path = new StringHolder();
            logger.info("ListFilesMigratedToMedium search key: " + x_form.getSearchKey());
            i_CompletionStatus_e status = SSMCorba.getMif().ListFilesMigratedToMedium(x_form.getBarcode(),
                    request.getContextPath(), x_form.getForceConfirm(), x_form.getSearchKey(), path);
            x_form.setForceConfirm(false);
            if ( status == i_CompletionStatus_e.i_SUCCEDED ) 
            {
                logger.info("Successfully generated the index file for medium " + x_form.getBarcode());
                x_form.setDownloadLink(path.value);
            } 
            else if ( status == i_CompletionStatus_e.i_RESOURCE_ERROR ) // no space
            {
                msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_LIST_INDEX_NO_SPACE"));
                x_form.setForceConfirm(true);
            } 
            else 
            {
                logger.error("Failed to get the index file for medium " + x_form.getBarcode());
                msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_LIST_INDEX_FAILED", x_form.getBarcode()));
            }
        } 
        catch (Exception e) 
        {
            logger.error("Exception raised by mif.ListFilesMigratedToMedium()");
            msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_UPDATE_INDEX_FAILED"));
        }
    }
    
    /**
     * Gives the form a search key for building the file list. The key is kept in the session per
     * absolute barcode, so repeated requests for one medium share a key. An existing key is reused
     * and its progress checked; otherwise a new key is requested from the service. This must run
     * after SetupParameters has set the absolute barcode.
     */
    private void SetupSearchStatus(HttpServletRequest request, MediaDetailForm x_form)
    {
        Integer searchKey = null;
        
        /*
         * Reuse the session search key for this medium's abs. barcode, if any
         */
        if( (searchKey = App.getCreateListSearchKey( request, x_form.getAbsolutebarcode() )) != null ) {
            logger.info("Search key already exists for creating list: " + searchKey);
            x_form.setSearchKey( searchKey.intValue() );

            FilesProgress progress = new FilesProgress();
            // A non-blank progress string from FilesProgress means a search under this key is
            // still running.
            String str_percentage = progress.GetActionProgress(
                    searchKey,
                    Sess.getMessage("ERR_MEDIA_INDEX_PERCENTAGE"),
                    null, null);
            if ( !StringUtils.isBlank (str_percentage) ) {
                logger.info("status: " + str_percentage);
                // searching is still in process
                logger.info("searching is still in progress");
                x_form.setSearchInProcess(true);
            } else {
                x_form.setSearchInProcess(false);
                logger.info("No searching is going on.");
            }
        } else {
            logger.info("No session search key found for media (" + x_form.getAbsolutebarcode() + ")" );
            // If the service call fails, the form gets key 0 and nothing is stored in the session,
            // so the next request asks the service for a key again.
            searchKey = 0;
            boolean keyObtained = false;
            try {
                searchKey = SSMCorba.getMif().GetProgressKey();
                keyObtained = true;
            } catch (i_IvdException e) {
                logger.error("mif.GetProgressKey i_IvdException: " + e.text);
            } catch (NamingException e) {
                logger.error("mif.GetProgressKey NamingException");
            }
            x_form.setSearchKey( searchKey.intValue() );
            logger.info("Form search key set to: " + x_form.getSearchKey());

            if( keyObtained ) {
                App.setCreateListSearchKey( request, x_form.getAbsolutebarcode(), searchKey );
                logger.info("Session search key set to: " + searchKey + " (" + x_form.getAbsolutebarcode() + ")" );
            }

            x_form.setSearchInProcess(false);
            logger.info("No searching.");
        }
    }

    /**
     * Starts a recall for each side the form marks and returns true only if at least one side
     * really started. The location compared here is written by RefreshMedium, so this must run
     * after the refresh.
     */
    private boolean startRecalling(HttpServletRequest request, MediaDetailForm x_form, ActionMessages msg )
    {
        String onlineMsg = Sess.getMessage("label.summary.online");
        if(! onlineMsg.equals(x_form.getLocation())){
            // Outside AA Express mode the user is told the medium is not loaded; in that mode the
            // refusal adds no message.
            if( Sess.isAAExpress( request ) == false ){
                msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_RECALLING_MEDIA_NOT_LOADED"));
            }
            return false;
        }
        logger.info("onlineMsg: " + onlineMsg);
        logger.info("Location: " + x_form.getLocation());

        StringHolder reason=new StringHolder();
        // ok2start fills reason when it refuses. One specific reason key gets its own message, and
        // every other reason gets the generic one.
        if( RecallProgress.ok2start( request, reason ) ){
            boolean started = false;
            // each side has its own recall
            if( x_form.isSideARecalled( request )){
                started = RecallProgress.startRecall( request, x_form.getAbsolutebarcode(), "A" );
                if( ! started ) logger.error("Failed to start recalling for side A");
            }
            if( x_form.isSideBRecalled( request )){ 
                boolean startedB = RecallProgress.startRecall( request, x_form.getAbsolutebarcode(), "B" );
                if( ! startedB ) logger.error("Failed to start recalling for side B");
                started = started || startedB;
            }
            if( started ){
                x_form.setRecallInProcess( true );
                return true; // really started
            }
        }else{
            if( "ERR_MEDIA_RECALLING_WONT_START".equals(reason.value)){
                msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_RECALLING_WONT_START"));
            }else{
                msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_RECALLING_WONT_START_OHTER"));
            }
        }
        return false; // no, not started
    }
    /*
     * If a recall for the given side is in progress, kill its process;
     * otherwise delete the leftover recall file.
     */
    private boolean stopRecalling(HttpServletRequest request, String absoluteBarcode, String side )
    {
        // Only a non-blank barcode with side "A" or "B" is accepted; anything else returns false
        // before any process or file is touched.
        if( StringUtils.isBlank(absoluteBarcode) || !( "A".equals(side) || "B".equals(side) ) ){
            logger.error("Invalid parameters: absoluteBarcode(" + absoluteBarcode + ") side(" + side + ")");
            return false;
        }
        // The file name is the side, then the barcode, then ".recall": side "B" and barcode
        // "000123" give RecallFilePath + "B000123.recall".
        String file = RecallProgress.RecallFilePath + side + absoluteBarcode + ".recall";
        StringHolder progressPercentage = new StringHolder();
        StringHolder pidInfo = new StringHolder();
        StringHolder finishedTime            = new StringHolder();

        boolean inProgress = RecallProgress.isRecallingInProgress(request, absoluteBarcode, side, // absolute
                                                                     progressPercentage, pidInfo, finishedTime);
        if( inProgress ) {
            // The pid reported by the progress check goes into a kill command. If running it
            // throws, false is returned and the recall file is left in place.
            String command = "kill " + pidInfo.value;
            try { SysMan.INSTANCE.execCommand(request,  command ); } catch (Exception e) {
                logger.error(command + " - exception: " + e.getMessage());
                return false;
            }
        }else{
            RecallProgress.deleteRecallFile( request, file );
        }
        return true;
    }


    /**
     * Returns true as soon as a side reports a recall still running. Side A is checked first, so
     * side B is not examined while A runs. When neither side runs, each side that reports a finish
     * time has its recall file deleted, and one report message lists the finished sides.
     */
    public boolean isRecallInProgress( HttpServletRequest request, MediaDetailForm x_form, ActionMessages msg )
    {
        StringHolder progressPercentage = new StringHolder();
        StringHolder pid                = new StringHolder();
        StringHolder finishedTime       = new StringHolder();
        String messageA = "";
        String messageB = "";
        String message  = "";
        boolean inProgress = RecallProgress.isRecallingInProgress(request, x_form.getAbsolutebarcode(), "A",
                                                                     progressPercentage, pid, finishedTime);
        if( inProgress ) return true;
        if( StringUtils.isNotBlank( finishedTime.value )){
            messageA = "Side A: " + Sess.getMessage("ERR_MEDIA_RECALLING_LAST") + " " + finishedTime.value;
        }
        // The holders are shared by both checks, so the finish time is cleared here; otherwise
        // side A's time could be reported a second time as side B's.
        finishedTime.value = "";
        inProgress = RecallProgress.isRecallingInProgress(request, x_form.getAbsolutebarcode(), "B",
                                                             progressPercentage, pid, finishedTime);
        if( inProgress ) return true;
        if( StringUtils.isNotBlank( finishedTime.value )){
            messageB = "Side B: " + Sess.getMessage("ERR_MEDIA_RECALLING_LAST") + " " + finishedTime.value;
        }
        if( StringUtils.isNotBlank( messageA )){
            // side A deleted
            RecallProgress.deleteRecallFile( request, x_form.getAbsolutebarcode(), "A" );
            if( StringUtils.isNotBlank( messageB )){
                RecallProgress.deleteRecallFile( request, x_form.getAbsolutebarcode(), "B" );
                // With both sides finished the report reads "Side A: <label> <timeA>; Side B:
                // <label> <timeB>".
                message = messageA + "; " + messageB;
            }else{
                message = messageA;
            }
        }else if( StringUtils.isNotBlank( messageB )){
            // side B only deleted
            RecallProgress.deleteRecallFile( request, x_form.getAbsolutebarcode(), "B" );
            message = messageB;
        }
        // send a final report about what was done
        if( StringUtils.isNotBlank( message )){
            msg.add(ActionMessages.GLOBAL_MESSAGE,
            new ActionMessage("ERR_MEDIA_RECALLING_REPORT", message));
        }
        return false;
    }

    /*
      * if not any more the downloading action, clean download confirm
      * if not any more the recalling action, clean recall confirm
      */
    private void resetConfirms( MediaDetailForm x_form )
    {
        // Dropping these flags whenever the current action is something else means a confirm flag
        // left from an earlier request cannot let a later download or recall skip its confirmation
        // step.
        if (!"download".equals(x_form.getAction())) {
            x_form.setDownloadConfirm(false);
        }
        if (!"startRecall".equals(x_form.getAction())) {
            x_form.setRecallConfirm(false);
        }

    }
/**
 * Runs once per request. Without a valid session it forwards to "nosession" straight away.
 * Otherwise the steps run in a fixed order, and the target stays "success" unless the back action
 * from the file view changes it.
 */
public ActionForward execute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)   throws IOException, ServletException
    {
        String target = "success";
        if (new Sess().check(request) == false)
        {
	    	target = new String("nosession");
	    	return mapping.findForward( target );
        }

        MediaDetailForm x_form = (MediaDetailForm) form;
        // Parameters reach the form first because the search key lookup and every action read the
        // absolute barcode, barcode, origin and host from it.
        SetupParameters(request, x_form);
        SetupSearchStatus(request, x_form);

        ActionMessages msg = new ActionMessages();
        // Set by the download branch, and later used to skip the latest file list lookup.
        boolean downloaded = false;

        resetConfirms(x_form);

        // Recall controls are switched on for the "file" and "media" origins; nothing here
        // switches them off for other origins.
        if ("file".equals(x_form.getFrom()) || "media".equals(x_form.getFrom())) {
            x_form.setShowMediaRecall(true);
        }

        if ( "close".equals(x_form.getAction()))
        {
            // The first close request only asks for confirmation; the next request with the flag
            // set performs the close and clears the flag.
            if( ! x_form.getCloseConfirm() ) // not yet confirmed? 
            {
                msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_CLOSE_CONFIRM"));
                x_form.setCloseConfirm(true);
            }
            else 
            {
                // Volumes 1 and 2 are closed in two separate calls, each with its own error
                // handling. A failure on volume 1 still lets volume 2 be tried, and can produce
                // two failure messages.
                i_VolNumList_tHolder h1 = new i_VolNumList_tHolder(new int[] { 1 });
                i_VolNumList_tHolder h2 = new i_VolNumList_tHolder(new int[] { 2 });

                String errMsg = "Exception raised for mif.CloseVolume() ";
                try {
                    SSMCorba.getMif().CloseVolume(null, x_form.getBarcode(), h1.value, true);
                } catch (i_IvdException e) {
                    msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_CLOSE_FAILED"));
                    logger.error(errMsg + x_form.getBarcode() + ", " + h1.value + "(ivd)");
                } catch (NamingException e) {
                    msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_CLOSE_FAILED"));
                    logger.error(errMsg + x_form.getBarcode() + ", " + h1.value + "(naming)");
                }

                try {
                    SSMCorba.getMif().CloseVolume(null, x_form.getBarcode(), h2.value, true);
                } catch (i_IvdException e) {
                    msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_CLOSE_FAILED"));
                    logger.error(errMsg + x_form.getBarcode() + ", " + h2.value + "(ivd)");
                } catch (NamingException e) {
                    msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_CLOSE_FAILED"));
                    logger.error(errMsg + x_form.getBarcode() + ", " + h2.value + "(naming)");
                }
                x_form.setCloseConfirm(false);
            }
        } 
        else if ("offline".equals(x_form.getAction())) 
        {
            if( ! x_form.getOfflineConfirm() ) // not yet confirmed?
            {
                msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_OFFLINE_CONFIRM"));
                x_form.setOfflineConfirm(true);
            }
            else 
            {
                String barcode = x_form.getBarcode();
                StringHolder reason=new StringHolder();
                // OfflineMedium reports failure through its return value and fills reason, which
                // becomes the argument of the failure message.
                if( MIF.OfflineMedium( barcode, reason ) )
                {
                    msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_OFFLINE_SUCCESSFUL"));
                } 
                else
                {
                    msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_OFFLINE_FAILED", reason.value ));
                }
                x_form.setOfflineConfirm(false);
            }
        } 
        else if ("online".equals(x_form.getAction())) 
        {
            String barcode = x_form.getBarcode();
            StringHolder reason=new StringHolder();
            // Bringing a medium back online only unmarks it for offline, and needs no confirmation
            // step.
            if( MIF.UnmarkMediumForOffline( barcode, reason ) )
            {
                msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_ONLINE_SUCCESSFUL"));
            } 
            else
            {
                msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_ONLINE_FAILED", reason.value ));
            }
        } 
        else if ("scan".equals(x_form.getAction())) 
        {
            if( ! x_form.getScanConfirm() ) // not yet confirmed? 
            {  
	      msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_SCAN_CONFIRM"));
	      x_form.setScanConfirm(true);
            }
            else
            {
	      StringHolder reason=new StringHolder("");
	      // A job id of -1 means failure, and 0 means the service gave a reason to show instead.
	      // Any other id counts as started, because at this point msg holds nothing else.
	      Long jobID = MIF.ScanMedium( x_form.getBarcode(), reason );
	      if (jobID==-1) {
	        msg.add(ActionMessages.GLOBAL_MESSAGE,
			new ActionMessage("ERR_MEDIA_SCAN_FAILED"));        
	      }else if( jobID==0 ) {
	        msg.add(ActionMessages.GLOBAL_MESSAGE,
			new ActionMessage("MESSAGE", reason.value));  
	      }
	      x_form.setScanConfirm(false);
	      if ( msg.size() == 0 )
	      { // no error
	        msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_SCAN_STARTED"));
	      }
            }
        } 
        else if ("back".equals(x_form.getAction())) 
        {   
            // Going back clears both recall side choices.
            x_form.setRecallSideA(   "false" );
            x_form.setRecallSideB(   "false" );

            if( ! "file".equals(x_form.getFrom())) {
                // Only an action of this application is returned to; any other path goes back to the media list.
                if( "media".equals(x_form.getFrom()) || !String.valueOf(x_form.getFrom()).matches("\\w+\\.do")) {
                    // Returning here skips the refresh, the recall checks and the saving of
                    // messages below.
                    return new ActionForward( "/mediaListing.do?mode=" + x_form.getMode() +
                                              "&library=" + x_form.getHost() +
                                              "&from=media_detail" +
                                              "&action2Media=" + x_form.getAction2Media());
                }
                return new ActionForward( "/" + x_form.getFrom() +
                                          "?mode=" + x_form.getMode() +
                                          "&library=" + x_form.getHost() +
                                          "&action2Media=" + x_form.getAction2Media());
            }
            // From the file view, processing continues through the refresh and recall checks, and
            // then uses the "file" forward.
            target = new String("file");
            request.setAttribute("BACKFROM", "detail");
        }
        else if ("download".equals(x_form.getAction())) {  // related file list 
            // A current index is downloaded at once. A stale index is rebuilt and the user must
            // confirm before the download. If the status check itself fails, the index is rebuilt
            // and downloaded without asking. All three paths set downloaded.
            BooleanHolder isUpdated = new BooleanHolder(false);
            StringHolder date = new StringHolder();
            if (GetMediumIndexStatus(x_form, isUpdated, date)) 
            {
                if (isUpdated.value) 
                {
                    DownloadMediumIndexFile(x_form, request, msg);
                    downloaded = true;
                } 
                else 
                {
                    UpdateMediumIndex(msg);
                    if (! x_form.getDownloadConfirm()) 
                    {
                        msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_DOWNLOAD_CONFIRM"));
                        x_form.setDownloadConfirm(true);
                    } 
                    else 
                    {
                        DownloadMediumIndexFile(x_form, request, msg);
                        x_form.setDownloadConfirm(false);
                    }
                    downloaded = true;
                }
            } 
            else 
            {
                logger.error("Failed to check index status for medium " + x_form.getBarcode());
                UpdateMediumIndex(msg);
                DownloadMediumIndexFile(x_form, request, msg);
                downloaded = true;
            }
            // restore the absolute barcode from the (side-prefixed) barcode
           String bar = x_form.getBarcode();
           // Unless Sess.isNETArchive() is true, the absolute barcode is rebuilt from the barcode
           // so RefreshMedium finds the medium again. When Sess.isSony() is false, the first
           // character is dropped, so "A000123" becomes "000123"; when it is true, the barcode is
           // used whole.
           if( ! StringUtils.isBlank( bar ) && !Sess.isNETArchive() ){
              if (!Sess.isSony()) {
                   x_form.setAbsolutebarcode( bar.substring( 1 ));
               }
                else {
                  x_form.setAbsolutebarcode( bar );
                }
           }
        }
        
        // Refreshing after the action shows the medium as it is now, and sets the location that
        // startRecalling checks below.
        RefreshMedium(request, x_form);
        
        if ("startRecall".equals(x_form.getAction())) {

            logger.info("Action startRecall is taken.");
            
            // Recall is marked not running first; only startRecalling sets it back, and only when
            // a side really started.
            x_form.setRecallInProcess( false );
            
            BooleanHolder isUpdated = new BooleanHolder(false);
            StringHolder date = new StringHolder();
            // Same pattern as download. A current index starts the recall at once. A stale index
            // needs confirmation, then a rebuild and a start. A failed status check rebuilds and
            // starts without asking.
            if (GetMediumIndexStatus(x_form, isUpdated, date)) {
                if( isUpdated.value ) {
                    startRecalling( request, x_form, msg ); //target=success
                }else{
                    if( ! x_form.getRecallConfirm() ) {
                        msg.add(ActionMessages.GLOBAL_MESSAGE,
                                                             new ActionMessage("ERR_MEDIA_RECALL_CONFIRM"));
                        x_form.setRecallConfirm(true);
                    }else{
                        UpdateMediumIndex( msg );
                        startRecalling( request, x_form, msg ); //target=success
                        x_form.setRecallConfirm( false ); // clean
                    }
                }
            }else{
                logger.error("Failed to check index status for media " + x_form.getBarcode());
                UpdateMediumIndex(msg);
                startRecalling( request, x_form, msg ); //target=success
            }
        }else if( "stopRecall".equals(x_form.getAction())){

            logger.info("Action stopRecall is taken.");
            // Both sides are stopped and their results ignored; a side with no running recall just
            // has its leftover file deleted.
            stopRecalling( request, x_form.getAbsolutebarcode(), "A");
            stopRecalling( request, x_form.getAbsolutebarcode(), "B");
            
            x_form.setRecallInProcess( false ); // reset   
        }

        // for both recall side A/B that can have a background process
        if( !"startRecall".equals(x_form.getAction()) && !"stopRecall".equals(x_form.getAction())) {
              if( isRecallInProgress( request, x_form, msg )){
                  x_form.setRecallInProcess( true ); // still recalling
              }else{
                  x_form.setRecallInProcess( false );
              }
        }

        // Check if there is a summary created file for this tape
        if(!downloaded) SetupLatestFileList( x_form, request ); // failure not reported
        
	      // Messages are stored on the request only when at least one was added during this
	      // request.
	      if (msg.size() > 0)
	          saveMessages( request, msg );
        return mapping.findForward( target );
    }
}
