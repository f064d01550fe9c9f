/*
 * Creates and tracks one IDE support object per project, on top of a process component that holds
 * the design-time, metadata and ESB services. The constructor takes that component from a static
 * cache keyed by skipped subsystems and assembly type, building it only on a miss, so instances
 * with equal keys share one component. A project is opened either by initNewProject, which
 * initialises a new version and switches the metadata cache to it, or by getProjectSupport, which
 * loads the version's stored metadata paths. Both paths give the project its own application
 * container and register the support under the project key. resetProjectSupport must run before
 * the same key can be opened again.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.IIDEProjectElementSupport;
import com._1c.g5.application.idesupport.IIDESupport;
import com._1c.g5.application.idesupport.IProjectVersion;
import com._1c.g5.application.idesupport.internal.services.IDEBinaryDataService;
import com._1c.g5.application.idesupport.spi.IIDEDiagnosticsRepository;
import com._1c.g5.application.idesupport.spi.IIDEDumpsHandler;
import com._1c.g5.application.idesupport.spi.IIDEMetadataRepository;
import com._1c.g5.application.idesupport.spi.IIDESettingsProvider;
import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.ILocalAssemblyCacheSourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.ISourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.assembly.AssemblyManifestDescriptorBase;
import com.e1c.g5rt.appengine.core.designtime.IParsedSourcesCache;
import com.e1c.g5rt.appengine.core.designtime.component.ProcessCoreDesigntimeServices;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectDescriptors;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectValidator;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.component.ProcessMddCommonServices;
import com.e1c.g5rt.appengine.core.repo.api.ResolveDependencyResult;
import com.e1c.g5rt.appengine.core.repo.api.SourceFilesProviderAssemblyData;
import com.e1c.g5rt.appengine.esb.designtime.EsbProjectValidator;
import com.e1c.g5rt.appengine.esb.designtime.component.ProcessEsbDesigntimeServices;
import com.e1c.g5rt.appengine.esb.designtime.demo.EsbDemoIntegrationProcessSchemaImageSettingsProvider;
import com.e1c.g5rt.appengine.esb.designtime.demo.EsbDemoRtMetadataProducer;
import com.e1c.g5rt.repo.api.Assembly;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Реализация {@link IIDESupport}. {@code IDESupport} предоставляет возможность выгрузки проекта.
 * {@link IDEProjectSupport} отвечает за функционал работы с проектными текстами.
 * <p>
 * Компоненты процесса кэшируются по набору пропускаемых субсистем и типу сборки.
 */
public final class IDESupport implements IIDESupport
{

	/**
	 * Shared by every IDESupport in the JVM and built without size or expiry settings, so a
	 * component created for a key stays cached from then on.
	 */
	private static final Cache<CacheKey, ProcessComponent> COMPONENT_CACHE = Caffeine.newBuilder().build();

	private final IIDESettingsProvider ideSettingsProvider;
	private final IIDEDumpsHandler dumpsHandler;
	private final IDEAssemblyType assemblyType;
	private final IIDEMetadataRepository metadataRepo;
	private final IIDEDiagnosticsRepository ideDiagnosticsRepository;
	private final ILocalAssemblyCacheSourceFilesProvider localAssemblyProvider;
	private final ProcessComponent processComponent;
	private final IDEMdCacheUsage useMdCache;
	/**
	 * Open project supports keyed by project key. It is read and written only inside the
	 * synchronized methods, which keeps the duplicate check and the put atomic.
	 */
	private final Map<String, IDEProjectSupport> projectSupports = new HashMap<>();

