package com.e1c.g5rt.appengine.core.runtime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.eventlog.clientapi.IEvent;
import com.e1c.g5rt.eventlog.clientapi.IOperationContextWithStartedEvent;

/**
 * Операция, зарегистрированная в журнале регистрации.
 * Предоставляет контекст операции, установку неудачного статуса,
 * свойства операции, а также контроль статуса.
 *
 */
public interface IRequestEventLogOperation {

	/**
	 * Контекст операции (предоставляет идентификатор операции, пользователя).
	 *
	 * @return контекст операции.
	 */
	IOperationContextWithStartedEvent context();

	/**
	 * Установка для операции исключительного статуса.
	 *
	 * @param throwable вызвавший исключительный статус.
	 * @return зарегистрированное событие установки неудачного статуса.
	 */
	IEvent setFailed(Throwable throwable);

	/**
	 * Установка для операции исключительного статуса.
	 *
	 * @param info информация для регистрации события неудачного статуса.
	 * @return зарегистрированное событие установки неудачного статуса.
	 */
	IEvent setFailed(EventInfo info);

	/**
	 * Получение сигнального события операции.
	 *
	 * @return событие, если операция находится в неудачном статусе.
	 */
	IEvent getFailEvent();

	/**
	 * May return null when no property is set under the name.
	 */
	@Nullable
	Object getProperty(String name);

	/**
	 * Properties are keyed by name; setting the same name again is left to the implementation.
	 */
	void setProperty(String name, Object value);

	/**
	 * Завершение зарегистрированной операции.
	 */
	void close();

	/**
	 * Lets callers see whether close has already been called before using the operation.
	 */
	boolean isClosed();

}
