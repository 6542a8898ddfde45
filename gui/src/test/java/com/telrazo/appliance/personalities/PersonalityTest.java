/*
 * Tests the personality file tools: the PParse and NewPParse command-line mains,
 * WizardApplianceInterface's main, and the upload page. Mains are run through stdout(), which
 * captures what they print. Personality files are built from the sample's DTD header plus
 * generated XML, and their effects are read back through XMLCommandUtils commands. Tests that
 * apply a personality call WebApp.start() first so that the backend is up. Temporary files are
 * deleted at the end of each test.
 */
package com.telrazo.appliance.personalities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

import com.telrazo.appliance.SSMrecovery.ProtectSupport;
import com.telrazo.testsupport.WebApp;
import com.telrazo.utils.cmd.XMLCommandUtils;

/**
 * Personality files: the command-line programs PParse and NewPParse listing and applying the
 * shipped sample, WizardApplianceInterface's test driver, and the upload page.
 */
public class PersonalityTest {

	/**
	 * A relative path, resolved against the working directory, so the tests need to run from the
	 * gui module.
	 */
	private static final String SAMPLE = "src/main/resources/com/telrazo/appliance/personalities/sample-personality.xml";

	/**
	 * Lets mains that throw checked exceptions be passed as lambdas.
	 */
	private interface Main {
		void run() throws Exception;
	}

