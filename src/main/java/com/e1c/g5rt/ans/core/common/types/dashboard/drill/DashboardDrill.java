/*
 * Records one drill step on a dashboard. It holds an id and a name, the filters applied at that
 * step, a DashboardDrillSelectDescription with a chart id, expressions and field ids, and the
 * DashboardDrillSelectedField that was picked. Jackson requires all five values when it builds the
 * object from JSON, and they are kept as given. Equality compares all of them, including the
 * nested filter list and objects through their own equals.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard.drill;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.ans.core.common.types.dashboard.DashboardFilter;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

@JsonInclude(JsonInclude.Include.NON_NULL)
public class DashboardDrill {

    static final String ID_PROP_NAME = "id";
    static final String NAME_PROP_NAME = "name";
    /**
     * This key holds DashboardFilter values, the same type DashboardData stores under its own
     * filters key.
     */
    static final String FILTERS_PROP_NAME = "filters";
    static final String FROM_DATA_SOURCE_PROP_NAME = "fromDataSource";
    static final String SELECTED_FIELD_PROP_NAME = "selectedField";

    private final String id;

    private final String name;

    private final List<DashboardFilter> filters;

    private final DashboardDrillSelectDescription fromDataSource;

    private final DashboardDrillSelectedField selectedField;

    /**
     * Every parameter is required, so a drill entry that lacks any of the five keys fails
     * deserialization.
     */
    @JsonCreator
    public DashboardDrill(@JsonProperty(value = ID_PROP_NAME, required = true)
                          @Nonnull String id,
                          @JsonProperty(value = NAME_PROP_NAME, required = true)
                          @Nonnull String name,
                          @JsonProperty(value = FILTERS_PROP_NAME, required = true)
                          @Nonnull List<DashboardFilter> filters,
                          @JsonProperty(value = FROM_DATA_SOURCE_PROP_NAME, required = true)
                          @Nonnull DashboardDrillSelectDescription fromDataSource,
                          @JsonProperty(value = SELECTED_FIELD_PROP_NAME, required = true)
                          @Nonnull DashboardDrillSelectedField selectedField) {
        this.id = id;
        this.name = name;
        this.filters = filters;
        this.fromDataSource = fromDataSource;
        this.selectedField = selectedField;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof DashboardDrill)) {
            return false;
        }

        DashboardDrill that = (DashboardDrill) obj;

        // No member here is nullable, so each is compared with its own equals. filters must match
        // in both order and content. fromDataSource and selectedField are compared through
        // DashboardDrillSelectDescription.equals and DashboardDrillSelectedField.equals.
        return id.equals(that.id)
                && name.equals(that.name)
                && filters.equals(that.filters)
                && fromDataSource.equals(that.fromDataSource)
                && selectedField.equals(that.selectedField);
    }

    @Override
    public int hashCode() {
        // Hashes the same five values that equals compares, so equal drills give equal hashes as
        // long as the nested classes hash the same fields they compare.
        return Objects.hash(id, name, filters, fromDataSource, selectedField);
    }

    @JsonGetter(FILTERS_PROP_NAME)
    public @Nonnull List<DashboardFilter> getFilters() {
        return filters;
    }

    @JsonGetter(FROM_DATA_SOURCE_PROP_NAME)
    public @Nonnull DashboardDrillSelectDescription getFromDataSource() {
        return fromDataSource;
    }

    @JsonGetter(ID_PROP_NAME)
    public @Nonnull String getId() {
        return id;
    }

    @JsonGetter(NAME_PROP_NAME)
    public @Nonnull String getName() {
        return name;
    }

    @JsonGetter(SELECTED_FIELD_PROP_NAME)
    public @Nonnull DashboardDrillSelectedField getSelectedField() {
        return selectedField;
    }

}
