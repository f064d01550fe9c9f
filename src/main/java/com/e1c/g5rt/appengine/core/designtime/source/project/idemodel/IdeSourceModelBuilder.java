/*
 * Builds an IDE tree of projects, subsystems, packages, elements, modules, resource folders and
 * localizations from callbacks that a project reader fires while reading source files.
 * onStartReadProject must run first, because most other callbacks drop or reject items whose
 * project namespace is not registered, and onBuildModel must run before any onReadElement.
 * Structure callbacks (subsystem, namespace) must precede resource and localization callbacks,
 * which throw when no subsystem or package matches. Elements, modules and project modules are only
 * collected during reading. build() pairs them, gives unpaired modules dummy elements and wraps
 * all projects in one workspace.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.idemodel;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.DummyElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeFileResource;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeFolderResource;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizationElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizationLanguage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeLocalizations;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModelFactory;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeModule;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdePackage;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProject;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItemFile;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeResourceItem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeResourcesFolder;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystem;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeSubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeWorkspace;
import com.e1c.g5rt.appengine.core.designtime.model.LocalizedStringsLocalizationDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectFactory;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.source.NamespaceToSourcePath;
import com.e1c.g5rt.appengine.core.designtime.source.SourceFileInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.IModuleInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.SourceFilePathInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreFilePropertiesReader;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.annotation.ContentFromFileFeatureAnnotation;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.FileProperty;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.UuidUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EObject;

/**
 * Accumulates state across callbacks, so one instance serves one read followed by one build()
 * call. Only the module, project-module and element maps are synchronized wrappers; the other maps
 * are plain HashMaps.
 */
public final class IdeSourceModelBuilder implements IProjectElementReaderEventsVisitor {

	/**
	 * Set by onBuildModel and read by createProjectItemFilesForProperties, which throws while it
	 * is still empty.
	 */
	private final AtomicReference<IXYamlModel> yamlModel = new AtomicReference<>();
	
	/**
	 * Keyed by project namespace. Membership here decides whether element, module, resource and
	 * localization callbacks are kept or silently skipped.
	 */
	private final Map<Namespace, IdeProject> projects = new HashMap<>();
	private final Map<Namespace, IdeSubsystem> subsystems = new HashMap<>();
	/**
	 * Per subsystem or package namespace, resource subfolders keyed by their path relative to the
	 * resources root. The inner map is created together with the root resources folder, so
	 * addResource always finds one for a namespace whose folder exists.
	 */
	private final Map<Namespace, Map<SourcePath, IdeFolderResource>> resourceFolders = new HashMap<>();
	/**
	 * Keyed by the full source path of each resource file, which is what getChangedResources
	 * matches against.
	 */
	private final Map<SourcePath, IdeResourceItem> resources = new HashMap<>();
	/**
	 * Per subsystem or package namespace, language code to language node. The inner map is created
	 * in the same step as the IdeLocalizations container.
	 */
	private final Map<Namespace, Map<String, IdeLocalizationLanguage>> localizationLangs = new HashMap<>();
	private final Map<Namespace, IdePackage> packages = new HashMap<>();
	/**
	 * Keyed by the path of the element YAML file a module belongs to, built by
	 * createElementPath(IModuleInfo). Several modules can share one element path.
	 */
	private final Map<SourcePath, Set<IModuleInfo>> modules = Collections.synchronizedMap(new HashMap<>());
	/**
	 * Holds modules that SourceFileInfo marks as project modules, keyed by their namespace;
	 * build() looks them up by the project descriptor's namespace.
	 */
	private final Map<Namespace, IModuleInfo> projectModules = Collections.synchronizedMap(new HashMap<>());
	/**
	 * Keyed by createElementPath(descriptor), the same path form used for module keys, so build()
	 * can pair an element with its modules by equal paths.
	 */
	private final Map<SourcePath, IdeProjectElementDescriptor> elements = Collections.synchronizedMap(new HashMap<>());
	
	/**
	 * Returns the resource nodes whose source paths appear in the given set. Paths that were never
	 * registered as resources are ignored, and an empty input gives an empty set.
	 */
	public Set<EObject> getChangedResources(Set<SourcePath> allChangedPath) {
		return StreamSupport.stream(resources.entrySet())
				.filter(entry -> allChangedPath.contains(entry.getKey()))
				.map(entry -> entry.getValue())
				.collect(Collectors.toSet());
	}
	
