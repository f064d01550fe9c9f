/*
 * Converts report layouts between two forms: the design-time EMF model (ReportLayout and its
 * parts) and the chart objects (Chart, ChartData, ChartState and their settings). reportToChart
 * validates each model object with checkNotNull, then builds the chart state from the layout's
 * expressions, fields, display settings, parameters and controls. reportFromChart reads a chart's
 * state and builds fresh model objects through the report package factory. Each kind of sub-object
 * has a paired to/from helper, and most helpers turn a null input into a null result. The display
 * kind is resolved first in both directions because the field role conversion depends on it.
 * toChartParameters also fills a map of parameter default values, and that map becomes part of the
 * same ChartState.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.types.chart.Chart;
import com.e1c.g5rt.ans.core.common.types.chart.ChartData;
import com.e1c.g5rt.ans.core.common.types.chart.ChartDataSource;
import com.e1c.g5rt.ans.core.common.types.chart.ChartField;
import com.e1c.g5rt.ans.core.common.types.chart.ChartFieldVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.ChartState;
import com.e1c.g5rt.ans.core.common.types.chart.ParameterValue;
import com.e1c.g5rt.ans.core.common.types.chart.parameters.BaseChartParameter;
import com.e1c.g5rt.ans.core.common.types.chart.parameters.BooleanChartParameter;
import com.e1c.g5rt.ans.core.common.types.chart.parameters.NumberChartParameter;
import com.e1c.g5rt.ans.core.common.types.chart.parameters.PossibleValue;
import com.e1c.g5rt.ans.core.common.types.chart.parameters.StringChartParameter;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.ChartVisualSettings;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.ColorsVisualSettings;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.ProgressVisualSettings;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.SpeedometerVisualSettings;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.axis.AxisVisualSettings;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.axis.AxisXVisualSettings;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.axis.RangeVisualSettings;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.funnel.FunnelAlignment;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.funnel.FunnelLayoutSettings;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.funnel.FunnelOrientation;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.funnel.FunnelPercentageType;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.funnel.FunnelVisualSettings;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.indicator.IndicatorVisualSettings;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.legend.LegendLayout;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.legend.LegendVisualSettings;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.table.TableSizeSettings;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.table.TableVisualSettings;
import com.e1c.g5rt.ans.core.common.types.common.Macro;
import com.e1c.g5rt.ans.core.common.types.controls.AutoControl;
import com.e1c.g5rt.ans.core.common.types.controls.BaseControl;
import com.e1c.g5rt.ans.core.common.types.controls.BooleanControl;
import com.e1c.g5rt.ans.core.common.types.controls.DropdownControl;
import com.e1c.g5rt.ans.core.common.types.controls.InputControl;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model.utils.ProjectModelUtils;
import com.e1c.g5rt.appengine.reporting.common.ReportColorSchemaG5ProjectType;
import com.e1c.g5rt.appengine.reporting.designtime.converter.IReportColorSchemaTypeSupplier;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportAxisDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportAxisDisplaySettingsInterval;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportAxisXDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportColorsVisualSettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementAuto;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementBase;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementChoiceList;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementEdit;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementExcludeValues;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementSwitcher;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplayKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportExpression;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFactory;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportField;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldVisualRoles;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFunnelChartDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportIndicatorDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayout;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayoutParameter;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayoutParameterValue;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLegendDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLegendLocation;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLegendOverLocation;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportProgressChartDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportSpeedometerChartDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportTableColumnWidth;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportTableDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportTableRowHeight;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportTableSizeDisplaySettings;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContentOrientationG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Enum;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.PresentationUtils;
import com.e1c.g5rt.utils.common.BigDecimalUtil;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.G5Strings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import java8.util.function.Function;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.threeten.bp.Instant;

/**
 * Provides {@link ReportLayout} -&gt; {@link Chart} and {@link Chart} -&gt; {@link ReportLayout} conversions.
 */
public final class ReportConverter {

	/**
	 * Default report display kind.
	 */
	public static final ReportDisplayKind DEFAULT_DISPLAY_KIND = ReportDisplayKind.PIVOT_TABLE;

	/**
	 * Converts a {@link ReportLayout report} to a {@link Chart chart}.
	 *
	 * @param id chart's identifier
	 * @param presentation chart's presentation
	 * @param description chart's description
	 * @param database chart's database
	 * @param dataSource chart's data source identifier
	 * @param updated chart's modified date
	 * @param layout the layout to convert
	 * @param colorSchemaIdProvider color schema identifier provider
	 * @return converted chart
	 */
	public static Chart reportToChart(String id, String presentation, String description, String database,
			String dataSource, Instant updated, @Nullable ReportLayout layout,
			Function<IG5Type, String> colorSchemaIdProvider) {
		// Receives each color schema identifier that toColorsVisualSettings resolves. Identifiers
		// that the provider cannot resolve are never added.
		List<String> links = new ArrayList<>();

		ChartState state;
		ReportDisplayKind displayKind;
		// The chart data source carries only the given identifier; its second argument is always
		// null here.
		ChartDataSource chartDataSource = new ChartDataSource(dataSource, null);
		// Without a layout the chart gets an empty state, with no macros, fields, settings,
		// parameters or controls. Its chart type comes from DEFAULT_DISPLAY_KIND.
		if (layout == null) {
			state = new ChartState(chartDataSource, Collections.emptyList(), Collections.emptyList(), null, null, null,
					null, null);
			displayKind = DEFAULT_DISPLAY_KIND;
		} else {
			// The display kind must be set before anything else is converted. It drives both the
			// field visual role conversion and the chart type mapping below, and checkNotNull
			// throws ReportConverterException if it is missing.
			checkNotNull(layout, ReportPackage.Literals.REPORT_LAYOUT__DISPLAY_KIND);

			// The values map is allocated only when there are parameters. toChartParameters
			// returns early on a null or empty list without touching the map, so a null map is
			// never written to. Otherwise the map is sized to the parameter count and gets one
			// entry per parameter name.
			Map<String, ParameterValue> parameterValues =
					layout.getParameters() != null && !layout.getParameters().isEmpty()
							? new HashMap<>(layout.getParameters().size())
							: null;

			// Java evaluates all constructor arguments left to right before the constructor runs.
			// So toChartParameters has already filled parameterValues when the same map reaches
			// ChartState as its last argument.
			state = new ChartState(chartDataSource, toChartMacroses(layout.getExpressions()),
					toChartFields(layout.getFields(), layout.getDisplayKind()), null,
					toChartVisualSettings(layout.getDisplaySettings(), colorSchemaIdProvider, links),
					toChartParameters(layout.getParameters(), parameterValues), toControls(layout.getControlElements()),
					parameterValues);

			// Read only after the checkNotNull above, so it is known to be set.
			displayKind = layout.getDisplayKind();
		}

		// The chart data gets the database, the built state, an empty list and zero for its
		// remaining arguments.
		ChartData data = new ChartData(database, state, Collections.emptyList(), 0);
		// The modification instant is sent as epoch milliseconds in decimal text; for example, one
		// second after the epoch becomes "1000". The display kind becomes the chart type through
		// CHART_TYPE_MAPPING, which reportFromChart reverses with fromValue.
		return new Chart(presentation, AnsEnumMappings.CHART_TYPE_MAPPING.toValue(displayKind), null, id, "",
				String.valueOf(updated.toEpochMilli()), data, null, null, null, null, null, null, description);
	}

