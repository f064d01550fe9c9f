/*
 * Holds, for one chart field, a separate list of visual roles for each chart type, and maps them
 * to and from JSON through Jackson. Each of the 17 lists is keyed in JSON by the matching
 * *_PROP_NAME constant from ChartType, which the static import brings in. The creator parameter
 * and the getter for a list must name the same constant, so that serializing and reading back
 * restores an equal object. Any list may be null. equals and hashCode treat all 17 lists together
 * as the object's value.
 */
package com.e1c.g5rt.ans.core.common.types.chart;

import static com.e1c.g5rt.ans.core.common.types.chart.ChartType.*;

import com.e1c.annotations.Nullable;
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
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

/**
 * Null lists are left out of the serialized output, so a field with roles for only some chart
 * types writes only those keys. On reading, an absent key reaches the creator as null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ChartFieldVisualRoles {

    /**
     * There is one field per ChartType constant, holding the roles set for that chart type, or
     * null when none are set.
     */
    private final List<TableVisualRoles> tableRoles;
    private final List<LineVisualRoles> lineRoles;
    private final List<BubbleVisualRoles> bubbleRoles;
    private final List<PieVisualRoles> pieRoles;
    private final List<IndicatorVisualRoles> indicatorRoles;
    /**
     * The four bar variants share BarVisualRoles, so the element type alone does not tell which
     * bar chart a list belongs to; only the field and its JSON key do.
     */
    private final List<BarVisualRoles> barVertRoles;
    private final List<BarVisualRoles> barHorRoles;
    private final List<BarVisualRoles> barVertRelRoles;
    private final List<BarVisualRoles> barHorRelRoles;
    /**
     * This field shares LineVisualRoles with lineRoles and differs from it only by the JSON key,
     * "lineRel" versus "line".
     */
    private final List<LineVisualRoles> lineRelRoles;
    private final List<MarkerMapVisualRoles> markerMapRoles;
    private final List<AreasMapVisualRoles> areasMapRoles;
    private final List<FunnelVisualRoles> funnelRoles;
    private final List<SpeedometerVisualRoles> speedometerRoles;
    private final List<ProgressBarVisualRoles> progressBarRoles;
    private final List<RadarVisualRoles> radarRoles;
    private final List<TreeMapVisualRoles> treeMapRoles;

    @JsonCreator
    public ChartFieldVisualRoles(
            @JsonProperty(TABLE_PROP_NAME) @Nullable List<TableVisualRoles> tableRoles,
            @JsonProperty(LINE_PROP_NAME) @Nullable List<LineVisualRoles> lineRoles,
            @JsonProperty(BUBBLE_PROP_NAME) @Nullable List<BubbleVisualRoles> bubbleRoles,
            @JsonProperty(PIE_PROP_NAME) @Nullable List<PieVisualRoles> pieRoles,
            @JsonProperty(INDICATOR_PROP_NAME) @Nullable List<IndicatorVisualRoles> indicatorRoles,
            @JsonProperty(BAR_VERT_PROP_NAME) @Nullable List<BarVisualRoles> barVertRoles,
            @JsonProperty(BAR_HOR_PROP_NAME) @Nullable List<BarVisualRoles> barHorRoles,
            @JsonProperty(BAR_VERT_REL_PROP_NAME) @Nullable List<BarVisualRoles> barVertRelRoles,
            @JsonProperty(BAR_HOR_REL_PROP_NAME) @Nullable List<BarVisualRoles> barHorRelRoles,
            @JsonProperty(LINE_REL_PROP_NAME) @Nullable List<LineVisualRoles> lineRelRoles,
            @JsonProperty(MARKER_MAP_PROP_NAME) @Nullable List<MarkerMapVisualRoles> markerMapRoles,
            @JsonProperty(AREAS_MAP_PROP_NAME) @Nullable List<AreasMapVisualRoles> areasMapRoles,
            @JsonProperty(FUNNEL_PROP_NAME) @Nullable List<FunnelVisualRoles> funnelRoles,
            @JsonProperty(SPEEDOMETER_PROP_NAME) @Nullable List<SpeedometerVisualRoles> speedometerRoles,
            @JsonProperty(PROGRESS_PROP_NAME) @Nullable List<ProgressBarVisualRoles> progressBarRoles,
            @JsonProperty(RADAR_PROP_NAME) @Nullable List<RadarVisualRoles> radarRoles,
            @JsonProperty(TREE_MAP_PROP_NAME) @Nullable List<TreeMapVisualRoles> treeMapRoles) {

        this.tableRoles = tableRoles;
        this.lineRoles = lineRoles;
        this.bubbleRoles = bubbleRoles;
        this.pieRoles = pieRoles;
        this.indicatorRoles = indicatorRoles;
        this.barVertRoles = barVertRoles;
        this.barHorRoles = barHorRoles;
        this.barVertRelRoles = barVertRelRoles;
        this.barHorRelRoles = barHorRelRoles;
        this.lineRelRoles = lineRelRoles;
        this.markerMapRoles = markerMapRoles;
        this.areasMapRoles = areasMapRoles;
        this.funnelRoles = funnelRoles;
        this.speedometerRoles = speedometerRoles;
        this.progressBarRoles = progressBarRoles;
        this.radarRoles = radarRoles;
        this.treeMapRoles = treeMapRoles;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ChartFieldVisualRoles)) {
            return false;
        } else {
            ChartFieldVisualRoles that = (ChartFieldVisualRoles) obj;
            // All 17 lists are compared with Objects.equals, so two nulls match but a null never
            // matches an empty list. Non-null lists compare element by element in order, which in
            // turn rests on the role classes' own equals.
            return Objects.equals(tableRoles, that.tableRoles)
                    && Objects.equals(lineRoles, that.lineRoles)
                    && Objects.equals(bubbleRoles, that.bubbleRoles)
                    && Objects.equals(pieRoles, that.pieRoles)
                    && Objects.equals(indicatorRoles, that.indicatorRoles)
                    && Objects.equals(barVertRoles, that.barVertRoles)
                    && Objects.equals(barHorRoles, that.barHorRoles)
                    && Objects.equals(barVertRelRoles, that.barVertRelRoles)
                    && Objects.equals(barHorRelRoles, that.barHorRelRoles)
                    && Objects.equals(lineRelRoles, that.lineRelRoles)
                    && Objects.equals(markerMapRoles, that.markerMapRoles)
                    && Objects.equals(areasMapRoles, that.areasMapRoles)
                    && Objects.equals(funnelRoles, that.funnelRoles)
                    && Objects.equals(speedometerRoles, that.speedometerRoles)
                    && Objects.equals(progressBarRoles, that.progressBarRoles)
                    && Objects.equals(radarRoles, that.radarRoles)
                    && Objects.equals(treeMapRoles, that.treeMapRoles);
        }
    }

    @Override
    public int hashCode() {
        // This hashes the same 17 fields that equals compares, so equal objects get equal hash
        // codes. A new field has to be added to the constructor, equals and this call together.
        return Objects.hash(tableRoles, lineRoles, bubbleRoles, pieRoles,
                indicatorRoles, barVertRoles, barHorRoles, barVertRelRoles,
                barHorRelRoles, lineRelRoles, markerMapRoles, areasMapRoles,
                funnelRoles, speedometerRoles, progressBarRoles, radarRoles, treeMapRoles);
    }

    /**
     * Each getter carries the same constant as the matching creator parameter and returns the
     * stored list itself, possibly null, so callers see and share the very list the object holds.
     */
    @JsonGetter(AREAS_MAP_PROP_NAME)
    @Nullable
    public List<AreasMapVisualRoles> getAreasMapRoles() {
        return areasMapRoles;
    }

    @JsonGetter(BAR_HOR_REL_PROP_NAME)
    @Nullable
    public List<BarVisualRoles> getBarHorRelRoles() {
        return barHorRelRoles;
    }

    @JsonGetter(BAR_HOR_PROP_NAME)
    @Nullable
    public List<BarVisualRoles> getBarHorRoles() {
        return barHorRoles;
    }

    @JsonGetter(BAR_VERT_REL_PROP_NAME)
    @Nullable
    public List<BarVisualRoles> getBarVertRelRoles() {
        return barVertRelRoles;
    }

    @JsonGetter(BAR_VERT_PROP_NAME)
    @Nullable
    public List<BarVisualRoles> getBarVertRoles() {
        return barVertRoles;
    }

    @JsonGetter(BUBBLE_PROP_NAME)
    @Nullable
    public List<BubbleVisualRoles> getBubbleRoles() {
        return bubbleRoles;
    }

    @JsonGetter(FUNNEL_PROP_NAME)
    @Nullable
    public List<FunnelVisualRoles> getFunnelRoles() {
        return funnelRoles;
    }

    @JsonGetter(INDICATOR_PROP_NAME)
    @Nullable
    public List<IndicatorVisualRoles> getIndicatorRoles() {
        return indicatorRoles;
    }

    /**
     * This getter shares its element type with getLineRoles, so only the JSON key tells the
     * relative line roles apart from the plain ones.
     */
    @JsonGetter(LINE_REL_PROP_NAME)
    @Nullable
    public List<LineVisualRoles> getLineRelRoles() {
        return lineRelRoles;
    }

    @JsonGetter(LINE_PROP_NAME)
    @Nullable
    public List<LineVisualRoles> getLineRoles() {
        return lineRoles;
    }

    @JsonGetter(MARKER_MAP_PROP_NAME)
    @Nullable
    public List<MarkerMapVisualRoles> getMarkerMapRoles() {
        return markerMapRoles;
    }

    @JsonGetter(PIE_PROP_NAME)
    @Nullable
    public List<PieVisualRoles> getPieRoles() {
        return pieRoles;
    }

    /**
     * The JSON key here is "progress", from PROGRESS_PROP_NAME, which is not spelled like the
     * field name progressBarRoles.
     */
    @JsonGetter(PROGRESS_PROP_NAME)
    @Nullable
    public List<ProgressBarVisualRoles> getProgressBarRoles() {
        return progressBarRoles;
    }

    @JsonGetter(RADAR_PROP_NAME)
    @Nullable
    public List<RadarVisualRoles> getRadarRoles() {
        return radarRoles;
    }

    @JsonGetter(SPEEDOMETER_PROP_NAME)
    @Nullable
    public List<SpeedometerVisualRoles> getSpeedometerRoles() {
        return speedometerRoles;
    }

    /**
     * Table roles travel under "pivottable", the value of TABLE_PROP_NAME, and not under a key
     * spelled like the field.
     */
    @JsonGetter(TABLE_PROP_NAME)
    @Nullable
    public List<TableVisualRoles> getTableRoles() {
        return tableRoles;
    }

    /**
     * The getters run in alphabetical order of field name, unlike the constructor parameters, so
     * match them to parameters by constant and not by position.
     */
    @JsonGetter(TREE_MAP_PROP_NAME)
    @Nullable
    public List<TreeMapVisualRoles> getTreeMapRoles() {
        return treeMapRoles;
    }
}