	/* package-private */ IDESupport(IIDEMetadataRepository metadataRepo,
			IIDESettingsProvider ideSettingsProvider,
			IIDEDiagnosticsRepository ideDiagnosticsRepository,
			IIDEDumpsHandler dumpsHandler,
			IDEAssemblyType assemblyType,
			ILocalAssemblyCacheSourceFilesProvider localAssemblyProvider,
			Set<NamespaceTerm> skippedSubsystems,
			IDEMdCacheUsage useMdCache)
	{
		// localAssemblyProvider and useMdCache are not checked; localAssemblyProvider stays null
		// when the builder was never given one.
		G5Preconditions.checkArgumentNotNull(metadataRepo);
		G5Preconditions.checkArgumentNotNull(ideSettingsProvider);
		G5Preconditions.checkArgumentNotNull(ideDiagnosticsRepository);
		G5Preconditions.checkArgumentNotNull(dumpsHandler);
		G5Preconditions.checkArgumentNotNull(assemblyType);
		G5Preconditions.checkArgumentNotNull(skippedSubsystems);
		this.metadataRepo = metadataRepo;
		this.ideSettingsProvider = ideSettingsProvider;
		this.ideDiagnosticsRepository = ideDiagnosticsRepository;
		this.dumpsHandler = dumpsHandler;
		this.assemblyType = assemblyType;
		this.localAssemblyProvider = localAssemblyProvider;
		this.useMdCache = useMdCache;
		// The lambda runs only on a cache miss, so a component keeps the server environment type
		// from the settings of the first instance built for that key; later instances with an
		// equal key reuse it whatever their own settings say. The key holds skippedSubsystems by
		// reference, and equality uses the set's contents, so the set must not change after this
		// call.
		this.processComponent = COMPONENT_CACHE.get(new CacheKey(skippedSubsystems, assemblyType),
				k -> DaggerProcessComponent.builder()
						.processCoreDesigntimeServices(new ProcessCoreDesigntimeServices(skippedSubsystems,
								createProjectValidators(assemblyType)))
						.processMddCommonServices(new ProcessMddCommonServices(
								new ApplicationInfo(ideSettingsProvider.getServerEnvType(), true)))
						.processEsbDesigntimeServices(createProcessEsbDesigntimeServices(assemblyType))
						.processServices(new ProcessServices(assemblyType))
						.build());
	}

	/**
	 * ESB assembly types get exactly one EsbProjectValidator; every other type gets an empty
	 * validator set.
	 */
	private static Set<IProjectValidator> createProjectValidators(IDEAssemblyType assemblyType)
	{
		if (assemblyType.isEsb())
		{
			return Set.of(new EsbProjectValidator());
		}
		else
		{
			return Set.of();
		}
	}

	/**
	 * Only ESB_DEMO is wired with the demo schema image settings and the demo runtime metadata
	 * producer; all other types, ESB ones included, get default-constructed ESB services.
	 */
	private static ProcessEsbDesigntimeServices createProcessEsbDesigntimeServices(IDEAssemblyType assemblyType)
	{
		if (assemblyType == IDEAssemblyType.ESB_DEMO)
		{
			return new ProcessEsbDesigntimeServices(
					new EsbDemoIntegrationProcessSchemaImageSettingsProvider(),
					Set.of(new EsbDemoRtMetadataProducer()));
		}
		else
		{
			return new ProcessEsbDesigntimeServices();
		}
	}

	/**
	 * Value key for the component cache. It compares the skipped-subsystem sets with Set.equals,
	 * so element order does not matter: {A, B} and {B, A} give the same key and share one
	 * component.
	 */
	private static final class CacheKey
	{
		private final Set<NamespaceTerm> skippedSubsystems;
		private final IDEAssemblyType assemblyType;

		private CacheKey(Set<NamespaceTerm> skippedSubsystems, IDEAssemblyType assemblyType)
		{
			this.skippedSubsystems = skippedSubsystems;
			this.assemblyType = assemblyType;
		}

		@Override
		public boolean equals(Object o)
		{
			if (this == o)
			{
				return true;
			}
			if (o == null || getClass() != o.getClass())
			{
				return false;
			}

			CacheKey cacheKey = (CacheKey)o;

			if (!skippedSubsystems.equals(cacheKey.skippedSubsystems))
			{
				return false;
			}
			return assemblyType == cacheKey.assemblyType;
		}

