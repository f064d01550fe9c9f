/*
 * Stores table sizing as JSON-bound values: per-key widths and heights in two String-to-Integer
 * maps, plus the overall content width and height. Every property is optional and unchecked, so
 * nulls, zeros and negatives pass through unchanged, and nulls are dropped on serialization.
 * Equality and hashing use all four fields.
 */
package com.e1c.g5rt.ans.core.common.types.chart.visualsettings.table;

import com.e1c.annotations.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;
import java.util.Objects;

/**
 * Table size settings.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class TableSizeSettings {

    static final String COLUMNS_WIDTH_PROP_NAME = "columnsWidth";
    static final String ROWS_HEIGHT_PROP_NAME = "rowsHeight";
    static final String CONTENT_WIDTH_PROP_NAME = "contentWidth";
    static final String CONTENT_HEIGHT_PROP_NAME = "contentHeight";

    /**
     * Keys are strings from the JSON object, and a value may itself be null if the JSON holds null
     * for that key.
     */
    private final Map<String, Integer> columnsWidth;
    private final Map<String, Integer> rowsHeight;
    private final Integer contentWidth;
    private final Integer contentHeight;

    @JsonCreator
    public TableSizeSettings(
        @JsonProperty(COLUMNS_WIDTH_PROP_NAME) @Nullable Map<String, Integer> columnsWidth,
        @JsonProperty(ROWS_HEIGHT_PROP_NAME) @Nullable Map<String, Integer> rowsHeight,
        @JsonProperty(CONTENT_WIDTH_PROP_NAME) @Nullable Integer contentWidth,
        @JsonProperty(CONTENT_HEIGHT_PROP_NAME) @Nullable Integer contentHeight) {
        // Nothing is copied or validated; the maps are kept by reference.
        this.columnsWidth = columnsWidth;
        this.rowsHeight = rowsHeight;
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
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

        if (!(obj instanceof TableSizeSettings)) {
            return false;
        }

        TableSizeSettings that = (TableSizeSettings) obj;
        // Map comparison ignores entry order, so {c1:100} equals another map holding only c1
        // mapped to 100, but not one where c1 maps to 120 or to null.
        return Objects.equals(columnsWidth, that.columnsWidth)
            && Objects.equals(rowsHeight, that.rowsHeight)
            && Objects.equals(contentWidth, that.contentWidth)
            && Objects.equals(contentHeight, that.contentHeight);
    }

    /**
     * Calculate hash code.
     *
     * @return hash code
     */
    @Override
    public int hashCode() {
        // A contentWidth of 0 and a null contentWidth hash the same way, because Integer 0 hashes
        // to 0 and null contributes 0, yet equals still tells them apart.
        return Objects.hash(columnsWidth, rowsHeight, contentWidth, contentHeight);
    }

    /**
     * Get ColumnsWidth
     *
     * @return columns width
     */
    @JsonGetter(COLUMNS_WIDTH_PROP_NAME)
    public @Nullable Map<String, Integer> getColumnsWidth() {
        return columnsWidth;
    }

    /**
     * Get ContentHeight
     *
     * @return content height
     */
    @JsonGetter(CONTENT_HEIGHT_PROP_NAME)
    public @Nullable Integer getContentHeight() {
        return contentHeight;
    }

    /**
     * Get ContentWidth
     *
     * @return content width
     */
    @JsonGetter(CONTENT_WIDTH_PROP_NAME)
    public @Nullable Integer getContentWidth() {
        return contentWidth;
    }

    /**
     * Get RowsHeight
     *
     * @return rows height
     */
    @JsonGetter(ROWS_HEIGHT_PROP_NAME)
    public @Nullable Map<String, Integer> getRowsHeight() {
        return rowsHeight;
    }

}
