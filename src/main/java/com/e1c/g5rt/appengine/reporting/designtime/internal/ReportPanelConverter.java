/*
 * Converts a design-time report panel (EMF objects built through ReportFactory) to a Dashboard and
 * back. reportPanelToDashboard splits the layout into widgets, position settings, fields, filters,
 * control elements and display settings, and builds DashboardData from them;
 * reportPanelFromDashboard fills a new ReportPanelLayout from the same sections. Each section has
 * a private to/from helper pair, and the caller supplies resolvers that map model types to IDs one
 * way and IDs to types the other way. While converting to a dashboard, one links list is shared by
 * the widget and display-settings helpers, and they append to it the report and color schema IDs
 * they resolve.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.types.dashboard.Dashboard;
import com.e1c.g5rt.ans.core.common.types.dashboard.DashboardData;
import com.e1c.g5rt.ans.core.common.types.dashboard.DashboardFilter;
import com.e1c.g5rt.ans.core.common.types.dashboard.field.DashboardField;
import com.e1c.g5rt.ans.core.common.types.dashboard.field.DashboardFieldMapping;
import com.e1c.g5rt.ans.core.common.types.dashboard.layouts.DashboardLayout;
import com.e1c.g5rt.ans.core.common.types.dashboard.layouts.DashboardLayouts;
import com.e1c.g5rt.ans.core.common.types.dashboard.visualsettings.ColorsVisualSettings;
import com.e1c.g5rt.ans.core.common.types.dashboard.visualsettings.DashboardVisualSettings;
import com.e1c.g5rt.ans.core.common.types.dashboard.widget.DashboardTextWidget;
import com.e1c.g5rt.ans.core.common.types.dashboard.widget.DashboardVisualFilterWidget;
import com.e1c.g5rt.ans.core.common.types.dashboard.widget.DashboardWidget;
import com.e1c.g5rt.ans.core.common.types.dashboard.widget.DashboardWidgetType;
import com.e1c.g5rt.ans.core.common.types.dashboard.widget.IdFilters;
import com.e1c.g5rt.ans.core.common.types.dashboard.widget.chart.ChartWidgetFieldsToIgnore;
import com.e1c.g5rt.ans.core.common.types.dashboard.widget.chart.ChartWidgetState;
import com.e1c.g5rt.ans.core.common.types.dashboard.widget.chart.DashboardChartWidget;
import com.e1c.g5rt.ans.core.common.types.dashboard.widget.link.DashboardWidgetExternalLink;
import com.e1c.g5rt.ans.core.common.types.dashboard.widget.link.DashboardWidgetLink;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectFactory;
import com.e1c.g5rt.appengine.core.designtime.model.TableName;
import com.e1c.g5rt.appengine.reporting.common.ReportColorSchemaG5ProjectType;
import com.e1c.g5rt.appengine.reporting.designtime.converter.IReportColorSchemaTypeSupplier;
import com.e1c.g5rt.appengine.reporting.designtime.converter.IReportTypeSupplier;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportColorsVisualSettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFactory;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPackage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelDisplaySettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelField;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFieldDataSource;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFilter;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFilterExpressionsUsage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFilterUsage;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelFilterWidget;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelLayout;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelPositionSettings;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelReportWidget;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelTextWidget;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelWidget;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelWidgetLink;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportPanelWidgetPosition;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.G5Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java8.util.Lists;
import java8.util.function.Function;
import java8.util.stream.StreamSupport;

import org.eclipse.emf.common.util.EList;
import org.threeten.bp.Instant;

/**
 * Конвертер между типом {@link ReportPanelLayout} и {@link Dashboard}
 */
public final class ReportPanelConverter {

