/*
 * Builds an Xtext resource service provider registry, keyed by file extension, once at
 * construction and returns that same instance from every get(). Building it creates the executor
 * BSL language injector through its setup, which also performs the EMF registration. Each of that
 * language's file extensions is then mapped to its resource service provider. Because the class is
 * a Guice singleton, this setup runs once per injector.
 */
package com.e1c.g5rt.lsp.application.executor;

import com.e1c.g5rt.lsp.commons.g5.SharedInstanceModule;
import com.e1c.g5rt.lsp.xbsl.executor.ExecutorBslIdeSetup;
import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Provider;
import com.google.inject.Singleton;

import org.eclipse.xtext.ISetup;
import org.eclipse.xtext.resource.FileExtensionProvider;
import org.eclipse.xtext.resource.IResourceServiceProvider;
import org.eclipse.xtext.resource.impl.ResourceServiceProviderRegistryImpl;

/**
 * Provides a {@link IResourceServiceProvider.Registry} containing
 * {@link IResourceServiceProvider}s for all supported languages.
 * An already registered file extension is replaced only by a provider
 * for which it is the primary file extension.
 */
@Singleton
public final class ExecutorResourceServiceProvider implements Provider<IResourceServiceProvider.Registry> {

	private final IResourceServiceProvider.Registry registry;
	private final SharedInstanceModule sharedInstanceModule;

	@Inject
	public ExecutorResourceServiceProvider(SharedInstanceModule sharedInstanceModule) {
		this.sharedInstanceModule = sharedInstanceModule;
		// The registry is built eagerly here, so sharedInstanceModule must already be assigned,
		// because loadRegistry passes it to the language setup.
		this.registry = loadRegistry();
	}

	@Override
	public IResourceServiceProvider.Registry get() {
		return this.registry;
	}

	private IResourceServiceProvider.Registry loadRegistry() {
		ResourceServiceProviderRegistryImpl resourceServiceProviderRegistry = new ResourceServiceProviderRegistryImpl();
		registerLanguage(new ExecutorBslIdeSetup(sharedInstanceModule), resourceServiceProviderRegistry);
		return resourceServiceProviderRegistry;
	}

	private void registerLanguage(ISetup setup, IResourceServiceProvider.Registry resourceServiceProviderRegistry) {
		Injector injector = setup.createInjectorAndDoEMFRegistration();
		IResourceServiceProvider resourceServiceProvider = injector.getInstance(IResourceServiceProvider.class);
		FileExtensionProvider extensionProvider = injector.getInstance(FileExtensionProvider.class);
		for (String ext : extensionProvider.getFileExtensions()) {
			// An extension that is already mapped keeps its earlier provider, unless it is this
			// language's primary extension, in which case this provider replaces it.
			if (resourceServiceProviderRegistry.getExtensionToFactoryMap().containsKey(ext)) {
				if (extensionProvider.getPrimaryFileExtension().equals(ext)) {
					resourceServiceProviderRegistry.getExtensionToFactoryMap().put(ext, resourceServiceProvider);
				}
			} else {
				resourceServiceProviderRegistry.getExtensionToFactoryMap().put(ext, resourceServiceProvider);
			}
		}
	}

}
