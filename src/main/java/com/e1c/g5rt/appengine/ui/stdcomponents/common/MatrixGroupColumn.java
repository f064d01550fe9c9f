package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.struct.G5Structure;

import java.math.BigDecimal;

/**
 * Используется для задания параметров отображения колонки в группе и её содержимого
 * по горизонтали.
 * 
 */
public final class MatrixGroupColumn extends G5Structure {

    /**
	 * Создаёт значение типа {@link MatrixGroupColumnG5Type}.
	 * 
	 * @param fields
	 *           Массив значений полей.
	 */
	public MatrixGroupColumn(Object[] fields) {
		// The fields array follows MatrixGroupColumnG5Type's layout. The accessors below go by
		// term, not by position.
		super(MatrixGroupColumnG5Type.INSTANCE.getLayout(), fields);
	}

    /**
	 * Возвращает значение поля 'ГоризонтальноеРастягивание' (HorizontalStretch) типа "БулевоДляСтруктуры" (<code>BooleanForStructureG5Type</code>).
	 *
	 * Разрешено ли растягиваться по ширине родительской группы
	 * 
	 * @return значение поля
	 */
	public Object getHorizontalStretch() {
		// The return type is Object, not Boolean, because the field's type is BooleanForStructure.
		// Callers check the runtime type themselves.
		return this.getFieldValue(MatrixGroupColumnConstants.HORIZONTALSTRETCH_PROPERTY_TERM); 
	}

	/**
	 * Устанавливает значение поля 'ГоризонтальноеРастягивание' (HorizontalStretch) типа "БулевоДляСтруктуры" (<code>BooleanForStructureG5Type</code>).
	 *
	 * Разрешено ли растягиваться по ширине родительской группы
	 *
	 * @param value новое значение поля
	 */
	public void setHorizontalStretch(Object value) {
		// Any object is accepted here; nothing restricts it to a boolean.
		this.setFieldValue(MatrixGroupColumnConstants.HORIZONTALSTRETCH_PROPERTY_TERM, value);
	}

	/**
	 * Возвращает значение поля 'МинимальнаяШирина' (MinWidth) типа "Неотрицательное" (<code>NonnegativeG5Type</code>).
	 *
	 * Минимальная ширина колонки в величине отображения
	 * 
	 * @return значение поля
	 */
	public BigDecimal getMinWidth() {
		// The cast throws ClassCastException if the stored value is not a BigDecimal. A null value
		// passes through as null. The same holds for the other width and weight getters.
		return (BigDecimal)this.getFieldValue(MatrixGroupColumnConstants.MINWIDTH_PROPERTY_TERM); 
	}

	/**
	 * Устанавливает значение поля 'МинимальнаяШирина' (MinWidth) типа "Неотрицательное" (<code>NonnegativeG5Type</code>).
	 *
	 * Минимальная ширина колонки в величине отображения
	 *
	 * @param value новое значение поля
	 */
	public void setMinWidth(BigDecimal value) {
		// The value is stored as given. No sign check or comparison with Width or MaxWidth happens
		// here.
		this.setFieldValue(MatrixGroupColumnConstants.MINWIDTH_PROPERTY_TERM, value);
	}

	/**
	 * Возвращает значение поля 'Ширина' (Width) типа "Неотрицательное" (<code>NonnegativeG5Type</code>).
	 *
	 * Ширина колонки в величине отображения
	 * 
	 * @return значение поля
	 */
	public BigDecimal getWidth() {
		return (BigDecimal)this.getFieldValue(MatrixGroupColumnConstants.WIDTH_PROPERTY_TERM); 
	}

	/**
	 * Устанавливает значение поля 'Ширина' (Width) типа "Неотрицательное" (<code>NonnegativeG5Type</code>).
	 *
	 * Ширина колонки в величине отображения
	 *
	 * @param value новое значение поля
	 */
	public void setWidth(BigDecimal value) {
		this.setFieldValue(MatrixGroupColumnConstants.WIDTH_PROPERTY_TERM, value);
	}

	/**
	 * Возвращает значение поля 'МаксимальнаяШирина' (MaxWidth) типа "Неотрицательное" (<code>NonnegativeG5Type</code>).
	 *
	 * Максимальная ширина колонки в величине отображения
	 * 
	 * @return значение поля
	 */
	public BigDecimal getMaxWidth() {
		return (BigDecimal)this.getFieldValue(MatrixGroupColumnConstants.MAXWIDTH_PROPERTY_TERM); 
	}

	/**
	 * Устанавливает значение поля 'МаксимальнаяШирина' (MaxWidth) типа "Неотрицательное" (<code>NonnegativeG5Type</code>).
	 *
	 * Максимальная ширина колонки в величине отображения
	 *
	 * @param value новое значение поля
	 */
	public void setMaxWidth(BigDecimal value) {
		this.setFieldValue(MatrixGroupColumnConstants.MAXWIDTH_PROPERTY_TERM, value);
	}