	/**
	 * Pairs each read element with its modules, makes dummy elements for leftover modules,
	 * attaches project modules to descriptors, and returns a new workspace holding every project.
	 */
	public IdeWorkspace build() {
		for (Map.Entry<SourcePath, IdeProjectElementDescriptor> entry : elements.entrySet()) {
			IdeProjectElementDescriptor ideElement = entry.getValue();
			
			// Elements are only placed under a subsystem or package here, not in onReadElement,
			// using the English form of their namespace.
			addElementToSubsystemOrPackage(((ProjectElementDescriptor) ideElement.getProjectItem()).getNamespace().en(), ideElement);
			
			Set<IModuleInfo> moduleInfos = modules.get(entry.getKey());
			if (moduleInfos == null) {
				continue;
			}
			for (IModuleInfo mi : moduleInfos) {
				ideElement.getModules().add(createModule(ideElement, mi));
			}
			
			// Dropping the paired entry leaves only modules without a read element for the next
			// loop. The loop iterates over elements, not modules, so removing from modules here is
			// allowed.
			modules.remove(entry.getKey());
		}
		// модули без прочитанного описания элемента получают элемент-заглушку
		for (Map.Entry<SourcePath, Set<IModuleInfo>> entry : modules.entrySet()) {
			Namespace namespace = SourceFileInfo.namespaceFromSrcFilePath(entry.getKey());
			// Project-level paths are skipped: their modules were stored in projectModules by
			// onReadModule.
			if (namespace.isProject()) {
				continue;
			}
			// The dummy name comes from the module file name through getProjectElementName, the
			// same derivation createElementPath(IModuleInfo) uses to build the key.
			ProjectElementDescriptor dummyElem = createDummyProjectElem(
					namespace,
					ProjectModelUtils.getProjectElementName(entry.getKey().getName()));
			IdeProjectElementDescriptor ideElement = IdeModelFactory.eINSTANCE.createIdeProjectElementDescriptor();
			addElementToSubsystemOrPackage(namespace, ideElement);
			// Links the dummy and its IDE node in both directions, just as onReadElement does for
			// real elements.
			dummyElem.setIdeProjectItem(ideElement);
			ideElement.setProjectItem(dummyElem);
			for (IModuleInfo mi : entry.getValue()) {
				ideElement.getModules().add(createModule(ideElement, mi));
			}
		}
		
		IdeWorkspace workspace = IdeModelFactory.eINSTANCE.createIdeWorkspace();
		// A project without a descriptor is still added. It gets no module attached, nor does one
		// whose descriptor has no project item or no matching project module.
		for (IdeProject project : projects.values()) {
			IdeProjectDescriptor descriptor = project.getProjectDescriptor();
			if (descriptor != null) {
				if (descriptor.getProjectItem() != null) {
					IModuleInfo moduleInfo = projectModules
							.get(((ProjectDescriptor) descriptor.getProjectItem()).getNamespace());
					if (moduleInfo != null) {
						descriptor.setModule(createModule(descriptor, moduleInfo));
					}
				}
			}
			workspace.getProjects().add(project);
		}
		return workspace;
	}
	
	@Override
	public void onStartReadProject(SourcePath path) {
		// создать базовую структуру
		getOrCreateProject(Namespace.createProjectNamespace(
				path.getSegments().get(0), 
				path.getSegments().get(1)));
	}
	
	@Override
	public void onBuildModel(IXYamlModel model) {
		yamlModel.set(model);
	}

	@Override
	public void onReadProjectDescriptor(SourceFile file, ProjectDescriptor descriptor) {
		SourceFileInfo info = SourceFileInfo.of(file.getPath());
		IdeProject project = projects.get(info.getNamespace());
		if (project == null) {
			throw new IllegalStateException("IdeProject not found for " + file.getPath());
		}
		IdeProjectDescriptor ideProjectDescriptor = IdeModelFactory.eINSTANCE.createIdeProjectDescriptor();
		ideProjectDescriptor.setName(file.getPath().getNameWithoutExtension());
		ideProjectDescriptor.setProjectItem(descriptor);
		project.setProjectDescriptor(ideProjectDescriptor);
		ideProjectDescriptor.setParentProject(project);
		descriptor.setIdeProjectItem(ideProjectDescriptor);
	}

