/*
 * Holds the design-time descriptors for projects, subsystems, modules, project elements and
 * localizations, each keyed by its runtime metadata owner, and builds the costly ones only when
 * first asked for. The constructor sorts its inputs into maps. Native element descriptors are
 * grouped with the external descriptors that extend them, and each group is filed as resolved or
 * delayed. Module infos are indexed by module. On first request, the getters read delayed element
 * headers through the YAML reader or parse delayed module sources, notify the reader events
 * visitor, and cache the result. ownerProcessed drops an owner's cached entries, after which the
 * element and module getters return null for it.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.IParsedSourcesCache;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticsWatcher;
import com.e1c.g5rt.appengine.core.designtime.model.DelayedProjectElement;
import com.e1c.g5rt.appengine.core.designtime.model.ExternalProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.LocalizedStringsLocalizationDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ModuleDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectFactory;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.source.project.DelayedModuleInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.IModuleInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfoProducer;
import com.e1c.g5rt.appengine.core.designtime.source.project.idemodel.IProjectElementReaderEventsVisitor;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementFromYamlReader;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlDependencies;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlDependencies.XDependencyInfo;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LocalizedId;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeReference;
import com.e1c.g5rt.appengine.core.mdd.generator.ProjectElementDescriptorsWithExt;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner.Localization;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner.Module;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner.Project;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner.Subsystem;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.collections.compact.CompactLinkedHashSet;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

/**
 * Provides project, module, subsystem, project element and localization descriptors,
 * resolving delayed descriptors on first request.
 */
final class ProjectElementDescriptorProvider {
	/**
	 * One shared synthetic descriptor, returned for the empty project namespace when no registered
	 * project matches it.
	 */
	private static final ProjectDescriptor EMPTY_PRJ_DESCR = ProjectFactory.eINSTANCE.createProjectDescriptor();
	static
	{
		EMPTY_PRJ_DESCR.setSynthetic(true);
	}

	/**
	 * The last APPLICATION-kind project seen by the constructor, or null if the input has none.
	 */
	@Nullable
	private final ProjectDescriptor applicationProjectDescriptor;
	/**
	 * Keyed by project namespace. Non-application projects with an empty namespace are left out.
	 */
	private final Map<Project, ProjectDescriptor> projectDescriptors;
	private final Map<Module, ModuleDescriptor> moduleDescriptors;
	/**
	 * Values may be null. existingModules holds only the keys whose info is non-null.
	 */
	private final Map<Module, IModuleInfo> moduleInfos;
	private final Set<Module> existingModules;
	private final Map<Subsystem, SubsystemDescriptor> subsystems;
	/**
	 * Groups that still contain at least one delayed descriptor. Once a group is resolved, its
	 * entry here stays but is shadowed, because descriptorsResolved is checked first.
	 */
	private final Map<RtMetadataOwner.ProjectElement, ProjectElementDescriptorsWithExt> descriptorsDelayed;
	/**
	 * Groups that are ready to use: those built without delayed parts, plus delayed groups after
	 * their first resolution.
	 */
	private final Map<RtMetadataOwner.ProjectElement, ProjectElementDescriptorsWithExt> descriptorsResolved;
	private final Map<Localization, LocalizedStringsLocalizationDescriptor> localizations;
	/**
	 * Memo for getProjectElementTypeDependencies. ownerProcessed does not clear it.
	 */
	private final Map<RtMetadataOwner.ProjectElement, TypeDependencies> typeDependencies =
			new HashMap<>();

	private final ModuleInfoProducer moduleInfoProducer;
	private final ProjectElementFromYamlReader projectElementFromYamlReader;
	private final INamespaceRegistry namespaceRegistry;
	private final Map<Namespace, INamespaceContext> subsystemsContextInfo;
	private final IXYamlModel model;
	private final IParsedSourcesCache parsedSourcesCache;
	private final IDiagnosticCollector diagnosticsCollector;
	private final IDiagnosticsWatcher diagnosticsWatcher;
	private final IProjectElementReaderEventsVisitor readerEventsVisitor;
	private final G5CompatibilityMode cmptMode;
	private final LangAlias alias;