		@Override
		public int hashCode()
		{
			int result = skippedSubsystems.hashCode();
			// Usual 31-based mix of both field hashes, which agrees with equals because equal sets
			// have equal hashes.
			result = 31 * result + assemblyType.hashCode();
			return result;
		}
	}

	/**
	 * Fails with IllegalStateException if the incoming key is already registered. Otherwise it
	 * initialises the project in a new container and registers the support with source
	 * initialisation off.
	 */
	@Override
	public synchronized IDEProjectSupport initNewProject(IProjectVersion version,
			ISourceFilesProvider srcProvider)
	{
		if (projectSupports.containsKey(version.getProjectKey()))
		{
			throw new IllegalStateException("Project " + version.getProjectKey() + " already inited");
		}
		IParsedSourcesCache cache = createParsedSourcesCache();
		IDEBinaryDataService binaryDataService = new IDEBinaryDataService();
		ApplicationContainer appContainer = createAppContainer();
		// The applier returns the version to use from here on. The support is created and
		// registered with the returned version's key, not the incoming one.
		version = appContainer.getProjectApplier().initProject(version, cache, binaryDataService);
		// The metadata cache is moved to the initialised version before the support is built on
		// this container.
		appContainer.mdCache().switchToNext(version);
		IDEProjectSupport prjSupport = createProjectSupport(version, appContainer, srcProvider, cache, false,
				binaryDataService);
		projectSupports.put(version.getProjectKey(), prjSupport);
		return prjSupport;
	}

	/**
	 * Always builds a new support rather than returning a registered one. An already registered
	 * key raises IllegalStateException, so callers reset first to reopen.
	 */
	@Override
	public synchronized IDEProjectSupport getProjectSupport(IProjectVersion version, ISourceFilesProvider srcProvider)
	{
		if (projectSupports.containsKey(version.getProjectKey()))
		{
			throw new IllegalStateException("Project " + version.getProjectKey() + " already inited");
		}
		ApplicationContainer appContainer = createAppContainer();
		IParsedSourcesCache cache = createParsedSourcesCache();
		// Fills the new container's metadata cache from every path the repository holds for this
		// version. The support is then created with source initialisation on.
		appContainer.mdCache().loadMetadata(metadataRepo.getAllPaths(version), appContainer, version);
		IDEBinaryDataService binaryDataService = new IDEBinaryDataService();
		IDEProjectSupport prjSupport = createProjectSupport(version, appContainer, srcProvider, cache, true,
				binaryDataService);
		projectSupports.put(version.getProjectKey(), prjSupport);
		return prjSupport;
	}

	/**
	 * Both open paths get the no-op parsed-sources cache.
	 */
	private static IParsedSourcesCache createParsedSourcesCache()
	{
		return IParsedSourcesCache.NO_CACHE;
	}

	@Override
	public synchronized void resetProjectSupport(String projectKey)
	{
		// An unknown key is ignored. The support is removed before being invalidated, so the key
		// is free again even though the old object is no longer usable.
		IDEProjectSupport support = projectSupports.remove(projectKey);
		if (support != null)
		{
			support.invalidate();
		}
	}

	@Override
	public IIDESettingsProvider getSettings()
	{
		return ideSettingsProvider;
	}

	@Override
	@Nullable
	public ProjectDescriptor readProjectDescriptor(SourceFile file)
	{
		// Parse errors go to the no-op collector and are lost; a null result is the only sign of
		// failure.
		return processComponent.projectReader()
				.readProjectDescription(file, IDiagnosticCollector.NoOpErrorsCollector.INSTANCE);
	}

