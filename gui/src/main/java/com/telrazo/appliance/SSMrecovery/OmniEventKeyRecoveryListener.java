/*
 * Receives key resync events pushed over a CORBA event channel as strings of XML fragments, parses
 * them with JDOM and forwards counts, progress and errors to static methods of KeyRecoveryForm.
 * push wraps each payload in a root element, reads its <type> and the name/value pairs of its
 * <data> children, then dispatches on the type. After disconnect_push_consumer sets the disabled
 * flag, only failure events still reach the form, so a failure reported after disconnection is
 * still shown to it.
 */
package com.telrazo.appliance.SSMrecovery;

import com.telrazo.common.Platform;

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

class OmniEventKeyRecoveryListener extends PushConsumerPOA
{
	private static Logger logger = Logger.getLogger(OmniEventKeyRecoveryListener.class.getName());

	/**
	 * Raw string from the latest push, kept even when it later fails to parse.
	 */
	public String latestData;
	private boolean disabled = false;

	/**
	 * Called by the event channel when it drops this consumer; notifyAll wakes any thread waiting
	 * on this listener's monitor before the disabled flag is set.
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
		Platform.INSTANCE.isExpress();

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

		// The payload is a run of sibling elements, so it is wrapped in one root to form a single
		// document; an empty payload parses to a root with no <type>, which is logged and dropped
		// below.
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
		String message = null;
		// Values passed on when a field is missing: counts as "0", partition empty, message null.
		// A data item named COUNT with no <value> sets count to null instead.
		String count = "0";
		String total = "0";
		String index = "0";
		String partition = "";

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

				if (name.equals("COUNT"))
				{
					count = value;

					continue;
				}

				else if (name.equals("TOTAL"))
				{
					total = value;

					continue;
				}

				else if (name.equals("INDEX"))
				{
					index = value;

					continue;
				}

				else if (name.equals("PARTITION"))
				{
					partition = value;

					continue;
				}
				else if (name.equals("ERRORMSG"))
				{
					message = value;
				}
			}
		}

		// After disconnection only KEY_RESYNC_FAILED is still forwarded; other types, and unknown
		// types in either state, are dropped with no call to the form.
		if (!disabled)
		{
			logger.info("Event received: " + type);

			if (type.equals("KEY_RESYNC_FAILED"))
			{
				KeyRecoveryForm.setRecoveryEvent(type);
				KeyRecoveryForm.setRecoveryError(partition, message);
			}

			else if (type.equals("KEY_RESYNC_STARTED"))
			{
				KeyRecoveryForm.addRecoveryTotal(type, total);
			}

			else if (type.equals("KEY_RESYNC_PROGRESS"))
			{
				KeyRecoveryForm.setRecoveryProgress(type, total, count, index);
			}

			else if (type.equals("KEY_RESYNC_COMPLETE"))
			{
				KeyRecoveryForm.setRecoveryEvent(type);
			}

		}
		else
		{
			if (type.equals("KEY_RESYNC_FAILED"))
			{
				KeyRecoveryForm.setRecoveryEvent(type);
				KeyRecoveryForm.setRecoveryError(partition, message);
			}
		}
	}

}
