/*
 * CORBA push consumer that turns backup events into updates on BackupSession.INSTANCE. Each pushed
 * string is wrapped in a root element and parsed as XML; its type child selects the handling, and
 * each data child with a name supplies a value. BACKUP_PROGRESS sets the progress percentage, and
 * BACKUP_RESULT refreshes the session and calls disconnect_push_consumer, which wakes any thread
 * waiting on this listener's monitor.
 */
package com.telrazo.appliance.dataprotection.backup;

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

/**
 * listener object that is registered with the event dispatcher
 */
class ProgressListener extends PushConsumerPOA {

  private static Logger logger = Logger.getLogger(ProgressListener.class.getName());

  /** the data we pushed */
  private String latestData;

  /**
   * @see org.omg.CosEventComm.PushConsumerOperations#disconnect_push_consumer()
   */
  public void disconnect_push_consumer() {
    logger.info("BACKUP PROGRESS LISTENER DISCONNECTED");
    // notifyAll requires holding this object's monitor, hence the synchronized block; threads
    // blocked in wait on the listener resume.
    synchronized (this) {
      notifyAll();
    }
  }

  /**
   * @see org.omg.CosEventComm.PushConsumerOperations#push(org.omg.CORBA.Any)
   */
  public void push(Any data) {
    try {
      // A non-string Any raises BAD_OPERATION and the event is dropped after logging.
      latestData = data.extract_string();
    } catch (BAD_OPERATION ex) {
      logger.error(ex.getMessage(), ex.fillInStackTrace());
      return;
    }
    logger.debug("push(" + latestData + ")");

    // The pushed type and data elements become children of the single wrapping root, which is
    // where getChildText and getChildren look for them.
    String xmlDoc = new String("<?xml version=\"1.0\"?>\n" + "<root>\n" + latestData + "\n" + "</root>");

    SAXBuilder builder = new SAXBuilder();
    Document doc = new Document();
    try {
      doc = builder.build(new StringReader(xmlDoc));
    } catch (IOException ex) {
      logger.error(ex.getMessage(), ex.fillInStackTrace());
      return;
    } catch (JDOMException ex) {
      logger.error(ex.getMessage(), ex.fillInStackTrace());
      return;
    }

    Element root = doc.getRootElement();

    if (root == null) {
      logger.error("received null event");
      return;
    }

    String type = root.getChildText("type");
    if (type == null) {
      logger.error("No <type> element in received event");
      return;
    }

    List<?> list = root.getChildren("data");

    BackupSession backup = BackupSession.INSTANCE;

    if (list.size() > 0) {
      for (Iterator<?> it = list.iterator(); it.hasNext();) {
        Element elem = (Element) it.next();
        String name = elem.getChildTextTrim("name");
        String value = elem.getChildTextTrim("value");
        if (name == null) {
          continue;
        }
        if (type.equals("BACKUP_PROGRESS")) {
          if (!StringUtils.isBlank(value)) {
            // A non-numeric value makes parseInt throw NumberFormatException out of push.
            backup.setProgressPercent(Integer.parseInt(value));
          } else {
            logger.warn("BACKUP_PROGRESS value was blank");
          }
        } else if (type.equals("BACKUP_RESULT")) {
          if (!StringUtils.isBlank(value)) {
            logger.debug("BACKUP_RESULT=" + value);
          } else {
            logger.warn("BACKUP_RESULT value was blank");
          }
          // Runs once for each named data element, so a result event with two named entries
          // refreshes and disconnects twice.
          backup.refresh();
          disconnect_push_consumer();
        }
      }
    }
  }
}