	/**
	 * Returns an empty set when the map is empty or holds no APPLICATION descriptor. Otherwise it
	 * resolves dependencies from that application and reports only assemblies backed by a
	 * source-files provider.
	 */
	@Override
	public Set<IIDEProjectElementSupport.ProjectDependencyInfo> collectDependencies(
			Map<String, ProjectDescriptor> workspaceDescriptors)
	{
		if (workspaceDescriptors.isEmpty())
		{
			return Collections.emptySet();
		}
		ProjectDescriptor appDescriptor = null;
		// If several descriptors are applications, the one picked depends on the map's iteration
		// order.
		for (ProjectDescriptor descriptor: workspaceDescriptors.values())
		{
			if (descriptor.getProjectKind() == ProjectKind.APPLICATION)
			{
				appDescriptor = descriptor;
				break;
			}
		}
		if (appDescriptor == null)
		{
			return Collections.emptySet();
		}
		// Map keys are treated as source path strings and converted to SourcePath for the
		// resolver.
		Map<SourcePath, ProjectDescriptor> wsDescriptors = new HashMap<>(workspaceDescriptors.size());
		for (Map.Entry<String, ProjectDescriptor> e : workspaceDescriptors.entrySet())
		{
			wsDescriptors.put(SourcePath.of(e.getKey()), e.getValue());
		}
		ProjectDescriptors descriptors = new ProjectDescriptors(appDescriptor, wsDescriptors);
		// Descriptors found during resolution are read through readProjectDescription, so they
		// carry the manifest version when one exists.
		ResolveDependencyResult resolveResult = descriptors.resolveDependencies(localAssemblyProvider,
				this::readProjectDescription);
		Set<IIDEProjectElementSupport.ProjectDependencyInfo> resolvedSources = new HashSet<>();
		for (Assembly assembly : resolveResult.getResolvedProjects())
		{
			// Resolved assemblies with any other data type have no source provider to hand out and
			// are skipped.
			if (!(assembly.getData() instanceof SourceFilesProviderAssemblyData))
			{
				continue;
			}
			SourceFilesProviderAssemblyData data = (SourceFilesProviderAssemblyData)assembly.getData();
			resolvedSources.add(new IIDEProjectElementSupport.ProjectDependencyInfo(
					assembly.getDeveloperId(),
					assembly.getProjectId(),
					assembly.getVersion(),
					data.getProvider()));
		}
		return resolvedSources;
	}

	/**
	 * Reads the descriptor with the shared project reader and, when a manifest is given,
	 * overwrites the descriptor's assembly version with the manifest's. A null read is passed on
	 * unchanged.
	 */
	@Nullable
	private ProjectDescriptor readProjectDescription(SourceFile projectDescr,
			@Nullable AssemblyManifestDescriptorBase manifestDescriptor)
	{
		ProjectDescriptor descr = readProjectDescriptor(projectDescr);
		if (descr == null)
		{
			return null;
		}
		if (manifestDescriptor != null)
		{
			descr.setAssemblyVersion(manifestDescriptor.getVersion());
		}
		return descr;
	}

	private ApplicationContainer createAppContainer()
	{
		// Each call creates a fresh container, so no two project supports share an application
		// container or its metadata cache.
		return processComponent.createApplicationContainer(new ApplicationServices(metadataRepo, useMdCache));
	}

	private IDEProjectSupport createProjectSupport(IProjectVersion version,
			ApplicationContainer appContainer,
			ISourceFilesProvider srcProvider,
			IParsedSourcesCache parsedSourcesCache,
			boolean initSrc,
			IDEBinaryDataService binaryDataService)
	{
		G5Preconditions.checkArgumentNotNull(version);
		G5Preconditions.checkArgumentNotNull(srcProvider);
		G5Preconditions.checkArgumentNotNull(ideDiagnosticsRepository);
		// The support receives this instance along with the shared repositories and providers;
		// only the container, caches and binary data service are per project.
		return new IDEProjectSupportWithCache(version,
				this,
				ideSettingsProvider,
				dumpsHandler,
				srcProvider,
				initSrc,
				assemblyType,
				metadataRepo,
				localAssemblyProvider,
				appContainer,
				parsedSourcesCache,
				binaryDataService,
				ideDiagnosticsRepository);
	}

}