	/**
	 * Преобразовать панель отчетов {@link ReportPanelLayout} в дашборд {@link Dashboard}
	 * 
	 * @param id ID дашборда
	 * @param presentation Название дашборда
	 * @param description Описание дашборда
	 * @param updated Время обновления дашборда
	 * @param layout Панель отчетов
	 * @param reportInfoProvider получить данные отчета по объекту G5Type
	 * @param dataSourceNameProvider получить ссылку на источник данных по полному имени
	 * @param colorSchemaIdProvider ID цветовой схемы по объекту
	 * @return дашборд
	 */
	public static Dashboard reportPanelToDashboard(String id, String presentation,
			String description, Instant updated, @Nullable ReportPanelLayout layout,
			Function<IG5Type, ReportInfo> reportInfoProvider,
			Function<String, QNames> dataSourceNameProvider,
			Function<IG5Type, String> colorSchemaIdProvider) {
		DashboardData dashboardData;

		// A null layout still gives a complete dashboard: no widgets, fields, filters or controls,
		// a DashboardLayouts with all three device lists null, and no visual settings.
		if (layout == null) {
			dashboardData = new DashboardData(Collections.emptyList(), 0,
					Collections.emptyList(), new DashboardLayouts(null, null, null),
					Collections.emptyList(), Collections.emptyList(), null,
					null, null, null, null);
		} else {
			// Widgets are converted before display settings, so this list gets each chart's report
			// ID (after that chart's own visual-settings links) and then the panel's color schema
			// ID last.
			List<String> links = new ArrayList<>();

			dashboardData = new DashboardData(Collections.emptyList(), 0,
					toDashboardWidgets(layout.getWidgets(), links, reportInfoProvider, colorSchemaIdProvider),
					toDashboardLayouts(layout.getPositionSettings()),
					toDashboardFields(layout.getFields(), dataSourceNameProvider),
					toDashboardFilters(layout.getFilters()), ReportConverter.toControls(layout.getControlElements()),
					toDashboardVisualSettings(layout.getDisplaySettings(), links, colorSchemaIdProvider),
					null, null,
					null);
		}

		// The update time is stored as a decimal string of epoch milliseconds; for example, an
		// Instant one second after the epoch becomes "1000". The updated argument must not be
		// null, because toEpochMilli is called on it.
		return new Dashboard(
				presentation, null, id, "", String.valueOf(updated.toEpochMilli()), dashboardData,
				null, null, null,
				null, null, null, description);
	}

	/**
	 * Преобразовать дашборд {@link Dashboard} в панель отчетов {@link ReportPanelLayout}
	 * 
	 * @param dashboard Дашборд
	 * @param reportTypeSupplier получить тип отчета по ID
	 * @param colorSchemaTypeSupplier получить тип цветовой схемы по ID
	 * @return панель отчетов
	 */
	public static ReportPanelLayout reportPanelFromDashboard(Dashboard dashboard,
			IReportTypeSupplier reportTypeSupplier,
			IReportColorSchemaTypeSupplier colorSchemaTypeSupplier) {
		DashboardData dashboardData = dashboard.getData();

		// Missing data is not treated as an empty dashboard; the conversion stops here instead.
		if (dashboardData == null) {
			throw new IllegalStateException("Dashboard data is null");
		}

		// The layout comes from the package factory, so its many-valued features are live EMF
		// lists and are filled with addAll instead of being replaced.
		ReportPanelLayout layout = getReportFactory().createReportPanelLayout();

		layout.getWidgets().addAll(fromDashboardWidgets(dashboardData.getWidgets(), reportTypeSupplier,
				colorSchemaTypeSupplier));
		layout.setPositionSettings(fromDashboardLayouts(dashboardData.getLayouts()));
		layout.getFields().addAll(fromDashboardFields(dashboardData.getFields()));
		layout.getFilters().addAll(fromDashboardFilters(dashboardData.getFilters()));
		layout.getControlElements().addAll(ReportConverter.fromControls(dashboardData.getControls()));
		// This can set null display settings when the dashboard has no color scheme or the
		// supplier cannot resolve it.
		layout.setDisplaySettings(fromDashboardVisualSettings(dashboardData.getVisualSettings(), colorSchemaTypeSupplier));

		return layout;
	}

	/*
	 * Виджеты
	 */

