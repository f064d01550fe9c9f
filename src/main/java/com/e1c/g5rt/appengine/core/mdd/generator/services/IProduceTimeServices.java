/*
 * Gives generators the produce-phase services: the type provider, a data provider, BSL binders and
 * module interfaces, data-layer mirrors, views and layouts, validators, and producers of value
 * metadata. Both abstract typePres forms from IApplyServices are implemented here by delegating to
 * typeProvider(), so the narrowing overloads inherited from IApplyServices reach that provider
 * too. Its nested collector adds removal from delayed generation, skipping of the
 * declared-but-not-generated check and an unchecked setter. The shorter produceValueMetadata
 * overloads fill in an empty base facet list, and getNsContext derives a context from the
 * descriptor's namespace.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.services;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.mapping.typemapping.ITypesMapping;
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider;
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInterfaceProvider;
import com.e1c.g5rt.appengine.core.contracts.common.types.IContractImplementationsProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.CompileTimeTempTableViewProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.CompileTimeViewProvider;
import com.e1c.g5rt.appengine.core.designtime.IProduceTimeTypeProvider;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfo;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.BslHandlerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.IDataProviderForRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.IProduceTimeStructureLayoutProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.ISystemModuleBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.ITypesLoopDetector;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.ValueFacetsProduceTimeValidator;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLinkResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IMdPathReferenceDetector;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.compiler.BslBinder;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.function.Supplier;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface IProduceTimeServices
		extends
			IApplyServices
{
	ApplicationInfo appInfo();

	@Override
	default String typePres(G5TypeSpec type)
	{
		// Delegates to typeProvider(), so at produce time type presentation follows that provider
		// and not any implementation-specific rendering.
		return typeProvider().typePres(type);
	}

	@Override
	default String typePres(Set<? extends IG5Type> type)
	{
		return typeProvider().typePres(type);
	}

	IProduceTimeTypeProvider typeProvider();

	IDataProviderForRtMetadataProducer dataProvider();

	ResourceLinkResolver resourceResolver();

	/**
	 * A separate nested type from ICollectTimeServices.IRtMetadataCollector with the same simple
	 * name; the only thing the two share is IRtMetadataBaseCollector, so code that needs both must
	 * use the qualified names.
	 */
	interface IRtMetadataCollector
			extends
				IRtMetadataBaseCollector
	{
		void removeMetadataFromDelayedGeneration(RtMetadataPath path);

		void skipDeclaredMetadataNotGeneratedCheck();

		void uncheckedSetMetadata(RtMetadataPath path, IRtMetadata metadata);
	}

	IRtMetadataCollector metadataCollector();

	IBslModuleInterfaceProvider moduleIfaceProvider();

	/**
	 * A binder is requested per module source and environment type, so the same module bound for
	 * two environment types takes two calls.
	 */
	BslBinder getBinder(ModuleInfo moduleSource, IEnvironmentType environmentType);

	BslHandlerHelper getBslHandlerHelper();

	IStorableTypesProvider storableTypesProvider();

	void forceMdGeneration(RtMetadataPath path);

	/**
	 * The descriptor may be null, so a data bindings module can be created for a type that has no
	 * project element.
	 */
	ISystemModuleBuilder createDataBindingsModule(IG5ExtendableType type,
			@Nullable ProjectElementDescriptor descriptor, INamespaceContext nsContext);

	/**
	 * May return null, so callers must check the result before using the builder.
	 */
	@Nullable
	ISystemModuleBuilder getDataBindingsModuleBuilder();

	ISystemModuleBuilder addSystemModule(ProjectElementDescriptor descriptor, IG5ExtendableType type,
			INamespaceContext nsContext, String text, boolean addInImplicitIfcDependencies);

	/**
	 * Same as the overload above, but without a project element descriptor.
	 */
	ISystemModuleBuilder addSystemModule(IG5ExtendableType type, INamespaceContext nsContext, String text,
			boolean addInImplicitIfcDependencies);

	default Map<?, ?> getCache(Class serviceSpecificToken, String reason)
	{
		// Passes HashMap::new as the factory to getService, so any map it creates starts empty and
		// mutable. The map is raw, so callers cast keys and values themselves and should use a
		// token specific to their service.
		return getService(serviceSpecificToken, reason, HashMap::new);
	}

	<IT> IT getService(Class serviceSpecificToken, String reason, Supplier<IT> factory);

	ITypesMapping typesMapping();

	ITypeMirrorRegistry<IG5Type> getTypeMirrorRegistry(INamespaceContext nsContext);

	IStructuralTypeMirrorBlueprintProvider blueprintProvider();

	IProduceTimeStructureLayoutProvider layoutProvider();

	IStructuralValueFactoryProvider<IG5Type> structuralValueFactoryProvider();

	CompileTimeViewProvider viewProvider();

	CompileTimeTempTableViewProvider tempTableViewProvider();

	IDescendantTypeProvider descendantTypeProvider();

	boolean fakeApplyForBind();

	@Nullable
	@IgnoreInDumpHash
	default IValueRtMetadata produceValueMetadata(Object value, EObject containerObject,
			EStructuralFeature feature, Set<IG5Type> expectedType, Namespace nsFqnFrom,
			Collection<? extends IEnvironmentType> envTypes, DataBindingsPolicy dataBindingsPolicy)
	{
		// Collections.emptyList() is immutable, so the full overload must read baseFacets and
		// never add to it, or it throws UnsupportedOperationException.
		return produceValueMetadata(value, containerObject, feature, expectedType, nsFqnFrom,
				Collections.emptyList(), envTypes, dataBindingsPolicy);
	}

	@Nullable
	IValueRtMetadata produceValueMetadata(Object value, EObject containerObject, EStructuralFeature feature,
			Set<IG5Type> expectedType, Namespace nsFqnFrom, Collection<IValueFacetRtMetadata> baseFacets,
			Collection<? extends IEnvironmentType> envTypes, DataBindingsPolicy dataBindingsPolicy);

	@IgnoreInDumpHash
	default IValueRtMetadata produceValueMetadataOrImplicitDefault(Object value, EObject containerObject,
			EStructuralFeature feature, Set<IG5Type> expectedType, Namespace nsFqnFrom,
			Collection<? extends IEnvironmentType> envTypes, DataBindingsPolicy dataBindingsPolicy)
	{
		// The same immutable empty list fits here because this full overload takes a List rather
		// than a Collection.
		return produceValueMetadataOrImplicitDefault(value, containerObject, feature, expectedType, nsFqnFrom,
				Collections.emptyList(), envTypes, dataBindingsPolicy);
	}

	IValueRtMetadata produceValueMetadataOrImplicitDefault(Object value, EObject containerObject,
			EStructuralFeature feature, Set<IG5Type> expectedType, Namespace nsFqnFrom,
			List<IValueFacetRtMetadata> baseFacets, Collection<? extends IEnvironmentType> envTypes,
			DataBindingsPolicy dataBindingsPolicy);

	/**
	 * Создать метаданные типа, на его основе, с указанными ограничениями
	 */
	@Nullable
	IValueRtMetadata produceImplicitValueMetadata(Set<IG5Type> expectedType,
			Collection<? extends IEnvironmentType> envTypes, Namespace nsFqnFrom, IDiagnosticRegistrar logger);

	/**
	 * Создать метаданные типа, на его основе, с указанными ограничениями
	 */
	IValueRtMetadata produceImplicitValueMetadataOrThrow(Set<IG5Type> expectedType,
			Collection<? extends IEnvironmentType> envTypes, Namespace nsFqnFrom, IDiagnosticRegistrar logger);

	default INamespaceContext getNsContext(ProjectElementDescriptor object)
	{
		// Passes the English form of the descriptor's namespace, taken through en(), to
		// getSubsystemsContext together with the descriptor itself.
		return getSubsystemsContext(object.getNamespace().en(), object);
	}

	/**
	 * The descriptor is nullable, so a context can also be built for a bare namespace with no
	 * project element.
	 */
	INamespaceContext getSubsystemsContext(Namespace of, @Nullable ProjectElementDescriptor descriptor);

	INamespaceRegistry getNsRegistry();

	ValueFacetsProduceTimeValidator facetsValidator();

	ITypesLoopDetector typesLoopDetector();

	IMdPathReferenceDetector mdPathMdReferenceDetector();

	IContractImplementationsProvider contractImplementationsProvider();

	/**
	 * Environments are looked up per environment type, so each generator should request the one
	 * matching the environment type it compiles for.
	 */
	ICompileEnvironment compileEnvironment(IEnvironmentType environmentType);
}