	@Override
	public void onInvalidProjectPath(SourceFile file) {
		SourceFileInfo info = SourceFileInfo.of(file.getPath());
		IdeProject project = getOrCreateProject(info.getNamespace());

		ProjectDescriptor projectDescriptor = ProjectFactory.eINSTANCE.createProjectDescriptor();
		projectDescriptor.setId(UuidUtil.createRandomUUID());
		projectDescriptor.setVendor(info.getNamespace().getProjectNamespace().asStrings().get(0));
		projectDescriptor.setName(info.getNamespace().getProjectNamespace().asStrings().get(1));
		
		IdeProjectDescriptor ideProjectDescriptor = IdeModelFactory.eINSTANCE.createIdeProjectDescriptor();
		ideProjectDescriptor.setName(file.getPath().getNameWithoutExtension());
		ideProjectDescriptor.setProjectItem(projectDescriptor);
		project.setProjectDescriptor(ideProjectDescriptor);
		ideProjectDescriptor.setParentProject(project);
		projectDescriptor.setIdeProjectItem(ideProjectDescriptor);
	}

	@Override
	public void onStartReadSubsystem(Namespace subsystemNamespace, Collection<Namespace> packageNamespaces) {
		IdeSubsystem subsystem = getOrCreateSubsystem(subsystemNamespace);
		for(Namespace packNs : packageNamespaces) {
			if (packNs.isSubsystem()) {
				continue;
			}
			getOrCreatePackage(subsystem, packNs);
		}
	}

	@Override
	public void onReadSubsystemDescriptor(SourceFile file, SubsystemDescriptor descriptor) {
		SourceFileInfo info = SourceFileInfo.of(file.getPath());
		IdeSubsystem subsystem = subsystems.get(info.getNamespace());
		if (subsystem == null) {
			return;
		}
		IdeSubsystemDescriptor ideSubsystemDescriptor = IdeModelFactory.eINSTANCE.createIdeSubsystemDescriptor();
		ideSubsystemDescriptor.setName(file.getPath().getNameWithoutExtension());
		ideSubsystemDescriptor.setParentSubsystem(subsystem);
		ideSubsystemDescriptor.setProjectItem(descriptor);
		subsystem.setSubsystemDescriptor(ideSubsystemDescriptor);
		descriptor.setIdeProjectItem(ideSubsystemDescriptor);
	}

	@Override
	public void onInvalidNamespace(Namespace namespace) {
		// создаём дежурную подсистему, если пришла подсистема, то лучше воссоздать ее правильно, поэтому игнор
		Namespace subsystemNs = namespace.isSubsystem() ? namespace : namespace.getSubsystemNamespace();
		// The subsystem is created in both branches, so a package that arrives here always has its
		// owning subsystem.
		IdeSubsystem subsystem = getOrCreateSubsystem(subsystemNs);

		if (namespace.isSubsystem()) {
			return;
		}

		// пакеты создаём без вопросов
		getOrCreatePackage(subsystem, namespace);
	}

	@Override
	public void onReadElement(ProjectElementDescriptor descriptor) {
		if (NamespaceUtils.isNestedInStd(descriptor.getNamespace())) {
			return;
		}
		
		if (!projects.containsKey(descriptor.getNamespace().en().getProjectNamespace())) {
			return;
		}
		
		IdeProjectElementDescriptor ideElement = IdeModelFactory.eINSTANCE.createIdeProjectElementDescriptor();
		ideElement.setProjectItem(descriptor);
		descriptor.setIdeProjectItem(ideElement);

		// Throws if onBuildModel has not supplied the YAML model yet.
		createProjectItemFilesForProperties(descriptor, ideElement);
		
		// A later element with the same computed path replaces the earlier one in the map.
		elements.put(createElementPath(descriptor), ideElement);
	}

