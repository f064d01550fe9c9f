/*
 * Holds the shared, read-only conversion tables between the design-time report model enums and the
 * matching ans chart, field, legend and control enums. Each table is a public static final
 * EnumMapping built once when the class is initialized, either pair by pair through
 * EnumMapping.builder(...).add(...).build() or through EnumMapping.fromSameEnums. No initializer
 * reads another field, so the order of the constants does not matter and a new table can be added
 * anywhere. Callers reach the tables only through these constants, because the class cannot be
 * instantiated.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import com.e1c.g5rt.ans.core.common.types.chart.ChartType;
import com.e1c.g5rt.ans.core.common.types.chart.parameters.ParameterRole;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.AreasMapVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.BarVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.BubbleVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.FunnelVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.IndicatorVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.LineVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.MarkerMapVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.PieVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.ProgressBarVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.RadarVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.SpeedometerVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.TableVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.TreeMapVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.funnel.FunnelAlignment;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.funnel.FunnelOrientation;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.indicator.SparklineType;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.legend.LegendPosition;
import com.e1c.g5rt.ans.core.common.types.common.FieldRole;
import com.e1c.g5rt.ans.core.common.types.common.FieldSorting;
import com.e1c.g5rt.ans.core.common.types.controls.ControlLabelPosition;
import com.e1c.g5rt.appengine.reporting.designtime.model.AreasMapFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.BubbleChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.CircleChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.ColumnChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.FunnelChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.GraphFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.IndicatorFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.MarkerMapFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.PivotTableFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.ProgressChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.RadarChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportControlElementTitleLocation;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplayKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportIndicatorSparklineKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLayoutParameterKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportLegendLocation;
import com.e1c.g5rt.appengine.reporting.designtime.model.SpeedometerChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.TreeChartFieldVisualRole;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ContentOrientationG5Enum;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.HorizontalAlignG5Enum;
import com.e1c.g5rt.types.enums.SortingDirectionG5Enum;

/**
 * Mapping tables from designtime model enums to ans enums.
 */
@SuppressWarnings("nls")
public final class AnsEnumMappings {

    /**
     * Chooses the ans chart type for a report's display kind, one pair per kind. The stacked and
     * area kinds map to the relative variants rather than the plain ones. For example,
     * VERTICAL_STACK becomes BAR_VERT_REL and not BAR_VERT, and AREAS_GRAPH becomes LINE_REL while
     * LINE_GRAPH becomes plain LINE. A display kind added to the model only gets a chart type once
     * it is paired here.
     */
    public static final EnumMapping<ReportDisplayKind, ChartType> CHART_TYPE_MAPPING = EnumMapping.builder(ReportDisplayKind.class, ChartType.class)
        .add(ReportDisplayKind.PIVOT_TABLE, ChartType.TABLE)

        .add(ReportDisplayKind.LINE_GRAPH, ChartType.LINE)
        .add(ReportDisplayKind.BUBBLE_CHART, ChartType.BUBBLE)
        .add(ReportDisplayKind.CIRCLE_CHART, ChartType.PIE)
        .add(ReportDisplayKind.INDICATOR, ChartType.INDICATOR)
        .add(ReportDisplayKind.VERTICAL_COLUMN_CHART, ChartType.BAR_VERT)
        .add(ReportDisplayKind.HORIZONTAL_COLUMN_CHART, ChartType.BAR_HOR)
        // relative
        .add(ReportDisplayKind.VERTICAL_STACK, ChartType.BAR_VERT_REL)
        .add(ReportDisplayKind.HORIZONTAL_STACK, ChartType.BAR_HOR_REL)
        .add(ReportDisplayKind.AREAS_GRAPH, ChartType.LINE_REL)

        /* maps */
        .add(ReportDisplayKind.MARKER_MAP, ChartType.MARKER_MAP)
        .add(ReportDisplayKind.AREAS_MAP, ChartType.AREAS_MAP)

