package com.telrazo.utils;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.telrazo.testsupport.WebApp;

/** The tag handlers through their tag library (WEB-INF/utils.tld) in a JSP. */
public class TagsTest {

	@Test
	public void aJspPrintsTheTableItIsGivenAndHello() throws Exception {
		String page = WebApp.start().get("/utils/tags.jsp").body();
		assertTrue(page, page.contains("<table class='list'><tr><th>tag</th>"));
		assertTrue(page, page.contains("<p>hello</p>"));
	}
}
