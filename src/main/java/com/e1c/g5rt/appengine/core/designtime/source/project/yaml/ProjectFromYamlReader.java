/*
 * Reads a project's YAML descriptors and module sources into a ProjectReadResult. Element headers
 * are read first, their UUIDs are checked for uniqueness and partial descriptors are collected.
 * Types are then declared, modules are bound to owner types, types are produced, and an XYaml
 * model is built from them. Last, each element is read either in full or as a delayed descriptor.
 * A predefined project goes through the same pipeline once per compatibility mode, is kept in a
 * LoadingCache and can be merged into the result; parsed YAML is reused through an
 * IParsedSourcesCache, and collections filled from worker lambdas are synchronized or concurrent.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import static com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ParallelSrcProcessor.processInParallel;
import static com.e1c.g5rt.appengine.core.designtime.source.project.yaml.SourceFilePathInfo.addSourcePathInfoToObject;
import static java8.util.Maps.compute;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.ILocalAssemblyCacheSourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.ISourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourceFileWithHash;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.assembly.AssemblyManifestDescriptorBase;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.BslModuleHelper;
import com.e1c.g5rt.appengine.core.bsl.compiletime.api.IBslLiteralBinderProvider;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IParsedSourcesCache;
import com.e1c.g5rt.appengine.core.designtime.IPredefinedProjectProvider;
import com.e1c.g5rt.appengine.core.designtime.IPredefinedSubsystemsProvider;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.IYamlNamespaceContextProvider;
import com.e1c.g5rt.appengine.core.designtime.ProjectElementCommonTerms;
import com.e1c.g5rt.appengine.core.designtime.ProjectElementsAndSubsystems;
import com.e1c.g5rt.appengine.core.designtime.SubsystemData;
import com.e1c.g5rt.appengine.core.designtime.SubsystemDescriptors;
import com.e1c.g5rt.appengine.core.designtime.TypeNamesIndex;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.DescriptorHeaderDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticCollector.ThrowingOnErrorsCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticsWatcher;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectStructureDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.YamlDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.model.DelayedProjectElement;
import com.e1c.g5rt.appengine.core.designtime.model.ElementDescriptorHeader;
import com.e1c.g5rt.appengine.core.designtime.model.LangAliasEnum;
import com.e1c.g5rt.appengine.core.designtime.model.LocalizedStringsLocalizationDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectFactory;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectKindEnum;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.ResourcesManifestDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.source.NamespaceToSourcePath;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSources;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSources.SourceFiles;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSourcesBuilder;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSourcesBuilder.ProjectsSources;
import com.e1c.g5rt.appengine.core.designtime.source.SourceFileInfo;
import com.e1c.g5rt.appengine.core.designtime.source.SubsystemFiles;
import com.e1c.g5rt.appengine.core.designtime.source.SubsystemFiles.PackageFiles;
import com.e1c.g5rt.appengine.core.designtime.source.project.DelayedModuleInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.IModuleInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.IProjectReader;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfoProducer;
import com.e1c.g5rt.appengine.core.designtime.source.project.ModuleInfoProducer.DeclaredTypesInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.ProjectElementsPartialDescriptorsProcessor;
import com.e1c.g5rt.appengine.core.designtime.source.project.ProjectReadResult;
import com.e1c.g5rt.appengine.core.designtime.source.project.ProjectReadResult.TypeInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.ProjectStructuredSources;
import com.e1c.g5rt.appengine.core.designtime.source.project.idemodel.IProjectElementReaderEventsVisitor;
import static com.e1c.g5rt.appengine.core.designtime.source.project.yaml.IMessageList.Messages;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementFromYamlReader.HeaderReadResult;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementsPartialDescriptorsProcessorPart.ModelExtension;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectValidator;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenInfoProducer;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenInfoProducer.DeclaredTypesGenerationResult;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenInfoProducer.TypeGenerationResult;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.MddUtils;
import com.e1c.g5rt.appengine.core.mdd.common.internal.types.providers.PredefinedProjectTypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoProvider;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IProjectTypeFactory;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.NamespaceRegistryUtils;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.variant.shared.application.ApplicationType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5InnerTypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.serv.TypeSpecNotFoundException;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceContext;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.Version5UuidGenerator;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.e1c.g5rt.utils.common.collections.G5Lists;
import com.e1c.g5rt.utils.common.collections.G5Maps;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.ModuleName;
import com.e1c.g5rt.xbsl.compiler.BslBinder.LocalTypesInfo;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleInterfaceBuilder;
import com.e1c.g5rt.yaml.YamlHelper;
import com.e1c.g5rt.yaml.diagnostic.IYamlDiagnosticCollector;
import com.e1c.g5rt.yaml.diagnostic.YamlDiagnosticCollector;
import com.e1c.g5rt.yaml.diagnostic.YamlErrorMessage;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.e1c.g5rt.yaml.yaml.Scalar;
import com.e1c.g5rt.yaml.yaml.YamlNode;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.google.common.collect.Sets.SetView;
import com.google.common.io.Files;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import java8.util.Maps;
import java8.util.function.BiConsumer;
import java8.util.function.Consumer;
import java8.util.function.Supplier;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.xtext.util.LineAndColumn;

/**
 * <p>
 * Прочитывает файлы YAML и строит объекты проекта
 * </p>
 */
@ProcessScope
public final class ProjectFromYamlReader implements IProjectReader
{

