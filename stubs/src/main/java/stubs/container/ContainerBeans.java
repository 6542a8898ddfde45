/*
 * Stand-in for two JMX beans of the servlet container the GUI was made for (Tomcat 6), which the
 * GUI reaches through commons-modeler's Registry.getRegistry().getMBeanServer():
 * - Users:type=UserDatabase,database=UserDatabase, the container's user database (createUser,
 *   createRole, findUser, removeUser, save) with a bean Users:type=User,username="<name>",
 *   database=UserDatabase for each user (attribute password, addRole). Users and roles are kept
 *   in memory; save writes nothing.
 * - Catalina:type=Manager,path=/,host=localhost, the session manager of the web app
 *   (listSessionIds, getSessionAttribute, expireSession) on the web app's real sessions.
 * Jetty runs the web app here: WEB-INF/jetty-web.xml adds this class as a listener of the web app,
 * which registers the beans when the web app starts and drops them when it stops.
 */
package stubs.container;

import java.lang.management.ManagementFactory;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.DynamicMBean;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

public class ContainerBeans implements ServletContextListener, HttpSessionListener {

	private static final String DATABASE = "Users:type=UserDatabase,database=UserDatabase";
	private final Map<String, HttpSession> sessions = new ConcurrentHashMap<>();
	private final List<ObjectName> registered = new ArrayList<>();
	private MBeanServer server;

	/** The server commons-modeler's Registry hands out: the first one created, else the platform's. */
	private static MBeanServer server() {
		List<MBeanServer> found = MBeanServerFactory.findMBeanServer(null);
		return found.isEmpty() ? ManagementFactory.getPlatformMBeanServer() : found.get(0);
	}

	private String register(Object bean, String name) throws Exception {
		ObjectName on = new ObjectName(name);
		if (server.isRegistered(on))
			server.unregisterMBean(on);
		server.registerMBean(bean, on);
		registered.add(on);
		return name;
	}

	private void unregister(String name) throws Exception {
		ObjectName on = new ObjectName(name);
		registered.remove(on);
		if (server.isRegistered(on))
			server.unregisterMBean(on);
	}

	@Override
	public void contextInitialized(ServletContextEvent event) {
		server = server();
		String path = event.getServletContext().getContextPath();
		try {
			register(new UserDatabase(), DATABASE);
			register(new Manager(), "Catalina:type=Manager,path=" + (path.isEmpty() ? "/" : path) + ",host=localhost");
		} catch (Exception e) {
			throw new IllegalStateException("container beans not registered", e);
		}
	}

	@Override
	public void contextDestroyed(ServletContextEvent event) {
		for (ObjectName on : new ArrayList<>(registered)) {
			try {
				server.unregisterMBean(on);
			} catch (Exception e) {
				// already gone
			}
		}
		registered.clear();
	}

	@Override
	public void sessionCreated(HttpSessionEvent event) {
		sessions.put(event.getSession().getId(), event.getSession());
	}

	@Override
	public void sessionDestroyed(HttpSessionEvent event) {
		sessions.remove(event.getSession().getId());
	}

