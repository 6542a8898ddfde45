/*
 * Receives medium resync, file-system rebuild and cloud resync events from a CORBA event channel
 * and turns them into calls on the RecoverySession singleton. push parses each XML fragment,
 * collects barcode, disk side, message, partition, counts, UDOID and FRI from the name/value
 * <data> items, adjusts barcode, side and UDOID for the platform, then dispatches on <type>.
 * Medium events go to different session methods on Express and non-Express platforms, while
 * rebuild progress and cloud events are handled alike on both. After disconnect_push_consumer sets
 * the disabled flag, push ignores every event.
 */
package com.telrazo.appliance.SSMrecovery;

import com.telrazo.common.Platform;
import com.telrazo.utils.Sess;

import java.io.IOException;
import java.io.StringReader;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CosEventComm.PushConsumerPOA;

class OmniEventResyncListener extends PushConsumerPOA
{
	private static Logger logger = Logger.getLogger(OmniEventResyncListener.class.getName());

	/**
	 * Raw string of the latest push, stored before parsing.
	 */
	public String latestData;
	private boolean disabled = false;

	/**
	 * Barcode prefix reported for a blank disk side; such barcodes keep their first character and
	 * are routed to blankSideLoaded.
	 */
	private static final String BLANKSIDE_TEXT = "BLANK_VOLUME";

	/**
	 * Wakes threads waiting on this listener's monitor, then disables all further event handling.
	 */
	public void disconnect_push_consumer()
	{
		logger.info("RESYNC/REBUILD LISTENER DISCONNECTED");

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
				logger.info("push(" + latestData + ")");
			}
			catch (BAD_OPERATION ex)
			{
				logger.error(ex.getMessage(), ex.fillInStackTrace());
				return;
			}

			// The payload is a series of sibling elements, so it is wrapped in one root to parse
			// as a single document.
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
			String barcode = null;
			String message = null;
			String partition = null;
			String UDOID = null;
			String fri = null;
			// Fields whose data item is absent stay null or 0 and are passed to the session that
			// way.
			SSM.DiskSide side = null;
			int total = 0;
			int recovered = 0;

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

