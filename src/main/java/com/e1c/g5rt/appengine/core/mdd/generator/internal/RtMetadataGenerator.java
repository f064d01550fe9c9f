/*
 * Incrementally regenerates runtime metadata from the difference between the current project
 * sources and the metadata stored by the previous run. generateFromConfigFilesDifference reads the
 * project structure first and compares its compatibility mode with the stored StdMarkMd to choose
 * between full and incremental regeneration. It then widens the changed and deleted file sets with
 * library changes, unread files, added or removed projects and files whose element ids moved. From
 * these it computes ProjectChanges, then builds subsystem metadata, a namespace registry and
 * subsystem contexts, and runs RtMetadataGeneratorForProjectElements; all produced lists are
 * concatenated into one RtMetadataToWrite. bindModule reuses the same element generator for a
 * single module with otherwise empty changes.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5.datalayer.typemirrors.spi.IStructuralValueFactoryProvider;
import com.e1c.g5.runtime.core.designtime.espi.ILocalAssemblyCacheSourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.ISourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.SourceFileWithHash;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.BuiltinTypesBlueprintProvider;
import com.e1c.g5rt.appengine.core.designtime.IParsedSourcesCache;
import com.e1c.g5rt.appengine.core.designtime.IPredefinedSubsystemsProvider;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.SubsystemData;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.DiagnosticsWatcher;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticsWatcher;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.source.SourceFileInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.IModuleInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.IProjectReader;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfoProducer;
import com.e1c.g5rt.appengine.core.designtime.source.project.ProjectReadResult;
import com.e1c.g5rt.appengine.core.designtime.source.project.ProjectStructuredSources;
import com.e1c.g5rt.appengine.core.designtime.source.project.idemodel.IProjectElementReaderEventsVisitor;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ETypesInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ILibrariesChangesGenerator;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementFromYamlReader;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XYamlModel;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.cache.IXYamlCache;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementsPartialDescriptorsProcessorPart;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.StdToTypeProviderProxy;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoProvider;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.NamespaceRegistryUtils;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStorableTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.IRtMetadataGenerator;
import com.e1c.g5rt.appengine.core.mdd.generator.ProjectElementDescriptorsWithExt;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataGeneratorForValueObjects;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataOwner;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.md.ElementsIdRegistryMdBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.md.IElementsIdRegistryMd;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.EModelPackage;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.ProjectModelExtensionConverter;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IDesigntimeBinaryObjectRefGenerator;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.validation.ValueFacetsProduceTimeValidator;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollectionsBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EmptyRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataToWrite;
import com.e1c.g5rt.appengine.core.variant.shared.application.ApplicationType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.NameValidatorBase;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.e1c.g5rt.utils.common.collections.G5Lists;
import com.e1c.g5rt.xbsl.engine.runtime.MetaObjectHierarchyBuilder;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

/**
 * Генератор метаданных рантайма.
 */
