/*
 * Stand-in for the system-management daemon: one request <cmd id=".."> as the GUI sends it.
 * runCommand carries unescaped shell text, so that one is read by string search.
 */
package stubs.sysman;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class Request {
	private final String id;
	private final Element root;
	private final String raw;

	private Request(String id, Element root, String raw) {
		this.id = id;
		this.root = root;
		this.raw = raw;
	}

	static Request parse(String text) {
		String id = between(text, "id=\"", "\"");
		try {
			String xml = text.substring(text.indexOf("<cmd"), text.lastIndexOf("</cmd>") + 6);
			Element root = new SAXBuilder().build(new StringReader(xml)).getRootElement();
			return new Request(root.getAttributeValue("id"), root, text);
		} catch (Exception e) {
			Element root = new Element("cmd");
			String command = between(text, "<command>", "</command>");
			if (command != null) {
				root.addContent(new Element("command").setText(command));
			}
			return new Request(id, root, text);
		}
	}

	private static String between(String text, String from, String to) {
		int a = text.indexOf(from);
		if (a < 0) {
			return null;
		}
		a += from.length();
		int b = text.indexOf(to, a);
		return b < 0 ? null : text.substring(a, b);
	}

	public String getId() {
		return id;
	}

	/** The <cmd> element. */
	public Element getRoot() {
		return root;
	}

	/** The request as it came, for the commands that carry shell text. */
	public String getRaw() {
		return raw;
	}

	/** The text of a direct child, or "" when it is absent. */
	public String get(String name) {
		return Xml.text(root, name);
	}

	public boolean has(String name) {
		return root.getChild(name) != null;
	}

	public Element child(String name) {
		return root.getChild(name);
	}

	/** The texts of all direct children of that name. */
	public List<String> all(String name) {
		List<String> list = new ArrayList<String>();
		for (Object o : root.getChildren(name)) {
			list.add(((Element) o).getText());
		}
		return list;
	}

	public String getToken() {
		return get("token");
	}
}
