package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.debug.espi.IDebuggerClient;
import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;
import com.e1c.g5rt.appengine.core.runtime.espi.IAppliedFunctionalityAsyncExecutorsProvider;
import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.time.ITimeService;

import dagger.Provides;
import dagger.multibindings.Multibinds;

import java.util.Set;

@dagger.Module(includes = ProcessRuntimeServices.Bindings.class)
public class ProcessRuntimeServices
{
    private final ITimeService timeService;
    private final IContainerInfoProvider containerInfoProvider;
    private final IDebuggerClient debuggerClient;
    private final IUnhandledExceptionHandler.IExceptionInfoFactory exceptionInfoFactory;

    private final IAppliedFunctionalityAsyncExecutorsProvider appliedExecutorsProvider;

    @dagger.Module
    public interface Bindings
    {
        /**
         * Declares the set so it can be injected even when nothing contributes an element. In that
         * case it is empty rather than a missing binding.
         */
        @Multibinds
        Set<IProcessClientServerSupportPart> clientIClientServerSerializationSingletonSupportParts();
    }

    /**
     * Create an instance of the {@link ProcessRuntimeServices} container.
     *
     * @param timeService the time service (not {@code null})
     * @param containerInfoProvider the application container information provider (not {@code null})
     * @param debuggerClient debug client (not {@code null})
     * @param exceptionInfoFactory the factory of the information about exceptions raised during application
     *     execution (not {@code null})
     * @param appliedExecutorsProvider the provider of the asynchronous executors of the applied functional software
     *     parts of the application implementing the applied functionality specific asynchronous semantics (not
     *     {@code null})
     */
    ProcessRuntimeServices(
            ITimeService timeService,
            IContainerInfoProvider containerInfoProvider,
            IDebuggerClient debuggerClient,
            IUnhandledExceptionHandler.IExceptionInfoFactory exceptionInfoFactory,
            IAppliedFunctionalityAsyncExecutorsProvider appliedExecutorsProvider)
    {
        // All five are checked before any field is set. A null therefore fails construction, and
        // no provider method below returns a null held here.
        G5Preconditions.checkArgumentNotNull(timeService);
        G5Preconditions.checkArgumentNotNull(containerInfoProvider);
        G5Preconditions.checkArgumentNotNull(debuggerClient);
        G5Preconditions.checkArgumentNotNull(exceptionInfoFactory);
        G5Preconditions.checkArgumentNotNull(appliedExecutorsProvider);
        this.timeService = timeService;
        this.containerInfoProvider = containerInfoProvider;
        this.debuggerClient = debuggerClient;
        this.exceptionInfoFactory = exceptionInfoFactory;
        this.appliedExecutorsProvider = appliedExecutorsProvider;
    }

    /**
     * The argument order differs from the constructor's, with timeService last. A null timeService
     * is accepted here and replaced with a default in build().
     */
    public static ProcessRuntimeServicesBuilder builder(
            IContainerInfoProvider containerInfoProvider,
            IDebuggerClient debuggerClient,
            IAppliedFunctionalityAsyncExecutorsProvider appliedExecutorsProvider,
            ITimeService timeService)
    {
        return ProcessRuntimeServicesBuilder.createDefault(
            containerInfoProvider,
            debuggerClient,
            appliedExecutorsProvider,
            timeService);
    }

    /**
     * The field never changes, so the scope only saves repeated calls. The same object is returned
     * either way.
     */
    @ProcessScope
    @Provides
    public ITimeService timeService()
    {
        return timeService;
    }

    @ProcessScope
    @Provides
    IContainerInfoProvider containerInfoProvider()
    {
        return containerInfoProvider;
    }

    @ProcessScope
    @Provides
    IDebuggerClient debuggerClient()
    {
        return debuggerClient;
    }

    @ProcessScope
    @Provides
    IUnhandledExceptionHandler.IExceptionInfoFactory exceptionInfoFactory()
    {
        return exceptionInfoFactory;
    }

    @ProcessScope
    @Provides
    IAppliedFunctionalityAsyncExecutorsProvider appliedExecutorsProvider()
    {
        return appliedExecutorsProvider;
    }
}
