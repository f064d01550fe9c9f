/*
 * Builds its message on demand from a group name, the subclass's main context and the added
 * contexts. addContext appends a mark and a supplier at the same index, and getMessage walks both
 * lists together, calling every supplier each time the message is read.
 */
package com.e1c.g5rt.utils.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * An exception whose message is its main context followed by the contexts added to it on its way
 * up, each under its mark.
 */
public abstract class G5ExceptionWithContext
	extends RuntimeException
{
	private static final long serialVersionUID = 1L;

	private final ExceptionContextGroup group;
	private final List<ExceptionContextMark> marks = new ArrayList<>();
	/**
	 * Runs parallel to marks: entry i of both lists comes from one addContext call.
	 */
	private final transient List<Supplier<String>> contexts = new ArrayList<>();

	protected G5ExceptionWithContext(ExceptionContextGroup group)
	{
		this.group = group;
	}

	protected G5ExceptionWithContext(ExceptionContextGroup group, Throwable cause)
	{
		super(cause);
		this.group = group;
	}

	/**
	 * The text that tells what went wrong.
	 */
	protected abstract String getMainContext();

	public ExceptionContextGroup getGroup()
	{
		return group;
	}

	/**
	 * Adds a context; its text is made only when the message is read.
	 */
	public void addContext(ExceptionContextMark mark, Supplier<String> context)
	{
		// Contexts keep the order in which they were added, and the message lists them in that
		// order after the main context.
		marks.add(mark);
		contexts.add(context);
	}

	@Override
	public String getMessage()
	{
		StringBuilder result = new StringBuilder();
		// With group "Context", main context "boom" and one context "loading" under mark "Info",
		// the message is "[Context] boom", then a line break, then "Info: loading".
		result.append('[').append(group.name).append("] ").append(getMainContext()); //$NON-NLS-1$
		for (int i = 0; i < marks.size(); i++)
		{
			result.append('\n').append(marks.get(i).name).append(": ").append(contexts.get(i).get()); //$NON-NLS-1$
		}
		return result.toString();
	}

	/**
	 * The family that an exception with context belongs to.
	 */
	public static final class ExceptionContextGroup
	{
		private final String name;

		public ExceptionContextGroup(String name)
		{
			this.name = name;
		}

		@Override
		public String toString()
		{
			return name;
		}
	}

	/**
	 * The kind of one context of an exception.
	 */
	public static final class ExceptionContextMark
	{
		private final String name;

		public ExceptionContextMark(String name)
		{
			this.name = name;
		}

		@Override
		public String toString()
		{
			return name;
		}
	}
}