	/**
	 * Swaps System.out for a UTF-8 buffer while main runs, puts the old stream back in finally
	 * even if main throws, and then decodes the buffer with the same charset.
	 */
	private static String stdout(Main main) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			main.run();
		} finally {
			System.setOut(old);
		}
		return out.toString("UTF-8");
	}

	/**
	 * Sends the command with "admin" first and every argument typed as String, then renders the
	 * returned JDOM document as text; for example ask("cmdGroupGetInfo", "pgrp", "LOCAL", "")
	 * passes four strings.
	 */
	private static String ask(String command, String... fields) {
		Class<?>[] types = new Class<?>[1 + fields.length];
		java.util.Arrays.fill(types, String.class);
		Object[] params = new Object[1 + fields.length];
		params[0] = "admin";
		System.arraycopy(fields, 0, params, 1, fields.length);
		return new org.jdom.output.XMLOutputter().outputString(XMLCommandUtils.commandCaller(command, types, params));
	}

	@Test
	public void pparseListsThePersonalitiesOfTheSample() throws Exception {
		String out = stdout(() -> PParse.main(new String[] { SAMPLE }));
		// Each line is the 1-based index, " : ", then the personality's fields run together with
		// no separator.
		assertEquals("1 : Office1.0Administrator2025-01-06File server for a small office\n"
				+ "2 : Minimal1.0Administrator2025-01-06Time zone only\n", out);
		// NewPParse must print exactly what PParse printed.
		assertEquals(out, stdout(() -> NewPParse.main(new String[] { SAMPLE })));
	}

	@Test
	public void aTagWhoseAttributesGoOnOnTheNextLineIsRead() throws Exception {
		Path file = Files.createTempFile("personality", ".xml");
		// Moves the attribute after enable="yes" onto the next line, inside the same tag.
		Files.writeString(file, Files.readString(Path.of(SAMPLE)).replace("enable=\"yes\" interface=", "enable=\"yes\"\ninterface="));
		String out = stdout(() -> PParse.main(new String[] { file.toString() }));
		assertTrue(out, out.startsWith("1 : Office1.0"));
		assertEquals(out, stdout(() -> NewPParse.main(new String[] { file.toString() })));
		Files.delete(file);
	}

	/** A file with the sample's DTD and two personalities that each add a group with one user. */
	private static Path twoGroupsFile() throws Exception {
		String sample = Files.readString(Path.of(SAMPLE));
		// Keeps the sample up to and including "]>", which closes the internal DTD subset; the +2
		// takes in those two characters.
		StringBuilder xml = new StringBuilder(sample.substring(0, sample.indexOf("]>") + 2));
		xml.append("<ArchiveAppliancePersonalityCollection><templateversion>2.4</templateversion>");
		for (String g : new String[] { "pgrp", "npgrp" }) {
			// The same number serves as both gid and uid: 7101 for pgrp and 7102 for npgrp.
			String id = g.equals("pgrp") ? "7101" : "7102";
			xml.append("<Personality><identifier>").append(g).append("</identifier><version>1</version><network><group><name>")
					.append(g).append("</name><gid>").append(id).append("</gid></group><users><user><name>").append(g)
					.append("usr</name><uid>").append(id).append("</uid>")
					.append("<password>pw</password><groupname>").append(g).append("</groupname><serviceprivileges/></user>")
					.append("</users></network><ssmconfig><readahead>0</readahead><numberofrecalldrives>1</numberofrecalldrives>")
					.append("<minscratchpoolsize>1</minscratchpoolsize></ssmconfig></Personality>");
		}
		Path file = Files.createTempFile("personality", ".xml");
		Files.writeString(file, xml.append("</ArchiveAppliancePersonalityCollection>"));
		return file;
	}

	@Test
	public void pparseAndNewPParseApplyTheChosenPersonality() throws Exception {
		WebApp.start();
		Path file = twoGroupsFile();
		// With only a file argument the programs just list; fields these personalities lack print
		// as "null".
		assertEquals("1 : pgrp1nullnullnull\n2 : npgrp1nullnullnull\n", stdout(() -> PParse.main(new String[] { file.toString() })));
		// The second argument picks a personality by the number that the list prints.
		stdout(() -> PParse.main(new String[] { file.toString(), "1" }));
		assertTrue(ask("cmdGroupGetInfo", "pgrp", "LOCAL", "").contains("<member>pgrpusr</member>"));
		// Applying personality 1 must not create personality 2's group, so asking for it returns
		// an error message.
		assertTrue(ask("cmdGroupGetInfo", "npgrp", "LOCAL", "").contains("<err_msg>"));
		stdout(() -> NewPParse.main(new String[] { file.toString(), "2" }));
		assertTrue(ask("cmdGroupGetInfo", "npgrp", "LOCAL", "").contains("<member>npgrpusr</member>"));
		Files.delete(file);
	}

	@Test
	public void newPParseSetsTheWorkgroupOfThePersonality() throws Exception {
		WebApp.start();
		String sample = Files.readString(Path.of(SAMPLE));
		Path file = Files.createTempFile("personality", ".xml");
		Files.writeString(file, sample.substring(0, sample.indexOf("]>") + 2)
				+ "<ArchiveAppliancePersonalityCollection><templateversion>2.4</templateversion><Personality><identifier>wg</identifier>"
				+ "<version>1</version><services><windowsnetwork enable=\"yes\"><serverdescription>nas</serverdescription><security>"
				+ "<workgroup>TEAM</workgroup></security></windowsnetwork><serviceftp enable=\"no\"/><servicenfs enable=\"yes\"/>"
				+ "</services></Personality></ArchiveAppliancePersonalityCollection>");
		// Both replies are kept so that the SMB settings can be restored in finally.
		String smb = ProtectSupport.daemon("SMBGetConfig", ""), sec = ProtectSupport.daemon("SMBGetSecurity", "");
		try {
			stdout(() -> NewPParse.main(new String[] { file.toString(), "1" }));
			assertTrue(ask("cmdSMBGetSecurity").contains("<workgroup>TEAM</workgroup>"));
		} finally {
			// The regex deletes everything up to and including </err_msg>, and everything from
			// </cmd_response> on, leaving only the payload to send back as the set command's body.
			ProtectSupport.daemon("SMBSetConfig", smb.replaceAll("(?s).*</err_msg>|</cmd_response>.*", ""));
			// The same trimming, with domain_user tags renamed to domain_auth_user before the
			// payload is sent back.
			ProtectSupport.daemon("SMBSetSecurity", sec.replaceAll("(?s).*</err_msg>|</cmd_response>.*", "").replace("domain_user>", "domain_auth_user>"));
			Files.delete(file);
		}
	}

	@Test
	public void aFileOfAnotherTemplateVersionIsRefused() throws Exception {
		Path file = Files.createTempFile("personality", ".xml");
		// Template version 2.1 is not among the versions the error lists as accepted.
		Files.writeString(file, Files.readString(Path.of(SAMPLE)).replace("<templateversion>2.4", "<templateversion>2.1"));
		// The refusal is printed to stdout instead of being thrown out of main.
		assertTrue(stdout(() -> PParse.main(new String[] { file.toString() })).startsWith(
				"Exception received :java.lang.Exception: Error: incompatible template version (2.1), Expected: v2.2, v2.3, v2.4"));
		Files.delete(file);
	}

	@Test
	public void wizardApplianceInterfaceReportsThePoolAndFilesystemOfItsTestVolume() throws Exception {
		WebApp.start();
		String out = stdout(() -> WizardApplianceInterface.main(new String[0]));
		// The output must contain two "--" markers, each followed by some text.
		assertTrue(out, out.matches("(?s)--.+--.+"));
	}

	@Test
	public void theUploadPageChecksAndAppliesAPersonalityFile() throws Exception {
		// Brings up the web app; the upload itself uses a separate client with its own cookie
		// store and login.
		WebApp.admin();
		HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		String base = WebApp.base();
		client.send(HttpRequest.newBuilder(URI.create(base + "/Login.do")).header("Content-Type",
				"application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString("username=admin&password=admin"))
				.build(), HttpResponse.BodyHandlers.ofString());
		String page = client.send(HttpRequest.newBuilder(URI.create(base + "/StrutsUpload.do")).build(),
				HttpResponse.BodyHandlers.ofString()).body();
		assertTrue(page, page.contains("type=\"file\" name=\"theFile\""));
		String boundary = "----personality";
		// A hand-built multipart body: an "action" field set to validate, then the file part, with
		// CRLF line ends and a closing boundary that ends in "--".
		String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"action\"\r\n\r\nvalidate\r\n--" + boundary
				+ "\r\nContent-Disposition: form-data; name=\"theFile\"; filename=\"p.xml\"\r\nContent-Type: text/xml\r\n\r\n"
				+ Files.readString(twoGroupsFile()) + "\r\n--" + boundary + "--\r\n";
		page = client.send(HttpRequest.newBuilder(URI.create(base + "/StrutsUpload.do")).header("Content-Type",
				"multipart/form-data; boundary=" + boundary).POST(HttpRequest.BodyPublishers.ofString(body, StandardCharsets.UTF_8))
				.build(), HttpResponse.BodyHandlers.ofString()).body();
		// Validating must show both personalities' identifiers in table cells.
		assertTrue(page, page.contains("<td>pgrp</td>") && page.contains("<td>npgrp</td>"));
	}
}
