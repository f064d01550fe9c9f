/*
 * Works out, from changed and deleted source files plus previously generated runtime metadata,
 * which project descriptors, subsystems, resources, localized strings, modules and project
 * elements must be regenerated or removed. computeProjectDescriptionChanges runs first and derives
 * project-level changes. compute then takes that result, the old path-to-id map and the metadata
 * provider, classifies every changed file and then every deleted file, and re-checks untouched
 * subsystems against their stored package sets. The resulting ProjectChanges constructor copies
 * each collection into sorted insertion-ordered sets and maps, so later generation sees the same
 * order for the same input.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.bsl.compiletime.metadata.BslModulePathMd;
import com.e1c.g5rt.appengine.core.designtime.ProjectElementsAndSubsystems;
import com.e1c.g5rt.appengine.core.designtime.SubsystemData;
import com.e1c.g5rt.appengine.core.designtime.model.LocalizedStringsLocalizationDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.source.SourceFileInfo;
import com.e1c.g5rt.appengine.core.designtime.source.SourceFileInfo.SourceFileKind;
import com.e1c.g5rt.appengine.core.designtime.source.project.IModuleInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.ProjectReadResult;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LocalizedId;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoProvider;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.resources.ResourceFile;
import com.e1c.g5rt.appengine.core.mdd.common.resources.ResourceId;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner.Project;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner.ProjectElement;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner.Subsystem;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import java8.util.Maps;
import java8.util.stream.StreamSupport;

import static com.e1c.g5rt.utils.common.collections.G5Collections.isNotNullOrEmpty;
import static java8.util.Comparators.comparing;
import static java8.util.Comparators.naturalOrder;
import static java8.util.stream.Collectors.toMap;

/**
 * Класс для вычисления различий в исходных файлов - выявления манифестов и модулей, для которых
 * необходима полная перегенерация рантайм метаданных; а также выявления удалённых и добавленных файлов.
 */
final class ProjectChanges {

	/*
	 * Сравнение необходимо для сохранения воспроизводимости полученного на вход списка для последующей
	 * генерации метаданных.
	 */
	private static final Comparator<Map.Entry<IG5ExtendableType, Set<Namespace>>> DELETED_MODULES_SORT = comparing(
			e -> e.getKey().getUniqueId());

	/**
	 * Orders module types by unique id so that the outer map of changed modules is built in a
	 * reproducible order.
	 */
	private static final Comparator<Map.Entry<IG5ExtendableType, Map<Namespace, IModuleInfo>>> CHANGED_MODULES_SORT = comparing(
			e -> e.getKey().getUniqueId());

	/**
	 * Orders the extension namespaces inside one module type; the Namespace keys are sorted by
	 * their natural order.
	 */
	private static final Comparator<Map.Entry<Namespace, IModuleInfo>> CHANGED_MODULES_NS_SORT = comparing(
			Map.Entry::getKey);

	/**
	 * All project descriptors of the read project, stored as passed, without copying or sorting.
	 */
	final Collection<ProjectDescriptor> projectDescriptors;
	final LinkedHashSet<ProjectDescriptor> changedProjectDescriptors;
	final LinkedHashSet<Project> deletedProjectDescriptors;

	final LinkedHashSet<SubsystemData> changedSubsystems;
	/**
	 * Can hold namespaces that have no entry in changedSubsystems, because compute drops
	 * namespaces for which the read project has no SubsystemData.
	 */
	final LinkedHashSet<Namespace> changedSubsystemsNs;
	final LinkedHashSet<Subsystem> deletedSubsystems;

	final LinkedHashSet<ResourceFile> changedResources;
	final LinkedHashSet<ResourceId> deletedResources;

	final LinkedHashSet<LocalizedStringsLocalizationDescriptor> changedLocalizedStrings;
	final LinkedHashSet<LocalizedId> deletedLocalizedStrings;

	/**
	 * Maps a module type to its module info per extension namespace; both levels are sorted by the
	 * constructor.
	 */
	final LinkedHashMap<IG5ExtendableType, LinkedHashMap<Namespace, IModuleInfo>> changedModules;
	final LinkedHashMap<IG5ExtendableType, LinkedHashSet<Namespace>> deletedModules;

