/*
 * Gives the IDE conversions between JSON chart, dashboard and color-scheme data and report models,
 * plus lookups of report entities, data schemas and default query text. Each public method opens a
 * holder from SnapshotProvider in try-with-resources, builds metadata, type, structure or view
 * providers over that snapshot, then either reads metadata directly or passes supplier lambdas and
 * views to IAnsEntityConverterService. Providers and suppliers are created per call and handed on
 * inside the same block that holds the snapshot. getSchema and getDefaultReportQueryText look up
 * project info for the descriptor's project namespace and fall back to defaults when it is absent.
 */
package com._1c.g5.application.idesupport.impl;

import com._1c.g5.application.idesupport.IIDEAnsSupport;
import com._1c.g5.application.idesupport.spi.IIDESettingsProvider;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.treesql.ast.statements.SelectStatement;
import com.e1c.g5.treesql.dsl.QueryConstruct;
import com.e1c.g5.treesql.dsl.SelectList;
import com.e1c.g5.treesql.g5rt.text.G5DomainTextGenerator;
import com.e1c.g5.treesql.text.QueryStringBuilder;
import com.e1c.g5.treesql.text.TextGenerator;
import com.e1c.g5rt.appengine.core.contracts.common.types.ContractImplementationsProvider;
import com.e1c.g5rt.appengine.core.datalayer.common.CompileTimeViewProvider;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ILocalizedStringValueResolver;
import com.e1c.g5rt.appengine.core.mdd.common.localization.IRuntimeLocalizationLanguageSupplier;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IDependencyMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.prjdescr.IProjectInfoRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.struct.IStructureLayoutResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.INamespaceRegistryResolver;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.ITypeResolver;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.appengine.core.rtmetadata.api.DummyMdPathReferenceDetector;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProviderWithDeps;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.reporting.common.ReportColorSchemaG5ProjectType;
import com.e1c.g5rt.appengine.reporting.common.ReportG5ProjectType;
import com.e1c.g5rt.appengine.reporting.common.ReportKindG5Enum;
import com.e1c.g5rt.appengine.reporting.common.ViewFieldPresentationServices;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.IReportColorSchemaRtMetadata;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.IReportEntityRtMetadata;
import com.e1c.g5rt.appengine.reporting.designtime.converter.AnsImportDataException;
import com.e1c.g5rt.appengine.reporting.designtime.converter.IAnsEntityConverterService;
import com.e1c.g5rt.appengine.reporting.designtime.converter.IReportColorSchemaTypeSupplier;
import com.e1c.g5rt.appengine.reporting.designtime.converter.IReportTypeSupplier;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayout;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptorBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelLayout;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelNativeDescriptor;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.NameFormatException;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import java8.util.stream.StreamSupport;

import kotlin.Unit;

/**
 * Package-private; the only state is the collaborators set in the constructor, so one instance can
 * serve many calls, each taking its own snapshot.
 */
final class IDEAnsSupport implements IIDEAnsSupport {

	private final IAnsEntityConverterService ansEntityConverterService;

	/**
	 * Source of a fresh snapshot holder per call; the resolvers below turn that snapshot into
	 * providers.
	 */
	private final SnapshotProvider snapshotProvider;
	private final ITypeResolver typeResolver;
	private final IRtMetadataResolver metadataResolver;
	private final IStructureLayoutResolver structureLayoutResolver;
	private final INamespaceRegistryResolver nsRegistryResolver;
	private final IIDESettingsProvider settings;
	private final ILocalizedStringValueResolver localizedStringValueResolver;

	/**
	 * Collaborators are pulled from the container once here, while no snapshot is taken until a
	 * public method runs.
	 */
	IDEAnsSupport(SnapshotProvider snapshotProvider,
				  ApplicationContainer applicationContainer,
				  IIDESettingsProvider settings) {
		this.snapshotProvider = snapshotProvider;
		this.ansEntityConverterService = applicationContainer.ansEntityConverterService();

		this.typeResolver = applicationContainer.typeResolver();
		this.metadataResolver = applicationContainer.metadataResolver();
		this.structureLayoutResolver = applicationContainer.structureLayoutResolver();
		this.nsRegistryResolver = applicationContainer.nsRegistryResolver();
		this.localizedStringValueResolver = applicationContainer.localizedStringValueResolver();

		this.settings = settings;
	}

