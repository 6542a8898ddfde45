package com.telrazo.appliance.personalities;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * One line per record for the appliance init log (init_system.log) and the console:
 * "yyyy-MM-dd HH:mm:ss LEVEL message", followed by the stack trace of an attached exception.
 */
public class InitSystemFormatter extends Formatter {

	public InitSystemFormatter() {
		super();
	}

	public String format(LogRecord record) {
		StringBuilder sb = new StringBuilder();
		sb.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(record.getMillis())));
		sb.append(' ').append(record.getLevel().getName());
		sb.append(' ').append(formatMessage(record));
		sb.append(System.getProperty("line.separator"));
		if (record.getThrown() != null) {
			StringWriter sw = new StringWriter();
			record.getThrown().printStackTrace(new PrintWriter(sw));
			sb.append(sw.toString());
		}
		return sb.toString();
	}
}