	final LinkedHashSet<ProjectElement> changedProjectElements;
	final LinkedHashSet<ProjectElement> deletedProjectElements;
	/**
	 * Elements whose descriptor was deleted while an external-element metadata record still
	 * existed for them; the element from that record is put back into changedProjectElements.
	 */
	final LinkedHashSet<ProjectElement> deletedExternalElements;

	/**
	 * Old UUID of each changed descriptor element whose path was known in the previous generation.
	 */
	final Map<ProjectElement, UUID> changedElementsOldIds;

	ProjectChanges(Collection<ProjectDescriptor> projectDescriptors, Set<ProjectDescriptor> changedProjectDescriptors,
				   Set<Project> deletedProjectDescriptors, Collection<SubsystemData> changedSubsystems,
				   Set<Namespace> changedSubsystemsNs, Collection<Subsystem> deletedSubsystems,
				   Set<ResourceFile> changedResources, Set<ResourceId> deletedResources,
				   Set<LocalizedStringsLocalizationDescriptor> changedLocalizedStrings, Set<LocalizedId> deletedLocalizedStrings,
				   Map<IG5ExtendableType, Map<Namespace, IModuleInfo>> changedModules, Map<IG5ExtendableType, Set<Namespace>> deletedModules,
				   Set<ProjectElement> changedProjectElements, Set<ProjectElement> deletedProjectElements,
				   Set<ProjectElement> deletedExternalElements, Map<ProjectElement, UUID> changedElementsOldIds) {
		this.projectDescriptors = projectDescriptors;
		// Each incoming collection is copied and sorted: by the given key where a comparator is
		// passed, otherwise by natural order, so those element types must be Comparable.
		this.changedProjectDescriptors = orderSet(changedProjectDescriptors, comparing(ProjectDescriptor::getNamespace));
		this.deletedProjectDescriptors = orderSet(deletedProjectDescriptors);

		this.changedSubsystems = orderSet(changedSubsystems, comparing(SubsystemData::getNamespace));
		this.changedSubsystemsNs = orderSet(changedSubsystemsNs);
		this.deletedSubsystems = orderSet(deletedSubsystems);

		this.changedResources = orderSet(changedResources, comparing(ResourceFile::getId));
		this.deletedResources = orderSet(deletedResources);

		this.changedLocalizedStrings = orderSet(changedLocalizedStrings, comparing(LocalizedStringsLocalizationDescriptor::getLocalizedId));
		this.deletedLocalizedStrings = orderSet(deletedLocalizedStrings);

		this.changedModules = orderMap(changedModules, CHANGED_MODULES_SORT, CHANGED_MODULES_NS_SORT);
		this.deletedModules = orderMapSet(deletedModules, DELETED_MODULES_SORT, naturalOrder());

		this.changedProjectElements = orderSet(changedProjectElements);
		this.deletedProjectElements = orderSet(deletedProjectElements);
		this.deletedExternalElements = orderSet(deletedExternalElements);
		// Kept as the caller's map, without copying or reordering.
		this.changedElementsOldIds = changedElementsOldIds;
	}

	/**
	 * Mutable result holder filled by computeProjectDescriptionChanges; its fields stay null until
	 * that method assigns them.
	 */
	static class ProjectDescriptionChanges {
		Set<ProjectDescriptor> changedProjects;
		/**
		 * Source paths built from namespaces of changed projects that were not among the
		 * previously known projects.
		 */
		Set<SourcePath> addedProjectPaths;
		Set<Project> deletedProjects;
		/**
		 * Source paths of deleted projects whose namespace does not reappear among the changed
		 * projects.
		 */
		Set<SourcePath> deletedProjectPaths;
	}

