/*
 * Creates and caches one UDOGuardFacadeIf by loading its class by name through reflection. When
 * the stub flag is set, the class name gets the "Stub" suffix; the flag starts false and no code
 * in this class changes it.
 */
package com.telrazo.appliance;

import com.telrazo.appliance.udoguard.UDOGuardFacadeIf;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Factory to generate instances of {@link UDOGuardFacadeIf}
 */
public class FacadeFactory {
  private static final String STUB = "Stub";
  private static final String UDO_GUARD_FACADE_CLASS = "com.telrazo.appliance.udoguard.UDOGuardFacade";

  private static UDOGuardFacadeIf udoGuardFacade   = null;
  private static boolean stub           = false;

  private static final Log LOGGER = LogFactory.getLog(FacadeFactory.class);

  /**
   * Synchronized so concurrent first calls create only one instance. If creation fails it returns
   * null, and the next call tries again.
   */
  public static synchronized UDOGuardFacadeIf getUDOGuardFacade() {
    if (udoGuardFacade == null) {
      Object obj = createObject(UDO_GUARD_FACADE_CLASS);
      if (obj != null) {
        udoGuardFacade = (UDOGuardFacadeIf) obj;
      }
    }

    return udoGuardFacade;
  }

  /**
   * The class needs an accessible no-argument constructor. A missing class or failed instantiation
   * is logged and yields null instead of an exception.
   */
  public static Object createObject(String className) {
    Object obj = null;
    try {

      Class<?> clazz;
      if (stub) {
        clazz = Class.forName(className + STUB);
      } else {
        clazz = Class.forName(className);
      }

      obj = clazz.newInstance();

    } catch (ClassNotFoundException cnf) {
      LOGGER.error(cnf);
    } catch (InstantiationException ie) {
      LOGGER.error(ie);
    } catch (IllegalAccessException iae) {
      LOGGER.error(iae);
    }

    return obj;
  }

}
