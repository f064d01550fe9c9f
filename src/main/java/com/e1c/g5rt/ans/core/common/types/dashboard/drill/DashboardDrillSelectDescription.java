/*
 * Holds the drill source for a DashboardDrill: a chart id, a list of field ids and a list of
 * expressions, all required in the JSON. It is an immutable value whose equality and hashing use
 * all three members.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.drill;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
@DisableProguard
public class DashboardDrillSelectDescription {

    static final String CHART_ID_PROP_NAME = "chartId";
    static final String NEED_REMOVE_FIELD_IDS_PROP_NAME = "needRemoveFieldIds";
    static final String EXPRESSIONS_PROP_NAME = "expressions";

    private final String chartId;

    private final List<String> needRemoveFieldIds;

    private final List<String> expressions;

    /**
     * A missing chartId, needRemoveFieldIds or expressions key makes Jackson reject the input.
     * Empty lists are accepted and kept as they are.
     */
    @JsonCreator
    public DashboardDrillSelectDescription(@JsonProperty(value = CHART_ID_PROP_NAME, required = true)
                                           @Nonnull String chartId,
                                           @JsonProperty(value = NEED_REMOVE_FIELD_IDS_PROP_NAME, required = true)
                                           @Nonnull List<String> needRemoveFieldIds,
                                           @JsonProperty(value = EXPRESSIONS_PROP_NAME, required = true)
                                           @Nonnull List<String> expressions) {
        this.chartId = chartId;
        // The lists are stored by reference, so changes made through the original lists or through
        // the getters show up here.
        this.needRemoveFieldIds = needRemoveFieldIds;
        this.expressions = expressions;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof DashboardDrillSelectDescription)) {
            return false;
        }

        DashboardDrillSelectDescription that = (DashboardDrillSelectDescription) obj;

        // Lists are compared element by element in order, so ["a","b"] and ["b","a"] make two
        // descriptions unequal even when chartId is the same.
        return chartId.equals(that.chartId)
                && needRemoveFieldIds.equals(that.needRemoveFieldIds)
                && expressions.equals(that.expressions);
    }

    @Override
    public int hashCode() {
        // Uses the same three members as equals, so equal descriptions hash alike.
        return Objects.hash(chartId, needRemoveFieldIds, expressions);
    }

    @JsonGetter(CHART_ID_PROP_NAME)
    public @Nonnull String getChartId() {
        return chartId;
    }

    @JsonGetter(EXPRESSIONS_PROP_NAME)
    public @Nonnull List<String> getExpressions() {
        return expressions;
    }

    @JsonGetter(NEED_REMOVE_FIELD_IDS_PROP_NAME)
    public @Nonnull List<String> getNeedRemoveFieldIds() {
        return needRemoveFieldIds;
    }

}