	static ProjectDescriptionChanges computeProjectDescriptionChanges(ProjectReadResult projectReadResult,
			Collection<SourceFileInfo> changedSrcFiles, Collection<SourceFileInfo> deletedSrcFiles,
			IProjectInfoProvider projectInfoProvider) {
		ProjectElementsAndSubsystems project = projectReadResult.getProjectElementsAndSubsystems();

		ProjectDescriptionChanges projectDescriptionChanges = new ProjectDescriptionChanges();

		projectDescriptionChanges.deletedProjects = new HashSet<>();
		// Takes the first APPLICATION descriptor found among the map values, or null when the
		// project has none.
		ProjectDescriptor appProject = StreamSupport.stream(project.getProjectDescriptors().values())
				.filter(pd -> pd.getProjectKind() == ProjectKind.APPLICATION)
				.findFirst().orElse(null);
		IProjectInfoRtMetadata oldAppInfo = projectInfoProvider.getAppInfo();
		// When an application existed before and is now absent or has another namespace, the old
		// one is recorded as deleted; for example, an old app namespace A with a new app namespace
		// B yields Project(A).
		if (oldAppInfo != null && (appProject == null || !oldAppInfo.namespace().equals(appProject.getNamespace()))) {
			projectDescriptionChanges.deletedProjects.add(Project.create(oldAppInfo.namespace()));
		}

		// Only descriptor-kind files that are a project descriptor or a project module count;
		// files whose path has no descriptor in the read project are dropped by the null filter.
		projectDescriptionChanges.changedProjects = changedSrcFiles.stream()
				.filter(si -> si.getKind() == SourceFileKind.DESCRIPTOR && (si.isProjectDescriptor() || si.isProjectModule()))
				.map(si -> project.getProjectDescriptors().getOrDefault(si.getPath(), null))
				.filter(pd -> pd != null)
				.collect(Collectors.toSet());

		// Empty namespaces are left out, so they can never produce an added path or block a
		// deleted path.
		Set<Namespace> changedNs = projectDescriptionChanges.changedProjects.stream().map(pd -> pd.getNamespace())
				.filter(ns -> !ns.isEmpty()).collect(Collectors.toSet());
		Set<Namespace> oldProjectsNs = projectInfoProvider.getProjectsInfo().stream()
				.map(info -> info.namespace()).collect(Collectors.toSet());

		// A new namespace gives an added path; for example, changed {a, b} with old {a} gives only
		// the path of b.
		projectDescriptionChanges.addedProjectPaths = changedNs.stream()
				.filter(ns -> !oldProjectsNs.contains(ns))
				.map(ns -> SourcePath.of(ns.asStrings())).collect(Collectors.toSet());

		// Added to the set that may already hold the replaced application project; duplicates
		// collapse because it is a set.
		projectDescriptionChanges.deletedProjects.addAll(deletedSrcFiles.stream()
				.filter(si -> si.isProjectDescriptor())
				.map(si -> Project.create(si.getNamespace())).collect(Collectors.toSet()));

		// A project whose descriptor was deleted but whose namespace is also among changed
		// projects stays in deletedProjects but gets no deleted path, so its source path is kept.
		projectDescriptionChanges.deletedProjectPaths = projectDescriptionChanges.deletedProjects.stream()
				.filter(owner -> !changedNs.contains(owner.getProjectNamespace()))
				.map(owner -> SourcePath.of(owner.getProjectNamespace().asStrings())).collect(Collectors.toSet());

		return projectDescriptionChanges;
	}

