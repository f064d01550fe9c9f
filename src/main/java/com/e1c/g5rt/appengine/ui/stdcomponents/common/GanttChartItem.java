/*
 * Holds the value of a Gantt chart item as a G5Structure. Its typed getters and setters read and
 * write the Name, Data, Intervals and ChildItems fields by their terms from
 * GanttChartItemConstants. The layout factory in GanttChartItemG5Type constructs it from the field
 * values array, and the nested Builder sets the same fields by chained calls.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx;

/**
 * Значение типа: Элемент диаграммы Ганта
 */
public final class GanttChartItem extends G5Structure {

	/**
	 * Конструктор обобщенной структуры.
	 *
	 * @param layout макет типа
	 * @param fieldValues значения полей
	 */
	public GanttChartItem(final IStructureLayoutEx layout, final Object[] fieldValues) {
		// Both arguments go to G5Structure unchanged; field lookup by term goes through this
		// layout.
		super(layout, fieldValues);
	}

	/**
	 * Наименование
	 */
	public String getName() {
		// The cast relies on the layout typing Name as String, so a value of another type stored
		// under this term would fail here with ClassCastException.
		return (String) getFieldValue(GanttChartItemConstants.NAME_PROPERTY_TERM);
	}

	/**
	 * Наименование
	 */
	public void setName(String value) {
		setFieldValue(GanttChartItemConstants.NAME_PROPERTY_TERM, value);
	}

	/**
	 * Данные
	 */
	public Object getData() {
		// Returns Object because Data is typed by the ItemDataType parameter, which differs per
		// specialization.
		return getFieldValue(GanttChartItemConstants.DATA_PROPERTY_TERM);
	}

	/**
	 * Данные
	 */
	public void setData(Object value) {
		setFieldValue(GanttChartItemConstants.DATA_PROPERTY_TERM, value);
	}

	/**
	 * Интервалы
	 */
	public IG5Array getIntervals() {
		// Intervals is declared in the layout as an array of GanttChartInterval specialized by
		// IntervalDataType; only the array interface is exposed here.
		return (IG5Array) getFieldValue(GanttChartItemConstants.INTERVALS_PROPERTY_TERM);
	}

	/**
	 * Интервалы
	 */
	public void setIntervals(IG5Array value) {
		setFieldValue(GanttChartItemConstants.INTERVALS_PROPERTY_TERM, value);
	}

	/**
	 * ДочерниеЭлементы
	 */
	public IG5Array getChildItems() {
		// ChildItems holds items of this same type with both data parameters, which is how items
		// nest into a tree.
		return (IG5Array) getFieldValue(GanttChartItemConstants.CHILDITEMS_PROPERTY_TERM);
	}

	/**
	 * ДочерниеЭлементы
	 */
	public void setChildItems(IG5Array value) {
		setFieldValue(GanttChartItemConstants.CHILDITEMS_PROPERTY_TERM, value);
	}

	/**
	 * Возвращает билдер структуры.
	 *
	 * @param layout макет типа
	 * @return билдер структуры
	 */
	public static Builder builder(IG5StructuralType type, IStructureLayoutEx layout) {
		// The layout decides which fields exist; the Builder constructor passes only the layout on
		// to the parent.
		return new Builder(type, layout);
	}

	@SuppressWarnings("unchecked")
	public static class Builder extends G5Structure.Builder<GanttChartItem, Builder> {

		/**
		 * Only the layout reaches the parent builder; the type argument is not kept.
		 */
		public Builder(IG5StructuralType type, IStructureLayoutEx layout) {
			super(layout);
		}

		/**
		 * Наименование
		 */
		public Builder setName(String value) {
			// Each setter returns the result of setField as Builder, so calls can be chained
			// before the structure is built.
			return super.setField(GanttChartItemConstants.NAME_PROPERTY_TERM, value);
		}

		/**
		 * Данные
		 */
		public Builder setData(Object value) {
			return super.setField(GanttChartItemConstants.DATA_PROPERTY_TERM, value);
		}

		/**
		 * Интервалы
		 */
		public Builder setIntervals(IG5Array value) {
			return super.setField(GanttChartItemConstants.INTERVALS_PROPERTY_TERM, value);
		}

		/**
		 * ДочерниеЭлементы
		 */
		public Builder setChildItems(IG5Array value) {
			return super.setField(GanttChartItemConstants.CHILDITEMS_PROPERTY_TERM, value);
		}
	}
}
