/*
 * Collects the arguments for a ProcessRuntimeServices module and fills in defaults for the
 * optional ones. createDefault stores the three required collaborators and an initial time
 * service, and the with methods may then replace the time service or set an exception info
 * factory. build() picks a DefaultTimeService or ExceptionInfoFactory for whichever is still null
 * and then calls the module constructor, which checks all five arguments for null.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.commons.DefaultTimeService;
import com.e1c.g5rt.appengine.core.debug.espi.IDebuggerClient;
import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;
import com.e1c.g5rt.appengine.core.runtime.espi.IAppliedFunctionalityAsyncExecutorsProvider;
import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;
import com.e1c.g5rt.appengine.core.runtime.internal.ExceptionInfoFactory;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.time.ITimeService;

/**
 * Builder of {@link ProcessRuntimeServices} that allows a specific {@link ITimeService} implementation to be used.
 */
public final class ProcessRuntimeServicesBuilder
{
    private final IContainerInfoProvider containerInfoProvider;
    private final IDebuggerClient debuggerClient;
    private final IAppliedFunctionalityAsyncExecutorsProvider appliedExecutorsProvider;

    /**
     * Not final because withTimeService replaces it; it may start as null from createDefault, and
     * build() treats null as a request for a DefaultTimeService.
     */
    private ITimeService timeService;

    /**
     * Stays null unless withExceptionInfoFactory is called, in which case build() substitutes a
     * new ExceptionInfoFactory.
     */
    private IUnhandledExceptionHandler.IExceptionInfoFactory exceptionInfoFactory;

    private ProcessRuntimeServicesBuilder(
            IContainerInfoProvider containerInfoProvider,
            IDebuggerClient debuggerClient,
            IAppliedFunctionalityAsyncExecutorsProvider appliedExecutorsProvider,
            ITimeService timeService)
    {
        // No null checks here; a null required collaborator only surfaces when build() reaches the
        // ProcessRuntimeServices constructor.
        this.containerInfoProvider = containerInfoProvider;
        this.debuggerClient = debuggerClient;
        this.appliedExecutorsProvider = appliedExecutorsProvider;
        this.timeService = timeService;
    }

    public static ProcessRuntimeServicesBuilder createDefault(
            IContainerInfoProvider containerInfoProvider,
            IDebuggerClient debuggerClient,
            IAppliedFunctionalityAsyncExecutorsProvider appliedExecutorsProvider,
            ITimeService timeService)
    {
        return new ProcessRuntimeServicesBuilder(
            containerInfoProvider,
            debuggerClient,
            appliedExecutorsProvider,
            timeService);
    }

    public ProcessRuntimeServicesBuilder withTimeService(ITimeService timeService)
    {
        // Null is checked here, so once a time service has been set, the builder cannot be
        // returned to the default.
        G5Preconditions.checkArgumentNotNull(timeService);
        this.timeService = timeService;
        return this;
    }

    public ProcessRuntimeServicesBuilder withExceptionInfoFactory(
            IUnhandledExceptionHandler.IExceptionInfoFactory exceptionInfoFactory)
    {
        G5Preconditions.checkArgumentNotNull(exceptionInfoFactory);
        this.exceptionInfoFactory = exceptionInfoFactory;
        return this;
    }

    public ProcessRuntimeServices build()
    {
        // Defaults are resolved into locals and the builder fields stay unchanged. Each build()
        // without an explicit time service therefore creates its own DefaultTimeService, so two
        // modules built from one builder get separate instances.
        var timeService = this.timeService != null ? this.timeService : new DefaultTimeService();

        var exceptionInfoFactory = this.exceptionInfoFactory != null
            ? this.exceptionInfoFactory
            : new ExceptionInfoFactory();

        return new ProcessRuntimeServices(
            timeService,
            containerInfoProvider,
            debuggerClient,
            exceptionInfoFactory,
            appliedExecutorsProvider);
    }
}