	private static List<DashboardWidget> toDashboardWidgets(EList<ReportPanelWidget> joinWidgets,
			List<String> links, Function<IG5Type, ReportInfo> reportInfoResolver,
			Function<IG5Type, String> colorSchemaIdResolver) {
		// Each panel widget becomes exactly one dashboard widget, in the same order. Report, text
		// and filter widgets are handled; any other subclass throws IllegalStateException.
		List<DashboardWidget> widgets = new ArrayList<>(joinWidgets.size());

		for (ReportPanelWidget sourceWidget : joinWidgets) {
			// The widget ID feature is validated by ReportConverter.checkNotNull before any other
			// field is read.
			ReportConverter.checkNotNull(sourceWidget, ReportPackage.Literals.REPORT_PANEL_WIDGET__WIDGET_ID);

			DashboardWidgetLink destinationLink = null;

			// A panel link always becomes an external link. Its URL is validated, and its title is
			// copied as it is.
			if (sourceWidget.getLink() != null) {
				ReportPanelWidgetLink sourceLink = sourceWidget.getLink();

				ReportConverter.checkNotNull(sourceLink, ReportPackage.Literals.REPORT_PANEL_WIDGET_LINK__URL);

				List<IdFilters> filters = null;

				// Filters are copied only when the EMF feature is set; otherwise the dashboard
				// link gets null filters. Each filter string is wrapped in its own IdFilters.
				if (sourceLink.eIsSet(ReportPackage.Literals.REPORT_PANEL_WIDGET_LINK__FILTERS)) {
					filters = StreamSupport.stream(sourceLink.getFilters()).map(IdFilters::new).toList();
				}

				destinationLink = new DashboardWidgetExternalLink(sourceLink.getUrl(), sourceLink.getTitle(), filters);
			}

			DashboardWidget destinationWidget;

			if (sourceWidget instanceof ReportPanelReportWidget) {
				ReportPanelReportWidget sourceChartWidget = (ReportPanelReportWidget)sourceWidget;

				ReportConverter.checkNotNull(sourceChartWidget, ReportPackage.Literals.REPORT_PANEL_REPORT_WIDGET__REPORT);

				// The resolver must map the report type to a ReportInfo. A null result is reported
				// as a ReportConverterException on the widget's REPORT feature.
				ReportInfo reportInfo = reportInfoResolver.apply(sourceChartWidget.getReport());

				if (reportInfo == null) {
					throw new ReportConverterException(sourceChartWidget, ReportPackage.Literals.REPORT_PANEL_REPORT_WIDGET__REPORT);
				}

				ChartWidgetFieldsToIgnore fieldsToIgnore = null;
				if (sourceChartWidget.getPanelFilterUsage() != null) {
					ReportPanelFilterUsage panelFilterUsage = sourceChartWidget.getPanelFilterUsage();

					ReportConverter.checkNotNull(panelFilterUsage, ReportPackage.Literals.REPORT_PANEL_FILTER_USAGE__EXPRESSIONS, ReportPackage.Literals.REPORT_PANEL_FILTER_USAGE__EXPRESSIONS_USAGE);

					// Only ALL_EXCEPT_LISTED sets exclude to true; any other usage value,
					// including LISTED_ONLY, gives false.
					boolean exclude = ReportPanelFilterExpressionsUsage.ALL_EXCEPT_LISTED.equals(panelFilterUsage.getExpressionsUsage());

					// The expressions are copied into a separate list, so the dashboard object
					// does not hold the live EMF list.
					fieldsToIgnore = new ChartWidgetFieldsToIgnore(Lists.copyOf(panelFilterUsage.getExpressions()), exclude);
				}

				// A chart without display settings gets a null state instead of an empty
				// ChartWidgetState.
				ChartWidgetState state = null;

				if (sourceChartWidget.getDisplaySettings() != null) {
					state = new ChartWidgetState(
							ReportConverter.toChartVisualSettings(sourceChartWidget.getDisplaySettings(), colorSchemaIdResolver, links));
				}

				// The report ID is added after toChartVisualSettings has run, so any links that
				// call records come before it in the list.
				links.add(reportInfo.getId());

				destinationWidget = new DashboardChartWidget(
						reportInfo.getId(), sourceChartWidget.getUseReportFilters(), fieldsToIgnore, state, sourceWidget.getWidgetId(), DashboardWidgetType.CHART, destinationLink, sourceWidget.getShowOutline());
			} else if (sourceWidget instanceof ReportPanelTextWidget) {
				ReportPanelTextWidget textWidget = (ReportPanelTextWidget)sourceWidget;

				ReportConverter.checkNotNull(textWidget, ReportPackage.Literals.REPORT_PANEL_TEXT_WIDGET__TEXT);

				// Text widgets always get an empty list of internal links; only the external link
				// built above is attached.
				List<DashboardWidgetLink> linksToInternalObjects = Collections.emptyList();

				destinationWidget = new DashboardTextWidget(
						textWidget.getText(), linksToInternalObjects, sourceWidget.getWidgetId(), DashboardWidgetType.TEXT, destinationLink, sourceWidget.getShowOutline());
			} else if (sourceWidget instanceof ReportPanelFilterWidget) {
				ReportPanelFilterWidget filterWidget = (ReportPanelFilterWidget)sourceWidget;

				ReportConverter.checkNotNull(filterWidget, ReportPackage.Literals.REPORT_PANEL_FILTER_WIDGET__FILTER_ID);

				// The visual filter widget constructor takes no link, so destinationLink is not
				// passed on for this kind of widget.
				destinationWidget = new DashboardVisualFilterWidget(
						sourceWidget.getWidgetId(), filterWidget.getFilterId(), sourceWidget.getShowOutline());
			} else {
				throw new IllegalStateException("Unknown ReportPanelWidget type" + sourceWidget.getClass());
			}

			widgets.add(destinationWidget);
		}

		return widgets;
	}

