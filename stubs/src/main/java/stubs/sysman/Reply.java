/*
 * Stand-in for the system-management daemon: the <cmd_response id=".."> being built.
 * It starts as success (<cmd_status>1</cmd_status><err_msg></err_msg>).
 */
package stubs.sysman;

import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

public class Reply {
	private final Element root;
	private final Element status = new Element("cmd_status").setText("1");
	private Element errMsg = new Element("err_msg");

	Reply(String id) {
		root = new Element("cmd_response");
		root.setAttribute("id", id == null ? "" : id);
		root.addContent(status);
		root.addContent(errMsg);
	}

	/** Failure with its message; more messages may follow with error(). */
	public Reply fail(String message) {
		status.setText("0");
		errMsg.setText(message);
		return this;
	}

	/** One more err_msg line. */
	public Reply error(String message) {
		root.addContent(new Element("err_msg").setText(message));
		return this;
	}

	/** Drops the err_msg element (UserGroupList, AdminSSMRecovery_AA). */
	public Reply noErrMsg() {
		root.removeContent(errMsg);
		return this;
	}

	/** Sets the text of the err_msg element (BackendFileSearchChecker). */
	public Reply errMsgText(String text) {
		errMsg.setText(text);
		return this;
	}

	/** Adds a leaf <name>text</name> to the response root. */
	public Reply add(String name, Object text) {
		root.addContent(leaf(name, text));
		return this;
	}

	/** Adds an element to the response root (a copy when it already has a parent). */
	public Reply add(Element e) {
		root.addContent(e.getParent() == null ? e : (Element) e.clone());
		return this;
	}

	/** Adds copies of the elements to the response root. */
	public Reply addAll(List<?> elements) {
		for (Object o : elements) {
			add((Element) o);
		}
		return this;
	}

	/** Adds a new child element and returns it for nesting. */
	public Element element(String name) {
		Element e = new Element(name);
		root.addContent(e);
		return e;
	}

	public static Element leaf(String name, Object text) {
		return new Element(name).setText(text == null ? "" : String.valueOf(text));
	}

	public Element getRoot() {
		return root;
	}

	Document document() {
		return new Document(root);
	}
}
