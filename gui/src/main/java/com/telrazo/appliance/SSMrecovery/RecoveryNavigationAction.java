/*
 * Runs the pages of a recovery wizard as a Struts action. Each request first checks the login
 * session, then reads the state of the shared RecoverySession.INSTANCE and hands off to a handler
 * for that state. The handler reads the form's buttonAction and choice, may advance or restart the
 * recovery, and picks the named forward to render; a handler that picks nothing leaves "progress".
 * State is spread across the singleton recovery, HTTP session attributes and the form. When a page
 * has to detour first (where_from, udoguard), the pending button and choice are parked in the
 * session and replayed on the next request. Any non-empty failure reason after dispatch adds a
 * global error and forces the FAILED state.
 */
package com.telrazo.appliance.SSMrecovery;

import com.telrazo.appliance.dataprotection.backup.BackupHistory;
import com.telrazo.appliance.dataprotection.backup.BackupParseException;
import com.telrazo.appliance.form.RecoveryNavigationForm;
import com.telrazo.common.Platform;
import com.telrazo.common.PlatformException;
import com.telrazo.utils.Sess;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class RecoveryNavigationAction extends Action {
    private static Logger logger = Logger.getLogger( RecoveryNavigationAction.class.getName() );
    /**
     * Session key for the buttonAction that was pending when a handler forwarded to a detour page.
     * The handler on the next request reads it back and removes it, so it is replayed only once.
     */
    private static final String BUTTONBEFOREDIVERT = "buttonBeforeDivert";
    /**
     * Session key for the pending choice, set together with BUTTONBEFOREDIVERT only on the
     * where_from detours in startProcessing; failed() never reads it, while disksFailedResync and
     * startProcessing do.
     */
    private static final String CHOICEBEFOREDIVERT = "choiceBeforeDivert";

    /**
     * Resets the wizard: asks the recovery singleton to clean up, then drops every wizard session
     * attribute and clears the form. A RecoveryException from cleanup is only logged and shown as
     * a status message, so the attribute and form clearing below still happens.
     */
    private void RecoveryCleanup( HttpSession session, RecoveryNavigationForm f )
    {
        logger.info( "RecoveryCleanup" );

        RecoverySession   recovery  = RecoverySession.INSTANCE;

        try
        {
            recovery.cleanup();
        }
        catch ( RecoveryException e )
        {
            logger.error( e.getMessage(), e.fillInStackTrace() );
            // This status survives only if no later step in the same request overwrites it;
            // failed() blanks it for express models right after calling this.
            session.setAttribute( "status", Sess.getMessage("archive.recovery.message1") );
        }
        
        session.removeAttribute( "archive" );
        session.removeAttribute( "recoveryType" );
        session.removeAttribute( "archivesExist" );
        session.removeAttribute( "users" );
        session.removeAttribute( "backupExists" );
        session.removeAttribute( "failedDisks" );
        session.removeAttribute( "missedDisks" );
        session.removeAttribute( "unreadable" );
        session.removeAttribute( "disks" );
        session.removeAttribute( "failedCloudFRI" );

        // Callers in this file always pass the action form, but a null form is tolerated and
        // simply skips form clearing.
        if ( f != null )
        {
            logger.info( "Clearing form..." );
            f.cleanup();
        }

        logger.info( "cleanup done." );
    }

    @Override
    public ActionForward execute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response )
    {
        Sess sess = new Sess();

        // An invalid session returns "nosession" before any recovery state is read or changed.
        if ( !sess.check( request ) )
        {
            logger.info( "session expired" );
            return mapping.findForward( "nosession" );
        }
        
        final String login = (String) request.getSession().getAttribute("loginname");
		// The login is handed to SysMan only when present, so an empty or missing "loginname"
		// leaves SysMan untouched.
		if ( StringUtils.isNotEmpty( login ) )
			SysMan.INSTANCE.setLogin( login );

        HttpSession session = request.getSession( true );
        RecoverySession recovery = RecoverySession.INSTANCE;

        ActionMessages errors = new ActionMessages();
        RecoveryNavigationForm f = (RecoveryNavigationForm) form;
        String buttonAction = f.getButtonAction();
        // Aborting a resync clears everything and then blanks buttonAction, so the state handler
        // below treats the request as having no button press. State is read after this, so the
        // dispatch sees whatever the cleanup leaves behind.
        if ( buttonAction.equalsIgnoreCase( "abortResync" ) )
        {
            RecoveryCleanup( request.getSession(), f );
            buttonAction = "";
        }
        
        // Default page; every handler starts from the same value and only replaces it when a
        // button calls for another page.
        ActionForward forward = mapping.findForward( "progress" );

        RecoveryState state = recovery.getState();
        RecoveryType type = recovery.getType();
        String choice = f.getChoice();
		Platform platform = Platform.INSTANCE;
		boolean isExpress = platform.isExpress();

        // A recovery with no state yet is treated as NOT_STARTED. The failure reason is reset to
        // "" so the finally block below does not flag an error.
        if ( state == null )
        {
        	state = RecoveryState.NOT_STARTED;
            recovery.setState( state );
            recovery.setFailureReason( "" );
        }

        String detail = request.getParameter( "details" );

        // The log view returns early with only the recovery log filled in; no state handler runs
        // and no failure check is made.
        if ( detail != null && detail.equals( "log" ) )
        {
            f.setRecoveryLog( request, -1 );
            forward =  mapping.findForward( "log" );
        }
        else 
        {
        	String sArchive = (String) session.getAttribute( "archive" );

        	// Status is blanked on each non-log request, so handlers only set it when they have a
        	// message to show.
        	request.setAttribute( "isExpress", isExpress );
            session.setAttribute( "status", "" );

            // A null type is replaced with NONE only in this local variable, not in the recovery
            // or the session. The log line and the handlers that take the type as an argument
            // therefore always see a non-null value.
            if ( type != null )
            	session.setAttribute( "recoveryType", type );
            else
            	type = RecoveryType.NONE;

            if (logger.isInfoEnabled())
            	logger.info( "action=" + buttonAction + ", choice=" + choice + ", type=" + ((type == null) ? "" : type.toString())
                + ", state=" + ((state == null) ? "" : state.toString()) + ", archive=" + sArchive + ", isExpress=" + isExpress);
        	
            try
            {
                // States not named in this chain, and CLOUD_FAILED_RESYNC, keep the "progress"
                // forward and change nothing.
                if ( state.equals( RecoveryState.NOT_STARTED ) )
                {
                    forward = startProcessing( mapping, request, recovery, f, buttonAction, choice, isExpress );
                }
                else if ( state.equals( RecoveryState.WAITING_FOR_BACKUP ) || state.equals( RecoveryState.NON_BACKUP_INSERTED ) )
                {
                	// Only cancel is handled while waiting for a backup. The restore is stopped
                	// first, then the wizard is cleared and SSM is started in normal mode before
                	// the summary page.
                	if ( buttonAction.equals("cancel") )
                	{
                		// stop restore process
                		SSM.INSTANCE.killRestore();
                		
                        RecoveryCleanup( session, f );
                        SSM.INSTANCE.start( SSM.StartMode.NORMAL, true );
                        forward = mapping.findForward("summary");
                	}
                }
				else if ( state.equals( RecoveryState.RESTORE_FAILED ) )
                {
                	forward = restoreFailed( mapping, request, recovery, type, buttonAction, f );
                }
                else if ( state.equals( RecoveryState.RESYNC_SUCCEEDED ) )
                {
                	forward = resyncSuccess( mapping, recovery, buttonAction, choice, f );
                }
                else if ( state.equals( RecoveryState.WAITING_FOR_OFFLINE_MEDIA ) )
                {
                	forward = waitingForOfflineMedia( mapping, recovery, buttonAction, choice );
                }
                else if( state.equals( RecoveryState.CLOUD_FAILED_RESYNC ) )
                {
                    // do nothing
                }
				else if ( state.equals( RecoveryState.DISKS_FAILED_RESYNC ) )
                {
                    forward = disksFailedResync( mapping, session, recovery, buttonAction, choice, isExpress );
                } 
				else if ( state.equals( RecoveryState.RESYNCING_FSC ) )
                {
                    forward = resyncingFSC( mapping, request, recovery, buttonAction, isExpress, f );
                }
                else if ( state.equals( RecoveryState.FAILED ) || state.equals(RecoveryState.REBUILD_FAILED ) || state.equals( RecoveryState.RESYNC_FAILED ) )
				{
                    forward = failed( mapping, session, recovery, buttonAction, isExpress, f );
				}
				else if ( state.equals( RecoveryState.SUCCEEDED ) )
                {
                    // In the SUCCEEDED state, "ok" is the only button with an effect: it resets
                    // the wizard and shows the summary.
                    if ( StringUtils.isNotBlank( buttonAction ) )
                    {
                        if ( buttonAction.equals("ok") )
                        {
                            RecoveryCleanup( session, f );
                            forward = mapping.findForward("summary");
                        }
                    }
                }
            }
            catch ( RecoveryException ex )
            {
                recovery.setFailureReason( ex.getMessage() );
            }
            catch ( SSMException ex )
            {
                recovery.setFailureReason( ex.getMessage() );
            }
            catch ( PlatformException ex )
            {
                recovery.setFailureReason( ex.getMessage() );
            }
            catch ( BackupParseException e )
            {
                recovery.setFailureReason( e.getMessage() );
			}
            finally
            {
                // This runs after every dispatch, thrown or not. As long as the recovery reports a
                // non-empty reason, each non-log request adds the error message again and forces
                // FAILED; in this file the reason is only cleared when the state was null.
                if ( StringUtils.isNotEmpty( recovery.getFailureReason() ) )
                {
                    errors.add( ActionMessages.GLOBAL_MESSAGE,  new ActionMessage( "error.recovery.exception", recovery.getFailureReason() ) );
                    recovery.setState( RecoveryState.FAILED );
                }
            }
            
            // Messages are saved only when there is something to show, so a page's own saved
            // messages from startProcessing are not replaced by an empty set.
            if ( !errors.isEmpty() )
            {
                saveMessages( request, errors );
            }
        }

        return forward;
    }

	/**
	 * Handles the FAILED, REBUILD_FAILED and RESYNC_FAILED states. retry_resync and exclude_media
	 * act only on express models, while "ok" acts on all models. Example: express FULL_FROM_MEDIA
	 * recovery with 2 media that can't unlock and retry_resync pressed → forward "udoguard",
	 * "retry_resync" parked, count set to 0. On the next request the parked button is restored,
	 * the count is now 0, so state becomes RESYNCING_FSC with message4.
	 */
	private ActionForward failed( ActionMapping mapping, HttpSession session, RecoverySession recovery, String buttonAction, boolean isExpress, RecoveryNavigationForm f ) throws RecoveryException
	{
		ActionForward forward = mapping.findForward( "progress" );

		// A parked button overrides whatever the current request sent, which is how the udoguard
		// detour resumes the original retry.
		if ( session.getAttribute( BUTTONBEFOREDIVERT ) != null )
        {
			buttonAction = (String) session.getAttribute( BUTTONBEFOREDIVERT );
            session.removeAttribute( BUTTONBEFOREDIVERT );
        }

		if ( StringUtils.isNotBlank( buttonAction ) )
		{
			if ( isExpress )
			{
				if ( buttonAction.equals( "retry_resync" ) )
				{
					// The count is zeroed before the detour so the replayed retry_resync takes the
					// else branch instead of diverting again.
					if ( recovery.getNumMediaCantUnlock() > 0 && recovery.getType().equals( RecoveryType.FULL_FROM_MEDIA ) )
					{
						forward = mapping.findForward( "udoguard" );
						session.setAttribute( BUTTONBEFOREDIVERT, buttonAction );
						recovery.setNumMediaCantUnlock( 0 );
					}
					else
					{
						// Only the state changes here; the page stays "progress" and the next
						// request dispatches to resyncingFSC.
						recovery.setState( RecoveryState.RESYNCING_FSC );

						session.setAttribute( "status", Sess.getMessage( "archive.recovery.message4" ) );
					}
				}
				else if ( buttonAction.equals( "exclude_media" ) )
				{
					// Only the disk whose barcode is currently being processed is excluded, unlike
					// the non-express path in disksFailedResync, which excludes all failed disks.
					recovery.excludeFailedResyncDisk( recovery.getProcessingBarcode() );
					session.setAttribute( "status", Sess.getMessage( "archive.recovery.message5" ) );

					recovery.setState( RecoveryState.RESYNCING_FSC );
				}
			}

			// This check sits outside the express block; the button values are distinct, so at
			// most one of the branches above and this one acts.
			if ( buttonAction.equals( "ok" ) )
			{
				RecoveryCleanup( session, f );
				forward = mapping.findForward( "summary" );

				// clear the status message for express models
				if ( isExpress )
				{
					// Blanking here also discards any error status that RecoveryCleanup may have
					// just set.
					session.setAttribute( "status", "" );
				}
			}
		}
		
		return forward;
	}

	/**
	 * Only express models with a non-blank button do anything in the RESYNCING_FSC state; every
	 * other request stays on "progress". "finish" either completes the express resync or builds a
	 * failure list for "express_resync_failures", and "next" just clears the status.
	 */
	private ActionForward resyncingFSC( ActionMapping mapping, HttpServletRequest request, RecoverySession recovery, String buttonAction, boolean isExpress, RecoveryNavigationForm f )
			throws RecoveryException
	{
		HttpSession session = request.getSession( true );
		ActionForward forward = mapping.findForward( "progress" );

		if ( isExpress && StringUtils.isNotBlank( buttonAction ) )
		{
			if ( buttonAction.equals( "finish" ) )
			{
				session.setAttribute( "status", "" );

				Set<DiskResyncProgress> failedDisks = recovery.getFailedDisks();
				List<DiskResyncProgress> missedDisks = recovery.getDisksLeft();
				// The disks still left are sorted by barcode with
				// DiskResyncProgress.BarcodeComparator before being walked.
				Collections.sort( missedDisks, DiskResyncProgress.BarcodeComparator );

				// All four counts must be zero for a clean finish. A single failed disk, missed
				// disk, cloud resync failure or unreadable event sends the user to the failure
				// page instead.
				if ( failedDisks.size() <= 0 && missedDisks.size() <= 0 && recovery.getNumResyncCloudFailed() <= 0
						&& recovery.getUnreadableEvents() <= 0 )
				{
					recovery.expressAllDisksResynced();
				}
				else
				{
					// The counts go on the request, not the session, so they last only for the
					// failure page rendered by this response.
					request.setAttribute( "failedDisks", failedDisks.size() );
					request.setAttribute( "missedDisks", missedDisks.size() );
					request.setAttribute( "failedCloudFRI", recovery.getNumResyncCloudFailed() );
					request.setAttribute( "unreadable", recovery.getUnreadableEvents() );

					String theSide;

					Set<DiskToResync> displayDisks = new HashSet<DiskToResync>( 0 );

					Iterator<DiskResyncProgress> it;

					it = failedDisks.iterator();

					while ( it.hasNext() )
					{
						DiskResyncProgress p = it.next();

						// On NA express the failed entry is the bare barcode. Otherwise the label
						// is " Side A" when side A's status is FAILED and " Side B" for any other
						// side A status, so each failed disk gets one entry.
						if ( Sess.isNAExpress() )
						{
							displayDisks.add( new DiskToResync( p.getBarcode(), DiskToResync.ResyncState.FAILED ) );
						}
						else
						{
							theSide = p.getSideAStatus().equals( DiskResyncState.FAILED ) ? " Side A" : " Side B";
							displayDisks.add( new DiskToResync( p.getBarcode() + theSide, DiskToResync.ResyncState.FAILED ) );
						}
					}

					it = missedDisks.iterator();

					while ( it.hasNext() )
					{
						DiskResyncProgress p = it.next();

						// A disk with neither side started is listed once under its bare barcode.
						// The continue keeps it from also being listed per side below.
						if ( p.getSideAStatus().equals( DiskResyncState.NOT_STARTED ) && p.getSideBStatus().equals( DiskResyncState.NOT_STARTED ) )
						{
							displayDisks.add( new DiskToResync( p.getBarcode(), DiskToResync.ResyncState.MISSING ) );
							continue;
						}

						// Each side is checked on its own. For example, side A at
						// PLEASE_INSERT_DISK and side B in some other status gives only "barcode
						// Side A". Side A at IN_PROGRESS with side B at NOT_STARTED gives both
						// side entries.
						if ( p.getSideAStatus().equals( DiskResyncState.PLEASE_INSERT_DISK ) ||
								p.getSideAStatus().equals( DiskResyncState.IN_PROGRESS ) ||
								p.getSideAStatus().equals( DiskResyncState.NOT_STARTED ) )
						{
							if ( Sess.isNAExpress() )
							{
								displayDisks.add( new DiskToResync( p.getBarcode(), DiskToResync.ResyncState.MISSING ) );
							}
							else
							{
								displayDisks.add( new DiskToResync( p.getBarcode() + " Side A", DiskToResync.ResyncState.MISSING ) );
							}
						}

						if ( p.getSideBStatus().equals( DiskResyncState.PLEASE_INSERT_DISK ) ||
								p.getSideBStatus().equals( DiskResyncState.IN_PROGRESS ) ||
								p.getSideBStatus().equals( DiskResyncState.NOT_STARTED ) )
						{
							if ( Sess.isNAExpress() )
							{
								displayDisks.add( new DiskToResync( p.getBarcode(), DiskToResync.ResyncState.MISSING ) );
							}
							else
							{
								displayDisks.add( new DiskToResync( p.getBarcode() + " Side B", DiskToResync.ResyncState.MISSING ) );
							}
						}
					}

					request.setAttribute( "disks", displayDisks );

					// The unreadable count is zeroed after it has been copied to the request, so a
					// later "finish" does not count the same events again.
					recovery.setUnreadableEvents( 0 );

					forward = mapping.findForward( "express_resync_failures" );
				}
			}
			else if ( buttonAction.equals( "next" ) )
			{
				session.setAttribute( "status", "" );
			}
		}
		return forward;
	}

	/**
	 * Handles DISKS_FAILED_RESYNC. Parked button and choice replace the request's values when
	 * present. "continue" acts on the chosen option: export the failed media, retry, or exclude.
	 * "all_disks_cleaned" retries the resync.
	 */
	private ActionForward disksFailedResync( ActionMapping mapping, HttpSession session, RecoverySession recovery, String buttonAction, String choice, boolean isExpress )
			throws RecoveryException
	{
		ActionForward forward = mapping.findForward( "progress" );

		if ( session.getAttribute( BUTTONBEFOREDIVERT ) != null )
		{
			buttonAction = (String) session.getAttribute( BUTTONBEFOREDIVERT );
			session.removeAttribute( BUTTONBEFOREDIVERT );
		}

		if ( session.getAttribute( CHOICEBEFOREDIVERT ) != null )
		{
			choice = (String) session.getAttribute( CHOICEBEFOREDIVERT );
			session.removeAttribute( CHOICEBEFOREDIVERT );
		}

		if ( StringUtils.isNotBlank( buttonAction ) )
		{
			if ( buttonAction.equals( "continue" ) )
			{
				if ( StringUtils.isNotBlank( choice ) )
				{
					if ( choice.equals( "export_failed_media" ) )
					{
						// Exporting only switches to the cleaning page; the resync is restarted
						// later by the "all_disks_cleaned" button.
						forward = mapping.findForward( "cleaning" );
					}
					else if ( choice.equals( "retry_resync" ) )
					{
						// Express retries by marking the loaded side PLEASE_INSERT_DISK and moving
						// to RESYNCING_FSC, while other models call retryResync directly.
						if ( isExpress )
						{
							session.setAttribute( "status", Sess.getMessage("archive.recovery.message2") );
							recovery.setLoadedSideResyncStatus( DiskResyncState.PLEASE_INSERT_DISK );
							recovery.setState( RecoveryState.RESYNCING_FSC );
						}
						else
						{
							session.setAttribute( "status", "" );
							recovery.retryResync();
						}
					}
					else if ( choice.equals( "exclude_media" ) )
					{
						// Express excludes only the disk being processed and returns to
						// RESYNCING_FSC; other models exclude every failed disk and then retry.
						if ( isExpress )
						{
							recovery.excludeFailedResyncDisk( recovery.getProcessingBarcode() );
							recovery.setState( RecoveryState.RESYNCING_FSC );
							session.setAttribute( "status", Sess.getMessage("archive.recovery.message3") );
						}
						else
						{
							recovery.excludeAllFailedResyncDisks();
							recovery.retryResync();
						}
					}
				}
			}
			else if ( buttonAction.equals( "all_disks_cleaned" ) )
			{
				session.setAttribute( "status", "" );
				recovery.retryResync();
			}
		}
		return forward;
	}

	/**
	 * Handles WAITING_FOR_OFFLINE_MEDIA. A blank button or "continue" shows the insert-or-exclude
	 * page. The chosen option either leads to the insert page or excludes all offline disks and
	 * retries. "all_media_inserted" retries the resync.
	 */
	private ActionForward waitingForOfflineMedia( ActionMapping mapping, RecoverySession recovery, String buttonAction, String choice ) throws RecoveryException
	{
		ActionForward forward = mapping.findForward( "progress" );

		if ( StringUtils.isBlank( buttonAction ) || buttonAction.equals( "continue" ) )
		{
			forward = mapping.findForward( "offline_or_exclude" );
		}
		else if ( buttonAction.equals( "offline_option_selected" ) )
		{
			// Any other choice value leaves the page on "progress" with nothing changed.
			if ( choice.equals( "insert_the_media_now" ) )
			{
				forward = mapping.findForward( "insert_offline_media" );
			}
			else if ( choice.equals( "exclude_offline_media" ) )
			{
				recovery.excludeAllOfflineResyncDisks();
				recovery.retryResync();
			}
		}
		else if ( buttonAction.equals( "all_media_inserted" ) )
		{
			recovery.retryResync();
		}
		return forward;
	}

	/**
	 * Handles RESYNC_SUCCEEDED, where the user is asked whether more offline media remain. "yes"
	 * leads through option, confirm and shutdown pages, and "no" marks no more media and continues
	 * the recovery.
	 */
	private ActionForward resyncSuccess( ActionMapping mapping, RecoverySession recovery, String buttonAction, String choice, RecoveryNavigationForm f ) throws RecoveryException
	{
		ActionForward forward = mapping.findForward( "progress" );

        // This runs before any button is looked at, so each request in this state with the
        // legitimate-shutdown flag set restarts the resync first.
        if( recovery.getLegitimateShutdown() )
        {
        	recovery.retryResync();
        }

		if ( StringUtils.isNotBlank( buttonAction ) )
		{
			if ( buttonAction.equals( "yes" ) )
			{
				forward = mapping.findForward( "offline_media_options" );
			}
			else if ( buttonAction.equals( "no" ) )
			{
				recovery.setNoMoreMedia( true );
				recovery.continueRecovery();
			}
			else if ( buttonAction.equals( "offline_insertion_selected" ) )
			{
				// A blank choice redisplays the options page. Any choice other than "shutdown" is
				// treated as inserting the media now.
				if ( StringUtils.isBlank( choice ) )
				{
					forward = mapping.findForward( "offline_media_options" );
				}
				else if ( choice.equals( "shutdown" ) )
				{
					forward = mapping.findForward( "confirm_shutdown" );
				}
				else
				{
					forward = mapping.findForward( "insert_offline_media" );
				}
			}
			else if ( buttonAction.equals( "all_media_inserted" ) )
			{
				recovery.retryResync();
			}
			else if ( buttonAction.equals( "shutdown" ) )
			{
				// Powering down is requested before the "shutting_down" page is chosen; an
				// exception here leaves the forward on "progress".
				recovery.powerDownToInsertOfflineMedia();
				forward = mapping.findForward( "shutting_down" );
			}
            else if ( buttonAction.equals( "cancel_shutdown" ) )
            {
                forward = mapping.findForward( "offline_media_options" );
            }
		}
		return forward;
	}
    
    /**
     * Handles RESTORE_FAILED. A blank button or "ok" records whether archives exist, resets the
     * wizard and returns to the options page. Any other button stays on "progress".
     */
    private ActionForward restoreFailed( ActionMapping mapping, HttpServletRequest request, RecoverySession recovery, RecoveryType type
            , String buttonAction, RecoveryNavigationForm f ) throws RecoveryException
    {
        HttpSession session = request.getSession( true );
        ActionForward forward = mapping.findForward( "progress" );

        if( StringUtils.isBlank( buttonAction ) || buttonAction.equals( "ok" ) )
        {
            // This is read before RecoveryCleanup runs. It is a request attribute, so cleanup's
            // removal of the session "archivesExist" attribute does not hide it.
            Boolean archivesExist = new Boolean( recovery.archivesExist() );
            request.setAttribute( "archivesExist", archivesExist );

            RecoveryCleanup( session, f );
            forward = mapping.findForward("present_options");
        }
        return forward;
    }

	/**
	 * Handles NOT_STARTED, the pages that choose and confirm a recovery before it starts. Each
	 * button picks the next page or calls startRecovery. Where no usable backup is known, it
	 * detours to where_from with the button and choice parked for replay.
	 */
	private ActionForward startProcessing( ActionMapping mapping, HttpServletRequest request, RecoverySession recovery, RecoveryNavigationForm f, String buttonAction, String choice, boolean isExpress )
			throws SSMException, RecoveryException, PlatformException, BackupParseException
	{
		HttpSession session = request.getSession( true );
		ActionForward forward =  mapping.findForward( "progress" );

        // Refreshed at the start of each NOT_STARTED request, before any of the
        // getLastSuccessfulAttempt checks below.
        BackupHistory.INSTANCE.refresh();
        
		//
		// When a backup location was provided or provided keys are in use, resume the action that was diverted
		//
		if( StringUtils.isNotEmpty( request.getParameter( "providedLocation" ) ) || recovery.isProvidedKeys() )
		{
			// Example: FULL_FROM_BACKUP chosen with no successful backup and no location →
			// "where_from" with "option_selected" and "FULL_FROM_BACKUP" parked. The where_from
			// page posts providedLocation, the flag is set, both values are restored, and
			// option_selected runs again past the location check.
			if ( StringUtils.isNotEmpty( request.getParameter( "providedLocation" ) ) )
			    recovery.setLocationProvided( true );

			if ( request.getSession().getAttribute( BUTTONBEFOREDIVERT ) != null )
			{
				buttonAction = (String) request.getSession().getAttribute( BUTTONBEFOREDIVERT );
				request.getSession().removeAttribute( BUTTONBEFOREDIVERT );
			}

			if ( session.getAttribute( CHOICEBEFOREDIVERT ) != null )
			{
				choice = (String) session.getAttribute( CHOICEBEFOREDIVERT );
				request.getSession().removeAttribute( CHOICEBEFOREDIVERT );
			}
		}

		// A blank button is the first visit. It prepares the recovery, reports whether archives
		// exist and shows the options page with the cloud notice under the "msg" key.
		if ( StringUtils.isBlank( buttonAction ) )
		{
			ActionMessages messages = new ActionMessages();
			messages.add( "msg", new ActionMessage( "var.check.message.recovery.EnableCloud" ) );

			recovery.prepareRecovery();
			request.setAttribute( "archivesExist", new Boolean( recovery.archivesExist() ) );

			forward = mapping.findForward( "present_options" );
			saveMessages( request, messages );
		}
		else if ( buttonAction.equals( "back" ) )
        {
        	// do nothing
        }
		else if ( buttonAction.equals( "cancel" ) )
		{
			RecoveryCleanup( session, f );
			forward = mapping.findForward( "summary" );
		}
        else if ( buttonAction.equals( "option_selected" ) )
        {
            // The choice must be a RecoveryType constant name. An empty choice keeps the type
            // already set, and an unknown name makes valueOf throw IllegalArgumentException, which
            // none of execute's catch blocks handle.
            if ( StringUtils.isNotEmpty( choice ) )
                recovery.setType( RecoveryType.valueOf( choice ) );
            HashMap<String, Boolean> services = SysMan.INSTANCE.getServices();
            Vector<String> users = SysMan.INSTANCE.getLocalUsers( true );

            // The recovery only proceeds when nfs, ftp, samba and replication are all off;
            // otherwise "services_warning" is shown. After that, any local user sends the flow to
            // "users_warning" before any type-specific page.
            if ( !services.get( "nfs" ) && !services.get( "ftp" ) && !services.get( "samba" ) && !services.get( "replication" ) )
			{
                if ( !users.isEmpty() )
                {
                    request.setAttribute( "users", users );
                    forward = mapping.findForward( "users_warning" );
                }
				else if ( recovery.getType().equals( RecoveryType.RMDB_ONLY ) )
				{
					// we want the user to provide the location of the backup image if we do not have a backup in deskless or if the backup location has not been provided
					if ( BackupHistory.getLastSuccessfulAttempt() == null && !recovery.isLocationProvided() )
					{
						forward = mapping.findForward( "where_from" );
						request.getSession().setAttribute( BUTTONBEFOREDIVERT, buttonAction );
						request.getSession().setAttribute( CHOICEBEFOREDIVERT, choice );
					}
					else
						recovery.startRecovery();
				}
				else if ( recovery.getType().equals( RecoveryType.FULL_FROM_BACKUP ) )
				{
					// we want the user to provide the location of the backup image if we do not have a backup in deskless or if the backup location has not been provided
					if ( BackupHistory.getLastSuccessfulAttempt() == null && !recovery.isLocationProvided() )
					{
						forward = mapping.findForward( "where_from" );
						request.getSession().setAttribute( BUTTONBEFOREDIVERT, buttonAction );
						request.getSession().setAttribute( CHOICEBEFOREDIVERT, choice );
					}
					else
					{
						// Without a running SSM the user is asked to acknowledge first;
						// "ssm_not_running_ok" then goes straight to are_you_sure, skipping the
						// unmigrated-data check.
						if ( !SSM.INSTANCE.isRunning() )
							forward = mapping.findForward( "ssm_not_running" );
						else
						{
							// The archive summary is refreshed before the unmigrated-data check so
							// that check sees current figures.
							SSM.INSTANCE.updateArchiveSummary();
							if ( SSM.INSTANCE.unmigratedDataExists() )
								forward = mapping.findForward( "unmigrated_data" );
							else
								forward = mapping.findForward( "are_you_sure" );
						}
					}
				}
				else if ( recovery.getType().equals( RecoveryType.SELECTED_FSC ) )
				{
					// With exactly one archive it is picked automatically: put on the form and the
					// session and added to the recovery. With zero or several archives the user
					// chooses on "choose_archive".
					if ( recovery.getAllArchives().size() == 1 )
					{
						f.setArchive( recovery.getAllArchives().get(0).name );
						session.setAttribute( "archive", f.getArchive() );
						recovery.addArchiveToRecover( f.getArchive() );
						forward = mapping.findForward( "force_media" );
					}
					else
						forward = mapping.findForward( "choose_archive" );
				}
				else if ( recovery.getType().equals(RecoveryType.FULL_FROM_MEDIA) )
				{
					if ( isExpress )
					{
						forward = mapping.findForward( "prompt_insert_disks" );
                    }
					else
                    {
						forward = mapping.findForward( "early_offline_media_question" );
                    }
				}
				else if ( recovery.getType().equals( RecoveryType.SELECTED_FS ) )
				{
					if ( !SSM.INSTANCE.isRunning() )
                    {
						forward = mapping.findForward( "ssm_not_running" );
                    }
					else
					{
						SSM.INSTANCE.updateArchiveSummary();
						if ( recovery.getAllArchives().size() == 1 )
						{
							f.setArchive( recovery.getAllArchives().get(0).name );
							session.setAttribute( "archive", f.getArchive() );
							recovery.addArchiveToRecover( f.getArchive() );
							if ( recovery.hasUnmigratedData( f.getArchive() ) )
								forward = mapping.findForward( "unmigrated_data" );
							else
								forward = mapping.findForward( "remove_fs_warning" );
						}
                        else
                        {
                            forward = mapping.findForward( "choose_archive" );
                        }
					}
				}
				else
					forward = mapping.findForward( "are_you_sure" );
			}
			else
				forward = mapping.findForward( "services_warning" );
        }
        else if ( buttonAction.equals( "ssm_not_running_ok" ) )
        {
			// Continues without SSM. FULL_FROM_BACKUP confirms directly. SELECTED_FS auto-picks a
			// lone archive and warns, with no unmigrated-data check. Other types stay on
			// "progress".
			if (recovery.getType().equals( RecoveryType.FULL_FROM_BACKUP ) )
				forward = mapping.findForward( "are_you_sure" );
			else if (recovery.getType().equals( RecoveryType.SELECTED_FS ) )
			{
				if ( recovery.getAllArchives().size() == 1 )
				{
					f.setArchive( recovery.getAllArchives().get(0).name );
					session.setAttribute( "archive", f.getArchive() );
					recovery.addArchiveToRecover( f.getArchive() );
					forward = mapping.findForward( "remove_fs_warning" );
				}
				else
					forward = mapping.findForward( "choose_archive" );
			}
        }
		else if ( buttonAction.equals( "force_it" ) )
		{
			// Forcing means not restoring from a backup, so no backup location is needed and the
			// warning page follows directly.
			recovery.setFromBackup( false );
			request.setAttribute( "backupExists", false );
			forward = mapping.findForward( "remove_fsc_warning" );
		}
        else if ( buttonAction.equals( "no_force" ) )
        {
            recovery.setFromBackup( true );
            request.setAttribute( "backupExists", true );

			// Same detour rule as in option_selected: no successful backup on record and no
			// provided location means asking where the backup is, with this button parked.
			if ( BackupHistory.getLastSuccessfulAttempt() == null && !recovery.isLocationProvided() )
			{
				forward = mapping.findForward( "where_from" );
				request.getSession().setAttribute( BUTTONBEFOREDIVERT, buttonAction );
				request.getSession().setAttribute( CHOICEBEFOREDIVERT, choice );
			}
            else
            {
            	forward = mapping.findForward( "remove_fsc_warning" );
            }
        }
		else if ( buttonAction.equals( "backup_exists" ) )
		{
			recovery.setFromBackup( true );
			request.setAttribute( "backupExists", true );

			if ( BackupHistory.getLastSuccessfulAttempt() == null && !recovery.isLocationProvided() )
			{
				forward = mapping.findForward( "where_from" );
				request.getSession().setAttribute( BUTTONBEFOREDIVERT, buttonAction );
				request.getSession().setAttribute( CHOICEBEFOREDIVERT, choice );
			}
            else
            {
            	// Express models go straight to the warning; other models first need a single
            	// archive or the user's choice.
            	if ( isExpress )
            	{
            		forward = mapping.findForward( "remove_fsc_warning" );
            	}
            	else
            	{
					if ( recovery.getAllArchives().size() == 1 )
					{
						f.setArchive( recovery.getAllArchives().get(0).name );
						session.setAttribute( "archive", f.getArchive() );
						recovery.addArchiveToRecover( f.getArchive() );

						forward = mapping.findForward( "remove_fsc_warning" );
					}
					else
					{
						forward = mapping.findForward( "choose_archive" );
					}
            	}
            }
		}
		else if ( buttonAction.equals( "no_backup" ) )
		{
			recovery.setFromBackup( false );
			request.setAttribute( "backupExists", false );
			if ( isExpress )
			{
				forward = mapping.findForward( "remove_fsc_warning" );
			}
			else
			{
				if ( recovery.getAllArchives().size() == 1 )
				{
					f.setArchive( recovery.getAllArchives().get(0).name );
					session.setAttribute( "archive", f.getArchive() );
					recovery.addArchiveToRecover( f.getArchive() );
					forward = mapping.findForward( "remove_fsc_warning" );
				}
				else
					forward = mapping.findForward( "choose_archive" );
			}
		}
		else if ( buttonAction.equals( "unmigrated_but_still_recover" ) )
        {
            // Only FULL_FROM_BACKUP and SELECTED_FS start here; for any other type this button
            // changes nothing and stays on "progress".
            if ( recovery.getType().equals( RecoveryType.FULL_FROM_BACKUP ) )
            {
            	recovery.startRecovery();
            }
            else if ( recovery.getType().equals( RecoveryType.SELECTED_FS ) )
            {
            	recovery.startRecovery();
            }
        }
        else if ( buttonAction.equals( "user_read_message" ) )
        {
        	recovery.startRecovery();
        }
		else if ( buttonAction.equals( "offline_media_exists" ) )
		{
			recovery.setOfflineMediaPresent( true );
			recovery.startRecovery();
		}
		else if ( buttonAction.equals( "no_offline_media_exists" ) )
		{
			recovery.setOfflineMediaPresent( false );
			recovery.startRecovery();
		}
        else if ( buttonAction.equals( "archive_chosen" ) )
        {
			// The archive comes from the posted form and is stored in the session and added to the
			// recovery before the type decides the next page; for types other than the two below,
			// the page stays "progress".
			session.setAttribute( "archive", f.getArchive() );
			recovery.addArchiveToRecover( f.getArchive() );
            if ( recovery.getType().equals( RecoveryType.SELECTED_FSC ) )
                forward = mapping.findForward( "force_media" );
            else if ( recovery.getType().equals( RecoveryType.SELECTED_FS ) )
            {
				// When SSM is not running the unmigrated-data check is skipped and the warning
				// page is shown directly.
				if ( SSM.INSTANCE.isRunning() )
				{
					SSM.INSTANCE.updateArchiveSummary();
					if ( recovery.hasUnmigratedData( f.getArchive() ) )
                        forward = mapping.findForward( "unmigrated_data" );
					else
						forward = mapping.findForward( "remove_fs_warning" );
				}
				else
					forward = mapping.findForward( "remove_fs_warning" );
            }
        }
        else if ( buttonAction.equals( "confirm_recover" ) )
        {
        	if ( recovery.getType().equals( RecoveryType.SELECTED_FSC ) )
			{
				// Only express SELECTED_FSC recoveries not taken from a backup get the
				// insert-disks page; every type still starts the recovery below, and an exception
				// there leaves "progress" instead.
				if ( isExpress && !recovery.isFromBackup() )
				{
					forward = mapping.findForward( "prompt_insert_disks" );
				}
			}
			recovery.startRecovery();
        }
        return forward;
    }
}