	/**
	 * Must be given the ProjectDescriptionChanges computed for the same changed and deleted files;
	 * project-level files are skipped here because that result already covers them.
	 */
	static ProjectChanges compute(ProjectReadResult projectReadResult, Collection<SourceFileInfo> changedSrcFiles,
			Collection<SourceFileInfo> deletedSrcFiles, ProjectDescriptionChanges changedProjects, Map<SourcePath, UUID> oldPathIds,
			IRtMetadataProvider mdProvider) {

		Collection<RtMetadataObject<ISubsystemInfo>> oldSubsystemsInfo = mdProvider.getChildObjects(
				ISubsystemInfo.SUBSYSTEMS_METADATA_ROOT_PATH, ISubsystemInfo.class);
		// Indexes stored subsystem metadata by namespace; toMap throws if two stored records share
		// a namespace.
		Map<Namespace, ISubsystemInfo> oldSubsystemsInfoByNs = StreamSupport.stream(oldSubsystemsInfo)
				.collect(toMap(mdObj -> mdObj.getMetadata().id(), RtMetadataObject::getMetadata));

		Map<Namespace, List<ProjectElementDescriptor>> projectElementsByNs = groupProjectElementsByNs(
				projectReadResult.getProjectElementsAndSubsystems().getProjectElementDescriptors());

		Map<Namespace, List<IG5ExtendableType>> modulesByNs = groupModulesByNs(projectReadResult.getModuleInfos());

		Map<ResourceId, SourceFile> resourcesById = groupResourcesById(projectReadResult.getResourceFiles());
		// Maps every possible source path of every module, one per language alias, back to its
		// module type.
		Map<SourcePath, IG5ExtendableType> modulesTypeByPath = groupModulesTypesBySourcePath(projectReadResult.getModuleInfos());

		// Starts with every current subsystem assumed unchanged; namespaces are removed when their
		// descriptor is changed or deleted, and the rest are compared with stored package sets
		// after both loops.
		Set<Namespace> notChangedSubsystemsNs = new HashSet<>(projectReadResult.getProjectElementsAndSubsystems().getSubsystemData().keySet());
		Set<Namespace> changedSubsystemsNs = new HashSet<>();
		Set<Namespace> deletedSubsystemsNs = new HashSet<>();
		Set<Namespace> nsWithDeletedElements = new HashSet<>();

		Set<ResourceFile> changedResources = new HashSet<>();
		LinkedHashSet<LocalizedStringsLocalizationDescriptor> changedLocalizedStrings = new LinkedHashSet<>();
		Set<ResourceId> deletedResources = new HashSet<>();
		Set<LocalizedId> deletedLocalizedStrings = new HashSet<>();

		Map<IG5ExtendableType, Map<Namespace, IModuleInfo>> changedModules = new HashMap<>();
		Map<IG5ExtendableType, Set<Namespace>> deletedModules = new HashMap<>();

		Set<ProjectElement> changedElementNames = new HashSet<>();
		Set<ProjectElement> deletedElementNames = new HashSet<>();
		Set<ProjectElement> deletedExternalElementsNames = new HashSet<>();
		Map<ProjectElement, UUID> changedElementsOldIds = new HashMap<>();

		ProjectElementsAndSubsystems project = projectReadResult.getProjectElementsAndSubsystems();

		// Checks are tried in a fixed order: subsystem descriptor, resource, localized strings,
		// module, descriptor or other file; any other kind throws.
		for (SourceFileInfo changedSrcFile : changedSrcFiles) {
			if (changedSrcFile.isSubsystemDescriptor()) {
				// The root subsystem descriptor never yields a changed subsystem.
				if (changedSrcFile.getSubsystemPath().isRoot())
					continue;

				Namespace ns = changedSrcFile.getNamespace().getSubsystemNamespace();
				changedSubsystemsNs.add(ns);
				notChangedSubsystemsNs.remove(ns);
			} else if (changedSrcFile.isResource()) {
				ResourceId resourceId = changedSrcFile.getResourceId();
				SourceFile resourceFile = resourcesById.get(resourceId);
				// A changed resource that is absent from the read result is skipped.
				if (resourceFile != null) {
					// Content is passed as a method reference, so the stream is opened only when
					// the ResourceFile reads it.
					changedResources.add(new ResourceFile(resourceId, resourceFile::openContentStream, resourceFile.contentLength()));
				}

			} else if (changedSrcFile.isLocalized()) {
				LocalizedId id = changedSrcFile.getLocalizedId();
				// Linear scan of the localized string resources, matching the localized id derived
				// from each source key.
				LocalizedStringsLocalizationDescriptor lsDescriptor = StreamSupport.stream(projectReadResult.getLocalizedStringsResources().entrySet())
						.filter(e -> SourceFileInfo.of(e.getKey()).getLocalizedId().equals(id))
						.map(Entry::getValue)
						.findAny().orElse(null);
				if (lsDescriptor != null) {
					changedLocalizedStrings.add(lsDescriptor);
				}
			} else if (changedSrcFile.getKind() == SourceFileKind.MODULE) {
				// A path that matches no known module path is ignored; a match queues the module
				// infos of every extension namespace of that type.
				IG5ExtendableType moduleType = modulesTypeByPath.get(changedSrcFile.getPath());
				if (moduleType != null) {
					Map<Namespace, IModuleInfo> modulesInfo = projectReadResult.getModuleInfos().get(moduleType);
					if (modulesInfo != null) {
						changedModules.put(moduleType, modulesInfo);
					}
				}
			} else if (changedSrcFile.getKind() == SourceFileKind.DESCRIPTOR || changedSrcFile.getKind() == SourceFileKind.OTHER) {
				// Project descriptors and project modules are handled by
				// computeProjectDescriptionChanges.
				if (changedSrcFile.isProjectDescriptor() || changedSrcFile.isProjectModule())
					continue;

				ProjectElement element = resolveProjectElement(changedSrcFile);
				if (element != null) {
					changedElementNames.add(element);

					// A non-descriptor file such as markup or script marks the element and every
					// same-named element of its namespace as changed.
					if (changedSrcFile.getKind() == SourceFileKind.OTHER) {
						// changed html, js, css, ... => rebuild all elements with this name
						changedElementNames.addAll(getProjectElementsInNsWithSameName(projectElementsByNs, changedSrcFile));
					} else if (changedSrcFile.getKind() == SourceFileKind.DESCRIPTOR) {
						// Проверяем, есть ли файл в прошлый раз
						UUID id = oldPathIds.get(changedSrcFile.getPath());
						// A descriptor known from the previous generation keeps its old UUID; an
						// unknown descriptor instead queues the modules whose element name matches
						// the file name.
						if (id != null) {
							changedElementsOldIds.put(element, id);
						} else {
							// ищем сам yaml для перечитывания
							Set<IG5ExtendableType> modules = getModulesOfYamlFile(modulesByNs, changedSrcFile);
							for (IG5ExtendableType moduleType : modules) {
								Map<Namespace, IModuleInfo> modulesInfo = projectReadResult.getModuleInfos().get(moduleType);
								changedModules.put(moduleType, modulesInfo);
							}
						}
					}
				}
			} else {
				throw new IllegalStateException("Unknown src file " + changedSrcFile.getFileName());
			}
		}

		// Deleted files are classified in the same order as changed ones; what was added to the
		// changed sets above stays there.
		for (SourceFileInfo deletedSrcFile : deletedSrcFiles) {
			if (deletedSrcFile.isSubsystemDescriptor()) {
				if (deletedSrcFile.getSubsystemPath().isRoot())
					continue;

				Namespace ns = deletedSrcFile.getNamespace().getSubsystemNamespace();

				// A subsystem whose descriptor is deleted is removed only when it has no elements
				// and no packages left; otherwise it is regenerated as changed.
				boolean hasElements = isNotNullOrEmpty(projectElementsByNs.get(ns));
				SubsystemData subsystemData = project.getSubsystemData().get(ns);
				boolean hasPackages = subsystemData != null && isNotNullOrEmpty(subsystemData.getPackages());

				if (!hasElements && !hasPackages) {
					deletedSubsystemsNs.add(ns);
				} else {
					changedSubsystemsNs.add(ns);
				}
				notChangedSubsystemsNs.remove(ns);
				// Subsystem descriptors skip the per-kind classification below.
				continue;
			} else if (deletedSrcFile.isProjectDescriptor()) {
				continue;
			} else if (!deletedSrcFile.isProjectModule() && deletedSrcFile.getNamespace() != null
					&& !deletedSrcFile.getNamespace().getSubsystemNamespace().isEmpty()) {
				// Namespaces of other deleted files are remembered so the loop after the
				// classification can drop subsystems left empty.
				nsWithDeletedElements.add(deletedSrcFile.getNamespace().getSubsystemNamespace());
			}

			if (deletedSrcFile.isResource()) {
				deletedResources.add(deletedSrcFile.getResourceId());
			} else if (deletedSrcFile.isLocalized()) {
				// Localized strings in the root subsystem are not tracked as deleted.
				if (deletedSrcFile.getSubsystemPath().isRoot())
					continue;
				deletedLocalizedStrings.add(deletedSrcFile.getLocalizedId());
			} else if (deletedSrcFile.getKind() == SourceFileKind.MODULE) {
				// The deleted module is no longer in the read result, so its owner type and
				// namespace are taken from the stored module metadata found by normalized path.
				RtMetadataPathWithType<BslModulePathMd> mdPath = BslModulePathMd.getPath(deletedSrcFile.getPath().normalizedPath());
				BslModulePathMd md = mdProvider.findRtMetadata(mdPath);
				if (md != null) {
					Maps.computeIfAbsent(deletedModules, md.ownerType(), k -> new HashSet<>()).add(md.namespace());
				}
			} else if (deletedSrcFile.getKind() == SourceFileKind.DESCRIPTOR || deletedSrcFile.getKind() == SourceFileKind.OTHER) {

				ProjectElement element = resolveProjectElement(deletedSrcFile);
				if (element != null) {

					// Deleting a non-descriptor file changes the element and its same-named
					// siblings rather than deleting them.
					if (deletedSrcFile.getKind() == SourceFileKind.OTHER) {
						changedElementNames.add(element);
						// deleted html, js, css, ... => rebuild all elements with this name
						changedElementNames.addAll(getProjectElementsInNsWithSameName(projectElementsByNs, deletedSrcFile));
					} else if (deletedSrcFile.getKind() == SourceFileKind.DESCRIPTOR) {
						deletedElementNames.add(element);

						RtMetadataExternalObjectInfo extInfo = mdProvider.findRtMetadata(
								ExternalElementsInfoManager.pathForExternalElement(element), RtMetadataExternalObjectInfo.class);

						// An external-element record means the element is recorded as deleted
						// external and the element from that record is put back into the changed
						// set.
						if (extInfo != null) {
							// return back external element
							deletedExternalElementsNames.add(element);
							changedElementNames.add((ProjectElement) extInfo.nativeObject());
						}
					}
				}
			} else {
				throw new IllegalStateException("Unknown src file " + deletedSrcFile.getFileName());
			}
		}

		// Subsystems untouched by any changed or deleted descriptor are compared with the previous
		// generation.
		for (Namespace notChangedSubsystemNs : notChangedSubsystemsNs) {
			ISubsystemInfo oldSubsystemInfo = oldSubsystemsInfoByNs.get(notChangedSubsystemNs);

			// No stored info means the subsystem is new, so it is generated as changed.
			if (oldSubsystemInfo == null) {
				changedSubsystemsNs.add(notChangedSubsystemNs);
				continue;
			}

			SubsystemData subsystemData = project.getSubsystemData().get(notChangedSubsystemNs);
			Set<Namespace> newPackages = subsystemData.getPackages();


			if (oldSubsystemInfo.packages().size() != newPackages.size()) {
				changedSubsystemsNs.add(notChangedSubsystemNs);
				continue;
			}

			Set<Namespace> oldPackages = new HashSet<>(oldSubsystemInfo.packages());
			// Same size with a non-empty difference still means a change; for example, old {a, b}
			// and new {a, c} give the difference {b}.
			Set<Namespace> deletedPackages = Sets.difference(oldPackages, newPackages);
			if (!deletedPackages.isEmpty()) {
				changedSubsystemsNs.add(notChangedSubsystemNs);
				continue;
			}

			Set<Namespace> addedPackages = Sets.difference(newPackages, oldPackages);
			if (!addedPackages.isEmpty()) {
				changedSubsystemsNs.add(notChangedSubsystemNs);
			}
		}

		// Runs after the deleted-file loop, so only namespaces still without elements and packages
		// in the read project become deleted subsystems.
		for (Namespace nsWithDeletedElement : nsWithDeletedElements) {
			boolean hasElements = isNotNullOrEmpty(projectElementsByNs.get(nsWithDeletedElement));
			SubsystemData subsystemData = project.getSubsystemData().get(nsWithDeletedElement);
			boolean hasPackages = subsystemData != null && isNotNullOrEmpty(subsystemData.getPackages());
			if (!hasElements && !hasPackages) {
				deletedSubsystemsNs.add(nsWithDeletedElement);
			}
		}

		// Namespaces without SubsystemData in the read project are dropped here but stay in
		// changedSubsystemsNs.
		List<SubsystemData> changedSubsystems = StreamSupport.stream(changedSubsystemsNs)
				.map(project.getSubsystemData()::get).filter(sd -> sd != null)
				.collect(java8.util.stream.Collectors.toList());

		List<Subsystem> deletesSubsystems = StreamSupport.stream(deletedSubsystemsNs)
				.map(Subsystem::new)
				.collect(java8.util.stream.Collectors.toList());

		// The constructor sorts every collection except projectDescriptors and
		// changedElementsOldIds.
		return new ProjectChanges(project.getProjectDescriptors().values(), changedProjects.changedProjects, changedProjects.deletedProjects,
				changedSubsystems, changedSubsystemsNs, deletesSubsystems, changedResources, deletedResources, changedLocalizedStrings, deletedLocalizedStrings,
				changedModules, deletedModules, changedElementNames, deletedElementNames, deletedExternalElementsNames, changedElementsOldIds);
	}

