/*
 * Serves as the IDE's entry point to project elements written as YAML files. It maps a file path
 * to its project types, reads headers and descriptors, builds namespace contexts and import sets,
 * links entities and reports to their forms, and generates forms, command interfaces and
 * application components. Project state is read through holders opened from SnapshotProvider in
 * try-with-resources blocks, using resolvers and readers taken from ApplicationContainer in the
 * constructor. File paths go through SourceFileInfo to get their kind and namespace, then through
 * the project reader or the element YAML reader. The cached XYamlModel and IDEGenerationServices
 * are dropped when the snapshot switches and rebuilt on next use, while the standard-part YAML
 * model extension is built once and kept.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.IIDEProjectElementSupport;
import com._1c.g5.application.idesupport.IIDETypesSupport;
import com._1c.g5.application.idesupport.IXCoreYamlPropertyInfo;
import com._1c.g5.application.idesupport.project.IIDEProjectElementModelProvider;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.runtime.core.designtime.espi.ILocalAssemblyCacheSourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.ISourceFilesProvider;
import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.accumulationregister.designtime.AccumulationRegisterDesigntimeUtil;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterResourceDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.RecorderAttributeDescriptor;
import com.e1c.g5rt.appengine.catalog.designtime.CodeAttributeValidator;
import com.e1c.g5rt.appengine.catalog.designtime.model.CodeAttributeDescriptor;
import com.e1c.g5rt.appengine.core.datalayer.common.CompileTimeViewProvider;
import com.e1c.g5rt.appengine.core.designtime.IPredefinedSubsystemsProvider;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.DiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticCollector;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.IDiagnosticsWatcher;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IOwnerAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.LocalizedStringsLocalizationDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.NamespaceHolder;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementWithAppointedHandlers;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.source.ProjectSourcesBuilder;
import com.e1c.g5rt.appengine.core.designtime.source.SourceFileInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.IProjectReader;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ETypesInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementFromYamlReader;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementYamlSourceFilesGenerator;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectFromYamlReader;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlReader;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XYamlModel;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XYamlModelFactory;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.cache.IXYamlCache;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.EG5TypedValue;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.designtime.validation.OwnerAttributeValidator;
import com.e1c.g5rt.appengine.core.mdd.common.facets.IValueFacetRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.ApplicationProjectG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoProvider;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.LibraryProjectG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.struct.IStructureLayoutResolver;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemInfo;
import com.e1c.g5rt.appengine.core.mdd.common.subsystems.ISubsystemsInfoResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.INamespaceRegistryResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.mdd.generator.BslHandlerHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.RtMetadataProducerHelper;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.prjresources.ResourceFullLink;
import com.e1c.g5rt.appengine.core.prjresources.rtmetadata.IResourceInfo;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.DummyMdPathReferenceDetector;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProviderWithDeps;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IMdUiFacadeInfo;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.core.ui.designtime.IClientEntityService;
import com.e1c.g5rt.appengine.reporting.common.ReportConstants;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.IFormReportRtMetadata;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.IReportFormRtMetadata;
import com.e1c.g5rt.appengine.reporting.designtime.IReportFormGenerator;
import com.e1c.g5rt.appengine.ui.auto.designtime.IUIGenerationServices;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragmentDescriptor;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.DynamicListRowDataG5ProjectType;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IEntityFormRtMetadata;
import com.e1c.g5rt.appengine.ui.entity.common.rtmetadata.IFormEntityRtMetadata;
import com.e1c.g5rt.appengine.ui.entity.designtime.EntityFormKind;
import com.e1c.g5rt.appengine.ui.entity.designtime.IEntityFormGenerator;
import com.e1c.g5rt.appengine.ui.entity.designtime.TargetForm;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.ColumnTemplateModel;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.UniqueNameGenerator;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.item.EntityFormGenerator;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.item.EntityFormTemplateModel;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.list.ListFormGenerator;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ObjectFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RecordFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ReportFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.ApplicationComponentGenerator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.TargetApplication;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.TargetRootCommandInterface;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.fragment.CommandInterfaceRootFragmentGenerator;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ListFormInstance;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.ObjectFormInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.INamespaceSet;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceContext;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.G5Collections;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.e1c.g5rt.xbsl.api.IBslModuleType;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.yaml.YamlHelper;
import com.e1c.g5rt.yaml.diagnostic.IYamlDiagnosticCollector;
import com.e1c.g5rt.yaml.yaml.Mapping;
import com.google.common.base.Strings;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.jetbrains.annotations.NotNull;

/**
 * Обслуживает проекты g5. Представляет типы проекта и сервисы с ними связанные
 */
final class IDEProjectElementSupport implements IIDEProjectElementSupport {

	private final ITypeResolver typeResolver;
	private final IRtMetadataResolver metadataResolver;
	private final ISubsystemsInfoResolver subsystemsInfoResolver;
	private final INamespaceRegistryResolver nsRegistryResolver;
	private final ProjectElementFromYamlReader projectElementFromYamlReader;
	private final IProjectReader projectReader;
	private final ISourceFilesProvider srcProvider;
	private final ProjectElementYamlSourceFilesGenerator cfgObjectYamlSourceFilesGenerator;
	private final XYamlModelFactory xyamlModelFactory;
	private final IEntityFormGenerator<ObjectFormInstance> objectFormGenerator;
	private final IEntityFormGenerator<ListFormInstance> listFormGenerator;
	private final CommandInterfaceRootFragmentGenerator commandInterfaceGenerator;
	private final ApplicationComponentGenerator applicationComponentGenerator;
	private final IReportFormGenerator reportFormGenerator;
	/**
	 * Filters the extension packages and the types that go into the YAML model, so the model only
	 * covers what this assembly type allows.
	 */
	private final IDEAssemblyType assemblyType;
	private final IPredefinedSubsystemsProvider predefinedSubsystemsProvider;

	/**
	 * Supplies the snapshot holders that nearly every method opens, and notifies this object when
	 * the snapshot switches so the caches below can be dropped.
	 */
	private final SnapshotProvider snapshotProvider;
	private final ILocalAssemblyCacheSourceFilesProvider localAssemblyProvider;
	private final IProjectInfoResolver projectInfoResolver;
	private final IStructureLayoutResolver layoutResolver;
	private final IClientEntityService clientEntityService;
	private final ApplicationContainer applicationContainer;

	/**
	 * Lazily built by getXYamlModel and reset to null by the snapshot-switch subscriber, so it
	 * always describes the snapshot current at its last build.
	 */
	private XYamlModel xYamlModel;
	/**
	 * Lazily built by getGenerationServices from the holder passed in on first use, and reset to
	 * null on snapshot switch like xYamlModel.
	 */
	private IDEGenerationServices generationServices;
	/**
	 * YAML model extension for types nested in the standard namespace. It is built on the first
	 * model build and never reset, so later builds reuse it and skip the standard types.
	 */
	private Pair<Set<EPackage>, ETypesInfo> stdYamlModelExt;

	/**
	 * Receives this object in its constructor, so possible-value queries can call back into this
	 * class.
	 */
	private final PossibleValuesGenerator possibleValuesGenerator;

