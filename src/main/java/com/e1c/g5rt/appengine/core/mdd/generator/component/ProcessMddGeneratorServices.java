/*
 * Declares the process-scoped bindings of the metadata generator. It binds interfaces to their
 * implementations, declares the multibound sets that other modules may fill, and adds the built-in
 * producers, validators and checkers to those sets. Declarations marked @Multibinds let each set
 * be injected even when nothing contributes to it. Scoped bindings yield one instance per
 * ProcessScope component, so the sets and producers built here are shared by everything injected
 * in that scope. IAutoGeneratorsSwitch is optional and resolves to an empty Optional when no
 * module binds it.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.component;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ILiteralBinderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenInfoProducer;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.IProjectModelExtensionsProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.IRtMetadataGenerator;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.EmptyModuleRequiredHandlersChecker;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.HandlersChecker;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.PrjModuleValidator;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.ProjectInfoRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.RtMetadataGenerator;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.SubscriptionAnnotationsMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.SubscriptionEventLiteralBinder;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.TypeGenInfoProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.facets.DateTimeValueFacetProduceTimeValidator;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.facets.DateValueFacetProduceTimeValidator;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.facets.NumberValueFacetProduceTimeValidator;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.facets.RestrictDefaultValueFacetProduceTimeValidator;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.facets.RestrictValueFacetProduceTimeValidator;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.facets.StringValueFacetProduceTimeValidator;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.ProjectModelExtensionsProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.implicit.DefaultImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.implicit.StdArrayImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.implicit.StdMapImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.implicit.StdSetImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.implicit.StructuralTypeImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer.DataBindingValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer.KeyValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer.LiteralValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer.ScalarValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer.StdArrayRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer.StdMapRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer.StdRangeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer.StdSetRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.value.producer.StructuralTypeValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IAutoGeneratorsSwitch;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IModuleRtMetadataProducerPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISubsystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueFacetProduceTimeValidator;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;

import dagger.Binds;
import dagger.BindsOptionalOf;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;
import dagger.multibindings.Multibinds;

import java.util.Set;

import java8.util.Sets;

/**
 * Dagger module with services.
 */
@dagger.Module
public interface ProcessMddGeneratorServices
{

	/**
	 * One TypeGenInfoProducer per process scope answers every ITypeGenInfoProducer request.
	 * TypeGenInfoProducer must have a binding of its own, such as an injectable constructor.
	 */
	@ProcessScope
	@Binds
	public ITypeGenInfoProducer typeGenInfoProducer(TypeGenInfoProducer it);

	/**
	 * Declared so that Set<IProjectRtMetadataProducer> can be injected. This module adds
	 * ProjectInfoRtMetadataProducer to it below, and other modules may add more.
	 */
	@Multibinds
	public Set<IProjectRtMetadataProducer> projectRtMetadataProducers();

	@ProcessScope
	@Binds
	@IntoSet
	public IProjectRtMetadataProducer projectInfoRtMetadataProducer(ProjectInfoRtMetadataProducer it);

	/**
	 * Nothing in this module contributes subsystem producers, and this declaration keeps the
	 * possibly empty set injectable.
	 */
	@Multibinds
	Set<ISubsystemRtMetadataProducer> subsystemRtMetadataProducers();

	/**
	 * This module adds two elements to this set further down: PrjModuleValidator and
	 * SubscriptionAnnotationsMetadataProducer.
	 */
	@Multibinds
	Set<IModuleRtMetadataProducerPart> moduleRtMetadataProducerParts();

	@Multibinds
	Set<IProjectElementRtMetadataProducer> projectObjectRtMetadataProducers();

	/**
	 * No predefined project part provider is contributed here, so the set is empty unless another
	 * module fills it.
	 */
	@Multibinds
	Set<PredefinedProjectPartProvider> predefinedProjectPartProviders();

	/**
	 * One EmptyModuleRequiredHandlersChecker per process scope is added as an element of the
	 * project element producer set.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	IProjectElementRtMetadataProducer<?, ?, ?> emptyModuleAccessPermissionsComputingChecker(EmptyModuleRequiredHandlersChecker it);

	/**
	 * HandlersChecker joins the same set. Since it is injected as a Set, there is no promised
	 * iteration order between this checker and the previous one.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	IProjectElementRtMetadataProducer<?, ?, ?> handlersChecker(HandlersChecker it);

	/**
	 * Declares the value producer set. This module contributes nine elements to it: the eight
	 * built-in producers below plus ScalarValueRtMetadataProducer.
	 */
	@Multibinds
	Set<IValueRtMetadataProducer<?>> valueRtMetadataProducersDecl();

