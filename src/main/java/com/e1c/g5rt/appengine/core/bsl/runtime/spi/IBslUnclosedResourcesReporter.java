/*
 * Request-scoped reporting of unclosed resources: newReport opens a session, report is called per
 * resource, and close, which throws no checked exception, ends it.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.spi;

import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.xbsl.engine.runtime.resmanager.IUnclosedResourceInfo;

@RequestScope
public interface IBslUnclosedResourcesReporter
{
	IReportSession newReport();

	interface IReportSession extends AutoCloseable
	{
		void report(IUnclosedResourceInfo info);

		@Override
		void close();
	}
}
