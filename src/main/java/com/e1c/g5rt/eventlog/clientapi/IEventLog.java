package com.e1c.g5rt.eventlog.clientapi;

import com.e1c.annotations.Nullable;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;

/**
 * Интерфейс журнала событий.
 */
public interface IEventLog extends IEventMetadataStorage {

    /**
     * Метод системы журналирования начала операции в приложении.
     *
     * @param input параметры корневого события.
     * @return результат старта операции.
     */
    IOperationContextWithStartedEvent startOperation(EventInfo input);

    /**
     * Метод системы журналирования начала операции в приложении.
     *
     * @param input         параметры события для регистрации.
     * @param parentContext контекст родительской операции
     * @return результат старта операции.
     */
    IOperationContextWithStartedEvent startOperation(EventInfo input, IOperationContext parentContext);

    /**
     * Метод системы журналирования завершения операции в приложении.
     *
     * @param context         контекст выполняемый операции.
     * @param finishedMutator мутатор для выполнения действий перед закрытием операции.
     */
    void finishOperation(IOperationContext context, IFinishOperationEventModifier finishedMutator);

    /**
     * Метод системы журналирования завершения операции в приложении.
     *
     * @param context контекст выполняемый операции.
     */
    void finishOperation(IOperationContext context);

    /**
     * Создает событие с заданными свойствами, которое потом можно дополнить с помощью метода
     * {@link IEvent#setProperty(String, Object)}.
     *
     * @param idToValue свойства будущего события
     * @return созданное событие
     */
    IEvent createEvent(Map<UUID, Object> idToValue);

    /**
     * Регистрация события в журнале событий.
     *
     * @param input параметры события для регистрации.
     * @return зарегистрированное событие.
     */
    IEvent register(EventInfo input);

    /**
     * Регистрация события в журнале событий.
     *
     * @param input            параметры события для регистрации.
     * @param operationContext контекст выполняемой операции.
     * @return зарегистрированное событие.
     */
    IEvent register(EventInfo input, IOperationContext operationContext);

    /**
     * Выполняет поиск событий по различным критериям. Если задана непустая коллекция имен событий,
     * поиск выполняется только по включенным в нее событиям.
     *
     * @param from           дата, с которой выполняется поиск событий. Если {@code null},
     *                       тогда поиск выполняется с самого начала журнала.
     * @param to             дата, по которую выполняется поиск событий. Если {@code null},
     *                       тогда поиск выполняется до конца журнала.
     * @param eventsNames    имена событий для фильтрации.
     * @param operationId    идентификатор верхнего уровня операции, {@code null} в случае отсутствия фильтра.
     * @param eventPredicate Предикат для произвольной фильтрации событий, в случае отсутствия {@code null}.
     * @param findOptions    параметры поиска.
     * @return результат поиска, итератор, который нужно закрыть.
     */
    IEventsSearchResult find(@Nullable Instant from, @Nullable Instant to, Set<String> eventsNames,
                             @Nullable UUID operationId, @Nullable IEventFilter eventPredicate,
                             @Nullable FindOptions findOptions);

    /**
     * Выполняет поиск событий для экспорта данных по датам. Поиск проходит только по событиям,
     * для которых в EventMetadata установлен признак включения в экспорт.
     *
     * @param from        дата, с которой выполняется поиск событий. Если {@code null},
     *                    тогда поиск выполняется с самого начала журнала.
     * @param to          дата, по которую выполняется поиск событий. Если {@code null},
     *                    тогда поиск выполняется до конца журнала.
     * @param findOptions параметры поиска.
     * @return результат поиска, итератор, который нужно закрыть.
     */
    IEventsSearchResult findExportData(@Nullable Instant from, @Nullable Instant to,
                                       FindOptions findOptions);

    /**
     * Возвращает запись в журнале событий по идентификатору.
     *
     * @param eventId идентификатор возвращаемой записи.
     * @return запись в журнале событий
     */
    @Nullable
    IEvent get(UUID eventId);

    /**
     * Удаляет все записи журнала событий.
     */
    void clear();

    /**
     * Создает настроенный экземпляр {@link IEventsImporter}.
     *
     * @return настроенный экземпляр {@link IEventsImporter}.
     */
    IEventsImporter createImporter();

    /**
     * Создает итератор {@link IEventMetadataExportIterator} для обхода метаданных событий журнала событий.
     *
     * @return итератор {@link IEventMetadataExportIterator} для обхода метаданных событий журнала событий
     */
    IEventMetadataExportIterator exportMetadata();

    /**
     * Выполняет импорт метаданных; метаданные в хранилище обновляются если в импортируемых данных имеется более свежая
     * версия.
     *
     * @param metadata итератор по экспортированным метаданным
     */
    void importMetadata(Iterator<Map<String, String>> metadata);

    /**
     * Выполняет сжатие хранилища событий в соответствии с настройками.
     *
     * @param settings настройки
     */
    void shrink(ShrinkSettings settings);

    /**
     * Drop all events before requested date.
     *
     * @param date which is earlier.
     */
    void trim(LocalDate date);

}
