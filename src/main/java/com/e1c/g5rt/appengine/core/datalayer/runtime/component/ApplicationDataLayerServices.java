/*
 * Supplies application-scoped data layer services to a Dagger graph. The module instance is built
 * by hand from a connection info and a mapping metadata services object, and its provider methods
 * either hand these out directly or wrap them. The connection info reaches the graph only inside
 * the internal dependencies provider, which also feeds the USE_NUMBER_TYPE_ID flag, so resolving
 * that flag first builds the provider. The nested Bindings interface maps interfaces to
 * implementations without provider code.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.datalayer.runtime.IG5AppengineMigrationService;
import com.e1c.g5rt.appengine.core.datalayer.runtime.IMappingMetadataServices;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.AppengineMigrationService;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.DatalayerInternalDependenciesProvider;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.DefaultTreeSqlAstCacheProvider;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.PlainAliasViewProcessingResolver;
import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IVirtualViewProcessingResolver;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationInfoRepository;
import com.e1c.g5rt.datalayer.database.IDatabaseConnectionInfo;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Named;

/**
 * Including Bindings adds its abstract bindings to every component that installs this module.
 */
@Module(includes = ApplicationDataLayerServices.Bindings.class)
public final class ApplicationDataLayerServices {
	/**
	 * Not exposed on its own; it is only passed into the internal dependencies provider.
	 */
	private final IDatabaseConnectionInfo connectionInfo;
	
	private final IMappingMetadataServices mappingMetadataServices;
	
	/**
	 * Both arguments are stored as given, with no check here. A null mapping metadata services
	 * fails only when the graph first asks for it, through the non-null check in its factory.
	 */
	public ApplicationDataLayerServices(IDatabaseConnectionInfo connectionInfo,
		IMappingMetadataServices mappingMetadataServices) {
		
		this.connectionInfo = connectionInfo;
		this.mappingMetadataServices = mappingMetadataServices;
	}
	
	/**
	 * Application scope lets the component keep one cache provider per application component
	 * rather than one per injection.
	 */
	@ApplicationScope
	@Provides
	DefaultTreeSqlAstCacheProvider defaultTreeSqlOverallAstCacheProvider() {
		return new DefaultTreeSqlAstCacheProvider();
	}
	
	@ApplicationScope
	@Provides
	DatalayerInternalDependenciesProvider connectionInfoProvider(
		IApplicationInfoRepository applicationInfoRepository) {
		
		return new DatalayerInternalDependenciesProvider(connectionInfo,
			applicationInfoRepository);
	}
	
	@ApplicationScope
	@Provides
	IMappingMetadataServices mappingMetadataServices() {
		return mappingMetadataServices;
	}
	
	@ApplicationScope
	@Provides
	@Named("USE_NUMBER_TYPE_ID")
	boolean useNumberTypeId(
		DatalayerInternalDependenciesProvider internalDependenciesProvider) {
		
		return internalDependenciesProvider.isUseNumberDbTypeId();
	}
	
	@Module
	interface Bindings {
		@Binds
		IG5AppengineMigrationService appengineMigrationService(
			AppengineMigrationService migrationService);
		
		@Binds
		@IntoSet
		@ApplicationScope
		IVirtualViewProcessingResolver pureAbstractContractViewProcessingResolver(
			PlainAliasViewProcessingResolver resolver);
	}
}
