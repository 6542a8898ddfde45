/*
 * Receives backup-restore events pushed over a CORBA event channel, parses each XML fragment with
 * JDOM and drives the shared RecoverySession singleton: restore progress, the final result, and
 * states reporting how the backup medium was inserted. Every parsed event clears the session's
 * failure reason before the type is examined, and types not listed change nothing else. Once
 * disconnect_push_consumer sets the disabled flag, push ignores all later events without even
 * reading them.
 */
package com.telrazo.appliance.SSMrecovery;

import com.telrazo.common.Platform;

import java.io.IOException;
import java.io.StringReader;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CosEventComm.PushConsumerPOA;

class OmniEventRestoreListener extends PushConsumerPOA
{
	private static Logger logger = Logger.getLogger(OmniEventRestoreListener.class.getName());

	public String latestData;
	private boolean disabled = false;

	/**
	 * notifyAll wakes threads waiting on this listener's monitor; the disabled flag then turns
	 * push into a no-op.
	 */
	public void disconnect_push_consumer()
	{
		logger.info("RESTORE LISTENER DISCONNECTED");

		synchronized (this)
		{
			notifyAll();
		}

		disabled = true;
	}

	public void push(Any data)
	{
		if (!disabled)
		{
			try
			{
				latestData = data.extract_string();
				logger.debug("push(" + latestData + ")");
			}
			catch (BAD_OPERATION ex)
			{
				logger.error(ex.getMessage(), ex.fillInStackTrace());
				return;
			}

			// Wrapping the sibling elements in one root makes the payload parseable as a single
			// document.
			String xmlDoc = new String("<?xml version=\"1.0\"?>\n<root>\n" + latestData + "\n</root>");

			SAXBuilder builder = new SAXBuilder();

			Document doc = new Document();

			try
			{
				doc = builder.build(new StringReader(xmlDoc));
			}
			catch (IOException ex)
			{
				logger.error(ex.getMessage(), ex.fillInStackTrace());
				return;
			}
			catch (JDOMException ex)
			{
				logger.error(ex.getMessage(), ex.fillInStackTrace());
				return;
			}

			Element root = doc.getRootElement();

			if (root == null)
			{
				logger.error("received null event");
				return;
			}

			String type = root.getChildText("type");

			if (type == null)
			{
				logger.error("No <type> element in received event");
				return;
			}

			String name, value;

			String percent_completeStr = null;
			String restoreResult = null;
			String restoreFailReason = null;

			// Stays 0 when no PERCENT_COMPLETE item arrives or its value is blank; a non-blank
			// value must be a decimal integer, otherwise parseInt throws NumberFormatException out
			// of push.
			Integer percent_complete = new Integer(0);

			List<?> list = root.getChildren("data");

			if (list.size() > 0)
			{
				Iterator<?> it = list.iterator();

				Element elem;

				while (it.hasNext())
				{
					elem = (Element) it.next();

					name = elem.getChildText("name");
					value = elem.getChildText("value");

					if (name == null)
					{
						continue;
					}

					if (name.equals("PERCENT_COMPLETE"))
					{
						if (!StringUtils.isBlank(value))
						{
							percent_completeStr = value;
							percent_complete = Integer.parseInt(percent_completeStr);
						}
						else
						{
							logger.warn("PERCENT_COMPLETE value was blank");
						}
					}

					else if (name.equals("RESULT"))
					{
						if (!StringUtils.isBlank(value))
						{
							restoreResult = value;
						}
						else
						{
							logger.warn("RESULT value was blank");
						}
					}

					else if (name.equals("REASON"))
					{
						if (!StringUtils.isBlank(value))
						{
							restoreFailReason = value;
						}
						else
						{
							logger.warn("REASON value was blank");
						}
					}

				}
			}

			RecoverySession recovery = RecoverySession.INSTANCE;

			// Cleared on every parsed event, so a reason set by an earlier event does not survive
			// the next one.
			recovery.setFailureReason("");

			if (type.equals("RESTORE_PROGRESS"))
			{
				logger.info("Event received: " + type + "(" + percent_complete + "% complete)");

				// The first progress event after any of these five waiting or wrong-insertion
				// states moves the session to RESTORING; in any other state only the percentage
				// changes, e.g. 40 then 55 both just call setRestoreProgress.
				if (recovery.getState().equals(RecoveryState.WAITING_FOR_BACKUP)
					|| recovery.getState().equals(RecoveryState.FLIP_BACKUP)
					|| recovery.getState().equals(RecoveryState.NON_BACKUP_INSERTED)
					|| recovery.getState().equals(RecoveryState.NOT_BACKUP_SIDEB)
					|| recovery.getState().equals(RecoveryState.WRONG_SIDE_INSERTED))
				{
					recovery.setState(RecoveryState.RESTORING);
				}

				recovery.setRestoreProgress(percent_complete);
			}

			else if (type.equals("RESTORE_RESULT"))
			{
				logger.info("Event received: " + type + "(" + restoreResult + ")");

				// SUCCESS completes the restore only on the Express platform; elsewhere it is
				// logged and nothing changes. Any other result, including a missing one, calls
				// restoreFailed with the REASON value, which may be null.
				if ("SUCCESS".equals(restoreResult))
				{
					boolean isExpress = Platform.INSTANCE.isExpress();

					if (isExpress)
					{
						recovery.restoreSucceeded();
					}
				}
				else
				{
					logger.info("FAILURE REASON=" + restoreFailReason);

					recovery.restoreFailed(restoreFailReason);
				}
			}

			else if (type.equals("FLIP_REQUIRED"))
			{
				logger.info("Event received: " + type);

				// Backup must be flipped
				recovery.setState(RecoveryState.FLIP_BACKUP);
			}

			else if (type.equals("NOT_VALID_BACKUP"))
			{
				logger.info("Event received: " + type);

				// Some non-recovery backup inserted
				if (recovery.getState().equals(RecoveryState.FLIP_BACKUP)
					|| recovery.getState().equals(RecoveryState.NOT_BACKUP_SIDEB))
				{
					recovery.setState(RecoveryState.NOT_BACKUP_SIDEB);
				}
				else
				{
					recovery.setState(RecoveryState.NON_BACKUP_INSERTED);
				}

			}

			else if (type.equals("BACKUP_UPSIDE_DOWN"))
			{
				logger.info("Event received: " + type);

				// Backup inserted upside down
				recovery.setState(RecoveryState.NOT_BACKUP_SIDEB);
			}

		}
	}

}
