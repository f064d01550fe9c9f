/*
 * Groups control items, each tying static control information to the columns it checks, the source
 * those columns come from, and an optional result mapping. Both classes are immutable and are
 * created through static factories that copy the caller's collections.
 */
package com._1c.dmf.model.migration;

import static com.google.common.base.Preconditions.checkNotNull;

import com._1c.dmf.model.ControlStaticInfo;
import com._1c.dmf.source.expression.ColumnSourceExpression;
import com._1c.dmf.source.source.Source;
import com.e1c.annotations.Nullable;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Set;

public class Control
{
	private final ImmutableList<ControlItem> controlItems;

	public static Control control(Set<ControlItem> controls)
	{
		// Copying the set into a list fixes the set's iteration order at creation time.
		return new Control(ImmutableList.copyOf(controls));
	}

	private Control(ImmutableList<ControlItem> controlItems)
	{
		checkNotNull(controlItems, "controlItems must not be null");

		this.controlItems = controlItems;
	}

	public ImmutableList<ControlItem> getControlItems()
	{
		return controlItems;
	}

	public boolean isEmpty()
	{
		// MigrationModel.isEmpty counts an empty control as having nothing to check.
		return controlItems.isEmpty();
	}

	public static class ControlItem
	{
		private final ControlStaticInfo controlStaticInfo;
		private final ImmutableList<ColumnSourceExpression> controlColumns;
		private final Source controlSource;
		private final ResultMapping resultMapping;

		public static ControlItem controlItem(
			ControlStaticInfo controlStaticInfo,
			List<ColumnSourceExpression> controlColumns,
			Source controlSource,
			@Nullable ResultMapping resultMapping)
		{
			// Columns are copied into an immutable list, so later changes to the caller's list do
			// not affect this item; resultMapping is the only argument that may be null.
			return new ControlItem(controlStaticInfo, ImmutableList.copyOf(controlColumns),
				controlSource, resultMapping);
		}

		private ControlItem(
			ControlStaticInfo controlStaticInfo,
			ImmutableList<ColumnSourceExpression> controlColumns,
			Source controlSource,
			@Nullable ResultMapping resultMapping)
		{
			checkNotNull(controlStaticInfo, "controlStaticInfo must not be null");
			checkNotNull(controlColumns, "controlColumns must not be null");
			checkNotNull(controlSource, "controlSource must not be null");

			this.controlStaticInfo = controlStaticInfo;
			this.controlColumns = controlColumns;
			this.controlSource = controlSource;
			this.resultMapping = resultMapping;
		}

		public ControlStaticInfo getControlStaticInfo()
		{
			return controlStaticInfo;
		}

		public ImmutableList<ColumnSourceExpression> getControlColumns()
		{
			return controlColumns;
		}

		public Source getControlSource()
		{
			return controlSource;
		}

		public ResultMapping getResultMapping()
		{
			// Returns null when the item was created without a result mapping.
			return resultMapping;
		}
	}
}
