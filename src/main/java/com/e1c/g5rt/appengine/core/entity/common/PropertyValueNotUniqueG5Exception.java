package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.exceptions.FieldFacetsViolationsException;
import com.e1c.g5rt.types.struct.layout.IStructureLayout;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;

import java.util.List;
import java.util.Map;

/**
 * Доменное исключение при нарушении уникальности значения свойства.
 *
 * @see PropertyValueNotUniqueException G5Exception
 */
public final class PropertyValueNotUniqueG5Exception extends G5AppliedException {
	/**
	 * @param formattedException Исключение, возбужденное при попытке нарушения ограничения уникальности
	 */
	public PropertyValueNotUniqueG5Exception(FieldFacetsViolationsException formattedException) {
		// Reuses the violation message and keeps the original exception as the cause.
		super(formattedException.getMessage(), formattedException);
	}

	/**
	 * @param propertyName Имя свойства
	 */
	public PropertyValueNotUniqueG5Exception(String propertyName) {
		super(formatMessage(propertyName));
	}

	/**
	 * @param propertyName Имя свойства
	 * @param cause        Причина ошибки
	 */
	public PropertyValueNotUniqueG5Exception(String propertyName, Throwable cause) {
		super(formatMessage(propertyName), cause);
	}

	/**
	 * @param propertyName  Имя свойства
	 * @param propertyValue Значение свойства
	 */
	public PropertyValueNotUniqueG5Exception(String propertyName, String propertyValue) {
		super(formatMessage(propertyName, propertyValue));
	}

	/**
	 * @param propertyName  Имя свойства
	 * @param propertyValue Значение свойства
	 * @param cause         Причина ошибки
	 */
	public PropertyValueNotUniqueG5Exception(String propertyName, String propertyValue, Throwable cause) {
		super(formatMessage(propertyName, propertyValue), cause);
	}

	/**
	 * @param violations Сообщения об ошибках
	 */
	public PropertyValueNotUniqueG5Exception(Map<IStructureLayout.Field, List<String>> violations) {
		// The message lists all field violations; no cause is attached.
		super(FieldFacetsViolationsException.getMessageByViolations(violations));
	}

	private static String formatMessage(String propertyName) {
		// Message text comes from the localized message list; this variant is used when only the
		// property name is known.
		return IMessageList.Messages.value_of_property__0__is_not_unique(propertyName);
	}

	private static String formatMessage(String propertyName, String propertyValue) {
		return IMessageList.Messages.value__1__of_property__0__is_not_unique(propertyName, propertyValue);
	}

	@Override
	public IG5Type getG5Type() {
		// Every constructor yields the same platform type singleton.
		return PropertyValueNotUniqueExceptionG5Type.INSTANCE;
	}
}
