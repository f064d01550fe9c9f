/*
 * Converts a report field's visual roles in both directions between a list of ReportFieldRole
 * constants and the JsonProperty strings of per-chart role enums. Each display kind selects a
 * layout enum, a chart role enum and a mapping between them, and several display kinds share one
 * pair. toVisualRoles goes from role name to layout constant to chart constant to that constant's
 * JsonProperty string, and fromVisualRoles walks the same chain backwards. All state is local to a
 * single call.
 */
package com.e1c.g5rt.appengine.reporting.designtime.internal;

import com.e1c.g5rt.ans.core.common.types.chart.visualroles.AreasMapVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.BarVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.BubbleVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.FunnelVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.IndicatorVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.LineVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.MarkerMapVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.PieVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.ProgressBarVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.RadarVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.SpeedometerVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.TableVisualRoles;
import com.e1c.g5rt.ans.core.common.types.chart.visualroles.TreeMapVisualRoles;
import com.e1c.g5rt.appengine.reporting.designtime.model.AreasMapFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.BubbleChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.CircleChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.ColumnChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.FunnelChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.GraphFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.IndicatorFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.MarkerMapFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.PivotTableFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.ProgressChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.RadarChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportDisplayKind;
import com.e1c.g5rt.appengine.reporting.designtime.model.ReportFieldRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.SpeedometerChartFieldVisualRole;
import com.e1c.g5rt.appengine.reporting.designtime.model.TreeChartFieldVisualRole;
import com.e1c.g5rt.utils.common.G5Strings;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VisualRolesConverter
{
	/**
	 * Throws IllegalArgumentException for a display kind with no case below, and
	 * UnsupportedVisualRolesException when a role has no constant in the chosen layout enum.
	 */
	public static List<String> toVisualRoles(ReportDisplayKind displayKind, List<ReportFieldRole> roles)
	{
		// Null roles give null before the display kind is examined, so a null list never reaches
		// the switch; an empty list gives an empty result.
		if (roles == null)
		{
			return null;
		}

		switch (displayKind)
		{
			case PIVOT_TABLE:
				return toRoleJsonValues(roles, //
						PivotTableFieldVisualRole.class, AnsEnumMappings.TABLE_VISUAL_ROLES_MAPPING);

			// Line and area graphs share one graph role enum and the line mapping.
			case LINE_GRAPH:
				// fallback
			case AREAS_GRAPH:
				return toRoleJsonValues(roles, //
						GraphFieldVisualRole.class, AnsEnumMappings.LINE_VISUAL_ROLES_MAPPING);

			case BUBBLE_CHART:
				return toRoleJsonValues(roles, //
						BubbleChartFieldVisualRole.class, AnsEnumMappings.BUBBLE_VISUAL_ROLES_MAPPING);

			case CIRCLE_CHART:
				return toRoleJsonValues(roles, //
						CircleChartFieldVisualRole.class, AnsEnumMappings.PIE_VISUAL_ROLES_MAPPING);

			case INDICATOR:
				return toRoleJsonValues(roles, //
						IndicatorFieldVisualRole.class, AnsEnumMappings.INDICATOR_VISUAL_ROLES_MAPPING);

			// All four column and stack kinds use the column chart roles and the bar mapping.
			case VERTICAL_COLUMN_CHART:
				// fallback
			case HORIZONTAL_COLUMN_CHART:
				// fallback
			case VERTICAL_STACK:
				// fallback
			case HORIZONTAL_STACK:
				return toRoleJsonValues(roles, //
						ColumnChartFieldVisualRole.class, AnsEnumMappings.BAR_VISUAL_ROLES_MAPPING);

			case MARKER_MAP:
				return toRoleJsonValues(roles, //
						MarkerMapFieldVisualRole.class, AnsEnumMappings.MARKER_MAP_VISUAL_ROLES_MAPPING);

			case AREAS_MAP:
				return toRoleJsonValues(roles, //
						AreasMapFieldVisualRole.class, AnsEnumMappings.AREAS_MAP_VISUAL_ROLES_MAPPING);

			case FUNNEL_CHART:
				return toRoleJsonValues(roles, //
						FunnelChartFieldVisualRole.class, AnsEnumMappings.FUNNEL_VISUAL_ROLES_MAPPING);

			case SPEEDOMETER_CHART:
				return toRoleJsonValues(roles, //
						SpeedometerChartFieldVisualRole.class, AnsEnumMappings.SPEEDOMETER_VISUAL_ROLES_MAPPING);

			case PROGRESS_CHART:
				return toRoleJsonValues(roles, //
						ProgressChartFieldVisualRole.class, AnsEnumMappings.PROGRESS_BAR_VISUAL_ROLES_MAPPING);

			case RADAR_CHART:
				return toRoleJsonValues(roles, //
						RadarChartFieldVisualRole.class, AnsEnumMappings.RADAR_VISUAL_ROLES_MAPPING);

			case TREE_CHART:
				return toRoleJsonValues(roles, //
						TreeChartFieldVisualRole.class, AnsEnumMappings.TREE_MAP_VISUAL_ROLES_MAPPING);

			default:
				throw new IllegalArgumentException("ReportDisplayKind not supported " + displayKind); //$NON-NLS-1$
		}
	}

	/**
	 * Reverse of toVisualRoles with the same grouping of display kinds; here an unknown string
	 * fails at once with IllegalArgumentException instead of being collected.
	 */
	public static List<ReportFieldRole> fromVisualRoles(ReportDisplayKind displayKind, List<String> roles)
	{
		// Null in gives null out, checked before the switch as in toVisualRoles.
		if (roles == null)
		{
			return null;
		}

		switch (displayKind)
		{
			case PIVOT_TABLE:
				return fromRoleJsonValues(roles, //
						TableVisualRoles.class, AnsEnumMappings.TABLE_VISUAL_ROLES_MAPPING);

			case LINE_GRAPH:
				// fallback
			case AREAS_GRAPH:
				return fromRoleJsonValues(roles, //
						LineVisualRoles.class, AnsEnumMappings.LINE_VISUAL_ROLES_MAPPING);

			case BUBBLE_CHART:
				return fromRoleJsonValues(roles, //
						BubbleVisualRoles.class, AnsEnumMappings.BUBBLE_VISUAL_ROLES_MAPPING);

			case CIRCLE_CHART:
				return fromRoleJsonValues(roles, //
						PieVisualRoles.class, AnsEnumMappings.PIE_VISUAL_ROLES_MAPPING);

			case INDICATOR:
				return fromRoleJsonValues(roles, //
						IndicatorVisualRoles.class, AnsEnumMappings.INDICATOR_VISUAL_ROLES_MAPPING);

			case VERTICAL_COLUMN_CHART:
				// fallback
			case HORIZONTAL_COLUMN_CHART:
				// fallback
			case VERTICAL_STACK:
				// fallback
			case HORIZONTAL_STACK:
				return fromRoleJsonValues(roles, //
						BarVisualRoles.class, AnsEnumMappings.BAR_VISUAL_ROLES_MAPPING);

			case MARKER_MAP:
				return fromRoleJsonValues(roles, //
						MarkerMapVisualRoles.class, AnsEnumMappings.MARKER_MAP_VISUAL_ROLES_MAPPING);

			case AREAS_MAP:
				return fromRoleJsonValues(roles, //
						AreasMapVisualRoles.class, AnsEnumMappings.AREAS_MAP_VISUAL_ROLES_MAPPING);

			case FUNNEL_CHART:
				return fromRoleJsonValues(roles, //
						FunnelVisualRoles.class, AnsEnumMappings.FUNNEL_VISUAL_ROLES_MAPPING);

			case SPEEDOMETER_CHART:
				return fromRoleJsonValues(roles, //
						SpeedometerVisualRoles.class, AnsEnumMappings.SPEEDOMETER_VISUAL_ROLES_MAPPING);

			case PROGRESS_CHART:
				return fromRoleJsonValues(roles, //
						ProgressBarVisualRoles.class, AnsEnumMappings.PROGRESS_BAR_VISUAL_ROLES_MAPPING);

			case RADAR_CHART:
				return fromRoleJsonValues(roles, //
						RadarVisualRoles.class, AnsEnumMappings.RADAR_VISUAL_ROLES_MAPPING);

			case TREE_CHART:
				return fromRoleJsonValues(roles, //
						TreeMapVisualRoles.class, AnsEnumMappings.TREE_MAP_VISUAL_ROLES_MAPPING);

			default:
				throw new IllegalArgumentException("ReportDisplayKind not supported " + displayKind); //$NON-NLS-1$
		}
	}

	/**
	 * Matches each role to the layout enum purely by constant name, so a ReportFieldRole and its
	 * layout counterpart must be spelled identically. Unmatched roles are gathered rather than
	 * thrown one by one: for roles [A, B, C] where only B has no layout constant, A and C are
	 * converted, then the exception reports [B] and the partial result is discarded.
	 */
	private static <TLayoutEnum extends Enum<TLayoutEnum>, TAnsEnum extends Enum<TAnsEnum>> //
			List<String> toRoleJsonValues(List<ReportFieldRole> roles, Class<TLayoutEnum> layoutEnum,
					EnumMapping<TLayoutEnum, TAnsEnum> mapping)
	{
		List<String> result = new ArrayList<>(roles.size());

		// Collects every unmatched role, in input order and with duplicates kept, so the exception
		// can list them all.
		List<ReportFieldRole> errors = new ArrayList<>();

		for (ReportFieldRole role : roles)
		{
			TLayoutEnum layoutRole;
			try
			{
				layoutRole = Enum.valueOf(layoutEnum, role.name());
			}
			catch (IllegalArgumentException e)
			{
				errors.add(role);
				// Skip the mapping step for this role; the collected errors decide the outcome
				// after the loop.
				continue;
			}

			// Unmatched roles never get here, so the mapping only receives constants of the layout
			// enum.
			TAnsEnum ansRole = mapping.toValue(layoutRole);

			// The output keeps the input order, one string per role.
			result.add(getJsonValue(ansRole));
		}

		if (!errors.isEmpty())
		{
			throw new UnsupportedVisualRolesException(errors);
		}

		return result;
	}

	/**
	 * Builds the reverse lookup afresh on every call, from each chart constant's JsonProperty
	 * string to the constant; if two constants shared a string, the later one in declaration order
	 * would win.
	 */
	private static <TLayoutEnum extends Enum<TLayoutEnum>, TAnsEnum extends Enum<TAnsEnum>> //
			List<ReportFieldRole> fromRoleJsonValues(List<String> visualRoles, Class<TAnsEnum> ansEnum,
					EnumMapping<TLayoutEnum, TAnsEnum> mapping)
	{
		Map<String, TAnsEnum> valueToEnum = new HashMap<>();
		for (TAnsEnum ansRole : ansEnum.getEnumConstants())
		{
			valueToEnum.put(getJsonValue(ansRole), ansRole);
		}

		List<ReportFieldRole> result = new ArrayList<>(visualRoles.size());

		for (String role : visualRoles)
		{
			TAnsEnum ansRole = valueToEnum.get(role);
			// A string that is no constant's JsonProperty value stops the conversion, with the
			// enum class and the string in the message.
			if (ansRole == null)
			{
				throw new IllegalArgumentException(ansEnum + " does not contain value " + role); //$NON-NLS-1$
			}
			TLayoutEnum layoutRole = mapping.fromValue(ansRole);
			// The layout constant's name is looked up in ReportFieldRole, so valueOf throws
			// IllegalArgumentException if the names ever diverge.
			result.add(ReportFieldRole.valueOf(layoutRole.name()));
		}

		return result;
	}

	// Reads the JsonProperty value declared on the enum constant's field
	private static <TAnsEnum extends Enum<TAnsEnum>> String getJsonValue(TAnsEnum value)
	{
		// getField finds the public field that Java creates for each enum constant, named after
		// the constant, so the annotation can be read from it.
		try
		{
			JsonProperty jsonProperty = value.getClass().getField(value.name())
					.getAnnotation(JsonProperty.class);
			// A missing annotation or an empty value is treated as a broken enum definition rather
			// than silently producing an empty string.
			if (jsonProperty == null || G5Strings.isNullOrEmpty(jsonProperty.value()))
			{
				throw new IllegalStateException("JsonProperty annotation not provided for enum value " + value); //$NON-NLS-1$
			}

			return jsonProperty.value();
		}
		catch (NoSuchFieldException e)
		{
			// Wrapped as an unchecked exception so the method declares no checked exception.
			throw new IllegalStateException("Ans enum field not found " + value, e); //$NON-NLS-1$
		}
	}

	/**
	 * Thrown by toVisualRoles after all roles are examined; getErrorRoles gives the whole list of
	 * roles that had no layout constant.
	 */
	public static final class UnsupportedVisualRolesException extends RuntimeException
	{
		private final List<ReportFieldRole> errorRoles;

		public UnsupportedVisualRolesException(List<ReportFieldRole> errorRoles)
		{
			// The message embeds the roles through the list's toString.
			super("Visual roles " + errorRoles + " not supported"); //$NON-NLS-1$//$NON-NLS-2$
			this.errorRoles = errorRoles;
		}

		public List<ReportFieldRole> getErrorRoles()
		{
			return errorRoles;
		}
	}
}
