/*
 * Dagger Factory for CommandInterfaceTypeModelFactoryPart. It keeps one Provider for each
 * constructor dependency. On every get it asks each provider for a value and passes the four
 * values to newInstance, which calls the part's package-private injected constructor.
 */
package com.e1c.g5rt.appengine.ui.commandinterface.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommandInterfaceTypeModelFactoryPart_Factory implements Factory<CommandInterfaceTypeModelFactoryPart> {
	/**
	 * The providers are kept in the same order as the part's constructor parameters, and get
	 * relies on that order.
	 */
	private final Provider<IRtMetadataResolver> mdResolverProvider;
	private final Provider<IValueModelFactory> valueModelFactoryProvider;
	private final Provider<IModuleInfoProvider> moduleInfoProvider;
	private final Provider<IProjectInfoResolver> projectInfoResolverProvider;

  public CommandInterfaceTypeModelFactoryPart_Factory(Provider<IRtMetadataResolver> mdResolverProvider, 
			Provider<IValueModelFactory> valueModelFactoryProvider,
			Provider<IModuleInfoProvider> moduleInfoProvider, 
			Provider<IProjectInfoResolver> projectInfoResolverProvider) {
	this.mdResolverProvider = mdResolverProvider;
	this.valueModelFactoryProvider = valueModelFactoryProvider;
	this.moduleInfoProvider = moduleInfoProvider;
	this.projectInfoResolverProvider = projectInfoResolverProvider;
  }

  @Override 
  public CommandInterfaceTypeModelFactoryPart get() {
    // Nothing is cached here, so each call builds a new part from whatever the providers return at
    // that moment.
    return newInstance(mdResolverProvider.get(), valueModelFactoryProvider.get(), moduleInfoProvider.get(), projectInfoResolverProvider.get());
  }

  /**
   * Static way to build the factory from the four providers; it does the same as calling the
   * constructor.
   */
  public static CommandInterfaceTypeModelFactoryPart_Factory create(Provider<IRtMetadataResolver> mdResolverProvider, 
			Provider<IValueModelFactory> valueModelFactoryProvider,
			Provider<IModuleInfoProvider> moduleInfoProvider, 
			Provider<IProjectInfoResolver> projectInfoResolverProvider) {
    return new CommandInterfaceTypeModelFactoryPart_Factory(mdResolverProvider, valueModelFactoryProvider, moduleInfoProvider, projectInfoResolverProvider);
  }

  /**
   * Builds a part directly from already-resolved dependencies, bypassing the providers; because it
   * lives in the same package, it can reach the package-private constructor.
   */
  public static CommandInterfaceTypeModelFactoryPart newInstance(IRtMetadataResolver mdResolver, IValueModelFactory valueModelFactory, IModuleInfoProvider moduleInfoProvider, IProjectInfoResolver projectInfoResolver) {
    return new CommandInterfaceTypeModelFactoryPart(mdResolver, valueModelFactory, moduleInfoProvider, projectInfoResolver);
  }
}