	ProjectElementDescriptorProvider(Collection<ProjectDescriptor> projectDescriptors,
			Collection<SubsystemDescriptor> subsystems,
			Collection<ProjectElementDescriptor> elements,
			Collection<LocalizedStringsLocalizationDescriptor> localizations,
			Map<IG5ExtendableType, Map<Namespace, IModuleInfo>> moduleInfos,
			ModuleInfoProducer moduleInfoProducer,
			ProjectElementFromYamlReader projectElementFromYamlReader,
			INamespaceRegistry namespaceRegistry,
			Map<Namespace, INamespaceContext> subsystemsContextInfo,
			IXYamlModel model,
			IParsedSourcesCache parsedSourcesCache,
			IProjectElementReaderEventsVisitor readerEventsVisitor,
			IDiagnosticCollector diagnosticsCollector,
			IDiagnosticsWatcher diagnosticsWatcher,
			LangAlias alias,
			G5CompatibilityMode cmptMode) {
		super();
		this.moduleInfoProducer = moduleInfoProducer;
		this.projectElementFromYamlReader = projectElementFromYamlReader;
		this.namespaceRegistry = namespaceRegistry;
		this.subsystemsContextInfo = subsystemsContextInfo;
		this.model = model;
		this.parsedSourcesCache = parsedSourcesCache;
		this.diagnosticsCollector = diagnosticsCollector;
		this.diagnosticsWatcher = diagnosticsWatcher;
		this.alias = alias;
		this.readerEventsVisitor = readerEventsVisitor;
		this.cmptMode = cmptMode;
		ImmutableMap.Builder<Project, ProjectDescriptor> projectsBuilder = ImmutableMap.builder();
		ProjectDescriptor appProject = null;
		// The application project is registered even when its namespace is empty.
		// ImmutableMap.Builder.build throws on duplicate keys, so two projects with the same
		// namespace make construction fail.
		for (ProjectDescriptor project : projectDescriptors) {
			if (project.getProjectKind() == ProjectKind.APPLICATION) {
				appProject = project;
			} else if (project.getNamespace().isEmpty()) {
				continue;
			}
			projectsBuilder.put(Project.create(project.getNamespace()), project);
		}
		this.applicationProjectDescriptor = appProject;
		this.projectDescriptors = projectsBuilder.build();
		this.subsystems = new HashMap<>(subsystems.size(), 1);
		for (SubsystemDescriptor subsystem : subsystems) {
			this.subsystems.put(new Subsystem(subsystem.getNamespaceTerm()), subsystem);
		}
		// Maps a Russian qualified name to the owner keyed by the English name. External
		// descriptors that name their base element in Russian can then still find its group.
		Map<QName, RtMetadataOwner.ProjectElement> ruToOwner = new HashMap<>();
		Map<RtMetadataOwner.ProjectElement, ProjectElementDescriptorsWithExtBuilder> buildersMap =
				new HashMap<>(elements.size() + moduleInfos.size(), 1);
		List<ExternalProjectElementDescriptor> external = new ArrayList<>();
		for (ProjectElementDescriptor elementDescriptor : elements) {
			if (elementDescriptor instanceof NativeProjectElementDescriptor) {
				QNames qNames = elementDescriptor.getQNames();
				RtMetadataOwner.ProjectElement mdOwner =
						new RtMetadataOwner.ProjectElement(elementDescriptor.getQNames().en());
				// The Russian alias is only needed when the two spellings differ.
				if (!qNames.isNameSameInTwoLangs()) {
					ruToOwner.put(qNames.ru(), mdOwner);
				}
				// Groups are created only here, for native descriptors, so every group has a
				// native when build is called below. A second native with the same English name
				// replaces the first.
				ProjectElementDescriptorsWithExtBuilder builder = buildersMap.get(mdOwner);
				if (builder == null) {
					builder = new ProjectElementDescriptorsWithExtBuilder();
					buildersMap.put(mdOwner, builder);
				}
				builder.setNative((NativeProjectElementDescriptor) elementDescriptor);
			} else {
				external.add((ExternalProjectElementDescriptor) elementDescriptor);
			}
		}
		// External descriptors are matched only after all natives are grouped, so input order does
		// not matter.
		for (ExternalProjectElementDescriptor extObj : external) {
			// Looks the group up by the resolved native package plus the English name. If that
			// fails, it uses the Russian alias map. When no alias exists, the lookup is done with
			// a null key and yields null.
			QName name = QName.create(extObj.getNativePackageResolved(), extObj.getName().en());
			ProjectElementDescriptorsWithExtBuilder builder =
					buildersMap.get(new RtMetadataOwner.ProjectElement(name));
			if (builder == null) {
				builder = buildersMap.get(ruToOwner.get(name));
			}
			// External descriptors whose base element is not among the natives are dropped.
			if (builder == null) {
				continue;
			}
			builder.addExt(extObj);
		}
		this.moduleInfos = new HashMap<>();
		this.existingModules = new HashSet<>();
		// Flattens the type → namespace → info map into one entry per Module key.
		for (Entry<IG5ExtendableType, Map<Namespace, IModuleInfo>> entry : moduleInfos.entrySet()) {
			for (Entry<Namespace, IModuleInfo> entry2 : entry.getValue().entrySet()) {
				IG5ExtendableType type = entry.getKey();
				Namespace typeNs = entry2.getKey();
				Module owner = Module.of(typeNs, type);
				this.moduleInfos.put(owner, entry2.getValue());
				if (entry2.getValue() != null) {
					this.existingModules.add(owner);
				}
			}
		}
		// Module descriptors and resolved groups are filled lazily by the getters, so these maps
		// are wrapped as synchronized.
		this.moduleDescriptors = Collections.synchronizedMap(new HashMap<>());
		this.descriptorsDelayed = new HashMap<>(buildersMap.size(), 1);
		this.descriptorsResolved = Collections.synchronizedMap(new HashMap<>());

		for (Entry<RtMetadataOwner.ProjectElement, ProjectElementDescriptorsWithExtBuilder> entry :
				buildersMap.entrySet()) {
			ProjectElementDescriptorsWithExtBuilder builder = entry.getValue();
			ProjectElementDescriptorsWithExt build = builder.build();
			// Groups needing a YAML read are deferred. Everything else is available at once.
			if (build.hasDelayed()) {
				descriptorsDelayed.put(entry.getKey(), build);
			} else {
				descriptorsResolved.put(entry.getKey(), build);
			}
		}

		this.localizations = new HashMap<>(localizations.size(), 1);
		for (LocalizedStringsLocalizationDescriptor lsDescriptor : localizations) {
			LocalizedId id = lsDescriptor.getLocalizedId();
			// Every localization descriptor must carry an id; otherwise construction fails.
			if (id == null) {
				throw new IllegalStateG5Exception(
						"Producing localization metadata without localization information.");
			}
			Localization element = new Localization(id);
			this.localizations.put(element, lsDescriptor);
		}
	}