	/**
	 * Matches the element name part of the file, the text before the first dot, against each
	 * descriptor's name term in the file's namespace; matches become elements keyed by the en
	 * qualified name.
	 */
	private static Set<ProjectElement> getProjectElementsInNsWithSameName(Map<Namespace, List<ProjectElementDescriptor>> projectElementsByNs, SourceFileInfo sf) {
		List<ProjectElementDescriptor> elementsInSubsystem = projectElementsByNs.get(sf.getNamespace());
		if (elementsInSubsystem == null || elementsInSubsystem.isEmpty())
			return Collections.emptySet();
		String name = toElementName(sf);
		return StreamSupport.stream(elementsInSubsystem)
				.filter(d -> {
					Term elementName = d.getQNames().getName();
					return elementName.hasValue(name);
				})
				.map(d -> new ProjectElement(d.getQNames().en()))
				.collect(java8.util.stream.Collectors.toSet());
	}

	/**
	 * Same name matching as for project elements, but over module owner types grouped by extension
	 * namespace.
	 */
	private static Set<IG5ExtendableType> getModulesOfYamlFile(Map<Namespace, List<IG5ExtendableType>> modulesByNs, SourceFileInfo yamlFile) {
		List<IG5ExtendableType> modulesInNs = modulesByNs.get(yamlFile.getNamespace());
		if (modulesInNs == null || modulesInNs.isEmpty())
			return Collections.emptySet();
		String name = toElementName(yamlFile);
		return StreamSupport.stream(modulesInNs)
				.filter(d -> {
					Term elementName = d.getElementQNames().getName();
					return elementName.hasValue(name);
				})
				.collect(java8.util.stream.Collectors.toSet());
	}

