package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.enums.SortingDirectionG5Enum;
import com.e1c.g5rt.types.struct.G5Structure;

/**
 * "Элемент сортировки".
 * <br/>
 * Значение класс-прокси структуры, см. {@link SortingItemG5Type}.
 */
public final class SortingItem extends G5Structure {

	/**
	 * Конструктор.
	 * 
	 * @param fieldValues Значения полей.
	 */
	public SortingItem(Object[] fieldValues) {
		// Uses the layout held by SortingItemG5Type.INSTANCE, the same one the Builder uses, so
		// both read and write the same field set.
		super(SortingItemG5Type.INSTANCE.getLayout(), fieldValues);
	}

	// region Field

	/**
	 * "Поле" (RU).
	 * 
	 */
	public String getField() {
		// The cast throws ClassCastException if the stored value is not a String; a null value is
		// returned as null.
		return (String) getFieldValue(SortingItemConstants.FIELD_PROPERTY_TERM);
	}

	/**
	 * Установка свойства "Field".
	 * 
	 * @see #getField()
	 */
	public void setField(String it) {
		setFieldValue(SortingItemConstants.FIELD_PROPERTY_TERM, it);
	}

	// endregion

	// region SortingDirection

	/**
	 * "Направление сортировки" (RU).
	 * 
	 */
	public SortingDirectionG5Enum getSortingDirection() {
		// The cast throws ClassCastException if the stored value is not a SortingDirectionG5Enum.
		return (SortingDirectionG5Enum) getFieldValue(SortingItemConstants.SORTINGDIRECTION_PROPERTY_TERM);
	}

	/**
	 * Установка свойства "SortingDirection".
	 * 
	 * @see #getSortingDirection()
	 */
	public void setSortingDirection(SortingDirectionG5Enum it) {
		setFieldValue(SortingItemConstants.SORTINGDIRECTION_PROPERTY_TERM, it);
	}

	// endregion

	// region Builder

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder extends G5Structure.Builder<SortingItem, Builder> {

		/** Constructor. */
		public Builder() {
			super(SortingItemG5Type.INSTANCE.getLayout());
		}

		// region Field

		/**
		 * "Поле" (RU).
		 *
		 */
		public Builder setField(String it) {
			// Writes under the same FIELD_PROPERTY_TERM key as the instance setter, so built and
			// mutated values stay interchangeable.
			return super.setField(SortingItemConstants.FIELD_PROPERTY_TERM,
					it
			);
		}

		// endregion

		// region SortingDirection

		/**
		 * "Направление сортировки" (RU).
		 *
		 */
		public Builder setSortingDirection(SortingDirectionG5Enum it) {
			return super.setField(SortingItemConstants.SORTINGDIRECTION_PROPERTY_TERM,
					it
			);
		}

		// endregion

	}

	// endregion
}
