/*
 * Builds, for one request, the TreeSql connection and the type and schema objects the data layer
 * needs around it. Request values are read once in the constructor. Derived objects are built on
 * demand through named single-value caches from the metadata cache provider. They form a chain:
 * the simple types feed the blueprint provider, which with the descendant-type provider feeds the
 * type mirror registry, which feeds the types mapping. All of these, plus the schema mapping and
 * the numbered type list, feed the derivative dependencies that each connection receives.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal;

import com.e1c.g5.datalayer.IG5DataLayer;
import com.e1c.g5.datalayer.IViewSerializationFacade;
import com.e1c.g5.datalayer.TreeSqlConnectionDerivativeDependencies;
import com.e1c.g5.datalayer.mapping.IDbTypeRegistry;
import com.e1c.g5.datalayer.mapping.g5specific.G5TypesMapping;
import com.e1c.g5.datalayer.typemirrors.g5.G5TypeMirrorRegistry;
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistryWithAllTypes;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.TypeInfoContext;
import com.e1c.g5.treesql.execution.ITreeSqlConnection;
import com.e1c.g5.treesql.execution.cache.DefaultTreeSqlCacheSettings;
import com.e1c.g5.treesql.execution.cache.ITreeSqlCache;
import com.e1c.g5.treesql.execution.cache.TreeSqlCache;
import com.e1c.g5.treesql.internal.lang.transformation.SystemTempTableViewProvider;
import com.e1c.g5.treesql.lang.execution.IAccessControl;
import com.e1c.g5rt.appengine.core.cache.api.md.ISingleMdCache;
import com.e1c.g5rt.appengine.core.cache.runtime.api.md.IMdCacheProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.PersistentTypeInfoTableDescription;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolver;
import com.e1c.g5rt.appengine.core.datalayer.runtime.RuntimeBlueprintProviderFactory;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.mapping.SchemaAndMapping;
import com.e1c.g5rt.appengine.core.datalayer.runtime.internal.mapping.SchemaMappingResolver;
import com.e1c.g5rt.appengine.core.datalayer.runtime.spi.IVirtualViewProcessingResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IRuntimeRequest;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.utils.common.IAppliedStackProvider;
import com.e1c.g5rt.utils.common.LangAlias;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.ZoneId;

@RequestScope
public class TreeSqlDependenciesProvider {
	/**
	 * Cache names used by cache(); each getter uses its own name, and two getters sharing a name
	 * would share whatever value the cache holds under it.
	 */
	private static final String SIMPLE_TYPES_CACHE = "SIMPLE_TYPES_CACHE";
	private static final String BLUEPRINT_PROVIDER_CACHE = "BLUEPRINT_PROVIDER_CACHE";
	private static final String DERIVATIVE_DEPENDENCIES_CACHE = "DERIVATIVE_DEPENDENCIES_CACHE";
	private static final String NUMBERED_TYPE_LIST_CACHE = "NUMBERED_TYPE_LIST_CACHE";
	private static final String TYPES_MAPPING_CACHE = "TYPES_MAPPING_CACHE";
	private static final String TYPE_MIRROR_REGISTRY_CACHE = "TYPE_MIRROR_REGISTRY_CACHE";

	// Connections are created lazily unless assertions are enabled
	private static final boolean USE_LAZY_CONNECTION = !TreeSqlDependenciesProvider.class.desiredAssertionStatus();
	/**
	 * Filter passed to the type provider when collecting simple types; built once for the class
	 * and shared by every instance.
	 */
	private static final TypeFilter FILTER = TypeFilter.serverFilter(INamespaceContext.allImportedVisibleSamePriority(true));
	private final CmptSnapshot cmptSnapshot;
	private final RtMetadataSnapshot metadataSnapshot;
	/**
	 * Both snapshots go to every schema mapping lookup in this class, each time with false as the
	 * third argument.
	 */
	private final RtMetadataSnapshot mappingSnapshot;
	private final boolean supportEngineerMode;
	private final boolean useNumberTypeId;
	/**
	 * Built once in the constructor from this request's AST caches and reused by every connection
	 * this instance creates.
	 */
	private final ITreeSqlCache treeSqlCache;
	private final ITypeProvider typeProvider;
	private final IMdCacheProvider cacheProvider;
	private final DatalayerInternalDependenciesProvider datalayerInternalDependenciesProvider;
	private final IG5DataLayer dataLayer;
	private final SchemaMappingResolver schemaMappingResolver;
	private final RuntimeBlueprintProviderFactory blueprintProviderFactory;
	private final IDescendantTypeResolver descendantTypeResolver;
	private final Set<IVirtualViewProcessingResolver> virtualViewProcessingResolvers;
	private final IAppliedStackProvider appliedStackProvider;
	private final LangAlias langAlias;
	private final ZoneId timeZone;
	/**
	 * One context instance is shared by all connections created here.
	 */
	private final TypeInfoContext typeInfoContext;

	@Inject
	TreeSqlDependenciesProvider(DatalayerInternalDependenciesProvider datalayerInternalDependenciesProvider,
								IRuntimeRequest runtimeRequest, IMdCacheProvider cacheProvider,
								IG5DataLayer dataLayer, DefaultTreeSqlAstCacheProvider treeSqCacheProvider,
								SchemaMappingResolver schemaMappingResolver,
								RuntimeBlueprintProviderFactory blueprintProviderFactory, ITypeProvider typeProvider,
								IDescendantTypeResolver descendantTypeResolver,
								Set<IVirtualViewProcessingResolver> virtualViewProcessingResolvers,
								IAppliedStackProvider appliedStackProvider) {
		// Request values are copied into fields here, so the methods and the lazy connection
		// supplier read these fields and not the request.
		this.cmptSnapshot = runtimeRequest.getCmptSnapshot();
		this.metadataSnapshot = runtimeRequest.getSnapshot();
		this.mappingSnapshot = runtimeRequest.getMappingSnapshot();
		this.supportEngineerMode = runtimeRequest.isSupportEngineerMode();
		this.langAlias = runtimeRequest.getLangAlias();
		this.timeZone = runtimeRequest.getTimeZone();
		// Read once and passed to both the types mapping and the derivative dependencies, so both
		// are built with the same setting.
		this.useNumberTypeId = datalayerInternalDependenciesProvider.isUseNumberDbTypeId();
		this.cacheProvider = cacheProvider;
		this.dataLayer = dataLayer;
		this.datalayerInternalDependenciesProvider = datalayerInternalDependenciesProvider;
		this.schemaMappingResolver = schemaMappingResolver;
		this.blueprintProviderFactory = blueprintProviderFactory;
		this.typeProvider = typeProvider;
		this.descendantTypeResolver = descendantTypeResolver;
		this.virtualViewProcessingResolvers = virtualViewProcessingResolvers;
		this.appliedStackProvider = appliedStackProvider;
		// Names the VIEW_MD table by its English qualified name and pairs it with a new system
		// temp-table view provider.
		this.typeInfoContext = new TypeInfoContext.Execution.Declared(
				PersistentTypeInfoTableDescription.VIEW_MD.getQNames().en(), new SystemTempTableViewProvider());

		// The parsed and shallow AST caches come from the request; TreeSqlCache wraps them with
		// the overall and processed size limits from the default settings.
		DefaultTreeSqlAstCacheProvider.Caches caches = treeSqCacheProvider.getTreeSqlCaches(runtimeRequest);
		this.treeSqlCache = new TreeSqlCache(caches.getParsedAstCache(), caches.getShallowAstCache(),
				DefaultTreeSqlCacheSettings.getOverallCacheMaxSize(), DefaultTreeSqlCacheSettings.getProcessedCacheMaxSize());
	}

	/**
	 * When USE_LAZY_CONNECTION is true, the access control and layout provider are captured in a
	 * supplier handed to LazyTreeSqlConnection instead of calling the data layer now, so the
	 * cached types mapping and derivative dependencies are not built by this call.
	 */
	public ITreeSqlConnection createTreeSqlConnection(IAccessControl accessControl,
													  IStructureLayoutExProvider structureLayoutProvider) {
		if (USE_LAZY_CONNECTION) {
			return new LazyTreeSqlConnection(() -> createTreeSqlConnectionImpl(accessControl,
					structureLayoutProvider, supportEngineerMode, timeZone));
		}
		return createTreeSqlConnectionImpl(accessControl, structureLayoutProvider, supportEngineerMode, timeZone);
	}

	/**
	 * Resolves getTypesMapping and getDerivativeDependencies before calling the data layer, which
	 * fills their caches on the first connection; the empty list and Monday are fixed arguments,
	 * not taken from the request.
	 */
	private ITreeSqlConnection createTreeSqlConnectionImpl(IAccessControl accessControl,
														   IStructureLayoutExProvider structureLayoutProvider,
														   boolean supportEngineerMode, ZoneId timeZone) {
		return dataLayer.createConnection(
				datalayerInternalDependenciesProvider.getConnectionInfo(), accessControl,
				getTypesMapping(), getDerivativeDependencies(), Collections.emptyList(),
				treeSqlCache, structureLayoutProvider, appliedStackProvider, supportEngineerMode,
				DayOfWeek.MONDAY, langAlias, timeZone, typeInfoContext);
	}

	/**
	 * Builds the largest derived object: it resolves the schema mapping, then pulls the types
	 * mapping, type mirror registry and numbered type list through their own caches, so the first
	 * call here can build the whole chain.
	 */
	private TreeSqlConnectionDerivativeDependencies getDerivativeDependencies() {
		return this.<TreeSqlConnectionDerivativeDependencies>cache(DERIVATIVE_DEPENDENCIES_CACHE)
				.get(() -> {
					final SchemaAndMapping schemaAndMapping =
							schemaMappingResolver.getSchemaMapping(metadataSnapshot, mappingSnapshot, false);
					return dataLayer.createDerivativeDependencies(
							getTypesMapping(),
							schemaAndMapping.getSchema(),
							schemaAndMapping.getMapping(),
							getTypeMirrorRegistry(),
							getNumberedTypeList(),
							new LazyVirtualViewProcessingProvider(cmptSnapshot, schemaAndMapping.getSchema(),
									getTypeMirrorRegistry(), langAlias, virtualViewProcessingResolvers),
							useNumberTypeId);
				});
	}

	/**
	 * Not cached: each call resolves the schema mapping again and creates a new facade, while
	 * reusing the cached simple types and blueprint provider.
	 */
	public IViewSerializationFacade createViewSerializationFacade() {
		return dataLayer.createSerializationFacade(
				schemaMappingResolver.getSchemaMapping(metadataSnapshot, mappingSnapshot, false).getSchema(),
				getSimpleTypes(), getBlueprintProvider(), descendantTypeResolver.getProvider(cmptSnapshot));
	}

	/**
	 * Each call makes a new registry, but every registry is built from the same cached numbered
	 * type list.
	 */
	public PersistentTypeRegistry createPersistentTypeRegistry() {
		return new PersistentTypeRegistry(getNumberedTypeList());
	}

	/**
	 * The blueprints and schema come from the schema mapping; the simple types are resolved
	 * through their own cache while this value is built.
	 */
	public IStructuralTypeMirrorBlueprintProvider getBlueprintProvider() {
		return this.<IStructuralTypeMirrorBlueprintProvider>cache(BLUEPRINT_PROVIDER_CACHE)
				.get(() -> {
					final SchemaAndMapping schemaAndMapping =
							schemaMappingResolver.getSchemaMapping(metadataSnapshot, mappingSnapshot, false);
					return blueprintProviderFactory
							.createWithFallback(schemaAndMapping.getBlueprints(), schemaAndMapping.getSchema(), getSimpleTypes());
				});
	}

	/**
	 * Depends on the blueprint provider and simple types, so neither of those may call this getter
	 * while being built, or the chain would recurse.
	 */
	public ITypeMirrorRegistryWithAllTypes<IG5Type> getTypeMirrorRegistry() {
		return this.<ITypeMirrorRegistryWithAllTypes<IG5Type>>cache(TYPE_MIRROR_REGISTRY_CACHE)
				.get(() -> new G5TypeMirrorRegistry(getBlueprintProvider(),
						descendantTypeResolver.getProvider(cmptSnapshot), getSimpleTypes()));
	}

	/**
	 * Built from the type mirror registry; read both by connection creation and by the derivative
	 * dependencies.
	 */
	public G5TypesMapping getTypesMapping() {
		return this.<G5TypesMapping>cache(TYPES_MAPPING_CACHE)
				.get(() -> dataLayer.getTypesMapping(getTypeMirrorRegistry(), useNumberTypeId));
	}


	/**
	 * Delegates to the derivative dependencies, so the first call builds the whole cached chain.
	 */
	public IDbTypeRegistry getDbTypeRegistry() {
		return getDerivativeDependencies().getDbTypeRegistry();
	}

	/**
	 * Same path as getDbTypeRegistry: the view provider comes from the cached derivative
	 * dependencies.
	 */
	public IViewProvider getViewProvider() {
		return getDerivativeDependencies().getViewProvider();
	}

	/**
	 * Keeps only specs that are G5SimpleType; ImmutableSet drops duplicates and keeps first-seen
	 * order, so specs [S1, C, S2] where C is not simple give {S1, S2}.
	 */
	private ImmutableSet<IG5Type> getSimpleTypes() {
		return this.<ImmutableSet<IG5Type>>cache(SIMPLE_TYPES_CACHE).get(() -> {
			final ImmutableSet.Builder<IG5Type> result = ImmutableSet.builder();
			for (G5TypeSpec spec : typeProvider.getAllTypes(FILTER)) {
				if (spec instanceof G5SimpleType) {
					result.add((G5SimpleType) spec);
				}
			}
			return result.build();
		});
	}

	/**
	 * Maps each id of the schema's numbered type list to its type in the same order, so a type's
	 * index in the result equals its position there. An empty id yields null instead of being
	 * skipped: ids [a, "", b] give [typeA, null, typeB], keeping b at index 2.
	 */
	private List<IG5Type> getNumberedTypeList() {
		return this.<List<IG5Type>>cache(NUMBERED_TYPE_LIST_CACHE).get(() ->
				StreamSupport.stream(
						schemaMappingResolver.getSchemaMapping(metadataSnapshot, mappingSnapshot, false)
								.getNumberedTypeList().getNumberedTypeList())
						.map(typeId -> {
							if (typeId.isEmpty()) {
								return null;
							}
							// A non-empty id whose type is not an IG5Type fails here with
							// ClassCastException.
							return (IG5Type) typeProvider.getById(typeId);
						})
						.collect(Collectors.toList()));
	}

	/**
	 * The type argument is unchecked, so each caller's T must match what is stored under that
	 * name, or a ClassCastException surfaces where the value is used.
	 */
	private <T> ISingleMdCache<T> cache(String name) {
		return cacheProvider.getSingleValCache(name);
	}
}
