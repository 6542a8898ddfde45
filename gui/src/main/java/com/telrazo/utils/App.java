/*
 * Stores, reads and removes one Integer per barcode in the servlet context, under
 * C.CREATE_LIST_SEARCH_KEY followed by the barcode, so the value is shared by every session of the
 * web application rather than kept per user. If the context is null, each method logs an error
 * instead, and the getter returns null; the getter also returns null when nothing is stored.
 */
package com.telrazo.utils;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class App {
	
	static Logger logger = Logger.getLogger(App.class.getName());
	
	public static void setCreateListSearchKey(HttpServletRequest request, String barcode, Integer searchKey) {
		ServletContext sc = request.getSession().getServletContext();
		if (sc != null) {
			sc.setAttribute(C.CREATE_LIST_SEARCH_KEY + barcode, searchKey);
		} else {
			logger.error("Servlet context missing!");
		}
	}
	
	public static Integer getCreateListSearchKey(HttpServletRequest request, String barcode) {
		ServletContext sc = request.getSession().getServletContext();
		if (sc != null) {
			return (Integer) sc.getAttribute(C.CREATE_LIST_SEARCH_KEY + barcode);
		} else {
			logger.error("Servlet context missing!");
		}
		return null;
	}
	
	public static void removeCreateListSearchKey(HttpServletRequest request, String barcode) {
		ServletContext sc = request.getSession().getServletContext();
		if (sc != null) {
			sc.removeAttribute(C.CREATE_LIST_SEARCH_KEY + barcode);
		} else {
			logger.error("Servlet context missing!");
		} 
	}
}