	/**
	 * Converts a chart to a report.
	 *
	 * @param chart the chart to convert
	 * @return converted report
	 * @throws IllegalStateException if the chart is wrong
	 */
	public static ReportLayout reportFromChart(Chart chart, IReportColorSchemaTypeSupplier colorSchemaTypeSupplier) {
		// Any missing data, state or supplier makes the conversion fail with IllegalStateException
		// before a model object is created.
		ChartData data = chart.getData();
		if (data == null) {
			throw new IllegalStateException("Chart data is null");
		}
		ChartState state = data.getState();
		if (state == null) {
			throw new IllegalStateException("Chart data state is null");
		}

		if (colorSchemaTypeSupplier == null) {
			throw new IllegalStateException("Color Schema Type Supplier is null");
		}

		// The display kind is mapped first because fromChartFields needs it to convert each
		// field's visual roles.
		ReportDisplayKind displayKind = AnsEnumMappings.CHART_TYPE_MAPPING.fromValue(chart.getChartType());
		ReportLayout result = getReportFactory().createReportLayout();
		result.setDisplayKind(displayKind);
		// The from-helpers return an empty collection for a null chart list, so these addAll calls
		// never receive null.
		result.getExpressions().addAll(fromChartMacroses(state.getMacros()));
		result.getFields().addAll(fromChartFields(state.getFields(), displayKind));
		result.getParameters().addAll(fromChartParameters(state.getParameters()));
		// Unlike the list features, display settings may end up null when the chart has no visual
		// settings.
		result.setDisplaySettings(fromChartVisualSettings(state.getVisualSettings(), colorSchemaTypeSupplier));
		result.getControlElements().addAll(fromControls(state.getControls()));
		return result;
	}

	/**
	 * Checks if the features are set on the object.
	 *
	 * @param container the container to check
	 * @param features the features to check
	 * @throws ReportConverterException if a feature isn't set
	 */
	public static void checkNotNull(EObject container, EStructuralFeature... features) {
		// Features are checked in the given order and the first unset one throws. Uses EMF eIsSet,
		// so a feature is judged by the model's set state, not by reading its value.
		for (EStructuralFeature feature: features) {
			if (!container.eIsSet(feature)) {
				throw new ReportConverterException(container, feature);
			}
		}
	}

	private static List<Macro> toChartMacroses(EList<ReportExpression> expressions) {
		// The list comes from an EMF getter and is not null-checked. Each expression must have all
		// five features set or the conversion stops with ReportConverterException.
		List<Macro> result = new ArrayList<>(expressions.size());
		for (ReportExpression expression: expressions) {
			checkNotNull(expression, ReportPackage.Literals.REPORT_EXPRESSION__EXPRESSION,
					ReportPackage.Literals.REPORT_EXPRESSION__NAME, ReportPackage.Literals.REPORT_EXPRESSION__PRESENTATION,
					ReportPackage.Literals.REPORT_EXPRESSION__EXPRESSION_TYPE,
					ReportPackage.Literals.REPORT_EXPRESSION__KIND);

			// The presentation goes into the macro slot that fromChartMacroses reads back as the
			// synonym, and the expression type into the slot read back as the type. The kind is
			// mapped through the same field role mapping that fields use.
			result.add(new Macro(expression.getExpression(), expression.getName(), expression.getPresentation(),
					expression.getExpressionType(), AnsEnumMappings.FIELD_ROLE_MAPPING.toValue(expression.getKind())));
		}
		return result;
	}

	private static Collection<ReportExpression> fromChartMacroses(List<Macro> macroses) {
		// A chart without macros yields no expressions. Nothing is validated in this direction, so
		// null macro members are copied into the model as they are.
		if (macroses == null) {
			return Collections.emptyList();
		}

		List<ReportExpression> result = new ArrayList<>(macroses.size());
		for (Macro du: macroses) {
			ReportExpression expression = getReportFactory().createReportExpression();
			expression.setExpression(du.getExpression());
			expression.setExpressionType(du.getType());
			expression.setName(du.getName());
			expression.setPresentation(du.getSynonym());
			// The role is mapped back with fromValue, the same mapping used for the kind in
			// toChartMacroses.
			expression.setKind(AnsEnumMappings.FIELD_ROLE_MAPPING.fromValue(du.getRole()));
			result.add(expression);
		}
		return result;
	}

	private static List<ChartField> toChartFields(EList<ReportField> fields, ReportDisplayKind displayKind) {
		// Each field needs an id, an expression and a kind. The plain visual roles are converted
		// for the layout's current display kind, while the per-display-kind roles go through
		// toChartFieldVisualRoles.
		List<ChartField> result = new ArrayList<>(fields.size());
		for (ReportField field: fields) {
			checkNotNull(field, ReportPackage.Literals.REPORT_FIELD__FIELD_ID,
					ReportPackage.Literals.REPORT_FIELD__EXPRESSION, ReportPackage.Literals.REPORT_FIELD__KIND);

			// Sorting uses toNullable, so a field without a sorting direction stays without one in
			// the chart. The parent field id travels as the chart's virtual parent id, the
			// presentation as its title, and one chart argument is always null.
			result.add(new ChartField(field.getFieldId(), field.getExpression(),
					AnsEnumMappings.FIELD_ROLE_MAPPING.toValue(field.getKind()),
					VisualRolesConverter.toVisualRoles(displayKind, field.getVisualRoles()), field.getUse(),
					AnsEnumMappings.FIELD_SORTING_MAPPING.toNullable(field.getSortingDirection()), null,
					field.getGroupId(), field.getParentFieldId(), field.getPresentation(),
					toChartFieldVisualRoles(field.getRolesForDisplayKinds())));
		}
		return result;
	}

	private static Collection<ReportField> fromChartFields(List<ChartField> fields, ReportDisplayKind displayKind) {
		// A null chart field list yields no model fields.
		if (fields == null) {
			return Collections.emptyList();
		}

		List<ReportField> result = new ArrayList<>(fields.size());
		for (ChartField du: fields) {
			ReportField field = getReportFactory().createReportField();
			field.setFieldId(du.getId());
			field.setExpression(du.getExpression());
			field.setKind(AnsEnumMappings.FIELD_ROLE_MAPPING.fromValue(du.getRole()));
			// Uses the display kind that reportFromChart mapped from the chart type, which mirrors
			// toChartFields.
			field.getVisualRoles().addAll(VisualRolesConverter.fromVisualRoles(displayKind, du.getVisualRoles()));
			field.setUse(du.getIsActive());
			field.setSortingDirection(AnsEnumMappings.FIELD_SORTING_MAPPING.fromNullable(du.getSorting()));
			field.setGroupId(du.getGroupId());
			field.setParentFieldId(du.getVirtualParentId());
			field.setPresentation(du.getTitle());
			// A null chart roles object leaves the model's roles-for-display-kinds unset, because
			// fromChartFieldVisualRoles returns null for it.
			field.setRolesForDisplayKinds(fromChartFieldVisualRoles(du.getChartRoles()));
			result.add(field);
		}
		return result;
	}