	/**
	 * Returns the registered descriptor first, so an application project with an empty namespace
	 * wins over the synthetic placeholder. Any other unknown namespace gives null.
	 */
	@Nullable
	ProjectDescriptor getProjectDescriptor(Project element) {
		ProjectDescriptor result = projectDescriptors.get(element);
		if (result != null) {
			return result;
		}
		if (element.getProjectNamespace().isEmpty()) {
			return EMPTY_PRJ_DESCR;
		}
		return null;
	}

	@Nullable
	ProjectDescriptor getApplicationProjectDescriptor() {
		return applicationProjectDescriptor;
	}

	/**
	 * Stays true after ownerProcessed, because existingModules is never changed after
	 * construction.
	 */
	boolean hasModule(Module module) {
		return existingModules.contains(module);
	}

	/**
	 * Returns the cached descriptor, or builds one from the module info, notifies the visitor and
	 * caches it. Returns null for unknown modules, for modules whose info is null, and for modules
	 * already processed.
	 */
	@Nullable
	ModuleDescriptor getModuleDescriptor(Module module) {
		ModuleDescriptor descriptor = moduleDescriptors.get(module);
		if (descriptor != null) {
			return descriptor;
		}
		IModuleInfo moduleInfo = moduleInfos.get(module);
		if (moduleInfo == null) {
			return null;
		}

		descriptor = buildModuleDescriptors(moduleInfo);
		readerEventsVisitor.onReadModule(moduleInfo);

		moduleDescriptors.put(module, descriptor);
		return descriptor;
	}

