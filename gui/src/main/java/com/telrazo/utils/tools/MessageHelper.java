package com.telrazo.utils.tools;

import com.telrazo.appliance.ssm.i_IvdException;

import java.util.Iterator;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * This class contain utility method to manage message to be shown to the user/log. 
 */
public class MessageHelper {

	private MessageHelper() {}

	/**
	 * Adds item as a global message, unless either argument is null, its text is blank, or an
	 * equal message is already present.
	 */
	public static void addMessage(ActionMessages errorMessages, ActionMessage item) {
		//check against null
		if(errorMessages==null || item==null){
			return;
		}

		String str = item.toString();
		if(StringUtils.isBlank(str)){
			return;
		}

		// skip messages already present
		Iterator it = errorMessages.get();
		while(it.hasNext()){
			ActionMessage msg = (ActionMessage)it.next();
			if(str.equals(msg.toString())){
				return;
			}
		}
		// This is the property key Struts uses for global messages.
		errorMessages.add("org.apache.struts.action.GLOBAL_MESSAGE", item);
	}


	public static void printException(Exception e){

		// Only stack frames whose text contains "telrazo" are printed.
		Pattern r = Pattern.compile(".*telrazo.*");		

		System.out.println("Exception received :" + e.toString());	

		StackTraceElement trace[] = e.getStackTrace();

		// simple iteration on the stack
		for(int level=0; level<trace.length; level++)
		{
			if(r.matcher(trace[level].toString()).matches())
				System.out.println(trace[level].toString());	
		}

		System.out.println("------------------------------------------------");
	}

	public static void printIvdException(i_IvdException e){

		Pattern r = Pattern.compile(".*telrazo.*");		

		System.out.println("Exception received :" + e.code + ":" + e.text + "(" + e.detailed + ")");	

		StackTraceElement trace[] = e.getStackTrace();

		// simple iteration on the stack
		for(int level=0; level<trace.length; level++)
		{
			if(r.matcher(trace[level].toString()).matches())
				System.out.println(trace[level].toString());	
		}

		System.out.println("------------------------------------------------");
	}
}
