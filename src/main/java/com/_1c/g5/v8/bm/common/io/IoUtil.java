/*
 * Releases memory-mapped file buffers promptly by calling invokeCleaner of sun.misc.Unsafe. Both
 * handles are looked up once by reflection in the static initializer. If the lookup fails, they
 * stay null and unmap does nothing.
 */
package com._1c.g5.v8.bm.common.io;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

/**
 * I/O helpers of the object store.
 */
public final class IoUtil {

	private static final Object UNSAFE;
	private static final Method INVOKE_CLEANER;

	static {
		Object unsafe = null;
		Method invokeCleaner = null;
		try {
			Class<?> unsafeClass = Class.forName("sun.misc.Unsafe"); //$NON-NLS-1$
			Field field = unsafeClass.getDeclaredField("theUnsafe"); //$NON-NLS-1$
			// theUnsafe is a private static field, so it must be made accessible before
			// field.get(null) reads it.
			field.setAccessible(true);
			unsafe = field.get(null);
			invokeCleaner = unsafeClass.getMethod("invokeCleaner", java.nio.ByteBuffer.class); //$NON-NLS-1$
		} catch (ReflectiveOperationException | RuntimeException e) {
			// unmapping is then left to the garbage collector
		}
		UNSAFE = unsafe;
		INVOKE_CLEANER = invokeCleaner;
	}

	/**
	 * Releases the mapping of the buffer at once instead of waiting for the garbage collector. The
	 * buffer may not be used afterwards.
	 */
	public static void unmap(MappedByteBuffer buffer) {
		if (buffer == null || INVOKE_CLEANER == null) {
			return;
		}
		try {
			// UNSAFE is passed as the receiver because invokeCleaner is an instance method.
			INVOKE_CLEANER.invoke(UNSAFE, buffer);
		} catch (ReflectiveOperationException e) {
			// left to the garbage collector
		}
	}

	private IoUtil() {
	}
}
