/*
 * Dagger module for the application scope. It holds services created outside the graph, passed to
 * its constructor, and exposes each one through an @ApplicationScope @Provides method. The nested
 * Bindings module maps runtime interfaces to their implementations and collects value facet
 * factory parts and value factory parts into sets with @IntoSet. Bindings is pulled in through
 * includes, so installing this one module supplies both the external services and the internal
 * bindings. Its @Provides methods are instance methods, so a component has to be handed an
 * instance of this module.
 */
package com.e1c.g5rt.appengine.core.runtime.component;

import com.e1c.g5rt.appengine.ans.espi.IAnalyticsStorage;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.permissions.espi.IPermissionsProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataExporter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.ITypesStorage;
import com.e1c.g5rt.appengine.core.runtime.IRuntimeRequestsManager;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationManager;
import com.e1c.g5rt.appengine.core.runtime.api.IApplicationStatusService;
import com.e1c.g5rt.appengine.core.runtime.api.IStructuralTypesRuntimeSupport;
import com.e1c.g5rt.appengine.core.runtime.api.IStructureLayoutExResolver;
import com.e1c.g5rt.appengine.core.runtime.api.IValueFacetFactory;
import com.e1c.g5rt.appengine.core.runtime.api.IValueFactory;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IValueFacetFactoryPart;
import com.e1c.g5rt.appengine.core.runtime.api.spi.IValueFactoryPart;
import com.e1c.g5rt.appengine.core.runtime.internal.ApplicationManager;
import com.e1c.g5rt.appengine.core.runtime.internal.ApplicationStatusService;
import com.e1c.g5rt.appengine.core.runtime.internal.StructuralTypesRuntimeSupport;
import com.e1c.g5rt.appengine.core.runtime.internal.application.RuntimeRequestsManager;
import com.e1c.g5rt.appengine.core.runtime.internal.facets.ValueFacetFactory;
import com.e1c.g5rt.appengine.core.runtime.internal.facets.parts.DateTimeValueFacetFactory;
import com.e1c.g5rt.appengine.core.runtime.internal.facets.parts.DateValueFacetFactory;
import com.e1c.g5rt.appengine.core.runtime.internal.facets.parts.NumberValueFacetFactory;
import com.e1c.g5rt.appengine.core.runtime.internal.facets.parts.RestrictDefaultValueFacetFactory;
import com.e1c.g5rt.appengine.core.runtime.internal.facets.parts.RestrictValueFacetFactory;
import com.e1c.g5rt.appengine.core.runtime.internal.facets.parts.StringValueFacetFactory;
import com.e1c.g5rt.appengine.core.runtime.internal.struct.StructureLayoutExResolver;
import com.e1c.g5rt.appengine.core.runtime.internal.value.ValueFactory;
import com.e1c.g5rt.appengine.core.runtime.internal.value.parts.ScalarValueFactoryPart;
import com.e1c.g5rt.appengine.core.runtime.internal.value.parts.StdArrayValueFactoryPart;
import com.e1c.g5rt.appengine.core.runtime.internal.value.parts.StdMapValueFactoryPart;
import com.e1c.g5rt.appengine.core.runtime.internal.value.parts.StdRangeValueFactoryPart;
import com.e1c.g5rt.appengine.core.runtime.internal.value.parts.StdSetValueFactoryPart;
import com.e1c.g5rt.appengine.core.runtime.internal.value.parts.StructuralValueFactoryPart;
import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;
import com.e1c.g5rt.eventlog.clientapi.IEventLog;
import com.e1c.g5rt.utils.common.G5Preconditions;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

import java.util.Set;

import java8.util.function.Supplier;

@dagger.Module(includes = ApplicationRuntimeServices.Bindings.class)
public final class ApplicationRuntimeServices
{
	private final G5ApplicationId applicationId;
	/**
	 * Kept as a Supplier, so the graph hands out the supplier itself and each consumer decides
	 * when to obtain the event log.
	 */
	private final Supplier<IEventLog> eventLog;
	private final IAnalyticsStorage analyticsStorage;
	private final IRtMetadataResolver rtMetadataResolver;
	private final IRtMetadataExporter rtMetadataExporter;
	private final ITypesStorage typesStorage;
	private final IPermissionsProvider permissionsProvider;

	/**
	 * Parameter order differs from field order: typesStorage comes before analyticsStorage, so
	 * positional callers must follow this signature.
	 */
	public ApplicationRuntimeServices(
			G5ApplicationId applicationId,
			Supplier<IEventLog> eventLog,
			IRtMetadataResolver rtMetadataResolver,
			IRtMetadataExporter rtMetadataExporter,
			ITypesStorage typesStorage,
			IAnalyticsStorage analyticsStorage,
			IPermissionsProvider permissionsProvider)
	{
		// A null argument fails here, when the module is built, rather than later when Dagger
		// first requests the value.
		G5Preconditions.checkArgumentNotNull(applicationId);
		G5Preconditions.checkArgumentNotNull(eventLog);
		G5Preconditions.checkArgumentNotNull(rtMetadataResolver);
		G5Preconditions.checkArgumentNotNull(typesStorage);
		G5Preconditions.checkArgumentNotNull(analyticsStorage);
		G5Preconditions.checkArgumentNotNull(permissionsProvider);
		this.applicationId = applicationId;
		this.eventLog = eventLog;
		this.rtMetadataResolver = rtMetadataResolver;
		this.rtMetadataExporter = rtMetadataExporter;
		this.typesStorage = typesStorage;
		this.analyticsStorage = analyticsStorage;
		this.permissionsProvider = permissionsProvider;
	}

