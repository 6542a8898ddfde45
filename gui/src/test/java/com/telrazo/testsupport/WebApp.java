package com.telrazo.testsupport;

import java.io.File;
import java.net.BindException;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.tomcat.InstanceManager;
import org.junit.Assert;
import org.apache.tomcat.SimpleInstanceManager;
import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

import stubs.StandIns;

/**
 * The program as a user runs it, for the tests: the stand-ins and the web app in Jetty, started
 * once for all tests of a run, and a browser-like client that keeps its session cookie.
 */
public final class WebApp {

	private static String base;

	private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager())
			.followRedirects(HttpClient.Redirect.NEVER).build();

	/** Starts the stand-ins and the web app (once), and returns a new client without a session. */
	public static synchronized WebApp start() throws Exception {
		if (base == null) {
			try {
				StandIns.startAll();
			} catch (BindException e) {
				// the stand-ins are already running on this machine
			}
			Server server = new Server();
			ServerConnector connector = new ServerConnector(server);
			connector.setHost("127.0.0.1");
			server.addConnector(connector);
			WebAppContext context = new WebAppContext(new File("src/main/webapp").getAbsolutePath(), "/");
			context.setParentLoaderPriority(true);
			context.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern",
					".*/(struts-taglib|struts-tiles|standard|jstl)-[^/]*\\.jar$");
			context.setAttribute("org.eclipse.jetty.containerInitializers",
					Arrays.asList(new ContainerInitializer(new JettyJasperInitializer(), null)));
			context.setAttribute(InstanceManager.class.getName(), new SimpleInstanceManager());
			context.addBean(new ServletContainerInitializersStarter(context), true);
			server.setHandler(context);
			server.start();
			base = "http://127.0.0.1:" + connector.getLocalPort();
		}
		return new WebApp();
	}

	/** The web app's address, e.g. http://127.0.0.1:40123 */
	public static String base() {
		return base;
	}

	public HttpResponse<String> get(String path) throws Exception {
		return client.send(HttpRequest.newBuilder(URI.create(base + path)).GET().build(),
				HttpResponse.BodyHandlers.ofString());
	}

	/** Posts a form: name, value, name, value ... */
	public HttpResponse<String> post(String path, String... fields) throws Exception {
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < fields.length; i += 2) {
			if (body.length() > 0) {
				body.append('&');
			}
			body.append(URLEncoder.encode(fields[i], StandardCharsets.UTF_8)).append('=')
					.append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
		}
		return client.send(HttpRequest.newBuilder(URI.create(base + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(body.toString())).build(),
				HttpResponse.BodyHandlers.ofString());
	}

	/** Follows redirects of a response as a browser does, and returns the last page. */
	public HttpResponse<String> follow(HttpResponse<String> response) throws Exception {
		while (response.statusCode() / 100 == 3) {
			String location = response.headers().firstValue("Location").orElseThrow();
			URI next = response.uri().resolve(location);
			response = get(next.getRawPath() + (next.getRawQuery() == null ? "" : "?" + next.getRawQuery()));
		}
		return response;
	}

	/** Starts the program and returns a client logged in as the administrator, past the EULA. */
	public static WebApp admin() throws Exception {
		WebApp app = start();
		if (app.login().uri().getPath().startsWith("/Eula.do")) {
			app.follow(app.post("/Eula.do", "buttonAction", "accept"));
		}
		return app;
	}

	/** The page a GET (no fields) or a POST of the fields leads to, after redirects. */
	public String page(String path, String... fields) throws Exception {
		return follow(fields.length == 0 ? get(path) : post(path, fields)).body();
	}

	/** The hidden fields of a page as a browser posts them (name, value ...), then the given fields. */
	public static String[] hidden(String page, String... fields) {
		List<String> all = new ArrayList<>();
		Matcher m = Pattern.compile("<input type=\"hidden\" name=\"([^\"]*)\" value=\"([^\"]*)\"")
				.matcher(page);
		while (m.find()) {
			all.add(m.group(1));
			all.add(m.group(2));
		}
		all.addAll(Arrays.asList(fields));
		return all.toArray(new String[0]);
	}

	/** Fails unless the page shows every text. */
	public static void assertShows(String page, String... texts) {
		for (String text : texts) {
			Assert.assertTrue(text + " in:\n" + page, page.contains(text));
		}
	}

	/** Logs in as the stand-in's administrator and returns the page the login leads to. */
	public HttpResponse<String> login() throws Exception {
		return follow(post("/Login.do", "username", "admin", "password", "admin"));
	}
}
