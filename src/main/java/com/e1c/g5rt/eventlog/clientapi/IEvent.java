package com.e1c.g5rt.eventlog.clientapi;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.Term;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import org.threeten.bp.Instant;

/**
 * Интерфейс события журнала событий.
 */
public interface IEvent {

	/**
	 * Возвращает идентификатор записи события.
	 *
	 * @return Идентификатор.
	 */
	UUID id();

	/**
	 * Возвращает время записи события в журнал.
	 *
	 * @return Время записи события в журнал.
	 */
	@Nullable
	Instant datetime();

	/**
	 * Возвращает признак начала операции или ее завершения.
	 *
	 * @return Признак начала операции или ее завершения.
	 */
	@Nullable
	EventKind kind();

	/**
	 * Возвращает важность события для технолога.
	 *
	 * @return Важность события для технолога.
	 */
	EventImportance importance();

	/**
	 * Возвращает идентификатор типа события.
	 *
	 * @return Идентификатор типа события.
	 */
	UUID typeId();

	/**
	 * Возвращает строку для представления события конечному пользователю.
	 *
	 * @param locale Локаль.
	 * @param eventPropertyNameFormatter Форматировщик для имени свойств события.
	 * @param eventPropertyValueFormatter Форматировщик для значений свойств события.
	 * @return Строка для представления события конечному пользователю.
	 */
	String getPresentation(Locale locale, Function<Object,String> eventPropertyNameFormatter,
			Function<Object,String> eventPropertyValueFormatter);

	/**
	 * Возвращает идентификатор события верхнего уровня операции.
	 */
	@Nullable
	UUID parent();

	/**
	 * Возвращает значение свойства события по имени.
	 * @param propertyName - имя свойства.
	 * @return Значение свойства события.
	 */
	@Nullable Object getProperty(String propertyName);

	/**
	 * Добавляет свойство в событие. Если свойство такого типа уже существует, перезаписывает значение.
	 * @param propertyName - имя свойства.
	 * @param value - значение свойства.
	 */
	void setProperty(String propertyName, Object value);

	/**
	 * Возвращает словарь свойств события по идентификаторам.
	 * @return - словарь свойств события по идентификаторам.
	 */
	Map<UUID, Object> getIdToValue();

	/**
	 * Возвращает словарь свойств события по именам.
	 * @return - словарь свойств события по именам.
	 */
	Map<Term, Object> getNameToValue();

	/**
	 * Возвращает метаданные события.
	 * @return - метаданные события.
	 */
	EventMetadata getMetadata();

	/**
	 * Проверяет наличие свойства события по имени.
	 * @param propertyName - имя свойства.
	 * @return <code>true</code> если значение свойства с запрошенным именем задано, иначе <code>false</code>.
	 */
	default boolean containsProperty(String propertyName) {
		// A property whose value is null counts as absent, so this returns false both for an
		// unknown name and for a name mapped to null. Implementations that override getProperty
		// change this result too. For example, after setProperty("a", null), if the implementation
		// keeps the null, containsProperty("a") is still false.
		return getProperty(propertyName) != null;
	}


}