	IDEProjectElementSupport(ISourceFilesProvider sourceFilesProvider, SnapshotProvider snapshotProvider,
			IDEAssemblyType assemblyType,
			ILocalAssemblyCacheSourceFilesProvider localAssemblyCacheSourceFilesProvider,
			ApplicationContainer applicationContainer, IDEBslSupport ideBslSupport, IIDETypesSupport typesSupport) {
		this.srcProvider = sourceFilesProvider;
		this.snapshotProvider = snapshotProvider;
		this.assemblyType = assemblyType;
		this.localAssemblyProvider = localAssemblyCacheSourceFilesProvider;
		this.applicationContainer = applicationContainer;

		// Every resolver, reader and generator below comes from the container once; later calls
		// reuse these references instead of asking the container again.
		this.typeResolver = applicationContainer.typeResolver();
		this.metadataResolver = applicationContainer.metadataResolver();
		this.subsystemsInfoResolver = applicationContainer.subsystemsInfoResolver();
		this.predefinedSubsystemsProvider = applicationContainer.predefinedSubsystemsProvider();
		this.projectElementFromYamlReader = applicationContainer.projectElementFromYamlReader();
		this.projectReader = applicationContainer.projectReader();
		this.cfgObjectYamlSourceFilesGenerator = applicationContainer.projectElementYamlSourceFilesGenerator();
		this.xyamlModelFactory = applicationContainer.xyamlModelFactory();
		this.nsRegistryResolver = applicationContainer.nsRegistryResolver();
		this.objectFormGenerator = applicationContainer.objectFormGenerator();
		this.listFormGenerator = applicationContainer.listFormGenerator();
		this.commandInterfaceGenerator = applicationContainer.commandInterfaceGenerator();
		this.applicationComponentGenerator = applicationContainer.applicationComponentGenerator();
		this.reportFormGenerator = applicationContainer.reportFormGenerator();
		this.projectInfoResolver = applicationContainer.projectInfoResolver();
		this.layoutResolver = applicationContainer.layoutResolver();
		this.clientEntityService = applicationContainer.clientEntityService();
		// Built last because it is passed this object and the namespace resolver assigned just
		// above.
		this.possibleValuesGenerator = new PossibleValuesGenerator(snapshotProvider, projectInfoResolver, ideBslSupport,
				typesSupport, this, nsRegistryResolver);

		// The subscriber only clears references; rebuilding waits for the next getXYamlModel or
		// getGenerationServices call, so a switch costs nothing until the model is needed.
		snapshotProvider.addSwitchSubscriber(s -> {
			xYamlModel = null; //Модель будет перестроена при следующем запросе
			generationServices = null; //Сервисы генерации кода будут пересозданы при первом обращении
		});
	}

	@Override
	public Collection<? extends IG5ProjectType> getProjectElementTypes(String filePath) {
		// Passing false keeps both extendable and non-extendable types; a project file therefore
		// yields an empty list here.
		return getProjectTypes(filePath, false);
	}

	@Override
	public Collection<? extends IG5ExtendableType> getProjectElementExtendableTypes(String filePath) {
		return getProjectTypes(filePath, true);
	}

	@Override
	public IG5ExtendableType getTypeWithHandlers(ProjectElementDescriptor descr) {
		// The holder stays open for the whole lookup, and getProjectTypes opens another one inside
		// it while this one is still held.
		try (var ignored = snapshotProvider.getSnapshot()) {
			// Elements without appointed handlers have no handler-owner type, so null is returned
			// instead of searching.
			if (!(descr instanceof ProjectElementWithAppointedHandlers)) {
				return null;
			}
			Class<?> typeClass = ((ProjectElementWithAppointedHandlers) descr).getHandlersOwner();
			List<? extends IG5ExtendableType> types = this.getProjectTypes(descr.getQNames().en(),
					descr.getProjectElementKind().en(), true);
			// The first type that is an instance of the handler-owner class wins, so a subclass of
			// that class also matches; if none matches, the class name is thrown in an
			// IllegalStateException.
			for (var t : types) {
				if (typeClass.isInstance(t)) {
					return t;
				}
			}
			throw new IllegalStateException(typeClass.toString());
		}
	}

	@SuppressWarnings("rawtypes")
	private List getProjectTypes(String filePath, boolean onlyExtendable) {
		if (Strings.isNullOrEmpty(filePath)) {
			return Collections.emptyList();
		}
		SourcePath path = SourcePath.of(filePath);
		// A project file (.project.yaml) has no element types; in the extendable mode it yields
		// exactly one project type built from the project descriptor's namespace and id.
		if (ProjectSourcesBuilder.PROJECT_FILE_TERM.hasValue(path.getName())) {
			//Это файл .project.yaml
			if (!onlyExtendable) {
				return Collections.emptyList();
			} else {
				IDiagnosticCollector collector = new DiagnosticCollector();
				SourceFile file = srcProvider.getFile(path);
				if (file == null) {
					return Collections.emptyList();
				} else {
					ProjectDescriptor cd = projectReader.readProjectDescription(file, collector);
					if (cd == null) {
						return Collections.emptyList();
					} else {
						NamespaceTerm ns = NamespaceTerm.create(cd.getNamespace());
						String id = cd.getId().toString();
						// The project kind picks the type: APPLICATION gives an application
						// project type, any other kind gives a library project type.
						if (cd.getProjectKind() == ProjectKind.APPLICATION) {
							return Collections.singletonList(new ApplicationProjectG5ProjectType(ns, id));
						} else {
							return Collections.singletonList(new LibraryProjectG5ProjectType(ns, id));
						}
					}
				}
			}
		} else if (ProjectSourcesBuilder.SUBSYSTEM_FILE_TERM.hasValue(path.getName())) {
			// .subsystem.yaml
			return Collections.emptyList();
		} else {
			// For any other file the element header is read; a null header (empty path, missing
			// file or non-descriptor file) gives an empty list.
			ProjectElementFromYamlReader.HeaderReadResult header = readHeader(filePath);
			if (header == null) {
				return Collections.emptyList();
			}
			Namespace ns;
			// An external element takes its namespace from the header's resolved native package
			// and yields nothing when that is missing; other elements take the namespace from the
			// file path.
			if (header.getHeader().isExternal()) {
				Namespace nativePackage = header.getHeader().getNativePackageResolved();
				if (nativePackage == null) {
					return Collections.emptyList();
				}
				ns = nativePackage;
			} else {
				//Получаем неймспейс исходя из пути к файлу
				ns = SourceFileInfo.of(filePath).getNamespace();
			}
			// The QName uses the English form of the element name, matching the English QNames
			// used by the other callers of the QName overload.
			QName qName = QName.create(ns, header.getHeader().getName().en());
			return getProjectTypes(qName, header.getHeader().getElementKind(), onlyExtendable);
		}
	}

	@NotNull
	private List getProjectTypes(QName qName, String elementKind, boolean onlyExtendable) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			// Collects every project type registered for this element QName in the compatibility
			// snapshot; the filter below narrows them.
			Set<IG5ProjectType> types = this.typeResolver.getProjectTypesResolver()
					.getByProjectElementQName(qName, snapshot.getCmptSnapshot());

			IG5ProjectType baseType = this.typeResolver.getProjectTypesResolver()
					.findProjectType(qName, TypeFilter.noFilter(), snapshot.getCmptSnapshot());

			Predicate<IG5ProjectType> filterPredicate = createElementExtendableTypeFilter(qName,
					onlyExtendable, elementKind, baseType);

