/*
 * Reads the connection and open file lists as administrator. The sort test asks for the client
 * order twice and expects the order of alice and bob to turn around between the two answers.
 */
package com.telrazo.view;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** Current connections and open files (ConnectionListAction, OpenFileListAction). */
public class ConnectionListActionTest {

	@Test
	public void connectionsAreListedAndSorted() throws Exception {
		WebApp app = WebApp.admin();
		String page = app.get("/ConnectionList.do?SORT=client").body();
		int alice = page.indexOf(">alice<"), bob = page.indexOf(">bob<");
		// indexOf gives -1 for a name that is not shown. 0 is ruled out too, since the page starts
		// with markup.
		assertTrue(page, alice > 0 && bob > 0);
		String reversed = app.get("/ConnectionList.do?SORT=client").body();
		// The same request sent again must list alice and bob in the opposite order to the first;
		// which one comes first is not fixed.
		assertTrue(reversed, (reversed.indexOf(">alice<") < reversed.indexOf(">bob<")) != (alice < bob));
	}

	@Test
	public void openFilesAreListed() throws Exception {
		String page = WebApp.admin().get("/OpenFileList.do").body();
		assertTrue(page, page.contains("/vol1/share1/readme.txt"));
	}
}