	/**
	 * Does not build anything. If a descriptor is cached, it only clears the parsed module content
	 * held by its ModuleInfo, and the descriptor itself stays cached.
	 */
	void releaseModuleDescriptor(Module module) {
		ModuleDescriptor descriptor = this.moduleDescriptors.get(module);
		if (descriptor == null) {
			return;
		}
		ModuleInfo moduleInfo = descriptor.getModuleInfo();
		if (moduleInfo == null) {
			return;
		}
		moduleInfo.clearModule();
	}

	/**
	 * Frees the owner's cached and pending state. Later lookups for this owner return null rather
	 * than rebuilding.
	 */
	void ownerProcessed(RtMetadataOwner mdOwner) {
		if (mdOwner instanceof RtMetadataOwner.ProjectElement) {
			descriptorsResolved.remove(mdOwner);
			descriptorsDelayed.remove(mdOwner);
		} else if (mdOwner instanceof RtMetadataOwner.Module) {
			moduleDescriptors.remove(mdOwner);
			moduleInfos.remove(mdOwner);
		}
	}

	/**
	 * Resolved groups are returned as they are. A delayed group is resolved once, reported to the
	 * visitor through its native descriptor, and then cached as resolved. Returns null for unknown
	 * or processed elements.
	 */
	@Nullable
	ProjectElementDescriptorsWithExt getProjectElementDescriptorWithExt(
			RtMetadataOwner.ProjectElement element) {
		ProjectElementDescriptorsWithExt descriptor = descriptorsResolved.get(element);
		if (descriptor != null) {
			return descriptor;
		}
		descriptor = descriptorsDelayed.get(element);
		if (descriptor == null) {
			return null;
		}

		descriptor = buildProjectElementDescriptors(descriptor);
		readerEventsVisitor.onReadElement(descriptor.getNative());
		descriptorsResolved.put(element, descriptor);
		return descriptor;
	}

	/**
	 * Resolves the native descriptor and each external descriptor separately. An empty external
	 * list becomes the shared empty list and no stream is created.
	 */
	private ProjectElementDescriptorsWithExt buildProjectElementDescriptors(
			ProjectElementDescriptorsWithExt descrs) {
		return new ProjectElementDescriptorsWithExt(
				(NativeProjectElementDescriptor) resolveProjectElementDescriptor(descrs.getNative()),
				descrs.getExtDescriptors().isEmpty()
						? Collections.emptyList()
						: StreamSupport.stream(descrs.getExtDescriptors()).map(
								d -> (ExternalProjectElementDescriptor) resolveProjectElementDescriptor(d))
								.collect(Collectors.toList()));
	}

	/**
	 * Non-delayed descriptors pass through untouched. Delayed ones are read in full from their
	 * header and package source files.
	 */
	private ProjectElementDescriptor resolveProjectElementDescriptor(ProjectElementDescriptor descr) {
		if (!(descr instanceof DelayedProjectElement)) {
			return descr;
		}
		// Delayed descriptors are not expected in standard namespaces. The exception message
		// carries the element's qualified names.
		if (NamespaceUtils.isNestedInStd(descr.getNamespace())) {
			throw new IllegalStateException(descr.getQNames().toString());
		}
		DelayedProjectElement delayed = (DelayedProjectElement) descr;
		// The reader context is looked up by the subsystem of the English namespace. If it is
		// missing, checkNotNull throws NullPointerException.
		INamespaceContext nsContext = subsystemsContextInfo.get(descr.getNamespace().en()
				.getSubsystemNamespace());
		Preconditions.checkNotNull(nsContext);
		return projectElementFromYamlReader.readDescriptor(delayed.getHeader(), diagnosticsCollector,
				diagnosticsWatcher, namespaceRegistry, nsContext, NamespaceTerm::create, model, alias,
				delayed.getPackageSourceFiles(), true);
	}

