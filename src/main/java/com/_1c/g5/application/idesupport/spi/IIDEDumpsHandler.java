/*
 * Lets the IDE decide for each failure whether a dump is written and where dumps go. It also gets
 * a last call before the exception that reports a written dump is thrown. NO_DUMPS declines every
 * failure, gives a null dumps path and does nothing in the callback.
 */
package com._1c.g5.application.idesupport.spi;

import com._1c.g5.application.idesupport.IIDEProjectSupport.DumpedException;

import java.nio.file.Path;

/**
 * Decides whether a failure of the IDE support is dumped, and where the dumps go.
 */
public interface IIDEDumpsHandler
{
	/**
	 * Handler that dumps no failure.
	 */
	IIDEDumpsHandler NO_DUMPS = new IIDEDumpsHandler()
	{
		@Override
		public boolean needGenerateDump(Throwable e)
		{
			return false;
		}

		@Override
		public Path getDumpsPath()
		{
			// A null path pairs with needGenerateDump returning false for every failure in this
			// handler.
			return null;
		}

		@Override
		public void beforeThrowDumpedException(DumpedException e)
		{
		}
	};

	boolean needGenerateDump(Throwable e);

	Path getDumpsPath();

	/**
	 * Called with the exception that reports a written dump, before it is thrown.
	 */
	void beforeThrowDumpedException(DumpedException e);
}
