/*
 * Holds the JSON model of a dropdown control: the base identity and expression fields go to
 * BaseControl with the type fixed to DROPDOWN, and the display options, item lists and selection
 * flags are kept here. Jackson builds instances through the annotated constructor and writes them
 * back through the @JsonGetter methods, which share the same name constants, so one JSON key
 * serves both directions. The two static factories fix isParameter for the filter and parameter
 * uses. Every field is final and set once, so an instance never changes after construction, except
 * through list references held by the caller.
 */
package com.e1c.g5rt.ans.core.common.types.controls;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.controls.filters.VisualFilterItem;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

/**
 * Unknown JSON keys are skipped instead of failing the read, so input with extra properties still
 * loads; only the keys named in the constructor are kept.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@DisableProguard
public class DropdownControl extends BaseControl {

    static final String SELECTED_ITEMS_PROP_NAME = "selectedItems";
    static final String AVAILABLE_ITEMS_PROP_NAME = "availableItems";
    static final String FIELD_TYPE_PROP_NAME = "fieldType";
    static final String IS_MULTISELECT_ENABLED_PROP_NAME = "isMultiSelectEnabled";
    static final String IS_EXCLUDE_ENABLED_PROP_NAME = "isExcludeEnabled";
    static final String EXCLUDE_PROP_NAME = "exclude";
    static final String SHOW_AVAILABLE_ITEMS_PROP_NAME = "showAvailableItems";

    protected static final String LABEL_POSITION_PROP_NAME = "labelPosition";
    protected static final String PLACEHOLDER_PROP_NAME = "placeholder";
    protected static final String IS_SEARCH_ENABLED_PROP_NAME = "isSearchEnabled";
    protected static final String IS_EMPTY_VALUE_ALLOWED_PROP_NAME = "isEmptyValueAllowed";

    private final ControlLabelPosition labelPosition;
    private final String placeholder;
    private final Boolean isSearchEnabled;
    private final Boolean isEmptyValueAllowed;
    /**
     * Both lists keep the exact reference passed to the constructor, so a caller who changes the
     * list afterwards also changes what getters return and what equals and hashCode see.
     */
    private final List<VisualFilterItem> selectedItems;
    private final List<VisualFilterItem> availableItems;
    private final String fieldType;
    private final Boolean isMultiSelectEnabled;
    private final Boolean isExcludeEnabled;
    private final Boolean exclude;
    private final Boolean showAvailableItems;

    /**
     * Jackson's entry point: id, title, expression, isActive and isParameter are marked required,
     * so input missing any of them is rejected, while every other property may be absent and is
     * then stored as null.
     */
    @JsonCreator
    public DropdownControl(
            @JsonProperty(value = "id", required = true) @Nonnull String id,
            @JsonProperty(value = "title", required = true) @Nonnull String title,
            @JsonProperty(value = "expression", required = true) @Nonnull String expression,
            @JsonProperty(value = "isActive", required = true) @Nonnull Boolean isActive,
            @JsonProperty(value = "isParameter", required = true) @Nonnull Boolean isParameter,
            @JsonProperty(PLACEHOLDER_PROP_NAME) @Nullable String placeholder,
            @JsonProperty(LABEL_POSITION_PROP_NAME) @Nullable ControlLabelPosition labelPosition,
            @JsonProperty(IS_EMPTY_VALUE_ALLOWED_PROP_NAME) @Nullable Boolean isEmptyValueAllowed,
            @JsonProperty(SELECTED_ITEMS_PROP_NAME) @Nullable List<VisualFilterItem> selectedItems,
            @JsonProperty(AVAILABLE_ITEMS_PROP_NAME) @Nullable List<VisualFilterItem> availableItems,
            @JsonProperty(FIELD_TYPE_PROP_NAME) @Nullable String fieldType,
            @JsonProperty(IS_SEARCH_ENABLED_PROP_NAME) @Nullable Boolean isSearchEnabled,
            @JsonProperty(IS_MULTISELECT_ENABLED_PROP_NAME) @Nullable Boolean isMultiSelectEnabled,
            @JsonProperty(IS_EXCLUDE_ENABLED_PROP_NAME) @Nullable Boolean isExcludeEnabled,
            @JsonProperty(EXCLUDE_PROP_NAME) @Nullable Boolean exclude,
            @JsonProperty(SHOW_AVAILABLE_ITEMS_PROP_NAME) @Nullable Boolean showAvailableItems
    ) {
        // The control type is always DROPDOWN here, whatever the JSON says, because no type
        // parameter is taken.
        super(id, ControlType.DROPDOWN, title, isActive, expression, isParameter);
        this.labelPosition = labelPosition;
        this.placeholder = placeholder;
        this.isSearchEnabled = isSearchEnabled;
        this.isEmptyValueAllowed = isEmptyValueAllowed;
        this.selectedItems = selectedItems;
        this.availableItems = availableItems;
        this.fieldType = fieldType;
        this.isMultiSelectEnabled = isMultiSelectEnabled;
        this.isExcludeEnabled = isExcludeEnabled;
        this.exclude = exclude;
        this.showAvailableItems = showAvailableItems;
    }

    /**
     * Builds a filter-style dropdown by passing isParameter false and forwarding every option
     * unchanged, nulls included.
     */
    public static DropdownControl createDropdownFilterControl(String id,
                                                              String title,
                                                              String expression,
                                                              Boolean isActive,
                                                              String placeholder,
                                                              ControlLabelPosition labelPosition,
                                                              Boolean isEmptyValueAllowed,
                                                              List<VisualFilterItem> selectedItems,
                                                              List<VisualFilterItem> availableItems,
                                                              String fieldType,
                                                              Boolean isSearchEnabled,
                                                              Boolean isMultiSelectEnabled,
                                                              Boolean isExcludeEnabled,
                                                              Boolean exclude,
                                                              Boolean showAvailableItems) {
        return new DropdownControl(id, title, expression, isActive, false, placeholder, labelPosition,
                isEmptyValueAllowed, selectedItems, availableItems, fieldType, isSearchEnabled,
                isMultiSelectEnabled, isExcludeEnabled, exclude, showAvailableItems);
    }

    /**
     * Builds a parameter-style dropdown with isParameter true and only the display options set;
     * the item lists, field type and the search, multi-select, exclude and show-available flags
     * are all passed as null.
     */
    public static DropdownControl createDropdownParameterControl(String id,
                                                                 String title,
                                                                 String expression,
                                                                 Boolean isActive,
                                                                 String placeholder,
                                                                 ControlLabelPosition labelPosition,
                                                                 Boolean isEmptyValueAllowed) {
        return new DropdownControl(id, title, expression, isActive, true, placeholder,
                labelPosition, isEmptyValueAllowed, null, null, null, null,
                null, null, null, null);
    }

    /**
     * Two controls are equal when every local field matches and BaseControl's equals also agrees.
     * Objects.equals treats two nulls as equal, so two parameter dropdowns made with the same
     * arguments compare equal even though all their filter fields are null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof DropdownControl)) {
            return false;
        }

        DropdownControl that = (DropdownControl) o;

        // Local fields are compared first, so the base comparison runs only when all of them
        // match.
        return Objects.equals(labelPosition, that.labelPosition) &&
                Objects.equals(selectedItems, that.selectedItems) &&
                Objects.equals(availableItems, that.availableItems) &&
                Objects.equals(fieldType, that.fieldType) &&
                Objects.equals(isMultiSelectEnabled, that.isMultiSelectEnabled) &&
                Objects.equals(isExcludeEnabled, that.isExcludeEnabled) &&
                Objects.equals(exclude, that.exclude) &&
                Objects.equals(showAvailableItems, that.showAvailableItems) &&
                Objects.equals(placeholder, that.placeholder) &&
                Objects.equals(isSearchEnabled, that.isSearchEnabled) &&
                Objects.equals(isEmptyValueAllowed, that.isEmptyValueAllowed) && super.equals(o);
    }

    /**
     * Hashes the same eleven local fields that equals compares, plus the base hash, so objects
     * that are equal also get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), labelPosition, placeholder, isSearchEnabled, isEmptyValueAllowed,
                selectedItems, availableItems, fieldType, isMultiSelectEnabled, isExcludeEnabled, exclude,
                showAvailableItems);
    }

    /**
     * May return null when the JSON or a factory gave no label position, since the constructor
     * stores the value as given.
     */
    @JsonGetter(LABEL_POSITION_PROP_NAME)
    @Nonnull
    public ControlLabelPosition getLabelPosition() {
        return labelPosition;
    }

    @JsonGetter(PLACEHOLDER_PROP_NAME)
    @Nullable
    public String getPlaceholder() {
        return placeholder;
    }

    @JsonGetter(IS_EMPTY_VALUE_ALLOWED_PROP_NAME)
    @Nullable
    public Boolean isEmptyValueAllowed() {
        return isEmptyValueAllowed;
    }

    @JsonGetter(IS_SEARCH_ENABLED_PROP_NAME)
    @Nullable
    public Boolean isSearchEnabled() {
        return isSearchEnabled;
    }

    @JsonGetter(EXCLUDE_PROP_NAME)
    @Nullable
    public Boolean getExclude() {
        return exclude;
    }

    @JsonGetter(FIELD_TYPE_PROP_NAME)
    @Nullable
    public String getFieldType() {
        return fieldType;
    }

    /**
     * Returns the stored list itself, or null for parameter controls and for input without this
     * key.
     */
    @JsonGetter(SELECTED_ITEMS_PROP_NAME)
    @Nullable
    public List<VisualFilterItem> getSelectedItems() {
        return selectedItems;
    }

    @JsonGetter(AVAILABLE_ITEMS_PROP_NAME)
    @Nullable
    public List<VisualFilterItem> getAvailableItems() {
        return availableItems;
    }

    @JsonGetter(IS_EXCLUDE_ENABLED_PROP_NAME)
    @Nullable
    public Boolean isExcludeEnabled() {
        return isExcludeEnabled;
    }

    @JsonGetter(IS_MULTISELECT_ENABLED_PROP_NAME)
    @Nullable
    public Boolean isMultiSelectEnabled() {
        return isMultiSelectEnabled;
    }

    @JsonGetter(SHOW_AVAILABLE_ITEMS_PROP_NAME)
    @Nullable
    public Boolean getShowAvailableItems() {
        return showAvailableItems;
    }
}
