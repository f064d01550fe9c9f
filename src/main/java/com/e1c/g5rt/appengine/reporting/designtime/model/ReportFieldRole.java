/*
 * Enumerates the 37 roles a field can take in a report visualization, such as Rows, AxisX,
 * Latitude and Stage, and converts between each role and its two strings. Every constant carries a
 * camel-case name in Latin letters and a separate literal in Cyrillic script, and toString returns
 * the literal. The static lookups walk VALUES_ARRAY, so the constants, that array and the string
 * pairs must be kept in step when a role is added.
 */
package com.e1c.g5rt.appengine.reporting.designtime.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

@SuppressWarnings("javadoc")
public enum ReportFieldRole
	implements Enumerator
{

	/**
	 * Each constant's arguments are a value, the name returned by getName, and the literal
	 * returned by getLiteral and toString. Names are unique across all 37 constants, so getByName
	 * finds at most one match. The Java constant name differs from both strings: valueOf("AxisX")
	 * throws IllegalArgumentException, while valueOf("AXIS_X") succeeds.
	 */
	AREA(0, "Area", "Область"), AXIS_X(0, "AxisX", "ОсьX"), AXIS_Y(0, "AxisY",
		"ОсьY"), CIRCLE_AXIS(0, "CircleAxis", "КруговаяОсь"), CIRCLES(0, "Circles",
			"Круги"), COLUMNS(0, "Columns", "Колонки"), COLUMNS_IN_CELLS(0, "ColumnsInCells",
				"КолонкиВЯчейках"), COLUMN_VALUES(0, "ColumnValues", "ЗначенияКолонок"), COLOR(0,
					"Color",
					"Цвет"), COMPACT_ROWS(0, "CompactRows",
						"КомпактныеСтроки"), GROUPS(0, "Groups", "Группы"), HIERARCHY(0,
							"Hierarchy",
							"Иерархия"), INTERPOLATION(0, "Interpolation",
								"Интерполяция"), LATITUDE(0, "Latitude",
									"Широта"), LEFT_AXIS_Y(0, "LeftAxisY",
										"ЛеваяОсьY"), LEFT_AXIS_YLINES(0,
											"LeftAxisYLines",
											"ЛинииЛевойОсиY"), LINEAR_TREND(0, "LinearTrend",
												"ЛинейныйТренд"), LINE_MARKERS(0,
													"LineMarkers",
													"МаркерыЛиний"), LINES(0, "Lines",
														"Линии"), LONGITUDE(0, "Longitude",
															"Долгота"), MARKERS(0, "Markers",
																"Маркеры"), MAXIMUM(0, "Maximum",
																	"Максимум"), MINIMUM(0, "Minimum",
																		"Минимум"), RADIUS(0, "Radius",
																			"Радиус"), RECTANGLES(0,
																				"Rectangles",
																				"Прямоугольники"), RIGHT_AXIS_Y(0,
																					"RightAxisY",
																					"ПраваяОсьY"), RIGHT_AXIS_YLINES(0,
																						"RightAxisYLines",
																						"ЛинииПравойОсиY"), ROWS(0,
																							"Rows",
																							"Строки"), ROW_VALUES(0,
																								"RowValues",
																								"ЗначенияСтрок"), SECTORS(0,
																									"Sectors",
																									"Секторы"), SIZE(0,
																										"Size",
																										"Размер"), STAGE(0,
																											"Stage",
																											"Этап"), TOOLTIP(0,
																												"Tooltip",
																												"Подсказка"), TOTAL(0,
																													"Total",
																													"Итог"), TREND(0,
																														"Trend",
																														"Тренд"), VALUE(0,
																															"Value",
																															"Значение"), ZONE_UPPER_BOUND(0,
																																"ZoneUpperBound",
																																"ВерхняяГраницаЗоны");

	public static final int AREA_VALUE = 0;

	public static final int AXIS_X_VALUE = 0;

	public static final int AXIS_Y_VALUE = 0;

	public static final int CIRCLE_AXIS_VALUE = 0;

	public static final int CIRCLES_VALUE = 0;

	public static final int COLUMNS_VALUE = 0;

	public static final int COLUMNS_IN_CELLS_VALUE = 0;

	public static final int COLUMN_VALUES_VALUE = 0;

	public static final int COLOR_VALUE = 0;

	public static final int COMPACT_ROWS_VALUE = 0;

	public static final int GROUPS_VALUE = 0;

	public static final int HIERARCHY_VALUE = 0;

	public static final int INTERPOLATION_VALUE = 0;

	public static final int LATITUDE_VALUE = 0;

	public static final int LEFT_AXIS_Y_VALUE = 0;

	public static final int LEFT_AXIS_YLINES_VALUE = 0;

	public static final int LINEAR_TREND_VALUE = 0;

	public static final int LINE_MARKERS_VALUE = 0;

	public static final int LINES_VALUE = 0;

	public static final int LONGITUDE_VALUE = 0;

	public static final int MARKERS_VALUE = 0;

	public static final int MAXIMUM_VALUE = 0;

	public static final int MINIMUM_VALUE = 0;

	public static final int RADIUS_VALUE = 0;

	public static final int RECTANGLES_VALUE = 0;

	public static final int RIGHT_AXIS_Y_VALUE = 0;

	public static final int RIGHT_AXIS_YLINES_VALUE = 0;

	public static final int ROWS_VALUE = 0;

	public static final int ROW_VALUES_VALUE = 0;

	public static final int SECTORS_VALUE = 0;

	public static final int SIZE_VALUE = 0;

	public static final int STAGE_VALUE = 0;

	public static final int TOOLTIP_VALUE = 0;

	public static final int TOTAL_VALUE = 0;

	public static final int TREND_VALUE = 0;

	public static final int VALUE_VALUE = 0;

	public static final int ZONE_UPPER_BOUND_VALUE = 0;

	/**
	 * Holds every constant in declaration order and backs both VALUES and the string lookups. A
	 * constant left out of this array can never be found by get(String) or getByName. Because the
	 * scans stop at the first match, the order would matter only if two entries shared a string.
	 */
	private static final ReportFieldRole[] VALUES_ARRAY = new ReportFieldRole[] {
		AREA,
		AXIS_X,
		AXIS_Y,
		CIRCLE_AXIS,
		CIRCLES,
		COLUMNS,
		COLUMNS_IN_CELLS,
		COLUMN_VALUES,
		COLOR,
		COMPACT_ROWS,
		GROUPS,
		HIERARCHY,
		INTERPOLATION,
		LATITUDE,
		LEFT_AXIS_Y,
		LEFT_AXIS_YLINES,
		LINEAR_TREND,
		LINE_MARKERS,
		LINES,
		LONGITUDE,
		MARKERS,
		MAXIMUM,
		MINIMUM,
		RADIUS,
		RECTANGLES,
		RIGHT_AXIS_Y,
		RIGHT_AXIS_YLINES,
		ROWS,
		ROW_VALUES,
		SECTORS,
		SIZE,
		STAGE,
		TOOLTIP,
		TOTAL,
		TREND,
		VALUE,
		ZONE_UPPER_BOUND, };

	/**
	 * Read-only list view over VALUES_ARRAY for callers that enumerate roles. The array is private
	 * and never written after initialization, so the list's contents stay fixed, and add or set on
	 * it throws UnsupportedOperationException.
	 */
	public static final List<ReportFieldRole> VALUES = Collections
		.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Looks a role up by its literal, comparing each entry's toString() in array order, so it
	 * relies on toString continuing to return the literal. Passing a name fails: get("AxisX")
	 * compares against all 37 literals, finds none and returns null. A null argument returns null
	 * without an exception, because equals(null) is false.
	 */
	public static ReportFieldRole get(String literal)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			ReportFieldRole result = VALUES_ARRAY[i];
			if (result.toString()
				.equals(literal))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Case-sensitive scan of the getName() values. getByName("AxisX") checks AREA first, then
	 * matches AXIS_X on the second step, while getByName("axisx") runs through all 37 entries and
	 * returns null.
	 */
	public static ReportFieldRole getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			ReportFieldRole result = VALUES_ARRAY[i];
			if (result.getName()
				.equals(name))
			{
				return result;
			}
		}
		return null;
	}

	public static ReportFieldRole get(int value)
	{
		switch (value)
		{
		case AREA_VALUE:
			return AREA;

		}
		return null;
	}

	private final int value;

	private final String name;

	/**
	 * Display string returned by toString, so logging, string concatenation and get(String) all
	 * see the literal rather than the name.
	 */
	private final String literal;

	private ReportFieldRole(int value, String name, String literal)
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
