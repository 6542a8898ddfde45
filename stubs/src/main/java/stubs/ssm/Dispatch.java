/*
 * Stand-in for the SSM server: the delegate behind each generated i_XxxPOATie. A java.lang.reflect.Proxy
 * implements the whole i_XxxOperations interface; an operation the GUI calls goes to the handler method
 * of the same name and parameter types, every other one answers org.omg.CORBA.NO_IMPLEMENT. Struct
 * results and out-holders get their null strings, enums, structs and sequences filled in, so that
 * they marshal (JacORB refuses null strings).
 */
package stubs.ssm;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.portable.IDLEntity;

final class Dispatch implements InvocationHandler {

	private final Object handler;

	private Dispatch(Object handler) {
		this.handler = handler;
	}

	/** An implementation of ops whose called operations are the public methods of handler. */
	static <T> T ops(Class<T> ops, Object handler) {
		for (Method m : handler.getClass().getMethods()) {
			if (m.getDeclaringClass() == Object.class || Modifier.isStatic(m.getModifiers()))
				continue;
			try {
				ops.getMethod(m.getName(), m.getParameterTypes());
			} catch (NoSuchMethodException e) {
				throw new IllegalStateException(handler.getClass().getSimpleName() + "." + m.getName()
						+ Arrays.toString(m.getParameterTypes()) + " is no operation of " + ops.getSimpleName());
			}
		}
		return ops.cast(Proxy.newProxyInstance(ops.getClassLoader(), new Class<?>[] { ops }, new Dispatch(handler)));
	}

	@Override
	public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
		if (m.getDeclaringClass() == Object.class) {
			switch (m.getName()) {
			case "equals":
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			default:
				return "stand-in " + handler.getClass().getSimpleName();
			}
		}
		Method h;
		try {
			h = handler.getClass().getMethod(m.getName(), m.getParameterTypes());
		} catch (NoSuchMethodException e) {
			System.err.println("SSM stand-in: " + handler.getClass().getSimpleName() + "." + m.getName()
					+ " not implemented");
			throw new NO_IMPLEMENT(m.getName() + " is not implemented by the SSM stand-in");
		}
		Object result;
		try {
			result = h.invoke(handler, args);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
		if (args != null)
			for (Object a : args)
				if (a instanceof org.omg.CORBA.portable.Streamable) {
					Field f = a.getClass().getField("value");
					f.set(a, fill(f.getType(), f.get(a)));
				}
		return fill(m.getReturnType(), result);
	}

	/** value, or a default for type when null, with the members of structs and sequences filled too. */
	static Object fill(Class<?> type, Object value) throws Exception {
		if (type.isPrimitive() || type == void.class || org.omg.CORBA.Object.class.isAssignableFrom(type))
			return value;
		if (value == null) {
			if (type == String.class)
				return "";
			if (type.isArray())
				return Array.newInstance(type.getComponentType(), 0);
			if (isEnum(type))
				return type.getMethod("from_int", int.class).invoke(null, 0);
			if (IDLEntity.class.isAssignableFrom(type) && !isUnion(type))
				value = type.getConstructor().newInstance();
			else
				return null;
		}
		if (type.isArray()) {
			for (int i = 0; i < Array.getLength(value); i++)
				Array.set(value, i, fill(type.getComponentType(), Array.get(value, i)));
		} else if (IDLEntity.class.isAssignableFrom(type) && !isEnum(type) && !isUnion(type)) {
			for (Field f : type.getFields())
				if (!Modifier.isStatic(f.getModifiers()))
					f.set(value, fill(f.getType(), f.get(value)));
		}
		return value;
	}

	private static boolean isEnum(Class<?> type) {
		return has(type, "from_int", int.class);
	}

	private static boolean isUnion(Class<?> type) {
		return has(type, "discriminator");
	}

	private static boolean has(Class<?> type, String method, Class<?>... params) {
		try {
			return type.getMethod(method, params) != null;
		} catch (NoSuchMethodException e) {
			return false;
		}
	}
}