	private ModuleDescriptor buildModuleDescriptors(IModuleInfo moduleInfo) {
		ModuleInfo fullModuleInfo;
		// A ModuleInfo is used directly. Any other info is cast to DelayedModuleInfo, and its
		// source is parsed and its types are declared, with diagnostics reported to the collector
		// and watcher.
		if (moduleInfo instanceof ModuleInfo) {
			fullModuleInfo = (ModuleInfo) moduleInfo;
		} else {
			DelayedModuleInfo delayedModuleInfo = (DelayedModuleInfo) moduleInfo;
			fullModuleInfo = moduleInfoProducer.parseAndDeclareTypes(delayedModuleInfo.sourceFile(),
					DeclaredG5ProjectType.create(delayedModuleInfo.owner()), delayedModuleInfo.namespace(),
					delayedModuleInfo.getOwnerTypePack(), delayedModuleInfo.isNonCleanable(),
					diagnosticsCollector, diagnosticsWatcher, alias, cmptMode, parsedSourcesCache);
			fullModuleInfo.setOwner(delayedModuleInfo.owner());
		}
		ModuleDescriptor descr = ProjectFactory.eINSTANCE.createModuleDescriptor();
		// Owner and namespaces come from the original info, which for a delayed module is the
		// DelayedModuleInfo rather than the parsed result.
		descr.setOwner(moduleInfo.owner());
		descr.setModuleInfo(fullModuleInfo);
		descr.setModuleNamespace(moduleInfo.moduleName().namespace.en());
		descr.setNamespace(moduleInfo.moduleName().namespace);
		return descr;
	}

	@Nullable
	SubsystemDescriptor getSubsystemDescriptor(Subsystem subsystem) {
		return this.subsystems.get(subsystem);
	}

	@Nullable
	LocalizedStringsLocalizationDescriptor getLocalizationDescriptor(Localization localization) {
		return this.localizations.get(localization);
	}

	/**
	 * Memoized per element. Calling this resolves a delayed element, which triggers the visitor.
	 * Unknown elements get the shared EMPTY instance, which is not stored in the memo.
	 */
	TypeDependencies getProjectElementTypeDependencies(RtMetadataOwner.ProjectElement element) {
		TypeDependencies dependencies = typeDependencies.get(element);
		if (dependencies != null) {
			return dependencies;
		}
		ProjectElementDescriptorsWithExt obj = this.getProjectElementDescriptorWithExt(element);
		if (obj == null) {
			return TypeDependencies.EMPTY;
		}
		CompactLinkedHashSet<RtMetadataPath> typeDeps = new CompactLinkedHashSet<>();
		CompactLinkedHashSet<RtMetadataPath> hierarhyTypeDeps = new CompactLinkedHashSet<>();
		// External descriptors are scanned before the native one, so in the linked sets their
		// dependencies come first.
		for (ProjectElementDescriptor descr : Iterables.concat(obj.getExtDescriptors(),
				Collections.singleton(obj.getNative()))) {
			for (XDependencyInfo dep : XCoreYamlDependencies.get(descr)) {
				// Dependencies by qualified name become type paths, skipping standard namespaces.
				// Any other kind of dependency becomes a root path for its type name and goes into
				// the hierarchy set.
				if (dep.isByQName()) {
					if (NamespaceUtils.isNestedInStd((QName) dep.type)) {
						continue;
					}
					typeDeps.add(ITypeReference.getPath((QName) dep.type));
				} else {
					hierarhyTypeDeps.add(ITypeReference.getPathForTypeNameRoot(NamespaceUtils
							.getName(dep.type)));
				}
			}
		}
		dependencies = new TypeDependencies(typeDeps, hierarhyTypeDeps);
		typeDependencies.put(element, dependencies);
		return dependencies;
	}

	/**
	 * Immutable pair of path sets: the referenced types, and the roots of type-name hierarchies.
	 */
	static final class TypeDependencies {
		static final TypeDependencies EMPTY = new TypeDependencies(CompactLinkedHashSet
				.emptyCompactLinkedHashSet(), CompactLinkedHashSet.emptyCompactLinkedHashSet());

		final CompactLinkedHashSet<RtMetadataPath> typeDeps;
		final CompactLinkedHashSet<RtMetadataPath> hierarhyTypeDeps;

		TypeDependencies(CompactLinkedHashSet<RtMetadataPath> typeDeps,
				CompactLinkedHashSet<RtMetadataPath> hierarhyTypeDeps) {
			super();
			this.typeDeps = typeDeps;
			this.hierarhyTypeDeps = hierarhyTypeDeps;
		}
	}
}
