/*
 * Builds design-time types and runtime metadata for report and report panel project elements. The
 * framework first calls declareTypes and produceTypesGenerationInfo. It then calls
 * collectMetadata, which registers metadata paths for delayed generation, and later
 * produceMetadata once per registered path. produceMetadata picks a branch by comparing the
 * requested path with the paths registered earlier. Report type info, virtual tables for query
 * reports, and report entity JSON are built here; client enum paths and all remaining paths go to
 * ReportParameterRtMetadataGenerator and the injected interface generator. The only per-instance
 * state is that injected generator and an ObjectMapper reused for every entity serialization.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import com.e1c.annotations.Nonnull;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5rt.ans.core.common.schema.g5.SystemReportsNamespace;
import com.e1c.g5rt.ans.core.common.types.Entity;
import com.e1c.g5rt.ans.core.common.types.chart.Chart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.ix.ITableIndexMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.ix.ITableWithMetadataIndexMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualViewMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.IViewMd;
import com.e1c.g5rt.appengine.core.designtime.model.TableName;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlErrorFeatures;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.YamlUtils;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.entity.designtime.EntityIndexMetadataHelper;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeGenInfoForProjectElementBuilder;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.ui.designtime.resolvers.ProduceTimeResolvers;
import com.e1c.g5rt.appengine.core.ui.designtime.resolvers.TableProduceTimeResolver;
import com.e1c.g5rt.appengine.reporting.common.ReportColorSchemaG5ProjectType;
import com.e1c.g5rt.appengine.reporting.common.ReportConstants;
import com.e1c.g5rt.appengine.reporting.common.ReportG5ProjectType;
import com.e1c.g5rt.appengine.reporting.common.ReportKindG5Enum;
import com.e1c.g5rt.appengine.reporting.common.ReportParametersG5ProjectType;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.IReportEntityRtMetadata;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.IReportTypeInfoRtMetadata;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.ReportEntityRtMetadataBuilder;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.ReportTypeInfoRtMetadataBuilder;
import com.e1c.g5rt.appengine.reporting.common.rtmetadata.TypeGenInfoForReportElementBuilder;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportDataSourceKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplayKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportField;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptorBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelField;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFieldDataSource;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelNativeDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelReportWidget;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelWidget;
import com.e1c.g5rt.appengine.virtualtable.designtime.VirtualTableMetadataProducer;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.PresentationUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import java8.util.Sets;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.Instant;

/**
 * Serves both report and report panel elements through ReportNativeDescriptorBase, and casts to
 * the concrete descriptor only in branches that need report-specific or panel-specific data.
 */
@ProcessScope
public final class ReportRtMetadataProducer implements IProjectElementNativeRtMetadataProducer<ReportNativeDescriptorBase, ReportNativeDescriptorBase> {

	/**
	 * Passed to ReportConverter.reportToChart as the designtime project id of every chart built by
	 * toChart.
	 */
	public static final String DESIGNTIME_PROJECT_ID = "ReportDesigner";
	/**
	 * Suffix added to the report name to form its virtual table name; for a report named Sales the
	 * table is Sales.Table.
	 */
	private static final String TABLE = ".Table"; //$NON-NLS-1$
	
	/**
	 * Declares the open command and autoform types and produces every metadata path that
	 * produceMetadata does not handle itself.
	 */
	private final ReportInterfaceRtMetadataGenerator interfaceMetadataGenerator;
	
	/**
	 * Turns the chart or dashboard entity into the JSON string stored in report entity metadata.
	 */
	private final ObjectMapper objectMapper = new ObjectMapper();
	
	@Inject
	ReportRtMetadataProducer(ReportInterfaceRtMetadataGenerator interfaceMetadataGenerator) {
		this.interfaceMetadataGenerator = interfaceMetadataGenerator;
	}
	
	@Override
	public String getKey() {
		return "ReportMdProducer"; //$NON-NLS-1$
	}