	public static ChartVisualSettings toChartVisualSettings(ReportDisplaySettings visualSettings,
			Function<IG5Type, String> colorSchemaIdProvider, List<String> links) {
		// A null settings object gives a null chart visual settings object. Otherwise each part is
		// converted on its own, and a missing part becomes null in its slot.
		if (visualSettings == null) {
			return null;
		}

		// Two chart slots are always passed null. The colors conversion is the only part that also
		// writes to links.
		return new ChartVisualSettings(toTableVisualSettings(visualSettings.getTable()),
				toAxisXVisualSettings(visualSettings.getAxisX()), toAxisVisualSettings(visualSettings.getLeftAxisY()),
				toAxisVisualSettings(visualSettings.getRightAxisY()), toLegendVisualSettings(visualSettings.getLegend()),
				toIndicatorVisualSettings(visualSettings.getIndicator()), null, null,
				toColorsVisualSettings(visualSettings.getColors(), colorSchemaIdProvider, links),
				toFunnelVisualSettings(visualSettings.getFunnelChart()),
				toSpeedometerVisualSettings(visualSettings.getSpeedometerChart()),
				toProgressVisualSettings(visualSettings.getProgressChart()));
	}

	private static ChartFieldVisualRoles toChartFieldVisualRoles(ReportFieldVisualRoles roles) {
		// Without per-display-kind roles the chart gets no roles object at all.
		if (roles == null) {
			return null;
		}

		// The argument order must match the getters that fromChartFieldVisualRoles reads. Vertical
		// and horizontal columns and both stacks all share the bar mapping and travel as the bar
		// vertical, bar horizontal and their relative variants. The area graph shares the line
		// mapping and travels as the relative line roles.
		return new ChartFieldVisualRoles(
				AnsEnumMappings.TABLE_VISUAL_ROLES_MAPPING
						.toValuesOrNull(roles.getPivotTable()),
				AnsEnumMappings.LINE_VISUAL_ROLES_MAPPING.toValuesOrNull(roles.getLineGraph()),
				AnsEnumMappings.BUBBLE_VISUAL_ROLES_MAPPING
						.toValuesOrNull(roles.getBubbleChart()),
				AnsEnumMappings.PIE_VISUAL_ROLES_MAPPING.toValuesOrNull(roles.getCircleChart()),
				AnsEnumMappings.INDICATOR_VISUAL_ROLES_MAPPING.toValuesOrNull(roles.getIndicator()),
				AnsEnumMappings.BAR_VISUAL_ROLES_MAPPING
						.toValuesOrNull(roles.getVerticalColumnChart()),
				AnsEnumMappings.BAR_VISUAL_ROLES_MAPPING
						.toValuesOrNull(roles.getHorizontalColumnChart()),
				AnsEnumMappings.BAR_VISUAL_ROLES_MAPPING
						.toValuesOrNull(roles.getVerticalStack()),
				AnsEnumMappings.BAR_VISUAL_ROLES_MAPPING
						.toValuesOrNull(roles.getHorizontalStack()),
				AnsEnumMappings.LINE_VISUAL_ROLES_MAPPING
						.toValuesOrNull(roles.getAreaGraph()),
				AnsEnumMappings.MARKER_MAP_VISUAL_ROLES_MAPPING
						.toValuesOrNull(roles.getMarkerMap()),
				AnsEnumMappings.AREAS_MAP_VISUAL_ROLES_MAPPING.toValuesOrNull(roles.getAreasMap()),
				AnsEnumMappings.FUNNEL_VISUAL_ROLES_MAPPING
						.toValuesOrNull(roles.getFunnelChart()),
				AnsEnumMappings.SPEEDOMETER_VISUAL_ROLES_MAPPING
						.toValuesOrNull(roles.getSpeedometerChart()),
				AnsEnumMappings.PROGRESS_BAR_VISUAL_ROLES_MAPPING
						.toValuesOrNull(roles.getProgressChart()),
				AnsEnumMappings.RADAR_VISUAL_ROLES_MAPPING
						.toValuesOrNull(roles.getRadarChart()),
				AnsEnumMappings.TREE_MAP_VISUAL_ROLES_MAPPING.toValuesOrNull(roles.getTreeChart()));
	}

	private static ReportFieldVisualRoles fromChartFieldVisualRoles(ChartFieldVisualRoles roles) {
		// Mirrors toChartFieldVisualRoles.
		if (roles == null) {
			return null;
		}

		// The factory object starts with empty lists. Each chart list that is null is skipped, so
		// the matching model list stays empty.
		ReportFieldVisualRoles result = getReportFactory().createReportFieldVisualRoles();
		if (roles.getTableRoles() != null) {
			result.getPivotTable()
					.addAll(AnsEnumMappings.TABLE_VISUAL_ROLES_MAPPING.fromValues(roles.getTableRoles()));
		}
		if (roles.getLineRoles() != null) {
			result.getLineGraph().addAll(AnsEnumMappings.LINE_VISUAL_ROLES_MAPPING.fromValues(roles.getLineRoles()));
		}
		if (roles.getBubbleRoles() != null) {
			result.getBubbleChart()
					.addAll(AnsEnumMappings.BUBBLE_VISUAL_ROLES_MAPPING.fromValues(roles.getBubbleRoles()));
		}
		if (roles.getPieRoles() != null) {
			result.getCircleChart()
					.addAll(AnsEnumMappings.PIE_VISUAL_ROLES_MAPPING.fromValues(roles.getPieRoles()));
		}
		if (roles.getIndicatorRoles() != null) {
			result.getIndicator()
					.addAll(AnsEnumMappings.INDICATOR_VISUAL_ROLES_MAPPING.fromValues(roles.getIndicatorRoles()));
		}
		if (roles.getBarVertRoles() != null) {
			result.getVerticalColumnChart()
					.addAll(AnsEnumMappings.BAR_VISUAL_ROLES_MAPPING.fromValues(roles.getBarVertRoles()));
		}
		if (roles.getBarHorRoles() != null) {
			result.getHorizontalColumnChart()
					.addAll(AnsEnumMappings.BAR_VISUAL_ROLES_MAPPING.fromValues(roles.getBarHorRoles()));
		}
		if (roles.getBarVertRelRoles() != null) {
			result.getVerticalStack()
					.addAll(AnsEnumMappings.BAR_VISUAL_ROLES_MAPPING.fromValues(roles.getBarVertRelRoles()));
		}
		if (roles.getBarHorRelRoles() != null) {
			result.getHorizontalStack()
					.addAll(AnsEnumMappings.BAR_VISUAL_ROLES_MAPPING.fromValues(roles.getBarHorRelRoles()));
		}
		if (roles.getLineRelRoles() != null) {
			result.getAreaGraph()
					.addAll(AnsEnumMappings.LINE_VISUAL_ROLES_MAPPING.fromValues(roles.getLineRelRoles()));
		}
		if (roles.getMarkerMapRoles() != null) {
			result.getMarkerMap()
					.addAll(AnsEnumMappings.MARKER_MAP_VISUAL_ROLES_MAPPING.fromValues(roles.getMarkerMapRoles()));
		}
		if (roles.getAreasMapRoles() != null) {
			result.getAreasMap()
					.addAll(AnsEnumMappings.AREAS_MAP_VISUAL_ROLES_MAPPING.fromValues(roles.getAreasMapRoles()));
		}
		if (roles.getFunnelRoles() != null) {
			result.getFunnelChart()
					.addAll(AnsEnumMappings.FUNNEL_VISUAL_ROLES_MAPPING.fromValues(roles.getFunnelRoles()));
		}
		if (roles.getSpeedometerRoles() != null) {
			result.getSpeedometerChart()
					.addAll(AnsEnumMappings.SPEEDOMETER_VISUAL_ROLES_MAPPING.fromValues(roles.getSpeedometerRoles()));
		}
		if (roles.getProgressBarRoles() != null) {
			result.getProgressChart().addAll(
					AnsEnumMappings.PROGRESS_BAR_VISUAL_ROLES_MAPPING.fromValues(roles.getProgressBarRoles()));
		}
		if (roles.getRadarRoles() != null) {
			result.getRadarChart()
					.addAll(AnsEnumMappings.RADAR_VISUAL_ROLES_MAPPING.fromValues(roles.getRadarRoles()));
		}
		if (roles.getTreeMapRoles() != null) {
			result.getTreeChart()
					.addAll(AnsEnumMappings.TREE_MAP_VISUAL_ROLES_MAPPING.fromValues(roles.getTreeMapRoles()));
		}
		return result;
	}

