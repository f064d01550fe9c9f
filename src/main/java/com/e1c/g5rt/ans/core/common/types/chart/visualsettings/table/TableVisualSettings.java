/*
 * Combines the table's size, pinning and expand settings with a Boolean flag into one JSON-bound
 * value. Jackson builds the nested TableSizeSettings, TablePinnedSettings and the map of
 * TableExpandData through their own creators, so a nested expand entry that lacks its required
 * values key fails the whole read. Equality and hashing recurse into the nested objects' equals
 * and hashCode. All four properties are optional, and nulls are left out on output.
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
 * Table visual settings.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class TableVisualSettings {

    static final String SIZE_PROP_NAME = "size";
    static final String PINNED_SETTINGS_PROP_NAME = "pinnedSettings";
    static final String EXPAND_SETTINGS_PROP_NAME = "expandSettings";
    static final String IS_START_TOTAL_POS_PROP_NAME = "isStartTotalPos";

    /**
     * Nested settings objects, each null when its key is absent.
     */
    private final TableSizeSettings size;
    private final TablePinnedSettings pinnedSettings;
    /**
     * Keyed by string, and each value is a TableExpandData compared by its own equals.
     */
    private final Map<String, TableExpandData> expandSettings;
    private final Boolean isStartTotalPos;

    /**
     * Stores all four arguments as passed, without defaults, so getIsStartTotalPos may return null
     * rather than false.
     */
    @JsonCreator
    public TableVisualSettings(
        @JsonProperty(SIZE_PROP_NAME) @Nullable TableSizeSettings size,
        @JsonProperty(PINNED_SETTINGS_PROP_NAME) @Nullable TablePinnedSettings pinnedSettings,
        @JsonProperty(EXPAND_SETTINGS_PROP_NAME) @Nullable Map<String, TableExpandData> expandSettings,
        @JsonProperty(IS_START_TOTAL_POS_PROP_NAME) @Nullable Boolean isStartTotalPos) {
        this.size = size;
        this.pinnedSettings = pinnedSettings;
        this.expandSettings = expandSettings;
        this.isStartTotalPos = isStartTotalPos;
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

        if (!(obj instanceof TableVisualSettings)) {
            return false;
        }

        TableVisualSettings that = (TableVisualSettings) obj;
        // Deep value comparison: expandSettings match only when both maps hold the same keys with
        // equal TableExpandData values, including their values maps.
        return Objects.equals(size, that.size)
            && Objects.equals(pinnedSettings, that.pinnedSettings)
            && Objects.equals(expandSettings, that.expandSettings)
            && Objects.equals(isStartTotalPos, that.isStartTotalPos);
    }

    /**
     * Calculate hash code.
     *
     * @return hash code value
     */
    @Override
    public int hashCode() {
        // Combines the nested hash codes, so the result stays the same only while the contained
        // maps and lists are left unmodified.
        return Objects.hash(size, pinnedSettings, expandSettings, isStartTotalPos);
    }

    /**
     * Get ExpandSettings
     *
     * @return expand visual settings
     */
    @JsonGetter(EXPAND_SETTINGS_PROP_NAME)
    public @Nullable Map<String, TableExpandData> getExpandSettings() {
        return expandSettings;
    }

    /**
     * Get IsStartTotalPos
     *
     * @return true if total is start position
     */
    @JsonGetter(IS_START_TOTAL_POS_PROP_NAME)
    public @Nullable Boolean getIsStartTotalPos() {
        return isStartTotalPos;
    }

    /**
     * Get PinnedSettings
     *
     * @return pinned table settings
     */
    @JsonGetter(PINNED_SETTINGS_PROP_NAME)
    public @Nullable TablePinnedSettings getPinnedSettings() {
        return pinnedSettings;
    }

    /**
     * Get Size
     *
     * @return table size settings
     */
    @JsonGetter(SIZE_PROP_NAME)
    public @Nullable TableSizeSettings getSize() {
        return size;
    }

}