	@Override
	public void onReadModule(IModuleInfo moduleInfo) {
		SourceFileInfo info = SourceFileInfo.of(moduleInfo.source());
		if (NamespaceUtils.isNestedInStd(info.getNamespace())) {
			return;
		}
		
		if (!projects.containsKey(info.getNamespace().getProjectNamespace())) {
			return;
		}
		
		if (info.isProjectModule()) {
			projectModules.put(info.getNamespace(), moduleInfo);
		} else {
			modules
				.computeIfAbsent(createElementPath(moduleInfo), k -> Collections.synchronizedSet(new HashSet<>()))
				.add(moduleInfo);
		}
	}

	@Override
	public void onReadResource(SourceFile file) {
		SourceFileInfo info = SourceFileInfo.of(file.getPath());
		if (NamespaceUtils.isNestedInStd(info.getNamespace())) {
			return;
		}
		
		if (!projects.containsKey(info.getNamespace().getProjectNamespace())) {
			return;
		}
		
		IdeFileResource fileResource = IdeModelFactory.eINSTANCE.createIdeFileResource();
		fileResource.setName(file.getName());
		
		resources.put(file.getPath(), fileResource);
		
		// A subsystem with this namespace takes precedence over a package lookup.
		IdeSubsystem subsystem = subsystems.get(info.getNamespace());
		if (subsystem != null) {
			addSubsystemResource(subsystem, fileResource, file, info);
		} else {
			IdePackage idePackage = packages.get(info.getNamespace());
			if (idePackage == null) {
				throw new IllegalStateException("IdePackage not found for " + info.getNamespace());
			}
			addPackageResource(idePackage, fileResource, file, info);
		}
	}

	@Override
	public void onReadLocalizationDescriptor(SourceFile file, LocalizedStringsLocalizationDescriptor descriptor) {
		SourceFileInfo info = SourceFileInfo.of(file.getPath());
		if (NamespaceUtils.isNestedInStd(info.getNamespace())) {
			return;
		}
		
		if (!projects.containsKey(info.getNamespace().getProjectNamespace())) {
			return;
		}
		
		IdeSubsystem subsystem = this.subsystems.get(info.getNamespace());
		if (subsystem != null) {
			if (subsystem.getLocalizations() == null) {
				// Starting a fresh language map in step with the container keeps
				// createLocalizationDescriptor from reading a missing map.
				this.localizationLangs.put(info.getNamespace(), new HashMap<>());
				IdeLocalizations ideLocalizations = IdeModelFactory.eINSTANCE.createIdeLocalizations();
				ideLocalizations.setName(file.getPath().getParent().getParent().getNameWithoutExtension());
				ideLocalizations.setParentSubsystem(subsystem);
				subsystem.setLocalizations(ideLocalizations);
			}
			createLocalizationDescriptor(subsystem.getLocalizations(), info, descriptor);
		} else {
			IdePackage idePackage = packages.get(info.getNamespace());
			if (idePackage == null) {
				throw new IllegalStateException("IdePackage not found for " + info.getNamespace().toString());
			}

			if (idePackage.getLocalizations() == null) {
				this.localizationLangs.put(info.getNamespace(), new HashMap<>());
				IdeLocalizations ideLocalizations = IdeModelFactory.eINSTANCE.createIdeLocalizations();
				ideLocalizations.setName(file.getPath().getParent().getParent().getNameWithoutExtension());
				// A package's localizations point both to the package and to the package's
				// subsystem.
				ideLocalizations.setParentSubsystem(idePackage.getParentSubsystem());
				ideLocalizations.setParentPackage(idePackage);
				idePackage.setLocalizations(ideLocalizations);
			}
			createLocalizationDescriptor(idePackage.getLocalizations(), info, descriptor);
		}
	}
	
	/**
	 * A subsystem namespace puts the element straight into the subsystem. Any other namespace puts
	 * it into a package, created on demand together with its subsystem and parent packages, and
	 * the element's subsystem is copied from the package.
	 */
	private void addElementToSubsystemOrPackage(Namespace elementNamespace, IdeProjectElementDescriptor ideElement) {
		IdeSubsystem subsystem = getOrCreateSubsystem(
				elementNamespace.isSubsystem() 
					? elementNamespace
					: elementNamespace.getSubsystemNamespace());

		if (elementNamespace.isSubsystem()) {
			ideElement.setParentSubsystem(subsystem);
			subsystem.getElements().add(ideElement);
		} else {
			IdePackage idePackage = getOrCreatePackage(subsystem, elementNamespace);
			ideElement.setParentPackage(idePackage);
			ideElement.setParentSubsystem(idePackage.getParentSubsystem());
			idePackage.getElements().add(ideElement);
		}
	}