	/**
	 * Возвращает значение поля 'ВесПриРастягивании' (WeightOnStretch) типа "Неотрицательное" (<code>NonnegativeG5Type</code>).
	 *
	 * Вес колонки для распределения свободного места при растягивании таблицы.
	 * 
	 * @return значение поля
	 */
	public BigDecimal getWeightOnStretch() {
		// The weight is read alongside the other columns' weights when free space is shared out.
		// It is nonnegative by its field type, so zero is a legal value.
		return (BigDecimal)this.getFieldValue(MatrixGroupColumnConstants.WEIGHTONSTRETCH_PROPERTY_TERM); 
	}

	/**
	 * Устанавливает значение поля 'ВесПриРастягивании' (WeightOnStretch) типа "Неотрицательное" (<code>NonnegativeG5Type</code>).
	 *
	 * Вес колонки для распределения свободного места при растягивании таблицы.
	 *
	 * @param value новое значение поля
	 */
	public void setWeightOnStretch(BigDecimal value) {
		this.setFieldValue(MatrixGroupColumnConstants.WEIGHTONSTRETCH_PROPERTY_TERM, value);
	}

    /**
	 * Класс помощник для сборки значений структуры {@link MatrixGroupColumnG5Type}.
	 */
	public static class Builder extends G5Structure.Builder<MatrixGroupColumn, Builder> {

        /**
		 * Создаёт построитель записей типа MatrixGroupColumn.
		 */
		public Builder() {
			// The builder uses the same layout as the constructor, so fields set here are the ones
			// the getters read.
			super(MatrixGroupColumnG5Type.INSTANCE.getLayout());
		}

        /**
		 * Устанавливает значение для поля 'ГоризонтальноеРастягивание' (HorizontalStretch) типа "БулевоДляСтруктуры" (<code>BooleanForStructureG5Type</code>)
		 * 
		 * Разрешено ли растягиваться по ширине родительской группы
		 * 
		 * @param value значение сохраняемого поля
		 * @return текущий построитель записей типа MatrixGroupColumn layout
		 */
		public Builder setHorizontalStretch(Object value) {
			// Each setter returns this builder, so calls can be chained. The value goes to the
			// field unchecked, as in the instance setters.
			return super.setField(MatrixGroupColumnConstants.HORIZONTALSTRETCH_PROPERTY_TERM, value);
		}

        /**
		 * Устанавливает значение для поля 'МинимальнаяШирина' (MinWidth) типа "Неотрицательное" (<code>NonnegativeG5Type</code>)
		 * 
		 * Минимальная ширина колонки в величине отображения
		 * 
		 * @param value значение сохраняемого поля
		 * @return текущий построитель записей типа MatrixGroupColumn layout
		 */
		public Builder setMinWidth(BigDecimal value) {
			return super.setField(MatrixGroupColumnConstants.MINWIDTH_PROPERTY_TERM, value);
		}

        /**
		 * Устанавливает значение для поля 'Ширина' (Width) типа "Неотрицательное" (<code>NonnegativeG5Type</code>)
		 * 
		 * Ширина колонки в величине отображения
		 * 
		 * @param value значение сохраняемого поля
		 * @return текущий построитель записей типа MatrixGroupColumn layout
		 */
		public Builder setWidth(BigDecimal value) {
			return super.setField(MatrixGroupColumnConstants.WIDTH_PROPERTY_TERM, value);
		}

        /**
		 * Устанавливает значение для поля 'МаксимальнаяШирина' (MaxWidth) типа "Неотрицательное" (<code>NonnegativeG5Type</code>)
		 * 
		 * Максимальная ширина колонки в величине отображения
		 * 
		 * @param value значение сохраняемого поля
		 * @return текущий построитель записей типа MatrixGroupColumn layout
		 */
		public Builder setMaxWidth(BigDecimal value) {
			return super.setField(MatrixGroupColumnConstants.MAXWIDTH_PROPERTY_TERM, value);
		}

        /**
		 * Устанавливает значение для поля 'ВесПриРастягивании' (WeightOnStretch) типа "Неотрицательное" (<code>NonnegativeG5Type</code>)
		 * 
		 * Вес колонки для распределения свободного места при растягивании таблицы.
		 * 
		 * @param value значение сохраняемого поля
		 * @return текущий построитель записей типа MatrixGroupColumn layout
		 */
		public Builder setWeightOnStretch(BigDecimal value) {
			return super.setField(MatrixGroupColumnConstants.WEIGHTONSTRETCH_PROPERTY_TERM, value);
		}

    }

    /**
	 * Создаёт построитель записей типа MatrixGroupColumn.
	 * 
	 * @return построитель записей типа MatrixGroupColumn
	 */
	public static Builder builder() {
		// A new builder is created on every call, so builders are never shared between callers.
		return new Builder();
	}
}
