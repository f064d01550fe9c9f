/*
 * Models a chart widget for a dashboard. Besides the base widget fields, it can carry a chart
 * identifier, an ignoreFilters flag, a ChartWidgetFieldsToIgnore value and a ChartWidgetState. All
 * four are optional, so Jackson accepts a chart widget with only id and type, and NON_NULL drops
 * absent ones when writing. Equality and hashing compare each of these with null-tolerant checks
 * and then defer to the base class.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.widget.chart;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.types.dashboard.widget.DashboardWidget;
import com.e1c.g5rt.ans.core.common.types.dashboard.widget.DashboardWidgetType;
import com.e1c.g5rt.ans.core.common.types.dashboard.widget.link.DashboardWidgetLink;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class DashboardChartWidget extends DashboardWidget {

    static final String CHART_ID_PROP_NAME = "chartId";

    static final String IGNORE_FILTERS_PROP_NAME = "ignoreFilters";

    static final String FIELDS_TO_IGNORE_PROP_NAME = "fieldsToIgnore";

    static final String STATE_PROP_NAME = "state";

    private final String chartId;
    private final Boolean ignoreFilters;
    private final ChartWidgetFieldsToIgnore fieldsToIgnore;
    private final ChartWidgetState state;

    /**
     * Parameters bind by JSON name, so their order matters only to Java callers, who pass the
     * chart fields first and the base fields last.
     */
    @JsonCreator
    public DashboardChartWidget(
        @JsonProperty(CHART_ID_PROP_NAME) @Nullable String chartId,
        @JsonProperty(IGNORE_FILTERS_PROP_NAME) @Nullable Boolean ignoreFilters,
        @JsonProperty(FIELDS_TO_IGNORE_PROP_NAME) @Nullable ChartWidgetFieldsToIgnore fieldsToIgnore,
        @JsonProperty(STATE_PROP_NAME) @Nullable ChartWidgetState state,
        @JsonProperty(value = ID_PROP_NAME, required = true) @Nonnull String id,
        @JsonProperty(value = TYPE_PROP_NAME, required = true) @Nonnull DashboardWidgetType type,
        @JsonProperty(LINK_PROP_NAME) @Nullable DashboardWidgetLink link,
        @JsonProperty(SHOW_OUTLINE_PROP_NAME) @Nullable Boolean showOutline)
    {
        super(id, type, link, showOutline);
        this.chartId = chartId;
        this.ignoreFilters = ignoreFilters;
        this.fieldsToIgnore = fieldsToIgnore;
        this.state = state;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;

        if (!(obj instanceof DashboardChartWidget))
            return false;

        DashboardChartWidget that = (DashboardChartWidget) obj;
        // Unlike in the other widget classes, every own field here is nullable, so each goes
        // through Objects.equals; two widgets with the same base fields and no chartId,
        // ignoreFilters, fieldsToIgnore or state compare equal.
        return Objects.equals(this.chartId, that.chartId)
            && Objects.equals(this.ignoreFilters, that.ignoreFilters)
            && Objects.equals(this.fieldsToIgnore, that.fieldsToIgnore)
            && Objects.equals(this.state, that.state)
            && super.equals(obj);
    }

    @Override
    public int hashCode()
    {
        // super.hashCode() folds in id, type, link and showOutline, so the result changes if any
        // base field or any of the four chart fields changes.
        return Objects.hash(
            super.hashCode(),
            this.chartId,
            this.ignoreFilters,
            this.fieldsToIgnore,
            this.state);
    }

    @Nullable
    @JsonGetter(CHART_ID_PROP_NAME)
    public String getChartId()
    {
        return this.chartId;
    }

    @Nullable
    @JsonGetter(FIELDS_TO_IGNORE_PROP_NAME)
    public ChartWidgetFieldsToIgnore getFieldsToIgnore()
    {
        return this.fieldsToIgnore;
    }

    @Nullable
    @JsonGetter(IGNORE_FILTERS_PROP_NAME)
    public Boolean getIgnoreFilters()
    {
        return this.ignoreFilters;
    }

    @Nullable
    @JsonGetter(STATE_PROP_NAME)
    public ChartWidgetState getState()
    {
        return this.state;
    }
}