        /* funnel */
        .add(ReportDisplayKind.FUNNEL_CHART, ChartType.FUNNEL)

        /* other */
        .add(ReportDisplayKind.SPEEDOMETER_CHART, ChartType.SPEEDOMETER)
        .add(ReportDisplayKind.PROGRESS_CHART, ChartType.PROGRESS)
        .add(ReportDisplayKind.RADAR_CHART, ChartType.RADAR)
        .add(ReportDisplayKind.TREE_CHART, ChartType.TREE_MAP)
        .build();

    /**
     * No pairs are listed for field roles. The table comes from EnumMapping.fromSameEnums, given
     * only the two enum classes, so changing the constants of either ReportFieldKind or FieldRole
     * changes this table without any edit here.
     */
    public static final EnumMapping<ReportFieldKind, FieldRole> FIELD_ROLE_MAPPING =
        EnumMapping.fromSameEnums(ReportFieldKind.class, FieldRole.class);

    /**
     * Converts a sort direction into the ans field sorting. Besides the two real directions, the
     * table registers null as a key paired with FieldSorting.NONE, so an unset direction is an
     * entry of the table rather than a separate case. The builder therefore has to accept a null
     * source value.
     */
    public static final EnumMapping<SortingDirectionG5Enum, FieldSorting> FIELD_SORTING_MAPPING =
        EnumMapping.builder(SortingDirectionG5Enum.class, FieldSorting.class)
            .add(SortingDirectionG5Enum.ASCENDING, FieldSorting.ASC)
            .add(SortingDirectionG5Enum.DESCENDING, FieldSorting.DESC)
            .add(null, FieldSorting.NONE)
            .build();

    /**
     * Maps the model's legend placement onto ans legend positions. The model's START and END are
     * paired with the fixed sides LEFT and RIGHT, while TOP, BOTTOM and OVER keep their names.
     */
    public static final EnumMapping<ReportLegendLocation, LegendPosition> LEGEND_POSITION_MAPPING =
        EnumMapping.builder(ReportLegendLocation.class, LegendPosition.class)
            .add(ReportLegendLocation.TOP, LegendPosition.TOP)
            .add(ReportLegendLocation.BOTTOM, LegendPosition.BOTTOM)
            .add(ReportLegendLocation.START, LegendPosition.LEFT)
            .add(ReportLegendLocation.END, LegendPosition.RIGHT)
            .add(ReportLegendLocation.OVER, LegendPosition.OVER)
            .build();

    /**
     * Picks the sparkline drawn inside an indicator. Only two kinds are paired here: LINE stays
     * LINE, and the model's COLUMN kind becomes the ans BAR type.
     */
    public static final EnumMapping<ReportIndicatorSparklineKind, SparklineType> SPARKLINE_TYPE_MAPPING =
            EnumMapping.builder(ReportIndicatorSparklineKind.class, SparklineType.class)
                .add(ReportIndicatorSparklineKind.LINE, SparklineType.LINE)
                .add(ReportIndicatorSparklineKind.COLUMN, SparklineType.BAR)
                .build();

    /**
     * Funnel orientation also has no listed pairs. EnumMapping.fromSameEnums derives it from the
     * ContentOrientationG5Enum and FunnelOrientation classes alone.
     */
    public static final EnumMapping<ContentOrientationG5Enum, FunnelOrientation> FUNNEL_ORIENTATION_MAPPING =
        EnumMapping.fromSameEnums(ContentOrientationG5Enum.class, FunnelOrientation.class);

