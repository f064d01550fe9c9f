/*
 * Groups the per-kind visual settings of a chart into one immutable value bound to JSON: table,
 * axes, legend, maps, colors, funnel, speedometer and progress. Jackson builds it through the
 * annotated constructor, where each absent property arrives as null, and writes it back through
 * the matching getters. Each property name comes from one shared constant, so reading and writing
 * agree. Equality and hashing descend into the nested settings objects, so two instances match
 * only when every part matches by its own equals.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.axis.AxisVisualSettings;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.axis.AxisXVisualSettings;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.funnel.FunnelVisualSettings;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.indicator.IndicatorVisualSettings;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.legend.LegendVisualSettings;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.markermap.MarkerMapVisualSettings;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.table.TableVisualSettings;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Null parts are omitted on output, so a chart that sets only a legend serializes to an object
 * whose single key is legend.
 */
@DisableProguard
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ChartVisualSettings {

    /**
     * Each constant is the single source of one JSON key, used both by the constructor and by the
     * getter. Renaming one changes the accepted input key and the written output key together, so
     * JSON written under the old key no longer binds to that field.
     */
    static final String TABLE_PROP_NAME = "table";
    static final String X_AXIS_PROP_NAME = "xAxis";
    static final String LEFT_Y_AXIS_PROP_NAME = "leftYAxis";
    static final String RIGHT_Y_AXIS_PROP_NAME = "rightYAxis";
    static final String LEGEND_PROP_NAME = "legend";
    static final String INDICATOR_PROP_NAME = "indicator";
    static final String MARKER_MAP_PROP_NAME = "markerMap";
    static final String AREAS_MAP_PROP_NAME = "areasMap";
    static final String COLORS_PROP_NAME = "colors";
    static final String FUNNEL_PROP_NAME = "funnel";
    static final String SPEEDOMETER_PROP_NAME = "speedometer";
    static final String PROGRESS_PROP_NAME = "progress";

    /**
     * Every field is final and set once in the constructor, and each may be null when that element
     * has no settings.
     */
    private final TableVisualSettings table;
    private final AxisXVisualSettings xAxis;
    /**
     * The left and right vertical axes share one settings type, while the horizontal axis has its
     * own type.
     */
    private final AxisVisualSettings leftYAxis;
    private final AxisVisualSettings rightYAxis;
    private final LegendVisualSettings legend;
    private final IndicatorVisualSettings indicator;
    private final MarkerMapVisualSettings markerMap;
    private final AreasMapVisualSettings areasMap;
    private final ColorsVisualSettings colors;
    private final FunnelVisualSettings funnel;
    private final SpeedometerVisualSettings speedometer;
    private final ProgressVisualSettings progress;

    /**
     * No argument is checked or defaulted: a null stays null and reaches equals, hashCode and the
     * getters as is.
     */
    @JsonCreator
    public ChartVisualSettings(
            @JsonProperty(TABLE_PROP_NAME) @Nullable TableVisualSettings table,
            @JsonProperty(X_AXIS_PROP_NAME) @Nullable AxisXVisualSettings xAxis,
            @JsonProperty(LEFT_Y_AXIS_PROP_NAME) @Nullable AxisVisualSettings leftYAxis,
            @JsonProperty(RIGHT_Y_AXIS_PROP_NAME) @Nullable AxisVisualSettings rightYAxis,
            @JsonProperty(LEGEND_PROP_NAME) @Nullable LegendVisualSettings legend,
            @JsonProperty(INDICATOR_PROP_NAME) @Nullable IndicatorVisualSettings indicator,
            @JsonProperty(MARKER_MAP_PROP_NAME) @Nullable MarkerMapVisualSettings markerMap,
            @JsonProperty(AREAS_MAP_PROP_NAME) @Nullable AreasMapVisualSettings areasMap,
            @JsonProperty(COLORS_PROP_NAME) @Nullable ColorsVisualSettings colors,
            @JsonProperty(FUNNEL_PROP_NAME) @Nullable FunnelVisualSettings funnel,
            @JsonProperty(SPEEDOMETER_PROP_NAME) @Nullable SpeedometerVisualSettings speedometer,
            @JsonProperty(PROGRESS_PROP_NAME) @Nullable ProgressVisualSettings progress) {
        super();
        this.table = table;
        this.xAxis = xAxis;
        this.leftYAxis = leftYAxis;
        this.rightYAxis = rightYAxis;
        this.legend = legend;
        this.indicator = indicator;
        this.markerMap = markerMap;
        this.areasMap = areasMap;
        this.colors = colors;
        this.funnel = funnel;
        this.speedometer = speedometer;
        this.progress = progress;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also yields false for null, so equals(null) returns false without a
        // separate check.
        if (!(obj instanceof ChartVisualSettings)) {
            return false;
        }

        ChartVisualSettings that = (ChartVisualSettings) obj;
        // Each part is compared with Objects.equals, which treats two nulls as equal. The depth of
        // the comparison is set by each nested type's own equals, which compares by value for the
        // four types defined in this package.
        return Objects.equals(this.table, that.table)
                && Objects.equals(this.xAxis, that.xAxis)
                && Objects.equals(this.leftYAxis, that.leftYAxis)
                && Objects.equals(this.rightYAxis, that.rightYAxis)
                && Objects.equals(this.legend, that.legend)
                && Objects.equals(this.indicator, that.indicator)
                && Objects.equals(this.markerMap, that.markerMap)
                && Objects.equals(this.areasMap, that.areasMap)
                && Objects.equals(this.colors, that.colors)
                && Objects.equals(this.funnel, that.funnel)
                && Objects.equals(this.speedometer, that.speedometer)
                && Objects.equals(this.progress, that.progress);
    }

    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares, so equal instances get equal hash
        // codes. With every field null the result is 31 to the twelfth power wrapped to int, which
        // is odd and so never 0.
        return Objects.hash(
                this.table,
                this.xAxis,
                this.leftYAxis,
                this.rightYAxis,
                this.legend,
                this.indicator,
                this.markerMap,
                this.areasMap,
                this.colors,
                this.funnel,
                this.speedometer,
                this.progress);
    }

    /**
     * Getters return the stored references directly. The nested types defined in this package hold
     * only final fields, so callers cannot change a chart through those parts.
     */
    @JsonGetter(AREAS_MAP_PROP_NAME)
    public @Nullable AreasMapVisualSettings getAreasMap() {
        return areasMap;
    }

    @JsonGetter(COLORS_PROP_NAME)
    public @Nullable ColorsVisualSettings getColors() {
        return colors;
    }

    @JsonGetter(FUNNEL_PROP_NAME)
    public @Nullable FunnelVisualSettings getFunnel() {
        return funnel;
    }

    @JsonGetter(INDICATOR_PROP_NAME)
    public @Nullable IndicatorVisualSettings getIndicator() {
        return indicator;
    }

    @JsonGetter(LEFT_Y_AXIS_PROP_NAME)
    public @Nullable AxisVisualSettings getLeftYAxis() {
        return leftYAxis;
    }

    @JsonGetter(LEGEND_PROP_NAME)
    public @Nullable LegendVisualSettings getLegend() {
        return legend;
    }

    @JsonGetter(MARKER_MAP_PROP_NAME)
    public @Nullable MarkerMapVisualSettings getMarkerMap() {
        return markerMap;
    }

    @JsonGetter(PROGRESS_PROP_NAME)
    public @Nullable ProgressVisualSettings getProgress() {
        return progress;
    }

    @JsonGetter(RIGHT_Y_AXIS_PROP_NAME)
    public @Nullable AxisVisualSettings getRightYAxis() {
        return rightYAxis;
    }

    @JsonGetter(SPEEDOMETER_PROP_NAME)
    public @Nullable SpeedometerVisualSettings getSpeedometer() {
        return speedometer;
    }

    @JsonGetter(TABLE_PROP_NAME)
    public @Nullable TableVisualSettings getTable() {
        return table;
    }

    /**
     * The JSON key comes from the annotation, not from the method name, so the output uses xAxis.
     */
    @JsonGetter(X_AXIS_PROP_NAME)
    public @Nullable AxisXVisualSettings getXAxis() {
        return xAxis;
    }
}
