/*
 * Builds the process-scoped data layer. The module is created with a connections manager, and
 * dataLayer hands that manager, the converter storage and a structural value factory provider to
 * G5DataLayerFactory.INSTANCE. The blueprint provider factory is built statically from the builtin
 * types blueprint provider and needs no module state. Bindings declares six converter sets that
 * may be empty, so anything injecting them resolves even when no converter is contributed.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.component;

import com.e1c.g5.datalayer.G5DataLayerFactory;
import com.e1c.g5.datalayer.IG5DataLayer;
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.BuiltinTypesBlueprintProvider;
import com.e1c.g5rt.appengine.core.datalayer.runtime.RuntimeBlueprintProviderFactory;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.migration.G5ConverterStorage;
import com.e1c.g5rt.datalayer.database.IDatabaseConnectionsManager;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IControlOnFieldG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterOnFieldG5Converter;
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter;
import com.e1c.g5rt.types.IG5Type;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.Multibinds;

import java.util.Set;

@Module(includes = ProcessDataLayerServices.Bindings.class)
public final class ProcessDataLayerServices {
	/**
	 * Used only by dataLayer and never exposed to the graph by itself.
	 */
	private final IDatabaseConnectionsManager connectionsManager;
	
	public ProcessDataLayerServices(IDatabaseConnectionsManager connectionsManager) {
		this.connectionsManager = connectionsManager;
	}
	
	/**
	 * Process scope lets the component keep one data layer per process component.
	 */
	@ProcessScope
	@Provides
	IG5DataLayer dataLayer(G5ConverterStorage converterStorage,
		IStructuralValueFactoryProvider<IG5Type> additionalStructuralValueFactoryProvider) {
		
		return G5DataLayerFactory.INSTANCE.create(connectionsManager,
			converterStorage, additionalStructuralValueFactoryProvider);
	}
	
	/**
	 * Being static, this method lets its factory call it without holding a module instance.
	 */
	@ProcessScope
	@Provides
	static RuntimeBlueprintProviderFactory runtimeBlueprintProviderFactory(BuiltinTypesBlueprintProvider builtinProvider) {
		return new RuntimeBlueprintProviderFactory(builtinProvider);
	}
	
	/**
	 * The abstract methods are never called from code; Dagger reads only their declarations, hence
	 * the unused suppression.
	 */
	@Module
	@SuppressWarnings("unused")
	static abstract class Bindings {
		@Multibinds
		abstract Set<IViewConverter> viewConverters();
		
		@Multibinds
		abstract Set<IFieldConverter> fieldConverters();
		
		@Multibinds
		abstract Set<IFilterOnFieldG5Converter> filterOnFieldConverters();
		
		@Multibinds
		abstract Set<IFilterG5Converter> filterConverters();
		
		@Multibinds
		abstract Set<IControlG5Converter> controlConverters();
		
		@Multibinds
		abstract Set<IControlOnFieldG5Converter> controlOnFieldConverters();
	}
}
