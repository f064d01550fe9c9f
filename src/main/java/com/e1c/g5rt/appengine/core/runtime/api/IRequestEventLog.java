package com.e1c.g5rt.appengine.core.runtime.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.FindOptions;
import com.e1c.g5rt.eventlog.clientapi.IEvent;
import com.e1c.g5rt.eventlog.clientapi.IEventFilter;
import com.e1c.g5rt.eventlog.clientapi.IEventsSearchResult;
import com.e1c.g5rt.eventlog.clientapi.IFinishOperationEventModifier;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.threeten.bp.Instant;

/**
 * Регистратор событий в контексте запроса.
 * Позволяет регистрировать события, в том числе в рамках заданной операции.
 *
 */
public interface IRequestEventLog {

	/**
	 * Создаёт {@link IEvent}
	 *
	 * @param props свойства, заданные при регистрации
	 * @return созданное событие
	 */
	IEvent createEvent(Map<UUID, Object> props);

	/**
	 * Регистрирует {@link IEvent}.
	 *
	 * @param info информация, заданная при регистрации
	 * @param parentOp операция, к которой относится событие
	 * @return зарегистрированное событие
	 */
	IEvent register(EventInfo info, @Nullable IRequestEventLogOperation parentOp);

	/**
	 * Регистрирует исключение как {@link IEvent}.
	 *
	 * @param e исключение
	 * @param parentOp операция, к которой относится событие
	 * @param userId id пользователя, инициировавшего операцию
	 * @return зарегистрированное событие
	 */
	IEvent registerException(Throwable e, @Nullable IRequestEventLogOperation parentOp, @Nullable UUID userId);

	/**
	 * Начинает операцию
	 *
	 * @param parentOp родительская операция
	 * @param startEventInfo стартовое событие, с которого начиналась операция
	 * @return начатая операция
	 */
	IRequestEventLogOperation startOperation(EventInfo startEventInfo, @Nullable IRequestEventLogOperation parentOp);

	/**
	 * Завершает операцию
	 *
	 * @param operation завершаемая операция
	 * @param eventModifier метод для корректировки типа и текста события
	 */
	void finishOperation(@Nullable IRequestEventLogOperation operation, @Nullable IFinishOperationEventModifier eventModifier);

	/**
	 * Ищет события в Журнале регистрации
	 *
	 * @param from показывает начиная с какой даты производить поиск
	 * @param to показывает до какой даты производить поиск
	 * @param names список имён событий для поиска
	 * @param userId идентификатор пользователя
	 * @param filter фильтр
	 * @param options параметры поиска
	 * @return результат поиска
	 */
	IEventsSearchResult find(@Nullable Instant from, @Nullable Instant to, Set<String> names, @Nullable UUID userId, @Nullable IEventFilter filter, FindOptions options);

	/**
	 * Получить событие по идентификатору
	 *
	 * @param id идентификатор события
	 * @return событие
	 */
	IEvent get(UUID id);

	/**
	 * Признак наличия активной операции
	 *
	 * @return {@code true} - есть активная операция
	 */
	boolean hasActiveOperation();

	/**
	 * Регистрация описания метаданных журнала регистрации
	 *
	 * @param metadata описание метаданных
	 */
	void registerMetadata(Collection<EventMetadata> metadata);

	/**
	 * Получить описание метаданных
	 *
	 * @return метаданные
	 */
	Collection<EventMetadata> getMetadata();

}
