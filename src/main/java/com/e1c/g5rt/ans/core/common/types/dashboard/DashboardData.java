/*
 * Holds the content of a dashboard on top of the undo history kept by UndoableData. The required
 * parts are widgets, layouts, fields and filters. Controls, visual settings, drill steps, a
 * selected drill id and an active edit layout are optional. Jackson builds it through the
 * annotated constructor, which passes undoes and currentUndoIndex to the superclass and stores the
 * rest unchanged. The PROP_NAME constants tie each constructor parameter to the getter that writes
 * the same key back. Equality and hashing cover every field plus the superclass state.
 */
package com.e1c.g5rt.ans.core.common.types.dashboard;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.common.UndoableData;
import com.e1c.g5rt.ans.core.common.types.controls.BaseControl;
import com.e1c.g5rt.ans.core.common.types.dashboard.drill.DashboardDrill;
import com.e1c.g5rt.ans.core.common.types.dashboard.field.DashboardField;
import com.e1c.g5rt.ans.core.common.types.dashboard.layouts.DashboardLayouts;
import com.e1c.g5rt.ans.core.common.types.dashboard.visualsettings.DashboardVisualSettings;
import com.e1c.g5rt.ans.core.common.types.dashboard.widget.DashboardWidget;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Objects;

@DisableProguard
public class DashboardData extends UndoableData {

    /**
     * Each key is used both by a constructor parameter and by a getter, so renaming one changes
     * the JSON format in both directions.
     */
    static final String WIDGETS_PROP_NAME = "widgets";
    static final String LAYOUTS_PROP_NAME = "layouts";
    static final String FIELDS_PROP_NAME = "fields";
    static final String FILTERS_PROP_NAME = "filters";
    static final String CONTROLS_PROP_NAME = "controls";
    static final String VISUAL_SETTINGS_PROP_NAME = "visualSettings";
    static final String DRILL_PROP_NAME = "drill";
    static final String SELECTED_DRILL_ID_PROP_NAME = "selectedDrillId";
    static final String ACTIVE_EDIT_LAYOUT_PROP_NAME = "activeEditLayout";

    private final List<DashboardWidget> widgets;

    private final DashboardLayouts layouts;

    private final List<DashboardField> fields;

    private final List<DashboardFilter> filters;

    private final List<BaseControl> controls;

    private final DashboardVisualSettings visualSettings;

    private final List<DashboardDrill> drill;

    private final String selectedDrillId;

    private final String activeEditLayout;

    /**
     * undoes, currentUndoIndex, widgets, layouts, fields and filters are required. The other five
     * keys may be absent from the JSON, and the matching fields then stay null.
     */
    @JsonCreator
    public DashboardData(@JsonProperty(value = "undoes", required = true)
                         @Nonnull List<String> undoes,
                         @JsonProperty(value = "currentUndoIndex", required = true)
                         @Nonnull Integer currentUndoIndex,
                         @JsonProperty(value = WIDGETS_PROP_NAME, required = true)
                         @Nonnull List<DashboardWidget> widgets,
                         @JsonProperty(value = LAYOUTS_PROP_NAME, required = true)
                         @Nonnull DashboardLayouts layouts,
                         @JsonProperty(value = FIELDS_PROP_NAME, required = true)
                         @Nonnull List<DashboardField> fields,
                         @JsonProperty(value = FILTERS_PROP_NAME, required = true)
                         @Nonnull List<DashboardFilter> filters,
                         @JsonProperty(CONTROLS_PROP_NAME)
                         @Nullable List<BaseControl> controls,
                         @JsonProperty(VISUAL_SETTINGS_PROP_NAME)
                         @Nullable DashboardVisualSettings visualSettings,
                         @JsonProperty(DRILL_PROP_NAME)
                         @Nullable List<DashboardDrill> drill,
                         @JsonProperty(SELECTED_DRILL_ID_PROP_NAME)
                         @Nullable String selectedDrillId,
                         @JsonProperty(ACTIVE_EDIT_LAYOUT_PROP_NAME)
                         @Nullable String activeEditLayout) {
        // The undo list and index go to UndoableData first, because a Java constructor must call
        // super before it assigns its own fields.
        super(undoes, currentUndoIndex);
        // References are kept exactly as passed, with no copy, so later changes to a passed list
        // show through the getters and affect equals.
        this.widgets = widgets;
        this.layouts = layouts;
        this.fields = fields;
        this.filters = filters;
        this.controls = controls;
        this.visualSettings = visualSettings;
        this.drill = drill;
        this.selectedDrillId = selectedDrillId;
        this.activeEditLayout = activeEditLayout;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof DashboardData)) {
            return false;
        }

        DashboardData that = (DashboardData) obj;

        // The four required members are compared with their own equals. The nullable ones go
        // through Objects.equals, where two nulls match. For example, two instances that differ
        // only in selectedDrillId, null in one and "d1" in the other, are unequal.
        return widgets.equals(that.widgets)
                && layouts.equals(that.layouts)
                && fields.equals(that.fields)
                && filters.equals(that.filters)
                && Objects.equals(controls, that.controls)
                && Objects.equals(visualSettings, that.visualSettings)
                && Objects.equals(drill, that.drill)
                && Objects.equals(selectedDrillId, that.selectedDrillId)
                && Objects.equals(activeEditLayout, that.activeEditLayout)
                && super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Uses the same ten values as equals, starting with the superclass hash, so equal
        // instances hash alike. Each list contributes through List.hashCode, so order matters: the
        // same widgets in another order give a different hash and also fail equals.
        return Objects.hash(super.hashCode(), widgets, layouts, fields, filters, controls, visualSettings,
                drill, selectedDrillId, activeEditLayout);
    }

    @JsonGetter(ACTIVE_EDIT_LAYOUT_PROP_NAME)
    public @Nullable String getActiveEditLayout() {
        return activeEditLayout;
    }

    @JsonGetter(DRILL_PROP_NAME)
    public @Nonnull List<DashboardDrill> getDrill() {
        return drill;
    }

    @JsonGetter(FIELDS_PROP_NAME)
    public @Nonnull List<DashboardField> getFields() {
        return fields;
    }

    @JsonGetter(FILTERS_PROP_NAME)
    public @Nonnull List<DashboardFilter> getFilters() {
        return filters;
    }

    @JsonGetter(LAYOUTS_PROP_NAME)
    public @Nonnull DashboardLayouts getLayouts() {
        return layouts;
    }

    @JsonGetter(SELECTED_DRILL_ID_PROP_NAME)
    public @Nullable String getSelectedDrillId() {
        return selectedDrillId;
    }

    /**
     * This is null when the controls key was missing from the JSON, because the constructor stores
     * the value unchanged.
     */
    @JsonGetter(CONTROLS_PROP_NAME)
    public @Nullable List<BaseControl> getControls() {
        return controls;
    }

    @JsonGetter(VISUAL_SETTINGS_PROP_NAME)
    public @Nonnull DashboardVisualSettings getVisualSettings() {
        return visualSettings;
    }

    /**
     * Returns the list instance held by this object, so a caller that modifies it also changes the
     * results of this object's equals and hashCode.
     */
    @JsonGetter(WIDGETS_PROP_NAME)
    public @Nonnull List<DashboardWidget> getWidgets() {
        return widgets;
    }

}