    /**
     * Maps the general horizontal alignment onto the three funnel alignments. The mapping is not
     * one-to-one, because both JUSTIFY and CENTER map to FunnelAlignment.CENTER. A CENTER result
     * alone cannot tell which of the two it came from.
     */
    public static final EnumMapping<HorizontalAlignG5Enum, FunnelAlignment> FUNNEL_ALIGNMENT_MAPPING =
        EnumMapping.builder(HorizontalAlignG5Enum.class, FunnelAlignment.class)
            .add(HorizontalAlignG5Enum.START, FunnelAlignment.START)
            .add(HorizontalAlignG5Enum.JUSTIFY, FunnelAlignment.CENTER)
            .add(HorizontalAlignG5Enum.CENTER, FunnelAlignment.CENTER)
            .add(HorizontalAlignG5Enum.END, FunnelAlignment.END)
            .build();

    /**
     * Converts the role a field plays in a pivot table into the ans table visual role. Most names
     * carry over. Two do not: COMPACT_ROWS becomes ROWS_COMPACT, and COLUMNS_IN_CELLS becomes the
     * ans BAR role.
     */
    public static final EnumMapping<PivotTableFieldVisualRole, TableVisualRoles> TABLE_VISUAL_ROLES_MAPPING =
        EnumMapping.builder(PivotTableFieldVisualRole.class, TableVisualRoles.class)
            .add(PivotTableFieldVisualRole.ROWS, TableVisualRoles.ROWS)
            .add(PivotTableFieldVisualRole.COMPACT_ROWS, TableVisualRoles.ROWS_COMPACT)
            .add(PivotTableFieldVisualRole.HIERARCHY, TableVisualRoles.HIERARCHY)
            .add(PivotTableFieldVisualRole.COLUMNS, TableVisualRoles.COLUMNS)
            .add(PivotTableFieldVisualRole.COLUMN_VALUES, TableVisualRoles.COLUMN_VALUES)
            .add(PivotTableFieldVisualRole.ROW_VALUES, TableVisualRoles.ROW_VALUES)
            .add(PivotTableFieldVisualRole.TOTAL, TableVisualRoles.TOTAL)
            .add(PivotTableFieldVisualRole.COLUMNS_IN_CELLS, TableVisualRoles.BAR)
            .add(PivotTableFieldVisualRole.COLOR, TableVisualRoles.COLOR)
            .build();

    /**
     * Converts line-graph field roles to ans line roles. The axis names are reordered: AXIS_X
     * becomes X_AXIS, and LEFT_AXIS_Y and RIGHT_AXIS_Y become LEFT_AXIS and RIGHT_AXIS, with the Y
     * dropped. The other five roles keep their names.
     */
    public static final EnumMapping<GraphFieldVisualRole, LineVisualRoles> LINE_VISUAL_ROLES_MAPPING =
        EnumMapping.builder(GraphFieldVisualRole.class, LineVisualRoles.class)
            .add(GraphFieldVisualRole.AXIS_X, LineVisualRoles.X_AXIS)
            .add(GraphFieldVisualRole.RIGHT_AXIS_Y, LineVisualRoles.RIGHT_AXIS)
            .add(GraphFieldVisualRole.LEFT_AXIS_Y, LineVisualRoles.LEFT_AXIS)
            .add(GraphFieldVisualRole.LINES, LineVisualRoles.LINES)
            .add(GraphFieldVisualRole.INTERPOLATION, LineVisualRoles.INTERPOLATION)
            .add(GraphFieldVisualRole.MARKERS, LineVisualRoles.MARKERS)
            .add(GraphFieldVisualRole.LINEAR_TREND, LineVisualRoles.LINEAR_TREND)
            .add(GraphFieldVisualRole.COLOR, LineVisualRoles.COLOR)
            .build();