	public static ReportDisplaySettings fromChartVisualSettings(ChartVisualSettings settings,
			IReportColorSchemaTypeSupplier colorSchemaTypeSupplier) {
		// Mirrors toChartVisualSettings. Each setter below may receive null when the chart lacks
		// that part.
		if (settings == null) {
			return null;
		}

		ReportDisplaySettings result = getReportFactory().createReportDisplaySettings();
		result.setTable(fromTableVisualSettings(settings.getTable()));
		result.setAxisX(fromAxisXVisualSettings(settings.getXAxis()));
		result.setLeftAxisY(fromAxisVisualSettings(settings.getLeftYAxis()));
		result.setRightAxisY(fromAxisVisualSettings(settings.getRightYAxis()));
		result.setLegend(fromLegendVisualSettings(settings.getLegend()));
		result.setIndicator(fromIndicatorVisualSettings(settings.getIndicator()));
		// The supplier is consulted only when the chart names a color scheme.
		result.setColors(fromColorsVisualSettings(settings.getColors(), colorSchemaTypeSupplier));
		result.setFunnelChart(fromFunnelVisualSettings(settings.getFunnel()));
		result.setSpeedometerChart(fromSpeedometerVisualSettings(settings.getSpeedometer()));
		result.setProgressChart(fromProgressVisualSettings(settings.getProgress()));
		return result;
	}

	private static TableVisualSettings toTableVisualSettings(ReportTableDisplaySettings table) {
		// A missing table section gives null. A table section without size settings still produces
		// TableVisualSettings with a null size.
		if (table == null) {
			return null;
		}

		TableSizeSettings size = null;
		ReportTableSizeDisplaySettings sizeDisp = table.getSize();
		if (sizeDisp != null) {
			Map<String, Integer> columnsWidth = null;
			// Each width entry needs a field id and a width. Entries are keyed by field id, so a
			// duplicate id keeps the later width; for example, widths 80 then 120 for the same
			// field leave 120.
			if (sizeDisp.getColumnsWidth() != null) {
				columnsWidth = new HashMap<>(sizeDisp.getColumnsWidth().size());
				for (ReportTableColumnWidth du: sizeDisp.getColumnsWidth()) {
					checkNotNull(du, ReportPackage.Literals.REPORT_TABLE_COLUMN_WIDTH__FIELD_ID,
							ReportPackage.Literals.REPORT_TABLE_COLUMN_WIDTH__WIDTH);
					columnsWidth.put(du.getFieldId(), du.getWidth());
				}
			}

			Map<String, Integer> rowsHeight = null;
			if (sizeDisp.getRowsHeight() != null) {
				// Row heights follow the same rule as column widths: field id and height are
				// required, and later duplicates replace earlier ones.
				rowsHeight = new HashMap<>(sizeDisp.getRowsHeight().size());
				for (ReportTableRowHeight du: sizeDisp.getRowsHeight()) {
					checkNotNull(du, ReportPackage.Literals.REPORT_TABLE_ROW_HEIGHT__FIELD_ID,
							ReportPackage.Literals.REPORT_TABLE_ROW_HEIGHT__HEIGHT);
					rowsHeight.put(du.getFieldId(), du.getHeight());
				}
			}

			// Cell width and height go into the slots that fromTableVisualSettings reads back as
			// content width and height.
			size = new TableSizeSettings(columnsWidth, rowsHeight, sizeDisp.getCellWidth(), sizeDisp.getCellHeight());
		}

		// Two table slots are always null. The totals-on-start flag maps to the chart's start
		// total position flag.
		return new TableVisualSettings(size, null, null, table.getShowTotalsOnStart());
	}

	private static ReportTableDisplaySettings fromTableVisualSettings(TableVisualSettings settings) {
		if (settings == null) {
			return null;
		}

		// One factory reference serves every object created in this method.
		ReportFactory factory = getReportFactory();
		TableSizeSettings sizeDu = settings.getSize();
		ReportTableSizeDisplaySettings size = null;
		if (sizeDu != null) {
			size = factory.createReportTableSizeDisplaySettings();
			if (sizeDu.getColumnsWidth() != null) {
				// The chart keeps sizes in maps, so the model's width and height lists come back
				// in map iteration order, which need not match their original order.
				for (Map.Entry<String, Integer> du: sizeDu.getColumnsWidth().entrySet()) {
					ReportTableColumnWidth columnWidth = factory.createReportTableColumnWidth();
					columnWidth.setFieldId(du.getKey());
					columnWidth.setWidth(du.getValue());
					size.getColumnsWidth().add(columnWidth);
				}
			}
			if (sizeDu.getRowsHeight() != null) {
				for (Map.Entry<String, Integer> du: sizeDu.getRowsHeight().entrySet()) {
					ReportTableRowHeight rowHeight = factory.createReportTableRowHeight();
					rowHeight.setFieldId(du.getKey());
					rowHeight.setHeight(du.getValue());
					size.getRowsHeight().add(rowHeight);
				}
			}

			// Content width and height become the model's cell width and height, mirroring
			// toTableVisualSettings.
			size.setCellWidth(sizeDu.getContentWidth());
			size.setCellHeight(sizeDu.getContentHeight());
		}

		ReportTableDisplaySettings result = factory.createReportTableDisplaySettings();
		result.setSize(size);
		result.setShowTotalsOnStart(settings.getIsStartTotalPos());
		return result;
	}

	private static AxisXVisualSettings toAxisXVisualSettings(ReportAxisXDisplaySettings axis) {
		// A missing X axis gives null. The interval's from and to become the range's left and
		// right, and a missing interval gives a null range.
		if (axis == null) {
			return null;
		}

		return new AxisXVisualSettings(axis.getShowTitle(), axis.getAxisTitle(), axis.getShowAxis(),
				axis.getInterval() == null ? null
						: new RangeVisualSettings(axis.getInterval().getFrom(), axis.getInterval().getTo()),
				axis.getIsLogarithmic(), axis.getIsTimeAxis());
	}

