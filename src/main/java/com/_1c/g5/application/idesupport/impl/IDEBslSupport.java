/*
 * Answers IDE questions about BSL modules against the project snapshot from the snapshot provider:
 * literal prefixes, the global context, visible types, metaobjects, namespace data, module binding
 * and tree-SQL checks. Each public method opens a snapshot holder in try-with-resources and looks
 * up the module's runtime metadata by its path. It then derives an environment type from the
 * module owner's environment kind and the item's client and server annotations. When that type is
 * ANY, doInEnv runs the lookup for both the configured client and server environments and merges
 * the two results so that only what both sides share is kept. Compile-time services are rebuilt
 * from the snapshot on each call, while metaobjects are cached per environment type until the
 * provider switches snapshots.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.impl.SnapshotProvider.SnapshotHolder;
import com._1c.g5.application.idesupport.internal.services.IDEBinaryDataService;
import com._1c.g5.application.idesupport.spi.IIDESettingsProvider;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.typemirrors.BaseValueConverter;
import com.e1c.g5.datalayer.typemirrors.g5.G5BaseValueConverter;
import com.e1c.g5.datalayer.typemirrors.g5.IDescendantTypeProvider;
import com.e1c.g5.datalayer.typemirrors.g5.IStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5.datalayer.typemirrors.g5.LazyG5TypeMirrorRegistry;
import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider;
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.datalayer.views.EmptyViewProvider;
import com.e1c.g5.datalayer.views.ITempTableView;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.datalayer.views.impl.CompoundViewProvider;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.treesql.ast.IQueryNode;
import com.e1c.g5.treesql.ast.statements.CreateTempTableStatement;
import com.e1c.g5.treesql.ast.statements.IStatement;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.facades.QueryLiteralValidator;
import com.e1c.g5.treesql.internal.lang.transformation.DumbTempTablesViewProvider;
import com.e1c.g5.treesql.internal.lang.transformation.initialtransforms.UnstableAliasInfo;
import com.e1c.g5.treesql.lang.TreeSqlDomainFacility;
import com.e1c.g5.treesql.lang.parameters.ParameterContainer;
import com.e1c.g5.treesql.parser.TreeSqlParserFactory;
import com.e1c.g5rt.appengine.core.bsl.compiletime.BslModuleInterfaceProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslLiteralBinderProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslModuleHelper;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtEnvironmentResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtGlobalContextResolver;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtRootEnvironment;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslCtServices;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslModuleInterfaceProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.ITypeHandlersProvider;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.OnClientG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.OnServerG5Type;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModulePathMd;
import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.datalayer.common.CompileTimeViewProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.BuiltinTypesBlueprintProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.CompileTimeBlueprintProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.CompoundStructuralTypeMirrorBlueprintProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IDescendantTypeResolver;
import com.e1c.g5rt.appengine.core.datalayer.xbsl.compiletime.CompileTimeTypeRegistry;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.DiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticsWatcher;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.source.SourceFileInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.IProjectReader;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.IStructureLayoutResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5PartialExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.INamespaceRegistryResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.mdd.generator.IRtMetadataGenerator;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.prjresources.ResourceLinkResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.DummyMdPathReferenceDetector;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IMdPathReferenceDetector;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProviderWithDeps;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.variant.shared.application.ApplicationType;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5EnvAnnotationType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.types.vals.G5EnvAnnotation;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IGcCtMetaObject;
import com.e1c.g5rt.xbsl.api.IGcCtMetaProperty;
import com.e1c.g5rt.xbsl.api.IMetaConstant;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils;
import com.e1c.g5rt.xbsl.compiler.IDiagnostics;
import com.e1c.g5rt.xbsl.engine.corelib.impl.MetaObjects;
import com.e1c.g5rt.xbsl.engine.runtime.AttachedCtMetaObjects;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportBase;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.BslType;
import com.e1c.g5rt.xbsl.language.model.IAnnotated;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.utils.compiletime.BslGcCtMetaObject;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import java8.util.Maps;
import java8.util.function.BiFunction;
import java8.util.function.Function;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import kotlin.jvm.functions.Function2;

import org.eclipse.xtext.nodemodel.util.NodeModelUtils;
import org.eclipse.xtext.util.LineAndColumn;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.ZoneOffset;

public final class IDEBslSupport extends IDEBslSupportBase {
	/**
	 * Zero-length array passed as the checksum of the ModuleInfo built in bindInt.
	 */
	private static final byte[] EMPTY_CHECKSUM = new byte[0];

	private final ITypeResolver typeResolver;
	private final IRtMetadataResolver metadataResolver;
	private final IBslCtEnvironmentResolver environmentResolver;
	private final IBslCtGlobalContextResolver globalContextResolver;
	private final INamespaceRegistryResolver nsRegistryResolver;
	private final IStructureLayoutResolver structureLayoutResolver;
	private final BuiltinTypesBlueprintProvider builtinTypesBlueprintProvider;
	private final IStructuralValueFactoryProvider<IG5Type> additionalStructuralValueFactoryProvider;
	private final IIDESettingsProvider settings;
	private final SnapshotProvider snapshotProvider;
	private final ITypeHandlersProvider typeHandlersProvider;
	private final BslLiteralBinderProvider literalBinderProvider;
	private final IProjectReader projectReader;
	private final IRtMetadataGenerator metadataGenerator;
	private final IDEAssemblyType assemblyType;
	private final IDumpGuard dumpGuard;
	private final IProjectInfoResolver projectInfoResolver;
	private final IDescendantTypeResolver descendantTypeResolver;
	/**
	 * Two-level cache: the outer key is an environment type and the loader makes an empty inner
	 * cache of metaobjects keyed by type spec. BslBinderUtils fills the inner cache through the
	 * asMap view from getMOCache. The whole structure is emptied by the switch subscriber
	 * registered in the constructor.
	 */
	private final LoadingCache<IEnvironmentType, Cache<G5TypeSpec, ICompileTimeMetaObject>> metaobjectsCache =
	CacheBuilder.newBuilder().build(CacheLoader.from(() ->
	CacheBuilder.newBuilder().build()));
	/**
	 * Literal prefixes per environment type, filled by getLiteralPrefixes. The constructor's
	 * switch subscriber clears only metaobjectsCache, so an entry here is computed once and then
	 * reused for the life of this object.
	 */
	private final Map<IEnvironmentType, Set<Term>> literalsByEnv = new HashMap<>();

	/**
	 * All resolvers and providers are taken from the application container once, when the object
	 * is built. The subscriber on the last line drops every cached metaobject whenever the
	 * snapshot provider switches to another snapshot.
	 */
	IDEBslSupport(SnapshotProvider snapshotProvider, IIDESettingsProvider settings, IDEAssemblyType assemblyType,
		IDumpGuard dumpGuard, ApplicationContainer applicationContainer) {
		this.settings = settings;
		this.snapshotProvider = snapshotProvider;
		this.assemblyType = assemblyType;
		this.dumpGuard = dumpGuard;
		this.typeResolver = applicationContainer.typeResolver();
		this.metadataResolver = applicationContainer.metadataResolver();
		this.environmentResolver = applicationContainer.environmentResolver();
		this.globalContextResolver = applicationContainer.globalContextResolver();
		this.nsRegistryResolver = applicationContainer.nsRegistryResolver();
		this.literalBinderProvider = applicationContainer.literalBinderProvider();
		this.structureLayoutResolver = applicationContainer.structureLayoutResolver();
		this.builtinTypesBlueprintProvider = applicationContainer.builtinTypesBlueprintProvider();
		this.additionalStructuralValueFactoryProvider = applicationContainer.additionalStructuralValueFactoryProvider();
		this.typeHandlersProvider = applicationContainer.typeHandlersProvider();
		this.projectReader = applicationContainer.projectReader();
		this.metadataGenerator = applicationContainer.metadataGenerator();
		this.projectInfoResolver = applicationContainer.projectInfoResolver();
		this.descendantTypeResolver = applicationContainer.descendantTypesResolver();
		snapshotProvider.addSwitchSubscriber(s -> metaobjectsCache.invalidateAll());
	}

	/**
	 * Collects the names of literal-binder types that resolve in the item's environment and joins
	 * them with the base class prefixes. Only the first call for a given environment type computes
	 * the set, with the snapshot and module path of that call; later calls for the same
	 * environment get the stored set back. Sets.union returns a view over both sets rather than a
	 * copy.
	 */
	@Override
	public Set<Term> getLiteralPrefixes(String modulePath, ModuleItem moduleItem) {
		try (SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			IEnvironmentType envType = getEnvironmentType(snapshot, modulePath, moduleItem);
			// A supported type counts only if its English qualified name is found under the
			// environment filter in the current compatibility snapshot, so types missing from that
			// environment add no prefix.
			return literalsByEnv.computeIfAbsent(envType, k ->
				Sets.union(
					StreamSupport.stream(literalBinderProvider.getSupportedTypes())
						.filter(t ->
							typeResolver.findTypeByQName(t.getQNames().en(),
								TypeFilter.filter(envType),
								snapshot.getCmptSnapshot()) != null)
						.map(t -> t.getQNames().getName()).collect(Collectors.toSet()),
					super.getLiteralPrefixes(modulePath, moduleItem)));
		}
	}

	/**
	 * Returns the enabled type handlers of the module's owner type, which are candidates for
	 * overriding. The result is empty when the path has no module metadata or when the module's
	 * namespace differs from the owner type's namespace.
	 */
	public Collection<ICompileTimeMetaMethod> getOverrideHandles(String modulePath) {
		try (SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			BslModulePathMd md = getBslModuleMd(snapshot, modulePath);
			if (md == null) {
				return Collections.emptyList();
			}
			// Handlers are asked for with the owner type, a metadata provider over the snapshot,
			// and the snapshot's compatibility mode.
			Collection<ITypeHandlersProviderPart.TypeHandlerInfo> handlersInfo
				= typeHandlersProvider
				.getHandlers(md.ownerType(),
					metadataResolver.createProvider(snapshot.get()),
					snapshot.getCmptMode());
			// A module is treated as native only when its own namespace holds the namespace of the
			// owner type's qualified name; a module in any other namespace gets no handlers, even
			// though they were already fetched.
			boolean nativeModule = md.namespace().hasValue(md.ownerType().getQNames().getNamespace());
			if (!nativeModule) {
				return Collections.emptyList();
			}
			return StreamSupport.stream(handlersInfo)
				.filter(t -> t.enabled)
				.map(t -> t.handler)
				.collect(Collectors.toList());
		}
	}

	/**
	 * Validates a single tree-SQL statement and passes the validated context and statement to the
	 * caller's block, whose value ends up in the result. A null view provider falls back to the
	 * compile-time view provider from the data-layer services. The week start (Monday) and time
	 * zone (UTC) are fixed, and parameters are always the empty container.
	 */
	public <R> QueryLiteralValidator.Result<R> validateTreeSqlStatement(IStatement statement,
		INamespaceContext namespaceContext,
		@Nullable IViewProvider viewProvider,
		Function2<? super TreeSqlDomainFacility.Context, ? super IStatement, ? extends R> block) {
		try (SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			IBslCtServices.IDataLayerCtServices services = bslCtServices(snapshot).dataLayerServices();
			IViewProvider actualViewProvider = viewProvider != null ? viewProvider : services.viewProvider();
			IProjectInfoRtMetadata projectInfo = projectInfoResolver.createProvider(snapshot.get()).getAppInfo();
			QueryLiteralValidator validator = new QueryLiteralValidator(
				TreeSqlParserFactory.INSTANCE,
				actualViewProvider,
				services.typeMirrorRegistry(),
				services.baseValueConverter(),
				projectInfo.developmentLanguage(),
				DayOfWeek.MONDAY,
				ZoneOffset.UTC,
				namespaceContext,
				getNamespaceRegistry(),
				null);
			// The validator's callback has a third argument, the unstable alias map, which is
			// ignored here; only the context and statement reach the block.
			return validator.validate(statement, ParameterContainer.Companion.getEMPTY(), false, (c, st, m) ->
				block.invoke(c, st));
		}
	}

	/**
	 * Builds a view provider that knows the temp tables created by the given statements, for use
	 * when checking later queries. Each statement is validated against the provider being built.
	 * Because the stream handles one statement at a time through the whole chain, a temp table
	 * made by an earlier statement is already added when a later statement is validated.
	 * Statements that fail validation or create no temp table add nothing.
	 */
	public IViewProvider getTreeSqlViewProvider(List<IStatement> statements, INamespaceContext namespaceContext) {
		try (SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			IBslCtServices.IDataLayerCtServices services = bslCtServices(snapshot).dataLayerServices();
			IProjectInfoRtMetadata projectInfo = projectInfoResolver.createProvider(snapshot.get()).getAppInfo();
			// Temp-table views are looked up first from the data-layer temp-table provider and
			// then from the compile-time view provider, both wrapped in one compound provider.
			DumbTempTablesViewProvider tempTablesViewProvider = DumbTempTablesViewProvider.Companion.create(
				new CompoundViewProvider(services.tempTableViewProvider(), services.viewProvider()), true);
			QueryLiteralValidator validator = new QueryLiteralValidator(
				TreeSqlParserFactory.INSTANCE,
				tempTablesViewProvider,
				services.typeMirrorRegistry(),
				services.baseValueConverter(),
				projectInfo.developmentLanguage(),
				DayOfWeek.MONDAY,
				ZoneOffset.UTC,
				namespaceContext,
				getNamespaceRegistry(),
				null);
			// A successful result carries the ITempTableView from getTempTableView, which can be
			// null for statements that make no temp table; the nonNull filter drops those.
			statements.stream()
				.map(rawStatement -> validator.validate(rawStatement,
					ParameterContainer.Companion.getEMPTY(),
					false,
					IDEBslSupport::getTempTableView))
				.filter(result -> result instanceof QueryLiteralValidator.Result.Success)
				.map(result -> ((QueryLiteralValidator.Result.Success<ITempTableView>) result).getResult())
				.filter(Objects::nonNull).forEach(view -> tempTablesViewProvider.addView(view, null));
			return tempTablesViewProvider;
		}
	}

	/**
	 * Builds a full set of compile-time services for the current snapshot and returns only their
	 * data-layer part. The snapshot holder is closed before the caller uses the services.
	 */
	public IBslCtServices.IDataLayerCtServices getDataLayerServices() {
		try (SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			return bslCtServices(snapshot).dataLayerServices();
		}
	}

	/**
	 * Maps a validated statement to the temp table it defines. This works only for a SELECT that
	 * creates a temp table or for a CREATE TEMP TABLE statement; every other statement gives null.
	 * The alias map argument is not used.
	 */
	@Nullable
	private static ITempTableView getTempTableView(TreeSqlDomainFacility.Context c, IStatement st,
		Map<IQueryNode, ? extends UnstableAliasInfo> m) {
		if (st instanceof SelectStatement && ((SelectStatement)st).isTempTableCreation()) {
			return c.getTableLinker().getTempTableView((SelectStatement)st);
		} else if (st instanceof CreateTempTableStatement) {
			return c.getTableLinker().getTempTableView((CreateTempTableStatement)st, false);
		}
		return null;
	}

	/**
	 * Builds the global context for the item's environment by merging all attached contexts. For
	 * ANY, only the global methods and properties present in both the client and the server
	 * versions are kept.
	 */
	@Override
	public IGcCtMetaObject getBslGlobalContext(String modulePath, ModuleItem moduleItem) {
		try (SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			IEnvironmentType envType = getEnvironmentType(snapshot, modulePath, moduleItem);
			return doInEnv(envType, env -> createCompoundGlobalContextMO(snapshot, env),
				this::intersectGcMO);
		}
	}

	/**
	 * Merges a client and a server metaobject for the same type into one that exposes only members
	 * both sides agree on. Member lists are compared once, when this method runs, and are then
	 * held by the returned object. The owner comes from the client side. Annotations are a live
	 * Guava intersection view. Dynamic members and iteration are reported only when both sides
	 * have them.
	 */
	private ICompileTimeMetaObject intersectMO(ICompileTimeMetaObject client, ICompileTimeMetaObject server) {
		Collection<? extends ITypeCtMetaMethod> meths = getCommonMeths(client.getPermanentMetaMethods(),
			server.getPermanentMetaMethods());
		Collection<? extends ITypeCtMetaMethod> staticMeths = getCommonMeths(client.getStaticMetaMethods(),
			server.getStaticMetaMethods());
		Collection<? extends ITypeCtMetaProperty> props = getCommonProps(client.getPermanentMetaProperties(),
			server.getPermanentMetaProperties());
		Collection<? extends IParameterCollection> ctors = getCommonCtors(client.getMetaConstructors(),
			server.getMetaConstructors());
		// Constants go through the same matching as properties, comparing name, writability and
		// types.
		Collection<? extends IMetaConstant> consts = getCommonProps(client.getMetaConstants(),
			server.getMetaConstants());
		return new ICompileTimeMetaObject() {
			@Override
			public Set<G5Annotation> getAnnotations() {
				return Sets.intersection(client.getAnnotations(), server.getAnnotations());
			}

			@Override
			public G5TypeSpec owner() {
				return client.owner();
			}

			@Override
			public boolean hasDynamicProperties() {
				return client.hasDynamicProperties() && server.hasDynamicProperties();
			}

			@Override
			public boolean hasDynamicMethods() {
				return client.hasDynamicMethods() && server.hasDynamicMethods();
			}

			@Override
			public Collection<? extends IMetaConstant> getMetaConstants() {
				return consts;
			}

			@Override
			public Collection<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
				return props;
			}

			@Override
			public Collection<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
				return meths;
			}

			@Override
			public Collection<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
				return staticMeths;
			}

			@Override
			public Collection<? extends IParameterCollection> getMetaConstructors() {
				return ctors;
			}

			// The index operator is kept only when both sides report equal info. Otherwise it is
			// null, so indexing is not offered for the merged type.
			@Override
			public IndexOperatorInfo getIndexOperatorInfo() {
				if (Objects.equals(server.getIndexOperatorInfo(), client.getIndexOperatorInfo())) {
					return server.getIndexOperatorInfo();
				} else {
					return null;
				}
			}

			@Override
			public boolean hasIterator() {
				return client.hasIterator() && server.hasIterator();
			}
		};
	}

	/**
	 * Keeps client methods whose name term, parameter signature, return presence and generic
	 * parameter count match a server method. Return types are compared only when the method
	 * returns a value. The pairwise loop adds the client method once for every server method it
	 * matches. Example: a client method "Find" returning String and a server "Find" with the same
	 * parameters returning String is kept, but not if the server version returns Number.
	 */
	private Collection<? extends ITypeCtMetaMethod> getCommonMeths(Collection<? extends ITypeCtMetaMethod> client,
		Collection<? extends ITypeCtMetaMethod> server) {
		List<ITypeCtMetaMethod> result = new ArrayList<>();
		for (ITypeCtMetaMethod m1 : client) {
			for (ITypeCtMetaMethod m2 : server) {
				if (m1.getNameTerm().equals(m2.getNameTerm()) && m1.hasSameParamsSignature(m2) &&
					m1.hasReturnValue() == m2.hasReturnValue() && m1.genParamsCount() == m2.genParamsCount() &&
					(!m1.hasReturnValue() || m1.getReturnTypes().equals(m2.getReturnTypes()))) {
					result.add(m1);
				}
			}
		}
		return result;
	}

	/**
	 * Constructors match on parameter signature alone; the client entry is added once for each
	 * server constructor with the same signature.
	 */
	private Collection<? extends IParameterCollection> getCommonCtors(Collection<? extends IParameterCollection> client,
		Collection<? extends IParameterCollection> server) {
		List<IParameterCollection> result = new ArrayList<>();
		for (IParameterCollection m1 : client) {
			for (IParameterCollection m2 : server) {
				if (!m1.hasSameParamsSignature(m2)) {
					continue;
				}
				result.add(m1);
			}
		}
		return result;
	}

	/**
	 * Generic over the property type so that both type properties and constants can use it.
	 * Entries match on name term, writability and declared types; the client entry is kept for
	 * each match.
	 */
	private <P extends ITypeCtMetaProperty> Collection<P> getCommonProps(Collection<? extends P> client,
		Collection<? extends P> server) {
		List<P> result = new ArrayList<>();
		for (P m1 : client) {
			for (P m2 : server) {
				if (m1.getNameTerm().equals(m2.getNameTerm()) && m1.isWriteable() == m2.isWriteable()
					&& m1.getTypes().equals(m2.getTypes())) {
					result.add(m1);
				}
			}
		}
		return result;
	}

	/**
	 * Global-context counterpart of intersectMO, with only global methods and properties to merge.
	 */
	private IGcCtMetaObject intersectGcMO(IGcCtMetaObject client, IGcCtMetaObject server) {
		Collection<? extends IGcCtMetaMethod> meths = getCommonGcMeths(client.getGlobalMetaMethods(),
			server.getGlobalMetaMethods());
		Collection<? extends IGcCtMetaProperty> props = getCommonGcProps(client.getGlobalMetaProperties(),
			server.getGlobalMetaProperties());
		return new IGcCtMetaObject() {
			@Override
			public Collection<? extends IGcCtMetaProperty> getGlobalMetaProperties() {
				return props;
			}

			@Override
			public Collection<? extends IGcCtMetaMethod> getGlobalMetaMethods() {
				return meths;
			}
		};
	}

	/**
	 * Same rules as getCommonMeths, but global methods are matched on their qualified names rather
	 * than on a name term.
	 */
	private Collection<? extends IGcCtMetaMethod> getCommonGcMeths(Collection<? extends IGcCtMetaMethod> client,
		Collection<? extends IGcCtMetaMethod> server) {
		List<IGcCtMetaMethod> result = new ArrayList<>();
		for (IGcCtMetaMethod m1 : client) {
			for (IGcCtMetaMethod m2 : server) {
				if (m1.getQNames().equals(m2.getQNames()) && m1.hasSameParamsSignature(m2) &&
					m1.hasReturnValue() == m2.hasReturnValue() && m1.genParamsCount() == m2.genParamsCount() &&
					(!m1.hasReturnValue() || m1.getReturnTypes().equals(m2.getReturnTypes()))) {
					result.add(m1);
				}
			}
		}
		return result;
	}

	/**
	 * Global properties match on qualified names, writability and types; the client entry is kept
	 * for each match.
	 */
	private Collection<? extends IGcCtMetaProperty> getCommonGcProps(Collection<? extends IGcCtMetaProperty> client,
		Collection<? extends IGcCtMetaProperty> server) {
		List<IGcCtMetaProperty> result = new ArrayList<>();
		for (IGcCtMetaProperty m1 : client) {
			for (IGcCtMetaProperty m2 : server) {
				if (m1.getQNames().equals(m2.getQNames()) && m1.isWriteable() == m2.isWriteable()
					&& m1.getTypes().equals(m2.getTypes())) {
					result.add(m1);
				}
			}
		}
		return result;
	}

	/**
	 * The returned provider resolves names lazily and opens a new snapshot for each lookup, so it
	 * always sees the snapshot current at call time. With no module item, the lookup has no module
	 * locals and a null environment.
	 */
	@Override
	public ITypeSpecByNameProvider getTypeProvider(String modulePath, @Nullable ModuleItem moduleItem) {
		return new ITypeSpecByNameProvider() {
			@Override
			public G5TypeSpec findByQName(QName name) {
				try (SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
					if (moduleItem == null) {
						return findType(snapshot, name, modulePath, null, null);
					}
					IEnvironmentType envType = getEnvironmentType(snapshot, modulePath, moduleItem);
					// Under ANY, a qualified name resolves only if it is found in both
					// environments, and the client result is returned.
					return doInEnv(envType,
						env -> findType(snapshot, name, modulePath, moduleItem.getModule(), env),
						(t1, t2) -> {
							if (t1 != null && t2 != null) {
								return t1;
							}
							return null;
						});
				}
			}

			@Override
			public Collection<G5TypeSpec> findByName(Name name) {
				try (SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
					if (moduleItem == null) {
						return findType(snapshot, name, modulePath, null, null);
					}
					IEnvironmentType envType = getEnvironmentType(snapshot, modulePath, moduleItem);
					// For a plain name, the result is the Guava intersection view of the type sets
					// found in the client and the server environment.
					return doInEnv(envType,
						env -> findType(snapshot, name, modulePath, moduleItem.getModule(), env),
						Sets::intersection);
				}
			}
		};
	}

	/**
	 * Gets a metaobject for a type used in data binding of a project element, always as seen from
	 * the web client. The type must resolve by its English qualified name under the web-client
	 * filter, otherwise an empty metaobject is returned. The lookup runs with the element name
	 * plus ".yaml" as the module path and no module item, so there are no module locals.
	 */
	public ICompileTimeMetaObject getMetaObjectInDataBinding(G5TypeSpec type,
		NativeProjectElementDescriptor projectElement) {
		IClientEnvironmentType envType = EnvironmentTypes.WEB_CLIENT;

		try (SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			G5TypeSpec fixedType =
				createTypeSpecByNameProvider(IDETypeFilters.byEnvironment(envType), snapshot).findByQName(type.getQNames()
					.en());
			if (fixedType == null) {
				return MetaObjects.emptyMO(type);
			}
			// The resolved type only serves as an existence check; the metaobject is built for the
			// type spec passed in.
			return doInEnv(envType,
				env -> getMOInEnv(type, projectElement.getName() + ".yaml", null, snapshot, env),
				this::intersectMO);
		}
	}

	/**
	 * Checks that the type resolves in the item's module and environment before building its
	 * metaobject, and returns an empty metaobject otherwise. As in the data-binding lookup, the
	 * metaobject is built for the original type spec, not the resolved one.
	 */
	@Override
	public ICompileTimeMetaObject getMetaObject(G5TypeSpec type, String modulePath, ModuleItem moduleItem) {
		try (SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			G5TypeSpec fixedType = fixType(type, snapshot, modulePath, moduleItem);
			if (fixedType == null) {
				return MetaObjects.emptyMO(type);
			}
			IEnvironmentType envType = getEnvironmentType(snapshot, modulePath, moduleItem);
			return doInEnv(envType, env -> getMOInEnv(type, modulePath, moduleItem, snapshot, env),
				this::intersectMO);
		}
	}

	/**
	 * Gets the metaobject of an entity type without any module context. A true flag uses the
	 * web-client environment and a false one the desktop-server environment, both for the
	 * existence check and for building the metaobject.
	 */
	ICompileTimeMetaObject getEntityTypeMetaObject(G5TypeSpec type, boolean checkForClient) {
		try (SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			IClientEnvironmentType clientEnvType = EnvironmentTypes.WEB_CLIENT;
			IServerEnvironmentType serverEnvType = EnvironmentTypes.DESKTOP_SERVER;
			G5TypeSpec fixedType = createTypeSpecByNameProvider(
				IDETypeFilters.byEnvironment(checkForClient ? clientEnvType : serverEnvType), snapshot)
				.findByQName(type.getQNames().en());
			if (fixedType == null) {
				return MetaObjects.emptyMO(type);
			}
			return doInEnv(checkForClient ? clientEnvType : serverEnvType,
				env -> getMOInEnv(type, null, null, snapshot, env), this::intersectMO);
		}
	}

	/**
	 * Builds a metaobject through BslBinderUtils, using the module's locals when an item is given
	 * and the per-environment metaobject cache, which is passed twice. The call runs under the
	 * dump guard. The second lambda supplies the context recorded when a dump is made: module
	 * path, full type name, the item's offset in its node model, and the module text. Empty
	 * strings stand in when there is no item.
	 */
	private ICompileTimeMetaObject getMOInEnv(G5TypeSpec type, String modulePath,
		@Nullable ModuleItem moduleItem,
		SnapshotHolder snapshot, IEnvironmentType envType) {
		IBslCtRootEnvironment env = getEnvironment(snapshot, envType);
		return dumpGuard.doWithDumpOnException(() -> {
				return BslBinderUtils.getMetaObject(type, moduleItem == null ? Collections.emptyMap()
					: BslBinderUtils.getLocalsFromModule(moduleItem.getModule()), env, getMOCache(envType),
					getMOCache(envType), false);
			},
			() -> Maps.of(
				"modulePath", modulePath,
				"type", type.getQNames().getFullNameInDefault(),
				"offset", moduleItem == null ? "" : Integer.toString(NodeModelUtils.getNode(moduleItem).getOffset()),
				"<_module.txt>", moduleItem == null ? "" : getModuleTest(moduleItem.getModule())
			), () -> {
			}, Collections.emptyList(), "mo", false);
	}

	/**
	 * Returns the full source text of the module's parse node.
	 */
	private String getModuleTest(com.e1c.g5rt.xbsl.language.model.Module module) {
		return NodeModelUtils.getNode(module).getText();
	}

	/**
	 * A root environment is resolved for each call from services rebuilt over the given snapshot.
	 */
	private IBslCtRootEnvironment getEnvironment(SnapshotHolder snapshot, IEnvironmentType envType) {
		return environmentResolver.getEnvironment(envType, bslCtServices(snapshot));
	}

	/**
	 * Like getMetaObject, but asks BslBinderUtils for the type's own metaobject and uses the
	 * resolved type spec rather than the one passed in.
	 */
	@Override
	public ICompileTimeMetaObject getOwnMetaObject(G5TypeSpec type, String modulePath, ModuleItem moduleItem) {
		try (SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			G5TypeSpec fixedType = fixType(type, snapshot, modulePath, moduleItem);
			if (fixedType == null) {
				return MetaObjects.emptyMO(type);
			}
			IEnvironmentType envType = getEnvironmentType(snapshot, modulePath, moduleItem);
			return doInEnv(envType, env -> getSelfMOInEnv(fixedType, moduleItem, snapshot, env),
				this::intersectMO);
		}
	}

	/**
	 * Resolves the type's English qualified name in the item's module and environment. The item
	 * must not be null because its module supplies the locals.
	 */
	@Nullable
	private G5TypeSpec fixType(G5TypeSpec type, SnapshotHolder snapshot,
		String modulePath,
		ModuleItem moduleItem) {
		IEnvironmentType envType = getEnvironmentType(snapshot, modulePath, moduleItem);
		return findType(snapshot, type.getQNames().en(), modulePath, moduleItem.getModule(), envType);
	}

	/**
	 * The self metaobject uses the module's locals and does not go through the metaobject cache.
	 */
	private ICompileTimeMetaObject getSelfMOInEnv(G5TypeSpec type, ModuleItem moduleItem,
		SnapshotHolder snapshot, IEnvironmentType envType) {
		return BslBinderUtils.getSelfMetaObject(type, BslBinderUtils.getLocalsFromModule(moduleItem.getModule()),
			getEnvironment(snapshot, envType));
	}

	/**
	 * Resolves a plain name against the module's local names, the module name and the
	 * environment-filtered snapshot types, then drops every type the assembly type does not make
	 * available. A null module means there are no local names to consider.
	 */
	private Set<G5TypeSpec> findType(SnapshotHolder snapshot, Name name,
		String modulePath, com.e1c.g5rt.xbsl.language.model.Module module,
		IEnvironmentType envType) {
		Set<G5TypeSpec> types = BslBinderUtils.findType(name, module == null ? Collections.emptySet()
				: BslBinderUtils.getLocalsFromModule(module).keySet(), getModuleName(modulePath),
			createTypeSpecByNameProvider(IDETypeFilters.byEnvironment(envType), snapshot));
		return types.stream().filter(assemblyType::isAvailable).collect(java.util.stream.Collectors.toSet());
	}

	/**
	 * Qualified-name variant; a type that is found but not available in this assembly yields null,
	 * the same as a type that is not found.
	 */
	private G5TypeSpec findType(SnapshotHolder snapshot, QName name,
		String modulePath, com.e1c.g5rt.xbsl.language.model.Module module,
		IEnvironmentType envType) {
		G5TypeSpec type = BslBinderUtils.findType(name, module == null ? Collections.emptySet()
				: BslBinderUtils.getLocalsFromModule(module).keySet(), getModuleName(modulePath),
			createTypeSpecByNameProvider(IDETypeFilters.byEnvironment(envType), snapshot));
		if (type != null && assemblyType.isAvailable(type)) {
			return type;
		}
		return null;
	}

	/**
	 * Name lookups bound to one filter and one snapshot, delegating to the type resolver's
	 * compatibility snapshot.
	 */
	private ITypeSpecByNameProvider createTypeSpecByNameProvider(TypeFilter filter,
		SnapshotHolder snapshot) {
		return new ITypeSpecByNameProvider() {
			@Override
			public Collection<G5TypeSpec> findByName(Name name) {
				return typeResolver.findType(name, filter, snapshot.getCmptSnapshot());
			}

			@Override
			public G5TypeSpec findByQName(QName name) {
				return typeResolver.findTypeByQName(name, filter, snapshot.getCmptSnapshot());
			}
		};
	}

	/**
	 * Without a module item, returns all types passing a filter built with a null environment and
	 * available in this assembly. With an item, returns the types of the item's environment, or
	 * for ANY the intersection of the client and server sets.
	 */
	@Override
	public Set<G5TypeSpec> getAllTypes(String modulePath, @Nullable ModuleItem moduleItem) {
		try (SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			if (moduleItem == null) {
				Set<G5TypeSpec> types = ImmutableSet.copyOf(typeResolver.getAllTypes(
					IDETypeFilters.byEnvironment(null), snapshot.getCmptSnapshot()));
				return IDETypesSupport.iterableStream(types).filter(assemblyType::isAvailable)
					.collect(java.util.stream.Collectors.toSet());
			}
			IEnvironmentType envType = getEnvironmentType(snapshot, modulePath, moduleItem);
			return doInEnv(envType, env -> getAllTypesInEnv(moduleItem, snapshot, env),
				Sets::intersection);
		}
	}

	/**
	 * Joins the environment's available types with the module's own declared types; module types
	 * whose spec is null are skipped. Module types are added without the assembly availability
	 * check.
	 */
	private Set<G5TypeSpec> getAllTypesInEnv(ModuleItem moduleItem, SnapshotHolder snapshot,
		@Nullable IEnvironmentType envType) {
		Set<G5TypeSpec> types = IDETypesSupport.iterableStream(
			typeResolver.getAllTypes(IDETypeFilters.byEnvironment(envType), snapshot.getCmptSnapshot()))
			.filter(assemblyType::isAvailable)
			.collect(java.util.stream.Collectors.toSet());
		Set<G5TypeSpec> selfTypes = new HashSet<>();
		for (BslType bslType : moduleItem.getModule().getTypes()) {
			if (bslType.getType() != null) {
				selfTypes.add(bslType.getType());
			}
		}
		return Sets.union(selfTypes, types);
	}

	/**
	 * Binds a parsed module to its owner type, throwing IllegalStateException with the path when
	 * the path has no module metadata. Binding is synchronized on the module because bindInt first
	 * clears the module and then rebuilds it. Errors go to a local collector that is handed to the
	 * dump guard, and the method returns the empty diagnostics object.
	 */
	@Override
	public IDiagnostics bindModule(com.e1c.g5rt.xbsl.language.model.Module module, String modulePath) {
		try (SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			BslModulePathMd md = getBslModuleMd(snapshot, modulePath);
			if (md == null) {
				throw new IllegalStateException(modulePath);
			}
			IG5ExtendableType type = md.ownerType();
			synchronized (module) {
				DiagnosticCollector diagn = new DiagnosticCollector();
				dumpGuard.doWithDumpOnException(() -> {
					bindInt(module, modulePath, snapshot.getCmptSnapshot(), md, diagn, type);
				}, () ->
					Maps.of("modulePath", modulePath,
						"<_module.txt>", getModuleTest(module)), () -> {
				}, diagn.getErrors(), "bind", false);
			}
			return IDiagnostics.EMPTY;
		}
	}

	/**
	 * Clears earlier binding results, then has the project reader process the module to collect
	 * module name, type metadata, literal types and per-environment types. It packs these into a
	 * ModuleInfo and lets the metadata generator bind the module with the namespace contexts,
	 * metadata, types and an applied application type. The development language comes from project
	 * info, or the default alias when there is none.
	 */
	private void bindInt(com.e1c.g5rt.xbsl.language.model.Module module, String modulePath,
		CmptSnapshot snapshot,
		BslModulePathMd md, IDiagnosticCollector diagn, IG5ExtendableType type) {
		BslBinderUtils.clearModule(module);
		Namespace ns = md.namespace();
		IProjectInfoRtMetadata projectInfo =
			projectInfoResolver.createProvider(snapshot.mdSnapshot).getAppInfo();
		LangAlias alias = projectInfo != null
			? projectInfo.developmentLanguage()
			: LangAlias.DEFAULT;
		Map<LineAndColumn, Map<Class<?>, Object>> nodeData = new HashMap<>();
		IProjectReader.ModuleTypesInfo typesInfo = projectReader.processModule(type, ns, module, SourcePath.of(modulePath),
			alias, snapshot.cmptMode, nodeData, diagn, IDiagnosticsWatcher.NO_OP);
		com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfo moduleInfo =
			new com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfo(SourcePath.of(modulePath),
			type, module, module, false, typesInfo.moduleName,
			typesInfo.typesMd, EMPTY_CHECKSUM, typesInfo.literalTypes,
			typesInfo.typesByEnv, typesInfo.nodeData);
		metadataGenerator.bindModule(type, md.namespace(), moduleInfo,
			getContexts(snapshot, ns), metadataResolver.createProvider(snapshot.mdSnapshot),
			getNamespaceRegistry(), typeResolver.createProvider(snapshot), new IDEBinaryDataService(),
			diagn, alias, snapshot.cmptMode, ApplicationType.APPLIED);
	}

	/**
	 * Returns the namespace context for the module's namespace plus, when different, its subsystem
	 * namespace. The equality check keeps the same key from being passed twice to Maps.of, which
	 * rejects duplicate keys.
	 */
	private Map<Namespace, INamespaceContext> getContexts(CmptSnapshot snapshot, Namespace ns) {
		Namespace subsystem = ns.getSubsystemNamespace();
		if (subsystem.equals(ns)) {
			return Collections.singletonMap(ns, nsContext(snapshot, ns));
		}
		return Maps.of(
			ns, nsContext(snapshot, ns),
			subsystem, nsContext(snapshot, subsystem)
		);
	}

	/**
	 * The namespace is derived from the module path itself, not from the module metadata.
	 */
	@Override
	public INamespaceContext getNamespaceContext(String modulePath) {
		try (SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			SourceFileInfo info = SourceFileInfo.of(modulePath);
			return nsContext(snapshot.getCmptSnapshot(), info.getNamespace());
		}
	}

	private INamespaceContext nsContext(CmptSnapshot snapshot, Namespace ns) {
		return IDEProjectElementSupport.getNsContext(nsRegistryResolver, ns, snapshot);
	}

	@Override
	public INamespaceRegistry getNamespaceRegistry() {
		try (SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			return nsRegistryResolver.getNamespaceRegistry(snapshot.getCmptSnapshot());
		}
	}

	/**
	 * Builds the module name from the owner type and namespace in the module metadata; a path
	 * without metadata throws IllegalStateException.
	 */
	@Override
	public ModuleName getModuleName(String modulePath) {
		try (SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			BslModulePathMd md = getBslModuleMd(snapshot, modulePath);
			if (md == null) {
				throw new IllegalStateException(modulePath);
			}
			return BslModuleHelper.getModuleName(md.ownerType(), md.namespace());
		}
	}

	@Override
	public IG5ExtendableType getModuleOwner(String modulePath) {
		try (SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			BslModulePathMd md = getBslModuleMd(snapshot, modulePath);
			if (md == null) {
				throw new IllegalStateException(modulePath);
			}
			return md.ownerType();
		}
	}

	/**
	 * For a partially extended type, returns the spec of the type it extends; any other type is
	 * returned unchanged.
	 */
	@Override
	public G5TypeSpec getInitialModuleOwner(G5TypeSpec type) {
		return type instanceof IG5PartialExtendableType ?
			((IG5PartialExtendableType)type).getInitialOwner().getSpec() : type;
	}

	/**
	 * Fetching the inner cache only runs the loader, which builds an empty cache, and a failure
	 * there is rethrown unchecked. The returned map is a live view of that cache, so entries
	 * written through it stay cached until the next snapshot switch.
	 */
	private Map<G5TypeSpec, ICompileTimeMetaObject> getMOCache(IEnvironmentType environmentType) {
		try {
			return metaobjectsCache.get(environmentType).asMap();
		} catch (ExecutionException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Flattens every attached global context for the environment into one metaobject, keeping the
	 * contexts' order; duplicate names across contexts are not merged.
	 */
	private IGcCtMetaObject createCompoundGlobalContextMO(SnapshotHolder snapshot,
		IEnvironmentType envType) {
		AttachedCtMetaObjects contexts = getAttachedCtMetaObjects(snapshot, envType);
		List<IGcCtMetaProperty> properties = new ArrayList<>();
		List<IGcCtMetaMethod> methods = new ArrayList<>();
		for (IGcCtMetaObject context : contexts.getAllAttached()) {
			properties.addAll(context.getGlobalMetaProperties());
			methods.addAll(context.getGlobalMetaMethods());
		}
		return new BslGcCtMetaObject(properties, methods);
	}

	/**
	 * Builds a new graph of compile-time services over the given snapshot on each call. Metadata
	 * is wrapped as a provider without dependencies, and the type mirror registry draws on both
	 * built-in and compile-time blueprints plus descendant types from the snapshot. The returned
	 * services capture the snapshot holder and read from it whenever one of them is used.
	 */
	private IBslCtServices bslCtServices(SnapshotHolder snapshot) {
		IRtMetadataProvider mdProvider = metadataResolver.createProvider(snapshot.get());
		IRtMetadataProviderWithDeps mdProviderWithDeps = IRtMetadataProviderWithDeps.wrapNoDepsProvider(
			mdProvider);
		ResourceLinkResolver resourceLinkResolver = new ResourceLinkResolver(mdProviderWithDeps);
		BslModuleInterfaceProvider ifaceProvider =
			new BslModuleInterfaceProvider(mdProvider);
		CompileTimeViewProvider viewProvider =
			new CompileTimeViewProvider(mdProviderWithDeps, DummyMdPathReferenceDetector.INSTANCE);
		IProjectInfoRtMetadata projectInfo =
			projectInfoResolver.createProvider(snapshot.get()).getAppInfo();

		IBslCtServices.IBslCtTypeProvider ctTypeProvider = new IBslCtServices.IBslCtTypeProvider() {
			@Override
			public List<G5TypeSpec> findType(Name typeName, TypeFilter filter) {
				return typeResolver.findType(typeName, filter, snapshot.getCmptSnapshot());
			}

			@Override
			public G5TypeSpec findTypeByQName(QName typeName, TypeFilter filter) {
				return typeResolver.findTypeByQName(typeName, filter, snapshot.getCmptSnapshot());
			}
		};

		CompileTimeTypeRegistry typeRegistry = new CompileTimeTypeRegistry(ctTypeProvider);
		CompileTimeBlueprintProvider produceTimeProvider =
			new CompileTimeBlueprintProvider(mdProviderWithDeps);
		IStructuralTypeMirrorBlueprintProvider blueprintProvider =
			new CompoundStructuralTypeMirrorBlueprintProvider(
				ImmutableList.of(builtinTypesBlueprintProvider, produceTimeProvider));
		IDescendantTypeProvider descendantsProvider =
			descendantTypeResolver.getProvider(snapshot.getCmptSnapshot());
		ITypeMirrorRegistry<IG5Type> typeMirrorRegistry =
			new LazyG5TypeMirrorRegistry(blueprintProvider, descendantsProvider, typeRegistry);

		BaseValueConverter<IG5Type> baseValueConverter =
			G5BaseValueConverter.create(IStructureLayoutExProvider.DUMMY,
				typeMirrorRegistry, additionalStructuralValueFactoryProvider);

		// Temp tables are always served by the empty view provider; getTreeSqlViewProvider adds
		// temp-table views on top of it.
		IBslCtServices.IDataLayerCtServices dataLayerServices = new IBslCtServices.IDataLayerCtServices() {
			@Override
			public IViewProvider viewProvider() {
				return viewProvider;
			}

			@Override
			public IViewProvider tempTableViewProvider() {
				return EmptyViewProvider.INSTANCE;
			}

			@Override
			public ITypeMirrorRegistry<IG5Type> typeMirrorRegistry() {
				return typeMirrorRegistry;
			}

			@Override
			public BaseValueConverter<IG5Type> baseValueConverter() {
				return baseValueConverter;
			}
		};

		return new IBslCtServices() {
			@Override
			public IBslCtTypeProvider typeProvider() {
				return ctTypeProvider;
			}

			@Override
			public IRtMetadataProviderWithDeps mdProvider() {
				return mdProviderWithDeps;
			}

			// A new structure layout provider is created from the snapshot each time this is
			// called.
			@Override
			public IStructureLayoutProvider structureLayoutProvider() {
				return structureLayoutResolver.createProvider(snapshot.get());
			}

			@Override
			public IBslModuleInterfaceProvider moduleInterfaceProvider() {
				return ifaceProvider;
			}

			@Override
			public ResourceLinkResolver resourceLinkResolver() {
				return resourceLinkResolver;
			}

			@Override
			public IDataLayerCtServices dataLayerServices() {
				return dataLayerServices;
			}

			@Override
			public LangAlias langAlias() {
				return projectInfo.developmentLanguage();
			}

			@Override
			public G5CompatibilityMode compatibilityMode() {
				return projectInfo.compatibilityMode();
			}

			// Writing metadata is ignored, so binding through these services leaves the snapshot
			// unchanged.
			@Override
			public void setMetadata(RtMetadataPath path, IRtMetadata md) {
			}

			@Override
			public void removeMetadataFromDelayedGeneration(RtMetadataPath path) {
			}

			// Each call gets a fresh map, so nothing cached through it survives the call that
			// asked for it.
			@Override
			public Map<?, ?> getCache(String name) {
				return new HashMap<>();
			}

			@Override
			public IMdPathReferenceDetector mdPathMdReferenceDetector() {
				return DummyMdPathReferenceDetector.INSTANCE;
			}
		};
	}

	/**
	 * Null when the path names no BSL module in the snapshot's runtime metadata.
	 */
	@Nullable
	private BslModulePathMd getBslModuleMd(SnapshotHolder snapshot, String modulePath) {
		return metadataResolver.findRtMetadata(BslModulePathMd.getPath(modulePath), snapshot.get());
	}

	/**
	 * Picks the environment in which to analyse an item. A server-only owner always gives the
	 * configured server environment. For a client or everywhere owner, the item's annotations or
	 * else the owner's default kind decide. Example: a client owner whose item carries both the
	 * client and server annotations gets EVERYWHERE from getEnvKind, so ANY is returned and
	 * lookups merge both sides. The module path must have metadata.
	 */
	private IEnvironmentType getEnvironmentType(SnapshotHolder snapshot, String modulePath,
		ModuleItem item) {
		BslModulePathMd md = getBslModuleMd(snapshot, modulePath);
		EnvironmentKind envKind = getEnvKind(item, md.ownerType().getDefaultEnvironmentKind());
		switch (md.ownerType().getEnvironmentKind()) {
			case SERVER:
				return settings.getServerEnvType();
			case EVERYWHERE:
			case CLIENT:
				if (envKind == EnvironmentKind.CLIENT) {
					return settings.getClientEnvType();
				} else if (envKind == EnvironmentKind.SERVER) {
					return settings.getServerEnvType();
				}
				return EnvironmentTypes.ANY;
			default:
				// Any environment kind other than SERVER, EVERYWHERE or CLIENT is rejected.
				throw new IllegalStateException();
		}
	}

	/**
	 * Both annotations mean EVERYWHERE, a single one gives its side, and none falls back to the
	 * given default.
	 */
	private EnvironmentKind getEnvKind(ModuleItem item, EnvironmentKind def) {
		boolean hasClient = hasAnnotation(item, OnClientG5Type.VALUE_INSTANCE);
		boolean hasServer = hasAnnotation(item, OnServerG5Type.VALUE_INSTANCE);
		if (hasClient && hasServer) {
			return EnvironmentKind.EVERYWHERE;
		} else if (hasClient) {
			return EnvironmentKind.CLIENT;
		} else if (hasServer) {
			return EnvironmentKind.SERVER;
		}
		return def;
	}

	/**
	 * Matches an annotation by equality of its instance with the given value.
	 */
	private boolean hasAnnotation(IAnnotated item, G5EnvAnnotation val) {
		for (Annotation ann : item.getAnnotations()) {
			if (val.equals(ann.getInstance())) {
				return true;
			}
		}
		return false;
	}

	private AttachedCtMetaObjects getAttachedCtMetaObjects(SnapshotHolder snapshot,
		IEnvironmentType envType) {
		return globalContextResolver.getContexts(envType, bslCtServices(snapshot));
	}

	/**
	 * Runs the action once for a concrete environment. For ANY, identified by reference, it runs
	 * the action for the client and then the server environment from the settings and merges the
	 * two results.
	 */
	private <T> T doInEnv(IEnvironmentType envType, Function<IEnvironmentType, T> action,
		BiFunction<T, T, T> intersection) {
		if (envType != EnvironmentTypes.ANY) {
			return action.apply(envType);
		}
		T clientRes = action.apply(settings.getClientEnvType());
		T serverRes = action.apply(settings.getServerEnvType());
		return intersection.apply(clientRes, serverRes);
	}

	/**
	 * The server annotation is always allowed. Other environment annotations are allowed only when
	 * the module owner is not server-only, and annotations of other kinds are always allowed.
	 */
	@Override
	protected boolean isAnnotationAvailable(G5AnnotationType t, ModuleItem moduleItem, String modulePath) {
		if (t == OnServerG5Type.INSTANCE) {
			return true;
		}
		if (t instanceof G5EnvAnnotationType) {
			IG5ExtendableType moduleOwner = getModuleOwner(modulePath);
			return moduleOwner.getEnvironmentKind() != EnvironmentKind.SERVER;
		}
		return true;
	}
}
