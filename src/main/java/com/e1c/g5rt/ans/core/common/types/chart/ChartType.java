/*
 * Lists the 17 chart kinds and the string each one is known by in JSON, and converts between the
 * two for Jackson. The *_PROP_NAME constants also serve as the JSON keys of ChartFieldVisualRoles.
 * fromValue looks a string up in namesMap, and toValue finds a constant's string by scanning the
 * same map. Both directions therefore depend on the static block registering every constant.
 */
package com.e1c.g5rt.ans.core.common.types.chart;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.HashMap;
import java.util.Map;

/**
 * @noinspection unused, RedundantSuppression
 */
public enum ChartType {
    TABLE,
    LINE,
    BUBBLE,
    PIE,
    INDICATOR,
    BAR_VERT,
    BAR_HOR,
    BAR_VERT_REL,
    BAR_HOR_REL,
    LINE_REL,
    MARKER_MAP,
    AREAS_MAP,
    FUNNEL,
    SPEEDOMETER,
    PROGRESS,
    RADAR,
    TREE_MAP;

    /**
     * Most wire names are the constant's name in camel case, but TABLE is written as "pivottable".
     */
    public static final String TABLE_PROP_NAME = "pivottable";
    public static final String LINE_PROP_NAME = "line";
    public static final String BUBBLE_PROP_NAME = "bubble";
    public static final String PIE_PROP_NAME = "pie";
    public static final String INDICATOR_PROP_NAME = "indicator";
    public static final String BAR_VERT_PROP_NAME = "barVert";
    public static final String BAR_HOR_PROP_NAME = "barHor";
    public static final String BAR_VERT_REL_PROP_NAME = "barVertRel";
    public static final String BAR_HOR_REL_PROP_NAME = "barHorRel";
    public static final String LINE_REL_PROP_NAME = "lineRel";
    public static final String MARKER_MAP_PROP_NAME = "markerMap";
    public static final String AREAS_MAP_PROP_NAME = "areasMap";
    public static final String FUNNEL_PROP_NAME = "funnel";
    public static final String SPEEDOMETER_PROP_NAME = "speedometer";
    public static final String PROGRESS_PROP_NAME = "progress";
    public static final String RADAR_PROP_NAME = "radar";
    public static final String TREE_MAP_PROP_NAME = "treeMap";

    /**
     * The static block below fills this name-to-constant table once. Java creates the enum
     * constants before that block runs, so the values put here are never null.
     */
    private static final Map<String, ChartType> namesMap = new HashMap<>(16);

    static {
        namesMap.put(TABLE_PROP_NAME, TABLE);
        namesMap.put(LINE_PROP_NAME, LINE);
        namesMap.put(BUBBLE_PROP_NAME, BUBBLE);
        namesMap.put(PIE_PROP_NAME, PIE);
        namesMap.put(INDICATOR_PROP_NAME, INDICATOR);
        namesMap.put(BAR_VERT_PROP_NAME, BAR_VERT);
        namesMap.put(BAR_HOR_PROP_NAME, BAR_HOR);
        namesMap.put(BAR_VERT_REL_PROP_NAME, BAR_VERT_REL);
        namesMap.put(BAR_HOR_REL_PROP_NAME, BAR_HOR_REL);
        namesMap.put(LINE_REL_PROP_NAME, LINE_REL);
        namesMap.put(MARKER_MAP_PROP_NAME, MARKER_MAP);
        namesMap.put(AREAS_MAP_PROP_NAME, AREAS_MAP);
        namesMap.put(FUNNEL_PROP_NAME, FUNNEL);
        namesMap.put(SPEEDOMETER_PROP_NAME, SPEEDOMETER);
        namesMap.put(PROGRESS_PROP_NAME, PROGRESS);
        namesMap.put(RADAR_PROP_NAME, RADAR);
        namesMap.put(TREE_MAP_PROP_NAME, TREE_MAP);
    }

    @JsonCreator
    public static ChartType fromValue(String value) {
        // This returns null for any string not in namesMap, and the lookup is case-sensitive. For
        // example, "table" gives null because TABLE is registered under "pivottable".
        return namesMap.get(value);
    }

    @JsonValue
    public String toValue() {
        // A linear scan over the 17 entries; for example, TABLE.toValue() returns "pivottable".
        // The null return below is reached only by a constant the static block did not register,
        // and every constant is registered.
        for (Map.Entry<String, ChartType> entry : namesMap.entrySet()) {
            if (entry.getValue() == this) {
                return entry.getKey();
            }
        }
        return null;
    }
}
