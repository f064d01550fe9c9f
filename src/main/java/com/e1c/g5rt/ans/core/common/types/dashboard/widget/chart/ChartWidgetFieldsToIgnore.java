/*
 * Holds a list of field names together with an exclude flag for a chart widget. Jackson requires
 * both values when it reads this type, and equality and hashing cover both.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.widget.chart;

import com.e1c.annotations.Nonnull;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class ChartWidgetFieldsToIgnore {

    static final String FIELDS_PROP_NAME = "fields";

    static final String EXCLUDE_PROP_NAME = "exclude";

    private final List<String> fields;
    private final Boolean exclude;

    @JsonCreator
    public ChartWidgetFieldsToIgnore(
        @JsonProperty(value = FIELDS_PROP_NAME, required = true) @Nonnull List<String> fields,
        @JsonProperty(value = EXCLUDE_PROP_NAME, required = true) @Nonnull Boolean exclude)
    {
        this.fields = fields;
        this.exclude = exclude;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;

        if (!(obj instanceof ChartWidgetFieldsToIgnore))
            return false;

        ChartWidgetFieldsToIgnore that = (ChartWidgetFieldsToIgnore) obj;
        // Both fields are dereferenced directly, which relies on the constructor having received
        // non-null values; list equality depends on order, so ["a","b"] and ["b","a"] are not
        // equal.
        return this.fields.equals(that.fields) && this.exclude.equals(that.exclude);
    }

    @Override
    public int hashCode()
    {
        // Uses the same two fields as equals, so equal instances always hash alike.
        return Objects.hash(this.fields, this.exclude);
    }

    @JsonGetter(EXCLUDE_PROP_NAME)
    @Nonnull
    public Boolean getExclude()
    {
        return this.exclude;
    }

    @JsonGetter(FIELDS_PROP_NAME)
    @Nonnull
    public List<String> getFields()
    {
        return this.fields;
    }
}