	/**
	 * Reuses one language node per language code within the namespace and creates it on first
	 * sight. Each call adds a new element descriptor linked both ways to the source descriptor.
	 */
	private IdeLocalizationElementDescriptor createLocalizationDescriptor(IdeLocalizations ideLocalizations,
			SourceFileInfo info, LocalizedStringsLocalizationDescriptor descriptor) {
		Map<String, IdeLocalizationLanguage> langs = this.localizationLangs.get(info.getNamespace());
		IdeLocalizationLanguage lang = langs.get(info.getLocalizedId().getLanguageCode());
		if (lang == null) {
			lang = IdeModelFactory.eINSTANCE.createIdeLocalizationLanguage();
			lang.setParentLocalizations(ideLocalizations);
			lang.setName(info.getLocalizedId().getLanguageCode());

			langs.put(info.getLocalizedId().getLanguageCode(), lang);
			ideLocalizations.getLocalizationLanguages().add(lang);
		}

		IdeLocalizationElementDescriptor ideElement = IdeModelFactory.eINSTANCE.createIdeLocalizationElementDescriptor();
		ideElement.setParentLanguage(lang);
		ideElement.setProjectItem(descriptor);

		descriptor.setIdeProjectItem(ideElement);
		
		lang.getLocalizationElements().add(ideElement);
		return ideElement;
	}

	/**
	 * Returns the path segment right after the first occurrence of the last English namespace
	 * segment. For namespace v.p.Sub and path v/p/Sub/Res/img.png the result is "Res". If the name
	 * is absent, indexOf gives -1 and the first segment is returned.
	 */
	private String getResourcesFolder(NamespaceTerm namespaceTerm, SourceFile file) {
		List<String> namespaceStrings = namespaceTerm.en().asStrings();
		String subsystemOrPackageName = namespaceStrings.get(namespaceStrings.size() - 1);
		List<String> pathSegments = file.getPath().getSegments();
		return pathSegments.get(pathSegments.indexOf(subsystemOrPackageName) + 1);
	}

	/**
	 * The first resource of a subsystem creates the root folder and its subfolder map; later
	 * resources reuse both.
	 */
	private void addSubsystemResource(IdeSubsystem subsystem, IdeFileResource fileResource, SourceFile file,
			SourceFileInfo info) {
		if (subsystem.getResources() == null) {
			this.resourceFolders.put(info.getNamespace(), new HashMap<>());
			IdeResourcesFolder folder = IdeModelFactory.eINSTANCE.createIdeResourcesFolder();
			folder.setName(getResourcesFolder(subsystem.getNamespace(), file));
			folder.setParentSubsystem(subsystem);
			subsystem.setResources(folder);
		}
		fileResource.setResourcesFolder(subsystem.getResources());
		addResource(subsystem.getResources(), fileResource, file, info);
	}
	
	private void addPackageResource(IdePackage idePackage, IdeFileResource fileResource, SourceFile file,
			SourceFileInfo info) {
		// Mirrors addSubsystemResource, except the root folder is parented to the package.
		if (idePackage.getResources() == null) {
			this.resourceFolders.put(info.getNamespace(), new HashMap<>());
			IdeResourcesFolder folder = IdeModelFactory.eINSTANCE.createIdeResourcesFolder();
			folder.setName(getResourcesFolder(idePackage.getNamespace(), file));
			folder.setParentPackage(idePackage);
			idePackage.setResources(folder);
		}
		fileResource.setResourcesFolder(idePackage.getResources());
		addResource(idePackage.getResources(), fileResource, file, info);
	}