			// An empty resolver result gives an empty list; the order follows the set's iteration
			// order.
			return types.stream().filter(filterPredicate).collect(Collectors.toList());
		}
	}

	private Predicate<IG5ProjectType> createElementExtendableTypeFilter(QName qName, boolean onlyExtendable,
			String elementKind, @Nullable IG5ProjectType baseType) {
		// Предикат необходимо собирать в цепочке, чтобы указанные условия применялись в указанном порядке.
		Predicate<IG5ProjectType> resultPredicate = t -> (!onlyExtendable || t instanceof IG5ExtendableType) && t.getQNames().getNamespace().hasValue(qName.getNamespace());

		if (onlyExtendable) {
			// The automatic entity and list form names are computed only for element kinds the
			// client entity service supports; other kinds skip this filter.
			if (clientEntityService.isElementTypeSupported(elementKind)) {

				QNames entityFormQNames = EntityFormKind.ENTITY_FORM.getAutoFormNames(elementKind, QNames.create(qName.getNamespace(), qName.getName()), clientEntityService);
				QNames listFormQNames = EntityFormKind.LIST_FORM.getAutoFormNames(elementKind, QNames.create(qName.getNamespace(), qName.getName()), clientEntityService);
				resultPredicate = resultPredicate.and(type -> {
					// Object and record forms are compared with the automatic entity form names,
					// list forms with the automatic list form names; only an exact QNames match is
					// removed, and any other type passes.
					if (type.getSpec().hasBaseWithSpec(ObjectFormG5Type.INSTANCE)
						|| type.getSpec().hasBaseWithSpec(RecordFormG5Type.INSTANCE)) {
						return !entityFormQNames.equals(type.getQNames());
					} else if (type.getSpec().hasBaseWithSpec(ListFormG5Type.INSTANCE)) {
							return !listFormQNames.equals(type.getQNames());
					}
					return true;
				});

			}
			// Report forms are checked in extendable mode whatever the element kind; a report form
			// whose QNames equal the automatic report form names for this element is removed.
			resultPredicate = resultPredicate
				.and(type -> {
					if (type.getSpec().hasBaseWithSpec(ReportFormG5Type.INSTANCE)) {
						QNames reportFormQNames = ReportConstants.getAutoFormNames(QNames.create(qName.getNamespace(), qName.getName()));
						return !reportFormQNames.equals(type.getQNames());
					}
					return true;
				});
		}
		return resultPredicate;
	}

	@Override
	public IIDEProjectElementModelProvider getProjectElementModelProvider() {
		// A new wrapper is created on each call around the container's model provider, the current
		// YAML model and the assembly type, so it holds the model that was current at creation.
		return new ProjectElementModelProviderToIDEWrapper(
				applicationContainer.projectElementModelProvider(),
				getXYamlModel(),
				assemblyType);
	}

	@Override
	public List<ResourceFullLink> getAllResources() {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			// Resource links are read as the metadata tree under the resource links root, and each
			// object's path is turned back into a link.
			Collection<RtMetadataObject<IResourceInfo>> childObjects =
					metadataResolver.getObjectsTree(IResourceInfo.RES_LINKS_ROOT,
							IResourceInfo.class, snapshot.get());
			IProjectInfoRtMetadata projectInfo = projectInfoResolver.getAppInfo(snapshot.get());

			return childObjects.stream()
					.map(l -> IResourceInfo.getLinkFromPath(l.getPath()))
					.filter(ResourceFullLink::isVisibleEverywhere)
					.filter(l -> {
						// A standard-namespace link is kept only in the language variant matching
						// the development language: Russian keeps the ru namespace, anything else,
						// including missing project info, keeps the en namespace. Non-standard
						// links always pass.
						if (StdBaseNs.STD.hasValue(l.getNamespace())) {
							if (projectInfo != null &&
									projectInfo.developmentLanguage() == LangAlias.Russian) {
								return l.getNamespace().equals(StdBaseNs.STD.ru());
							} else {
								return l.getNamespace().equals(StdBaseNs.STD.en());
							}
						}
						return true;
					}).collect(Collectors.toList());
		}
	}

	@Nullable
	@Override
	public INamespaceContext getProjectElementModelNamespaceContext(String filePath) {
		// A null header means the path is empty, the file is missing or is not a descriptor, and
		// then no context is built.
		ProjectElementFromYamlReader.HeaderReadResult header = readHeader(filePath);
		if (header == null) {
			return null;
		}
		SourceFileInfo info = SourceFileInfo.of(filePath);

		//Извлекается контекст неймспейсов. С его помощью можно строить термы
		try (SnapshotProvider.SnapshotHolder holder = snapshotProvider.getSnapshot()) {
			// The file namespace comes from the path, not from the header, and the header's
			// imports are layered onto that namespace's context.
			return getNamespaceContext(nsRegistryResolver, info.getNamespace(), header.getHeader().getImports(), holder);
		}
	}

	@Nullable
	private ProjectElementFromYamlReader.HeaderReadResult readHeader(String filePath) {
		//Читаем заголовок объекта проекта
		if (filePath.isEmpty()) {
			return null;
		}

		SourceFile file = srcProvider.getFile(SourcePath.of(filePath));
		if (file == null) {
			return null;
		}
		//Извлекается неймспейс
		SourceFileInfo info = SourceFileInfo.of(file);

		// Only descriptor files have a header; other source kinds return null.
		if (info.getKind() != SourceFileInfo.SourceFileKind.DESCRIPTOR) {
			return null;
		}

		// Header diagnostics go into this local collector and are not passed on, so a malformed
		// header shows up only as a null or partial result.
		IDiagnosticCollector collector = new DiagnosticCollector();

		//Читаем заголовок
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			INamespaceRegistry namespaceRegistry = nsRegistryResolver.getNamespaceRegistry(snapshot.getCmptSnapshot());
			IProjectInfoRtMetadata appInfo = projectInfoResolver.getAppInfo(snapshot.get());
			// Without project info the header is read with LangAlias.DEFAULT as the development
			// language.
			LangAlias developmentLanguage = (appInfo != null) ? appInfo.developmentLanguage() : LangAlias.DEFAULT;

			return projectReader.readHeader(file, namespaceRegistry, collector, snapshot.getCmptMode(), false, developmentLanguage);
		}
	}

	@Override
	public INamespaceContext getProjectElementModelNamespaceContext(ProjectElementDescriptor prjElement) {
		try (var snapshot = snapshotProvider.getSnapshot()) {
			// Uses the descriptor's English namespace and its own imports, so no file is read.
			return getNamespaceContext(nsRegistryResolver, prjElement.getNamespace().en(), prjElement.getImports(), snapshot);
		}
	}

	@Override
	public INamespaceSet getProjectElementImports(String filePath) {
		ProjectElementFromYamlReader.HeaderReadResult header = readHeader(filePath);
		if (header == null) {
			return null;
		}
		// As with the namespace context, the namespace comes from the path and the imports from
		// the header.
		SourceFileInfo info = SourceFileInfo.of(filePath);

		//Извлекается контекст неймспейсов. С его помощью можно строить термы
		try (SnapshotProvider.SnapshotHolder holder = snapshotProvider.getSnapshot()) {
			INamespaceRegistry namespaceRegistry = nsRegistryResolver.getNamespaceRegistry(holder.getCmptSnapshot());
			// Builds the set from the header's imports resolved against the registry of the
			// current snapshot.
			return ProjectModelUtils.createNamespaceSet(header.getHeader().getImports(),
					namespaceRegistry, info.getNamespace());
		}
	}

	@Override
	public INamespaceSet getProjectElementImports(ProjectElementDescriptor projectElement) {
		try (var snapshot = snapshotProvider.getSnapshot()) {
			INamespaceRegistry namespaceRegistry = nsRegistryResolver.getNamespaceRegistry(snapshot.getCmptSnapshot());
			return ProjectModelUtils.createNamespaceSet(projectElement.getImports(),
															namespaceRegistry,
															projectElement.getNamespace());
		}
	}

	/**
	 * Shared by the file-based and descriptor-based overloads so both build the context the same
	 * way: a base context for the file namespace, then the imports added to it.
	 */
	static INamespaceContext getNamespaceContext(INamespaceRegistryResolver nsRegistryResolver, Namespace fileNamespace, List<NamespaceHolder> imports, SnapshotProvider.SnapshotHolder snapshot) {
		INamespaceRegistry namespaceRegistry = nsRegistryResolver.getNamespaceRegistry(snapshot.getCmptSnapshot());
		INamespaceContext nsContext = getNsContext(nsRegistryResolver, fileNamespace, snapshot.getCmptSnapshot());

		return ProjectModelUtils.createNamespaceContextWithImports(imports,
				namespaceRegistry,
				fileNamespace,
				nsContext);
	}

	/**
	 * {@inheritDoc}
	 * @see IIDEProjectElementSupport#getSubsystemContext(String)
	 */
	@Override
	@Nullable
	public INamespaceContext getSubsystemContext(String filePath) {
		//Извлекается неймспейс
		SourceFileInfo info = SourceFileInfo.of(filePath);

		//При помощи неймспейса получаем ее контекст
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			// The namespace comes from the path alone; no file is read, so this works for any path
			// SourceFileInfo can parse.
			return getNsContext(nsRegistryResolver, info.getNamespace(), snapshot.getCmptSnapshot());
		}
	}

	/**
	 * For a namespace the registry has no context for, a fallback context is created that contains
	 * the standard part with empty lists, so callers get a non-null context in the shown paths.
	 */
	static INamespaceContext getNsContext(INamespaceRegistryResolver nsRegistryResolver, Namespace namespace,
			CmptSnapshot snapshot) {
		INamespaceContext nsContext = nsRegistryResolver.getNamespaceContext(namespace, snapshot);

		if (nsContext != null) {
			return nsContext;
		}

		return NamespaceContext.createWithStd(
				NamespaceTerm.create(namespace),
				Collections.emptyList(),
				Collections.emptyList());
	}

	/**
	 * Returns the file path of a user-defined form for the element in filePath, or null when the
	 * descriptor is not a project element, no form metadata exists, or the form is the automatic
	 * one or the empty QName.
	 */
	private String getEntityForm(SnapshotProvider.SnapshotHolder snapshot, String filePath, EntityFormKind formKind) {

		SourceFileInfo info = SourceFileInfo.of(filePath);
		// A non-descriptor path is treated as a caller error and throws instead of returning null.
		if (info.getKind() != SourceFileInfo.SourceFileKind.DESCRIPTOR) {
			throw new IllegalStateException("File must be .yaml");
		}
		// Opens a further snapshot holder inside the caller's one while reading the descriptor,
		// which supplies the name and the element kind.
		ProjectItem descriptor = this.readDescriptor(filePath);
		if (!(descriptor instanceof ProjectElementDescriptor)) {
			return null;
		}

		Term entityName = ((ProjectElementDescriptor) descriptor).getName();
		QName entityQName = QName.create(info.getNamespace(), entityName.en());
		QName entityForm = getEntityForm(snapshot, entityQName, formKind);

		if (entityForm == null) {
			return null;
		}
		String projectElementKind = ((ProjectElementDescriptor) descriptor).getProjectElementKind().en();
		// Automatic forms are generated, not stored as files, so they and the empty QName give
		// null instead of a path.
		if (formKind.getAutoFormNames(projectElementKind, QNames.create(entityQName), clientEntityService).hasQName(entityForm)
		 || RtMetadataProducerHelper.emptyQName().equals(entityForm)) {
			return null;
		}
		return qNameToFileName(entityForm);
	}

	private QName getEntityForm(SnapshotProvider.SnapshotHolder snapshot, QName entityQName, EntityFormKind formKind) {

		// The form metadata lives at a path built from the entity QName and the enum constant name
		// of the form kind.
		RtMetadataPath path = IEntityFormRtMetadata.path(entityQName, formKind.name());
		IEntityFormRtMetadata formMetadata = metadataResolver.findRtMetadata(path, IEntityFormRtMetadata.class, snapshot.get());
		if (formMetadata == null) {
			return null;
		}

		return formMetadata.formName();
	}

	@Override
	public String getEntityListForm(String filePath) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			// LIST_FORM selects the list form metadata for the entity.
			return getEntityForm(snapshot, filePath, EntityFormKind.LIST_FORM);
		}
	}

	@Override
	public String getEntityObjectForm(String filePath) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			// ENTITY_FORM selects the object form metadata for the entity.
			return getEntityForm(snapshot, filePath, EntityFormKind.ENTITY_FORM);
		}
	}

	@Override
	public String getReportForm(String filePath) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			SourceFileInfo info = SourceFileInfo.of(filePath);
			if (info.getKind() != SourceFileInfo.SourceFileKind.DESCRIPTOR) {
				throw new IllegalStateException("File must be .yaml");
			}
			// The report name is the raw file name, so no descriptor is read; the namespace comes
			// from the path.
			String reportName = info.getFileRawName();
			QName reportQName = QName.create(info.getNamespace(), reportName);
			RtMetadataPath path = IReportFormRtMetadata.path(reportQName);
			IReportFormRtMetadata formMetadata = metadataResolver.findRtMetadata(path, IReportFormRtMetadata.class, snapshot.get());
			if (formMetadata == null) {
				return null;
			}
			QName reportFormName = formMetadata.formName();

			// A null name, the empty QName or an automatic report form name all mean there is no
			// form file to open, so null is returned.
			if (reportFormName == null
					|| RtMetadataProducerHelper.emptyQName().equals(reportFormName)
					|| ReportConstants.getAutoFormNames(QNames.create(reportQName)).hasQName(reportFormName)) {
				return null;
			}

			return qNameToFileName(reportFormName);
		}
	}

	@Override
	public String getFormEntity(String filePath) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			SourceFileInfo info = SourceFileInfo.of(filePath);
			if (info.getKind() != SourceFileInfo.SourceFileKind.DESCRIPTOR) {
				throw new IllegalStateException("File must be .yaml");
			}
			String formName = info.getFileRawName();
			QName formQName = QName.create(info.getNamespace(), formName);
			RtMetadataPath path = IFormEntityRtMetadata.path(formQName);

			// Forms bound to an entity are found as child objects under the form's metadata path.
			Collection<RtMetadataObject<IFormEntityRtMetadata>> metadata =
					metadataResolver.getChildObjects(path, IFormEntityRtMetadata.class, snapshot.get());
			// Exactly one child gives that entity's file path; zero or more than one gives null.
			if (metadata.size() == 1) {
				return qNameToFileName(metadata.iterator().next().getMetadata().entityName());
			}
			//TODO: неоднозначность
			return null;
		}
	}

	@Override
	public String getFormReport(String filePath) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			SourceFileInfo info = SourceFileInfo.of(filePath);
			if (info.getKind() != SourceFileInfo.SourceFileKind.DESCRIPTOR) {
				throw new IllegalStateException("File must be .yaml");
			}
			String formName = info.getFileRawName();
			QName formQName = QName.create(info.getNamespace(), formName);
			RtMetadataPath path = IFormReportRtMetadata.path(formQName);

			Collection<RtMetadataObject<IFormReportRtMetadata>> metadata =
					metadataResolver.getChildObjects(path, IFormReportRtMetadata.class, snapshot.get());
			// Exactly one bound report gives its file path; zero or more than one gives null.
			if (metadata.size() == 1) {
				return qNameToFileName(metadata.iterator().next().getMetadata().reportName());
			}
			//TODO: неоднозначность
			return null;
		}
	}

	@Override
	public List<?> getPossibleValues(EObject model, EStructuralFeature feature) {
		// Delegates to the generator built in the constructor, which calls back into this object.
		return possibleValuesGenerator.getPossibleValues(model, feature);
	}

	@Override
	public List<PossibleBindingDescriptor> getPossibleBindingValuesForType(
			EObject model, G5TypeSet bindingTypes) {
		return possibleValuesGenerator.getPossibleBindingValuesForType(model, bindingTypes);
	}

	@Override
	public Mapping writeDescriptor(ProjectItem descr, LangAlias langAlias, INamespaceContext nsContext) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			INamespaceRegistry namespaceRegistry = nsRegistryResolver.getNamespaceRegistry(snapshot.getCmptSnapshot());

			// The mapping is generated against the registry of the current snapshot and the
			// current YAML model; namespaces nested in the standard part are rendered through the
			// registry's terms, others as plain terms.
			return cfgObjectYamlSourceFilesGenerator.generateMappingFor(descr, namespaceRegistry, nsContext,
					getNsResolver(namespaceRegistry),
					getXYamlModel(),
					langAlias);
		}
	}

	@Nullable
	@Override
	public ProjectDescriptor readProjectDescriptor(String filePath) {
		// An empty path returns null before any lookup.
		if (filePath.isEmpty()) {
			return null;
		}

		SourceFile file = srcProvider.getFile(SourcePath.of(filePath));

		return readProjectDescriptor(file);
	}

	@Nullable
	private ProjectDescriptor readProjectDescriptor(SourceFile file) {
		if (file == null) {
			return null;
		}
		//Извлекается неймспейс
		SourceFileInfo info = SourceFileInfo.of(file);

		// Both checks must pass: the file must be a descriptor and specifically the project
		// descriptor; diagnostics are discarded by the no-op collector.
		if (info.getKind() != SourceFileInfo.SourceFileKind.DESCRIPTOR) {
			return null;
		}
		if (!info.isProjectDescriptor()) {
			return null;
		}

		return projectReader.readProjectDescription(file, IDiagnosticCollector.NoOpErrorsCollector.INSTANCE);
	}

	@Nullable
	@Override
	public <T extends ProjectItem> T readDescriptor(String filePath) {
		// The holder is opened before the checks so the project info and compatibility mode used
		// below come from one snapshot.
		try (SnapshotProvider.SnapshotHolder holder = snapshotProvider.getSnapshot()) {
			if (filePath.isEmpty()) {
				return null;
			}

			SourceFile file = srcProvider.getFile(SourcePath.of(filePath));
			if (file == null) {
				return null;
			}
			//Извлекается неймспейс
			SourceFileInfo info = SourceFileInfo.of(file);


			// Descriptors and string-localization files are read; every other kind returns null.
			if (info.getKind() != SourceFileInfo.SourceFileKind.DESCRIPTOR
					&& info.getKind() != SourceFileInfo.SourceFileKind.STRINGS_LOCALIZATION) {
				return null;
			} else if (info.isProjectDescriptor()) {
				// The project descriptor is checked before the language lookup because reading it
				// does not need the development language.
				return (T) readProjectDescriptorSupplier(file).get();
			}

			IProjectInfoRtMetadata projectInfo = projectInfoResolver.getAppInfo(holder.get());
			LangAlias alias = (projectInfo != null) ? projectInfo.developmentLanguage() : LangAlias.DEFAULT;

			// The checks run in this order, so a file that is both a subsystem descriptor and
			// localized is read as a subsystem. The caller's T must match the kind of file read,
			// or the cast fails at the call site.
			if (info.isSubsystemDescriptor()) {
				return (T) readSubsystemDescriptor(file, alias, holder.getCmptMode());
			}

			if (info.isLocalized()) {
				return (T) readLocalizedDescriptor(file, alias, holder.getCmptMode());
			}

			// Anything left is read as a configuration object descriptor within the same holder.
			return (T) readCfgObjectDescriptor(holder, file);
		}
	}

	private ProjectElementDescriptor readCfgObjectDescriptor(SnapshotProvider.SnapshotHolder snapshot, SourceFile file) {
		// Parses the raw YAML first; the header and descriptor readers below work on this mapping.
		Mapping mapping = readMapping(file);
		if (mapping == null) {
			return null;
		}

		// The namespace context comes from the file path through getSubsystemContext, which opens
		// its own holder while this one is still open.
		INamespaceContext nsContext = getSubsystemContext(file.getPath().normalizedPath());
		if (nsContext == null) {
			return null;
		}

		IProjectInfoRtMetadata projectInfo = projectInfoResolver.getAppInfo(snapshot.get());
		LangAlias alias = (projectInfo != null) ? projectInfo.developmentLanguage() : LangAlias.DEFAULT;

		//Читаем Заголовок, чтобы понять тип
		INamespaceRegistry namespaceRegistry = nsRegistryResolver.getNamespaceRegistry(snapshot.getCmptSnapshot());

		// Diagnostics are dropped by the no-op collector, so a broken header yields null or a
		// partial header rather than reported errors.
		ProjectElementFromYamlReader.HeaderReadResult header = projectElementFromYamlReader.readHeader(file.getPath(),
				mapping,
				namespaceRegistry,
				IDiagnosticCollector.NoOpErrorsCollector.INSTANCE,
				true,
				snapshot.getCmptMode(),
				alias,
				false);
		if (header == null) {
			return null;
		}

		// The descriptor is read with the same registry, context, language and current YAML model;
		// the empty list and the trailing false are passed as given.
		return projectElementFromYamlReader.readDescriptor(
				header,
				IDiagnosticCollector.NoOpErrorsCollector.INSTANCE,
				IDiagnosticsWatcher.NO_OP,
				namespaceRegistry,
				nsContext,
				getNsResolver(namespaceRegistry),
				getXYamlModel(),
				alias,
				Collections.emptyList(),
				false);
	}

	/**
	 * Namespaces nested in the standard part are looked up in the registry to get their term; any
	 * other namespace gets a term built from itself.
	 */
	private Function<Namespace, NamespaceTerm> getNsResolver(INamespaceRegistry namespaceRegistry) {
		return ns -> {
			if (NamespaceUtils.isNestedInStd(ns)) {
				return namespaceRegistry.getTerm(ns);
			}
			return NamespaceTerm.create(ns);
		};
	}

	private SubsystemDescriptor readSubsystemDescriptor(SourceFile file, LangAlias langAlias, G5CompatibilityMode cmptMode) {
		IDiagnosticCollector collector = new DiagnosticCollector();

		// Diagnostics go into a fresh collector that is not returned.
		return projectReader.readSubsystemDescriptor(file, collector, langAlias, cmptMode);
	}

	/**
	 * Nothing is read until get() is called, and every get() reads the file again into the same
	 * collector.
	 */
	private Supplier<ProjectDescriptor> readProjectDescriptorSupplier(SourceFile file) {
		IDiagnosticCollector collector = new DiagnosticCollector();

		return () -> projectReader.readProjectDescription(file, collector);
	}

	private LocalizedStringsLocalizationDescriptor readLocalizedDescriptor(SourceFile file, LangAlias langAlias, G5CompatibilityMode cmptMode) {
		IDiagnosticCollector collector = new DiagnosticCollector();

		// Relies on the container's project reader being a ProjectFromYamlReader; any other
		// implementation fails with a ClassCastException here.
		return ((ProjectFromYamlReader) projectReader)
				.readLocalizedStringsResourceDescription(file, collector, langAlias, cmptMode);
	}

	@Nullable
	private Mapping readMapping(SourceFile file) {

		// Parse diagnostics are swallowed by the null collector; only an I/O failure is reported,
		// rethrown as UncheckedIOException after the stream is closed.
		IYamlDiagnosticCollector collector = new IYamlDiagnosticCollector.NullDiagnosticCollector();
		try (InputStream stream = file.openContentStream()) {
			return YamlHelper.parseMapping(stream, collector);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public ICompileTimeMetaMethod readHandlerSignature(ProjectElementDescriptor cfgObject,
			EStructuralFeature feature,
			EObject container) {
		// Unlike getTypeWithHandlers, a descriptor without appointed handlers throws here instead
		// of returning null.
		if (!(cfgObject instanceof ProjectElementWithAppointedHandlers)) {
			throw new IllegalStateException();
		}
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			ProjectElementWithAppointedHandlers projectElementWithHandlers = (ProjectElementWithAppointedHandlers) cfgObject;
			List<IG5ExtendableType> types = this.getProjectTypes(cfgObject.getQNames().en(),
					cfgObject.getProjectElementKind().en(), true);

			// The owner type must have exactly the handler-owner class, so subclasses do not match
			// here, and the absence of a match throws.
			Optional<IG5ExtendableType> mOwnerType = StreamSupport.stream(types)
					.filter(t -> t.getClass() == projectElementWithHandlers.getHandlersOwner())
					.findAny();
			if (mOwnerType.isEmpty()) {
				throw new IllegalStateException();
			}

			// The container's G5 type is passed only when the container is a typed value;
			// otherwise null is passed.
			IG5Type containerType = container instanceof EG5TypedValue
					? ((EG5TypedValue) container).getG5Type()
					: null;
			// The helper resolves types from the current snapshot with no extra types and no YAML
			// cache.
			return new BslHandlerHelper(createTypeProvider(snapshot.getCmptSnapshot(), Collections.emptySet()), IXYamlCache.NO_CACHE)
					.readHandlerSignature(cfgObject, mOwnerType.get(), containerType,  feature, container, snapshot.getCmptMode());
		}
	}

	@Override
	public boolean isNoBslHandlerSignatureCheck(EStructuralFeature feature) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			// The answer depends on the compatibility mode of the current snapshot, so it can
			// change after a snapshot switch.
			return BslHandlerHelper.isNoBslHandlerSignatureCheck(feature, snapshot.getCmptMode());
		}
	}

	private ITypeSpecByNameProvider createTypeProvider(CmptSnapshot snapshot, Set<G5TypeSpec> additionalTypes) {
		// Combines the snapshot's types with the given extra types so type names resolve against
		// both; an empty set adds nothing.
		return ITypeSpecByNameProvider.compound(
				typeResolver.createProvider(snapshot),
				ITypeSpecByNameProvider.forTypes(additionalTypes));
	}

	@Override
	public Set<NamespaceTerm> getAllSubsystems() {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			INamespaceRegistry nr = nsRegistryResolver.getNamespaceRegistry(snapshot.getCmptSnapshot());

			// Each namespace is reduced to its subsystem namespace, so the packages of one
			// subsystem collapse into one entry; for example two packages in one subsystem give a
			// single term.
			Set<NamespaceTerm> allNamespaces = new HashSet<>(nr.getNamespaces().size());
			for (NamespaceTerm t : nr.getNamespaces()) {
				// A predefined subsystem, and every package under it, is left out of the result.
				if (predefinedSubsystemsProvider.isPredefinedSubsystem(t.en().getSubsystemNamespace())) {
					//В дереве подсистем не показываем предопределённые подсистемы и всё что под ними в пакетах
					continue;
				}
				// The term pairs the English and Russian subsystem namespaces of the same registry
				// term.
				allNamespaces.add(NamespaceTerm.create(t.en().getSubsystemNamespace(), t.ru().getSubsystemNamespace()));
			}
			return allNamespaces;
		}
	}

	@Override
	public Set<NamespaceTerm> getAllNamespaces() {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			INamespaceRegistry nr = nsRegistryResolver.getNamespaceRegistry(snapshot.getCmptSnapshot());
			// Returns the registry's own set for the current snapshot.
			return nr.getNamespaces();
		}
	}

	@Override
	public Set<NamespaceTerm> getNamespacesAvailableForImport(String filePath) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			SourceFileInfo info = SourceFileInfo.of(filePath);

			// A file whose namespace belongs to no known subsystem gets an empty immutable set.
			ISubsystemInfo objectSubsystemInfo = subsystemsInfoResolver.findSubsystem(info.getNamespace(), snapshot.get());
			if (objectSubsystemInfo == null) {
				return Set.of();
			}
			INamespaceRegistry nr = nsRegistryResolver.getNamespaceRegistry(snapshot.getCmptSnapshot());
			Map<Namespace, INamespaceContext> predefinedContexts = predefinedSubsystemsProvider.getPredefinedSubsystemsContexts();

			Set<NamespaceTerm> namespaces = new HashSet<>(objectSubsystemInfo.usings().size() +
					predefinedContexts.size() +
					nr.getNamespaces().size());
			// Every subsystem named in the element's usings contributes the terms of all its
			// packages; the element's own subsystem and usings that cannot be resolved are
			// skipped.
			for (Namespace ns : objectSubsystemInfo.usings()) {
				if (ns.equals(objectSubsystemInfo.id())) {
					//Подсистему, в которой находится элемент, пропускаем
					continue;
				}

				ISubsystemInfo si = subsystemsInfoResolver.findSubsystem(ns, snapshot.get());
				if (si == null) {
					continue;
				}
				for (Namespace pns : si.packages()) {
					namespaces.add(nr.getTerm(pns));
				}

			}
			return namespaces;
		}
	}

	@Override
	public XYamlModel getXYamlModel() {
		// Reuses the cached model until the snapshot switch subscriber clears it.
		if (xYamlModel != null) {
			return xYamlModel;
		}

		xYamlModel = getxYamlModelWithAdditionalTypes(Collections.emptySet());
		return xYamlModel;
	}

	/**
	 * Builds a model without touching the xYamlModel cache, so models built with extra types never
	 * replace the shared one.
	 */
	private XYamlModel getxYamlModelWithAdditionalTypes(Set<G5TypeSpec> additionalTypes) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			Set<EPackage> additionalPackages =
					applicationContainer.projectModelExtensionsProvider().getExtensionPackages(snapshot.getCmptSnapshot(), metadataResolver);
			// Extension packages come from the container's model extensions provider and are
			// narrowed by the assembly type.
			additionalPackages = assemblyType.filterPackages(additionalPackages);

			List<G5TypeSpec> typesFromCfg = new ArrayList<>(additionalTypes);

			List<G5TypeSpec> typesFromStdPart = new ArrayList<>();
			for (var type : typeResolver.getAllTypes(assemblyType.getTypeFilter(), snapshot.getCmptSnapshot())) {
				//Модель Yaml строится только для типов Проекта и BSL-модулей
				if (type instanceof IG5ProjectType || type instanceof IBslModuleType) {
					// Standard-namespace types are collected only when the standard extension has
					// not been built yet; on later calls they are skipped because the stored
					// extension covers them.
					if (NamespaceUtils.isNestedInStd(type)) {
						//Стандартная часть строится только при первом вызове, потом используется существующая модель
						if (stdYamlModelExt == null) {
							typesFromStdPart.add(type);
						}
						continue;
					}
					typesFromCfg.add(type);
				}
			}

			// The configuration extension is rebuilt on every call from the extra types plus the
			// non-standard project and BSL module types.
			Pair<Set<EPackage>, ETypesInfo> ext = xyamlModelFactory.buildModelExtension(typesFromCfg);
			if (stdYamlModelExt == null) {
				// Built from the list filled in the loop above in the same call, so it is built on
				// the first call and then reused until this object is discarded.
				stdYamlModelExt = xyamlModelFactory.buildModelExtension(typesFromStdPart);
			}

			// Combines the filtered extension packages, the configuration and standard extension
			// packages, both type infos, and a type provider that also knows the extra types.
			return xyamlModelFactory.build(G5Collections.concat(additionalPackages, ext.getFirst(), stdYamlModelExt.getFirst()),
					Arrays.asList(ext.getSecond(), stdYamlModelExt.getSecond()),
					createTypeProvider(snapshot.getCmptSnapshot(), additionalTypes),
					snapshot.getCmptMode());
		}
	}

	@Override
	public IXCoreYamlPropertyInfo getPropertyInfo(EObject object, EStructuralFeature feature) {
		// Returns null when the YAML model has no information for the feature on this object.
		XCoreYamlReader.FeatureInfo featureInfo = XCoreYamlReader.getFeatureInfo(object, feature, getXYamlModel());
		if (featureInfo == null) {
			return null;
		}
		EClassifier eType = featureInfo.getType();
		// Fake types carry no real EMF type, so the returned info reports null instead.
		if (XCoreYamlReader.isFakeType(eType)) {
			eType = null;
		}
		G5TypeSet g5Type = featureInfo.getG5Types();
		// The strict check is tried first: isDataBinding(true) gives DATA_BINDING, otherwise
		// isDataBinding(false) gives DATA_BINDING_VALUE, otherwise UNSUPPORTED. The localizable
		// kind below follows the same two-step order.
		IXCoreYamlPropertyInfo.DataBindingSupportKind dataBindingSupportKind = featureInfo.isDataBinding(true)
				? IXCoreYamlPropertyInfo.DataBindingSupportKind.DATA_BINDING
				: featureInfo.isDataBinding(false)
						? IXCoreYamlPropertyInfo.DataBindingSupportKind.DATA_BINDING_VALUE
						: IXCoreYamlPropertyInfo.DataBindingSupportKind.UNSUPPORTED;
		IXCoreYamlPropertyInfo.LocalizableSupportKind localizableSupportKind = featureInfo.isLocalizable(true)
				? IXCoreYamlPropertyInfo.LocalizableSupportKind.LOCALIZABLE
				: featureInfo.isLocalizable(false)
						? IXCoreYamlPropertyInfo.LocalizableSupportKind.LOCALIZABLE_VALUE
						: IXCoreYamlPropertyInfo.LocalizableSupportKind.UNSUPPORTED;

		return new XCoreYamlPropertyInfo(eType,
				g5Type,
				dataBindingSupportKind,
				localizableSupportKind);
	}

	@Override
	public UserUiComponentDescriptor generateObjectFormForEntity(String entityKind,
			QName entityName,
			TargetForm targetForm,
			LangAlias langAlias) {
		try (SnapshotProvider.SnapshotHolder snapshotHolder = snapshotProvider.getSnapshot()) {
			// Uses the cached generation services, so no extra types are involved.
			return objectFormGenerator.generate(entityKind, entityName, targetForm, langAlias, getGenerationServices(snapshotHolder));
		}
	}

	@Override
	public UserUiComponentDescriptor generateListFormForEntity(String entityKind,
			QName entityName,
			TargetForm targetForm,
			LangAlias langAlias) {
		try (SnapshotProvider.SnapshotHolder snapshotHolder = snapshotProvider.getSnapshot()) {
			// The list form needs a row-data type that does not exist yet; it is created from the
			// target form's namespace, scope and id, with a name derived from the form QNames and
			// the Russian row-data type name.
			DynamicListRowDataG5ProjectType listRowDataG5ProjectType = new DynamicListRowDataG5ProjectType(
					targetForm.qNames.getNamespace(),
					targetForm.visibilityScope,
					DynamicListRowDataG5ProjectType.createTypeQNames(targetForm.qNames, ListFormGenerator.ROW_DATA_TYPE_NAME.ru()).getName(),
					targetForm.id.toString());
			// Services built with the row-data type are created fresh and not cached, so the
			// shared services never contain this form-specific type.
			return listFormGenerator.generate(entityKind, entityName, targetForm, langAlias,
					createGenerationServicesWithAdditionalTypes(snapshotHolder, Collections.singleton(listRowDataG5ProjectType)));
		}
	}

	@Override
	public EntityFormTemplateModel.FieldTemplateModel generateEditForAttribute(IAttributeDescriptor attributeDescriptor,
			TargetForm targetForm,
			UniqueNameGenerator uniqueNameGenerator,
			LangAlias langAlias) {
		try (SnapshotProvider.SnapshotHolder snapshotHolder = snapshotProvider.getSnapshot()) {
			@NotNull
			Term name = attributeDescriptor.getNameTerm();
			// A descriptor without type names is treated as an empty type set rather than null.
			G5TypeSet typeSet =
					(attributeDescriptor.getTypeNames() != null)
							? attributeDescriptor.getTypeNames()
							: G5TypeSet.emptyTypeSet();
			List<IValueFacetRtMetadata> facets = List.of();
			boolean readonly = attributeDescriptor.isReadOnly();

			IDEGenerationServices services = getGenerationServices(snapshotHolder);
			// The attribute is split into form data chunks using the layout provider and the
			// target form's namespace context; no facets are passed.
			List<IUIGenerationServices.FormDataChunk> dataChunks = IUIGenerationServices.getDataChunks(services.layoutProvider(), targetForm.nsContext, List.of() , name, typeSet, facets, readonly);
			// No chunks means nothing can be edited, so null is returned; otherwise only the first
			// chunk is used for the field.
			if (dataChunks.isEmpty()) {
				return null;
			}
			return EntityFormGenerator.prepareFieldTemplateModel(dataChunks.get(0), targetForm, services, uniqueNameGenerator);
		}
	}

	@Override
	public EntityFormTemplateModel.FieldTemplateModel generateEditForAttribute(IAttributeMetadata attributeMetadata,
			TargetForm targetForm,
			UniqueNameGenerator uniqueNameGenerator,
			LangAlias langAlias) {
		try (SnapshotProvider.SnapshotHolder snapshotHolder = snapshotProvider.getSnapshot()) {
			@NotNull
			Term name = attributeMetadata.getNameTerm();
			// The metadata's type collection is wrapped into a type set, so unlike the descriptor
			// overload no null check is made.
			G5TypeSet typeSet = G5TypeSet.typeSet(attributeMetadata.getTypeSet());
			List<IValueFacetRtMetadata> facets = List.of();
			boolean readonly = attributeMetadata.isReadonly();

			IDEGenerationServices services = getGenerationServices(snapshotHolder);
			List<IUIGenerationServices.FormDataChunk> dataChunks = IUIGenerationServices.getDataChunks(services.layoutProvider(), targetForm.nsContext, List.of() , name, typeSet, facets, readonly);
			if (dataChunks.isEmpty()) {
				return null;
			}
			// Only the first chunk becomes the field model.
			return EntityFormGenerator.prepareFieldTemplateModel(dataChunks.get(0), targetForm, services, uniqueNameGenerator);
		}
	}

	@Override
	public ColumnTemplateModel generateEditForListAttribute(IAttributeMetadata attributeMetadata,
			TargetForm targetForm,
			UniqueNameGenerator uniqueNameGenerator,
			LangAlias langAlias) {
		try (SnapshotProvider.SnapshotHolder snapshotHolder = snapshotProvider.getSnapshot()) {
			@NotNull
			Term name = attributeMetadata.getNameTerm();
			G5TypeSet typeSet = G5TypeSet.typeSet(attributeMetadata.getTypeSet());
			List<IValueFacetRtMetadata> facets = List.of();
			boolean readonly = attributeMetadata.isReadonly();

			IDEGenerationServices services = getGenerationServices(snapshotHolder);
			List<IUIGenerationServices.FormDataChunk> dataChunks = IUIGenerationServices.getDataChunks(services.layoutProvider(), targetForm.nsContext, List.of() , name, typeSet, facets, readonly);
			if (dataChunks.isEmpty()) {
				return null;
			}
			// The list column is prepared from the first chunk without the generation services,
			// unlike the object form field.
			return ListFormGenerator.prepareFieldTemplateModel(dataChunks.get(0), targetForm, uniqueNameGenerator);
		}
	}

	@Override
	public Collection<? extends IAttributeMetadata> getEntityAttributes(QName entityName) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			// Entity metadata is looked up through the cached generation services of the current
			// snapshot.
			return getGenerationServices(snapshot).findEntityMetadata(entityName).allProperties();
		}
	}

	@Override
	public CommandInterfaceFragmentDescriptor generateCommandInterfaceForProject(TargetRootCommandInterface targetCommandInterface) {
		try (SnapshotProvider.SnapshotHolder snapshotHolder = snapshotProvider.getSnapshot()) {
			// Uses the cached generation services for the current snapshot.
			return commandInterfaceGenerator.generate(targetCommandInterface, getGenerationServices(snapshotHolder));
		}
	}

	@Override
	public UserUiComponentDescriptor generateApplicationForProject(TargetApplication targetApplication) {
		try (SnapshotProvider.SnapshotHolder snapshotHolder = snapshotProvider.getSnapshot()) {
			// Uses the cached generation services for the current snapshot.
			return applicationComponentGenerator.generate(targetApplication, getGenerationServices(snapshotHolder));
		}
	}

	@Override
	public UserUiComponentDescriptor generateReportForm(UUID id,
			QName formName,
			VisibilityScope visibilityScope,
			QName reportTypeName,
			String reportPresentation,
			LangAlias langAlias) {
		try (SnapshotProvider.SnapshotHolder snapshotHolder = snapshotProvider.getSnapshot()) {
			// Single QNames are wrapped into QNames for the generator; the cached generation
			// services are used.
			return reportFormGenerator.generate(id,
					QNames.create(formName),
					visibilityScope,
					QNames.create(reportTypeName),
					reportPresentation,
					langAlias,
					getGenerationServices(snapshotHolder));
		}
	}

	@Override
	public Predicate<G5TypeSpec> getStorableTypeFilter(String filePath, IStorableAttributeDescriptor storableAttributeDescriptor) {
		// The descriptor kind picks the filter; the checks run in this order, so a descriptor of
		// several kinds gets the first matching filter.
		if (storableAttributeDescriptor instanceof IOwnerAttributeDescriptor) {
			// The element's own reference type is excluded so an element cannot be its own owner;
			// when the file has no reference type it is null and only the owner-type check
			// applies.
			IReferenceType ownReferenceType = getOwnReferenceType(filePath);
			return t -> t != ownReferenceType && OwnerAttributeValidator.isOwnerType(t);
		} else if (storableAttributeDescriptor instanceof RecorderAttributeDescriptor) {
			return AccumulationRegisterDesigntimeUtil::isValidRecorderType;
		} else if (storableAttributeDescriptor instanceof AccumulationRegisterResourceDescriptor) {
			// Resources accept only the number type, compared by identity with its single
			// instance.
			return t -> t ==  NumberG5Type.INSTANCE;
		} else if (storableAttributeDescriptor instanceof CodeAttributeDescriptor) {
			return CodeAttributeValidator::isCodeAttributeType;
		} else {
			try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
				// The compatibility mode is captured now, so the returned predicate keeps using it
				// after the holder is closed and even after a snapshot switch.
				G5CompatibilityMode cmptMode = snapshot.getCmptMode();
				return t -> applicationContainer.storableTypesProvider().isStorableType(t, cmptMode) || t == ArrayG5Type.INSTANCE;
			}
		}
	}

	@Override
	public IViewProvider getViewProvider() {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			// The view provider is built from the metadata of the snapshot current at call time,
			// wrapped as a provider with no dependency tracking.
			IRtMetadataProvider mdProvider = metadataResolver.createProvider(snapshot.get());
			IRtMetadataProviderWithDeps mdProviderWithDeps = IRtMetadataProviderWithDeps.wrapNoDepsProvider(mdProvider);
			return new CompileTimeViewProvider(mdProviderWithDeps, DummyMdPathReferenceDetector.INSTANCE);
		}
	}

	@Override
	public Collection<ClientApplicationInfo> getClientApplicationFacades() {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			IRtMetadataProvider mdProvider = metadataResolver.createProvider(snapshot.get());
			ITypeProvider typeProvider = typeResolver.createProvider(snapshot.getCmptSnapshot());
			// Facades come from the standard root and from the user-defined root; only enabled
			// ones with a component name and a path other than "_auto" are kept, and each
			// component name is resolved through the snapshot's type provider.
			return Stream.concat(mdProvider.getChildObjects(IMdUiFacadeInfo.ROOT, IMdUiFacadeInfo.class)
					.stream(), mdProvider.getChildObjects(IMdUiFacadeInfo.ROOT_FOR_USER_DEFINED, IMdUiFacadeInfo.class)
					.stream())
			.map(RtMetadataObject::getMetadata)
			.filter(facade -> facade.isEnabled() && facade.componentName() != null && !"_auto".equals(facade.getPath()))
			.map(facade -> new ClientApplicationInfo(
					typeProvider.findByQName(facade.componentName()),
					facade.getPath(), 
					facade.getAuthenticationMode()))
			.collect(Collectors.toList());
		}
	}

	@Override
	public LangAlias getLangAlias() {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			IProjectInfoRtMetadata projectInfo = projectInfoResolver.getAppInfo(snapshot.get());
			if (projectInfo != null) {
				return projectInfo.developmentLanguage();
			}
		}

		// Reached when no project info exists in the snapshot.
		return LangAlias.DEFAULT;
	}

	/**
	 * Returns null when the element has no reference type and throws if it has more than one, so
	 * an element maps to at most one reference type.
	 */
	private IReferenceType getOwnReferenceType(String filePath) {
		IReferenceType referenceType = null;
		for (IG5ProjectType projectType : getProjectElementTypes(filePath)) {
			if (projectType instanceof IReferenceType) {
				if (referenceType != null) {
					throw new IllegalStateException("Project element should not have several reference types");
				}
				referenceType = (IReferenceType) projectType;
			}
		}

		return referenceType;
	}

	/**
	 * The holder passed on first use decides which snapshot the cached services describe, until
	 * the next snapshot switch clears them.
	 */
	private IDEGenerationServices getGenerationServices(SnapshotProvider.SnapshotHolder snapshotHolder) {
		if (generationServices == null) {
			generationServices = createGenerationServicesWithAdditionalTypes(snapshotHolder, Collections.emptySet());
		}

		return generationServices;
	}

	private IDEGenerationServices createGenerationServicesWithAdditionalTypes(SnapshotProvider.SnapshotHolder snapshot,
			Set<G5TypeSpec> additionalTypes) {
		// All providers are created from the given holder, while the YAML model is built in
		// getxYamlModelWithAdditionalTypes, which opens its own holder.
		IRtMetadataProvider mdProvider = metadataResolver.createProvider(snapshot.get());
		ITypeProvider typeProvider = typeResolver.createProvider(snapshot.getCmptSnapshot());
		IProjectInfoProvider projectInfoProvider = projectInfoResolver.createProvider(snapshot.get());

		return new IDEGenerationServices(mdProvider,
				typeProvider,
				projectInfoProvider,
				layoutResolver.createProvider(snapshot.get()),
				getxYamlModelWithAdditionalTypes(additionalTypes));
	}

	@SuppressWarnings("NullableProblems")
	@NotNull String qNameToFileName(QName entityForm) {
		// Replaces each "::" separator with "/" and adds ".yaml"; for example a full name
		// "Sales::Orders" becomes "Sales/Orders.yaml".
		return entityForm.getFullName().replaceAll("::", "/") + ".yaml";
	}

	/**
	 * Holds the four values computed by getPropertyInfo and returns them unchanged; the EMF type
	 * is null for fake types.
	 */
	private static final class XCoreYamlPropertyInfo implements IXCoreYamlPropertyInfo {
		final EClassifier eType;
		final G5TypeSet g5Type;
		final IXCoreYamlPropertyInfo.DataBindingSupportKind dataBindingSupportKind;
		final IXCoreYamlPropertyInfo.LocalizableSupportKind localizableSupportKind;

		private XCoreYamlPropertyInfo(EClassifier eType,
				G5TypeSet g5Type,
				IXCoreYamlPropertyInfo.DataBindingSupportKind dataBindingSupportKind,
				IXCoreYamlPropertyInfo.LocalizableSupportKind localizableSupportKind) {
			this.eType = eType;
			this.g5Type = g5Type;
			this.dataBindingSupportKind = dataBindingSupportKind;
			this.localizableSupportKind = localizableSupportKind;
		}

		@Override
		public EClassifier getEmfType() {
			return eType;
		}

		@Override
		public G5TypeSet getG5Type() {
			return g5Type;
		}

		@Override
		public IXCoreYamlPropertyInfo.DataBindingSupportKind getDataBindingSupportKind() {
			return dataBindingSupportKind;
		}

		@Override
		public IXCoreYamlPropertyInfo.LocalizableSupportKind getLocalizableSupportKind() {
			return localizableSupportKind;
		}
	}
}