	/**
	 * Scoping a method that returns a stored field caches the same instance the field already
	 * holds, so each call yields that single object.
	 */
	@ApplicationScope
	@Provides
	G5ApplicationId applicationId()
	{
		return applicationId;
	}

	/**
	 * The binding key is Supplier<IEventLog>, not IEventLog, so injection sites must request the
	 * supplier type.
	 */
	@ApplicationScope
	@Provides
	Supplier<IEventLog> eventLog()
	{
		return eventLog;
	}

	@Provides
	@ApplicationScope
	IAnalyticsStorage analyticsStorage()
	{
		return analyticsStorage;
	}

	@Provides
	@ApplicationScope
	IPermissionsProvider permissionsProvider()
	{
		return permissionsProvider;
	}

	@ApplicationScope
	@Provides
	ITypesStorage typesStorage()
	{
		return typesStorage;
	}

	@ApplicationScope
	@Provides
	IRtMetadataResolver rtMetadataResolver()
	{
		return rtMetadataResolver;
	}

	@ApplicationScope
	@Provides
	IRtMetadataExporter rtMetadataExporter()
	{
		return rtMetadataExporter;
	}

	@dagger.Module
	interface Bindings
	{
		@ApplicationScope
		@Binds
		IApplicationManager applicationManager(ApplicationManager impl);

		@ApplicationScope
		@Binds
		IRuntimeRequestsManager applicationRequestsManager(RuntimeRequestsManager impl);

		@ApplicationScope
		@Binds
		IStructureLayoutExResolver structureLayoutExResolver(StructureLayoutExResolver impl);

		@Multibinds
		Set<IStructuralTypesRuntimeSupport.Part> structuralTypesRuntimeSupportParts();

		@ApplicationScope
		@Binds
		IStructuralTypesRuntimeSupport structuralTypesRuntimeSupport(StructuralTypesRuntimeSupport impl);

		@Multibinds
		Set<IValueFacetFactoryPart<?, ?>> valueFacetFactoryParts();

		@ApplicationScope
		@Binds
		@IntoSet
		IValueFacetFactoryPart<?, ?> stringValueFacetFactory(StringValueFacetFactory impl);

		@ApplicationScope
		@Binds
		@IntoSet
		IValueFacetFactoryPart<?, ?> numberValueFacetFactory(NumberValueFacetFactory impl);

		@ApplicationScope
		@Binds
		@IntoSet
		IValueFacetFactoryPart<?, ?> dateValueFacetFactory(DateValueFacetFactory impl);

		@ApplicationScope
		@Binds
		@IntoSet
		IValueFacetFactoryPart<?, ?> dateTimeValueFacetFactory(DateTimeValueFacetFactory impl);

		@ApplicationScope
		@Binds
		@IntoSet
		IValueFacetFactoryPart<?, ?> restrictValueFacetFactory(RestrictValueFacetFactory impl);

		@ApplicationScope
		@Binds
		@IntoSet
		IValueFacetFactoryPart<?, ?> restrictDefaultValueFacetFactory(RestrictDefaultValueFacetFactory impl);

		@ApplicationScope
		@Binds
		IValueFacetFactory valueFacetFactory(ValueFacetFactory impl);

		/**
		 * Declares the value factory part set; each part's supports decides which metadata it
		 * accepts.
		 */
		@Multibinds
		Set<IValueFactoryPart<?, ?>> valueFactoryParts();

		@Binds
		@ApplicationScope
		@IntoSet
		IValueFactoryPart<?, ?> scalarValueFactoryPart(ScalarValueFactoryPart impl);

		@Binds
		@ApplicationScope
		@IntoSet
		IValueFactoryPart<?, ?> stdArrayValueFactoryPart(StdArrayValueFactoryPart impl);

		@Binds
		@ApplicationScope
		@IntoSet
		IValueFactoryPart<?, ?> stdMapValueFactoryPart(StdMapValueFactoryPart impl);

		@Binds
		@ApplicationScope
		@IntoSet
		IValueFactoryPart<?, ?> stdSetValueFactoryPart(StdSetValueFactoryPart impl);

		@Binds
		@ApplicationScope
		@IntoSet
		IValueFactoryPart<?, ?> stdRangeValueFactoryPart(StdRangeValueFactoryPart impl);

		/**
		 * The method name differs from the implementation class name, which is harmless because
		 * the binding key comes from the types alone.
		 */
		@ApplicationScope
		@Binds
		@IntoSet
		IValueFactoryPart<?, ?> structureValueFactoryPart(StructuralValueFactoryPart impl);

		/**
		 * IValueFactory is bound separately from the parts, so injecting it yields ValueFactory
		 * rather than any single part.
		 */
		@ApplicationScope
		@Binds
		IValueFactory valueFactory(ValueFactory impl);

		@ApplicationScope
		@Binds
		IApplicationStatusService applicationStatusService(ApplicationStatusService impl);
	}
}
