/*
 * Enumerates the seventeen ways a report can be displayed: a pivot table, an indicator, and line,
 * bubble, circle, column, stack, area, map, funnel, speedometer, progress, radar and tree charts.
 * It is an EMF Enumerator in which each constant carries an int value, a name and a literal, and
 * toString yields the literal. The lookups by literal or by name scan VALUES_ARRAY in declaration
 * order and return null when nothing matches, while get(int) resolves only 0.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ReportDisplayKind implements Enumerator
{
    /**
     * Every constant passes 0 as its value, so getValue returns 0 for all seventeen kinds; only
     * the name, the literal or ordinal() tells them apart.
     */
    PIVOT_TABLE(0, "PivotTable", "СводнаяТаблица"),
    LINE_GRAPH(0, "LineGraph", "ЛинейныйГрафик"),
    BUBBLE_CHART(0, "BubbleChart", "ПузырьковаяДиаграмма"),
    CIRCLE_CHART(0, "CircleChart", "КруговаяДиаграмма"),
    INDICATOR(0, "Indicator", "Индикатор"),
    VERTICAL_COLUMN_CHART(0, "VerticalColumnChart", "СтолбчатаяВертикальнаяДиаграмма"),
    HORIZONTAL_COLUMN_CHART(0, "HorizontalColumnChart", "СтолбчатаяГоризонтальнаяДиаграмма"),
    VERTICAL_STACK(0, "VerticalStack", "СтекВертикальный"),
    HORIZONTAL_STACK(0, "HorizontalStack", "СтекГоризонтальный"),
    AREAS_GRAPH(0, "AreasGraph", "ГрафикОбластей"),
    MARKER_MAP(0, "MarkerMap", "МаркернаяКарта"),
    AREAS_MAP(0, "AreasMap", "КартаОбластей"),
    FUNNEL_CHART(0, "FunnelChart", "ВоронкообразнаяДиаграмма"),
    SPEEDOMETER_CHART(0, "SpeedometerChart", "ДиаграммаСпидометр"),
    PROGRESS_CHART(0, "ProgressChart", "ДиаграммаПрогресса"),
    RADAR_CHART(0, "RadarChart", "ЛепестковаяДиаграмма"),
    TREE_CHART(0, "TreeChart", "ДревовиднаяДиаграмма");
    
    /**
     * These int constants are all 0, matching the values passed to the constructors. They are
     * compile-time constants, so they can serve as case labels, but Java rejects duplicate case
     * labels, so no single switch can list more than one of them.
     */
    public static final int PIVOT_TABLE_VALUE = 0;
    public static final int LINE_GRAPH_VALUE = 0;
    public static final int BUBBLE_CHART_VALUE = 0;
    public static final int CIRCLE_CHART_VALUE = 0;
    public static final int INDICATOR_VALUE = 0;
    public static final int VERTICAL_COLUMN_CHART_VALUE = 0;
    public static final int HORIZONTAL_COLUMN_CHART_VALUE = 0;
    public static final int VERTICAL_STACK_VALUE = 0;
    public static final int HORIZONTAL_STACK_VALUE = 0;
    public static final int AREAS_GRAPH_VALUE = 0;
    public static final int MARKER_MAP_VALUE = 0;
    public static final int AREAS_MAP_VALUE = 0;
    public static final int FUNNEL_CHART_VALUE = 0;
    public static final int SPEEDOMETER_CHART_VALUE = 0;
    public static final int PROGRESS_CHART_VALUE = 0;
    public static final int RADAR_CHART_VALUE = 0;
    public static final int TREE_CHART_VALUE = 0;

	
    /**
     * Lists the constants in declaration order, the same order as values(); the lookups depend on
     * this order to return the first match.
     */
    private static final ReportDisplayKind[] VALUES_ARRAY =
        new ReportDisplayKind[] {
        PIVOT_TABLE,
        LINE_GRAPH,
        BUBBLE_CHART,
        CIRCLE_CHART,
        INDICATOR,
        VERTICAL_COLUMN_CHART,
        HORIZONTAL_COLUMN_CHART,
        VERTICAL_STACK,
        HORIZONTAL_STACK,
        AREAS_GRAPH,
        MARKER_MAP,
        AREAS_MAP,
        FUNNEL_CHART,
        SPEEDOMETER_CHART,
        PROGRESS_CHART,
        RADAR_CHART,
        TREE_CHART
    };
    
    /**
     * Read-only list view of VALUES_ARRAY; it keeps declaration order and rejects modification
     * with UnsupportedOperationException.
     */
    public static final List<ReportDisplayKind> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    
    public static ReportDisplayKind get(String literal)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
        	
        	ReportDisplayKind result = VALUES_ARRAY[i];
            // For example, get("ЛепестковаяДиаграмма") returns RADAR_CHART because toString yields
            // that literal, while passing the name "RadarChart" here returns null, since names are
            // matched only by getByName.
            if (result.toString().equals(literal))
            {
                return result;
            }
        }
        return null;
    }
    
    public static ReportDisplayKind getByName(String name)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
        	ReportDisplayKind result = VALUES_ARRAY[i];
            if (result.getName().equals(name))
            {
                return result;
            }
        }
        return null;
    }
    
    public static ReportDisplayKind get(int value)
    {
        switch (value)
        {
            // This is the only case, so get(0) always returns PIVOT_TABLE, even for the 0 read
            // from RADAR_CHART.getValue(), and any non-zero number returns null.
            case PIVOT_TABLE_VALUE: return PIVOT_TABLE;
        }
        return null;
    }
    
    private final int value;
    
    private final String name;
    
    private final String literal;
    
    ReportDisplayKind(int value, String name, String literal)
    {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }
    
    @Override
	public int getValue()
    {
      return value;
    }
    
    @Override
	public String getName()
    {
      return name;
    }
    
    @Override
	public String getLiteral()
    {
      return literal;
    }
    
    @Override
	public String toString()
    {
        return literal;
    }
}
