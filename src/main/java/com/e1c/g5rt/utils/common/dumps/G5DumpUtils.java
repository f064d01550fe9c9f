/*
 * Turns a throwable into a list of text parts and then into a CRC32 hash, so equal failures get
 * equal hashes. causeStackHashInfo gathers the parts: the class name, optional details, then the
 * program's own frames from the throw site outward. Reflection finds the annotations on each
 * frame's class and method, and these shape which frames count. causeStackHash joins the parts
 * with newlines and hashes them, and keeping the parts separate lets callers log what a hash was
 * made of.
 */
package com.e1c.g5rt.utils.common.dumps;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.CRC32;

/**
 * Makes the hash that tells one kind of failure from another: the same exception thrown at the same
 * place of the program's own code gives the same hash. The hash is made of the exception's class,
 * its {@link IExceptionWithDumpDetails details} and the frames of the program's own code, as the
 * annotations {@link IgnoreInDumpHash}, {@link StopInDumpHash} and {@link NameInDumpHash} direct.
 */
public final class G5DumpUtils
{
	private G5DumpUtils()
	{
	}

	/**
	 * The parts that a stack hash is made of, in order.
	 */
	public static final class StackHashInfo
	{
		public final List<String> hashParts;

		StackHashInfo(List<String> hashParts)
		{
			this.hashParts = Collections.unmodifiableList(hashParts);
		}
	}

	/**
	 * Whether the frame belongs to the program's own code.
	 */
	public static boolean is1CStack(StackTraceElement frame)
	{
		String className = frame.getClassName();
		// Frames of libraries and the JDK fail this test and are left out of the hash.
		return className.startsWith("com._1c.") || className.startsWith("com.e1c."); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static String causeStackHash(Throwable exception, boolean withLine)
	{
		return causeStackHash(causeStackHashInfo(exception, withLine));
	}

	/**
	 * The hash of the parts: eight hexadecimal digits.
	 */
	public static String causeStackHash(StackHashInfo info)
	{
		CRC32 crc = new CRC32();
		crc.update(String.join("\n", info.hashParts).getBytes(StandardCharsets.UTF_8)); //$NON-NLS-1$
		// %08x pads with zeros, so a small value such as 0x1a2b prints as 00001a2b.
		return String.format("%08x", crc.getValue()); //$NON-NLS-1$
	}

	/**
	 * @param exception the cause, or null for a dump asked for by hand (no parts)
	 * @param withLine whether the line numbers of the frames are part of the hash
	 */
	public static StackHashInfo causeStackHashInfo(Throwable exception, boolean withLine)
	{
		List<String> parts = new ArrayList<>();
		// Gives no parts at all, not even a class name.
		if (exception == null)
		{
			return new StackHashInfo(parts);
		}
		parts.add(exception.getClass().getName());
		if (exception instanceof IExceptionWithDumpDetails)
		{
			parts.add(((IExceptionWithDumpDetails)exception).getDumpHashDetails());
		}
		// Only this throwable's own frames are read, from the throw site outward; its cause is not
		// followed.
		for (StackTraceElement frame : exception.getStackTrace())
		{
			if (!is1CStack(frame))
			{
				continue;
			}
			// When the class cannot be loaded, type and method are null, no annotation is found,
			// and the frame goes in plainly.
			Class<?> type = load(frame.getClassName());
			Method method = type == null ? null : findMethod(type, frame.getMethodName());
			if (isAnnotated(type, method, IgnoreInDumpHash.class))
			{
				continue;
			}
			// NameInDumpHash is read only from the method, not from its class; a named frame adds
			// its value without class, method or line.
			NameInDumpHash name = method == null ? null : method.getAnnotation(NameInDumpHash.class);
			if (name != null)
			{
				parts.add(name.value());
				if (name.full())
				{
					break;
				}
				continue;
			}
			// With withLine, the same method reached from two lines gives two hashes, such as
			// a.B.run:10 and a.B.run:12.
			parts.add(frame.getClassName() + '.' + frame.getMethodName() + (withLine ? ":" + frame.getLineNumber() : "")); //$NON-NLS-1$ //$NON-NLS-2$
			// Checked after the part is added, so the stopping frame itself is part of the hash.
			if (isAnnotated(type, method, StopInDumpHash.class))
			{
				break;
			}
		}
		return new StackHashInfo(parts);
	}

	private static Class<?> load(String className)
	{
		try
		{
			// Passing false loads the class without running its static initializers; catching
			// LinkageError covers classes that fail to link.
			return Class.forName(className, false, G5DumpUtils.class.getClassLoader());
		}
		catch (ClassNotFoundException | LinkageError e)
		{
			return null;
		}
	}

	private static Method findMethod(Class<?> type, String name)
	{
		// The first declared method with the name is taken; overloads are not told apart, because
		// a stack frame carries no signature.
		for (Method method : type.getDeclaredMethods())
		{
			if (method.getName().equals(name))
			{
				return method;
			}
		}
		return null;
	}

	/**
	 * Whether the method, its class or a class that encloses it has the annotation.
	 */
	private static boolean isAnnotated(Class<?> type, Method method, Class<? extends Annotation> annotation)
	{
		if (method != null && method.isAnnotationPresent(annotation))
		{
			return true;
		}
		// Walks outward through enclosing classes, so an annotation on an outer class covers its
		// nested and inner classes.
		for (Class<?> c = type; c != null; c = c.getEnclosingClass())
		{
			if (c.isAnnotationPresent(annotation))
			{
				return true;
			}
		}
		return false;
	}
}
