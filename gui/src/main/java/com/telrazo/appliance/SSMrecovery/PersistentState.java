/*
 * Keeps the recovery state, recovery type, clean-slate flag and legitimate-shutdown flag in a
 * Java-serialized file so they survive a restart. Callers must first give setRoot a writable
 * directory; until then Store only logs an error and Load does nothing. Each setter writes the
 * whole INSTANCE back to the file, and getState reloads the file before answering, while the other
 * getters return the in-memory value. An unreadable or incompatible file is deleted and the state
 * falls back to NOT_STARTED with type NONE.
 */
package com.telrazo.appliance.SSMrecovery;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Singleton class holding recovery state persistently between restarts.
 * 
 */

public class PersistentState implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Single shared instance; the constructor is private and clone is refused.
	 */
	public static final PersistentState INSTANCE = new PersistentState();

	private static final String STATEFILE = "recoverySession";

	private RecoveryState state;
	private RecoveryType type;
	private boolean legitimateShutdown;
	private boolean cleanSlate;
	/**
	 * Static, so it is not part of the serialized form; set only through setRoot.
	 */
	private static transient String fileName;
	/**
	 * Set by Load only when the file yields an object and cleared by Remove; it is serialized but
	 * never copied back from the file.
	 */
	public boolean wasLoaded;
	/**
	 * Transient, so a deserialized copy has no logger; Load only reads fields from that copy.
	 */
	private transient Logger logger = Logger.getLogger(PersistentState.class.getName());

	public static synchronized String getFileName()
	{
		return fileName;
	}

	private PersistentState()
	{
		logger.info("PersistentState()");

		wasLoaded = false;
	}

	/**
	 * Reads the file into a temporary object and copies its fields into this instance. A missing
	 * file, a failed read or a stored null state each reset to NOT_STARTED, type NONE and both
	 * flags false; if the stream header cannot be read the file is deleted and the current values
	 * are kept. With no file name set nothing happens.
	 */
	private void Load()
	{
		FileInputStream fis;
		ObjectInputStream in;
		File file;
		PersistentState tmp;

		if (fileName != null)
		{
			file = new File(fileName);

			if (file.exists())
			{
				try
				{
					fis = new FileInputStream(file);
				}
				catch (FileNotFoundException e)
				{
					logger.error(e.getMessage(), e.fillInStackTrace());
					return;
				}

				try
				{
					in = new ObjectInputStream(fis);
					tmp = null;
				}
				catch (IOException e)
				{
					logger.error(e.getMessage(), e.fillInStackTrace());
					try
					{
						fis.close();
					}
					catch (IOException ce)
					{
						logger.error(ce.getMessage(), ce);
					}
					file.delete();
					return;
				}

				try
				{
					// Each failure below deletes the file and leaves tmp null, which leads to the
					// defaults further down.
					tmp = (PersistentState) in.readObject();
				}
				catch (IOException ex)
				{
					logger.error(ex.getMessage(), ex.fillInStackTrace());

					logger.error("This can happen when an old state file was left from a previous recovery session");
					file.delete();
					logger.info("Deleted old recovery session state file:" + state);
				}
				catch (IncompatibleClassChangeError ex)
				{
					logger.error(ex.getMessage(), ex.fillInStackTrace());
					logger.error("This can happen when software was recompiled");

					file.delete();
					logger.error("Deleted old recovery session state file:" + state);
				}
				catch (ClassNotFoundException ex)
				{
					logger.error(ex.getMessage(), ex.fillInStackTrace());
					logger.warn("Found incompatible version in file, will delete...");

					file.delete();
				}

				// If closing fails the loaded values are discarded and the in-memory state is
				// kept.
				try
				{
					in.close();
				}
				catch (IOException e)
				{
					logger.error(e.getMessage(), e.fillInStackTrace());
					return;
				}

				// A stored object with null state still counts as loaded but gets the defaults,
				// e.g. after Remove followed by setCleanSlate, which stores state null.
				if (tmp != null)
				{
					if (tmp.state != null)
					{
						this.state = tmp.state;
						this.type = tmp.type;
						this.legitimateShutdown = tmp.legitimateShutdown;
						this.cleanSlate = tmp.cleanSlate;
					}
					else
					{
						this.cleanSlate = false;
						this.state = RecoveryState.NOT_STARTED;
						this.type = RecoveryType.NONE;
						this.legitimateShutdown = false;
						logger.info("State not loaded successfully so assuming recovery not started...");
					}

					wasLoaded = true;
				}
				else
				{
					logger.info("State not loaded successfully so assuming recovery not started...");

					this.cleanSlate = false;
					this.state = RecoveryState.NOT_STARTED;
					this.type = RecoveryType.NONE;
					this.legitimateShutdown = false;
				}
			}
			else
			{
				logger.debug("No state file so assuming recovery not started.");
				this.cleanSlate = false;
				this.state = RecoveryState.NOT_STARTED;
				this.type = RecoveryType.NONE;
				this.legitimateShutdown = false;
			}
		}
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// Refused so INSTANCE stays the only copy in memory.
		throw new CloneNotSupportedException();
	}

	/**
	 * Prefers the thread's context class loader and falls back to this class's own loader when
	 * none is set.
	 */
	public static Class<?> getClass(String classname) throws ClassNotFoundException
	{
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

		if (classLoader == null)
		{
			classLoader = PersistentState.class.getClassLoader();
		}

		return (classLoader.loadClass(classname));
	}

	synchronized public String getRoot()
	{
		return fileName;
	}

	synchronized public void setRoot(String path)
	{
		if (path == null || path.length() == 0)
		{
			logger.error("Invalid path for recovery state file");
			return;
		}

		logger.info("setRoot(" + path + ")");

		// Returns early when the path is already the current root, e.g.
		// "/var/rec/recoverySession" with path "/var/rec".
		if (fileName != null && fileName.equals(path + "/" + STATEFILE))
		{
			return;
		}

		// The directory must exist and be writable; otherwise the previous file name stays in
		// effect.
		File check = new File(path);

		if (!check.isDirectory() || !check.canWrite())
		{
			logger.error(path + " is not a valid directory");
			return;
		}

		fileName = path + "/" + STATEFILE;
	}

	synchronized public RecoveryState getState()
	{
		// Reloads from the file on every call, so the file's content replaces the in-memory state
		// each time.
		Load();

		if (state != null)
		{
			logger.debug("getState()=" + state.toString());
		}
		else
		{
			logger.debug("getState()=null");
		}

		return state;
	}

	synchronized public void setState(RecoveryState s)
	{
		if (s != null)
		{
			if (s.equals(RecoveryState.FAILED))
			{
				// Entering FAILED prints the current stack trace to standard error, showing which
				// caller failed the recovery.
				Thread.dumpStack();
			}

			logger.info("setState(" + s.toString() + ")");
		}
		else
		{
			logger.info("setState(null)");
		}

		state = s;

		// Each setter persists at once; without a file name the change stays in memory only.
		Store();
	}

	synchronized public RecoveryType getType()
	{
		logger.debug("getType()=" + type);

		return type;
	}

	synchronized public void setType(RecoveryType t)
	{
		if (t != null)
		{
			logger.info("setType(" + t.toString() + ")");
		}
		else
		{
			logger.info("setType(null)");
		}

		type = t;

		logger.info("Recovery type=" + type);

		Store();
	}

	synchronized public boolean getLegitimateShutdown()
	{
		logger.info("getLegitimateShutdown()= " + legitimateShutdown);

		return legitimateShutdown;
	}

	synchronized public void setLegitimateShutdown(boolean legShutdown)
	{
		logger.info("setLegitimateShutdown(" + legShutdown + ")");

		legitimateShutdown = legShutdown;

		logger.info("legitimateShutdown=" + legitimateShutdown);

		Store();
	}

	/*
	 * Store object to permanent file.
	 */
	private void Store()
	{
		FileOutputStream fos;
		ObjectOutputStream out;

		if (fileName == null)
		{
			logger.error("No fileName specified yet");
			return;
		}

		try
		{
			fos = new FileOutputStream(fileName);

			out = new ObjectOutputStream(fos);

			// Serializes the shared INSTANCE, replacing the file's previous content.
			out.writeObject(PersistentState.INSTANCE);

			out.flush();

			out.close();
		}
		catch (IOException ex)
		{
			logger.error(ex.getMessage(), ex.fillInStackTrace());
		}
	}

	/*
	 * Delete permanent file
	 */
	public boolean Remove()
	{
		// Deletes the file and resets the flags and state in memory, leaving type unchanged.
		// Returns false when no file name is set or no file exists, so a second call returns
		// false; afterwards getState finds no file and reports NOT_STARTED.
		logger.info("Remove()");

		if (fileName == null)
		{
			return (false);
		}

		try
		{
			File file = new File(fileName);

			if (!file.exists())
			{
				return (false);
			}

			file.delete();

			legitimateShutdown = false;
			wasLoaded = false;
			cleanSlate = false;
			state = null;

			logger.info("Removed recovery persistent state file");

			return (true);
		}
		catch (Exception ex)
		{
			logger.error(ex.getMessage(), ex.fillInStackTrace());
			return (false);
		}
	}

	/**
	 * Unlike the other accessors, these two are not synchronized.
	 */
	public boolean getCleanSlate()
	{
		return cleanSlate;
	}

	public void setCleanSlate(boolean cleanSlate)
	{
		logger.info("setCleanSlate(" + cleanSlate + ")");

		this.cleanSlate = cleanSlate;
		Store();
	}

}
