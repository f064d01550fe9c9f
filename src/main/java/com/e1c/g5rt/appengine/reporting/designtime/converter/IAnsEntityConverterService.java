/*
 * Declares the process-scoped service that converts between JSON exports and the designtime report
 * model. It builds a data-schema JSON from project views, and turns chart, dashboard and color
 * scheme JSON into report layouts, panel layouts and colors. It also imports exported reports and
 * panels into native descriptors. The supplier parameters let callers map ids found in the JSON to
 * project types.
 */
package com.e1c.g5rt.appengine.reporting.designtime.converter;

import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.contracts.common.types.IContractImplementationsProvider;
import com.e1c.g5rt.appengine.reporting.common.ViewFieldPresentationServices;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayout;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportNativeDescriptor;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelLayout;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelNativeDescriptor;
import com.e1c.g5rt.appliedobjects.decoration.common.color.AbsoluteColor;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.List;
import java.util.UUID;

@ProcessScope
public interface IAnsEntityConverterService {

  String getSchemaInJson(UUID installationId,
      String projectTitle,
      List<INamedView> views,
      IStructureLayoutProvider structureLayouts,
      LangAlias projectLocale,
      ViewFieldPresentationServices viewProps,
      IContractImplementationsProvider implementationsProvider);

  /**
   * The color schema supplier resolves color scheme ids referenced by the chart and may answer
   * null for unknown ones.
   */
  ReportLayout reportFromChart(String chartInJson,
      IReportColorSchemaTypeSupplier colorSchemaTypeSupplier);

  ReportPanelLayout reportPanelFromDashboard(String dashboardInJson,
      IReportTypeSupplier reportTypeSupplier,
      IReportColorSchemaTypeSupplier colorSchemaTypeSupplier);

  List<AbsoluteColor> reportColorsFromJson(String colorSchemeInJson);

  /**
   * The import methods fill the given descriptor in place rather than returning a new one, and
   * report bad data with AnsImportDataException.
   */
  void importReport(String reportInJson,
      ReportNativeDescriptor reportNativeDescriptor,
      IReportColorSchemaTypeSupplier colorSchemaTypeSupplier);

  void importReportPanel(String reportPanelInJson,
      ReportPanelNativeDescriptor reportPanelNativeDescriptor,
      IReportTypeSupplier reportTypeSupplier,
      IReportColorSchemaTypeSupplier colorSchemaTypeSupplier);
}