	private static ReportAxisXDisplaySettings fromAxisXVisualSettings(AxisXVisualSettings settings) {
		if (settings == null) {
			return null;
		}

		ReportAxisXDisplaySettings result = getReportFactory().createReportAxisXDisplaySettings();
		result.setShowTitle(settings.getShowTitle());
		result.setAxisTitle(settings.getAxisTitle());
		result.setShowAxis(settings.getShowAxis());
		// fromRangeVisualSettings turns a null range into a null interval.
		result.setInterval(fromRangeVisualSettings(settings.getRange()));
		result.setIsLogarithmic(settings.getLogarithmic());
		result.setIsTimeAxis(settings.getTimeAxis());
		return result;
	}

	private static AxisVisualSettings toAxisVisualSettings(ReportAxisDisplaySettings axis) {
		// Same as toAxisXVisualSettings except there is no time-axis flag. It is used for both the
		// left and the right Y axis.
		if (axis == null) {
			return null;
		}

		return new AxisVisualSettings(axis.getShowTitle(), axis.getAxisTitle(), axis.getShowAxis(),
				axis.getInterval() == null ? null
						: new RangeVisualSettings(axis.getInterval().getFrom(), axis.getInterval().getTo()),
				axis.getIsLogarithmic());
	}

	private static ReportAxisDisplaySettings fromAxisVisualSettings(AxisVisualSettings settings) {
		// Reverse of toAxisVisualSettings, shared by both Y axes.
		if (settings == null) {
			return null;
		}

		ReportAxisDisplaySettings result = getReportFactory().createReportAxisDisplaySettings();
		result.setShowTitle(settings.getShowTitle());
		result.setAxisTitle(settings.getAxisTitle());
		result.setShowAxis(settings.getShowAxis());
		result.setInterval(fromRangeVisualSettings(settings.getRange()));
		result.setIsLogarithmic(settings.getLogarithmic());
		return result;
	}

	private static ReportAxisDisplaySettingsInterval fromRangeVisualSettings(RangeVisualSettings range) {
		// Range left becomes the interval's from and right becomes its to, reversing the axis
		// conversions above.
		if (range == null) {
			return null;
		}

		ReportAxisDisplaySettingsInterval interval = getReportFactory().createReportAxisDisplaySettingsInterval();
		interval.setFrom(range.getLeft());
		interval.setTo(range.getRight());
		return interval;
	}

	private static ColorsVisualSettings toColorsVisualSettings(ReportColorsVisualSettings colors,
			Function<IG5Type, String> colorSchemaIdProvider, List<String> links) {
		// Without a colors section or a color schema, no colors are sent.
		if (colors == null || colors.getColorSchema() == null) {
			return null;
		}

		// The provider is required only once a schema exists, so layouts without a color schema
		// can be converted with a null provider.
		G5Preconditions.checkArgumentNotNull(colorSchemaIdProvider);
		// If the provider cannot give an identifier for the schema type, the whole colors part is
		// dropped rather than sent without an id.
		String colorSchemaId = colorSchemaIdProvider.apply(colors.getColorSchema());
		if (colorSchemaId == null) {
			return null;
		}

		links.add(colorSchemaId);
		// The second color argument is always null.
		return new ColorsVisualSettings(colorSchemaId, null);
	}

	private static ReportColorsVisualSettings fromColorsVisualSettings(ColorsVisualSettings colors,
			IReportColorSchemaTypeSupplier colorSchemaTypeSupplier) {
		// A null or empty scheme id gives no model colors, and the supplier is not consulted.
		if (colors == null || G5Strings.isNullOrEmpty(colors.getColorSchemeId())) {
			return null;
		}
		G5Preconditions.checkArgumentNotNull(colorSchemaTypeSupplier);

		// An id the supplier does not know also gives null, so an unresolved scheme drops the
		// colors part instead of failing.
		ReportColorSchemaG5ProjectType colorSchemaType =
				colorSchemaTypeSupplier.getReportColorSchemaType(colors.getColorSchemeId());
		if (colorSchemaType == null) {
			return null;
		}

		ReportColorsVisualSettings result = getReportFactory().createReportColorsVisualSettings();
		result.setColorSchema(colorSchemaType);
		return result;
	}

	private static LegendVisualSettings toLegendVisualSettings(ReportLegendDisplaySettings legend) {
		if (legend == null) {
			return null;
		}

		// The over-location is copied field by field into a LegendLayout only when the model has
		// one.
		LegendLayout over = null;
		ReportLegendOverLocation overDisp = legend.getOverLocation();
		if (overDisp != null) {
			over = new LegendLayout(overDisp.getX(), overDisp.getY(), overDisp.getWidth(), overDisp.getHeight(),
					overDisp.getContainerHeight());
		}

		// The location is mapped only when the EMF attribute is explicitly set. An unset location
		// reaches the chart as a null position, not as the attribute's default literal.
		return new LegendVisualSettings(legend.isSetLocation()
				? AnsEnumMappings.LEGEND_POSITION_MAPPING.toNullable(legend.getLocation())
				: null, legend.getOpacity(), legend.getShowBorders(), legend.getTopIndent(),
				legend.getLeftIndent(), legend.getRightIndent(), legend.getBottomIndent(), legend.getShowOnOpen(),
				over);
	}

	private static ReportLegendDisplaySettings fromLegendVisualSettings(LegendVisualSettings settings) {
		if (settings == null) {
			return null;
		}

		LegendLayout overDu = settings.getOver();
		ReportLegendOverLocation overLocation = null;
		if (overDu != null) {
			overLocation = getReportFactory().createReportLegendOverLocation();
			overLocation.setX(overDu.getX());
			overLocation.setY(overDu.getY());
			overLocation.setWidth(overDu.getWidth());
			overLocation.setHeight(overDu.getHeight());
			overLocation.setContainerHeight(overDu.getContainerHeight());
		}

		ReportLegendDisplaySettings result = getReportFactory().createReportLegendDisplaySettings();
		// The location is set only for a non-null mapped position, so an absent position leaves it
		// unset. toLegendVisualSettings then turns it back into null.
		ReportLegendLocation location = AnsEnumMappings.LEGEND_POSITION_MAPPING.fromNullable(settings.getPosition());
		if (location != null) {
			result.setLocation(location);
		}
		result.setOpacity(settings.getOpacity());
		result.setShowBorders(settings.getShowBorders());
		// The chart's top, left, right and bottom values become the model's indents, and
		// show-default becomes show-on-open.
		result.setTopIndent(settings.getTop());
		result.setLeftIndent(settings.getLeft());
		result.setRightIndent(settings.getRight());
		result.setBottomIndent(settings.getBottom());
		result.setShowOnOpen(settings.getShowDefault());
		result.setOverLocation(overLocation);
		return result;
	}

	private static IndicatorVisualSettings toIndicatorVisualSettings(ReportIndicatorDisplaySettings settings) {
		if (settings == null) {
			return null;
		}

		// The sparkline kind maps with toNullable, so a missing kind stays null in the chart.
		return new IndicatorVisualSettings(settings.getShowSparkline(),
				AnsEnumMappings.SPARKLINE_TYPE_MAPPING.toNullable(settings.getSparklineKind()));
	}