	@Override
	public ReportLayout toReportLayout(String chartInJson) {
		// The holder is closed when the conversion returns or throws, after the supplier built
		// from it has been passed to the converter.
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			IReportColorSchemaTypeSupplier colorSchemaTypeSupplier = getColorSchemaTypeSupplier(snapshot);
			return ansEntityConverterService.reportFromChart(chartInJson, colorSchemaTypeSupplier);
		}
	}

	@Override
	public ReportPanelLayout toReportPanelLayout(String dashboardInJson) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			// Dashboard conversion gets one supplier that resolves report ids and one that
			// resolves color-scheme ids, both built over the same snapshot.
			IReportTypeSupplier reportTypeSupplier = getReportTypeSupplier(snapshot);
			IReportColorSchemaTypeSupplier colorSchemaTypeSupplier = getColorSchemaTypeSupplier(snapshot);
			return ansEntityConverterService.reportPanelFromDashboard(dashboardInJson, reportTypeSupplier, colorSchemaTypeSupplier);
		}
	}

	@Override
	public List<String> findAllChartsById(List<String> ids) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			// Charts are looked up under ReportKindG5Enum.Report, dashboards under ReportPanel;
			// both go through findAllById.
			return findAllById(ids, ReportKindG5Enum.Report, snapshot.get());
		}
	}

	@Override
	public List<String> findAllDashboardsById(List<String> ids) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			return findAllById(ids, ReportKindG5Enum.ReportPanel, snapshot.get());
		}
	}

	@Override
	public List<String> findAllColorSchemesById(List<String> ids) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			IRtMetadataProvider metadataProvider = metadataResolver.createProvider(snapshot.get());
			// Ids with no metadata or with metadata lacking entity JSON are dropped, so the result
			// can be shorter than the input and positions do not match: for ids [a, b, c] with b
			// unknown, two JSON strings come back.
			return ids.stream()
					.map(IReportColorSchemaRtMetadata::path)
					.map(metadataPath -> metadataProvider.findRtMetadata(metadataPath, IReportColorSchemaRtMetadata.class))
					.filter(Objects::nonNull)
					.map(IReportColorSchemaRtMetadata::entityJson)
					.filter(Objects::nonNull)
					.collect(Collectors.toList());
		}
	}

	@Override
	public List<String> getAllChartIds(ReportNativeDescriptorBase targetDescriptor) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			// Visibility is judged from the descriptor's English namespace and its imports.
			INamespaceContext namespaceContext = IDEProjectElementSupport.getNamespaceContext(
					nsRegistryResolver,
					targetDescriptor.getNamespace().en(),
					targetDescriptor.getImports(),
					snapshot);
			// A report is listed only if it has entity JSON and its type namespace and visibility
			// scope are visible from the descriptor; its id is taken back out of the metadata
			// path.
			return metadataResolver.getChildObjects(IReportEntityRtMetadata.REPORT_ROOT, IReportEntityRtMetadata.class, snapshot.get()).stream()
					.filter(md -> md.getMetadata().entityJson() != null
							&& namespaceContext.isVisible(md.getMetadata().typeName().getNamespace(), md.getMetadata().visibilityScope()))
					.map(md -> IReportEntityRtMetadata.getId(md.getPath()))
					.collect(Collectors.toList());
		}
	}

	@Override
	public List<String> getAllColorSchemeIds(ReportNativeDescriptorBase targetDescriptor) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			INamespaceContext namespaceContext = IDEProjectElementSupport.getNamespaceContext(
					nsRegistryResolver,
					targetDescriptor.getNamespace().en(),
					targetDescriptor.getImports(),
					snapshot);
			// Same filter as getAllChartIds, applied to color schemes under their own root.
			return metadataResolver.getChildObjects(IReportColorSchemaRtMetadata.ROOT, IReportColorSchemaRtMetadata.class, snapshot.get()).stream()
					.filter(md -> md.getMetadata().entityJson() != null
							&& namespaceContext.isVisible(md.getMetadata().typeName().getNamespace(), md.getMetadata().visibilityScope()))
					.map(md -> IReportColorSchemaRtMetadata.getId(md.getPath()))
					.collect(Collectors.toList());
		}
	}

	@Override
	public String getSchema(ReportNativeDescriptorBase targetDescriptor) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			// Project info may be null when the descriptor's project has no metadata in this
			// snapshot; the branch below handles that.
			IProjectInfoRtMetadata projectInfo = metadataResolver.findRtMetadata(
					IProjectInfoRtMetadata.getProjectPath(targetDescriptor.getNamespace().en().getProjectNamespace()),
					snapshot.get());

			// The visible set starts with the standard project, the empty namespace and the
			// descriptor's own project; dependencies are added from project info.
			Set<Namespace> visibleProjectNamespaces = new HashSet<>();
			visibleProjectNamespaces.add(NamespaceUtils.STD_PROJECT);
			visibleProjectNamespaces.add(Namespace.EMPTY);
			visibleProjectNamespaces.add(targetDescriptor.getNamespace().en().getProjectNamespace());

			UUID projectId;
			String projectTitle;
			LangAlias langAlias;

			// Without project info the id is random, so two calls give different project ids; the
			// title is empty, the language is the default and no dependency namespaces are added.
			if (projectInfo == null) {
				projectId = UUID.randomUUID();
				projectTitle = "";
				langAlias = LangAlias.DEFAULT;
			} else {
				projectId = projectInfo.id();
				projectTitle = projectInfo.title();
				langAlias = projectInfo.developmentLanguage();
				// Mutates visibleProjectNamespaces in place, so it must run before the views are
				// filtered.
				addDependencies(projectInfo, visibleProjectNamespaces, snapshot);
			}

			// A view is kept when the project part of its English namespace is in the visible set.
			List<INamedView> views = StreamSupport.stream(getViewProvider(snapshot.get()).getAllViews())
					.filter(view -> visibleProjectNamespaces.contains(view.getQNames().enNamespace().getProjectNamespace()))
					.toList();

			// The structure, type and metadata providers passed here are all built from the same
			// snapshot as the views.
			return ansEntityConverterService.getSchemaInJson(
					projectId,
					projectTitle,
					views,
					structureLayoutResolver.createProvider(snapshot.get()),
					langAlias,
					getViewFieldPresentationServices(snapshot),
					new ContractImplementationsProvider(
							typeResolver.createProvider(snapshot.getCmptSnapshot()),
							metadataResolver.createProvider(snapshot.get())));
		}
	}

	@Override
	public void importData(String dataJson, ReportNativeDescriptorBase targetDescriptor) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			// Dispatch is on the concrete descriptor class; any other subclass of
			// ReportNativeDescriptorBase is rejected with IllegalArgumentException.
			if (targetDescriptor instanceof ReportNativeDescriptor) {
				IReportColorSchemaTypeSupplier colorSchemaTypeSupplier = getColorSchemaTypeSupplier(snapshot);
				ansEntityConverterService.importReport(dataJson, (ReportNativeDescriptor) targetDescriptor, colorSchemaTypeSupplier);
			} else if (targetDescriptor instanceof ReportPanelNativeDescriptor) {
				IReportTypeSupplier reportTypeSupplier = getReportTypeSupplier(snapshot);
				IReportColorSchemaTypeSupplier colorSchemaTypeSupplier = getColorSchemaTypeSupplier(snapshot);
				ansEntityConverterService.importReportPanel(dataJson, (ReportPanelNativeDescriptor) targetDescriptor, reportTypeSupplier, colorSchemaTypeSupplier);
			} else {
				throw new IllegalArgumentException("Unsupported report descriptor type " + targetDescriptor.getClass());
			}
		} catch (AnsImportDataException e) {
			// The converter's checked failure is rethrown as ImportDataException with the same
			// message and cause; the snapshot holder is already closed when this catch runs.
			throw new ImportDataException(e.getMessage(), e);
		}
	}

	@Override
	public boolean isValidReportDataSource(ReportNativeDescriptorBase targetDescriptor, QName qName) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			// An unknown name returns false before any namespace context is built.
			INamedView view = getViewProvider(snapshot.get()).findView(qName);
			if (view == null) {
				return false;
			}
			INamespaceContext namespaceContext = IDEProjectElementSupport.getNamespaceContext(
					nsRegistryResolver,
					targetDescriptor.getNamespace().en(),
					targetDescriptor.getImports(),
					snapshot);
			// A view that exists but is not visible from the descriptor's namespace and imports
			// also gives false.
			return namespaceContext.isVisible(view);
		}
	}

	@Override
	public String getDefaultReportQueryText(ReportNativeDescriptor reportDescriptor, String dataSource) {
		try (SnapshotProvider.SnapshotHolder snapshot = snapshotProvider.getSnapshot()) {
			QName qName;
			try {
				// A parse exception and a null parse result are treated alike: both lead to an
				// empty string.
				qName = NamespaceUtils.tryParseQName(dataSource);
			} catch (NameFormatException ignored) {
				qName = null;
			}
			if (qName == null) {
				return "";
			}
			INamedView view = getViewProvider(snapshot.get()).findView(qName);
			if (view == null) {
				return "";
			}

			IProjectInfoRtMetadata projectInfo = metadataResolver.findRtMetadata(
					IProjectInfoRtMetadata.getProjectPath(reportDescriptor.getNamespace().en().getProjectNamespace()),
					snapshot.get());
			// Field and view names are written in the project's development language, or the
			// default language when project info is missing.
			LangAlias langAlias = projectInfo == null ? LangAlias.DEFAULT : projectInfo.developmentLanguage();

			// Builds a query selecting every field of the view by its name in that language from
			// the view's own name in that language.
			SelectStatement query = QueryConstruct.selectQuery(
					SelectList.select(view.getFields().stream()
							.map(f -> QueryConstruct.field(f.getNameTerm().inLang(langAlias)))
							.collect(Collectors.toList())),
					QueryConstruct.from(view.getQNames().getName(langAlias)));

			StringBuilder result = new StringBuilder();
			QueryStringBuilder queryStringBuilder = new QueryStringBuilder(result, langAlias, 0);
			TextGenerator textGenerator = new G5DomainTextGenerator(queryStringBuilder);
			// The generator writes through queryStringBuilder into result, which is why result is
			// read after the visit.
			textGenerator.visit(query, Unit.INSTANCE);
			return result.toString();
		}
	}

	/**
	 * Each id is mapped to a metadata path of the given kind; missing entries and entries without
	 * entity JSON are skipped, keeping input order for the rest.
	 */
	private List<String> findAllById(List<String> ids, ReportKindG5Enum reportKind, RtMetadataSnapshot snapshot) {
		IRtMetadataProvider metadataProvider = metadataResolver.createProvider(snapshot);
		return ids.stream()
				.map(id -> IReportEntityRtMetadata.path(reportKind, id))
				.map(metadataPath -> metadataProvider.findRtMetadata(metadataPath, IReportEntityRtMetadata.class))
				.filter(Objects::nonNull)
				.map(IReportEntityRtMetadata::entityJson)
				.filter(Objects::nonNull)
				.collect(Collectors.toList());
	}

	/**
	 * A new view provider is built per call, backed by a metadata provider wrapped as one with no
	 * dependencies.
	 */
	private IViewProvider getViewProvider(RtMetadataSnapshot snapshot) {
		IRtMetadataProvider mdProvider = metadataResolver.createProvider(snapshot);
		IRtMetadataProviderWithDeps mdProviderWithDeps = IRtMetadataProviderWithDeps.wrapNoDepsProvider(mdProvider);
		return new CompileTimeViewProvider(mdProviderWithDeps, DummyMdPathReferenceDetector.INSTANCE);
	}

	/**
	 * The returned lambda resolves a report id to its type: metadata path of kind Report, then the
	 * type found by the English qualified name; it returns null when the metadata is missing or
	 * the type is not a ReportG5ProjectType.
	 */
	private IReportTypeSupplier getReportTypeSupplier(SnapshotProvider.SnapshotHolder snapshot) {
		IRtMetadataProvider metadataProvider = metadataResolver.createProvider(snapshot.get());
		ITypeProvider typeProvider = typeResolver.createProvider(snapshot.getCmptSnapshot());
		return id -> {
			RtMetadataPath metadataPath = IReportEntityRtMetadata.path(ReportKindG5Enum.Report, id);
			IReportEntityRtMetadata reportEntityRtMetadata = metadataProvider.findRtMetadata(metadataPath, IReportEntityRtMetadata.class);
			if (reportEntityRtMetadata != null) {
				G5TypeSpec g5TypeSpec = typeProvider.findByQName(reportEntityRtMetadata.typeName().en());
				if (g5TypeSpec instanceof ReportG5ProjectType) {
					return (ReportG5ProjectType) g5TypeSpec;
				}
			}
			return null;
		};
	}

	/**
	 * Same pattern as getReportTypeSupplier for color schemes; null for an unknown id or a type
	 * that is not a ReportColorSchemaG5ProjectType.
	 */
	private IReportColorSchemaTypeSupplier getColorSchemaTypeSupplier(SnapshotProvider.SnapshotHolder snapshot) {
		IRtMetadataProvider metadataProvider = metadataResolver.createProvider(snapshot.get());
		ITypeProvider typeProvider = typeResolver.createProvider(snapshot.getCmptSnapshot());
		return id -> {
			RtMetadataPath metadataPath = IReportColorSchemaRtMetadata.path(id);
			IReportColorSchemaRtMetadata colorSchemaRtMetadata = metadataProvider.findRtMetadata(metadataPath, IReportColorSchemaRtMetadata.class);
			if (colorSchemaRtMetadata != null) {
				G5TypeSpec g5TypeSpec = typeProvider.findByQName(colorSchemaRtMetadata.typeName().en());
				if (g5TypeSpec instanceof ReportColorSchemaG5ProjectType) {
					return (ReportColorSchemaG5ProjectType) g5TypeSpec;
				}
			}
			return null;
		};
	}

	/**
	 * Depth-first walk over project dependencies. Empty namespaces and dependencies without
	 * project info are skipped and not added. Recursion happens only when add returns true, so a
	 * namespace already in the set is not walked again: with A depending on B and B on A, starting
	 * from A adds B, B's walk finds A already present and stops.
	 */
	private void addDependencies(IProjectInfoRtMetadata projectInfo, Set<Namespace> namespaces, SnapshotProvider.SnapshotHolder snapshot) {
		for (IDependencyMetadata dependency : projectInfo.dependencies()) {
			Namespace namespace = dependency.namespace();
			if (namespace.isEmpty()) {
				continue;
			}
			IProjectInfoRtMetadata dependencyProjectInfo = metadataResolver.findRtMetadata(
					IProjectInfoRtMetadata.getProjectPath(namespace),
					snapshot.get());
			if (dependencyProjectInfo == null) {
				continue;
			}
			if (namespaces.add(namespace)) {
				addDependencies(dependencyProjectInfo, namespaces, snapshot);
			}
		}
	}

	/**
	 * Takes the localization languages of the first project of kind APPLICATION among the project
	 * info children, or an empty set when there is none; which one is first depends on the order
	 * getChildObjects returns.
	 */
	private Set<LanguageG5Enum> getProjectLanguages(CmptSnapshot cmptSnapshot) {
		var projectsMetadata = metadataResolver.getChildObjects(
				IProjectInfoRtMetadata.PATH,
				IProjectInfoRtMetadata.class,
				cmptSnapshot.mdSnapshot);
		IProjectInfoRtMetadata info = StreamSupport.stream(projectsMetadata)
				.map(RtMetadataObject::getMetadata)
				.filter(pi -> pi.projectKind() == ProjectKind.APPLICATION)
				.findFirst().orElse(null);
		return info != null
				? new HashSet<>(info.localizationLanguages())
				: Collections.emptySet();
	}

	private ViewFieldPresentationServices getViewFieldPresentationServices(SnapshotProvider.SnapshotHolder snapshot) {
		// The language supplier combines the IDE locale from settings with the application's
		// localization languages read from the same snapshot.
		IRuntimeLocalizationLanguageSupplier languageSupplier = new IDESupportLanguageSupplier(settings.locale(), getProjectLanguages(snapshot.getCmptSnapshot()));
		return new ViewFieldPresentationServices(snapshot.getCmptSnapshot(), localizedStringValueResolver, languageSupplier, metadataResolver);
	}

}
