/*
 * Guice module for the executor language server that extends the shared executor module with a
 * registry provider, a configuration manager and a named language constant.
 */
package com.e1c.g5rt.lsp.application.executor;

import com.e1c.g5rt.lsp.application.executor.configuration.ExecutorConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.config.IConfigurationManager;
import com.e1c.g5rt.lsp.commons.g5.executor.AbstractExecutorServerModule;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.inject.Provider;
import com.google.inject.name.Names;

import org.eclipse.xtext.resource.IResourceServiceProvider;

/**
 * Bind all specific components for the runtime environment.
 */
public final class ExecutorServerModule extends AbstractExecutorServerModule {

	private final LangAlias initialAlias;

	/**
	 * @param initialAlias Language to use.
	 */
	public ExecutorServerModule(LangAlias initialAlias) {
		super(initialAlias);
		this.initialAlias = initialAlias;
	}

	@Override
	public Class<? extends Provider<IResourceServiceProvider.Registry>> getResourceServiceProviderClass() {
		// ExecutorResourceServiceProvider builds one registry that holds only the executor BSL
		// language.
		return ExecutorResourceServiceProvider.class;
	}

	@Override
	protected void configure() {
		super.configure();

		// Any request for IConfigurationManager gets the executor-specific implementation.
		bind(IConfigurationManager.class).to(ExecutorConfigurationManager.class);

		// The same alias given to the superclass can also be injected as @Named("initialAlias").
		bindConstant().annotatedWith(Names.named("initialAlias")).to(initialAlias);
	}
}
