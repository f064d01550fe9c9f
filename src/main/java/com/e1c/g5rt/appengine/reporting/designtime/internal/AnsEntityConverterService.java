/*
 * Implements the converter service by parsing JSON with one Jackson mapper into chart, dashboard,
 * color scheme or export-data entities, then handing them to ReportConverter, ReportPanelConverter
 * or ReportColorSchemaRtMetadataProducer. The two import methods add a resolution step. They first
 * resolve the export's bundled dependencies into maps keyed by raw entity id, then pass lambdas
 * that check those maps and fall back to the caller's suppliers. Every path that turns an entity
 * id into a UUID goes through getElementId, which accepts hyphenated or 32-digit hex forms.
 * Descriptors are written only after conversion has succeeded.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5rt.ans.core.common.meta.Source;
import com.e1c.g5rt.ans.core.common.schema.SchemaId;
import com.e1c.g5rt.ans.core.common.schema.SchemaSerializer;
import com.e1c.g5rt.ans.core.common.schema.g5.G5SchemaConverter;
import com.e1c.g5rt.ans.core.common.schema.g5.LocalizationHelper;
import com.e1c.g5rt.ans.core.common.types.Entity;
import com.e1c.g5rt.ans.core.common.types.ExportData;
import com.e1c.g5rt.ans.core.common.types.chart.Chart;
import com.e1c.g5rt.ans.core.common.types.colorScheme.ColorScheme;
import com.e1c.g5rt.ans.core.common.types.dashboard.Dashboard;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.contracts.common.types.IContractImplementationsProvider;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectFactory;
import com.e1c.g5rt.appengine.core.designtime.model.TableName;
import com.e1c.g5rt.appengine.reporting.common.ReportColorSchemaG5ProjectType;
import com.e1c.g5rt.appengine.reporting.common.ReportG5ProjectType;
import com.e1c.g5rt.appengine.reporting.common.ViewFieldPresentationProvider;
import com.e1c.g5rt.appengine.reporting.common.ViewFieldPresentationServices;
import com.e1c.g5rt.appengine.reporting.designtime.converter.AnsImportDataException;
import com.e1c.g5rt.appengine.reporting.designtime.converter.IAnsEntityConverterService;
import com.e1c.g5rt.appengine.reporting.designtime.converter.IReportColorSchemaTypeSupplier;
import com.e1c.g5rt.appengine.reporting.designtime.converter.IReportTypeSupplier;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayout;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelLayout;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelNativeDescriptor;
import com.e1c.g5rt.appliedobjects.decoration.common.color.AbsoluteColor;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.eatthepath.uuid.FastUUID;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

@ProcessScope
public class AnsEntityConverterService implements IAnsEntityConverterService {

  /**
   * Default-configured mapper shared by all parsing and by the schema write; it is never
   * reconfigured here, so concurrent use on the shared instance is fine for Jackson.
   */
  private final ObjectMapper objectMapper = new ObjectMapper();

  /**
   * No-arg constructor so the DI container can create the service; it holds no injected
   * dependencies.
   */
  @Inject
  public AnsEntityConverterService() {
    super();
  }

  @Override
  public String getSchemaInJson(UUID installationId,
      String projectName,
      List<INamedView> views,
      IStructureLayoutProvider structureLayouts,
      LangAlias projectLocale,
      ViewFieldPresentationServices viewPresentationService,
      IContractImplementationsProvider implementationsProvider) {

    // Builds the schema source from the views, wrapping the presentation services in a
    // ViewFieldPresentationProvider for the converter.
    Source source = G5SchemaConverter.convertDataSchema(
        installationId,
        projectName,
        views,
        structureLayouts,
        projectLocale,
        new ViewFieldPresentationProvider(viewPresentationService),
        implementationsProvider);

    // Serialized under an empty schema id and localized to the locale derived from the project
    // locale.
    Map<String, Object> context = SchemaSerializer.serialize(SchemaId.empty(),
        source,
        LocalizationHelper.getLocale(projectLocale));

    // The output is a single JSON object whose only key is "metadata", e.g. {"metadata": {...}}.
    Map<String, Object> schemaInJson = Collections.singletonMap("metadata", context);

    try {
      return objectMapper.writeValueAsString(schemaInJson);
    } catch (JsonProcessingException e) {
      // Serialization failures are rethrown unchecked because the interface declares no checked
      // exceptions.
      throw G5Exceptions.throwAsUnchecked(e);
    }
  }

  @Override
  public ReportLayout reportFromChart(String chartInJson,
      IReportColorSchemaTypeSupplier colorSchemaTypeSupplier) {

    Chart chart;
    try {
      chart = deserialize(chartInJson, Chart.class);
    } catch (JsonProcessingException e) {
      // Malformed or mistyped JSON becomes an IllegalArgumentException with the Jackson error as
      // cause, as in the two converters below; the import methods use AnsImportDataException
      // instead.
      throw new IllegalArgumentException(e);
    }
    return ReportConverter.reportFromChart(chart, colorSchemaTypeSupplier);
  }

  @Override
  public ReportPanelLayout reportPanelFromDashboard(String dashboardInJson,
      IReportTypeSupplier reportTypeSupplier,
      IReportColorSchemaTypeSupplier colorSchemaTypeSupplier) {

    Dashboard dashboard;
    try {
      dashboard = deserialize(dashboardInJson, Dashboard.class);
    } catch (JsonProcessingException e) {
      throw new IllegalArgumentException(e);
    }
    return ReportPanelConverter.reportPanelFromDashboard(dashboard, reportTypeSupplier,
        colorSchemaTypeSupplier);
  }

  @Override
  public List<AbsoluteColor> reportColorsFromJson(String colorSchemeInJson) {
    ColorScheme colorScheme;
    try {
      colorScheme = deserialize(colorSchemeInJson, ColorScheme.class);
    } catch (JsonProcessingException e) {
      throw new IllegalArgumentException(e);
    }
    return ReportColorSchemaRtMetadataProducer.toReportColors(colorScheme);
  }

  @Override
  public void importReport(String reportInJson, ReportNativeDescriptor reportNativeDescriptor,
      IReportColorSchemaTypeSupplier colorSchemaTypeSupplier) {

    G5Preconditions.checkArgumentNotNull(reportInJson);
    G5Preconditions.checkArgumentNotNull(reportNativeDescriptor);

    // Parse failures and a payload whose object is not a Chart both map to the same user message;
    // only the parse failure keeps a cause.
    ExportData reportData;
    try {
      reportData = deserialize(reportInJson, ExportData.class);
    } catch (JsonProcessingException e) {
      throw new AnsImportDataException(IMessageList.INSTANCE.data_does_not_contain_report(), e);
    }

    if (!(reportData.getObject() instanceof Chart)) {
      throw new AnsImportDataException(IMessageList.INSTANCE.data_does_not_contain_report());
    }

    Chart chart = (Chart) reportData.getObject();
    // The chart id becomes the new id only when it parses as a UUID; otherwise the descriptor
    // keeps its current id, which is why it is read before setId below.
    UUID id = getElementId(chart.getId(), reportNativeDescriptor.getId());
    // Resolves the export's bundled color schemes up front; schemes the supplier does not know are
    // left out of the map rather than failing.
    Map<String, ReportColorSchemaG5ProjectType> colorSchemaTypes =
        getColorSchemaTypes(reportData, colorSchemaTypeSupplier);

    // Color scheme lookup first tries the pre-resolved map keyed by raw id. It then asks the
    // supplier, using the id rewritten as hyphenated UUID text when it parses and the raw id
    // otherwise. A null from the supplier is returned as is, so an unresolved scheme does not
    // abort the report import.
    ReportLayout reportLayout = ReportConverter.reportFromChart(chart, chartId -> {
          ReportColorSchemaG5ProjectType colorSchemaType = colorSchemaTypes.get(chartId);
          if (colorSchemaType == null) {
            UUID colorSchemaId = getElementId(chartId, null);
            String id1 = colorSchemaId == null ? chartId : colorSchemaId.toString();
            colorSchemaType = colorSchemaTypeSupplier.getReportColorSchemaType(id1);
          }
          return colorSchemaType;
        }
    );

    // The table name stays unnamed when the chart state or its data source is absent.
    TableName tableName = ProjectFactory.eINSTANCE.createTableName();

    if (chart.getData().getState() != null && chart.getData().getState().getDataSource() != null) {
      tableName.setName(chart.getData().getState().getDataSource().getId());
    }

    // All descriptor writes follow the conversion, so an exception above leaves the descriptor
    // untouched.
    reportNativeDescriptor.setId(id);
    reportNativeDescriptor.setPresentation(chart.getName());
    // A missing info keeps whatever description the descriptor already has.
    if (chart.getInfo() != null) {
      reportNativeDescriptor.setDescription(chart.getInfo());
    }

    reportNativeDescriptor.setDataSource(tableName);
    reportNativeDescriptor.setLayout(reportLayout);
  }

  @Override
  public void importReportPanel(String reportPanelInJson,
      ReportPanelNativeDescriptor reportPanelNativeDescriptor,
      IReportTypeSupplier reportTypeSupplier,
      IReportColorSchemaTypeSupplier colorSchemaTypeSupplier) {

    G5Preconditions.checkArgumentNotNull(reportPanelInJson);
    G5Preconditions.checkArgumentNotNull(reportPanelNativeDescriptor);
    G5Preconditions.checkArgumentNotNull(reportTypeSupplier);
    G5Preconditions.checkArgumentNotNull(colorSchemaTypeSupplier);

    ExportData reportPanelData;
    try {
      reportPanelData = deserialize(reportPanelInJson, ExportData.class);
    } catch (JsonProcessingException e) {
      throw new AnsImportDataException(IMessageList.INSTANCE.data_does_not_contain_report_panel(),
          e);
    }

    if (!(reportPanelData.getObject() instanceof Dashboard)) {
      throw new AnsImportDataException(IMessageList.INSTANCE.data_does_not_contain_report_panel());
    }

    // Every Chart dependency must map to a project report, whether or not the layout uses it; the
    // first missing one aborts the import, naming the chart and its normalized id.
    Map<String, ReportG5ProjectType> reportTypes = new HashMap<>();
    if (reportPanelData.getDependencies() != null) {
      for (Entity<?> dependency : reportPanelData.getDependencies()) {
        if (dependency instanceof Chart) {
          UUID reportId = getElementId(dependency.getId(), null);
          String id = reportId == null ? dependency.getId() : reportId.toString();
          ReportG5ProjectType reportType = reportTypeSupplier.getReportType(id);
          if (reportType == null) {
            throw new AnsImportDataException(IMessageList.INSTANCE.project_does_not_contain_report(
                ((Chart) dependency).getName(), id));
          }
          // Keyed by the raw dependency id, not the normalized one, so lookups with the
          // unnormalized id hit it.
          reportTypes.put(dependency.getId(), reportType);
        }
      }
    }

    Map<String, ReportColorSchemaG5ProjectType> colorSchemaTypes =
        getColorSchemaTypes(reportPanelData, colorSchemaTypeSupplier);

    Dashboard dashboard = (Dashboard) reportPanelData.getObject();

    // The dashboard id replaces the descriptor id only when it parses as a UUID.
    UUID id = getElementId(dashboard.getId(), reportPanelNativeDescriptor.getId());

    ReportPanelLayout reportPanelLayout =
        ReportPanelConverter.reportPanelFromDashboard(dashboard, chartId -> {
              ReportG5ProjectType reportType = reportTypes.get(chartId);
              if (reportType == null) {
                UUID reportId = getElementId(chartId, null);
                String id1 = reportId == null ? chartId : reportId.toString();
                reportType = reportTypeSupplier.getReportType(id1);
                if (reportType == null) {
                  throw new AnsImportDataException(
                      IMessageList.INSTANCE.project_does_not_contain_report(chartId, id1));
                }
              }
              return reportType;
            },
            colorSchemaId -> {
              ReportColorSchemaG5ProjectType colorSchemaType =
                  colorSchemaTypes.get(colorSchemaId);
              if (colorSchemaType == null) {
                UUID reportColorSchemaId = getElementId(colorSchemaId, null);
                String id1 =
                    reportColorSchemaId == null ? colorSchemaId : reportColorSchemaId.toString();
                colorSchemaType = colorSchemaTypeSupplier.getReportColorSchemaType(id1);
              }
              return colorSchemaType;
            });

    reportPanelNativeDescriptor.setId(id);
    reportPanelNativeDescriptor.setPresentation(dashboard.getName());
    if (dashboard.getInfo() != null) {
      reportPanelNativeDescriptor.setDescription(dashboard.getInfo());
    }
    reportPanelNativeDescriptor.setLayout(reportPanelLayout);
  }

  /**
   * readValue on a String declares only JsonProcessingException, which each caller maps to its own
   * exception type.
   */
  private <T> T deserialize(String jsonData, Class<T> clazz)
      throws JsonProcessingException {

    return objectMapper.readValue(jsonData, clazz);
  }

  /**
   * Maps each raw ColorScheme dependency id to the project type the supplier returns for it. A
   * null dependency list gives an empty map, other entity kinds are ignored, and schemes the
   * supplier does not know are skipped.
   */
  private Map<String, ReportColorSchemaG5ProjectType> getColorSchemaTypes(ExportData reportData,
      IReportColorSchemaTypeSupplier schemaTypeSupplier) {

    Map<String, ReportColorSchemaG5ProjectType> colorSchemaTypes = new HashMap<>();
    if (reportData.getDependencies() != null) {
      for (Entity<?> dependency : reportData.getDependencies()) {
        if (dependency instanceof ColorScheme) {
          UUID schemaId = getElementId(dependency.getId(), null);
          String id = schemaId == null ? dependency.getId() : schemaId.toString();
          ReportColorSchemaG5ProjectType schemaType = schemaTypeSupplier.getReportColorSchemaType(
              id);
          if (schemaType == null) {
            continue;
          }
          colorSchemaTypes.put(dependency.getId(), schemaType);
        }
      }
    }
    return colorSchemaTypes;
  }

  /**
   * Returns defaultValue when the id is neither a 36-character string that FastUUID parses nor 32
   * hex digits; ansEntityId must be non-null because its length is read.
   */
  @Nullable
  static UUID getElementId(String ansEntityId, @Nullable UUID defaultValue) {
    // Length 36 is the hyphenated 8-4-4-4-12 form; a bad character there falls through to the
    // default.
    if (ansEntityId.length() == 36) {
      try {
        return FastUUID.parseUUID(ansEntityId);
      } catch (IllegalArgumentException ignored) {
        // not a valid UUID, fall back to the default value
      }
    } else if (ansEntityId.length() == 32) {
      try {
        // Upper-cased before decoding so both cases of hex digits yield the same bytes.
        ByteString idBytes = ByteString.copyFromHexString(ansEntityId.toUpperCase());
        // A UUID needs exactly 16 bytes; any other decoded size falls back to the default.
        if (idBytes.size() != 16) {
          return defaultValue;
        }
        // ByteBuffer reads big-endian, so the first 16 hex digits form the most significant bits.
        // For example, "00000000000000010000000000000002" gives high 1 and low 2, which is
        // 00000000-0000-0001-0000-000000000002.
        ByteBuffer byteBuffer = ByteBuffer.wrap(idBytes.toByteArray());
        long high = byteBuffer.getLong();
        long low = byteBuffer.getLong();
        return new UUID(high, low);
      } catch (IllegalArgumentException ignored) {
        // not a valid hex string, fall back to the default value
      }
    }
    return defaultValue;
  }
}
