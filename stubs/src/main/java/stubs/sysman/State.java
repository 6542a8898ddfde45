/*
 * Stand-in for the system-management daemon: the appliance's state, in memory. It starts from
 * the data file appliance.xml beside this class (a few disks, one pool, one volume, one share,
 * the admin user ...): one top-level section an area, which that area's Family reads and changes.
 */
package stubs.sysman;

import java.io.InputStream;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class State {
	private final Document doc;

	private State(Document doc) {
		this.doc = doc;
	}

	static State load() {
		try (InputStream in = State.class.getResourceAsStream("appliance.xml")) {
			return new State(new SAXBuilder().build(in));
		} catch (Exception e) {
			throw new IllegalStateException("appliance.xml", e);
		}
	}

	/** The top-level section of that name (created empty when the data file has none). */
	public Element section(String name) {
		Element e = doc.getRootElement().getChild(name);
		if (e == null) {
			e = new Element(name);
			doc.getRootElement().addContent(e);
		}
		return e;
	}
}