	private static ReportIndicatorDisplaySettings fromIndicatorVisualSettings(IndicatorVisualSettings settings) {
		if (settings == null) {
			return null;
		}

		ReportIndicatorDisplaySettings result = getReportFactory().createReportIndicatorDisplaySettings();
		result.setShowSparkline(settings.getShowSparkline());
		// A missing sparkline type stays null in the model.
		result.setSparklineKind(AnsEnumMappings.SPARKLINE_TYPE_MAPPING.fromNullable(settings.getSparklineType()));
		return result;
	}

	private static FunnelVisualSettings toFunnelVisualSettings(ReportFunnelChartDisplaySettings settings) {
		if (settings == null) {
			return null;
		}

		// Two nullable flags become a list of percentage types. The list is null only when both
		// flags are null. For example, absolute true with relative false gives [ABSOLUTE], and
		// absolute false with relative null gives an empty list.
		List<FunnelPercentageType> percentageType = null;
		if (settings.getDisplayAbsolutePercentages() != null || settings.getDisplayRelativePercentages() != null) {
			percentageType = new ArrayList<>(2);
			if (settings.getDisplayAbsolutePercentages() != null && settings.getDisplayAbsolutePercentages()) {
				percentageType.add(FunnelPercentageType.ABSOLUTE);
			}
			if (settings.getDisplayRelativePercentages() != null && settings.getDisplayRelativePercentages()) {
				percentageType.add(FunnelPercentageType.RELATIVE);
			}
		}

		// A layout object is created only when an orientation or an alignment exists; if both map
		// to null, the layout is null.
		FunnelOrientation orientation = AnsEnumMappings.FUNNEL_ORIENTATION_MAPPING.toNullable(settings.getOrientation());
		FunnelAlignment alignment = AnsEnumMappings.FUNNEL_ALIGNMENT_MAPPING.toNullable(settings.getAlignment());
		return new FunnelVisualSettings(percentageType, orientation == null && alignment == null
				? null
				: new FunnelLayoutSettings(orientation, alignment));
	}

	private static ReportFunnelChartDisplaySettings fromFunnelVisualSettings(FunnelVisualSettings settings) {
		if (settings == null) {
			return null;
		}

		// Reverse of toFunnelVisualSettings. A null list gives two null flags, and otherwise each
		// flag reports whether its type is in the list. So a flag that was null next to a set one
		// comes back as false.
		List<FunnelPercentageType> percentageType = settings.getPercentageType();
		ContentOrientationG5Enum orientation = null;
		HorizontalAlignG5Enum alignment = null;
		// Without a layout object, orientation and alignment stay null.
		if (settings.getLayout() != null) {
			orientation = AnsEnumMappings.FUNNEL_ORIENTATION_MAPPING.fromNullable(settings.getLayout().getOrientation());
			alignment = AnsEnumMappings.FUNNEL_ALIGNMENT_MAPPING.fromNullable(settings.getLayout().getAlignment());
		}

		ReportFunnelChartDisplaySettings result = getReportFactory().createReportFunnelChartDisplaySettings();
		result.setDisplayAbsolutePercentages(percentageType == null
				? null
				: percentageType.contains(FunnelPercentageType.ABSOLUTE));
		result.setDisplayRelativePercentages(percentageType == null
				? null
				: percentageType.contains(FunnelPercentageType.RELATIVE));
		result.setOrientation(orientation);
		result.setAlignment(alignment);
		return result;
	}

	private static SpeedometerVisualSettings toSpeedometerVisualSettings(
			ReportSpeedometerChartDisplaySettings settings) {
		if (settings == null) {
			return null;
		}

		// The model's show-values-range flag maps to the chart's show-range-labels flag.
		return new SpeedometerVisualSettings(settings.getShowValuesRange());
	}

	private static ReportSpeedometerChartDisplaySettings fromSpeedometerVisualSettings(
			SpeedometerVisualSettings settings) {
		if (settings == null) {
			return null;
		}

		ReportSpeedometerChartDisplaySettings result =
				getReportFactory().createReportSpeedometerChartDisplaySettings();
		// Range labels map back to show-values-range, mirroring toSpeedometerVisualSettings.
		result.setShowValuesRange(settings.getShowRangeLabels());
		return result;
	}

	private static ProgressVisualSettings toProgressVisualSettings(ReportProgressChartDisplaySettings settings) {
		if (settings == null) {
			return null;
		}

		// Values range maps to range labels and show value maps to the value label.
		return new ProgressVisualSettings(settings.getShowValuesRange(), settings.getShowValue());
	}

	private static ReportProgressChartDisplaySettings fromProgressVisualSettings(ProgressVisualSettings settings) {
		if (settings == null) {
			return null;
		}

		ReportProgressChartDisplaySettings result =
				getReportFactory().createReportProgressChartDisplaySettings();
		// Mirrors toProgressVisualSettings.
		result.setShowValuesRange(settings.getShowRangeLabels());
		result.setShowValue(settings.getShowValueLabel());
		return result;
	}

	public static List<BaseChartParameter> toChartParameters(List<ReportLayoutParameter> parameters,
			Map<String, ParameterValue> parameterValues) {
		// A null or empty list returns at once without touching parameterValues.
		if (parameters == null || parameters.isEmpty()) {
			return Collections.emptyList();
		}

		List<BaseChartParameter> result = new ArrayList<>(parameters.size());
		for (ReportLayoutParameter parameter: parameters) {
			// Each parameter needs a name, a type and a kind; reportToChart allocates
			// parameterValues whenever this loop can run.
			checkNotNull(parameter, ProjectPackage.Literals.ISINGLE_NAMED_ELEMENT__NAME,
					ReportPackage.Literals.REPORT_LAYOUT_PARAMETER__TYPE_NAME,
					ReportPackage.Literals.REPORT_LAYOUT_PARAMETER__KIND);


			// An empty or null presentation is derived from the parameter name with
			// PresentationUtils.
			String presentation = G5Strings.isNullOrEmpty(parameter.getPresentation())
					? PresentationUtils.toPresentation(parameter.getName())
					: parameter.getPresentation();

			// Stays null unless a possible value is flagged as default. If several are flagged,
			// the last one in list order wins.
			String defaultValue = null;

			Map<String, PossibleValue> possibleValues;
			if (parameter.getValues() == null) {
				possibleValues = Collections.emptyMap();
			} else {
				possibleValues = new HashMap<>(parameter.getValues().size());
				// Values without a name are skipped. A value without a presentation uses its name,
				// and a repeated name keeps the later value.
				for (ReportLayoutParameterValue du: parameter.getValues()) {
					if (du.getName() == null) {
						continue;
					}

					possibleValues.put(du.getName(), new PossibleValue(du.getExpression(),
							du.getPresentation() == null ? du.getName() : du.getPresentation()));
					if (du.isDefaultValue()) {
						defaultValue = du.getName();
					}
				}
			}

			BaseChartParameter du;
			// Types are compared by identity with the three singleton type instances. Any other
			// type stops the conversion with IllegalStateException.
			if (parameter.getTypeName() == BooleanG5Type.INSTANCE) {
				if (defaultValue == null) {
					// With no flagged possible value, true becomes the literal that
					// fromChartParameters compares against to restore true. Anything else,
					// including a missing default, becomes the other literal.
					defaultValue = Boolean.TRUE.equals(ProjectModelUtils.extractValue(parameter.getDefaultValue()))
							? "ДА" : "НЕТ";
				}
				du = new BooleanChartParameter(parameter.getName(), presentation, defaultValue, possibleValues);
			} else if (parameter.getTypeName() == NumberG5Type.INSTANCE) {
				if (defaultValue == null) {
					// With no flagged possible value, a missing default becomes "0"; otherwise the
					// stored value's string form is used.
					defaultValue = parameter.getDefaultValue() == null
							? "0"
							: ProjectModelUtils.extractValue(parameter.getDefaultValue()).toString();
				}
				// Only number parameters pass the kind to the chart, through the parameter role
				// mapping.
				du = new NumberChartParameter(parameter.getName(), presentation,
						defaultValue == null ? "0" : defaultValue,
						AnsEnumMappings.PARAMETER_ROLE_MAPPING.toValue(parameter.getKind()), possibleValues);
			} else if (parameter.getTypeName() == StringG5Type.INSTANCE) {
				if (defaultValue == null) {
					// The string default is wrapped in double quotes, for example abc becomes
					// "abc". fromChartParameters strips one enclosing pair of quotes again. A missing
					// default becomes the empty string, as the chart needs a default.
					defaultValue = "\"" + Objects.toString(ProjectModelUtils.extractValue(parameter.getDefaultValue()), "") + "\"";
				}
				du = new StringChartParameter(parameter.getName(), presentation, defaultValue, possibleValues);
			} else {
				throw new IllegalStateException("Unknown parameter type " + parameter.getTypeName());
			}

			// Records each parameter's final default under its name, so a repeated name keeps the
			// later default. This is the map that reportToChart hands to ChartState.
			parameterValues.put(du.getName(), ParameterValue.of(du.getDefaultValue()));
			result.add(du);
		}
		return result;
	}