	/** A bean whose operations are its public methods and whose attribute x is getX / setX. */
	public abstract static class Bean implements DynamicMBean {
		@Override
		public Object invoke(String name, Object[] params, String[] signature) throws MBeanException, ReflectionException {
			Object[] args = params == null ? new Object[0] : params;
			for (Method m : getClass().getMethods()) {
				if (m.getName().equals(name) && m.getParameterCount() == args.length
						&& m.getDeclaringClass() != Bean.class && m.getDeclaringClass() != Object.class) {
					try {
						return m.invoke(this, args);
					} catch (InvocationTargetException e) {
						throw new MBeanException(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
					} catch (ReflectiveOperationException | IllegalArgumentException e) {
						throw new ReflectionException(new Exception(e));
					}
				}
			}
			throw new ReflectionException(new NoSuchMethodException(name));
		}

		private static String property(String attribute) {
			return Character.toUpperCase(attribute.charAt(0)) + attribute.substring(1);
		}

		@Override
		public Object getAttribute(String attribute) throws MBeanException, ReflectionException {
			return invoke("get" + property(attribute), null, null);
		}

		@Override
		public void setAttribute(Attribute attribute) throws MBeanException, ReflectionException {
			invoke("set" + property(attribute.getName()), new Object[] { attribute.getValue() }, null);
		}

		@Override
		public AttributeList getAttributes(String[] attributes) {
			AttributeList list = new AttributeList();
			for (String a : attributes) {
				try {
					list.add(new Attribute(a, getAttribute(a)));
				} catch (Exception e) {
					// left out
				}
			}
			return list;
		}

		@Override
		public AttributeList setAttributes(AttributeList attributes) {
			AttributeList set = new AttributeList();
			for (Attribute a : attributes.asList()) {
				try {
					setAttribute(a);
					set.add(a);
				} catch (Exception e) {
					// left out
				}
			}
			return set;
		}

		@Override
		public MBeanInfo getMBeanInfo() {
			return new MBeanInfo(getClass().getName(), "stand-in", null, null, null, null);
		}
	}

	/** The container's user database, in memory. */
	public class UserDatabase extends Bean {
		private final Map<String, User> users = new ConcurrentHashMap<>();
		private final Map<String, String> roles = new ConcurrentHashMap<>();

		private String name(String username) {
			return "Users:type=User,username=" + ObjectName.quote(username) + ",database=UserDatabase";
		}

		/** Adds (or replaces) a user and returns the name of its bean. */
		public String createUser(String username, String password, String fullName) throws Exception {
			User u = new User(this, password);
			users.put(username, u);
			return register(u, name(username));
		}

		/** Adds a role (an existing one stays) and returns its name. */
		public String createRole(String rolename, String description) {
			roles.putIfAbsent(rolename, description);
			return "Users:type=Role,rolename=" + ObjectName.quote(rolename) + ",database=UserDatabase";
		}

		/** The name of the user's bean, or null when there is no such user. */
		public String findUser(String username) {
			return users.containsKey(username) ? name(username) : null;
		}

		public void removeUser(String username) throws Exception {
			if (users.remove(username) != null)
				unregister(name(username));
		}

		/** Nothing to write: the users live in memory. */
		public void save() {
		}
	}

	/** One user of the database: password and roles. */
	public static class User extends Bean {
		private final UserDatabase database;
		private final List<String> roles = new ArrayList<>();
		private volatile String password;

		User(UserDatabase database, String password) {
			this.database = database;
			this.password = password;
		}

		public String getPassword() {
			return password;
		}

		public void setPassword(String password) {
			this.password = password;
		}

		public synchronized String[] getRoles() {
			return roles.toArray(new String[0]);
		}

		public synchronized void addRole(String rolename) {
			if (!database.roles.containsKey(rolename))
				throw new IllegalArgumentException("Invalid role name " + rolename);
			if (!roles.contains(rolename))
				roles.add(rolename);
		}
	}

	/** The web app's session manager, on its live sessions. */
	public class Manager extends Bean {
		/** The ids of the live sessions, separated by spaces. */
		public String listSessionIds() {
			return String.join(" ", sessions.keySet());
		}

		/** The attribute of a session as text, or null. */
		public String getSessionAttribute(String sessionId, String key) {
			HttpSession s = sessions.get(sessionId);
			Object o = null;
			try {
				o = s == null ? null : s.getAttribute(key);
			} catch (IllegalStateException e) {
				// invalidated meanwhile
			}
			return o == null ? null : o.toString();
		}

		public void expireSession(String sessionId) {
			HttpSession s = sessions.get(sessionId);
			try {
				if (s != null)
					s.invalidate();
			} catch (IllegalStateException e) {
				// invalidated meanwhile
			}
		}
	}
}