    /**
     * Converts bubble-chart field roles, which are the two axes, the bubble radius, markers and
     * color. The only renaming is in the axis names, with AXIS_X becoming X_AXIS and AXIS_Y
     * becoming Y_AXIS.
     */
    public static final EnumMapping<BubbleChartFieldVisualRole, BubbleVisualRoles> BUBBLE_VISUAL_ROLES_MAPPING =
        EnumMapping.builder(BubbleChartFieldVisualRole.class, BubbleVisualRoles.class)
            .add(BubbleChartFieldVisualRole.AXIS_X, BubbleVisualRoles.X_AXIS)
            .add(BubbleChartFieldVisualRole.AXIS_Y, BubbleVisualRoles.Y_AXIS)
            .add(BubbleChartFieldVisualRole.RADIUS, BubbleVisualRoles.RADIUS)
            .add(BubbleChartFieldVisualRole.MARKERS, BubbleVisualRoles.MARKERS)
            .add(BubbleChartFieldVisualRole.COLOR, BubbleVisualRoles.COLOR)
            .build();

    /**
     * Converts circle-chart field roles to ans pie roles, and here the vocabulary changes. SECTORS
     * become SLICES, CIRCLES become PIES and the singular VALUE becomes VALUES. TOTAL, MARKERS and
     * COLOR keep their names.
     */
    public static final EnumMapping<CircleChartFieldVisualRole, PieVisualRoles> PIE_VISUAL_ROLES_MAPPING =
        EnumMapping.builder(CircleChartFieldVisualRole.class, PieVisualRoles.class)
            .add(CircleChartFieldVisualRole.SECTORS, PieVisualRoles.SLICES)
            .add(CircleChartFieldVisualRole.CIRCLES, PieVisualRoles.PIES)
            .add(CircleChartFieldVisualRole.VALUE, PieVisualRoles.VALUES)
            .add(CircleChartFieldVisualRole.TOTAL, PieVisualRoles.TOTAL)
            .add(CircleChartFieldVisualRole.MARKERS, PieVisualRoles.MARKERS)
            .add(CircleChartFieldVisualRole.COLOR, PieVisualRoles.COLOR)
            .build();

    /**
     * Converts indicator field roles, and only two are paired: VALUE and TREND, each to the ans
     * role of the same name.
     */
    public static final EnumMapping<IndicatorFieldVisualRole, IndicatorVisualRoles> INDICATOR_VISUAL_ROLES_MAPPING =
        EnumMapping.builder(IndicatorFieldVisualRole.class, IndicatorVisualRoles.class)
            .add(IndicatorFieldVisualRole.VALUE, IndicatorVisualRoles.VALUE)
            .add(IndicatorFieldVisualRole.TREND, IndicatorVisualRoles.TREND)
            .build();

    /**
     * Converts column-chart field roles to ans bar roles. LEFT_AXIS_Y becomes the single plain
     * Y_AXIS, while the line roles keep their side as LEFT_LINES and RIGHT_LINES. LINE_MARKERS
     * becomes the plural LINES_MARKERS. AXIS_X, GROUPS, MARKERS and COLOR keep their names, apart
     * from the axis renaming to X_AXIS.
     */
    public static final EnumMapping<ColumnChartFieldVisualRole, BarVisualRoles> BAR_VISUAL_ROLES_MAPPING =
        EnumMapping.builder(ColumnChartFieldVisualRole.class, BarVisualRoles.class)
            .add(ColumnChartFieldVisualRole.AXIS_X, BarVisualRoles.X_AXIS)
            .add(ColumnChartFieldVisualRole.GROUPS, BarVisualRoles.GROUPS)
            .add(ColumnChartFieldVisualRole.LEFT_AXIS_Y, BarVisualRoles.Y_AXIS)
            .add(ColumnChartFieldVisualRole.LEFT_AXIS_YLINES, BarVisualRoles.LEFT_LINES)
            .add(ColumnChartFieldVisualRole.RIGHT_AXIS_YLINES, BarVisualRoles.RIGHT_LINES)
            .add(ColumnChartFieldVisualRole.MARKERS, BarVisualRoles.MARKERS)
            .add(ColumnChartFieldVisualRole.LINE_MARKERS, BarVisualRoles.LINES_MARKERS)
            .add(ColumnChartFieldVisualRole.COLOR, BarVisualRoles.COLOR)
            .build();