	private static List<ReportPanelWidget> fromDashboardWidgets(List<DashboardWidget> joinWidgets,
			IReportTypeSupplier reportIdResolver, IReportColorSchemaTypeSupplier colorSchemaInfoResolver) {
		// This reverses toDashboardWidgets: the subtype-specific fields are set first, then the
		// widget ID, outline flag and external link shared by all three kinds.
		List<ReportPanelWidget> widgets = new ArrayList<>();

		for (DashboardWidget sourceWidget : joinWidgets) {
			ReportPanelWidget panelWidget;

			if (sourceWidget instanceof DashboardChartWidget) {
				DashboardChartWidget sourceChartWidget = (DashboardChartWidget)sourceWidget;

				ReportPanelReportWidget reportWidget = getReportFactory().createReportPanelReportWidget();

				// The chart ID is turned back into a report type by the supplier; whatever it
				// returns is set on the widget without a check.
				reportWidget.setReport(reportIdResolver.getReportType(sourceChartWidget.getChartId()));
				reportWidget.setUseReportFilters(sourceChartWidget.getIgnoreFilters());

				if (sourceChartWidget.getFieldsToIgnore() != null) {
					ReportPanelFilterUsage filterUsage = getReportFactory().createReportPanelFilterUsage();

					filterUsage.getExpressions().addAll(sourceChartWidget.getFieldsToIgnore().getFields());
					// This is the inverse of the exclude mapping above: true gives
					// ALL_EXCEPT_LISTED and false gives LISTED_ONLY.
					filterUsage.setExpressionsUsage(sourceChartWidget.getFieldsToIgnore().getExclude() ? ReportPanelFilterExpressionsUsage.ALL_EXCEPT_LISTED : ReportPanelFilterExpressionsUsage.LISTED_ONLY);

					reportWidget.setPanelFilterUsage(filterUsage);
				}

				// Display settings are restored only when the chart has a state, and they are
				// rebuilt from that state's visual settings.
				if (sourceChartWidget.getState() != null) {
					reportWidget.setDisplaySettings(
							ReportConverter.fromChartVisualSettings(sourceChartWidget.getState().getVisualSettings(), colorSchemaInfoResolver));
				}

				panelWidget = reportWidget;
			} else if (sourceWidget instanceof DashboardTextWidget) {
				DashboardTextWidget sourceTextWidget = (DashboardTextWidget)sourceWidget;

				ReportPanelTextWidget textWidget = getReportFactory().createReportPanelTextWidget();

				textWidget.setText(sourceTextWidget.getText());

				panelWidget = textWidget;
			} else if (sourceWidget instanceof DashboardVisualFilterWidget) {
				DashboardVisualFilterWidget sourceFilterWidget = (DashboardVisualFilterWidget)sourceWidget;

				ReportPanelFilterWidget filterWidget = getReportFactory().createReportPanelFilterWidget();

				filterWidget.setFilterId(sourceFilterWidget.getFilterId());

				panelWidget = filterWidget;
			} else {
				throw new IllegalStateException("Unsupported DashboardWidget type" + sourceWidget.getType());
			}

			panelWidget.setWidgetId(sourceWidget.getId());
			panelWidget.setShowOutline(sourceWidget.getShowOutline());

			// A panel link is created for any link, but it is attached only when the link is a
			// DashboardWidgetExternalLink; for any other link kind the widget is left without one.
			if (sourceWidget.getLink() != null) {
				ReportPanelWidgetLink panelLink = getReportFactory().createReportPanelWidgetLink();

				if (sourceWidget.getLink() instanceof DashboardWidgetExternalLink) {
					DashboardWidgetExternalLink sourceWidgetLink = (DashboardWidgetExternalLink)sourceWidget.getLink();

					panelLink.setUrl(sourceWidgetLink.getUrl());
					panelLink.setTitle(sourceWidgetLink.getTitle());

					List<IdFilters> filters = sourceWidgetLink.getFilters();

					if (filters != null) {
						// Each IdFilters is reduced to its ID, the inverse of the wrapping done
						// when converting to a dashboard.
						panelLink.getFilters().addAll(StreamSupport.stream(filters).map(IdFilters::getId).toList());
					}

					panelWidget.setLink(panelLink);
				}
			}

			widgets.add(panelWidget);
		}

		return widgets;
	}

