/*
 * Guice module for the executor language server, parameterised by the language alias it starts
 * with. configure runs the parent bindings first. It then builds one BSL support object from a
 * settings provider seeded with that alias, a source provider and an open-modules provider.
 * Finally it binds the executor's extension filter, builder, issue factory and server classes.
 * getLanguageServerImpl names the same server class that SavableLanguageServerImpl is bound to.
 */
package com.e1c.g5rt.lsp.commons.g5.executor;

import com.e1c.g5.lsp.commons.g5.internal.validation.ElementIssueFactory;
import com.e1c.g5.lsp.commons.g5.validation.IElementIssueFactory;
import com.e1c.g5rt.executor.ide.ExecutorIDEBslSupport;
import com.e1c.g5rt.lsp.commons.builder.IBuilderExtension;
import com.e1c.g5rt.lsp.commons.g5.executor.builder.ExecutorBuilder;
import com.e1c.g5rt.lsp.commons.g5.executor.builder.ExecutorBuilderExtension;
import com.e1c.g5rt.lsp.commons.g5.executor.idesupport.ExecutorIdeSettingsProvider;
import com.e1c.g5rt.lsp.commons.g5.executor.idesupport.ExecutorIdeSupportManager;
import com.e1c.g5rt.lsp.commons.g5.executor.server.ExecutorLanguageServer;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.lsp.commons.server.AbstractServerModule;
import com.e1c.g5rt.lsp.commons.server.SavableLanguageServerImpl;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.idesupport.IIDEBslSupport;

import org.eclipse.lsp4j.services.LanguageServer;

public abstract class AbstractExecutorServerModule extends AbstractServerModule
{
    private final LangAlias initialAlias;

    public AbstractExecutorServerModule(LangAlias initialAlias)
    {
        this.initialAlias = initialAlias;
    }

    @Override
    protected void configure()
    {
        super.configure();
        // One instance is shared: the BSL support queries it, and binding it with toInstance makes
        // Guice inject its ideSupportManager field, which moduleIsOpen needs.
        var openModulesProvider = new ExecutorOpenModulesProvider();
        var bslSupport = new ExecutorIDEBslSupport(new ExecutorIdeSettingsProvider(initialAlias),
            new ExecutorIdeSourceProvider(), openModulesProvider);
        bind(IFileExtensionFilter.class).to(ExecutorFileExtensionFiler.class);
        bind(IIDEBslSupport.class).toInstance(bslSupport);
        // asEagerSingleton creates the manager when the injector is built rather than on first
        // use.
        bind(IIdeSupportManager.class).to(ExecutorIdeSupportManager.class).asEagerSingleton();
        bind(IBuilderExtension.class).to(ExecutorBuilderExtension.class);
        bind(ExecutorOpenModulesProvider.class).toInstance(openModulesProvider);
        bind(IElementIssueFactory.class).to(ElementIssueFactory.class);
        bind(SavableLanguageServerImpl.class).to(ExecutorLanguageServer.class);
        bind(ExecutorBuilder.class);
    }

    @Override
    public Class<? extends LanguageServer> getLanguageServerImpl()
    {
        return ExecutorLanguageServer.class;
    }
}
