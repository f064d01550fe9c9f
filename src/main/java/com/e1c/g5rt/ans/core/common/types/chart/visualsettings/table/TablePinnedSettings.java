/*
 * Records which table rows, columns and headers are pinned, as four optional lists that Jackson
 * binds to JSON keys. Rows and columns are lists of untyped maps, and the headers are lists of
 * strings. Any missing key leaves a null list, which is skipped on output. Equality and hashing
 * compare all four lists element by element.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings.table;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Table pinned settings
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class TablePinnedSettings {

    static final String ROWS_PROP_NAME = "rows";
    static final String COLUMNS_PROP_NAME = "columns";
    static final String ROW_HEADERS_PROP_NAME = "rowHeaders";
    static final String COLUMN_HEADERS_PROP_NAME = "columnHeaders";

    /**
     * The element maps are untyped, so their contents are whatever Jackson builds from the JSON
     * objects.
     */
    private final List<Map<String, Object>> rows;
    private final List<Map<String, Object>> columns;
    private final List<String> rowHeaders;
    private final List<String> columnHeaders;

    @JsonCreator
    public TablePinnedSettings(
        @JsonProperty(ROWS_PROP_NAME) @Nullable List<Map<String, Object>> rows,
        @JsonProperty(COLUMNS_PROP_NAME) @Nullable List<Map<String, Object>> columns,
        @JsonProperty(ROW_HEADERS_PROP_NAME) @Nullable List<String> rowHeaders,
        @JsonProperty(COLUMN_HEADERS_PROP_NAME) @Nullable List<String> columnHeaders) {
        // The lists are stored as given, so a caller that changes one afterwards also changes what
        // this object's equals and hashCode return.
        this.rows = rows;
        this.columns = columns;
        this.rowHeaders = rowHeaders;
        this.columnHeaders = columnHeaders;
    }

    /**
     * Compare object for equality.
     *
     * @param obj object what must be compare.
     * @return true if object equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TablePinnedSettings)) {
            return false;
        }

        TablePinnedSettings that = (TablePinnedSettings) obj;
        // List.equals is order-sensitive, so rowHeaders ["a","b"] and ["b","a"] are not equal, and
        // an empty list differs from null.
        return Objects.equals(rows, that.rows)
            && Objects.equals(columns, that.columns)
            && Objects.equals(rowHeaders, that.rowHeaders)
            && Objects.equals(columnHeaders, that.columnHeaders);
    }

    /**
     * Calculate hash code.
     *
     * @return hash code value
     */
    @Override
    public int hashCode() {
        // Uses the same four fields as equals; with all of them null the result is 923521, which
        // is 31 to the fourth power.
        return Objects.hash(rows, columns, rowHeaders, columnHeaders);
    }

    /**
     * Get ColumnHeaders
     *
     * @return pinned column Headers
     */
    @JsonGetter(COLUMN_HEADERS_PROP_NAME)
    public @Nullable List<String> getColumnHeaders() {
        return columnHeaders;
    }

    /**
     * Get Columns
     *
     * @return pinned columns
     */
    @JsonGetter(COLUMNS_PROP_NAME)
    public @Nullable List<Map<String, Object>> getColumns() {
        return columns;
    }

    /**
     * Get RowHeaders
     *
     * @return pinned row headers
     */
    @JsonGetter(ROW_HEADERS_PROP_NAME)
    public @Nullable List<String> getRowHeaders() {
        return rowHeaders;
    }

    /**
     * Get Rows
     *
     * @return pinned rows
     */
    @JsonGetter(ROWS_PROP_NAME)
    public @Nullable List<Map<String, Object>> getRows() {
        // Returns the stored list itself, not a copy.
        return rows;
    }

}