	/*
	 * Разметка
	 */

	private static DashboardLayouts toDashboardLayouts(ReportPanelPositionSettings positionSettings) {
		// Missing position settings give the same three-null DashboardLayouts as a null layout.
		if (positionSettings == null) {
			return new DashboardLayouts(null, null, null);
		}

		return new DashboardLayouts(
				toDashboardLayout(positionSettings.getDesktop()), toDashboardLayout(positionSettings.getTablet()),
				toDashboardLayout(positionSettings.getMobile()));
	}

	private static List<DashboardLayout> toDashboardLayout(
			EList<ReportPanelWidgetPosition> joinPositions) {
		// A null device list stays null instead of becoming empty, so DashboardLayouts can tell an
		// absent device from one with no positions.
		if (joinPositions == null) {
			return null;
		}

		List<DashboardLayout> layouts = new ArrayList<>(joinPositions.size());

		for (ReportPanelWidgetPosition sourcePosition : joinPositions) {
			// The widget ID, X, Y, width and height must all be set; visibility may be unset.
			ReportConverter.checkNotNull(sourcePosition, ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__WIDGET_ID,
					ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__X,
					ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__Y,
					ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__WIDTH,
					ReportPackage.Literals.REPORT_PANEL_WIDGET_POSITION__HEIGHT);

			// The visible flag is inverted into the dashboard's hide flag, and null stays null;
			// for example, visible=true becomes hide=false.
			Boolean isHide = sourcePosition.getVisible() == null ? null : !sourcePosition.getVisible();

			layouts.add(new DashboardLayout(
					sourcePosition.getWidgetId(), sourcePosition.getX(), sourcePosition.getY(), sourcePosition.getWidth(),
					sourcePosition.getHeight(), isHide));
		}

		return layouts;
	}

	private static ReportPanelPositionSettings fromDashboardLayouts(
			DashboardLayouts dashboardLayouts) {
		if (dashboardLayouts == null) {
			return null;
		}

		ReportPanelPositionSettings positionSettings = getReportFactory().createReportPanelPositionSettings();

		// A null device list is skipped, which leaves the factory-created model list empty; a null
		// list therefore comes back from the model as an empty one.
		if (dashboardLayouts.getDesktop() != null) {
			positionSettings.getDesktop().addAll(fromDashboardLayout(dashboardLayouts.getDesktop()));
		}

		if (dashboardLayouts.getTablet() != null) {
			positionSettings.getTablet().addAll(fromDashboardLayout(dashboardLayouts.getTablet()));
		}

		if (dashboardLayouts.getMobile() != null) {
			positionSettings.getMobile().addAll(fromDashboardLayout(dashboardLayouts.getMobile()));
		}

		return positionSettings;
	}

	/**
	 * The argument must not be null; callers check each device list before calling.
	 */
	private static @Nonnull List<ReportPanelWidgetPosition> fromDashboardLayout(
			List<DashboardLayout> dashboardPositions) {
		List<ReportPanelWidgetPosition> positions = new ArrayList<>(dashboardPositions.size());

		for (DashboardLayout sourcePosition : dashboardPositions) {
			ReportPanelWidgetPosition position = getReportFactory().createReportPanelWidgetPosition();

			// getI, getW and getH supply the widget ID, width and height; the hide flag is
			// inverted back to visible, and null is kept.
			position.setWidgetId(sourcePosition.getI());
			position.setX(sourcePosition.getX());
			position.setY(sourcePosition.getY());
			position.setWidth(sourcePosition.getW());
			position.setHeight(sourcePosition.getH());
			position.setVisible(sourcePosition.getHide() == null ? null : !sourcePosition.getHide());

			positions.add(position);
		}

		return positions;
	}