    /**
     * Converts marker-map field roles. All five pairs keep the same constant name on both sides:
     * latitude, longitude, radius, tooltip and color.
     */
    public static final EnumMapping<MarkerMapFieldVisualRole, MarkerMapVisualRoles> MARKER_MAP_VISUAL_ROLES_MAPPING =
        EnumMapping.builder(MarkerMapFieldVisualRole.class, MarkerMapVisualRoles.class)
            .add(MarkerMapFieldVisualRole.LATITUDE, MarkerMapVisualRoles.LATITUDE)
            .add(MarkerMapFieldVisualRole.LONGITUDE, MarkerMapVisualRoles.LONGITUDE)
            .add(MarkerMapFieldVisualRole.RADIUS, MarkerMapVisualRoles.RADIUS)
            .add(MarkerMapFieldVisualRole.TOOLTIP, MarkerMapVisualRoles.TOOLTIP)
            .add(MarkerMapFieldVisualRole.COLOR, MarkerMapVisualRoles.COLOR)
            .build();

    /**
     * Converts areas-map field roles. All four pairs keep the same constant name on both sides:
     * area, markers, tooltip and color.
     */
    public static final EnumMapping<AreasMapFieldVisualRole, AreasMapVisualRoles> AREAS_MAP_VISUAL_ROLES_MAPPING =
        EnumMapping.builder(AreasMapFieldVisualRole.class, AreasMapVisualRoles.class)
            .add(AreasMapFieldVisualRole.AREA, AreasMapVisualRoles.AREA)
            .add(AreasMapFieldVisualRole.MARKERS, AreasMapVisualRoles.MARKERS)
            .add(AreasMapFieldVisualRole.TOOLTIP, AreasMapVisualRoles.TOOLTIP)
            .add(AreasMapFieldVisualRole.COLOR, AreasMapVisualRoles.COLOR)
            .build();

    /**
     * Converts funnel-chart field roles. STAGE, MARKERS and COLOR keep their names, while the
     * singular VALUE becomes the ans VALUES role.
     */
    public static final EnumMapping<FunnelChartFieldVisualRole, FunnelVisualRoles> FUNNEL_VISUAL_ROLES_MAPPING =
        EnumMapping.builder(FunnelChartFieldVisualRole.class, FunnelVisualRoles.class)
            .add(FunnelChartFieldVisualRole.STAGE, FunnelVisualRoles.STAGE)
            .add(FunnelChartFieldVisualRole.VALUE, FunnelVisualRoles.VALUES)
            .add(FunnelChartFieldVisualRole.MARKERS, FunnelVisualRoles.MARKERS)
            .add(FunnelChartFieldVisualRole.COLOR, FunnelVisualRoles.COLOR)
            .build();

    /**
     * Converts speedometer field roles, and three are paired here: VALUE, ZONE_UPPER_BOUND and
     * MINIMUM. Each maps to the ans speedometer role of the same name.
     */
    public static final EnumMapping<SpeedometerChartFieldVisualRole, SpeedometerVisualRoles>
        SPEEDOMETER_VISUAL_ROLES_MAPPING = EnumMapping.builder(SpeedometerChartFieldVisualRole.class, SpeedometerVisualRoles.class)
            .add(SpeedometerChartFieldVisualRole.VALUE, SpeedometerVisualRoles.VALUE)
            .add(SpeedometerChartFieldVisualRole.ZONE_UPPER_BOUND, SpeedometerVisualRoles.ZONE_UPPER_BOUND)
            .add(SpeedometerChartFieldVisualRole.MINIMUM, SpeedometerVisualRoles.MINIMUM)
            .build();