	public static List<ReportLayoutParameter> fromChartParameters(List<BaseChartParameter> parameters) {
		// A null or empty chart list yields no parameters.
		if (parameters == null || parameters.isEmpty()) {
			return Collections.emptyList();
		}

		List<ReportLayoutParameter> result = new ArrayList<>(parameters.size());
		for (BaseChartParameter du: parameters) {
			ReportLayoutParameter parameter = getReportFactory().createReportLayoutParameter();
			parameter.setName(du.getName());
			// The role is mapped back for every parameter type, even though toChartParameters
			// passes a role only for numbers.
			parameter.setKind(AnsEnumMappings.PARAMETER_ROLE_MAPPING.fromValue(du.getRole()));
			parameter.setPresentation(du.getSynonym());

			// The model type is chosen from the chart parameter's runtime class, reversing the
			// identity checks in toChartParameters.
			if (du instanceof BooleanChartParameter) {
				parameter.setTypeName(BooleanG5Type.INSTANCE);
			} else if (du instanceof NumberChartParameter) {
				parameter.setTypeName(NumberG5Type.INSTANCE);
			} else if (du instanceof StringChartParameter) {
				parameter.setTypeName(StringG5Type.INSTANCE);
			} else {
				throw new IllegalStateException("Unknown chart parameter type " + du.getClass());
			}

			// With possible values present, each map entry becomes a model value, and the one
			// whose name equals the chart default is flagged. In this case the parameter's own
			// default value is not set.
			if (du.getPossibleValues() != null && !du.getPossibleValues().isEmpty()) {
				parameter.getValues()
						.addAll(du.getPossibleValues()
								.entrySet()
								.stream()
								.map(entry -> {
									ReportLayoutParameterValue value =
											getReportFactory().createReportLayoutParameterValue();
									value.setName(entry.getKey());
									value.setExpression(entry.getValue().getExpression());
									value.setPresentation(entry.getValue().getSynonym());
									if (Objects.equals(entry.getKey(), du.getDefaultValue())) {
										value.setDefaultValue(true);
									}
									return value;
								})
								.collect(Collectors.toList()));
			} else if (du.getDefaultValue() != null) {
				Object defaultValue;
				if (du instanceof BooleanChartParameter) {
					defaultValue = du.getDefaultValue().equals("ДА");
				} else if (du instanceof NumberChartParameter) {
					defaultValue = BigDecimalUtil.fromString(du.getDefaultValue());
				} else if (du instanceof StringChartParameter) {
					// A string lacking either the opening or the closing quote is kept unchanged.
					if (du.getDefaultValue().startsWith("\"") && du.getDefaultValue().endsWith("\"")) {
						defaultValue = du.getDefaultValue().substring(1, du.getDefaultValue().length() - 1);
					} else {
						defaultValue = du.getDefaultValue();
					}
				} else {
					throw new IllegalStateException("Unknown chart parameter type " + du.getClass());
				}
				// The parsed value is wrapped by ProjectModelUtils.anyValue before it is stored.
				parameter.setDefaultValue(ProjectModelUtils.anyValue(defaultValue));
			}

			result.add(parameter);
		}
		return result;
	}