	/**
	 * Свойство РежимСовместимости.
	 */
	private static final Term COMPATIBILITY_MODE_PROPERTY_NAME = Term.term("CompatibilityMode", "РежимСовместимости"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Свойство ЯзыкРазработки.
	 */
	private static final Term DEVELOPMENT_LANGUAGE_PROPERTY_NAME = Term.term("DevelopmentLanguage", "ЯзыкРазработки"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Алиас языка.
	 */
	public final static Term DEVELOPMENT_LANGUAGE_ENGLISH = Term.term("English", "Английский"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Алиас языка.
	 */
	public final static Term DEVELOPMENT_LANGUAGE_RUSSIAN = Term.term("Russian", "Русский"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Reads element headers, partial descriptors and full descriptors from parsed YAML mappings;
	 * this class only picks which call to make per file.
	 */
	private final ProjectElementFromYamlReader projectElementFromYamlReader;
	private final ProjectElementsPartialDescriptorsProcessor projectElementsPartialDescriptorsProcessor;
	private final XYamlModelFactory xyamlModelFactory;

	private final IProjectTypeFactory projectTypesFactory;
	private final ITypeGenInfoProducer typeGenInfoProducer;
	private final IPredefinedSubsystemsProvider predefinedSubsystemsProvider;
	private final IPredefinedProjectProvider predefinedProjectProvider;
	private final IStdTypesProvider stdTypesProvider;
	private final IBslLiteralBinderProvider literalBinderProvider;
	private final ModuleInfoProducer moduleInfoProducer;
	/**
	 * Predefined-project read results keyed by compatibility mode; each entry is built lazily by
	 * readPredefined on its first lookup and reused by every later read with the same mode.
	 */
	private final LoadingCache<G5CompatibilityMode, ProjectReadResultWithTypes> predefinedReadResult;
	private final ApplicationInfo applicationInfo;
	/**
	 * Extra validators handed to ProjectValidator; getProjectValidatorsForAppKind swaps them for
	 * an empty set when the application type is EMBEDDED.
	 */
	private final Set<IProjectValidator> projectValidators;

	/**
	 * Handed to DeclareTypeServices in createTypesInt.
	 */
	private final PredefinedProjectTypeProvider predefinedTypesProvider;

	/**
	 * Создание
	 *
	 * @param projectElementFromYamlReader {@link ProjectElementFromYamlReader}
	 * @param declareStageProcessor        {@link ProjectElementsPartialDescriptorsProcessor}
	 * @param xyamlModelFactory            {@link XYamlModelFactory}
	 * @param projectTypesFactory          Фабрика типов.
	 * @param projectTypesProducer         Производитель информации для генерации типов.
	 * @param predefinedSubsystemsProvider Компонент предоставления информации о предопределённых подсистемах.
	 * @param predefinedProjectProvider    Компонент предоставления информации о предопределённых элементах проекта.
	 * @param stdTypesProvider             Предоставление стандартных типов.
	 * @param literalBinderProvider        Провайдер BslLiteralBinder
	 */

	@Inject
	/*package*/ ProjectFromYamlReader(
		ProjectElementFromYamlReader projectElementFromYamlReader,
		ProjectElementsPartialDescriptorsProcessor declareStageProcessor,
		XYamlModelFactory xyamlModelFactory,
		IProjectTypeFactory projectTypesFactory,
		ITypeGenInfoProducer projectTypesProducer,
		IPredefinedSubsystemsProvider predefinedSubsystemsProvider,
		IPredefinedProjectProvider predefinedProjectProvider,
		IStdTypesProvider stdTypesProvider,
		IBslLiteralBinderProvider literalBinderProvider,
		ModuleInfoProducer moduleInfoProducer,
		ApplicationInfo appInfo,
		Set<IProjectValidator> projectValidators,
		PredefinedProjectTypeProvider predefinedTypesProvider)
	{
		this.xyamlModelFactory = xyamlModelFactory;
		this.projectElementFromYamlReader = projectElementFromYamlReader;
		this.projectElementsPartialDescriptorsProcessor = declareStageProcessor;
		this.projectTypesFactory = projectTypesFactory;
		this.typeGenInfoProducer = projectTypesProducer;
		this.predefinedSubsystemsProvider = predefinedSubsystemsProvider;
		this.predefinedProjectProvider = predefinedProjectProvider;
		this.stdTypesProvider = stdTypesProvider;
		this.predefinedTypesProvider = predefinedTypesProvider;
		this.literalBinderProvider = literalBinderProvider;
		this.moduleInfoProducer = moduleInfoProducer;
		this.applicationInfo = appInfo;
		this.projectValidators = projectValidators;

		// In the IDE entries are held strongly; elsewhere softValues lets the garbage collector
		// drop a cached predefined result under memory pressure, after which the next getUnchecked
		// runs readPredefined again for that mode.
		com.google.common.cache.CacheBuilder<Object, Object> cacheBuilder = CacheBuilder.newBuilder();
		if (!applicationInfo.isIDE())
		{
			cacheBuilder.softValues();
		}
		// CacheLoader.from wraps readPredefined, so nothing is read here; the first
		// getPredefinedReadResult call for a mode triggers the load.
		this.predefinedReadResult = cacheBuilder.build(CacheLoader.from(this::readPredefined));
	}

	@Override
	public HeaderReadResult readHeader(SourceFile f,
		INamespaceRegistry nsRegistry,
		IDiagnosticCollector diagnosticsCollector,
			G5CompatibilityMode cmptMode,
		boolean validateName, LangAlias mainAppLang)
	{
		// Passes NO_CACHE, so every call parses the file again; note that readHeaderInt takes
		// validateName before cmptMode, the reverse of this method's parameter order.
		return readHeaderInt(f, nsRegistry, diagnosticsCollector, validateName, cmptMode, mainAppLang,
			IParsedSourcesCache.NO_CACHE);
	}

	private HeaderReadResult readHeaderInt(SourceFile f,
		INamespaceRegistry nsRegistry,
		IDiagnosticCollector diagnostics,
		boolean validateName,
			G5CompatibilityMode cmptMode,
		LangAlias mainAppLang,
		IParsedSourcesCache parsedSourcesCache)
	{
		// A null mapping means the YAML produced no root mapping; readSourceFile has already
		// reported the parse errors, so the caller only sees null.
		Mapping yaml = readSourceFile(f, diagnostics, parsedSourcesCache);
		if (yaml == null)
		{
			return null;
		}
		return projectElementFromYamlReader.readHeader(f.getPath(), yaml, nsRegistry, diagnostics, validateName,
				cmptMode, mainAppLang, true);
	}

	/**
	 * Reads the project sources and, when asked, merges in the cached predefined result for the
	 * main application's compatibility mode.
	 */
	@Override
	public ProjectReadResult readProject(ProjectStructuredSources srcFiles,
		boolean withPredefined,
		Map<UUID, SourcePath> idInfos,
		Function<G5CompatibilityMode, ITypeProvider> typeProvider,
		Collection<SourcePath> changedFiles,
		IDiagnosticCollector diagnosticsCollector,
		IDiagnosticsWatcher diagnosticsWatcher,
		IParsedSourcesCache parsedSourcesCache,
		IProjectElementReaderEventsVisitor readerEventsVisitor,
		ApplicationType applicationKind)
	{
		ProjectReadResult result = readProjectFromSourceFiles(srcFiles, diagnosticsCollector, diagnosticsWatcher,
			withPredefined, typeProvider, changedFiles, idInfos, parsedSourcesCache, readerEventsVisitor, getProjectValidatorsForAppKind(applicationKind))
			.readResult;
		if (withPredefined)
		{
			// An empty idInfos map is passed as firstApply, which makes unionWithPredefined also
			// append the predefined model extensions; with a non-empty map only the project's own
			// extensions are kept.
			result = unionWithPredefined(result, getPredefinedReadResult(srcFiles.mainAppCmptMode).readResult,
				Collections.emptySet(), idInfos.isEmpty());
		}
		return result;
	}

	@Override
	public ProjectDescriptor readProjectDescription(SourceFile projectDescr, IDiagnosticCollector diagnostics)
	{
		// A project description with no CompatibilityMode property is treated as mode LAST.
		return readProjectDescription(projectDescr, diagnostics, IParsedSourcesCache.NO_CACHE,
				G5CompatibilityMode.LAST);
	}

	@Override
	public ProjectDescriptor readProjectDescriptionOldFormat(SourceFile projectDescr,
			IDiagnosticCollector diagnostics)
	{
		// For the old format a missing CompatibilityMode property falls back to CMODE_1_0 instead
		// of LAST.
		return readProjectDescription(projectDescr, diagnostics, IParsedSourcesCache.NO_CACHE,
				G5CompatibilityMode.CMODE_1_0);
	}

	public LocalizedStringsLocalizationDescriptor readLocalizedStringsResourceDescription(SourceFile sourceFile,
			IDiagnosticCollector diagnostics,
			LangAlias mainAppLang,
			G5CompatibilityMode cmptMode)
	{
		// Reads a strings-localization descriptor without the parsed-sources cache.
		return readLocalizedStringsResourceDescriptionInt(sourceFile, diagnostics, IParsedSourcesCache.NO_CACHE,
				mainAppLang, cmptMode);
	}

	private LocalizedStringsLocalizationDescriptor readLocalizedStringsResourceDescriptionInt(SourceFile sourceFile,
		IDiagnosticCollector diagnostics,
		IParsedSourcesCache parsedSourcesCache,
		LangAlias mainAppLang,
			G5CompatibilityMode cmptMode)
	{
		// readOptionalDescriptor yields null both for a null file and for YAML that gave no
		// mapping; either way no descriptor is returned.
		final LocalizedStringsLocalizationDescriptor descr = readOptionalDescriptor(
			ProjectFactory.eINSTANCE::createLocalizedStringsLocalizationDescriptor, sourceFile, diagnostics,
			parsedSourcesCache, mainAppLang, cmptMode);
		if (descr == null)
		{
			return null;
		}
		// The localized id comes from the source file's own path information, not from the YAML
		// content.
		descr.setLocalizedId(SourceFileInfo.of(sourceFile).getLocalizedId());

		return descr;
	}

	private ProjectDescriptor readProjectDescription(SourceFile f,
		IDiagnosticCollector diagnostics,
		IParsedSourcesCache parsedSourcesCache,
		G5CompatibilityMode emptyCmptMode)
	{
		Mapping yaml = readSourceFile(f, diagnostics, parsedSourcesCache);
		if (yaml == null)
		{
			return null;
		}
		YamlMap yamlMap = new YamlMap(yaml);
		boolean aliasInDefault = false;
		// The language is looked up in the YAML first; only when the property is missing or not
		// recognised is it inferred from the file name, and aliasInDefault records that it was
		// inferred.
		LangAlias alias = readLangAliasFromYaml(yamlMap);
		if (alias == null)
		{
			alias = readLangAliasFromPath(f.getPath());
			aliasInDefault = true;
		}

		// emptyCmptMode is used only when the file has no CompatibilityMode property at all; see
		// readCompatibilityModeFromYaml for the other cases.
		G5CompatibilityMode cmptMode = readCompatibilityModeFromYaml(yamlMap, emptyCmptMode);

		ProjectDescriptor descr = ProjectFactory.eINSTANCE.createProjectDescriptor();

		// fill runs before the language property is set, so the explicit
		// setDevelopmentLanguageProp below overrides whatever fill put there.
		fill(descr, yamlMap, f.getPath(), alias, cmptMode, diagnostics);
		// Any alias other than English, including one taken from the file name, is stored as
		// RUSSIAN.
		descr.setDevelopmentLanguageProp(alias == LangAlias.English ? LangAliasEnum.ENGLISH : LangAliasEnum.RUSSIAN);
		if (aliasInDefault)
		{
			// The language came from the file name rather than the YAML, so the property is
			// flagged through YamlDefaultValueAdapter instead of being left as an ordinary written
			// value.
			YamlDefaultValueAdapter.markDefaultValue(descr,
				ProjectPackage.Literals.PROJECT_DESCRIPTOR__DEVELOPMENT_LANGUAGE_PROP);
		}

		return descr;
	}

	private LangAlias readLangAliasFromYaml(YamlMap yaml)
	{
		// The English key is tried first; the Russian key is used only when the English one is
		// absent or maps to an empty list, so a file containing both keys uses the English one.
		List<YamlNode> langAliasValue = yaml.getValue(DEVELOPMENT_LANGUAGE_PROPERTY_NAME.en());
		if (langAliasValue == null || langAliasValue.isEmpty())
		{
			langAliasValue = yaml.getValue(DEVELOPMENT_LANGUAGE_PROPERTY_NAME.ru());
		}
		if (langAliasValue == null || langAliasValue.isEmpty())
		{
			return null;
		}

		// When the property occurs several times the last occurrence wins.
		YamlNode aliasNode = langAliasValue.get(langAliasValue.size() - 1);
		// A non-scalar value, or a scalar matching neither language term, yields null, and the
		// caller then falls back to the file name.
		if (aliasNode instanceof Scalar)
		{
			String langAliasString = ((Scalar)aliasNode).getValue();

			if (DEVELOPMENT_LANGUAGE_ENGLISH.hasValue(langAliasString))
			{
				return LangAlias.English;
			}
			if (DEVELOPMENT_LANGUAGE_RUSSIAN.hasValue(langAliasString))
			{
				return LangAlias.Russian;
			}
		}

		return null;
	}

	/**
	 * Resolves the compatibility mode from the CompatibilityMode property, checking the English
	 * key before the Russian one, with the last occurrence of the key winning.
	 */
	public static G5CompatibilityMode readCompatibilityModeFromYaml(YamlMap yaml, G5CompatibilityMode emptyCmptMode)
	{
		List<YamlNode> cmptModeValue = yaml.getValue(COMPATIBILITY_MODE_PROPERTY_NAME.en());
		if (cmptModeValue == null || cmptModeValue.isEmpty())
		{
			cmptModeValue = yaml.getValue(COMPATIBILITY_MODE_PROPERTY_NAME.ru());
		}
		if (cmptModeValue == null || cmptModeValue.isEmpty())
		{
			return emptyCmptMode;
		}

		YamlNode cmptModeNode = cmptModeValue.get(cmptModeValue.size() - 1);
		if (cmptModeNode instanceof Scalar)
		{
			String cmptModeNodeString = ((Scalar)cmptModeNode).getValue();

			// A value that matches a mode's presentation string is taken as is, before any numeric
			// reading is attempted.
			G5CompatibilityMode cmptMode = G5CompatibilityMode.fromPresentationOrNull(cmptModeNodeString);
			if (cmptMode != null)
			{
				return cmptMode;
			}

			// A numeric string that matched no presentation is clamped: a value at or below
			// MIN_SUPPORTED's value gives MIN_SUPPORTED, and one at or above LAST's value gives
			// LAST; any other number, a non-number and a non-scalar node all reach the final
			// return of LAST.
			try
			{
				double value = Double.valueOf(cmptModeNodeString);
				if (value <= G5CompatibilityMode.MIN_SUPPORTED.getValue())
				{
					return G5CompatibilityMode.MIN_SUPPORTED;
				}
				if (value >= G5CompatibilityMode.LAST.getValue())
				{
					return G5CompatibilityMode.LAST;
				}
			}
			catch (NumberFormatException e)
			{
				// not a number: fall back to the last mode
			}
		}

		return G5CompatibilityMode.LAST;
	}

	private LangAlias readLangAliasFromPath(SourcePath path)
	{
		// Only an exact match with the English project file name gives English; any other file
		// name, such as the Russian one, gives Russian.
		if (ProjectSourcesBuilder.PROJECT_FILE_TERM.en().equals(path.getName()))
		{
			return LangAlias.English;
		}
		return LangAlias.Russian;
	}

	private ProjectReadResultWithTypes getPredefinedReadResult(G5CompatibilityMode cmptMode)
	{
		// getUnchecked wraps any exception thrown by readPredefined in an unchecked cache
		// exception, so a failing predefined read surfaces at every caller.
		return predefinedReadResult.getUnchecked(cmptMode);
	}

	/**
	 * Builds the predefined project for one compatibility mode by running the same pipeline as a
	 * user project over the provider's files.
	 */
	private ProjectReadResultWithTypes readPredefined(G5CompatibilityMode cmptMode)
	{
		Map<SourcePath, SourceFileWithHash> predefinedFiles = predefinedProjectProvider.getPredefinedElements(cmptMode);
		// ThrowingOnErrorsCollector makes any structural error in the predefined files abort the
		// load instead of being collected.
		ProjectsSources predefined = ProjectSourcesBuilder.build(predefinedFiles.values(),
			IProjectElementReaderEventsVisitor.DUMMY, ThrowingOnErrorsCollector.INSTANCE);
		// Only the first project built from the predefined files is used.
		ProjectSources project = predefined.projects().get(0);

		// The root files are listed as already handled, so checkSkippedExternalFiles never reports
		// them for the predefined read.
		ProjectStructuredSources src = new ProjectStructuredSources(ProjectDescriptors.EMPTY, LangAlias.DEFAULT,
			cmptMode, project.getSourceFiles(), Map.of(project.getProjectSourcePath(), project), Collections.emptyMap(),
			Collections.emptyMap(), project.getSourceFiles().getRootFilesByPath().keySet());
		// withPredefined is false here so the read never consults this same cache while the entry
		// is loading; the type provider returns null, and all predefined paths count as changed,
		// so every module is parsed and every element is read in full rather than delayed.
		ProjectReadResultWithTypes readResultWithTypes = readProjectFromSourceFiles(src,
			ThrowingOnErrorsCollector.INSTANCE, IDiagnosticsWatcher.NO_OP, false, cm -> null, predefinedFiles.keySet(),
			Collections.emptyMap(), IParsedSourcesCache.NO_CACHE, IProjectElementReaderEventsVisitor.DUMMY,
			Collections.emptySet());

		ProjectReadResult prr = readResultWithTypes.readResult;

		// Each model extension is rebuilt with its package name prefixed by "#Predef#", so a
		// package "X" becomes "#Predef#X" while keeping its classes.
		Collection<ModelExtension> extensions = StreamSupport.stream(prr.getModelExtensions()).map(e -> {
			return new ModelExtension("#Predef#" + e.getPackageName(), e.getClasses());
		}).collect(Collectors.toSet());
		// The read result is rebuilt with only the model extensions replaced; every other part is
		// carried over unchanged.
		prr = new ProjectReadResult(prr.getYamlModel(), prr.getProjectElementsAndSubsystems(), prr.getResourceFiles(),
			prr.getLocalizedStringsResources(), prr.getIgnoredFiles(), extensions, prr.getModuleInfos(),
			prr.getTypeGenerationResult(), prr.getIdInfos(), prr.getAllPaths(), prr.getErrors(), prr.getWarnings(),
			prr.getMainApplicationAlias(), prr.getMainAppCompatibilityMode());

		return new ProjectReadResultWithTypes(prr, readResultWithTypes.projectTypesIndex,
			readResultWithTypes.additionalPackages, readResultWithTypes.additionalETypesInfo,
			readResultWithTypes.partialDescriptors);
	}

	/**
	 * Runs the read pipeline: namespace contexts, headers and partial descriptors, types and
	 * module infos, the XYaml model, full element reads and validation, in that order. Later steps
	 * look up what earlier ones stored in the shared maps, so the order cannot be changed.
	 */
	private ProjectReadResultWithTypes readProjectFromSourceFiles(ProjectStructuredSources srcFiles,
		IDiagnosticCollector diagnosticsCollector,
		IDiagnosticsWatcher diagnosticsWatcher,
		boolean withPredefined,
		Function<G5CompatibilityMode, ITypeProvider> typeProvider,
		Collection<SourcePath> changedFiles,
		Map<UUID, SourcePath> idInfos,
		IParsedSourcesCache parsedSourcesCache,
		IProjectElementReaderEventsVisitor readerEventsVisitor,
		Set<IProjectValidator> validators)
	{

		// Synchronized because handleFull adds paths from worker lambdas; it starts with the files
		// already consumed while the source structure was built.
		Set<SourcePath> handledFiles = Collections.synchronizedSet( //
			new LinkedHashSet<SourcePath>(srcFiles.handledFiles));
		LangAlias langAlias = srcFiles.mainAppLanguage;
		G5CompatibilityMode cmptMode = srcFiles.mainAppCmptMode;

		Set<SubsystemFiles> allSubsystemFiles = srcFiles.project.getSubsystems();

		// Loads the predefined result up front so the later lookups in this read, some of them
		// inside worker lambdas, find it already cached.
		if (withPredefined)
		{
			getPredefinedReadResult(cmptMode);
		}

		Set<SourcePath> ignoredFiles = new LinkedHashSet<>();
		Set<SourceFile> moduleFiles = new LinkedHashSet<>();
		Set<SourceFile> resourceFiles = new LinkedHashSet<>();
		// Both collections are filled from worker lambdas (handleFull and handlePartial), hence
		// the synchronized wrappers.
		Set<ProjectElementDescriptor> descriptors = Collections.synchronizedSet( //
			new LinkedHashSet<ProjectElementDescriptor>());
		List<PartialDescriptor<?>> partialDescriptors = Collections.synchronizedList(new ArrayList<>());

		// Gathers every subsystem namespace except EMPTY, plus every package namespace, so the
		// registry below knows all project namespaces alongside the standard and predefined ones.
		Set<Namespace> allPackages = new LinkedHashSet<>();
		for (SubsystemFiles subsystem : allSubsystemFiles)
		{
			if (!subsystem.getNamespace().equals(Namespace.EMPTY))
			{
				allPackages.add(subsystem.getNamespace());
			}

			for (PackageFiles packageFiles : subsystem.getPackageFiles())
			{
				allPackages.add(packageFiles.getNamespace());
			}
		}

		INamespaceRegistry namespaceRegistry = NamespaceRegistryUtils.createNamespaceRegistryFromPackages(
			stdTypesProvider, predefinedProjectProvider.getPredefinedNamespaces(cmptMode), allPackages, cmptMode);

		ProjectElementDiagnosticsReporter reporter = new ProjectElementDiagnosticsReporter(diagnosticsCollector,
			langAlias);
		ProjectValidator projectValidator = new ProjectValidator(predefinedProjectProvider,
			predefinedSubsystemsProvider, stdTypesProvider, namespaceRegistry,
			srcFiles.projectDescriptors.getAllProjectDescriptors().values(),
			StreamSupport.stream(allSubsystemFiles).map(SubsystemFiles::getNamespace).collect(Collectors.toSet()),
			reporter, cmptMode, validators);
		// Header results keyed by file path; readPartial writes them from worker lambdas and the
		// uniqueness checks remove entries, so the map is synchronized.
		Map<SourcePath, HeaderReadResult> headers = Collections.synchronizedMap(
			new LinkedHashMap<SourcePath, ProjectElementFromYamlReader.HeaderReadResult>(srcFiles.project.size()));

		// Collects the UUID-to-path pairs accepted in this read; handleUniquesCheck fills it and
		// it becomes the result's id infos.
		Map<UUID, SourcePath> newIdInfos = new LinkedHashMap<>();
		Map<SourcePath, LocalizedStringsLocalizationDescriptor> localizedStringsLocalizations = new LinkedHashMap<>();

		Set<SubsystemDescriptor> subsystemsDescriptors = new LinkedHashSet<>(allSubsystemFiles.size());
		Map<Namespace, INamespaceContext> subsystemNamespaceContexts = new LinkedHashMap<>(allSubsystemFiles.size());
		Map<Namespace, Set<Namespace>> subsystemsUsings = new LinkedHashMap<>(allSubsystemFiles.size());

		// Must run before readConfigurationDefinitions, because handlePartial looks up the
		// subsystem contexts stored here.
		createNamespaceContexts(allSubsystemFiles, namespaceRegistry, subsystemsDescriptors, subsystemNamespaceContexts,
			subsystemsUsings, projectValidator, diagnosticsCollector, parsedSourcesCache, readerEventsVisitor,
			langAlias, cmptMode);

		readConfigurationDefinitions(srcFiles.project, diagnosticsCollector, ignoredFiles, moduleFiles, resourceFiles,
			localizedStringsLocalizations, partialDescriptors, headers, namespaceRegistry, subsystemNamespaceContexts,
			idInfos, newIdInfos, withPredefined, parsedSourcesCache, readerEventsVisitor, langAlias, cmptMode);

		// Each project's module file is added to the module set so it goes through the same owner
		// lookup and type processing as package modules.
		for (ProjectSources projectSources : srcFiles.allProjects.values())
		{
			if (projectSources.getProjectModule() != null)
			{
				moduleFiles.add(projectSources.getProjectModule());
			}
		}

		// Concurrent because parseAndDeclareTypes inserts from worker lambdas.
		Map<QNames, Map<Namespace, IModuleInfo>> moduleInfosByNames = new ConcurrentHashMap<>();

		TypeNamesIndex projectTypesIndex = new TypeNamesIndex();
		TypeInfo typeGenInfoAndTypes = createTypes(srcFiles.projectDescriptors.getAllProjectDescriptors().values(),
			partialDescriptors, subsystemsDescriptors, moduleFiles, headers, namespaceRegistry,
			subsystemNamespaceContexts, diagnosticsCollector, diagnosticsWatcher, reporter, moduleInfosByNames,
			changedFiles, typeProvider.apply(cmptMode), projectTypesIndex, parsedSourcesCache, langAlias, cmptMode,
			withPredefined);

		// Every collected module counts as handled, including one for which no owner type was
		// found and which therefore got a diagnostic instead of a module info.
		for (SourceFile sf : moduleFiles)
		{
			handledFiles.add(sf.getPath());
		}

		// The project index now holds types produced from the YAML descriptors as well as the
		// module types added by processModules.
		addProjectYamlTypesToIndx(projectTypesIndex, typeGenInfoAndTypes.getTypeGenInfo());

		Map<IG5ExtendableType, Map<Namespace, IModuleInfo>> moduleInfos = new LinkedHashMap<>(
			moduleInfosByNames.size());
		// Each owner name is resolved by its English QName against the project index, then the
		// standard types, then, when requested, the predefined index; a name found in none of them
		// throws IllegalStateException carrying the name.
		for (Entry<QNames, Map<Namespace, IModuleInfo>> entry : moduleInfosByNames.entrySet())
		{
			IG5ExtendableType type = (IG5ExtendableType)projectTypesIndex.findByQName(entry.getKey().en());
			if (type == null)
			{
				type = (IG5ExtendableType)stdTypesProvider.findType(entry.getKey().en(), cmptMode, null);
			}
			if (type == null && withPredefined)
			{
				type = (IG5ExtendableType)getPredefinedReadResult(cmptMode).projectTypesIndex
					.findByQName(entry.getKey().en());
			}

			if (type == null)
			{
				throw new IllegalStateException(entry.getKey().getFullNameInDefault());
			}
			// The resolved type is set as owner on every module info of that type, one per
			// namespace in which a module was found.
			for (Entry<Namespace, IModuleInfo> mi : entry.getValue().entrySet())
			{
				mi.getValue().setOwner(type);
			}
			moduleInfos.put(type, entry.getValue());
		}
		Set<G5TypeSpec> typesFromProject = projectTypesIndex.allTypes();
		// checkAllDeclared throws on a mismatch instead of returning false, so with assertions
		// enabled the message lists the differing names.
		assert checkAllDeclared(typeGenInfoAndTypes.getDeclaredTypes(), typesFromProject, withPredefined, cmptMode);

		IYamlNamespaceContextProvider nsContexts = YamlNamespaceContextProvider.of(namespaceRegistry,
			subsystemNamespaceContexts);

		// Lookups go to the standard types first, then the project types, then the predefined
		// types when they are included.
		ITypeSpecByNameProvider allTypesProvider = getTypesProvider(projectTypesIndex, withPredefined, cmptMode);
		Collection<ModelExtension> extensions = projectElementsPartialDescriptorsProcessor
			.processPartialDescriptors(partialDescriptors, nsContexts, allTypesProvider);
		Pair<Set<EPackage>, ETypesInfo> projectExtensions = xyamlModelFactory.buildModelExtension(typesFromProject);
		// Merges the packages and type infos from partial-descriptor extensions, the project's own
		// types and, when requested, the predefined result into the inputs of the XYaml model.
		Pair<Set<EPackage>, Collection<ETypesInfo>> additionalModel = handleExtensions(extensions, projectExtensions,
			withPredefined, cmptMode);
		XYamlModel model = xyamlModelFactory.build(additionalModel.getFirst(), additionalModel.getSecond(),
			allTypesProvider, cmptMode);
		readerEventsVisitor.onBuildModel(model);

		Map<Namespace, Set<Namespace>> packageNamespaces = new LinkedHashMap<>(allSubsystemFiles.size());
		Map<SourceFile, Pair<SubsystemFiles, SubsystemFiles.PackageFiles>> allSourceFiles = new LinkedHashMap<>();
		// Maps each subsystem to itself plus its package namespaces, and queues for the full read
		// only those source files whose header survived reading and the uniqueness checks.
		for (SubsystemFiles subsystem : allSubsystemFiles)
		{
			Set<Namespace> subPacks = new LinkedHashSet<>(subsystem.getPackageFiles().size());
			subPacks.add(subsystem.getNamespace());

			for (PackageFiles packageFiles : subsystem.getPackageFiles())
			{
				subPacks.add(packageFiles.getNamespace());

				for (SourceFile file : packageFiles.getSourceFiles())
				{
					HeaderReadResult header = headers.get(file.getPath());
					if (header == null)
					{
						continue;
					}

					allSourceFiles.put(file, new Pair<>(subsystem, packageFiles));
				}
			}
			packageNamespaces.put(subsystem.getNamespace(), subPacks);
		}

		Collection<SourcePath> changedFilesFinal = changedFiles;
		Consumer<Entry<SourceFile, Pair<SubsystemFiles, SubsystemFiles.PackageFiles>>> handleFullAction = (info) -> {
			SourceFile f = info.getKey();
			SubsystemFiles subsystem = info.getValue().getFirst();
			PackageFiles packageFiles = info.getValue().getSecond();
			INamespaceContext sContext = subsystemNamespaceContexts.get(subsystem.getNamespace());

			HeaderReadResult header = headers.get(f.getPath());
			handleFull(f, header, namespaceRegistry, sContext, descriptors, handledFiles, model, diagnosticsCollector,
				diagnosticsWatcher, readerEventsVisitor, langAlias, packageFiles.getSourceAndOtherPackageFiles(),
				changedFilesFinal);
		};
		// The withPredefined flag is handed to ParallelSrcProcessor as its choice between
		// sequential and parallel handling.
		ParallelSrcProcessor.processSequentialOrParallel(allSourceFiles.entrySet(), handleFullAction, withPredefined);

		// Runs only after every descriptor has been read, since the checks need all elements
		// together with the resolved usings and package namespaces.
		projectValidator.checkElements(descriptors, subsystemsUsings, packageNamespaces);

		// Reports non-YAML source files and root files that were not marked as handled; it runs
		// before the resource, localization and subsystem files are added below.
		checkSkippedExternalFiles(srcFiles.project, handledFiles, diagnosticsCollector);

		// Resources, localization files and subsystem files are added to the handled set so the
		// result's path set also covers them.
		for (SourceFile res : resourceFiles)
		{
			handledFiles.add(res.getPath());
		}

		handledFiles.addAll(localizedStringsLocalizations.keySet());

		for (SubsystemFiles subsystem : allSubsystemFiles)
		{
			if (subsystem.getSubsystemFile() != null)
			{
				handledFiles.add(subsystem.getSubsystemFile().getPath());
			}
		}

		// Every subsystem descriptor gets its resolved usings and package namespaces, both keyed
		// by its namespace.
		Map<Namespace, SubsystemData> subsystemsData = new LinkedHashMap<>();
		for (SubsystemDescriptor subsystem : subsystemsDescriptors)
		{
			subsystemsData.put(subsystem.getNamespace(),
				new SubsystemData(subsystem, subsystemsUsings.get(subsystem.getNamespace()),
					packageNamespaces.get(subsystem.getNamespace())));
		}

		ProjectElementsAndSubsystems projectElementsAndSubsystems = new ProjectElementsAndSubsystems(
			srcFiles.projectDescriptors.getAllProjectDescriptors(), descriptors, subsystemsData);
		// Errors and warnings are read from the collector at this point, so diagnostics added
		// after the read do not appear in the result.
		ProjectReadResult prr = new ProjectReadResult(model, projectElementsAndSubsystems, resourceFiles,
			localizedStringsLocalizations, ignoredFiles, extensions, moduleInfos, typeGenInfoAndTypes, newIdInfos,
			handledFiles, diagnosticsCollector.getErrors(), diagnosticsCollector.getWarnings(), langAlias, cmptMode);
		return new ProjectReadResultWithTypes(prr, projectTypesIndex, projectExtensions.getFirst(),
			projectExtensions.getSecond(), partialDescriptors);
	}

	private Set<IProjectValidator> getProjectValidatorsForAppKind(ApplicationType applicationType)
	{
		// Embedded applications get no extra validators; every other application type gets the
		// injected set.
		return ApplicationType.EMBEDDED == applicationType ? Collections.emptySet() : projectValidators;
	}

	private ITypeSpecByNameProvider getTypesProvider(TypeNamesIndex typesFromProjectIndx,
			boolean withPredefined, G5CompatibilityMode cmptMode)
	{
		// Without the predefined project the compound provider covers only the standard and
		// project types.
		if (!withPredefined)
		{
			return ITypeSpecByNameProvider.compound(stdTypesProvider.asTypeProvider(cmptMode, null),
				typesFromProjectIndx);
		}
		return ITypeSpecByNameProvider.compound(stdTypesProvider.asTypeProvider(cmptMode, null),
			typesFromProjectIndx, getPredefinedReadResult(cmptMode).projectTypesIndex);
	}

	/**
	 * Compares declared and generated type names by their full name in the default language,
	 * ignoring generated types nested in the system namespace. For declared {A, B} and generated
	 * {B, C} it throws with "decButNotGen: [A]" and "genButNotDec: [C]"; predefined declared names
	 * are removed from both sides first when the predefined project is included.
	 */
	private boolean checkAllDeclared(Collection<DeclaredG5ProjectType> declared,
		Collection<? extends G5TypeSpec> generated, boolean withPredefined, G5CompatibilityMode cmptMode)
	{

		Set<String> declaredNames = StreamSupport.stream(declared).map(t -> t.getQNames().getFullNameInDefault())
			.collect(Collectors.toSet());
		Set<String> generatedNames = StreamSupport.stream(generated).filter(t -> !NamespaceUtils.isNestedInSys(t))
			.map(t -> t.getQNames().getFullNameInDefault()).collect(Collectors.toSet());
		if (withPredefined)
		{
			Set<String> predefinedDeclared = StreamSupport
				.stream(getPredefinedReadResult(cmptMode).readResult.getTypeGenerationResult().getDeclaredTypes())
				.map(t -> t.getQNames().getFullNameInDefault()).collect(Collectors.toSet());
			generatedNames = Sets.difference(generatedNames, predefinedDeclared);
			declaredNames = Sets.difference(declaredNames, predefinedDeclared);
		}

		SetView<String> decButNotGen = Sets.difference(declaredNames, generatedNames);
		SetView<String> genButNotDec = Sets.difference(generatedNames, declaredNames);
		if (decButNotGen.isEmpty() && genButNotDec.isEmpty())
		{
			return true;
		}
		throw new IllegalStateException("decButNotGen: " + decButNotGen + "\ngenButNotDec: " + genButNotDec);
	}

	/**
	 * Reads each subsystem's descriptor, has the validator resolve its usings, and builds a
	 * namespace context from the standard namespaces plus those usings. Contexts and usings are
	 * stored under the subsystem's English namespace, which is the key later lookups use.
	 */
	private void createNamespaceContexts(Set<SubsystemFiles> allSubsystemFiles,
		INamespaceRegistry namespaceRegistry,
		Set<SubsystemDescriptor> subsystemsDescriptors,
		Map<Namespace, INamespaceContext> namespaceContexts,
		Map<Namespace, Set<Namespace>> resolvedUsings,
		ProjectValidator projectValidator,
		IDiagnosticCollector diagnosticsCollector,
		IParsedSourcesCache parsedSourcesCache,
		IProjectElementReaderEventsVisitor readerEventsVisitor,
		LangAlias langAlias,
			G5CompatibilityMode cmptMode)
	{

		for (SubsystemFiles subsystemFiles : allSubsystemFiles)
		{
			SubsystemDescriptor subsystem = readSubsystemDescriptor(subsystemFiles, diagnosticsCollector, langAlias,
					cmptMode, parsedSourcesCache, readerEventsVisitor);

			subsystemsDescriptors.add(subsystem);
			NamespaceTerm subsystemNamespace = NamespaceTerm.create(subsystem.getNamespace());

			Set<Namespace> usings = projectValidator.checkSubsystem(subsystem);

			INamespaceContext context = NamespaceContext.createWithStd(subsystemNamespace,
				ProjectModelUtils.createNamespaceSet(namespaceRegistry, usings), Collections.emptySet());

			namespaceContexts.put(subsystemNamespace.en(), context);
			resolvedUsings.put(subsystemNamespace.en(), usings);
		}
	}

	/**
	 * Runs the type pipeline; on failure, when diagnostics already hold errors, the exception is
	 * rethrown with those errors appended as context, so a crash caused by bad sources shows the
	 * preceding diagnostics.
	 */
	private TypeInfo createTypes(Collection<ProjectDescriptor> projectDescriptors,
		List<PartialDescriptor<?>> partialDescriptors,
		Set<SubsystemDescriptor> subsystemsDescriptors,
		Set<SourceFile> moduleFiles,
		Map<SourcePath, HeaderReadResult> headers,
		INamespaceRegistry namespaceRegistry,
		Map<Namespace, INamespaceContext> subsystemNamespaceContexts,
		IDiagnosticCollector diagnosticsCollector,
		IDiagnosticsWatcher diagnosticsWatcher,
		ProjectElementDiagnosticsReporter reporter,
		Map<QNames, Map<Namespace, IModuleInfo>> moduleInfos,
		Collection<SourcePath> changedFiles,
		ITypeProvider typeProvider,
		TypeNamesIndex typesFromProject,
		IParsedSourcesCache parsedSourcesCache,
		LangAlias alias,
		G5CompatibilityMode cmptMode,
		boolean withPredefined)
	{
		try
		{
			return createTypesInt(projectDescriptors, partialDescriptors, subsystemsDescriptors, moduleFiles, headers,
				namespaceRegistry, subsystemNamespaceContexts, diagnosticsCollector, diagnosticsWatcher, reporter,
				moduleInfos, changedFiles, typeProvider, typesFromProject, parsedSourcesCache, alias, cmptMode,
				withPredefined);
		}
		catch (Exception e)
		{
			if (diagnosticsCollector.getErrors().isEmpty())
			{
				throw e;
			}
			throw G5Exceptions.throwWithContext(e, "Errors:\n    " + StreamSupport //$NON-NLS-1$
				.stream(diagnosticsCollector.getErrors()).map(Object::toString).collect(Collectors.joining("\n    "))); //$NON-NLS-1$
		}
	}

	/**
	 * Builds types in phases: declare types from descriptors, parse modules and add their types,
	 * resolve base types, produce type generation info, create the types, then gather each
	 * element's dependencies.
	 */
	private TypeInfo createTypesInt(Collection<ProjectDescriptor> projectDescriptors,
		List<PartialDescriptor<?>> partialDescriptors,
		Set<SubsystemDescriptor> subsystemsDescriptors,
		Set<SourceFile> moduleFiles,
		Map<SourcePath, HeaderReadResult> headers,
		INamespaceRegistry namespaceRegistry,
		Map<Namespace, INamespaceContext> subsystemNamespaceContexts,
		IDiagnosticCollector diagnosticsCollector,
		IDiagnosticsWatcher diagnosticsWatcher,
		ProjectElementDiagnosticsReporter reporter,
		Map<QNames, Map<Namespace, IModuleInfo>> moduleInfos,
		Collection<SourcePath> changedFiles,
		ITypeProvider typeProvider,
		TypeNamesIndex typesFromModules,
		IParsedSourcesCache parsedSourcesCache,
		LangAlias alias,
		G5CompatibilityMode cmptMode,
		boolean withPredefined)
	{
		// The resolver also sees the predefined partial descriptors, while declareTypes below
		// receives only the project's own.
		List<PartialDescriptor<?>> partialDescriptorsWithPredefined = withPredefined
			? G5Lists.concat(partialDescriptors, getPredefinedReadResult(cmptMode).partialDescriptors)
			: partialDescriptors;
		PartialDescriptorResolver partialDescriptorResolver = new PartialDescriptorResolver(namespaceRegistry,
			subsystemNamespaceContexts, reporter, partialDescriptorsWithPredefined, alias);
		DeclareTypeServices declareTypeServices = new DeclareTypeServices(typeGenInfoProducer,
			partialDescriptorResolver, reporter, alias, cmptMode, predefinedTypesProvider);
		// collect the types to declare
		DeclaredTypesGenerationResult declaredTypeGenerationResult = typeGenInfoProducer.declareTypes(projectDescriptors,
			subsystemsDescriptors, partialDescriptors, declareTypeServices, withPredefined);

		Collection<DeclaredG5ProjectType> declaredTypes = declaredTypeGenerationResult.getDeclaredTypes();
		Collection<DeclaredG5ProjectType> predDeclaredTypes = Collections.emptyList();
		// Predefined declared types are appended so owner lookups and base-type resolution can see
		// them; they are also kept apart so checkDeclaredTypes can skip them.
		if (withPredefined)
		{
			predDeclaredTypes = getPredefinedReadResult(cmptMode).readResult.getTypeGenerationResult()
				.getDeclaredTypes();
			declaredTypes = G5Collections.concat(declaredTypes, predDeclaredTypes);
		}

		DeclaredTypesInfo declaredTypesInfo = buildDeclaredTypesInfo(declaredTypes);
		Map<QName, G5TypeSpec> typesFromModulesIdx = new LinkedHashMap<>();
		List<DeclaredG5ProjectType> declaredFromModules = new ArrayList<>();

		long changedModulesCount = StreamSupport.stream(moduleFiles)
			.filter(sf -> changedFiles.contains(sf.getPath())).count();

		// Marks whether a module is non-cleanable: with the predefined project included and more
		// than 100 changed modules, only modules with a content length up to 10240 qualify. For
		// example, 150 changed modules and a file of length 20000 give false; with 100 changed
		// modules every module gives true.
		processModules(moduleFiles, declaredTypesInfo, headers, diagnosticsCollector,
			diagnosticsWatcher, moduleInfos, changedFiles,
			sf -> withPredefined && changedModulesCount > 100 ? sf.contentLength() <= 10240 : true,
			typeProvider, typesFromModules, parsedSourcesCache, alias, cmptMode,
			typesFromModulesIdx, declaredFromModules);

		// Types declared inside modules are appended so BaseTypesResolver can resolve bases that
		// refer to them.
		declaredTypes = G5Collections.concat(declaredTypes, declaredFromModules);

		BaseTypesResolver typesResolver = new BaseTypesResolver(stdTypesProvider, namespaceRegistry,
			subsystemNamespaceContexts, declaredTypes, reporter, applicationInfo, alias, cmptMode);
		ITypeGenServices typeGenServices = new TypeGenServices(typesResolver, reporter, alias, declareTypeServices);
		TypeGenerationResult typeGenerationResult = typeGenInfoProducer.produceTypes(projectDescriptors,
			subsystemsDescriptors, partialDescriptors, typeGenServices, withPredefined);

		ITypeSpecByNameProvider predefinedIndex;
		if (withPredefined)
		{
			predefinedIndex = getPredefinedReadResult(cmptMode).projectTypesIndex;
		}
		else
		{
			predefinedIndex = ITypeSpecByNameProvider.EMPTY;
		}

		// Creates the types with two lookups: by id only against the standard types, and by name
		// against the standard types, then module types, then predefined types; a miss in either
		// throws TypeSpecNotFoundException.
		Map<ITypeGenInfo, Collection<IG5ProjectType>> types = projectTypesFactory.createTypes(
			typeGenerationResult.genIfo, id -> {
				G5TypeSpec t = stdTypesProvider.findTypeById(id, cmptMode);
				if (t == null)
				{
					throw new TypeSpecNotFoundException(id);
				}

				return t;
			}, name -> {
				G5TypeSpec t = stdTypesProvider.findType(name, cmptMode, null);
				if (t == null)
				{
					t = typesFromModulesIdx.get(name);
				}
				if (t == null)
				{
					t = predefinedIndex.findByQName(name);
				}
				if (t == null)
				{
					throw new TypeSpecNotFoundException(name);
				}

				return t;
			}
			, cmptMode);

		assert checkDeclaredTypes(declaredTypes, declaredFromModules, predDeclaredTypes, types);

		// Each element's dependencies are the union of those found by the base-types resolver and
		// by the partial-descriptor resolver; only non-empty sets are stored, keyed by the
		// element's English name.
		Map<QName, Set<IName>> dependenciesByElement = new LinkedHashMap<>();
		for (PartialDescriptor<?> elementPartialDescriptor : partialDescriptors)
		{
			HashSet<IName> elementDependencies = Sets
				.newHashSet(Iterables.concat(
					typesResolver.dependencies.getOrDefault(elementPartialDescriptor.getDescriptor(),
						Collections.emptySet()),
					partialDescriptorResolver.getDependencies()
						.getOrDefault(elementPartialDescriptor.getDescriptor(), Collections.emptySet())));
			if (!elementDependencies.isEmpty())
			{
				dependenciesByElement.put(elementPartialDescriptor.getName().en(), elementDependencies);
			}
		}

		return new TypeInfo(declaredTypes, types, typeGenerationResult.notGenerated, dependenciesByElement);
	}

	/**
	 * Parses or delays every module, then feeds each module-declared type into the project index,
	 * the declared list and the name index.
	 */
	private void processModules(Set<SourceFile> moduleFiles,
		DeclaredTypesInfo declaredTypesInfo,
		Map<SourcePath, HeaderReadResult> headers,
		IDiagnosticCollector diagnosticsCollector,
		IDiagnosticsWatcher diagnosticsWatcher,
		Map<QNames, Map<Namespace, IModuleInfo>> moduleInfos,
		Collection<SourcePath> changedFiles,
		Function<SourceFile, Boolean> isNonCleanableModuleFunc,
		ITypeProvider typeProvider,
		TypeNamesIndex typesFromModules,
		IParsedSourcesCache parsedSourcesCache,
		LangAlias alias,
		G5CompatibilityMode cmptMode,
		Map<QName, G5TypeSpec> typesFromModulesIdx,
		List<DeclaredG5ProjectType> declaredFromModules)
	{
		parseAndDeclareTypes(moduleFiles, declaredTypesInfo, headers, diagnosticsCollector, diagnosticsWatcher,
			moduleInfos, changedFiles, isNonCleanableModuleFunc, parsedSourcesCache, alias, cmptMode);
		handleModuleTypes(moduleInfos, typeProvider, (t, e) -> {
			typesFromModules.add(t.getSpec());
			declaredFromModules.add(DeclaredG5ProjectType.create(t.getSpec().getQNames(),
				t.getSpec().getVisibilityScope(), e, null, t.getSpec().getClass()));
			// A type is indexed under both its English and Russian QName; when the two are equal
			// the second put just rewrites the same entry.
			typesFromModulesIdx.put(t.getSpec().getQNames().en(), t.getSpec());
			typesFromModulesIdx.put(t.getSpec().getQNames().ru(), t.getSpec());
		});
	}

	/**
	 * Visits every type defined by module infos with its environment kind. A parsed ModuleInfo
	 * supplies its types per environment plus its literal types; a delayed one has none in memory,
	 * so the types are taken from the type provider and kept only when their owner name equals the
	 * module's name.
	 */
	private void handleModuleTypes(Map<QNames, Map<Namespace, IModuleInfo>> moduleInfos,
		ITypeProvider typeProvider,
		BiConsumer<IG5InnerTypeSpec, EnvironmentKind> consumer)
	{
		for (Entry<QNames, Map<Namespace, IModuleInfo>> entry1 : moduleInfos.entrySet())
		{
			for (Entry<Namespace, IModuleInfo> entry2 : entry1.getValue().entrySet())
			{
				IModuleInfo info = entry2.getValue();
				if (info instanceof ModuleInfo)
				{
					ModuleInfo moduleInfo = (ModuleInfo)info;
					for (Entry<EnvironmentKind, Set<IG5InnerTypeSpec>> types : moduleInfo.typesByEnv.entrySet())
					{
						for (IG5InnerTypeSpec type : types.getValue())
						{
							consumer.accept(type, types.getKey());
						}
					}
					moduleInfo.literalTypes.values().stream().flatMap(types -> types.stream())
						.forEach(type -> consumer.accept(type.type, type.environmentKind));
				}
				else
				{
					assert info instanceof DelayedModuleInfo;
					QNames moduleName = info.moduleName().asQNames();
					Set<G5TypeSpec> types = typeProvider.getByProjectElementQName(
						MddUtils.getProjectElementQNames(moduleName).en());
					for (G5TypeSpec type : types)
					{
						if (type instanceof IG5InnerTypeSpec
							&& ((IG5InnerTypeSpec)type).getOwnerName().equals(moduleName))
						{
							EnvironmentKind env = typeProvider.getEnvKind(type); // FIXME optimize..
							consumer.accept((IG5InnerTypeSpec)type, env);
						}
					}
				}
			}
		}
	}

	/**
	 * Indexes declared types by English and Russian QName and groups them by project element name.
	 * ImmutableMap.Builder.build rejects duplicate keys, so two declared types sharing a QName
	 * fail here; the Russian name is added only when it differs, so one type never collides with
	 * itself.
	 */
	private DeclaredTypesInfo buildDeclaredTypesInfo(Collection<DeclaredG5ProjectType> declaredTypes)
	{
		ImmutableMap.Builder<QName, DeclaredG5ProjectType> typesByNameBuilder = ImmutableMap.builder();
		ImmutableMultimap.Builder<String, DeclaredG5ProjectType> typePacksBuilder = ImmutableMultimap.builder();
		for (DeclaredG5ProjectType type : declaredTypes)
		{
			QName enName = type.getQNames().en();
			QName ruName = type.getQNames().ru();
			typesByNameBuilder.put(enName, type);
			if (!ruName.equals(enName))
			{
				typesByNameBuilder.put(ruName, type);
			}
			typePacksBuilder.put(
				ProjectModelUtils.getProjectElementName(type.getQNames().getFullNameInDefault()), type);
		}
		return new DeclaredTypesInfo(typesByNameBuilder.build(), typePacksBuilder.build());
	}

	/**
	 * Checks that each type declared from project YAML was produced with the same class, type
	 * class, visibility, names, environment kinds and abstractness, and that each produced type
	 * not nested in the system namespace was declared; any mismatch throws IllegalStateException.
	 * Collectors.toMap also throws when two entries share QNames.
	 */
	private boolean checkDeclaredTypes(Collection<DeclaredG5ProjectType> declaredTypes,
		List<DeclaredG5ProjectType> declaredFromModules,
		Collection<DeclaredG5ProjectType> predDeclaredTypes,
		Map<ITypeGenInfo, Collection<IG5ProjectType>> types)
	{
		Map<QNames, DeclaredG5ProjectType> allDeclaredTypes = StreamSupport.stream(declaredTypes)
			.collect(Collectors.toMap(t -> t.getQNames(), t -> t));
		Map<QNames, IG5ProjectType> allTypes = StreamSupport.stream(types.values())
			.flatMap(t -> StreamSupport.stream(t))
			.collect(Collectors.toMap(t -> t.getQNames(), t -> t));

		for (DeclaredG5ProjectType declaredType : allDeclaredTypes.values())
		{
			// Predefined and module-declared types are left out, since they are not produced by
			// this type generation.
			if (!predDeclaredTypes.contains(declaredType) && !declaredFromModules.contains(declaredType))
			{
				IG5ProjectType projectType = allTypes.get(declaredType.getQNames());
				if (projectType == null)
				{
					throw new IllegalStateException(
						"Project type " + declaredType.getQNames().getFullNameInDefault() + " is not found");
				}
				if (!projectType.getClass().equals(declaredType.getProjectType()))
				{
					throw new IllegalStateException("Declared and Type Class differs for " + declaredType);
				}
				if (declaredType.getTypeClass() != null //
					&& !declaredType.getTypeClass().equals(projectType.getTypeClass()))
				{

					throw new IllegalStateException("Declared and Type TypeClass differs for " + declaredType);
				}
				if (declaredType.getVisibilityScope() != projectType.getVisibilityScope())
				{
					throw new IllegalStateException("Declared and Type VisibilityScope differs for " + declaredType);
				}
				if (!declaredType.getQNames().equals(projectType.getQNames()))
				{
					throw new IllegalStateException("Declared and Type QNames differs for " + declaredType);
				}
				// A declared type must have a default environment kind exactly when the produced
				// type is extendable; when it is extendable, the two kinds must also be equal.
				if ((declaredType.getDefaultEnvironmentKind() == null) == (projectType instanceof IG5ExtendableType))
				{
					throw new IllegalStateException(
						"declaredType.getDefaultEnvironmentKind() != produced instanceof IG5ExtendableType" + "for "
							+ declaredType);
				}
				else if (projectType instanceof IG5ExtendableType //
					&& declaredType.getDefaultEnvironmentKind() != ((IG5ExtendableType)projectType)
						.getDefaultEnvironmentKind())
				{
					throw new IllegalStateException(
						"Declared and Type DefaultEnvironmentKind differs for " + declaredType);
				}
				if (projectType.getSpec().isAbstract() != declaredType.isAbstract())
				{
					throw new IllegalStateException("Declared and Type isAbstract differs for " + declaredType);
				}
				if (declaredType.getEnvironmentKind() != projectType.getEnvironmentKind())
				{
					throw new IllegalStateException("Declared and Type EnvironmentKind differs for " + declaredType);
				}
			}
		}

		for (IG5ProjectType type : allTypes.values())
		{
			if (NamespaceUtils.isNestedInSys(type))
			{
				continue;
			}
			DeclaredG5ProjectType declaredType = allDeclaredTypes.get(type.getQNames());
			if (declaredType == null)
			{
				throw new IllegalStateException(
					"Declared type " + type.getQNames().getFullNameInDefault() + " is not found");
			}
		}

		return true;
	}

	private void addProjectYamlTypesToIndx(TypeNamesIndex projectTypes,
		Map<ITypeGenInfo, Collection<IG5ProjectType>> typeGenInfoAndTypes)
	{
		for (Collection<IG5ProjectType> types : typeGenInfoAndTypes.values())
		{
			for (IG5ProjectType type : types)
			{
				projectTypes.add(type.getSpec());
			}
		}
	}

	private void parseAndDeclareTypes(Set<SourceFile> moduleFiles,
		DeclaredTypesInfo projectTypes,
		Map<SourcePath, HeaderReadResult> projectElements,
		IDiagnosticCollector diagnostic,
		IDiagnosticsWatcher diagnosticsWatcher,
		Map<QNames, Map<Namespace, IModuleInfo>> moduleInfos,
		Collection<SourcePath> changedFiles,
		Function<SourceFile, Boolean> isNonCleanableFunc,
		IParsedSourcesCache parsedSourcesCache,
		LangAlias alias,
		G5CompatibilityMode cmptMode)
	{
		// For each module: find its owner type, build its module info, then register it under the
		// owner's names and the module's namespace. When two modules map to the same owner and
		// namespace, the one already stored is kept and an error naming both paths is reported.
		processInParallel(moduleFiles, sf -> {
			Pair<DeclaredG5ProjectType, Namespace> typeAndSub = getModuleOwnerType(sf, projectTypes.types,
				projectElements, diagnostic, cmptMode);

			if (typeAndSub == null)
			{
				return;
			}
			DeclaredG5ProjectType owner = typeAndSub.getFirst();
			Namespace namespace = typeAndSub.getSecond();
			IModuleInfo moduleInfo = buildModuleInfo(sf, owner, namespace, projectTypes,
				isNonCleanableFunc.apply(sf), diagnostic, diagnosticsWatcher, changedFiles, parsedSourcesCache, alias,
				cmptMode);

			if (moduleInfo == null)
			{
				return;
			}
			if (moduleInfo instanceof ModuleInfo)
			{
				ModuleInfo mi = (ModuleInfo)moduleInfo;
				// A parsed ModuleInfo is cleared right after it is built.
				mi.clearModule();
			}
			Map<Namespace, IModuleInfo> infos = Maps.computeIfAbsent(moduleInfos, owner.getQNames(),
				k -> new ConcurrentHashMap<>());
			IModuleInfo oldVal = Maps.putIfAbsent(infos, namespace, moduleInfo);
			if (oldVal != null)
			{
				diagnostic.addError(new ProjectStructureDiagnostic(
					Arrays.asList(oldVal.source(), sf.getPath()),
					Messages.duplicated_module_for_type(owner.getQNames().getName().inLang(LangAlias.DEFAULT))));
			}
		});
	}

	/**
	 * Unchanged modules are not parsed; they get a DelayedModuleInfo, and their types are later
	 * taken from the type provider. Changed modules are parsed and their types declared. Both
	 * receive the owner's type pack, meaning all declared types of the same project element.
	 */
	private IModuleInfo buildModuleInfo(SourceFile sf,
		DeclaredG5ProjectType owner,
		Namespace namespace,
		DeclaredTypesInfo projectTypes,
		boolean isNonCleanableModule,
		IDiagnosticCollector diagnostic,
		IDiagnosticsWatcher diagnosticsWatcher,
		Collection<SourcePath> changedFiles,
		IParsedSourcesCache parsedSourcesCache,
		LangAlias alias,
			G5CompatibilityMode cmptMode)
	{
		Collection<DeclaredG5ProjectType> ownerTypePack = projectTypes.typePacks
			.get(ProjectModelUtils.getProjectElementName(owner.getQNames().getFullNameInDefault()));
		if (!changedFiles.contains(sf.getPath()))
		{
			return new DelayedModuleInfo(sf, BslModuleHelper.getModuleName(owner, namespace),
				ownerTypePack, isNonCleanableModule);
		}

		return moduleInfoProducer.parseAndDeclareTypes(sf, owner, namespace, ownerTypePack,
			isNonCleanableModule, diagnostic, diagnosticsWatcher, alias, cmptMode, parsedSourcesCache);
	}

	/**
	 * Builds the module interface types of an already parsed module for the given owner, using a
	 * type-only literal binder, then hands them to the module info producer; per-node data maps
	 * are created on demand as HashMaps.
	 */
	@Override
	public ModuleTypesInfo processModule(IG5ExtendableType owner,
		Namespace ns,
		com.e1c.g5rt.xbsl.language.model.Module module,
		SourcePath path,
		LangAlias langAlias,
			G5CompatibilityMode cmptMode,
		Map<LineAndColumn, Map<Class<?>, Object>> nodeData,
		IDiagnosticCollector diagnosticCollector,
		IDiagnosticsWatcher watcher)
	{
		ModuleName moduleName = BslModuleHelper.getModuleName(owner, ns);
		Collection<? extends IQNamed> banned = BslModuleHelper.getBannedTypeNamesInModule(owner);
		LocalTypesInfo types = ModuleInterfaceBuilder.produceTypes(module, moduleName, owner,
			owner.getVisibilityScope(), literalBinderProvider.getTypeOnlyBinder(cmptMode),
			ModuleInfo.nodeDataProvider(nodeData, key -> new HashMap<>()));

		return moduleInfoProducer.processModuleTypes(DeclaredG5ProjectType.create(owner), moduleName, banned, types,
			path, langAlias, nodeData, diagnosticCollector, watcher);
	}

	/**
	 * Resolves a module's owner type in order: the declared type named after the file in the
	 * module's namespace; nothing for the project module in the project namespace; otherwise the
	 * declared or standard type in the native package of the sibling element YAML.
	 * Files.getNameWithoutExtension strips only the last extension, so "A.B.xbsl" is looked up as
	 * "A.B". The namespace returned is always the module's own, not the native one.
	 */
	@Nullable
	private Pair<DeclaredG5ProjectType, Namespace> getModuleOwnerType(SourceFile sf,
		Map<QName, DeclaredG5ProjectType> projectTypes,
		Map<SourcePath, HeaderReadResult> projectElements,
		IDiagnosticCollector diagnosticCollector,
			G5CompatibilityMode cmptMode)
	{
		SourceFileInfo info = SourceFileInfo.of(sf);
		Namespace namespace = info.getNamespace();
		String fileName = Files.getNameWithoutExtension(sf.getName());

		QName typeName = QName.create(namespace, fileName);
		DeclaredG5ProjectType type = projectTypes.get(typeName);
		if (type != null)
		{
			if (type.hasModule())
			{
				return new Pair<>(type, namespace);
			}
			else
			{
				diagnosticCollector.addError(new ProjectStructureDiagnostic(sf.getPath(),
					Messages.type__0__cannot_be_extended(fileName), "CSD:UNEXTENDABLE_TYPE_EXTENSION")); //$NON-NLS-1$
				return null;
			}
		}

		// The project module has no owner in the declared types and is dropped without a
		// diagnostic.
		if (info.getNamespace().isProject() && info.isProjectModule())
		{
			return null; // module config
		}

		// The sibling header is found by building "<element name>.yaml" from the module's file
		// name in the same folder; that header must exist and have a resolved native package, or
		// the module is reported as an unknown type.
		String yaml = ProjectModelUtils.getProjectElementName(fileName) + ".yaml"; //$NON-NLS-1$
		HeaderReadResult extension = projectElements.get(sf.getPath().getParent().append(yaml));
		if (extension == null || extension.getHeader().getNativePackageResolved() == null)
		{
			diagnosticCollector.addError(new ProjectStructureDiagnostic(sf.getPath(),
				Messages.unknown_type(fileName), "CSD:UNKNOWN_TYPE_EXTENSION")); //$NON-NLS-1$
			return null;
		}
		Namespace nativeNamespace = extension.getHeader().getNativePackageResolved();

		typeName = QName.create(nativeNamespace, fileName);
		type = projectTypes.get(typeName);
		if (type != null)
		{
			if (type.hasModule())
			{
				return new Pair<>(type, namespace);
			}
			else
			{
				diagnosticCollector.addError(new ProjectStructureDiagnostic(sf.getPath(),
					Messages.type__0__cannot_be_extended(fileName), "CSD:UNEXTENDABLE_TYPE_EXTENSION")); //$NON-NLS-1$
				return null;
			}
		}
		// A standard type can own a module only when it is extendable; any other result, including
		// null, is reported as an unknown type.
		G5TypeSpec stdType = stdTypesProvider.findType(typeName, cmptMode, null);
		if (stdType instanceof IG5ExtendableType)
		{
			return new Pair<>(DeclaredG5ProjectType.create((IG5ProjectType)stdType), namespace);
		}
		else
		{
			diagnosticCollector.addError(new ProjectStructureDiagnostic(sf.getPath(),
				Messages.unknown_type(fileName), "CSD:UNKNOWN_TYPE_EXTENSION")); //$NON-NLS-1$
		}

		return null;
	}

	/**
	 * Collects resources, localization descriptors, element headers and partial descriptors, and
	 * works out which module files to keep. The steps are: read resources and headers, check
	 * UUIDs, build partial descriptors, collect modules, then finish the deferred UUID checks.
	 */
	private void readConfigurationDefinitions(SourceFiles sourceFiles,
		IDiagnosticCollector diagnostic,
		Set<SourcePath> ignoredFiles,
		Set<SourceFile> moduleFiles,
		Set<SourceFile> resourceFiles,
		Map<SourcePath, LocalizedStringsLocalizationDescriptor> localizedStringsResources,
		List<PartialDescriptor<?>> partialDescriptors,
		Map<SourcePath, HeaderReadResult> projectElements,
		INamespaceRegistry nsRegistry,
		Map<Namespace, INamespaceContext> subsystemNamespaceContexts,
		Map<UUID, SourcePath> oldInfo,
		Map<UUID, SourcePath> newInfo,
		boolean withPredefined,
		IParsedSourcesCache parsedSourcesCache,
		IProjectElementReaderEventsVisitor readerEventsVisitor,
		LangAlias alias,
			G5CompatibilityMode cmptMode)
	{
		// Path prefixes of elements whose modules must be skipped; readPartial adds to it from
		// worker lambdas, hence the synchronized wrapper.
		Set<String> skippedModules = Collections.synchronizedSet(new LinkedHashSet<String>());
		Map<SourceFile, PackageFiles> allSourceFiles = new LinkedHashMap<>();

		for (SubsystemFiles subsystem : sourceFiles.getSubsystems())
		{
			for (PackageFiles packageFiles : subsystem.getPackageFiles())
			{
				// resources ignore list
				ResourcesManifestDescriptor resourceManifestDescr = readOptionalDescriptor(
					ProjectFactory.eINSTANCE::createResourcesManifestDescriptor, packageFiles.getResourceDescrFile(),
					diagnostic, parsedSourcesCache, alias, cmptMode);
				if (resourceManifestDescr != null)
				{
					SourceFile resFile = packageFiles.getResourceDescrFile();
					for (String ignore : resourceManifestDescr.getIgnore())
					{
						SourcePath ignorePath = resFile.getPath().getParent()
							.append(Files.getNameWithoutExtension(resFile.getName())).append(ignore);
						ignoredFiles.add(ignorePath);
					}
				}

				// Resources: skip ignored files
				for (SourceFile resfile : packageFiles.getResourceFiles())
				{
					// Ignore paths are collected per package before its resources are filtered, so
					// they only affect resources that come after their descriptor.
					if (ignoredFiles.contains(resfile.getPath()))
					{
						continue;
					}
					resourceFiles.add(resfile);
					readerEventsVisitor.onReadResource(resfile);
				}

				// Localized Resources
				for (SourceFile locResFile : packageFiles.getLocalizedResourcesFiles())
				{
					SourceFileInfo fileInfo = SourceFileInfo.of(locResFile);
					// A localization file that yields no descriptor is reported and skipped; files
					// of any kind other than the two tested here are passed over silently.
					if (fileInfo.getKind() == SourceFileInfo.SourceFileKind.STRINGS_LOCALIZATION)
					{
						LocalizedStringsLocalizationDescriptor descr = readLocalizedStringsResourceDescriptionInt(
							locResFile, diagnostic, parsedSourcesCache, alias, cmptMode);
						if (descr == null)
						{
							diagnostic.addError(new ProjectStructureDiagnostic(fileInfo.getPath(),
								Messages.invalid_file_in_localization(fileInfo.getPath().normalizedPath())));
							continue;
						}
						localizedStringsResources.put(locResFile.getPath(), descr);
						readerEventsVisitor.onReadLocalizationDescriptor(locResFile, descr);
						continue;
					}
					else if (fileInfo.getKind() == SourceFileInfo.SourceFileKind.LOCALIZED_RESOURCE)
					{
						throw new IllegalStateException(fileInfo.getPath().normalizedPath());
					}
				}

				// Then read headers
				for (SourceFile file : packageFiles.getSourceFiles())
				{
					// Only YAML files take part in header reading; modules and other source files
					// are handled in later steps.
					if (file.getName().endsWith(".yaml")) //$NON-NLS-1$
					{
						allSourceFiles.put(file, packageFiles);
					}
				}
			}
		}

		// 1. Read headers
		Consumer<Entry<SourceFile, SubsystemFiles.PackageFiles>> readPartialAction = sf -> {
			readPartial(sf.getKey(), ignoredFiles, projectElements, nsRegistry, skippedModules, diagnostic,
				parsedSourcesCache, cmptMode, alias);
		};
		ParallelSrcProcessor.processSequentialOrParallel(allSourceFiles.entrySet(), readPartialAction, withPredefined);

		// 2. Check uids & handle partial read
		List<Entry<HeaderReadResult, SubsystemFiles.PackageFiles>> readLater = new ArrayList<>();
		Set<HeaderReadResult> readLaterHeaders = new LinkedHashSet<>();
		for (Entry<SourceFile, SubsystemFiles.PackageFiles> sf : allSourceFiles.entrySet())
		{
			HeaderReadResult header = projectElements.get(sf.getKey().getPath());

			if (header == null)
			{
				continue;// header was not read
			}
			CheckUniqueIdResult isUniqueId = checkUniqueId(header, sourceFiles, projectElements, oldInfo, newInfo,
				withPredefined, true, cmptMode);

			if (isUniqueId == CheckUniqueIdResult.LATER)
			{ // read all headers first
				readLaterHeaders.add(header);
				readLater.add(new SimpleEntry<>(header, sf.getValue()));
				continue;
			}

			// A header that fails the check is removed from the header map, which keeps it out of
			// partial descriptors, and its modules are added to the skipped prefixes.
			if (!handleUniquesCheck(isUniqueId, header, diagnostic, newInfo, alias))
			{
				SourcePath path = header.getPath();
				projectElements.remove(path);
				addSkippedModules(skippedModules, path);
			}
		}

		// Builds partial descriptors for every remaining header except the deferred ones, which
		// are handled after the module scan.
		Consumer<Entry<SourceFile, SubsystemFiles.PackageFiles>> processHeadersAction = sf -> {
			processHeaders(sf.getKey(), sf.getValue(), projectElements, readLaterHeaders, partialDescriptors,
				nsRegistry, subsystemNamespaceContexts, diagnostic, alias, cmptMode);
		};
		ParallelSrcProcessor.processSequentialOrParallel(allSourceFiles.entrySet(), processHeadersAction, withPredefined);

		// Modules are collected after the UUID checks, so those of removed elements are left out
		// through the skipped prefixes.
		for (SubsystemFiles subsystem : sourceFiles.getSubsystems())
		{
			for (PackageFiles packageFiles : subsystem.getPackageFiles())
			{
				for (SourceFile module : packageFiles.getModuleFiles())
				{
					String modulePath = module.getPath().normalizedPath();
					if (StreamSupport.stream(skippedModules).noneMatch(modulePath::startsWith))
					{
						moduleFiles.add(module);
					}
				}
			}
		}

		// Deferred headers are checked again with firstCheck false; an older claimant that still
		// has no header now counts as UNIQUE, and surviving headers get their partial descriptors
		// here.
		for (Entry<HeaderReadResult, SubsystemFiles.PackageFiles> e : readLater)
		{ // headers for modules parsed.. can finish checks..
			HeaderReadResult header = e.getKey();
			CheckUniqueIdResult isUniqueId = checkUniqueId(header, sourceFiles, projectElements, oldInfo, newInfo,
				withPredefined, false, cmptMode);

			Namespace ns = SourceFileInfo.namespaceFromSrcFilePath(header.getPath());
			if (!handleUniquesCheck(isUniqueId, header, diagnostic, newInfo, alias))
			{
				SourcePath path = header.getPath();
				projectElements.remove(path);
				addSkippedModules(skippedModules, path);
				continue;
			}
			INamespaceContext nsContext = subsystemNamespaceContexts.get(ns.getSubsystemNamespace());
			handlePartial(header, ns, nsContext, nsRegistry, partialDescriptors, diagnostic, alias, cmptMode,
				e.getValue().getSourceAndOtherPackageFiles());

		}
	}

	/**
	 * Adds the prefix "<parent>/<name>." for an element file. For a/Foo.yaml the prefix "a/Foo."
	 * excludes a/Foo.xbsl and a/Foo.Client.xbsl, and the trailing dot keeps a/FooBar.xbsl from
	 * matching.
	 */
	private static void addSkippedModules(Set<String> skippedModules, SourcePath path)
	{
		skippedModules.add(path.getParent() + "/" + path.getNameWithoutExtension() + "."); // add dot for bsl modules //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Stores the header of one YAML file, or on a parse error marks the file's modules as skipped;
	 * validateName is always true here.
	 */
	private void readPartial(SourceFile file,
		Set<SourcePath> ignoredFiles,
		Map<SourcePath, HeaderReadResult> projectElements,
		INamespaceRegistry nsRegistry,
		Set<String> skippedModules,
		IDiagnosticCollector diagnostic,
		IParsedSourcesCache parsedSourcesCache,
			G5CompatibilityMode cmptMode,
		LangAlias alias)
	{
		HeaderReadResult header = readHeaderInt(file, nsRegistry, diagnostic, true, cmptMode, alias,
			parsedSourcesCache);

		if (header == null)
		{// parse error
			SourcePath path = file.getPath();
			addSkippedModules(skippedModules, path);
			return;
		}

		projectElements.put(file.getPath(), header);
	}

	/**
	 * Builds a partial descriptor for a file whose header survived the UUID check, unless it was
	 * deferred, using the context of the file's subsystem.
	 */
	private void processHeaders(SourceFile file,
		SubsystemFiles.PackageFiles packageFiles,
		Map<SourcePath, HeaderReadResult> projectElements,
		Set<HeaderReadResult> readLaterHeaders,
		List<PartialDescriptor<?>> partialDescriptors,
		INamespaceRegistry nsRegistry,
		Map<Namespace, INamespaceContext> subsystemNamespaceContexts,
		IDiagnosticCollector diagnostic,
		LangAlias alias,
			G5CompatibilityMode cmptMode)
	{
		HeaderReadResult header = projectElements.get(file.getPath());

		if (header == null)
		{
			return;
		}
		if (readLaterHeaders.contains(header))
		{
			return; // parsed later
		}
		SourceFileInfo fileInfo = SourceFileInfo.of(file);
		INamespaceContext nsContext = subsystemNamespaceContexts.get(fileInfo.getNamespace().getSubsystemNamespace());
		handlePartial(header, fileInfo.getNamespace(), nsContext, nsRegistry, partialDescriptors, diagnostic,
			alias, cmptMode, packageFiles.getSourceAndOtherPackageFiles());
	}

	private enum CheckUniqueIdResult
	{
		UNIQUE, NOT_UNIQUE, LATER
	}

	/**
	 * External elements are always UNIQUE. An id already accepted in this read, or owned by the
	 * predefined project, is NOT_UNIQUE. Otherwise the id is UNIQUE unless the path that held it
	 * last time is another file still present whose header carries the same id and is not
	 * external. When that old file has no header, the answer is LATER on the first check and
	 * UNIQUE on the recheck.
	 */
	private CheckUniqueIdResult checkUniqueId(HeaderReadResult header,
		SourceFiles sourceFiles,
		Map<SourcePath, HeaderReadResult> projectElements,
		Map<UUID, SourcePath> oldInfo,
		Map<UUID, SourcePath> newInfo,
		boolean withPredefined,
		boolean firstCheck,
			G5CompatibilityMode cmptMode)
	{
		if (header.getHeader().isExternal())
		{
			return CheckUniqueIdResult.UNIQUE;
		}

		SourcePath path = header.getPath();
		UUID id = header.getHeader().getId();
		if (newInfo.containsKey(id))
		{
			return CheckUniqueIdResult.NOT_UNIQUE;
		}
		if (withPredefined)
		{
			if (getPredefinedReadResult(cmptMode).readResult.getIdInfos().containsKey(id))
			{
				return CheckUniqueIdResult.NOT_UNIQUE;
			}
		}
		SourcePath oldWithId = oldInfo.get(id);

		if (oldWithId == null || oldWithId.equals(path) || !sourceFiles.contains(oldWithId))
		{
			return CheckUniqueIdResult.UNIQUE;
		}

		HeaderReadResult oldHeader = projectElements.get(oldWithId);
		if (oldHeader == null)
		{
			return firstCheck ? CheckUniqueIdResult.LATER // parse later
				: CheckUniqueIdResult.UNIQUE; // parse error
		}
		ElementDescriptorHeader oldDescr = oldHeader.getHeader();

		if (oldDescr.isExternal() || !oldDescr.getId().equals(id))
		{
			return CheckUniqueIdResult.UNIQUE;
		}
		return CheckUniqueIdResult.NOT_UNIQUE;
	}

	/**
	 * Returns false when the element must be dropped. For NOT_UNIQUE an error is reported and the
	 * id is replaced by a version-5 UUID derived from the normalized path; if the header already
	 * carries exactly that UUID it cannot be reassigned, so the element is dropped. Every kept
	 * non-external header has its final id registered in newInfo.
	 */
	private boolean handleUniquesCheck(CheckUniqueIdResult result,
		HeaderReadResult header,
		IDiagnosticCollector diagnostic,
		Map<UUID, SourcePath> newInfo,
		LangAlias alias)
	{

		if (header.getHeader().isExternal())
		{
			return true;
		}

		SourcePath path = header.getPath();

		if (result == CheckUniqueIdResult.NOT_UNIQUE)
		{
			diagnostic.addError(new DescriptorHeaderDiagnostic(path, //
				ProjectElementCommonTerms.PROJECT_ELEMENT_ID_TERM, //
				Messages.uuid_of__0__not_unique(header.getHeader().getName().inLang(alias))));
			UUID newId = Version5UuidGenerator.nameUUIDFromString(path.normalizedPath());
			if (newId.equals(header.getHeader().getId()))
			{
				return false;
			}
			header.getHeader().setId(newId);
		}
		newInfo.put(header.getHeader().getId(), path);
		return true;
	}

	/**
	 * Reads a project description with LAST as the default mode, then copies the assembly version
	 * from the manifest when one is given.
	 */
	@Nullable
	private ProjectDescriptor readProjectDescription(SourceFile cfgDescr,
		@Nullable AssemblyManifestDescriptorBase manifestDescriptor,
		IParsedSourcesCache parsedSourcesCache,
		IDiagnosticCollector diagnosticCollector)
	{
		ProjectDescriptor descr = readProjectDescription(cfgDescr, diagnosticCollector, parsedSourcesCache,
				G5CompatibilityMode.LAST);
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

	/**
	 * Changed files are read in full and reported to the visitor. Unchanged files get a delayed
	 * descriptor, external or native to match the header, filled only from the header, which keeps
	 * the header and the package files for later reading. Either kind is added to the descriptors,
	 * and the file is marked handled.
	 */
	private void handleFull(SourceFile file,
		HeaderReadResult header,
		INamespaceRegistry namespaceRegistry,
		INamespaceContext subsystemContext,
		Set<ProjectElementDescriptor> descriptors,
		Set<SourcePath> handledFiles,
		IXYamlModel model,
		IDiagnosticCollector collector,
		IDiagnosticsWatcher diagnosticsWatcher,
		IProjectElementReaderEventsVisitor readerEventsVisitor,
		LangAlias alias,
		Collection<SourceFile> packageSourceFiles,
		Collection<SourcePath> changed)
	{

		Function<Namespace, NamespaceTerm> nsResolver = namespaceRegistry::getTerm;
		ProjectElementDescriptor descriptor;

		if (changed.contains(file.getPath()))
		{
			descriptor = projectElementFromYamlReader.readDescriptor(header, collector, diagnosticsWatcher,
				namespaceRegistry, subsystemContext, nsResolver, model, alias, packageSourceFiles, true);
			readerEventsVisitor.onReadElement(descriptor);
		}
		else
		{
			DelayedProjectElement delayedDescr;
			if (header.getHeader().isExternal())
			{
				delayedDescr = ProjectFactory.eINSTANCE.createDelayedExternalProjectElementDescriptor();
			}
			else
			{
				delayedDescr = ProjectFactory.eINSTANCE.createDelayedNativeProjectElementDescriptor();
			}
			projectElementFromYamlReader.fillFromHeader(delayedDescr, header, nsResolver);
			delayedDescr.setHeader(header);
			delayedDescr.setProjectElementKind(header.getModel().getProjectElementType());
			delayedDescr.setPackageSourceFiles(packageSourceFiles);
			descriptor = delayedDescr;
		}
		descriptors.add(descriptor);
		handledFiles.add(file.getPath());
	}

	private void handlePartial(HeaderReadResult header,
		Namespace namespace,
		INamespaceContext nsContext,
		INamespaceRegistry namespaceRegistry,
		List<PartialDescriptor<?>> partialDescriptors,
		IDiagnosticCollector collector,
		LangAlias alias,
			G5CompatibilityMode cmptMode,
		Collection<SourceFile> packageSourceFiles)
	{
		// External elements have no partial descriptor.
		if (header.getHeader().isExternal())
		{
			return;
		}
		PartialDescriptor<?> partialDescriptor = projectElementFromYamlReader.readPartialDescriptor(namespaceRegistry,
			nsContext, namespace, header, collector, alias, cmptMode, packageSourceFiles);
		// The source path is attached to the descriptor before it is published into the shared
		// list.
		addSourcePathInfoToObject(partialDescriptor.getDescriptor(), header.getPath());
		partialDescriptors.add(partialDescriptor);
	}

	/**
	 * Packages are merged in a fixed order: partial-descriptor extensions, project type packages,
	 * then predefined extensions and packages; duplicates are dropped by the set. Type infos are
	 * the project's alone, or the project's followed by the predefined ones.
	 */
	private Pair<Set<EPackage>, Collection<ETypesInfo>> handleExtensions(
		Collection<ModelExtension> projectModelExtensions,
		Pair<Set<EPackage>, ETypesInfo> projectExtensions,
		boolean withPredefined,
			G5CompatibilityMode cmptMode)
	{

		Set<EPackage> packages = new LinkedHashSet<>();
		for (ModelExtension ext : projectModelExtensions)
		{
			packages.add(ext.getEPackage());
		}
		packages.addAll(projectExtensions.getFirst());

		if (withPredefined)
		{
			for (ModelExtension ext : getPredefinedReadResult(cmptMode).readResult.getModelExtensions())
			{
				packages.add(ext.getEPackage());
			}
			packages.addAll(getPredefinedReadResult(cmptMode).additionalPackages);
		}

		Collection<ETypesInfo> eTypesInfos = withPredefined
			? Arrays.asList(projectExtensions.getSecond(),
				getPredefinedReadResult(cmptMode).additionalETypesInfo)
			: Collections.singleton(projectExtensions.getSecond());
		return new Pair<>(packages, eTypesInfos);
	}

	/**
	 * Runs only when the total file count differs from the handled count. It lists unhandled
	 * non-YAML source files and unhandled root files, and reports the count difference in the
	 * message, which need not match the number of paths listed.
	 */
	private static void checkSkippedExternalFiles(SourceFiles files, Set<SourcePath> handled,
		IDiagnosticCollector collector)
	{
		int diff = files.size() - handled.size();
		if (diff != 0)
		{
			List<SourcePath> skipped = new ArrayList<>();
			for (SubsystemFiles subsystem : files.getSubsystems())
			{
				for (PackageFiles packageFiles : subsystem.getPackageFiles())
				{
					for (SourceFile file : packageFiles.getSourceFiles())
					{
						SourcePath path = file.getPath();
						if (!handled.contains(path))
						{
							if (!file.getName().endsWith(".yaml")) //$NON-NLS-1$
								skipped.add(path);
						}
					}
				}
			}
			for (SourceFile rootFile : files.getRootFilesByPath().values())
			{
				if (!handled.contains(rootFile.getPath()))
				{
					skipped.add(rootFile.getPath());
				}
			}

			if (!skipped.isEmpty())
			{
				collector.addError(new ProjectStructureDiagnostic(
					skipped,
					Messages._0__files_skipped_while_project_read(diff)));
			}
		}
	}

	/**
	 * Cached parses are reused, and their stored errors are added to the collector again on every
	 * call, so each caller sees the file's YAML errors. Entries in the cache must be
	 * ParsedYamlResult instances, or the cast fails.
	 */
	@Nullable
	private static Mapping readSourceFile(SourceFile sf,
		IDiagnosticCollector diagnostic,
		IParsedSourcesCache parsedSourcesCache)
	{
		ParsedYamlResult cached = (ParsedYamlResult)parsedSourcesCache.get(sf.getPath());
		if (cached != null)
		{
			for (YamlErrorMessage message : cached.errors)
			{
				diagnostic.addError(new YamlDiagnostic(sf.getPath(), message));
			}

			return cached.mapping;
		}

		try (InputStream stream = sf.openContentStream())
		{
			IYamlDiagnosticCollector yamlDiagnosticsCollector = new YamlDiagnosticCollector();
			Mapping mapping = YamlHelper.parseMapping(stream, yamlDiagnosticsCollector);

			for (YamlErrorMessage message : yamlDiagnosticsCollector.getErrors())
			{
				diagnostic.addError(new YamlDiagnostic(sf.getPath(), message));
			}

			// The result is cached even when parsing produced errors or no mapping, so a broken
			// file is parsed once per cache.
			parsedSourcesCache.put(sf.getPath(),
				new ParsedYamlResult(mapping, yamlDiagnosticsCollector.getErrors()));

			return mapping;
		}
		catch (IOException e)
		{
			// I/O failures are not diagnostics; they propagate as UncheckedIOException.
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public SubsystemDescriptor readSubsystemDescriptor(SourceFile sf,
		IDiagnosticCollector diagnostic,
		LangAlias alias,
			G5CompatibilityMode cmptMode)
	{
		return readSubsystemDescriptorInt(sf, diagnostic, alias, cmptMode, IParsedSourcesCache.NO_CACHE);
	}

	/**
	 * A namespace with a predefined descriptor returns that descriptor without reading the file.
	 * Otherwise an empty descriptor is filled from the YAML; when the file gives no mapping, the
	 * source path is still attached, since fill would have done so on success.
	 */
	public SubsystemDescriptor readSubsystemDescriptorInt(SourceFile sf,
		IDiagnosticCollector diagnostic,
		LangAlias alias,
		G5CompatibilityMode cmptMode,
		IParsedSourcesCache parsedSourcesCache)
	{
		Namespace ns = SourceFileInfo.namespaceFromSrcFilePath(sf.getPath());
		SubsystemDescriptor predefined = predefinedSubsystemsProvider.getPredefinedDescriptor(ns);
		if (predefined != null)
		{
			return predefined;
		}

		SubsystemDescriptor descr = SubsystemDescriptors.createEmptyDescriptor(NamespaceTerm.create(ns));
		if (readOptionalDescriptor(() -> descr, sf, diagnostic, parsedSourcesCache, alias, cmptMode) == null)
		{
			addSourcePathInfoToObject(descr, sf.getPath());
		}
		return descr;
	}

	private SubsystemDescriptor readSubsystemDescriptor(SubsystemFiles sf,
		IDiagnosticCollector diagnosticCollector,
		LangAlias langAlias,
			G5CompatibilityMode cmptMode,
		IParsedSourcesCache parsedSourcesCache,
		IProjectElementReaderEventsVisitor readerEventsVisitor)
	{
		SubsystemDescriptor predefined = predefinedSubsystemsProvider.getPredefinedDescriptor(sf.getNamespace());
		if (predefined != null)
		{
			return predefined;
		}
		// A subsystem without a descriptor file gets an empty descriptor flagged synthetic.
		if (sf.getSubsystemFile() != null)
		{
			SubsystemDescriptor sd = readSubsystemDescriptorInt(sf.getSubsystemFile(), diagnosticCollector,
					langAlias, cmptMode, parsedSourcesCache);
			readerEventsVisitor.onReadSubsystemDescriptor(sf.getSubsystemFile(), sd);
			return sd;
		}

		SubsystemDescriptor descr = SubsystemDescriptors.createEmptyDescriptor(NamespaceTerm.create(sf.getNamespace()));
		descr.setSynthetic(true);
		return descr;
	}

	/**
	 * Merges elements, subsystems, resources, paths, module infos and type info with the
	 * predefined result. Ids, localization, ignored files, errors and the model come from the
	 * project alone.
	 */
	private static ProjectReadResult unionWithPredefined(ProjectReadResult project,
		ProjectReadResult predefined,
		Set<ProjectElementDescriptor> badDescriptors,
		boolean firstApply)
	{
		ProjectElementsAndSubsystems projectElementsAndSubsystems = unionWithPredefined(
			project.getProjectElementsAndSubsystems(), predefined.getProjectElementsAndSubsystems(), badDescriptors);

		Set<SourceFile> resources = Sets.union(project.getResourceFiles(), predefined.getResourceFiles());
		Set<SourcePath> allPaths = Sets.union(project.getAllPaths(), predefined.getAllPaths());

		Map<IG5ExtendableType, Map<Namespace, IModuleInfo>> moduleInfos = new LinkedHashMap<>(
			project.getModuleInfos());
		for (Entry<IG5ExtendableType, Map<Namespace, IModuleInfo>> mi : predefined.getModuleInfos().entrySet())
		{
			// When both sides have module infos for the same owner, the predefined entries are put
			// into the project's existing inner map, replacing any entry for the same namespace.
			compute(moduleInfos, mi.getKey(), (type, info) -> {
				if (info == null)
				{
					return mi.getValue();
				}
				info.putAll(mi.getValue());
				return info;
			});
		}
		TypeInfo tgr = project.getTypeGenerationResult();
		TypeInfo ptgr = predefined.getTypeGenerationResult();
		TypeInfo typeInfo = new TypeInfo(G5Collections.concat(tgr.getDeclaredTypes(), ptgr.getDeclaredTypes()), //
			G5Maps.concat(tgr.getTypeGenInfo(), ptgr.getTypeGenInfo()),
			Sets.union(tgr.getNotGenerated(), ptgr.getNotGenerated()), //
			G5Maps.concat(tgr.getDepsMap(), ptgr.getDepsMap()));

		Collection<ModelExtension> extensions = project.getModelExtensions();
		// Predefined model extensions are included only on the first application.
		if (firstApply)
		{
			extensions = G5Collections.concat(extensions, predefined.getModelExtensions());
		}

		return new ProjectReadResult(project.getYamlModel(), projectElementsAndSubsystems,
			resources, project.getLocalizedStringsResources(), project.getIgnoredFiles(), extensions, moduleInfos,
			typeInfo, project.getIdInfos(), allPaths, project.getErrors(), project.getWarnings(),
			project.getMainApplicationAlias(), project.getMainAppCompatibilityMode());
	}

	/**
	 * Returns null for a missing file or unparsable YAML; otherwise creates the descriptor and
	 * fills it from the mapping.
	 */
	@SuppressWarnings("unchecked")
	private <T extends EObject> T readOptionalDescriptor(Supplier<T> descrSupp,
		@Nullable SourceFile file,
		IDiagnosticCollector collector,
		IParsedSourcesCache parsedSourcesCache,
		LangAlias alias,
			G5CompatibilityMode cmptMode)
	{
		if (file == null)
		{
			return null;
		}
		Mapping yaml = readSourceFile(file, collector, parsedSourcesCache);
		if (yaml == null)
		{
			return null;
		}

		T descr = descrSupp.get();
		YamlMap ymap = new YamlMap(yaml);

		return fill(descr, ymap, file.getPath(), alias, cmptMode, collector);
	}

	/**
	 * Attaches the source path, then fills the descriptor through the static model of the given
	 * compatibility mode.
	 */
	private <T extends EObject> T fill(T descr, YamlMap ymap, SourcePath path, LangAlias alias,
		G5CompatibilityMode cmptMode, IDiagnosticCollector collector)
	{
		addSourcePathInfoToObject(descr, path);
		return ProjectDescriptorFromYamlReaderHelper.fillFromMapping(path, ymap, descr, collector,
			IDiagnosticsWatcher.NO_OP, null, null,
			xyamlModelFactory.getStaticModel(cmptMode), false, alias, Collections.emptyList(), true);
	}

	/**
	 * Bad descriptors are removed from the project side before the union; on a shared namespace
	 * the predefined subsystem data replaces the project's.
	 */
	private static ProjectElementsAndSubsystems unionWithPredefined(
		ProjectElementsAndSubsystems project,
		ProjectElementsAndSubsystems predefined,
		Set<ProjectElementDescriptor> badDescriptors)
	{
		Set<ProjectElementDescriptor> objectDescriptors = Sets.union(
			Sets.difference(project.getProjectElementDescriptors(), badDescriptors),
			predefined.getProjectElementDescriptors());

		Map<Namespace, SubsystemData> subsystemData = new LinkedHashMap<>(
			project.getSubsystemData().size() + predefined.getSubsystemData().size());
		subsystemData.putAll(project.getSubsystemData());
		subsystemData.putAll(predefined.getSubsystemData());

		return new ProjectElementsAndSubsystems(project.getProjectDescriptors(), objectDescriptors, subsystemData);
	}

	/**
	 * Splits the source files into projects and drops subsystems with reserved names. It then
	 * reads the project descriptors and libraries, and merges the files of every accepted project
	 * into one SourceFiles.
	 */
	@Override
	public ProjectStructuredSources buildProjectStructuredSources(ISourceFilesProvider sourceFilesProvider,
		IProjectInfoProvider projectInfoProvider,
		ILocalAssemblyCacheSourceFilesProvider localAssemblyProvider,
		IParsedSourcesCache parsedSourcesCache,
		IProjectElementReaderEventsVisitor readerEventsVisitor,
		IDiagnosticCollector diagnosticCollector)
	{
		// Collectors.toMap throws IllegalStateException if two known projects share a UUID.
		Map<UUID, Namespace> oldProjectIds = projectInfoProvider.getProjectsInfo().stream()
			.collect(java.util.stream.Collectors.toMap(IProjectInfoRtMetadata::id, IProjectInfoRtMetadata::namespace));

		ProjectsSources projectsSources = ProjectSourcesBuilder.build(sourceFilesProvider.getAllFiles(),
			readerEventsVisitor, diagnosticCollector);

		List<ProjectSources> workspaceProjects = new ArrayList<>(projectsSources.projects().size());
		for (ProjectSources projectSources : projectsSources.projects())
		{
			readerEventsVisitor.onStartReadProject(projectSources.getProjectSourcePath());
			workspaceProjects.add(processSources(projectSources, readerEventsVisitor, diagnosticCollector));
		}

		SourceFiles project = new SourceFiles(Collections.emptyMap(), Collections.emptySet(), 0);
		Map<SourcePath, ProjectSources> allProjects = new LinkedHashMap<>();
		Map<SourcePath, ProjectSources> workspaceLibs = new LinkedHashMap<>();
		Map<SourcePath, ProjectSources> externalLibs = new LinkedHashMap<>();

		ProjectDescriptorsAndLibrariesReader.Result projectDescriptorsReaderResult = ProjectDescriptorsAndLibrariesReader
			.read(workspaceProjects, //
			(SourceFile sourceFile, AssemblyManifestDescriptorBase manifestFile) -> readProjectDescription(sourceFile,
				manifestFile, parsedSourcesCache, diagnosticCollector),
			localAssemblyProvider, //
				oldProjectIds, applicationInfo.isIDE(), readerEventsVisitor, diagnosticCollector);

		// Resolved libraries are entered first, so a workspace project at the same path does not
		// replace them.
		for (ProjectSources sources : projectDescriptorsReaderResult.getResolvedLibrariesSources().projects())
		{
			allProjects.put(sources.getProjectSourcePath(), sources);
		}

		// A project is valid when its folder is the parent of a descriptor path the reader
		// accepted.
		Set<SourcePath> validProjects = projectDescriptorsReaderResult.getProjectDescriptors()
			.getAllProjectDescriptors().keySet().stream().map(p -> p.getParent())
			.collect(java.util.stream.Collectors.toSet());

		// A workspace project is kept only when it has a description, its folder is valid, and no
		// library already occupies its path.
		for (ProjectSources sources : workspaceProjects)
		{
			if (!allProjects.containsKey(sources.getProjectSourcePath()) //
				&& sources.getProjectDescription() != null //
				&& validProjects.contains(sources.getProjectSourcePath()))
			{
				allProjects.put(sources.getProjectSourcePath(), sources);
			}
		}

		for (ProjectSources libProject : projectDescriptorsReaderResult.getResolvedLibrariesSources().projects())
		{
			externalLibs.put(libProject.getProjectSourcePath(), libProject);
		}

		for (ProjectDescriptor descriptor : projectDescriptorsReaderResult.getProjectDescriptors().getWorkspaceProjectsDescriptors())
		{
			// A workspace library is a non-application project with a non-empty namespace, located
			// at the path built from that namespace, present in the accepted projects and not
			// among the external libraries.
			if (!descriptor.getNamespace().isEmpty()
					&& !descriptor.getProjectKindProp().equals(ProjectKindEnum.APPLICATION))
			{
				SourcePath projPath = SourcePath
					.of(descriptor.getNamespace().getProjectNamespace().asStrings());
				if (allProjects.containsKey(projPath) && !externalLibs.containsKey(projPath))
				{
					workspaceLibs.put(projPath, allProjects.get(projPath));
				}
			}
		}

		// Root files are merged by path, with a later project replacing an earlier one at the same
		// path; subsystems are united and file counts summed.
		for (ProjectSources projectSources : allProjects.values())
		{
			Map<SourcePath, SourceFile> rootFilesByPath = new LinkedHashMap<>(project.getRootFilesByPath());
			rootFilesByPath.putAll(projectSources.getSourceFiles().getRootFilesByPath());
			project = new SourceFiles(rootFilesByPath, //
				Sets.union(project.getSubsystems(), projectSources.getSourceFiles().getSubsystems()), //
				project.size() + projectSources.getSourceFiles().size());
		}

		return new ProjectStructuredSources(
			projectDescriptorsReaderResult.getProjectDescriptors(), //
			projectDescriptorsReaderResult.getMainApplicationLanguage(),
			projectDescriptorsReaderResult.getMainAppCompatibilityMode(),
			project, allProjects, workspaceLibs, externalLibs, //
			projectDescriptorsReaderResult.getHandledFiles());
	}

	/**
	 * Removes each subsystem whose name is also the name of a predefined subsystem under Std,
	 * reporting an error for each; the file count is left unchanged.
	 */
	private ProjectSources processSources(ProjectSources cfg,
		IProjectElementReaderEventsVisitor readerEventsVisitor,
		IDiagnosticCollector collector)
	{
		Set<SubsystemFiles> badSubsystems = new LinkedHashSet<>();
		for (SubsystemFiles subsystemFile : cfg.getSourceFiles().getSubsystems())
		{
			Namespace namespace = subsystemFile.getNamespace();
			readerEventsVisitor.onStartReadSubsystem(namespace,
				StreamSupport.stream(subsystemFile.getPackageFiles()).map(p -> p.getNamespace())
					.collect(Collectors.toSet()));
			String subsystemName = namespace.getSubsystemName();

			// Reserved are the names of the predefined subsystems themselves; everything lies under Std.
			if (predefinedSubsystemsProvider
				.getPredefinedDescriptor(NamespaceUtils.STD_PROJECT.createInner(subsystemName)) != null)
			{
				badSubsystems.add(subsystemFile);
				SourcePath srcPath = NamespaceToSourcePath.createSourcePathOrRoot(namespace);
				collector.addError(new ProjectStructureDiagnostic(srcPath,
					Messages.subsystem_name_is_reserved__0(subsystemName)));
			}
		}

		Set<SubsystemFiles> project = new LinkedHashSet<>(
			cfg.getSourceFiles().getSubsystems().size() - badSubsystems.size());
		project.addAll(cfg.getSourceFiles().getSubsystems());
		project.removeAll(badSubsystems);

		SourceFiles newSources = new SourceFiles(cfg.getSourceFiles().getRootFilesByPath(), project,
			cfg.getSourceFiles().size());

		return new ProjectSources(cfg.getProjectSourcePath(), cfg.getProjectDescription(), cfg.getProjectModule(),
			cfg.getAssemblyManifest(), newSources);
	}

	/**
	 * Pairs a read result with the extra data that later reads need from the predefined project:
	 * its type index, model packages, type infos and partial descriptors.
	 */
	private static final class ProjectReadResultWithTypes
	{
		final ProjectReadResult readResult;
		final TypeNamesIndex projectTypesIndex;
		final Set<EPackage> additionalPackages;
		final ETypesInfo additionalETypesInfo;
		final List<PartialDescriptor<?>> partialDescriptors;

		ProjectReadResultWithTypes(ProjectReadResult readResult,
			TypeNamesIndex projectTypesIndex,
			Set<EPackage> additionalPackages,
			ETypesInfo additionalETypesInfo,
			List<PartialDescriptor<?>> partialDescriptors)
		{
			this.readResult = readResult;
			this.projectTypesIndex = projectTypesIndex;
			this.additionalPackages = additionalPackages;
			this.additionalETypesInfo = additionalETypesInfo;
			this.partialDescriptors = partialDescriptors;
		}
	}

	/**
	 * Cached outcome of parsing one YAML file: the mapping, possibly null, and the parse errors
	 * that are replayed on each reuse.
	 */
	private static final class ParsedYamlResult
	{
		final Mapping mapping;
		final List<YamlErrorMessage> errors;

		ParsedYamlResult(Mapping mapping, List<YamlErrorMessage> errors)
		{
			this.mapping = mapping;
			this.errors = errors;
		}
	}

}