	/**
	 * Files the resource by its path relative to the resources directory. A file directly in the
	 * root goes into the root folder. A file in an already known folder goes into that folder.
	 * Otherwise each missing ancestor folder is created: for a/b/f.txt, folder a is created under
	 * the root, b under a, and the file goes into b.
	 */
	private void addResource(IdeResourcesFolder rootFolder, IdeFileResource fileResource, SourceFile file, SourceFileInfo info) { 
		SourcePath relPath = file.getPath().relativeTo(info.getResourcesPath());

		SourcePath parentPath = relPath.getParent();
		if (parentPath.isRoot()) {
			rootFolder.getResources().add(fileResource);
			return;
		}
		Map<SourcePath, IdeFolderResource> subsystemFolders = this.resourceFolders.get(info.getNamespace());
		IdeFolderResource folder = subsystemFolders.get(parentPath);
		if (folder != null) {
			folder.getResources().add(fileResource);
			fileResource.setParentFolder(folder);
			return;
		}
		// создаём недостающие промежуточные папки
		IdeFolderResource lastParent = null;
		IdeFolderResource childFolder = null;
		// Walks prefixes of the parent path from the shortest. Folders that already exist become
		// the parent of the next level instead of being recreated.
		for (int i = 1; i <= parentPath.size(); i++) {
			SourcePath p = parentPath.take(i);
			childFolder = subsystemFolders.get(p);
			if (childFolder == null) {
				IdeFolderResource aFolder = IdeModelFactory.eINSTANCE.createIdeFolderResource();
				aFolder.setName(p.getName());
				// Every subfolder, at any depth, points to the root resources folder as well as to
				// its direct parent.
				aFolder.setResourcesFolder(rootFolder);
				aFolder.setParentFolder(lastParent);
				if (lastParent != null) {
					lastParent.getResources().add(aFolder);
				} else {
					rootFolder.getResources().add(aFolder);
				}
				
				// Caching by the relative prefix lets later files under the same prefix take the
				// fast path above.
				subsystemFolders.put(p, aFolder);
				childFolder = aFolder;
			}

			lastParent = childFolder;
		}
		
		fileResource.setParentFolder(childFolder);
		childFolder.getResources().add(fileResource);
	}
	
	/**
	 * The package is registered by createPackage before its parents are resolved, so the recursive
	 * calls cannot create it twice. Subsystem namespaces among the ancestors are skipped, and the
	 * scan stops at the package's own namespace. The last ancestor created or found before that
	 * becomes the parent; with none, the package hangs directly under the subsystem.
	 */
	private IdePackage getOrCreatePackage(IdeSubsystem subsystem, Namespace packageNamespace) {
		IdePackage idePackage = packages.get(packageNamespace);
		if (idePackage != null) {
			return idePackage;
		}
		
		idePackage = createPackage(subsystem, packageNamespace);
		
		IdePackage parentPackage = null;
		Iterator<Namespace> parentsIter = packageNamespace.iteratorFromParent();
		while (parentsIter.hasNext()) {
			Namespace parentNs = parentsIter.next();
			if (parentNs.isSubsystem()) {
				continue;
			}
			if (parentNs.equals(packageNamespace)) {
				break;
			}
			parentPackage = getOrCreatePackage(subsystem, parentNs);
		}
		
		if (parentPackage != null) {
			parentPackage.getPackages().add(idePackage);
			idePackage.setParentPackage(parentPackage);
		} else {
			subsystem.getPackages().add(idePackage);
		}
		
		return idePackage;
	}
	
	/**
	 * New projects start empty, without a descriptor; the descriptor callbacks fill it in later.
	 */
	private IdeProject getOrCreateProject(Namespace namespace) {
		IdeProject project = projects.get(namespace);
		if (project != null) {
			return project;
		}
		
		project = IdeModelFactory.eINSTANCE.createIdeProject();
		projects.put(namespace, project);
		return project;
	}
	
	/**
	 * Creating a subsystem also creates its project if missing and links the two both ways.
	 */
	private IdeSubsystem getOrCreateSubsystem(Namespace namespace) {
		IdeSubsystem subsystem = subsystems.get(namespace);
		if (subsystem != null) {
			return subsystem;
		}

		subsystem = IdeModelFactory.eINSTANCE.createIdeSubsystem();
		subsystem.setNamespace(NamespaceTerm.create(namespace));
		
		IdeProject project = getOrCreateProject(namespace.getProjectNamespace());
		project.getSubsystems().add(subsystem);
		subsystem.setParentProject(project);
		subsystems.put(namespace, subsystem);
		return subsystem;
	}
	