	/**
	 * Groups by the en form of each element namespace, which is the key later looked up with a
	 * source file namespace.
	 */
	private static Map<Namespace, List<ProjectElementDescriptor>> groupProjectElementsByNs(Collection<ProjectElementDescriptor> elements) {
		Map<Namespace, List<ProjectElementDescriptor>> result = new HashMap<>();
		for (ProjectElementDescriptor element : elements) {
			Namespace ns = element.getNamespace().en();
			Maps.computeIfAbsent(result, ns, it -> new ArrayList<>())
				.add(element);
		}
		return result;
	}

	/**
	 * Keyed by extension namespace; a module type appears once for each extension namespace that
	 * holds one of its modules.
	 */
	private static Map<Namespace, List<IG5ExtendableType>> groupModulesByNs(Map<IG5ExtendableType, Map<Namespace, IModuleInfo>>modules) {
		Map<Namespace, List<IG5ExtendableType>> result = new HashMap<>();
		for (Entry<IG5ExtendableType, Map<Namespace, IModuleInfo>> entry : modules.entrySet()) {
			for (Entry<Namespace, IModuleInfo> info : entry.getValue().entrySet()) {
				Maps.computeIfAbsent(result, info.getKey(), it -> new ArrayList<>())
					.add(info.getValue().owner());
			}
		}
		return result;
	}

