/*
 * Builds rollback event records and their metadata by hand, repeating the type id, names,
 * namespace and property id declared on the rollback and transactional interfaces, so both copies
 * must change together. A caller gets an instance from create, sets the transaction id and
 * optionally the importance, then calls build. The static getMetadata separately assembles the
 * property description, event description and template for every localization locale.
 */
package com.e1c.g5rt.appengine.core.mdd.common.eventlog;

import com.e1c.g5.i18n.G5I18nSupplierTemplate;
import com.e1c.g5.i18n.ISupplier;
import com.e1c.g5.i18n.ThreadLocaleManager;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.eventlog.clientapi.EventKind;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.EventProperties;
import com.e1c.g5rt.eventlog.clientapi.EventPropertyDataType;
import com.e1c.g5rt.eventlog.model.IEventInfoBuilder;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Этот билдер используется для создания экземпляров для регистрации событий, реализующих
 * {@link IRollbackEvent}.
 *
 */
public final class RollbackEventBuilder implements IRollbackEvent, IEventInfoBuilder {

    /** Идентификатор типа события. */
    public static final UUID TYPE_ID = FastUUID.parseUUID("e0b5aecb-a64e-4f8e-83bb-30b0a022bbd0");

    /** Имя события (на английском языке). */
    public static final String EN_NAME = "TransactionRollbackEvent";

    /** Имя события (на русском языке). */
    public static final String RU_NAME = "СобытиеОткатТранзакции";

    /** Пространство имен события. */
    public static final Term NAMESPACE = Term.term("Std::Database::Events",
            "Стд::БазаДанных::События");

    /** Имя свойства TransactionId. */
    public static final String TRANSACTION_ID_PROPERTY_NAME = "TransactionId";

    /** Id свойства TransactionId. */
    public static final UUID TRANSACTION_ID_PROPERTY_ID =
        FastUUID.parseUUID("eae562ef-6f05-48e6-a654-7b97f202b661");

    /**
     * Defaults to MINOR, not the GENERAL used by the other events here, until setImportance
     * replaces it; a null passed there is stored and put into the map as is.
     */
    private EventImportance importance = EventImportance.MINOR;
    /**
     * Stays null until setTransactionId is called; build throws while it is null.
     */
    private String transactionId;

    /**
     * Конструктор {@code RollbackEventBuilder}.
     */
    private RollbackEventBuilder() {
    }

    /**
     * Evaluates the supplier once under each locale in EventMetadata.LOCALIZATION_LOCALES and keys
     * the results by locale. It first hands a copy of that collection to
     * ThreadLocaleManager.setAvailableLocales and does not reset it afterwards; a duplicate locale
     * would just overwrite the same map entry.
     */
    private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter) {
        final var result = new HashMap<Locale, String>();
        ThreadLocaleManager.setAvailableLocales(new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES));
        for (Locale locale : EventMetadata.LOCALIZATION_LOCALES) {
            String localized =
                G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
            result.put(locale, localized);
        }

        return result;
    }

    /**
     * These three helpers differ only in which RollbackEventLocalization method they pass as the
     * supplier; every call recomputes all locales, nothing is cached.
     */
    private static Map<Locale, String> getDescriptionLocalized() {
        return getLocalization(RollbackEventLocalization.LOCALIZED_FIELDS::description);
    }


    private static Map<Locale, String> transactionIdDescription() {
        return getLocalization(RollbackEventLocalization.LOCALIZED_FIELDS::transactionIdDescription);
    }

    private static Map<Locale, String> getPresentationTemplateLocalized() {
        return getLocalization(RollbackEventLocalization.LOCALIZED_FIELDS::presentationTemplate);
    }

    /**
     * Установить важность события.
     *
     * @param importance важность события.
     * @return ссылка на текущий билдер.
     */
    public RollbackEventBuilder setImportance(EventImportance importance) {
        this.importance = importance;
        return this;
    }

    /**
     * Идентификатор отслеживаемой транзакции.
     */
    @Override
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * Установить свойство TransactionId.
     *
     * @param transactionId значение свойства TransactionId.
     * @return ссылка на текущий билдер.
     */
    public RollbackEventBuilder setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    /**
     * Создать новый экземпляр {@link RollbackEventBuilder}.
     *
     * @return some {@code RollbackEventBuilder}.
     */
    public static RollbackEventBuilder create() {
        return new RollbackEventBuilder();
    }

    private Map<UUID, Object> getDefaultProperties() {
        final var result = new HashMap<UUID, Object>();
        result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
        result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
        result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.INFORMATION);
        return result;
    }

    @Override
    public EventInfo build() {
        final var resultMap = new HashMap<UUID, Object>();
        // Null is the only check, so an empty string passes. With transactionId "tx-1", the map
        // ends with that value plus the type, importance and kind entries, four in all.
        if (transactionId != null) {
            resultMap.put(TRANSACTION_ID_PROPERTY_ID, transactionId);
        } else {
            throw new IllegalStateException("required property TransactionId was not set");
        }
        resultMap.putAll(getDefaultProperties());
        // A fresh map is made on each call, so the builder can be changed and built again without
        // affecting earlier results.
        return EventInfo.deserialize(resultMap);
    }

    /**
     * Возвращает метаданные события.
     * @return some metadata.
     */
    public static EventMetadata getMetadata() {

        final Collection<EventMetadata.Property> properties = new ArrayList<>();

        // The Russian name is written literally and must match the nameRu on ITransactionalEvent;
        // the English name reuses the constant behind the %{TransactionId} placeholder.
        final var transactionIdProperty = new EventMetadata.Property(
            TRANSACTION_ID_PROPERTY_ID,
            Term.term(TRANSACTION_ID_PROPERTY_NAME, "ИдТранзакции"),
            transactionIdDescription(),
            EventPropertyDataType.STRING
        );
        properties.add(transactionIdProperty);

        return EventMetadata.information(
            TYPE_ID,
            Term.term(EN_NAME, RU_NAME),
            NAMESPACE,
            getDescriptionLocalized(),
            properties,
            getPresentationTemplateLocalized()
        );
    }
}
