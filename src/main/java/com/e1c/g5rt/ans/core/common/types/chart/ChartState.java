/*
 * Holds the state of one chart and maps it to and from JSON through Jackson. That state is its
 * data source, macros and fields, plus optional global macro ids, visual settings, parameters,
 * controls and parameter values. The JSON keys are the package-private constants at the top,
 * shared by the creator's @JsonProperty and the getters' @JsonGetter, so a serialized state reads
 * back into an equal object. Three parts are marked required and non-null; the other five may be
 * null.
 */
package com.e1c.g5rt.ans.core.common.types.chart;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.ans.core.common.DisableProguard;
import com.e1c.g5rt.ans.core.common.types.chart.parameters.BaseChartParameter;
import com.e1c.g5rt.ans.core.common.types.chart.visualsettings.ChartVisualSettings;
import com.e1c.g5rt.ans.core.common.types.common.Macro;
import com.e1c.g5rt.ans.core.common.types.controls.BaseControl;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Состояние диаграммы
 */
@DisableProguard
public class ChartState {
    /**
     * Each key is used twice, once in the creator and once in the matching getter, so renaming one
     * changes the format for both reading and writing.
     */
    static final String DATA_SOURCE_PROP_NAME = "dataSource";
    static final String MACROS_PROP_NAME = "macros";
    static final String FIELDS_PROP_NAME = "fields";
    static final String CONTROLS_PROP_NAME = "controls";
    static final String GLOBAL_MACRO_IDS_PROP_NAME = "globalMacroIds";
    static final String VISUAL_SETTINGS_PROP_NAME = "visualSettings";
    static final String PARAMETERS_PROP_NAME = "parameters";
    static final String PARAMETER_VALUES_PROP_NAME = "parameterValues";

    private final ChartDataSource dataSource;
    private final List<Macro> macros;
    private final List<ChartField> fields;
    private final List<BaseControl> controls;
    private final List<String> globalMacroIds;
    private final List<BaseChartParameter> parameters;
    private final ChartVisualSettings visualSettings;
    private final Map<String, ParameterValue> parameterValues;

    /**
     * The dataSource, macros and fields properties are marked required. The other five keys may be
     * absent from the input and then arrive as null.
     */
    @JsonCreator
    public ChartState(
            @JsonProperty(value = DATA_SOURCE_PROP_NAME, required = true) @Nonnull ChartDataSource dataSource,
            @JsonProperty(value = MACROS_PROP_NAME, required = true) @Nonnull List<Macro> macros,
            @JsonProperty(value = FIELDS_PROP_NAME, required = true) @Nonnull List<ChartField> fields,
            @JsonProperty(GLOBAL_MACRO_IDS_PROP_NAME) @Nullable List<String> globalMacroIds,
            @JsonProperty(VISUAL_SETTINGS_PROP_NAME) @Nullable ChartVisualSettings visualSettings,
            @JsonProperty(PARAMETERS_PROP_NAME) @Nullable List<BaseChartParameter> parameters,
            @JsonProperty(CONTROLS_PROP_NAME) @Nullable List<BaseControl> controls,
            @JsonProperty(PARAMETER_VALUES_PROP_NAME) @Nullable Map<String, ParameterValue> parameterValues) {

        // The references are stored as passed, without copying, so the lists and map stay shared
        // with whoever built the state.
        this.dataSource = dataSource;
        this.macros = macros;
        this.fields = fields;
        this.globalMacroIds = globalMacroIds;
        this.visualSettings = visualSettings;
        this.parameters = parameters;
        this.controls = controls;
        this.parameterValues = parameterValues;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ChartState)) {
            return false;
        } else {
            ChartState that = (ChartState) obj;
            // The three required parts are compared by calling equals on them directly. The five
            // optional ones use Objects.equals, so that two nulls match.
            return this.dataSource.equals(that.dataSource) && this.macros.equals(that.macros) &&
                    this.fields.equals(that.fields) && Objects.equals(this.globalMacroIds, that.globalMacroIds) &&
                    Objects.equals(this.visualSettings, that.visualSettings) &&
                    Objects.equals(this.parameters, that.parameters) &&
                    Objects.equals(this.controls, that.controls) &&
                    Objects.equals(this.parameterValues, that.parameterValues);
        }
    }

    @Override
    public int hashCode() {
        // This hashes the same eight fields that equals compares. Their order differs from equals,
        // which does not affect consistency.
        return Objects.hash(this.dataSource, this.macros, this.fields, this.controls, this.globalMacroIds,
                this.parameters, this.visualSettings, this.parameterValues);
    }


    @JsonGetter(DATA_SOURCE_PROP_NAME)
    @Nonnull
    public ChartDataSource getDataSource() {
        return this.dataSource;
    }

    @JsonGetter(FIELDS_PROP_NAME)
    @Nonnull
    public List<ChartField> getFields() {
        return this.fields;
    }

    @JsonGetter(GLOBAL_MACRO_IDS_PROP_NAME)
    @Nullable
    public List<String> getGlobalMacroIds() {
        return this.globalMacroIds;
    }

    @JsonGetter(MACROS_PROP_NAME)
    @Nonnull
    public List<Macro> getMacros() {
        return this.macros;
    }

    @JsonGetter(VISUAL_SETTINGS_PROP_NAME)
    @Nullable
    public ChartVisualSettings getVisualSettings() {
        return visualSettings;
    }

    @JsonGetter(PARAMETERS_PROP_NAME)
    @Nullable
    public List<BaseChartParameter> getParameters() {
        return parameters;
    }

    @JsonGetter(CONTROLS_PROP_NAME)
    @Nullable
    public List<BaseControl> getControls() {
        return controls;
    }

    /**
     * The map is keyed by string and holds whatever the creator received, possibly null.
     */
    @JsonGetter(PARAMETER_VALUES_PROP_NAME)
    @Nullable
    public Map<String, ParameterValue> getParameterValues() {
        return parameterValues;
    }
}