	/**
	 * Cuts at the first dot: "Form.html" gives "Form", "a.b.c" gives "a", a name without a dot is
	 * returned whole and ".x" gives an empty string.
	 */
	private static String toElementName(SourceFileInfo fileInfo) {
		String name = fileInfo.getFileName();
		int dotIndex = name.indexOf('.');
		if (dotIndex == -1)
			return name;
		return name.substring(0, dotIndex);
	}

	/**
	 * Throws when two resource files resolve to the same resource id.
	 */
	private static Map<ResourceId, SourceFile> groupResourcesById(Collection<SourceFile> resourceFiles) {
		return StreamSupport.stream(resourceFiles)
				.collect(toMap(srcFile -> SourceFileInfo.of(srcFile).getResourceId(), srcFile -> srcFile));
	}

	private static Map<SourcePath, IG5ExtendableType> groupModulesTypesBySourcePath(Map<IG5ExtendableType, Map<Namespace, IModuleInfo>> modules) {
		Map<SourcePath, IG5ExtendableType> result = new HashMap<>(modules.size() * 2);
		for (Entry<IG5ExtendableType, Map<Namespace, IModuleInfo>> entry : modules.entrySet()) {
			IG5ExtendableType type = entry.getKey();
			Map<Namespace, IModuleInfo> ext = entry.getValue();
			for (Namespace extNs : ext.keySet()) {
				// One entry per language alias, so a module file named in any supported language
				// maps back to the same type.
				for (LangAlias lang : LangAlias.values()) {
					SourcePath srcPath = pathForModule(type, extNs, lang);
					result.put(srcPath, type);
				}
			}
		}
		return result;
	}