	/*
	 * Поля
	 */

	private static List<DashboardField> toDashboardFields(EList<ReportPanelField> sourceFields,
			Function<String, QNames> sourceNameResolver) {
		// Each field keeps its name and presentation, and its data sources become a map keyed by
		// resolved source name.
		List<DashboardField> fields = new ArrayList<>(sourceFields.size());

		for (ReportPanelField sourceField : sourceFields) {
			// The name and the data sources must both be set; the presentation may be unset.
			ReportConverter.checkNotNull(sourceField, ReportPackage.Literals.REPORT_PANEL_FIELD__NAME,
					ReportPackage.Literals.REPORT_PANEL_FIELD__DATA_SOURCES);

			Map<String, DashboardFieldMapping> destinationSources = new HashMap<>(sourceField.getDataSources().size());

			for (ReportPanelFieldDataSource sourceFieldSource : sourceField.getDataSources()) {
				TableName basicType = sourceFieldSource.getDataSource();

				// A data source without a TableName passes null to the resolver. A null QNames
				// result, whether for that reason or for an unknown name, throws
				// ReportConverterException on the DATA_SOURCE feature.
				QNames itemType = sourceNameResolver.apply(basicType == null ? null : basicType.getName());

				if (itemType == null) {
					throw new ReportConverterException(sourceFieldSource, ReportPackage.Literals.REPORT_PANEL_FIELD_DATA_SOURCE__DATA_SOURCE);
				}

				// The key is the full English name from QNames. If two data sources of one field
				// resolve to the same name, the later one replaces the earlier in the map.
				destinationSources.put(
						itemType.getFullNameEn(), new DashboardFieldMapping(sourceFieldSource.getExpression(), sourceFieldSource.getUse()));
			}

			fields.add(
					new DashboardField(
							sourceField.getName(), sourceField.getPresentation(), destinationSources));
		}

		return fields;
	}

	private static List<ReportPanelField> fromDashboardFields(
			List<DashboardField> sourceFields) {
		List<ReportPanelField> fields = new ArrayList<>(sourceFields.size());

		for (DashboardField sourceField : sourceFields) {
			ReportPanelField field = getReportFactory().createReportPanelField();

			field.setName(sourceField.getName());
			field.setPresentation(sourceField.getSynonym());

			// Data sources are rebuilt in the map's iteration order. The key becomes the TableName
			// name directly, so after a round trip the model holds the resolved full English name.
			for (Map.Entry<String, DashboardFieldMapping> sourceFieldSource : sourceField.getDataSourceMappings().entrySet()) {
				ReportPanelFieldDataSource fieldDataSource = getReportFactory().createReportPanelFieldDataSource();

				TableName tableName = ProjectFactory.eINSTANCE.createTableName();

				tableName.setName(sourceFieldSource.getKey());

				fieldDataSource.setDataSource(tableName);
				fieldDataSource.setExpression(sourceFieldSource.getValue().getExpression());
				fieldDataSource.setUse(sourceFieldSource.getValue().getIsActive());

				field.getDataSources().add(fieldDataSource);
			}

			fields.add(field);
		}

		return fields;
	}

	/*
	 * Фильтры
	 */

	private static List<DashboardFilter> toDashboardFilters(EList<ReportPanelFilter> sourceFilters) {
		// Filters map one to one, in order. The filter ID, expression and use flag are validated;
		// the presentation may be unset.
		List<DashboardFilter> filters = new ArrayList<>(sourceFilters.size());

		for (ReportPanelFilter sourceFilter : sourceFilters) {
			ReportConverter.checkNotNull(sourceFilter, ReportPackage.Literals.REPORT_PANEL_FILTER__FILTER_ID,
					ReportPackage.Literals.REPORT_PANEL_FILTER__EXPRESSION,
					ReportPackage.Literals.REPORT_PANEL_FILTER__USE);

			filters.add(
					new DashboardFilter(
							sourceFilter.getFilterId(), sourceFilter.getPresentation(), sourceFilter.getExpression(),
							sourceFilter.getUse()));
		}

		return filters;
	}