    /**
     * Converts progress-chart field roles to the ans progress-bar roles. The three pairs are
     * VALUE, MAXIMUM and MINIMUM, and each keeps its name.
     */
    public static final EnumMapping<ProgressChartFieldVisualRole, ProgressBarVisualRoles>
        PROGRESS_BAR_VISUAL_ROLES_MAPPING = EnumMapping.builder(ProgressChartFieldVisualRole.class, ProgressBarVisualRoles.class)
            .add(ProgressChartFieldVisualRole.VALUE, ProgressBarVisualRoles.VALUE)
            .add(ProgressChartFieldVisualRole.MAXIMUM, ProgressBarVisualRoles.MAXIMUM)
            .add(ProgressChartFieldVisualRole.MINIMUM, ProgressBarVisualRoles.MINIMUM)
            .build();

    /**
     * Converts radar-chart field roles. CIRCLE_AXIS, LINES and COLOR carry over unchanged, while
     * VALUE becomes the plural VALUES.
     */
    public static final EnumMapping<RadarChartFieldVisualRole, RadarVisualRoles> RADAR_VISUAL_ROLES_MAPPING =
        EnumMapping.builder(RadarChartFieldVisualRole.class, RadarVisualRoles.class)
            .add(RadarChartFieldVisualRole.CIRCLE_AXIS, RadarVisualRoles.CIRCLE_AXIS)
            .add(RadarChartFieldVisualRole.VALUE, RadarVisualRoles.VALUES)
            .add(RadarChartFieldVisualRole.LINES, RadarVisualRoles.LINES)
            .add(RadarChartFieldVisualRole.COLOR, RadarVisualRoles.COLOR)
            .build();

    /**
     * Converts tree-chart field roles to ans tree-map roles. RECTANGLES becomes the short RECT and
     * GROUPS becomes the singular GROUP. SIZE, MARKERS and COLOR keep their names.
     */
    public static final EnumMapping<TreeChartFieldVisualRole, TreeMapVisualRoles> TREE_MAP_VISUAL_ROLES_MAPPING =
        EnumMapping.builder(TreeChartFieldVisualRole.class, TreeMapVisualRoles.class)
            .add(TreeChartFieldVisualRole.RECTANGLES, TreeMapVisualRoles.RECT)
            .add(TreeChartFieldVisualRole.GROUPS, TreeMapVisualRoles.GROUP)
            .add(TreeChartFieldVisualRole.SIZE, TreeMapVisualRoles.SIZE)
            .add(TreeChartFieldVisualRole.MARKERS, TreeMapVisualRoles.MARKERS)
            .add(TreeChartFieldVisualRole.COLOR, TreeMapVisualRoles.COLOR)
            .build();

    /**
     * Chooses where a visual filter control shows its title. LEFT and TOP carry over, and
     * NOT_DISPLAY becomes ControlLabelPosition.NONE, which means no label is shown.
     */
    public static final EnumMapping<ReportControlElementTitleLocation, ControlLabelPosition> VISUAL_FILTER_LABEL_POSITION_MAPPING =
        EnumMapping.builder(ReportControlElementTitleLocation.class, ControlLabelPosition.class)
            .add(ReportControlElementTitleLocation.LEFT, ControlLabelPosition.LEFT)
            .add(ReportControlElementTitleLocation.TOP, ControlLabelPosition.TOP)
            .add(ReportControlElementTitleLocation.NOT_DISPLAY, ControlLabelPosition.NONE)
            .build();

    /**
     * Like the field-role table, this has no listed pairs. EnumMapping.fromSameEnums derives the
     * parameter roles from ReportLayoutParameterKind and ParameterRole alone.
     */
    public static final EnumMapping<ReportLayoutParameterKind, ParameterRole> PARAMETER_ROLE_MAPPING =
        EnumMapping.fromSameEnums(ReportLayoutParameterKind.class, ParameterRole.class);

    /**
     * The private constructor makes sure no instance is ever created, since the class only serves
     * as a holder for the static mapping constants.
     */
    private AnsEnumMappings() {
        // Nothing
    }

}