					if (name.equals("BARCODE"))
					{
						logger.info("barcode resync=" + value);

						// On Express platforms other than NA Express the first character is
						// dropped unless the barcode starts with the blank-side prefix, e.g.
						// "X0042" becomes "0042"; NA Express and non-Express platforms keep the
						// value whole.
						if (Sess.isNAExpress())
						{
							barcode = value;
						}
						else if (Platform.INSTANCE.isExpress() && !value.startsWith(BLANKSIDE_TEXT))
						{
							barcode = value.substring(1, value.length());
						}
						else
						{
							barcode = value;
						}

						continue;
					}
					else if (name.equals("VOLUME"))
					{
						logger.info("Volume resync=" + value);

						// The side arrives either as the enum name or as 1 or 2; any other value
						// abandons the whole event, so no session method is called for it.
						if (value.equals(SSM.DiskSide.A.toString()))
						{
							side = SSM.DiskSide.A;
						}
						else if (value.equals(SSM.DiskSide.B.toString()))
						{
							side = SSM.DiskSide.B;
						}
						// numeric side values
						else if (value.equals("1"))
						{
							side = SSM.DiskSide.A;
						}
						else if (value.equals("2"))
						{
							side = SSM.DiskSide.B;
						}
						else
						{
							logger.error("Unsupported disk side encountered: " + value);
							return;
						}

						continue;
					}
					else if (name.equals("MSG"))
					{
						message = value;
						continue;
					}
					else if (name.equals("PARTITION_NAME"))
					{
						partition = value;
						continue;
					}
					else if (name.equals("TOTAL"))
					{
						// TOTAL and PROCESSED must be decimal integers; otherwise the Integer
						// constructor throws NumberFormatException out of push.
						total = new Integer(value);
					}
					else if (name.equals("PROCESSED"))
					{
						recovered = new Integer(value);
					}
					else if (name.equals("UDOID"))
					{
						// drop the last character
						UDOID = value.length() == 0 ? "" : value.substring(0, value.length() - 1);
					}
					// This chain starts a fresh if instead of continuing the one above, so items
					// handled there without continue also reach it; only FRI is acted on, and the
					// three ignored names are the restore listener's fields.
					if (name.equals("PERCENT_COMPLETE"))
					{
						// ignore
					}
					else if (name.equals("RESULT"))
					{
						// ignore
					}
					else if (name.equals("REASON"))
					{
						// ignore
					}
					else if (name.equals("FRI"))
					{
						fri = value;
					}
				}
			}

			// NA Express always uses side A and the barcode as UDOID
			if (Sess.isNAExpress())
			{
				side = SSM.DiskSide.A;
				UDOID = barcode;
			}

			RecoverySession recovery = RecoverySession.INSTANCE;

			boolean isExpress = Platform.INSTANCE.isExpress();

			// Non-Express platforms only report start, success and failure per disk side; other
			// medium types get no handling here and fall through to the shared checks below.
			if (!isExpress)
			{
				logger.info("Event received: " + type);

				if (type.equals("MEDIUM_RESYNC_STARTED"))
				{
					recovery.diskResyncStarted(barcode, side);
				}

				else if (type.equals("MEDIUM_RESYNC_SUCCEEDED"))
				{
					recovery.diskResyncComplete(barcode, side);
				}

				else if (type.equals("MEDIUM_RESYNC_FAILED"))
				{
					recovery.diskResyncFailed(barcode, side, message);
					logger.info("FAILURE REASON=" + message);
				}
			}
			else
			{
				// On Express every event clears the failure reason and moves a session in
				// DISKS_FAILED_RESYNC back to RESYNCING_FSC before its type is examined.
				recovery.setFailureReason("");

				if (recovery.getState().equals(RecoveryState.DISKS_FAILED_RESYNC))
				{
					recovery.setState(RecoveryState.RESYNCING_FSC);
				}

				if (type.equals("MEDIUM_RESYNC_ALREADYPROCESSED"))
				{
					logger.info("Event received: " + type + ": " + barcode + " SIDE " + side);

					// A barcode with the blank-side prefix is reported as a blank side rather than
					// as an already processed disk.
					if (barcode != null && barcode.startsWith(BLANKSIDE_TEXT))
					{
						recovery.blankSideLoaded(barcode, side, UDOID);
					}
					else
					{
						logger.info("Already processed " + barcode + "side " + side);
						recovery.alreadyProcessed(barcode, side, UDOID);
					}
				}

				else if (type.equals("MEDIUM_RESYNC_UNKNOWNVOLUME"))
				{
					logger.info("Event received: " + type + ": " + barcode + " SIDE " + side);

					recovery.unknownVolumeLoaded(barcode, side, UDOID);
				}

				else if (type.equals("MEDIUM_RESYNC_UNREADABLE") || type.equals("MEDIUM_RESYNC_INVALIDVOL"))
				{
					// On NA Express an unreadable or invalid-volume event whose barcode is UNKNOWN
					// is not counted; every other such event increments the session's count.
					if (Sess.isNAExpress())
					{
						if (!"UNKNOWN".equals(barcode))
						{
							recovery.resyncUnreadableEvent();
						}
					}
					else
					{
						recovery.resyncUnreadableEvent();
					}

					logger.info("Event received: " + type + ", failures so far=" + recovery.getUnreadableEvents());
				}

				else if (type.equals("MEDIUM_RESYNC_FAILED"))
				{
					logger.info("Event received: " + type);
					recovery.diskResyncFailed(barcode, side, message);
				}
				else if (type.equals("FAIL_TO_UNLOCK"))
				{
					logger.info("Event received: " + type);

					recovery.resyncCantUnlockEvent();
				}

			}

			// Rebuild and cloud events are checked on every platform after the medium handling,
			// e.g. partition P with PROCESSED 30 and TOTAL 120 calls updateRebuildProgress(P, 30,
			// 120).
			if (type.equals("SSMRECOVER_SSMFS"))
			{
				logger.info("Event received: " + type + ", partition[" + partition + "], file IDs recovered=[" + recovered
					+ "], total to recover = " + total);

				recovery.updateRebuildProgress(partition, recovered, total);
			}

			else if (type.equals("CLOUD_RESYNC_STARTED"))
			{
				logger.info("CLOUD_RESYNC_STARTED");
			}

			else if (type.equals("CLOUD_RESYNC_SUCCEEDED"))
			{
				logger.info("CLOUD_RESYNC_SUCCEEDED");
				// fri is null when the event carried no FRI item.
				recovery.addSuccessfulCloudFRI(fri);
			}

			else if (type.equals("CLOUD_RESYNC_FAILED"))
			{
				logger.info("CLOUD_RESYNC_FAILED");
				recovery.addFailedCloudFRI(fri);
			}
		}
	}

}