	private static List<ReportPanelFilter> fromDashboardFilters(
			List<DashboardFilter> sourceFilters) {
		List<ReportPanelFilter> filters = new ArrayList<>(sourceFilters.size());

		for (DashboardFilter sourceFilter : sourceFilters) {
			ReportPanelFilter filter = getReportFactory().createReportPanelFilter();

			// The dashboard fields id, title and isActive map back to filter ID, presentation and
			// use.
			filter.setFilterId(sourceFilter.getId());
			filter.setPresentation(sourceFilter.getTitle());
			filter.setExpression(sourceFilter.getExpression());
			filter.setUse(sourceFilter.getIsActive());

			filters.add(filter);
		}

		return filters;
	}

	/*
	 * Отображение
	 */

	private static @Nullable DashboardVisualSettings toDashboardVisualSettings(
			ReportPanelDisplaySettings sourceDisplaySettings, List<String> links,
			Function<IG5Type, String> colorSchemaIdResolver) {
		// Any missing link in the chain (settings, colors, schema, or a resolvable schema ID)
		// gives null visual settings; there is no partial result.
		if (sourceDisplaySettings == null) {
			return null;
		}

		if (sourceDisplaySettings.getColors() == null) {
			return null;
		}

		if (sourceDisplaySettings.getColors().getColorSchema() == null) {
			return null;
		}

		// The resolver is required only once a color schema is actually present.
		G5Preconditions.checkArgumentNotNull(colorSchemaIdResolver);

		String colorSchemaId = colorSchemaIdResolver.apply(sourceDisplaySettings.getColors().getColorSchema());

		if (colorSchemaId == null) {
			return null;
		}

		// The schema ID is recorded in the links list only after it has been resolved.
		links.add(colorSchemaId);

		return new DashboardVisualSettings(
				new ColorsVisualSettings(colorSchemaId), null);
	}

	private static @Nullable ReportPanelDisplaySettings fromDashboardVisualSettings(
			DashboardVisualSettings dashboardVisualSettings,
			IReportColorSchemaTypeSupplier colorSchemaInfoResolver) {
		if (dashboardVisualSettings == null) {
			return null;
		}

		// A null or empty scheme ID is treated the same as having no colors.
		if (dashboardVisualSettings.getColors() == null || G5Strings.isNullOrEmpty(dashboardVisualSettings.getColors().getColorSchemeId())) {
			return null;
		}

		G5Preconditions.checkArgumentNotNull(colorSchemaInfoResolver);

		// If the supplier cannot resolve the ID, the panel gets no display settings; the colors
		// are dropped without an error.
		ReportColorSchemaG5ProjectType colorSchema = colorSchemaInfoResolver.getReportColorSchemaType(dashboardVisualSettings.getColors().getColorSchemeId());

		if (colorSchema == null) {
			return null;
		}

		ReportColorsVisualSettings colors = getReportFactory().createReportColorsVisualSettings();

		colors.setColorSchema(colorSchema);

		ReportPanelDisplaySettings displaySettings = getReportFactory().createReportPanelDisplaySettings();

		displaySettings.setColors(colors);

		return displaySettings;
	}

	/**
	 * Every model object in this class is created through this factory, which comes from the
	 * ReportPackage singleton.
	 */
	private static ReportFactory getReportFactory() {
		return ReportPackage.eINSTANCE.getReportFactory();
	}

	/**
	 * Only static conversion methods are offered, so instances are not allowed.
	 */
	private ReportPanelConverter() {
	}

	/*
	 * Вложенные данные
	 */

	/**
	 * Данные отчета
	 */
	public static final class ReportInfo {
		/**
		 * The report ID returned by the report resolver; it becomes the chart widget's chart ID
		 * and is also added to the links list.
		 */
		private final String id;

		/**
		 * @param id ID отчета
		 */
		public ReportInfo(String id) {
			this.id = id;
		}

		/**
		 * ID отчета
		 *
		 * @return ID отчета
		 */
		public String getId() {
			return this.id;
		}
	}
}