	public static List<BaseControl> toControls(List<ReportControlElementBase> controlElements) {
		// Unlike fromControls, a null list gives null here, and reportToChart passes that null on
		// to ChartState.
		if (controlElements == null) {
			return null;
		}

		List<BaseControl> result = new ArrayList<>(controlElements.size());
		for (ReportControlElementBase du: controlElements) {
			// Every control needs an id, a title, a use flag and an expression before its subtype
			// is examined.
			checkNotNull(du, ReportPackage.Literals.REPORT_CONTROL_ELEMENT_BASE__CONTROL_ID,
					ReportPackage.Literals.REPORT_CONTROL_ELEMENT_BASE__TITLE,
					ReportPackage.Literals.REPORT_CONTROL_ELEMENT_BASE__USE,
					ReportPackage.Literals.REPORT_CONTROL_ELEMENT_BASE__EXPRESSION);

			// A missing parameter flag counts as false.
			Boolean isParameter = du.getIsParameter() != null && du.getIsParameter();
			if (du instanceof ReportControlElementAuto) {
				ReportControlElementAuto auto = (ReportControlElementAuto) du;
				result.add(new AutoControl(auto.getControlId(), auto.getTitle(), auto.getExpression(),
						auto.getUse(), isParameter));
			} else if (du instanceof ReportControlElementChoiceList) {
				ReportControlElementChoiceList choiceList = (ReportControlElementChoiceList) du;
				// A parameter dropdown sends no search, multi-choice or exclusion settings; only
				// filter dropdowns carry them.
				if (isParameter) {
					result.add(DropdownControl.createDropdownParameterControl(choiceList.getControlId(),
							choiceList.getTitle(),
							choiceList.getExpression(), choiceList.getUse(),
							choiceList.getPlaceholderText(),
							AnsEnumMappings.VISUAL_FILTER_LABEL_POSITION_MAPPING.toNullable(choiceList.getTitleLocation()),
							choiceList.getEmptyValueAllowed()));
				} else {
					// The four exclusion modes become two flags (enabled, exclude):
					// EXCLUDE_BY_DEFAULT gives (true, true), NOT_EXCLUDE_BY_DEFAULT gives (true,
					// false), ALWAYS_EXCLUDE gives (false, true) and ALWAYS_NOT_EXCLUDE gives
					// (false, false). An unset mode gives (null, null).
					Boolean isExcludeEnabled = choiceList.isSetExcludeValues()
							? choiceList.getExcludeValues() == ReportControlElementExcludeValues.EXCLUDE_BY_DEFAULT
									|| choiceList.getExcludeValues() == ReportControlElementExcludeValues.NOT_EXCLUDE_BY_DEFAULT
							: null;
					Boolean exclude = choiceList.isSetExcludeValues()
							? choiceList.getExcludeValues() == ReportControlElementExcludeValues.EXCLUDE_BY_DEFAULT
									|| choiceList.getExcludeValues() == ReportControlElementExcludeValues.ALWAYS_EXCLUDE
							: null;
					// The filter dropdown gets two empty lists and a null in the slots between the
					// empty-value flag and the search flag.
					result.add(DropdownControl.createDropdownFilterControl(choiceList.getControlId(),
							choiceList.getTitle(), choiceList.getExpression(), choiceList.getUse(),
							choiceList.getPlaceholderText(),
							AnsEnumMappings.VISUAL_FILTER_LABEL_POSITION_MAPPING.toNullable(choiceList.getTitleLocation()),
							choiceList.getEmptyValueAllowed(), Collections.emptyList(), Collections.emptyList(),
							null, choiceList.getSearchUsage(), choiceList.getMultiChoice(), isExcludeEnabled,
							exclude, choiceList.getAvailableOnly()));
				}
			} else if (du instanceof ReportControlElementSwitcher) {
				ReportControlElementSwitcher switcher = (ReportControlElementSwitcher) du;
				// A parameter switcher sends no default value; only the filter variant passes the
				// model's default value.
				if (isParameter) {
					result.add(BooleanControl.createBooleanParameterControl(switcher.getControlId(), switcher.getTitle(),
							switcher.getExpression(), switcher.getUse()));
				} else {
					result.add(BooleanControl.createBooleanFilterControl(switcher.getControlId(), switcher.getTitle(),
							switcher.getExpression(), switcher.getUse(), switcher.getDefaultValue()));
				}
			} else if (du instanceof ReportControlElementEdit) {
				// An edit element always becomes a parameter input control, whatever its parameter
				// flag says.
				ReportControlElementEdit edit = (ReportControlElementEdit) du;
				result.add(InputControl.createInputParameterControl(edit.getControlId(), edit.getTitle(),
						edit.getExpression(), edit.getUse(), edit.getPlaceholderText(),
						AnsEnumMappings.VISUAL_FILTER_LABEL_POSITION_MAPPING.toNullable(edit.getTitleLocation())));
			} else {
				throw new IllegalStateException("Unknown control type " + du.getClass());
			}
		}
		return result;
	}

	public static List<ReportControlElementBase> fromControls(List<BaseControl> controls) {
		// A null chart list yields no control elements.
		if (controls == null) {
			return Collections.emptyList();
		}

		List<ReportControlElementBase> result = new ArrayList<>(controls.size());
		for (BaseControl du: controls) {
			ReportControlElementBase control;
			// Each type tag is followed by a cast to the matching control class. Type-specific
			// settings are copied inside the switch, and the shared fields are copied after it.
			switch (du.getType()) {
				case AUTO:
					// An auto control has no settings beyond the shared fields.
					control = getReportFactory().createReportControlElementAuto();
					break;
				case DROPDOWN:
					ReportControlElementChoiceList choiceList =
							getReportFactory().createReportControlElementChoiceList();
					DropdownControl duChoiceList = (DropdownControl) du;
					// The label position is mapped with fromValue, not fromNullable as in
					// toControls.
					choiceList.setTitleLocation(
							AnsEnumMappings.VISUAL_FILTER_LABEL_POSITION_MAPPING.fromValue(duChoiceList.getLabelPosition()));
					choiceList.setPlaceholderText(duChoiceList.getPlaceholder());
					choiceList.setSearchUsage(duChoiceList.isSearchEnabled());
					choiceList.setMultiChoice(duChoiceList.isMultiSelectEnabled());
					choiceList.setAvailableOnly(duChoiceList.getShowAvailableItems());
					choiceList.setEmptyValueAllowed(duChoiceList.isEmptyValueAllowed());
					// Two null flags leave the exclusion mode unset, the reverse of the unset case
					// in toControls.
					if (duChoiceList.isExcludeEnabled() == null && duChoiceList.getExclude() == null) {
						choiceList.unsetExcludeValues();
					} else {
						ReportControlElementExcludeValues excludeValues;
						// Only an explicit false for enabled selects an ALWAYS mode. A null or
						// true enabled flag selects a BY_DEFAULT mode; for example, enabled null
						// with exclude true gives EXCLUDE_BY_DEFAULT.
						if (duChoiceList.isExcludeEnabled() != null && !duChoiceList.isExcludeEnabled()) {
							excludeValues = duChoiceList.getExclude() != null && duChoiceList.getExclude()
									? ReportControlElementExcludeValues.ALWAYS_EXCLUDE
									: ReportControlElementExcludeValues.ALWAYS_NOT_EXCLUDE;
						} else {
							excludeValues = duChoiceList.getExclude() != null && duChoiceList.getExclude()
									? ReportControlElementExcludeValues.EXCLUDE_BY_DEFAULT
									: ReportControlElementExcludeValues.NOT_EXCLUDE_BY_DEFAULT;
						}
						choiceList.setExcludeValues(excludeValues);
					}

					control = choiceList;
					break;
				case BOOLEAN:
					ReportControlElementSwitcher switcher =
							getReportFactory().createReportControlElementSwitcher();
					BooleanControl duSwitcher = (BooleanControl) du;
					// The chart's boolean value becomes the switcher's default value, reversing
					// the filter case in toControls.
					switcher.setDefaultValue(duSwitcher.getValue());
					control = switcher;
					break;
				case INPUT:
					ReportControlElementEdit edit = getReportFactory().createReportControlElementEdit();
					InputControl duEdit = (InputControl) du;
					edit.setTitleLocation(
							AnsEnumMappings.VISUAL_FILTER_LABEL_POSITION_MAPPING.fromValue(duEdit.getLabelPosition()));
					edit.setPlaceholderText(duEdit.getPlaceholder());
					control = edit;
					break;
				default:
					throw new IllegalStateException("Unknown control type " + du.getType());
			}
			// Shared fields are copied for every type, including the parameter flag that
			// toControls reads back for choice lists and switchers.
			control.setControlId(du.getId());
			control.setIsParameter(du.isParameter());
			control.setExpression(du.getExpression());
			control.setUse(du.isActive());
			control.setTitle(du.getTitle());
			result.add(control);
		}
		return result;
	}

	private static ReportFactory getReportFactory() {
		// All model objects are created through the factory of the report package singleton.
		return ReportPackage.eINSTANCE.getReportFactory();
	}

	/**
	 * A private constructor keeps the class from being instantiated; all members are static.
	 */
	private ReportConverter() {
		// Only static use
	}
}
