/*
 * Base Guice module that wires an Xtext-based language server to the LSP4J and Xtext interfaces it
 * needs. configure binds most services to fixed implementations from this library or Xtext. It
 * reads four overridable hook methods to pick the language-specific classes. A subclass must
 * supply the resource service provider registry, and may replace the defaults for the language
 * server, project manager and request manager. configure runs when Guice builds the injector, so
 * each hook is read once, at that point.
 */
package com.e1c.g5rt.lsp.commons.server;

import com.e1c.g5rt.lsp.commons.builder.BuildStatusPublisher;
import com.e1c.g5rt.lsp.commons.builder.ExtendableStatefulBuilder;
import com.e1c.g5rt.lsp.commons.builder.ExtendableStatefulBuilderProvider;
import com.e1c.g5rt.lsp.commons.builder.IBuildStatusPublisher;
import com.e1c.g5rt.lsp.commons.builder.SingleRootWorkspaceManager;
import com.e1c.g5rt.lsp.commons.resource.SynchronizedXtextResourceSetProvider;
import com.e1c.g5rt.lsp.commons.server.concurrent.ParallelRequestManager;
import com.e1c.g5rt.lsp.commons.server.error.ILspServerErrorController;
import com.e1c.g5rt.lsp.commons.server.error.LspServerErrorController;
import com.e1c.g5rt.lsp.commons.util.CommonUriExtension;
import com.google.inject.AbstractModule;
import com.google.inject.Provider;

import java.util.concurrent.ExecutorService;

import org.eclipse.lsp4j.services.LanguageServer;
import org.eclipse.xtext.build.IncrementalBuilder;
import org.eclipse.xtext.ide.ExecutorServiceProvider;
import org.eclipse.xtext.ide.server.DefaultProjectDescriptionFactory;
import org.eclipse.xtext.ide.server.IMultiRootWorkspaceConfigFactory;
import org.eclipse.xtext.ide.server.IProjectDescriptionFactory;
import org.eclipse.xtext.ide.server.MultiRootWorkspaceConfigFactory;
import org.eclipse.xtext.ide.server.ProjectManager;
import org.eclipse.xtext.ide.server.UriExtensions;
import org.eclipse.xtext.ide.server.WorkspaceManager;
import org.eclipse.xtext.ide.server.concurrent.RequestManager;
import org.eclipse.xtext.resource.IContainer;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.resource.XtextResourceSet;
import org.eclipse.xtext.resource.containers.ProjectDescriptionBasedContainerManager;

/**
 * Базовый класс для модулей, биндящих классы сервера.
 */
public abstract class AbstractServerModule extends AbstractModule {

    /**
     * Each interface is bound once here; binding the same type again in a subclass makes Guice
     * fail when it creates the injector.
     */
    @Override
    protected void configure() {
        // The executor comes from Xtext's own ExecutorServiceProvider rather than a pool created
        // here.
        bind(ExecutorService.class).toProvider(ExecutorServiceProvider.class);
        // The hook's result is read only while the module configures; later changes to what it
        // would return have no effect.
        bind(LanguageServer.class).to(getLanguageServerImpl());
        // Bound to a provider class, so the subclass controls how the registry is built; unless
        // that provider is scoped, Guice asks it again for each injection.
        bind(IResourceServiceProvider.Registry.class).toProvider(getResourceServiceProviderClass());
        bind(IMultiRootWorkspaceConfigFactory.class).to(MultiRootWorkspaceConfigFactory.class);
        bind(IProjectDescriptionFactory.class).to(DefaultProjectDescriptionFactory.class);
        // Container visibility follows the project description, which
        // ProjectManagerWithIndexBuilder attaches to every fresh resource set it creates.
        bind(IContainer.Manager.class).to(ProjectDescriptionBasedContainerManager.class);
        // Replaces Xtext's default workspace manager with SingleRootWorkspaceManager.
        bind(WorkspaceManager.class).to(SingleRootWorkspaceManager.class);
        bind(ProjectManager.class).to(getProjectManager());
        // Every injected XtextResourceSet becomes a new synchronized set, including the sets the
        // project manager creates through its resourceSetProvider.
        bind(XtextResourceSet.class).toProvider(SynchronizedXtextResourceSetProvider.class);
        bind(RequestManager.class).to(getRequestManager());
        // The internal stateful builder is produced by ExtendableStatefulBuilderProvider rather
        // than constructed directly by Guice.
        bind(IncrementalBuilder.InternalStatefulIncrementalBuilder.class).toProvider(ExtendableStatefulBuilderProvider.class);
        // An untargeted binding: Guice checks this class's constructor when the injector is
        // created instead of on first use.
        bind(ExtendableStatefulBuilder.class);
        bind(IBuildStatusPublisher.class).to(BuildStatusPublisher.class);
        bind(ILspServerErrorController.class).to(LspServerErrorController.class);
        // Wherever Xtext injects UriExtensions, CommonUriExtension is used instead.
        bind(UriExtensions.class).to(CommonUriExtension.class);
    }

    /**
     * Вернуть реализацию {@link org.eclipse.xtext.resource.IResourceServiceProvider.Registry}.
     *
     * @return реализация {@link org.eclipse.xtext.resource.IResourceServiceProvider.Registry}.
     */
    public abstract Class<? extends Provider<IResourceServiceProvider.Registry>> getResourceServiceProviderClass();

    /**
     * Вернуть реализацию {@link org.eclipse.lsp4j.services.LanguageServer}.
     * По умолчанию {@link SavableLanguageServerImpl}
     *
     * @return реализация {@link org.eclipse.lsp4j.services.LanguageServer}.
     */
    public Class<? extends LanguageServer> getLanguageServerImpl() {
        // Default used when a subclass does not override the hook.
        return SavableLanguageServerImpl.class;
    }

    /**
     * Вернуть реализацию {@link org.eclipse.xtext.ide.server.ProjectManager}.
     * По умолчанию {@link ProjectManagerWithIndexBuilder}.
     *
     * @return реализация {@link org.eclipse.xtext.ide.server.ProjectManager}.
     */
    public Class<? extends ProjectManager> getProjectManager() {
        return ProjectManagerWithIndexBuilder.class;
    }

    /**
     * Вернуть реализацию {@link org.eclipse.xtext.ide.server.concurrent.RequestManager}.
     * По умолчанию {@link ParallelRequestManager}.
     *
     * @return реализация {@link org.eclipse.xtext.ide.server.concurrent.RequestManager}.
     */
    public Class<? extends RequestManager> getRequestManager() {
        return ParallelRequestManager.class;
    }

}