@ProcessScope
public final class RtMetadataGenerator implements IRtMetadataGenerator {
/**
 * Empty YAML model with no types, no cache and the LAST compatibility mode; bindModule hands it to
 * both the descriptor provider and the element generator, because binding one module reads no YAML
 * sources.
 */
private static final XYamlModel FAKE_XYAML_MODEL_FOR_BIND = new XYamlModel(ETypesInfo.EMPTY, Collections.emptySet(), ITypeSpecByNameProvider.forTypes(), G5CompatibilityMode.LAST, IXYamlCache.NO_CACHE);

/**
 * Producers of built-in system metadata for a given compatibility mode; their output is written
 * only on a full regeneration.
 */
private final Set<ISystemRtMetadataProducer> systemRtMetadataProducers;
/**
 * Kept lazy and handed on unresolved to every RtMetadataGeneratorForProjectElements this class
 * creates.
 */
private final Lazy<RtMetadataProducerProvider> metadataProducerProvider;
/**
 * Resolved with get() only in the IDE, and only when the read result carries model extensions to
 * convert.
 */
private final Lazy<ProjectModelExtensionConverter> extensionModelConverter;
private final IStdTypesProvider stdTypesProvider;
private final IStorableTypesProvider storableTypesProvider;
private final IPredefinedSubsystemsProvider predefinedSubsystemsProvider;
/**
 * Supplies the predefined sources, predefined namespaces and predefined namespace metadata for a
 * compatibility mode; used both to widen the changed set and to build the registry.
 */
private final RtMetadataGeneratorForPredefinedElements generatorForPredefinedElements;
private final ModuleInfoProducer moduleInfoProducer;
private final ProjectElementFromYamlReader projectElementFromYamlReader;
private final IProjectReader projectReader;
private final ApplicationInfo appInfo;
private final Lazy<BuiltinTypesBlueprintProvider> builtinTypesBlueprintProvider;
private final Lazy<IStructuralValueFactoryProvider<IG5Type>> structuralValueFactoryProvider;
private final RtMetadataGeneratorForValueObjects metadataGeneratorForValueObjects;
private final ValueFacetsProduceTimeValidator facetsValidator;

@Inject
RtMetadataGenerator(Set<ISystemRtMetadataProducer> systemRtMetadataProducers,
		Lazy<RtMetadataProducerProvider> metadataProducerProvider,
		Lazy<ProjectModelExtensionConverter> extensionModelConverter, IStdTypesProvider stdTypesProvider,
		IStorableTypesProvider storableTypesProvider, IPredefinedSubsystemsProvider predefinedSubsystemsProvider,
		RtMetadataGeneratorForPredefinedElements generatorForPredefinedElements,
		ModuleInfoProducer moduleInfoProducer, ProjectElementFromYamlReader projectElementFromYamlReader,
		IProjectReader projectReader, ApplicationInfo appInfo,
		Lazy<BuiltinTypesBlueprintProvider> builtinTypesBlueprintProvider,
		Lazy<IStructuralValueFactoryProvider<IG5Type>> structuralValueFactoryProvider,
		RtMetadataGeneratorForValueObjects metadataGeneratorForValueObjects,
		ValueFacetsProduceTimeValidator facetsValidator) {
	this.systemRtMetadataProducers = systemRtMetadataProducers;
	this.metadataProducerProvider = metadataProducerProvider;
	this.extensionModelConverter = extensionModelConverter;
	this.stdTypesProvider = stdTypesProvider;
	this.storableTypesProvider = storableTypesProvider;
	this.predefinedSubsystemsProvider = predefinedSubsystemsProvider;
	this.moduleInfoProducer = moduleInfoProducer;
	this.projectElementFromYamlReader = projectElementFromYamlReader;
	this.projectReader = projectReader;
	this.appInfo = appInfo;
	this.generatorForPredefinedElements = generatorForPredefinedElements;
	this.builtinTypesBlueprintProvider = builtinTypesBlueprintProvider;
	this.structuralValueFactoryProvider = structuralValueFactoryProvider;
	this.metadataGeneratorForValueObjects = metadataGeneratorForValueObjects;
	this.facetsValidator = facetsValidator;
}

/**
 * Returns the metadata to write, the collector's errors and warnings, the affected descriptors and
 * files, the diagnostics watcher, the main application compatibility mode and whether a full
 * regeneration happened. Several parameters are reassigned locally as the inputs are widened, so
 * later steps see the adjusted values, not the caller's.
 */
@Override
public GenerationResult generateFromConfigFilesDifference(
		Collection<SourcePath> changedFiles,
		Collection<SourcePath> deletedFiles,
		ISourceFilesProvider sourceFilesProvider,
		IRtMetadataProvider metadataProvider,
		IProjectInfoProvider projectInfoProvider,
		IDesigntimeBinaryObjectRefGenerator binaryDataUploader,
		Function<G5CompatibilityMode, ITypeProvider> typeProvider,
		ILocalAssemblyCacheSourceFilesProvider localAssemblyProvider,
		IParsedSourcesCache parsedSourcesCache,
        IProjectElementReaderEventsVisitor readerEventsVisitor,
		IDiagnosticCollector diagnosticCollector,
		ApplicationType applicationType
) {
	// Only the two file collections are checked here; the other arguments are used as given.
	G5Preconditions.checkArgumentNotNull(changedFiles);
	G5Preconditions.checkArgumentNotNull(deletedFiles);

	// The structured sources are built before any decision, because the compatibility mode that
	// decides full versus incremental regeneration comes from them.
	ProjectStructuredSources sources = projectReader.buildProjectStructuredSources(sourceFilesProvider, projectInfoProvider, localAssemblyProvider, parsedSourcesCache, readerEventsVisitor, diagnosticCollector);
	// Marker written at the end of every full regeneration with the compatibility mode used; the
	// cast assumes whatever is stored at this path is a StdMarkMd.
	StdMarkMd stdMd = (StdMarkMd) metadataProvider.findRtMetadata(StdMarkMd.PATH);
	G5CompatibilityMode cmptMode = sources.mainAppCmptMode;

	// Example: no marker stored yet, or stored mode differs from the mode now read, gives true;
	// the same mode on both sides gives false and an incremental run.
	boolean fullReapply = stdMd == null || cmptMode != stdMd.cmptMode();
	// Outside the IDE a mode lower than the stored one is reported as an error on the app project,
	// but generation still continues with the new mode.
	if (stdMd != null && !appInfo.isIDE()) {
		checkCmptModeNotLowerThenPrev(stdMd.cmptMode(), diagnosticCollector, sources);
	}

	// On a full run the previous metadata and project info are ignored, types come from the
	// standard types proxy, and every project file plus every predefined source for the mode
	// counts as changed, with nothing deleted.
	if (fullReapply) {
		// производим полную перегенерацию
		metadataProvider = EmptyRtMetadataProvider.INSTANCE;
		projectInfoProvider = IProjectInfoProvider.EMPTY;
		typeProvider = compatibilityMode -> new StdToTypeProviderProxy(stdTypesProvider, appInfo.getAppEnvironment(), compatibilityMode);
		Set<SourcePath> allProjectFiles = sourceFilesProvider.getAllFilesMap().keySet();
		Map<SourcePath, SourceFileWithHash> actualStdSources = generatorForPredefinedElements.predefinedProjectProvider.getPredefinedElements(cmptMode);
		changedFiles = G5Collections.concat(allProjectFiles, actualStdSources.keySet());
		deletedFiles = Collections.emptySet();
	}

	// Only the IDE tracks library hashes; elsewhere the EMPTY instance is used.
	ILibrariesChangesGenerator libMdGenerator = ILibrariesChangesGenerator.EMPTY;
	if (appInfo.isIDE()) {
		libMdGenerator = new LibrariesHashMetadataGenerator(metadataProvider, changedFiles, deletedFiles);
	}

	// Library changes found here are merged before the project is read, so the reader treats those
	// files as changed too.
	libMdGenerator.generate(sources.workspaceLibs, sources.externalLibs);
	changedFiles = G5Collections.concat(changedFiles, libMdGenerator.getChanges().getChangedFiles());

	// Registry of element ids from the previous run; a null result is treated as having no
	// previous ids.
	IElementsIdRegistryMd idReg = metadataProvider.findRtMetadata(IElementsIdRegistryMd.PATH);

	Map<UUID, SourcePath> oldIdInfos = idReg == null
			? Collections.emptyMap()
			: idReg.idInfos();

	// Collects diagnostics during reading and element generation; the same watcher is returned in
	// the result.
	IDiagnosticsWatcher diagnosticsWatcher = new DiagnosticsWatcher();
	// Cache entries for deleted and changed paths are dropped before reading, so readProject
	// cannot reuse a stale parse of them.
	parsedSourcesCache.invalidate(deletedFiles);
	parsedSourcesCache.invalidate(changedFiles);
	// The reader gets the old id map so it can match elements with their previous ids, and the
	// changed paths so it knows what to re-read.
	ProjectReadResult projectReadResult = projectReader.readProject(sources, true, oldIdInfos, typeProvider, changedFiles, diagnosticCollector, diagnosticsWatcher, parsedSourcesCache, readerEventsVisitor, applicationType);

	// Library changes are queried again after reading; changed library files are added to the
	// changed set and also removed from the deleted set, since a file cannot be both.
	ILibrariesChangesGenerator.LibrariesElementsChanges libChanges = libMdGenerator.getChanges();
	if (!libChanges.getChangedFiles().isEmpty()) {
		changedFiles = G5Collections.concat(changedFiles, libChanges.getChangedFiles());

		Set<SourcePath> deletedSet = new HashSet<>(deletedFiles);
		// removeAll returns true only when something was removed; only then is the copy used in
		// place of the original deleted collection.
		if (deletedSet.removeAll(libChanges.getChangedFiles())) {
			deletedFiles = deletedSet;
		}
		parsedSourcesCache.invalidate(libChanges.getChangedFiles());
	}
	if (!libChanges.getDeletedFiles().isEmpty()) {
		deletedFiles = G5Collections.concat(deletedFiles, libChanges.getDeletedFiles());
		parsedSourcesCache.invalidate(libChanges.getDeletedFiles());
	}

	// From here on only deletedInfos is used; broken paths are already filtered out, and the raw
	// collection is cleared.
	Set<SourceFileInfo> deletedInfos = getSrcFileInfo(deletedFiles);
	deletedFiles = null;

	// Paths reported as changed that the reader did not produce. Example: changed a.yaml missing
	// from getAllPaths lands in diff and becomes a deletion unless it is broken or a project
	// descriptor.
	Set<SourcePath> diff = Sets.difference(ImmutableSet.copyOf(changedFiles), projectReadResult.getAllPaths());
	for (SourcePath lost : diff) {
		SourceFileInfo info = SourceFileInfo.of(lost);
		if (!isBroken(info) && !info.isProjectDescriptor()) { // не прочитанные файлы считаем удалёнными
			deletedInfos.add(info);
		}
	}

	// Unread paths are also dropped from the parse cache so nothing stale remains for them.
	parsedSourcesCache.invalidate(diff);

	Set<SourceFileInfo> changedInfos = getSrcFileInfo(changedFiles);
	changedFiles = null;

	// Compares the project descriptors just read with projectInfoProvider to find project paths
	// that were added or deleted.
	ProjectChanges.ProjectDescriptionChanges projectDescriptionChanges =
			ProjectChanges.computeProjectDescriptionChanges(projectReadResult, changedInfos, deletedInfos, projectInfoProvider);

	// In the IDE a project change spreads to its files. Example: deleting the project at path P
	// moves every file under P from changedInfos to deletedInfos; adding P marks every file under
	// P as changed.
	if (appInfo.isIDE()) {
		if (!projectDescriptionChanges.addedProjectPaths.isEmpty()) {
			Set<SourcePath> projectAddedFiles = sourceFilesProvider.getAllFiles().stream()
					.map(f -> f.getPath())
					.filter(path -> projectDescriptionChanges.addedProjectPaths.stream().anyMatch(path::startsWith))
					.collect(Collectors.toSet());

			Set<SourceFileInfo> projectAddedInfos = getSrcFileInfo(projectAddedFiles);
			changedInfos = Sets.union(changedInfos, projectAddedInfos);
		}
		if (!projectDescriptionChanges.deletedProjectPaths.isEmpty()) {
			Set<SourcePath> projectDeletedFiles = sourceFilesProvider.getAllFiles().stream()
					.map(f -> f.getPath())
					.filter(path -> projectDescriptionChanges.deletedProjectPaths.stream().anyMatch(p -> path.startsWith(p)))
					.collect(Collectors.toSet());

			Set<SourceFileInfo> projectDeletedInfos = getSrcFileInfo(projectDeletedFiles);
			changedInfos = changedInfos.stream()
					.filter(si -> !projectDeletedInfos.contains(si))
					.collect(Collectors.toSet());
			deletedInfos = Sets.union(deletedInfos, projectDeletedInfos);
		}
	}

	// Inverts the previous UUID to path map into path to UUID; two ids recorded for one path would
	// make toMap fail.
	Map<SourcePath, UUID> oldPathIds = StreamSupport.stream(oldIdInfos.entrySet())
			.collect(java8.util.stream.Collectors.toMap(Map.Entry::getValue, Map.Entry::getKey));

	// A file is marked changed when the element at its path now has a different id. Example: path
	// p had id A before and B now, so p joins changedInfos even if its content did not change.
	Set<SourceFileInfo> filesWithChangedIds = new HashSet<>();
	for (Map.Entry<UUID, SourcePath> newIdEntry : projectReadResult.getIdInfos().entrySet()) {
		UUID oldId = oldPathIds.get(newIdEntry.getValue());
		if (oldId != null && !oldId.equals(newIdEntry.getKey())) {
			filesWithChangedIds.add(SourceFileInfo.of(newIdEntry.getValue()));
		}
	}

	if (!filesWithChangedIds.isEmpty()) {
		changedInfos = Sets.union(changedInfos, filesWithChangedIds);
	}

	// The previous metadata provider is passed so the change computation can look up what was
	// stored before; the inverted map is cleared right after.
	ProjectChanges projectChanges =
			ProjectChanges.compute(projectReadResult, changedInfos, deletedInfos, projectDescriptionChanges, oldPathIds, metadataProvider);
	oldPathIds = null;

	// One ISubsystemInfo entry per changed subsystem and one deletion entry per deleted subsystem.
	List<RtMetadataToWrite.Data> projectInfoMetadata = generateSubsystemsWithChangesMetadata(projectChanges);

	// Only entries carrying an ISubsystemInfo object are kept; these subsystems take part in the
	// registry and contexts below.
	Set<ISubsystemInfo> subsystemsWithChanges = StreamSupport.stream(projectInfoMetadata)
			.filter(mt -> mt.getObj() != null && mt.getObj() instanceof ISubsystemInfo)
			.map(mt -> ((ISubsystemInfo)mt.getObj()))
			.collect(java8.util.stream.Collectors.toSet());

	// Registry built from the stored subsystems overlaid by changed ones, the predefined
	// namespaces and the standard types for the main application mode.
	INamespaceRegistry namespaceRegistry =
			createNamespaceRegistry(metadataProvider, stdTypesProvider,
			generatorForPredefinedElements.predefinedNamespaces(cmptMode), subsystemsWithChanges,
				projectReadResult.getMainAppCompatibilityMode());

	Map<Namespace, INamespaceContext> subsystemsContextInfo =
			createSubsystemsContextInfo(metadataProvider, namespaceRegistry, subsystemsWithChanges);

	// Main element generation; it uses the registry and subsystem contexts built above, so it must
	// run after them.
	RtMetadataGeneratorForProjectElements.ProjectElementsGenerationResult generationResult = generateProjectElementsMetadata(
			projectChanges, projectReadResult, metadataProvider,
			namespaceRegistry, subsystemsContextInfo, typeProvider, binaryDataUploader, parsedSourcesCache, readerEventsVisitor, diagnosticCollector,
			diagnosticsWatcher, applicationType);

	// Lists are concatenated in insertion order: elements, subsystems, additional entries, then
	// system metadata on full runs, library metadata and, in the IDE, model extension metadata.
	List<List<RtMetadataToWrite.Data>> allMetadata = new ArrayList<>();
	List<RtMetadataToWrite.Data> additionalMetadata = new ArrayList<>();
	// The id registry is rewritten every run with the ids just read, so the next run can detect
	// moved ids.
	additionalMetadata.add(RtMetadataToWrite.createData(IElementsIdRegistryMd.PATH.getPath(),
			ElementsIdRegistryMdBuilder
					.create()
					.setIdInfos(MdCollectionsBuilder.wrapMap(projectReadResult.getIdInfos()))
					.build()));

	allMetadata.add(generationResult.data);
	allMetadata.add(projectInfoMetadata);
	allMetadata.add(additionalMetadata);

	// additionalMetadata is already in allMetadata as the same list object, so entries appended to
	// it here are still written. The new StdMarkMd records the current mode, making the next run
	// with the same mode incremental.
	if (fullReapply) {
		StdMarkMdBuilder stdMdBuilder = StdMarkMdBuilder.create().setCmptMode(cmptMode);
		allMetadata.add(generateSystemMetadata(cmptMode));
		additionalMetadata.add(generatorForPredefinedElements.getPredefinedNsMetadata(cmptMode));
		additionalMetadata.add(RtMetadataToWrite.createData(StdMarkMd.PATH, stdMdBuilder.build()));
	}

	allMetadata.add(libMdGenerator.getMetadata());
	if (appInfo.isIDE()) {
		allMetadata.add(generateProjectModelExtensionMetadata(projectReadResult.getModelExtensions(), projectReadResult.getYamlModel(), projectReadResult.getMainAppCompatibilityMode()));
	}

	RtMetadataToWrite metadataToWrite =
			new RtMetadataToWrite(G5Lists.concatLists(allMetadata));

	// In the IDE every changed or deleted file is reported as affected, except files whose
	// namespace lies within the standard namespace; files with no namespace are reported.
	if (appInfo.isIDE()) {
		for (SourceFileInfo changed : Sets.union(changedInfos, deletedInfos)) {
			// стандартные библиотеки не влияют на производный контекст
			if (changed.getNamespace() != null
					&& NamespaceUtils.isNestedInStd(changed.getNamespace())) {
				continue;
			}
			generationResult.affectedFiles.add(changed.getPath());
		}
	}

	return new IRtMetadataGenerator.GenerationResult(
			metadataToWrite,
			diagnosticCollector.getErrors(),
			diagnosticCollector.getWarnings(),
			generationResult.affectedDescriptors,
			generationResult.affectedFiles,
			generationResult.diagnosticsWatcher,
			projectReadResult.getMainAppCompatibilityMode(),
			fullReapply);
}

/**
 * Adds an error on the compatibility mode feature of the app project descriptor when the previous
 * mode is greater than the current one. Example: previous mode higher than the new one gives the
 * error; with no app project descriptor nothing is reported.
 */
private static void checkCmptModeNotLowerThenPrev(G5CompatibilityMode prevCmptMode, IDiagnosticCollector diagnosticCollector, ProjectStructuredSources sources) {
	ProjectDescriptor appProject = sources.projectDescriptors.getAppProjectDescriptor();
	if (appProject != null && prevCmptMode.gt(sources.mainAppCmptMode)) {
		diagnosticCollector.addError(
				new ProjectElementDiagnostic(
						appProject,
						ProjectPackage.Literals.PROJECT_DESCRIPTOR__COMPATIBILITY_MODE,
						IMessageList.Messages.cmpt_mode_lower_then_old(prevCmptMode.presentation()),
						null));
	}
}

/**
 * Maps paths to file infos and drops broken ones; the caller adds unread files to the set returned
 * for deletions, so the result must accept additions.
 */
private static Set<SourceFileInfo> getSrcFileInfo(Collection<SourcePath> changedFiles) {
	return StreamSupport.stream(changedFiles)
			.map(SourceFileInfo::of)
			.filter(fi -> !isBroken(fi))
			.collect(java8.util.stream.Collectors.toSet());
}

/**
 * A file counts as broken when its info says so, or when it is a descriptor whose raw file name
 * fails name validation; the validation error message is discarded. Other kinds are broken only
 * when flagged.
 */
private static boolean isBroken(SourceFileInfo fi) {
	if (fi.isBroken()) {
		return true;
	}
	if (fi.getKind() == SourceFileInfo.SourceFileKind.DESCRIPTOR) {
		return !NameValidatorBase.getInstance().validateName(fi.getFileRawName(), error -> {
		});
	}
	return false;
}

/**
 * Flattens the data of every system producer for the given mode into one list, in the iteration
 * order of the producer set.
 */
private List<RtMetadataToWrite.Data> generateSystemMetadata(G5CompatibilityMode cmptMode) {
	return StreamSupport.stream(systemRtMetadataProducers)
			.flatMap(mp -> StreamSupport.stream(mp.produceMetadata(cmptMode).getData()))
			.collect(java8.util.stream.Collectors.toList());
}

/**
 * Produces metadata for one module bound to the given type and namespace, with no changed
 * elements, descriptors or subsystems. The return value of produceMetadata is not used; the passed
 * collaborators such as the diagnostics collector receive whatever the generation reports.
 */
@Override
public void bindModule(
        IG5ExtendableType type,
        Namespace ns,
        IModuleInfo moduleInfo,
        Map<Namespace, INamespaceContext> subsystemsContextInfo,
        IRtMetadataProvider metadataProvider,
        INamespaceRegistry namespaceRegistry,
        ITypeProvider typeProvider,
        IDesigntimeBinaryObjectRefGenerator binaryDataUploader,
        IDiagnosticCollector diagnosticsCollector,
        LangAlias langAlias,
        G5CompatibilityMode cmptMode,
        ApplicationType applicationType
) {
	// The same single-entry map is given to the descriptor provider and to ProjectChanges, so both
	// see exactly this one module.
	Map<IG5ExtendableType, Map<Namespace, IModuleInfo>> moduleInfos = Collections.singletonMap(type, Collections.singletonMap(ns, moduleInfo));
	// No descriptors, no subsystem contexts, no cache and no-op watchers: the provider can only
	// answer about the module in moduleInfos.
	ProjectElementDescriptorProvider descriptorProvider = new ProjectElementDescriptorProvider(
			Collections.emptySet(),
			Collections.emptySet(),
			Collections.emptySet(),
			Collections.emptySet(),
			moduleInfos,
			moduleInfoProducer,
			projectElementFromYamlReader,
			namespaceRegistry,
			Collections.emptyMap(),
			FAKE_XYAML_MODEL_FOR_BIND,
			IParsedSourcesCache.NO_CACHE,
			IProjectElementReaderEventsVisitor.DUMMY,
			diagnosticsCollector,
			DiagnosticsWatcher.NO_OP,
			langAlias,
    		cmptMode);

	RtMetadataGeneratorForProjectElements generatorForElements = new RtMetadataGeneratorForProjectElements(
			metadataProvider,
			metadataProducerProvider,
			diagnosticsCollector,
			binaryDataUploader,
			stdTypesProvider,
			typeProvider,
			builtinTypesBlueprintProvider,
			structuralValueFactoryProvider,
			langAlias,
			cmptMode,
			appInfo,
			metadataGeneratorForValueObjects,
			FAKE_XYAML_MODEL_FOR_BIND,
			facetsValidator,
			namespaceRegistry,
			descriptorProvider,
			DiagnosticsWatcher.NO_OP,
			true,
			applicationType,
			storableTypesProvider
	);

	// Every change set is empty except moduleInfos, so only the module binding is processed.
	ProjectChanges changes = new ProjectChanges(
			Collections.emptySet(),
			Collections.emptySet(),
			Collections.emptySet(),
			Collections.emptySet(),
			Collections.emptySet(),
			Collections.emptySet(),
			Collections.emptySet(),
			Collections.emptySet(),
			Collections.emptySet(),
			Collections.emptySet(),
			moduleInfos,
			Collections.emptyMap(),
			Collections.emptySet(),
			Collections.emptySet(),
			Collections.emptySet(),
			Collections.emptyMap()
	);

	// When the root cause of a runtime failure is a BSL hierarchy error, binding ends quietly; any
	// other failure is rethrown unchanged.
	try {
		generatorForElements.produceMetadata(
				changes,
				subsystemsContextInfo,
				Collections.emptySet(),
				ProjectReadResult.TypeInfo.EMPTY);
	} catch (RuntimeException e) {
		if (Throwables.getRootCause(e) instanceof MetaObjectHierarchyBuilder.BslHierarchyException) { // ошибки иерархии BSL при привязке модуля игнорируются
			return;
		} else {
			throw e;
		}
	}
}

/**
 * Builds a descriptor provider and an element generator from the read result, works out the
 * changed elements together with their dependants, then releases the read result and produces the
 * metadata.
 */
private RtMetadataGeneratorForProjectElements.ProjectElementsGenerationResult generateProjectElementsMetadata(
		ProjectChanges projectChanges,
		ProjectReadResult projectReadResult,
        IRtMetadataProvider metadataProvider,
		INamespaceRegistry namespaceRegistry,
		Map<Namespace, INamespaceContext> subsystemsContextInfo,
		Function<G5CompatibilityMode, ITypeProvider> typeProvider,
		IDesigntimeBinaryObjectRefGenerator binaryDataUploader,
		IParsedSourcesCache parsedSourcesCache,
        IProjectElementReaderEventsVisitor readerEventsVisitor,
		IDiagnosticCollector diagnosticsCollector,
		IDiagnosticsWatcher diagnosticsWatcher,
		ApplicationType applicationType) {
	Map<Namespace, SubsystemData> subsystemData = projectReadResult.getProjectElementsAndSubsystems().getSubsystemData();
	// Descriptors of every subsystem found in the read, not only the changed ones.
	Set<SubsystemDescriptor> subsystemDescriptors = StreamSupport.stream(subsystemData.values())
			.map(SubsystemData::getDescriptor)
			.collect(java8.util.stream.Collectors.toSet());

	Set<ProjectElementDescriptor> elements = projectReadResult.getProjectElementsAndSubsystems().getProjectElementDescriptors();
	// Predefined subsystem contexts are put last, so they replace any project context with the
	// same namespace.
	Map<Namespace, INamespaceContext> subsystemsWithPredefined = new HashMap<>();
	subsystemsWithPredefined.putAll(subsystemsContextInfo);
	subsystemsWithPredefined.putAll(predefinedSubsystemsProvider.getPredefinedSubsystemsContexts());

	// Alias and compatibility mode of the main application drive both the descriptor provider and
	// the generator.
	LangAlias alias = projectReadResult.getMainApplicationAlias();
	G5CompatibilityMode cmptMode = projectReadResult.getMainAppCompatibilityMode();
	ProjectElementDescriptorProvider projectElementDescriptorProvider = new ProjectElementDescriptorProvider(
			projectChanges.projectDescriptors,
			subsystemDescriptors,
			elements,
			projectReadResult.getLocalizedStringsResources().values(),
			projectReadResult.getModuleInfos(),
			moduleInfoProducer,
			projectElementFromYamlReader,
			namespaceRegistry,
			subsystemsWithPredefined,
			projectReadResult.getYamlModel(),
			parsedSourcesCache,
            readerEventsVisitor,
			diagnosticsCollector,
			diagnosticsWatcher,
			alias,
			cmptMode);

	RtMetadataGeneratorForProjectElements generatorForElements = new RtMetadataGeneratorForProjectElements(
			metadataProvider,
			metadataProducerProvider,
			diagnosticsCollector,
			binaryDataUploader,
			stdTypesProvider,
			typeProvider.apply(cmptMode),
			builtinTypesBlueprintProvider,
			structuralValueFactoryProvider,
			alias,
			cmptMode,
			appInfo,
			metadataGeneratorForValueObjects,
			projectReadResult.getYamlModel(),
			facetsValidator,
			namespaceRegistry,
			projectElementDescriptorProvider,
			diagnosticsWatcher,
			false,
			applicationType,
			storableTypesProvider
	);

	// Changed elements come from the generator's change set widened with dependants; problems
	// found while collecting them are reported through the main application alias.
	Collection<ProjectElementDescriptorsWithExt> changedElements =
			IncomingProjectChangesProvider.getChanged(
				predefinedSubsystemsProvider,
				elements,
				subsystemData,
				projectChanges.changedSubsystemsNs,
				generatorForElements.getChangesWithDependants(projectChanges),
				new ProjectElementDiagnosticsReporter(
						diagnosticsCollector,
						alias),
						diagnosticsWatcher);
	// The local reference is cleared after use; the descriptor provider still holds the set.
	elements = null;

	// Type info is fetched before clear(), since the read result is not used after it is cleared.
	ProjectReadResult.TypeInfo typeInfo = projectReadResult.getTypeGenerationResult();
	projectReadResult.clear();

	return generatorForElements.produceMetadata(
			projectChanges,
			subsystemsWithPredefined,
			changedElements,
			typeInfo);
}

/**
 * One EModelPackage per extension, each written at the path derived from the package itself; the
 * converter is resolved lazily on first use.
 */
private List<RtMetadataToWrite.Data> generateProjectModelExtensionMetadata(Collection<IProjectElementsPartialDescriptorsProcessorPart.ModelExtension> modelExtensions,
		IXYamlModel xModel, G5CompatibilityMode cmptMode) {
	List<RtMetadataToWrite.Data> metadata = new ArrayList<>(modelExtensions.size());
	for (IProjectElementsPartialDescriptorsProcessorPart.ModelExtension ext : modelExtensions) {
		EModelPackage md = extensionModelConverter.get().convertToMetadata(ext, xModel, cmptMode);
		metadata.add(RtMetadataToWrite.createData(EModelPackage.getMetadataPath(md), md));
	}
	return metadata;
}

private static List<RtMetadataToWrite.Data> generateSubsystemsWithChangesMetadata(
		ProjectChanges projectChanges) {

	// Capacity is the exact number of entries: one per changed plus one per deleted subsystem.
	List<RtMetadataToWrite.Data> metadata = new ArrayList<>(projectChanges.changedSubsystems.size() + projectChanges.deletedSubsystems.size());

	for (SubsystemData subsystem : projectChanges.changedSubsystems) {
		ISubsystemInfo subsystemInfo = SubsystemsInfoBuilder.createSubsystemInfo(subsystem.getDescriptor(), subsystem.getUsings(), subsystem.getPackages());
		metadata.add(RtMetadataToWrite.createData(subsystemInfo.metadataPath(), subsystemInfo));
	}

	for (RtMetadataOwner.Subsystem deletedSubsystem : projectChanges.deletedSubsystems) {
		metadata.add(RtMetadataToWrite.deletedData(ISubsystemInfo.getMetadataPath(deletedSubsystem.getNamespace())));
	}

	return metadata;
}

/**
 * Builds the namespace registry from stored subsystems, changed subsystems, predefined namespaces
 * and standard types.
 */
private static INamespaceRegistry createNamespaceRegistry(
		IRtMetadataProvider metadataProvider,
		IStdTypesProvider stdTypesProvider,
		Set<NamespaceTerm> predefinedNamespaces,
		Set<ISubsystemInfo> subsystemsWithChanges,
		G5CompatibilityMode compatibilityMode
) {
	Collection<RtMetadataObject<ISubsystemInfo>> subsystemMetadatas =
			metadataProvider.getChildObjects(ISubsystemInfo.SUBSYSTEMS_METADATA_ROOT_PATH, ISubsystemInfo.class);
	Set<ISubsystemInfo> subsystems = StreamSupport.stream(subsystemMetadatas)
			.map(RtMetadataObject::getMetadata)
			.collect(java8.util.stream.Collectors.toSet());

	Set<Namespace> changedSubs = StreamSupport.stream(subsystemsWithChanges)
			.map(ISubsystemInfo::id)
			.collect(java8.util.stream.Collectors.toSet());
	// Example: stored S1 and S2, changed S2' with the id of S2 gives S2' and S1, so each id
	// appears once and the changed version wins.
	Set<ISubsystemInfo> allSubsystems = new HashSet<>(subsystems.size());
	// изменённые подсистемы заменяют сохранённые с тем же id
	allSubsystems.addAll(subsystemsWithChanges);
	for (ISubsystemInfo si : subsystems) {
		if (!changedSubs.contains(si.id())) {
			allSubsystems.add(si);
		}
	}

	return NamespaceRegistryUtils
			.createNamespaceRegistry(stdTypesProvider, predefinedNamespaces, allSubsystems, compatibilityMode);
}

/**
 * Builds one namespace context per subsystem id from the union of stored and changed subsystems,
 * each resolved through the given registry.
 */
private static Map<Namespace, INamespaceContext> createSubsystemsContextInfo(
		IRtMetadataProvider metadataProvider,
		INamespaceRegistry namespaceRegistry,
		Set<ISubsystemInfo> subsystemsWithChanges) {
	Collection<RtMetadataObject<ISubsystemInfo>> subsystemMetadatas =
			metadataProvider.getChildObjects(ISubsystemInfo.SUBSYSTEMS_METADATA_ROOT_PATH, ISubsystemInfo.class);
	Set<ISubsystemInfo> subsystems = StreamSupport.stream(subsystemMetadatas)
			.map(RtMetadataObject::getMetadata)
			.collect(java8.util.stream.Collectors.toSet());
	Set<ISubsystemInfo> allSubsystems =  Sets.union(subsystems, subsystemsWithChanges);

	// Capacity covers both sets; the map is keyed by subsystem id, so at most one context is kept
	// per id.
	Map<Namespace, INamespaceContext> subsystemsContextInfo = new HashMap<>(subsystems.size() + subsystemsWithChanges.size());
	for (ISubsystemInfo info : allSubsystems) {
		subsystemsContextInfo.put(info.id(),
				NamespaceRegistryUtils.createNamespaceContext(namespaceRegistry, info));
	}

	return subsystemsContextInfo;
}
}