	private static SourcePath pathForModule(IG5ExtendableType type, Namespace extSub, LangAlias alias) {
		// Types that are not project types map to a root-level file; project types are placed
		// under the extension namespace path, for example ns/Name.xbsl.
		if (!(type instanceof IG5ProjectType)) {
			return SourcePath.of(type.getQNames().getName(alias) + ".xbsl");
		}
		return SourcePath.of(extSub.asStrings()).append(type.getQNames().getName(alias) + ".xbsl");
	}

	@Nullable
	private static ProjectElement resolveProjectElement(SourceFileInfo info) {
		// Files of the root subsystem never resolve to a project element.
		if (info.getSubsystemPath().isRoot())
			return null;

		// Ordinary descriptors use the raw file name; external descriptors use the name before the
		// first dot, and an empty result gives null.
		if (!info.isExternalDescriptor()) {
			String name = info.getFileRawName();
			return new ProjectElement(QName.create(info.getNamespace(), name));
		}

		String elementName = toElementName(info);
		if (elementName.isEmpty())
			return null;

		return new ProjectElement(QName.create(info.getNamespace(), elementName));
	}

	/**
	 * Sorts with the given comparator; elements the comparator reports as equal are still both
	 * added to the set.
	 */
	private static <T> LinkedHashSet<T> orderSet(Collection<T> collection, Comparator<T> cmp) {
		LinkedHashSet<T> result = new LinkedHashSet<>(collection.size());
		StreamSupport.stream(collection)
				.sorted(cmp)
				.forEach(result::add);
		return result;
	}

	/**
	 * Natural-order variant; elements must be Comparable or sorting fails at run time.
	 */
	private static <T> LinkedHashSet<T> orderSet(Collection<T> collection) {
		LinkedHashSet<T> result = new LinkedHashSet<>(collection.size());
		StreamSupport.stream(collection)
				.sorted()
				.forEach(result::add);
		return result;
	}

	/**
	 * Builds a new map filled in sorted entry order; the values are stored as they are.
	 */
	private static <K, V> LinkedHashMap<K, V> orderMap(Map<K, V> map, Comparator<Map.Entry<K, V>> cmp) {
		LinkedHashMap<K, V> result = new LinkedHashMap<>(map.size());

		StreamSupport.stream(map.entrySet())
				.sorted(cmp)
				.forEach(e -> result.put(e.getKey(), e.getValue()));

		return result;
	}

	/**
	 * Sorts the outer entries with cmp1 and rebuilds each inner map in cmp2 order.
	 */
	private static <K1, K2, V> LinkedHashMap<K1, LinkedHashMap<K2, V>> orderMap(Map<K1, Map<K2, V>> map,
			Comparator<Map.Entry<K1, Map<K2, V>>> cmp1, Comparator<Map.Entry<K2, V>> cmp2) {
		LinkedHashMap<K1, LinkedHashMap<K2, V>> result = new LinkedHashMap<>(map.size());

		StreamSupport.stream(map.entrySet())
				.sorted(cmp1)
				.forEach(e -> result.put(e.getKey(), orderMap(e.getValue(), cmp2)));

		return result;
	}

	/**
	 * Sorts the outer entries with cmp1 and copies each value set into a LinkedHashSet sorted with
	 * cmp2.
	 */
	private static <K, V> LinkedHashMap<K, LinkedHashSet<V>> orderMapSet(Map<K, Set<V>> map,
			Comparator<Map.Entry<K, Set<V>>> cmp1, Comparator<V> cmp2) {
		LinkedHashMap<K, LinkedHashSet<V>> result = new LinkedHashMap<>(map.size());

		StreamSupport.stream(map.entrySet())
				.sorted(cmp1)
				.forEach(e -> result.put(e.getKey(), orderSet(e.getValue(), cmp2)));

		return result;
	}

}