	@Override
	public Set<Term> getProjectElementKinds() {
		// Both element kinds are routed to this producer, so every method below must handle report
		// panels as well as reports.
		return Sets.of(ReportConstants.PROJECT_ELEMENT_KIND_REPORT_TERM, ReportConstants.PROJECT_ELEMENT_KIND_REPORT_PANEL_TERM);
	}

	@Override
	public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends ReportNativeDescriptorBase> partial, IDeclareTypeServices services) {
		List<DeclaredG5ProjectType> result = new ArrayList<>();
		// The report type and its parameters type are declared with the element's own visibility
		// scope and are usable in every environment kind.
		result.add(DeclaredG5ProjectType.create(partial.getName(), 
				partial.getVisibilityScope(),
				EnvironmentKind.EVERYWHERE,
				null,
				ReportG5ProjectType.TYPE_CLASS));
		result.add(DeclaredG5ProjectType.create(ReportParametersG5ProjectType.getTypeQNames(partial.getName()), 
				partial.getVisibilityScope(),
				EnvironmentKind.EVERYWHERE,
				null,
				ReportParametersG5ProjectType.TYPE_CLASS));
		result.add(interfaceMetadataGenerator.declareOpenCommandType(partial));
		result.add(interfaceMetadataGenerator.declareAutoformType(partial));
		result.add(interfaceMetadataGenerator.declareAutoformComponentsType(partial));
		result.add(interfaceMetadataGenerator.declareAutoformContextType(partial));
		// Adds whatever enum types the report parameters declare, which may be none.
		result.addAll(ReportParameterRtMetadataGenerator.declareEnumTypes(partial));
		return result;
	}
	
	@Override
	public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends ReportNativeDescriptorBase> partial, ITypeGenServices services) {
		// Below compatibility mode 7.0 the plain project-element builder is used, so parameter
		// enums are left out of generation info; from 7.0 on the report builder adds them through
		// setEnums.
		if (services.compatibilityMode().lt(G5CompatibilityMode.CMODE_7_0)) {
			return TypeGenInfoForProjectElementBuilder.create()
					.setUuid(partial.getId().toString())
					.setNamespace(partial.getNamespaceTerm())
					.setCfgObjName(partial.getName().getName())
					.setCfgObjectType(partial.getElementType().en())
					.setScope(partial.getVisibilityScope())
					.build();
		}
		return TypeGenInfoForReportElementBuilder.create()
				.setUuid(partial.getId().toString())
				.setNamespace(partial.getNamespaceTerm())
				.setCfgObjName(partial.getName().getName())
				.setCfgObjectType(partial.getElementType().en())
				.setScope(partial.getVisibilityScope())
				.setEnums(ReportParameterRtMetadataGenerator.getEnums(partial, services.reporter()))
				.build();
	}

	@Override
	public void collectMetadata(ReportNativeDescriptorBase descriptor, ICollectTimeServices services) {
		// Type-info and entity paths are registered for every element, panels included, and
		// produceMetadata later rebuilds each path from the same descriptor values to match them
		// by equality.
		services.metadataCollector().declareMetadataForDelayedGeneration(IReportTypeInfoRtMetadata.getReportMetadataPath(descriptor.getQNames().en()));
		services.metadataCollector().declareMetadataForDelayedGeneration(IReportEntityRtMetadata.path(descriptor.getKind(), getReportId(descriptor)));
		// Only reports whose data source kind is QUERY get a virtual table view path and index
		// metadata, keyed by the Name.Table name in the system reports namespace; table reports
		// and panels get neither.
		if (descriptor instanceof ReportNativeDescriptor
				&& ReportDataSourceKind.QUERY.equals(((ReportNativeDescriptor) descriptor).getDataSourceKind())) {
			services.metadataCollector().declareMetadataForDelayedGeneration(VirtualTableMetadataProducer.getVirtualTableViewRtMetadataPath(descriptor.getId()));
			NamespaceTerm namespaceTerm = getSysNamespaceForVirtualTable(descriptor);
			EntityIndexMetadataHelper.collectTableWithMdIndexMetadata(
					services,
					descriptor.getVisibilityScope(),
					QNames.create(namespaceTerm, getVirtualTableName(descriptor)), 
					VirtualTableMetadataProducer.getVirtualTableViewRtMetadataKey(descriptor.getId()));
		}
		// Client enum metadata is requested for every element, whatever its kind.
		ReportParameterRtMetadataGenerator.collectClientEnumMetadata(services);
		interfaceMetadataGenerator.collectMetadata(descriptor, services);
	}

	@Override
	public void produceMetadata(RtMetadataPath path, ReportNativeDescriptorBase descriptor, ProduceTimeServicesInSubsystem services) {
		// The checks run in a fixed order: the type-info path, then the virtual table view path,
		// then any child of the entity root, then client enum paths, and finally the interface
		// generator for anything else.
		RtMetadataPath reportMetadataPath = IReportTypeInfoRtMetadata.getReportMetadataPath(descriptor.getQNames().en());
		if(path.equals(reportMetadataPath)) {
			ReportTypeInfoRtMetadataBuilder metadata = ReportTypeInfoRtMetadataBuilder.create()
					.setName(descriptor.getQNames())
					.setId(getReportId(descriptor))
					.setPresentation(getReportPresentation(descriptor, services.compatibilityMode(), services.langAlias()))
					.setDescription(descriptor.getDescription() == null ? "" : descriptor.getDescription()) //$NON-NLS-1$
					.setKind(descriptor.getKind());
			// Only reports, not panels, get parameters. To do this the code reads the report's
			// entity metadata, looks up index metadata for its data source, and if that index
			// carries a view whose metadata is virtual, passes the virtual view so parameters can
			// be derived from it; otherwise null is passed.
			if (descriptor instanceof ReportNativeDescriptor) {
				IReportEntityRtMetadata entityMd = services.dataProvider().getRtMetadata(IReportEntityRtMetadata.path(descriptor.getKind(), getReportId(descriptor)), IReportEntityRtMetadata.class);
				VirtualViewMetadata virtualViewMd = null;
				if (entityMd.dataSource() != null) {
					ITableIndexMetadata idxMetadata = services.dataProvider().getRtMetadata(ITableIndexMetadata.tableName(entityMd.dataSource()));
					if (idxMetadata instanceof ITableWithMetadataIndexMetadata) {
						IViewMd rtMetadata = services.dataProvider().findRtMetadata(SchemaViewPaths.createSchemaViewPath(((ITableWithMetadataIndexMetadata)idxMetadata).viewMdKey()), IViewMd.class);
						if (rtMetadata != null && rtMetadata.getViewMetadata() instanceof VirtualViewMetadata)
							virtualViewMd = (VirtualViewMetadata) rtMetadata.getViewMetadata();
					}
				}
				ReportParameterRtMetadataGenerator.addParametersForReport((ReportNativeDescriptor) descriptor, services, metadata, virtualViewMd);
			}
			services.metadataCollector().setMetadata(path, metadata.build());
		}
		else if (path.equals(VirtualTableMetadataProducer.getVirtualTableViewRtMetadataPath(descriptor.getId()))) {
			// The cast matches collectMetadata, which registers this path only for
			// ReportNativeDescriptor instances with a QUERY data source.
			ReportNativeDescriptor report = (ReportNativeDescriptor) descriptor;
			// A missing or blank query is reported by isQueryValid, and the virtual table is still
			// produced, with that result passed as the validation flag.
			createVirtualTable(report, services, isQueryValid(report, services));
		}
		else if(path.isChildOf(IReportEntityRtMetadata.ROOT)) {
			// Resolves table names in the producer's namespace relative to this project element,
			// for both report data sources and panel field data sources.
			TableProduceTimeResolver tableResolver = ProduceTimeResolvers
					.of(services.getNamespace(), ProjectModelUtils.getProjectElement(descriptor), services)
					.tableResolver();
			Entity<?> ansEntity;
			QNames dataSource = null;
			try {
				switch (descriptor.getKind()) {
				case Report: {
					ReportNativeDescriptor report = (ReportNativeDescriptor) descriptor;
					// Query reports take their data source from the generated virtual table view;
					// if that view is not found, dataSource stays null and no chart is built.
					if (ReportDataSourceKind.QUERY.equals(report.getDataSourceKind())) {
						validateDatasourceForReportQueryKind(report, services);
						NamespaceTerm namespaceTerm = getSysNamespaceForVirtualTable(descriptor);
						INamedView virtualTable = services.viewProvider().findView(QName.create(namespaceTerm.en(), getVirtualTableName(descriptor)));
						dataSource = virtualTable == null ? null : virtualTable.getQNames();
					} else {
						// Table reports resolve their declared table name; a missing TableName
						// passes null to the resolver.
						validateQueryAndParametersForReportTableKind(report, services);
						TableName tableName = report.getDataSource();
						dataSource = tableResolver.resolve(
								tableName == null ? null : tableName.getName(),
								descriptor,
								ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR__DATA_SOURCE);
					}
					// A chart is built only when a data source was found; otherwise the entity is
					// null but metadata is still written.
					ansEntity = dataSource == null ? null : toChart(report, services, dataSource);
					break;
				}
				case ReportPanel:
					ansEntity = toDashboard((ReportPanelNativeDescriptor) descriptor, services, tableResolver);
					break;
				default:
					throw new IllegalStateException("Unknown report kind " + descriptor.getKind()); //$NON-NLS-1$
				}
			} catch (ReportConverterException e) {
				// A converter failure becomes an invalid-value diagnostic on the offending
				// feature, unless the YAML layer already recorded an error for that same container
				// and feature, so it is not reported twice.
				if (!XCoreYamlErrorFeatures.contains(e.getContainer(), e.getFeature())) {
					services.diagnosticsReporter().addDiagnostics(e.getContainer(), e.getFeature(),
							IMessageList.INSTANCE.layout_property_invalid_value(ProjectModelUtils.getPropertyPresentation(
									e.getFeature(), services.yamlModel(), services.langAlias())));
				}
				ansEntity = null;
			}
			// entityJson stays null when conversion failed or was skipped. A serialization failure
			// is rethrown unchecked instead of being turned into a diagnostic.
			String entityJson = null;
			if (ansEntity != null) {
				try {
					entityJson = objectMapper.writeValueAsString(ansEntity);
				} catch (JsonProcessingException e) {
					throw G5Exceptions.throwAsUnchecked(e);
				}
			}
			// Entity metadata is stored even when conversion failed, with a null JSON and possibly
			// a null data source, so later lookups such as the type-info branch still find it.
			IReportEntityRtMetadata metadata = ReportEntityRtMetadataBuilder.create()
					.setTypeName(descriptor.getQNames())
					.setVisibilityScope(descriptor.getVisibilityScope())
					.setDataSource(dataSource == null ? null : dataSource.en())
					.setEntityJson(entityJson)
					.build();
			services.metadataCollector().setMetadata(path, metadata);
		}
		else if (ReportParameterRtMetadataGenerator.isClientEnumMetadataPath(path)) {
			ReportParameterRtMetadataGenerator.produceClientEnumMetadata(path, services);
		}
		else
			interfaceMetadataGenerator.produceMetadata(path, descriptor, services);
	}

	/**
	 * @return name of virtual table
	 */
	@NotNull
	private static String getVirtualTableName(ReportNativeDescriptorBase descriptor) {
		// The name is taken from the descriptor's name object, so Sales becomes Sales.Table.
		return descriptor.getName() + TABLE;
	}
	
	/**
	 * @return namespace in which the virtual table should be created
	 */
	private static NamespaceTerm getSysNamespaceForVirtualTable(ReportNativeDescriptorBase descriptor) {
		// Nests the report's namespace parts under SYS_REPORTS, so query tables of reports in
		// different namespaces do not collide.
		return SystemReportsNamespace.SYS_REPORTS.createInner(descriptor.getNamespace().en().asStrings());
	}

	private static void validateDatasourceForReportQueryKind(ReportNativeDescriptor descriptor, ProduceTimeServicesInSubsystem services) {
		// A query report may not also name a table data source; a non-empty name is reported
		// against the data source property, but processing continues.
		if (descriptor.getDataSource() != null && !G5Strings.isNullOrEmpty(descriptor.getDataSource().getName()))
			services.diagnosticsReporter().addDiagnostics(descriptor, ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR__DATA_SOURCE,
					IMessageList.INSTANCE.invalid_setting_data_source_for_data_source_query(
							ProjectModelUtils.getPropertyPresentation(
									ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR__DATA_SOURCE,
									services.yamlModel(), services.langAlias()),
							YamlUtils.enumValueToString(descriptor.getDataSourceKind(), services.langAlias())));
	}

	private static boolean isQueryValid(ReportNativeDescriptor descriptor, ProduceTimeServicesInSubsystem services) {
		// Two failure cases return false. With no query file, a diagnostic is attached to the
		// query property. With a query whose content is null or only whitespace, an error is
		// attached to the query file at position 0 with length 0.
		if (descriptor.getQuery() == null) {
			services.diagnosticsReporter().addDiagnostics(
					descriptor,
					VirtualTablePackage.Literals.VIRTUAL_TABLE_CONTAINER_DESCRIPTOR__QUERY,
					IMessageList.INSTANCE.no_query_file(
							YamlUtils.enumValueToString(descriptor.getDataSourceKind(), services.langAlias())));
			return false;
		}
		if (descriptor.getQuery().getContent() == null || descriptor.getQuery().getContent().trim().isEmpty()) {
			services.diagnosticsReporter().addFilePropertyError(
					descriptor.getQuery(),
					0,
					0,
					IMessageList.INSTANCE.empty_query_file(
							YamlUtils.enumValueToString(descriptor.getDataSourceKind(), services.langAlias())),
					null);
			return false;
		}
		return true;
	}

	private static void validateQueryAndParametersForReportTableKind(ReportNativeDescriptor descriptor, ProduceTimeServicesInSubsystem services) {
		// A table-kind report must have neither a query file nor query parameters. A present query
		// file is flagged over its whole content length (0 when the content is null); non-empty
		// parameters are flagged on their property. Neither check stops chart conversion.
		String dataSourceKindValue = YamlUtils.enumValueToString(descriptor.getDataSourceKind(), services.langAlias());
		if (descriptor.getQuery() != null)
			services.diagnosticsReporter().addFilePropertyError(
					descriptor.getQuery(),
					0,
					descriptor.getQuery().getContent() == null ? 0 : descriptor.getQuery().getContent().length(),
					IMessageList.INSTANCE.exists_query_file(dataSourceKindValue),
					null);
		if (descriptor.getQueryParameters() != null && !descriptor.getQueryParameters().isEmpty())
			services.diagnosticsReporter().addDiagnostics(descriptor, 
					ReportPackage.Literals.REPORT_NATIVE_DESCRIPTOR__QUERY_PARAMETERS,
					IMessageList.INSTANCE.invalid_setting_parameters_for_data_source_kind_table(
							YamlUtils.enumValueToString(descriptor.getDataSourceKind(), services.langAlias())));
	}

	private void createVirtualTable(ReportNativeDescriptor descriptor, ProduceTimeServicesInSubsystem services, boolean validateQuery) {
		NamespaceTerm namespaceTerm = getSysNamespaceForVirtualTable(descriptor);
		// Uses the same namespace and Name.Table name that collectMetadata registered and that
		// produceMetadata looks up when resolving the query report's data source.
		Term nameTerm = Term.term(getVirtualTableName(descriptor));
		VirtualTableMetadataProducer.produceMetadata(descriptor, services, namespaceTerm, nameTerm, validateQuery, true);
	}

	private Chart toChart(
			ReportNativeDescriptor descriptor,
			ProduceTimeServicesInSubsystem services,
			QNames dataSource) {
		boolean hasErrors = false;
		// Every field's visual roles are checked against the layout's display kind before anything
		// is converted. A failure marks hasErrors but the loop continues, so each bad field gets
		// its own diagnostic; for example, two invalid roles are listed comma-separated.
		if (descriptor.getLayout() != null) {
			// The display kind must be set before the fields can be checked against it.
			ReportConverter.checkNotNull(descriptor.getLayout(), ReportPackage.Literals.REPORT_LAYOUT__DISPLAY_KIND);
			ReportDisplayKind displayKind = descriptor.getLayout().getDisplayKind();
			for (ReportField field: descriptor.getLayout().getFields()) {
				try {
					VisualRolesConverter.toVisualRoles(displayKind, field.getVisualRoles());
				}
				catch (VisualRolesConverter.UnsupportedVisualRolesException e) {
					hasErrors = true;
					List<String> errorRoles = StreamSupport.stream(e.getErrorRoles())
							.map(role -> YamlUtils.enumValueToString(role, services.langAlias()))
							.collect(Collectors.toList());
					services.diagnosticsReporter().addDiagnostics(
							field,
							ReportPackage.Literals.REPORT_FIELD__VISUAL_ROLES,
							IMessageList.INSTANCE.invalid_value_for_display_kind(
									String.join(", ", errorRoles), //$NON-NLS-1$
									YamlUtils.enumValueToString(displayKind, services.langAlias())));
				}
			}
		}
		// Any rejected visual role cancels the whole chart, and null leads produceMetadata to
		// store metadata without entity JSON.
		if (hasErrors)
			return null;
		// A null layout skips the checks above and is passed straight to the converter.
		// Instant.EPOCH is the timestamp, so it is the same on every run.
		return ReportConverter.reportToChart(
				getReportId(descriptor),
				getReportPresentation(descriptor, services.compatibilityMode(), services.langAlias()),
				descriptor.getDescription(),
				DESIGNTIME_PROJECT_ID,
				dataSource.getFullNameEn(),
				Instant.EPOCH,
				descriptor.getLayout(),
				type -> {
					if (type instanceof ReportColorSchemaG5ProjectType)
						return ((ReportColorSchemaG5ProjectType) type).getProjectElementId();
					services.diagnosticsReporter().addDiagnostics(
							descriptor.getLayout().getDisplaySettings().getColors(),
							ReportPackage.Literals.REPORT_COLORS_VISUAL_SETTINGS__COLOR_SCHEMA,
							IMessageList.INSTANCE.type_is_not_color_schema(services.typePres((IG5TypeSetSource) type)));
					return null;
				});
	}

	private Entity<?> toDashboard(ReportPanelNativeDescriptor descriptor, ProduceTimeServicesInSubsystem services, TableProduceTimeResolver tableResolver) {
		// Both maps are filled from the layout and then exposed to the converter as lookups
		// through reports::get and dataSources::get.
		Map<IG5Type, ReportPanelConverter.ReportInfo> reports = new HashMap<>();
		Map<String, QNames> dataSources = new HashMap<>();
		boolean hasErrors = false;
		if (descriptor.getLayout() != null) {
			for (ReportPanelWidget widget : descriptor.getLayout().getWidgets()) {
				// Only report widgets need a resolved report; other widget kinds pass through to
				// the converter unchanged.
				if (!(widget instanceof ReportPanelReportWidget))
					continue;
				IG5Type reportType = ((ReportPanelReportWidget) widget).getReport();
				// A widget without a report marks the panel as failed without adding a diagnostic
				// here.
				if (reportType == null) {
					hasErrors = true;
					continue;
				}
				// A type that is not a report with Report-kind metadata gets a type_is_not_report
				// diagnostic on the widget.
				ReportPanelConverter.ReportInfo reportInfo = getReportInfo(services, reportType);
				if (reportInfo == null) {
					String typeName = services.typePres(reportType);
					services.diagnosticsReporter().addDiagnostics(
							widget, 
							ReportPackage.Literals.REPORT_PANEL_REPORT_WIDGET__REPORT,
							IMessageList.INSTANCE.type_is_not_report(typeName));
					hasErrors = true;
					continue;
				}
				reports.put(reportType, reportInfo);
			}
			// Fields are read only when explicitly set in the model. Each data source is resolved
			// by its raw table name, and a failed resolution marks the panel as failed.
			if (descriptor.getLayout().eIsSet(ReportPackage.Literals.REPORT_PANEL_LAYOUT__FIELDS))
				for (ReportPanelField source: descriptor.getLayout().getFields()) {
					for (ReportPanelFieldDataSource dataSource :source.getDataSources()) {
						String tableName = dataSource.getDataSource() == null ? null : dataSource.getDataSource().getName();
						QNames dataSourceName = tableResolver.resolve(tableName, dataSource, ReportPackage.Literals.REPORT_PANEL_FIELD_DATA_SOURCE__DATA_SOURCE);
						if (dataSourceName == null)
							hasErrors = true;
						else
							dataSources.put(tableName, dataSourceName);
					}
				}
			// Errors are checked only inside the layout branch; a null layout cannot set
			// hasErrors, so conversion goes ahead with empty maps.
			if (hasErrors)
				return null;
		}
		return ReportPanelConverter.reportPanelToDashboard(
				getReportId(descriptor),
				getReportPresentation(descriptor, services.compatibilityMode(), services.langAlias()),
				descriptor.getDescription(),
				Instant.EPOCH,
				descriptor.getLayout(),
				reports::get,
				dataSources::get,
				type -> {
					if (type instanceof ReportColorSchemaG5ProjectType)
						return ((ReportColorSchemaG5ProjectType) type).getProjectElementId();
					services.diagnosticsReporter().addDiagnostics(
							descriptor.getLayout().getDisplaySettings().getColors(),
							ReportPackage.Literals.REPORT_PANEL_DISPLAY_SETTINGS__COLORS,
							IMessageList.INSTANCE.type_is_not_color_schema(services.typePres((IG5TypeSetSource) type)));
					return null;
				});
	}

	private ReportPanelConverter.ReportInfo getReportInfo(ProduceTimeServicesInSubsystem services, IG5Type reportType) {
		// Returns null for types other than ReportG5ProjectType, for reports whose type-info
		// metadata is not found, and for metadata whose kind is not Report, such as another report
		// panel.
		if (!(reportType instanceof ReportG5ProjectType))
			return null;
		QName typeName = ((ReportG5ProjectType) reportType).getQNames().en();
		RtMetadataPath reportMetadataPath = IReportTypeInfoRtMetadata.getReportMetadataPath(typeName);
		IReportTypeInfoRtMetadata md = services.dataProvider().findRtMetadata(reportMetadataPath, IReportTypeInfoRtMetadata.class);
		if (md == null || md.kind() != ReportKindG5Enum.Report)
			return null;
		// The dashboard refers to the embedded report by the id stored in its type-info metadata,
		// which getReportId sets to the descriptor id string.
		return new ReportPanelConverter.ReportInfo(md.id());
	}

	private String getReportId(ReportNativeDescriptorBase descriptor) {
		// Both the type-info and entity metadata of an element use this id, and collectMetadata
		// and produceMetadata build the entity path from it, so it must stay identical across
		// calls.
		return descriptor.getId().toString();
	}
	
	@Nonnull
	static String getReportPresentation(ReportNativeDescriptorBase report, G5CompatibilityMode compatibilityMode, LangAlias langAlias) {
		// Below mode 7.0 a null presentation becomes an empty string and a blank one is kept. From
		// 7.0 on, a null or blank presentation is replaced by one derived from the element's name
		// in the requested language alias.
		String presentation = report.getPresentation();
		if (compatibilityMode.lt(G5CompatibilityMode.CMODE_7_0)) {
			if (presentation == null)
				presentation = ""; //$NON-NLS-1$
		} else {
			if (G5Strings.isNullOrBlank(presentation))
				presentation = PresentationUtils.toPresentation(report.getQNames().getName(langAlias));
		}
		return presentation;
	}
}