	/**
	 * Because this binding is scoped, the eight producers are created once per process scope and
	 * then reused. java8.util Sets.of returns an unmodifiable set and throws on a null or
	 * duplicate element. Each element of that set is added to the combined set.
	 */
	@ProcessScope
	@Provides
	@ElementsIntoSet
	static Set<IValueRtMetadataProducer<?>> valueRtMetadataProducers()
	{
		return Sets.of(
				new LiteralValueRtMetadataProducer(),
				new StdArrayRtMetadataProducer(),
				new StdSetRtMetadataProducer(),
				new StdMapRtMetadataProducer(),
				new StdRangeRtMetadataProducer(),
				new StructuralTypeValueRtMetadataProducer(),
				new DataBindingValueRtMetadataProducer(),
				new KeyValueRtMetadataProducer());
	}

	/**
	 * The scalar producer is obtained from its own binding rather than created with new, and it is
	 * added next to the eight from the list above.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	IValueRtMetadataProducer<?> scalarValueRtMetadataProducer(ScalarValueRtMetadataProducer it);

	/**
	 * The combined set gets five elements from this module: the four implicit producers from the
	 * list below plus DefaultImplicitValueRtMetadataProducer.
	 */
	@Multibinds
	Set<IImplicitValueRtMetadataProducer> implicitValueRtMetadataProducersDecl();

	/**
	 * Built once per process scope. The iteration order of this unmodifiable set is unspecified.
	 */
	@ProcessScope
	@Provides
	@ElementsIntoSet
	static Set<IImplicitValueRtMetadataProducer> implicitValueRtMetadataProducers()
	{
		return Sets.of(
				new StdArrayImplicitValueRtMetadataProducer(),
				new StdMapImplicitValueRtMetadataProducer(),
				new StdSetImplicitValueRtMetadataProducer(),
				new StructuralTypeImplicitValueRtMetadataProducer());
	}

	/**
	 * The default implicit producer sits in the same set as the others, and nothing here orders it
	 * before or after them.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	IImplicitValueRtMetadataProducer defaultImplicitValueRtMetadataProducer(DefaultImplicitValueRtMetadataProducer it);

	/**
	 * Consumers inject an Optional of IAutoGeneratorsSwitch, which stays empty unless some other
	 * module binds the interface.
	 */
	@BindsOptionalOf
	IAutoGeneratorsSwitch optionalAutoGeneratorsSwitch();

	/**
	 * Declared alongside the six validators contributed by the method below.
	 */
	@Multibinds
	Set<IValueFacetProduceTimeValidator<?>> valueFacetProduceTimeValidatorsDecl();

	/**
	 * Created once per process scope, and each validator is added to the validator set on its own.
	 */
	@ProcessScope
	@Provides
	@ElementsIntoSet
	static Set<IValueFacetProduceTimeValidator<?>> valueFacetProduceTimeValidators()
	{
		return Sets.of(
				new StringValueFacetProduceTimeValidator(),
				new NumberValueFacetProduceTimeValidator(),
				new DateValueFacetProduceTimeValidator(),
				new DateTimeValueFacetProduceTimeValidator(),
				new RestrictValueFacetProduceTimeValidator(),
				new RestrictDefaultValueFacetProduceTimeValidator());
	}

	@ProcessScope
	@Provides
	@IntoSet
	static IModuleRtMetadataProducerPart prjModuleValidator()
	{
		return new PrjModuleValidator();
	}

	/**
	 * The element added here is one SubscriptionAnnotationsMetadataProducer per process scope.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	IModuleRtMetadataProducerPart subscriptionAnnotationValidator(SubscriptionAnnotationsMetadataProducer it);

	/**
	 * No system producer is contributed here; this declaration lets the possibly empty set be
	 * injected.
	 */
	@Multibinds
	Set<ISystemRtMetadataProducer> systemRtMetadataProducers();

	/**
	 * Requests for IRtMetadataGenerator get one RtMetadataGenerator per process scope.
	 * RtMetadataGenerator needs a binding of its own, such as an injectable constructor.
	 */
	@ProcessScope
	@Binds
	IRtMetadataGenerator metadataGenerator(RtMetadataGenerator it);

	/**
	 * Follows the same pattern for IProjectModelExtensionsProvider, giving one
	 * ProjectModelExtensionsProvider per process scope.
	 */
	@ProcessScope
	@Binds
	IProjectModelExtensionsProvider projectModelExtensionsProvider(ProjectModelExtensionsProvider provider);

	/**
	 * Adds the process-scoped SubscriptionEventLiteralBinder to the set of ILiteralBinderPart
	 * elements.
	 */
	@ProcessScope
	@Binds
	@IntoSet
	ILiteralBinderPart<?> subscriptionEventLiteralBinder(SubscriptionEventLiteralBinder v);
}
