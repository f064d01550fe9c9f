/*
 * Request-scoped reporter for script resources that were left unclosed. Each session turns an
 * unclosed-resource record into an event-log entry and also writes a warning line to the
 * application log. Sessions hold no state of their own, so close() releases nothing.
 */
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.eventlog.UnclosedResourceInformationBuilder;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslUnclosedResourcesReporter;
import com.e1c.g5rt.appengine.core.runtime.api.IRequestEventLog;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.xbsl.engine.runtime.resmanager.IUnclosedResourceInfo;

import dagger.Lazy;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RequestScope
public final class BslUnclosedResourcesReporter implements IBslUnclosedResourcesReporter
{

    private static final Logger LOGGER = LoggerFactory.getLogger("UnclosedResourcesReporter");

    /**
     * Lazy, so the request event log is resolved only when the first unclosed resource is actually
     * reported.
     */
    private final Lazy<IRequestEventLog> eventLog;

    @Inject
    BslUnclosedResourcesReporter(Lazy<IRequestEventLog> eventLog)
    {
        this.eventLog = eventLog;
    }

    @Override
    public IReportSession newReport()
    {
        return new ReportSession();
    }

    /**
     * Inner (non-static) class, so every session writes to the event log of the reporter that
     * created it.
     */
    final class ReportSession implements IReportSession
    {
        @Override
        public void report(IUnclosedResourceInfo unclosedResourceInfo)
        {
            String typeName = unclosedResourceInfo.getTypeName();
            String moduleName = unclosedResourceInfo.getModuleName();
            String methodName = unclosedResourceInfo.getMethodName();
            int lineNumber = unclosedResourceInfo.getLineNumber();
            EventInfo event = UnclosedResourceInformationBuilder.create()
                    .setTypeName(typeName)
                    .setModuleName(moduleName)
                    .setMethodName(methodName)
                    .setLineNumber(lineNumber)
                    .build();
            // The event log is resolved on the first call and the same instance is reused
            // afterwards.
            BslUnclosedResourcesReporter.this.eventLog.get().register(event, null);
            LOGGER.warn("{} [{}.{}:{}]", typeName, moduleName, methodName, lineNumber);
        }

        @Override
        public void close()
        {
            // nothing to do
        }
    }
}