	/**
	 * Only registers the package; attaching it to a parent package or subsystem is up to
	 * getOrCreatePackage.
	 */
	private IdePackage createPackage(IdeSubsystem subsystem, Namespace packageNamespace) {
		IdePackage idePackage = IdeModelFactory.eINSTANCE.createIdePackage();
		idePackage.setNamespace(NamespaceTerm.create(packageNamespace));
		idePackage.setParentSubsystem(subsystem);
		this.packages.put(packageNamespace, idePackage);
		return idePackage;
	}
	
	/**
	 * The module is named after its source file without extension and takes the owner from the
	 * module info. The caller adds it to the item's container.
	 */
	private IdeModule createModule(IdeProjectItem projectItem, IModuleInfo moduleInfo) {
		IdeModule ideModule = IdeModelFactory.eINSTANCE.createIdeModule();
		ideModule.setName(moduleInfo.source().getNameWithoutExtension());
		ideModule.setOwner(moduleInfo.owner());
		ideModule.setParentItem(projectItem);
		return ideModule;
	}
	
	/**
	 * Adds one file node for every file property in every content-from-file annotation on the
	 * descriptor. The model check comes first, so it throws even for descriptors that have no such
	 * annotations.
	 */
	private void createProjectItemFilesForProperties(ProjectElementDescriptor descriptor, IdeProjectElementDescriptor ideElement) {
		if (this.yamlModel.get() == null) {
			throw new IllegalStateException("Yaml model not created");
		}

		final List<ContentFromFileFeatureAnnotation> filePropertyAnnotations = XCoreFilePropertiesReader
				.getAnnotations(this.yamlModel.get().getCache(), descriptor);
		if (filePropertyAnnotations.isEmpty()) {
			return;
		}
		
		for (ContentFromFileFeatureAnnotation filePropertyAnnotation : filePropertyAnnotations) {
			final List<FileProperty> fileProperties = XCoreFilePropertiesReader.getFileProperties(descriptor, filePropertyAnnotation);
			for (FileProperty fileProperty : fileProperties) {
				createProjectItemFilesForProperty(ideElement, fileProperty);
			}
		}
	}
	
	private void createProjectItemFilesForProperty(IdeProjectElementDescriptor ideElement, FileProperty fileProperty) {
		// The name and extension come from the path resolved for the property, not from the
		// property itself.
		SourcePath filePath = SourceFilePathInfo.getSourcePathInfoFromObject(fileProperty);

		IdeProjectItemFile ideFile = IdeModelFactory.eINSTANCE.createIdeProjectItemFile();
		ideFile.setParentItem(ideElement);
		ideFile.setName(filePath.getNameWithoutExtension());
		ideFile.setExt(filePath.getExtension());
		
		ideElement.getFiles().add(ideFile);
	}
	
	/**
	 * Element path for a module: a .yaml file in the module's own directory, named by applying
	 * getProjectElementName to the module's base name. It must equal the descriptor-based path for
	 * the module to be paired in build().
	 */
	private static SourcePath createElementPath(IModuleInfo info) {
		return info.source().getParent()
				.append(ProjectModelUtils.getProjectElementName(
						info.source().getNameWithoutExtension()) + ".yaml");
	}
	
	/**
	 * Element path for a descriptor: the directory derived from the English namespace plus the
	 * English element name with .yaml appended.
	 */
	private static SourcePath createElementPath(ProjectElementDescriptor descriptor) {
		return NamespaceToSourcePath.createSourcePath(descriptor.getNamespace().en())
				.append(descriptor.getName().en() + ".yaml");
	}
	
	/**
	 * Builds a bare descriptor that carries only a namespace and a name, used where modules exist
	 * without a read element.
	 */
	private static ProjectElementDescriptor createDummyProjectElem(
			Namespace namespace,
			String name) {
		DummyElementDescriptor element = IdeModelFactory.eINSTANCE.createDummyElementDescriptor();
		element.setNamespace(NamespaceTerm.create(namespace));
		element.setName(Term.term(name));
		return element;
	}
}
