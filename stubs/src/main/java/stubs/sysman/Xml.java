/*
 * Stand-in for the system-management daemon: small JDOM helpers the Family classes share
 * (look-ups by a key child, copying request children into a state element, echoing state
 * children into a reply).
 */
package stubs.sysman;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

public final class Xml {
	private Xml() {
	}

	/** The direct children of that name (a copy of the list, safe to change the parent). */
	public static List<Element> kids(Element parent, String name) {
		List<Element> list = new ArrayList<Element>();
		for (Object o : parent.getChildren(name)) {
			list.add((Element) o);
		}
		return list;
	}

	/** The first child named name whose child key has the text value, or null. */
	public static Element find(Element parent, String name, String key, String value) {
		for (Element e : kids(parent, name)) {
			if (text(e, key).equals(value)) {
				return e;
			}
		}
		return null;
	}

	/** The text of a child, or "" when absent. */
	public static String text(Element e, String name) {
		String s = e == null ? null : e.getChildText(name);
		return s == null ? "" : s;
	}

	/** Sets a child's text, creating the child when absent; returns the child. */
	public static Element set(Element e, String name, Object value) {
		Element c = e.getChild(name);
		if (c == null) {
			c = new Element(name);
			e.addContent(c);
		}
		c.setText(value == null ? "" : String.valueOf(value));
		return c;
	}

	/** Copies the texts of the request children that are present into the target's children. */
	public static Element copy(Request request, Element target, String... names) {
		return copy(request.getRoot(), target, names);
	}

	/** Copies the texts of source's children that are present into the target's children. */
	public static Element copy(Element source, Element target, String... names) {
		for (String name : names) {
			Element c = source.getChild(name);
			if (c != null) {
				set(target, name, c.getText());
			}
		}
		return target;
	}

	/** Replaces all target children of that name by copies of source's children of that name. */
	public static void replace(Element source, Element target, String name) {
		target.removeChildren(name);
		for (Element e : kids(source, name)) {
			target.addContent((Element) e.clone());
		}
	}

	/** Adds to the reply a leaf per name with the text of that child of source ("" when absent). */
	public static void echo(Reply reply, Element source, String... names) {
		for (String name : names) {
			reply.add(name, text(source, name));
		}
	}

	/** The whole number in s, or otherwise when s holds none. */
	public static int number(String s, int otherwise) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	/** One more than the highest number in the key children of the named children (at least min). */
	public static int next(Element parent, String name, String key, int min) {
		int n = min;
		for (Element e : kids(parent, name)) {
			try {
				n = Math.max(n, Integer.parseInt(text(e, key).trim()) + 1);
			} catch (NumberFormatException ex) {
				// not a number
			}
		}
		return n;
	}

	/** A new element with leaf children name1, value1, name2, value2 ... */
	public static Element of(String name, String... pairs) {
		Element e = new Element(name);
		for (int i = 0; i + 1 < pairs.length; i += 2) {
			e.addContent(Reply.leaf(pairs[i], pairs[i + 1]));
		}
		return e;
	}
}
