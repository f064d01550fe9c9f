/*
 * Registers the application-scoped bindings for the UI model: the value model factory, the facets
 * model factory with its facet parts, and the type model factory with its type parts. Parts reach
 * their users through Dagger set multibindings: @IntoSet adds one instance taken from the graph,
 * and @ElementsIntoSet merges a whole set built by hand. Hand-built parts are created with new and
 * get only the arguments passed here, while @Binds parts are built by Dagger and receive their own
 * injected dependencies.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.spi.IModuleInfoProvider;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.common.spi.ITypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.common.spi.IValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.ApplicationProjectTypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.IFacetsModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.IStructuralTypeModelService;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.EntityContractObjectTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.LocalizedStringsTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.ServiceContractTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.StructuralTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.StructuralTypeModelService;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.TypeContractTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.TypeModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.FacetsModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.DateFacetModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.DateTimeFacetModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.NumberFacetModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.RestrictDefaultValueFacetModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.RestrictValueFacetModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts.StringFacetModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.internal.value.ValueModelFactory;
import com.e1c.g5rt.appengine.core.ui.model.common.model.EntityContractItemReferenceTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.model.EntityOperationParamsTypeModelFactoryPart;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.IFacetModelFactoryPart;
import com.google.common.collect.ImmutableSet;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;

import java.util.Set;

import java8.util.Sets;

/**
 * Инструментальные сервисы модели окружения приложения.
 *
 */
@dagger.Module
public interface ApplicationCoreUiModelCommonServices {

	@ApplicationScope
	@Binds
	IValueModelFactory valueModelFactory(ValueModelFactory valueModelFactory);

	@ApplicationScope
	@Provides
	@ElementsIntoSet
	static Set<IFacetModelFactoryPart<?, ?>> factories() {
		// These four facet parts use no-argument constructors, so nothing is injected into them;
		// the set is made once per application scope and merged with the @IntoSet contributions
		// below.
		return ImmutableSet.of(new DateFacetModelFactory(), new DateTimeFacetModelFactory(),
				new NumberFacetModelFactory(), new StringFacetModelFactory());
	}

	/**
	 * Unlike the hand-built parts, this one comes from the graph, so its constructor dependencies
	 * are injected before it joins the facet part set.
	 */
	@ApplicationScope
	@Binds
	@IntoSet
	IFacetModelFactoryPart<?, ?> restrictDefaultValueFacetModelFactory(
			RestrictDefaultValueFacetModelFactory factoryPart);

	@ApplicationScope
	@Binds
	@IntoSet
	IFacetModelFactoryPart<?, ?> restrictValueFacetModelFactory(RestrictValueFacetModelFactory factoryPart);

	/**
	 * Exposes FacetsModelFactory as IFacetsModelFactory, with one shared instance within the
	 * application scope.
	 */
	@ApplicationScope
	@Binds
	IFacetsModelFactory facetsModelFactory(FacetsModelFactory facetsModelFactory);

	//contract types
	@ApplicationScope
	@Binds
	@IntoSet
	ITypeModelFactoryPart ServiceContractTypeModelFactoryPart(ServiceContractTypeModelFactoryPart serviceContractTypeModelFactoryPart);

	@ApplicationScope
	@Binds
	@IntoSet
	ITypeModelFactoryPart TypeContractTypeModelFactoryPart(TypeContractTypeModelFactoryPart TypeContractTypeModelFactoryPart);

	@ApplicationScope
	@Binds
	@IntoSet
	ITypeModelFactoryPart EntityContractTypeModelFactoryPart(EntityContractObjectTypeModelFactoryPart entityContractTypeModelFactoryPart);

	@ApplicationScope
	@Binds
	@IntoSet
	ITypeModelFactoryPart LocalizedStringModelTypeFactoryPart(
			LocalizedStringsTypeModelFactoryPart localizedStringModelTypeFactoryPart);

	@ApplicationScope
	@Binds
	ITypeModelFactory typeModelFactory(TypeModelFactory typeModelFactory);

	@ApplicationScope
	@Binds
	IStructuralTypeModelService structuralTypeModelService(StructuralTypeModelService structuralTypeModelService);

	/**
	 * Structural types get both a service binding and a factory part, and the part joins the same
	 * set as the contract type parts.
	 */
	@ApplicationScope
	@Binds
	@IntoSet
	ITypeModelFactoryPart structuralTypeFactoryPart(StructuralTypeModelFactoryPart structuralTypeFactoryPart);

	@ApplicationScope
	@Provides
	@ElementsIntoSet
	static Set<ITypeModelFactoryPart> typeFactoryParts(IRtMetadataResolver mdResolver,
			IModuleInfoProvider moduleInfoProvider) {
		// These two parts need the metadata resolver and module info provider, so both must be
		// bound in the component graph; the immutable set is built once per application scope and
		// merged into the type part set.
		return Sets.of(new EntityOperationParamsTypeModelFactoryPart(mdResolver, moduleInfoProvider),
				new EntityContractItemReferenceTypeModelFactoryPart(mdResolver, moduleInfoProvider));
	}

	/**
	 * ApplicationProjectTypeModelFactory is also added as a type part, so it must implement
	 * ITypeModelFactoryPart for this binding to compile.
	 */
	@ApplicationScope
	@Binds
	@IntoSet
	ITypeModelFactoryPart ApplicationProjectTypeModelFactoryPart(ApplicationProjectTypeModelFactory factory);


}
