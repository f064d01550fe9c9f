/*
 * Builds event-log entries that record a successful transaction commit, and describes that event
 * type's metadata. Callers get an instance from create(), set the transaction id and optionally
 * the importance, then call build(), which packs the properties into a UUID-keyed map and converts
 * that map into an EventInfo. The static getMetadata() describes the same type id and transaction
 * id property, with text localized for every locale in EventMetadata.LOCALIZATION_LOCALES. The ids
 * used in build() and getMetadata() must therefore stay in step.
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
 * События — Событие подтверждения транзакции
 */
public final class CommitEventBuilder implements ICommitEvent, IEventInfoBuilder {

    public static final UUID TYPE_ID = FastUUID.parseUUID("9bd92946-541a-480e-842b-f881e7e6dd4b"); //$NON-NLS-1$

    public static final String EN_NAME = "TransactionCommitEvent"; //$NON-NLS-1$

    public static final String RU_NAME = "СобытиеПодтверждениеТранзакции"; //$NON-NLS-1$

    public static final Term NAMESPACE = Term.term("Std::Database::Events", "Стд::БазаДанных::События"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final String TRANSACTION_ID_PROPERTY_NAME = "TransactionId"; //$NON-NLS-1$

    public static final UUID TRANSACTION_ID_PROPERTY_ID = FastUUID.parseUUID("eae562ef-6f05-48e6-a654-7b97f202b661"); //$NON-NLS-1$

    /**
     * Stays MINOR when setImportance is never called. setImportance stores whatever it is given.
     */
    private EventImportance importance = EventImportance.MINOR;
    private String transactionId;

    private CommitEventBuilder() {
    }

    /**
     * Evaluates the supplier once for each locale in EventMetadata.LOCALIZATION_LOCALES and
     * collects the resulting text by locale.
     */
    private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter) {
        Map<Locale, String> result = new HashMap<>();
        // Registers the localization locales as available on the thread locale manager before the
        // per-locale calls below.
        ThreadLocaleManager.setAvailableLocales(new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES));
        for (Locale locale : EventMetadata.LOCALIZATION_LOCALES) {
            String localized = G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
            result.put(locale, localized);
        }
        return result;
    }

    private static Map<Locale, String> getDescriptionLocalized() {
        return getLocalization(CommitEventLocalization.LOCALIZED_FIELDS::description);
    }

    private static Map<Locale, String> transactionIdDescription() {
        return getLocalization(CommitEventLocalization.LOCALIZED_FIELDS::transactionIdDescription);
    }

    private static Map<Locale, String> getPresentationTemplateLocalized() {
        return getLocalization(CommitEventLocalization.LOCALIZED_FIELDS::presentationTemplate);
    }

    public CommitEventBuilder setImportance(EventImportance importance) {
        this.importance = importance;
        return this;
    }

    @Override
    public String getTransactionId() {
        return transactionId;
    }

    public CommitEventBuilder setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    public static CommitEventBuilder create() {
        return new CommitEventBuilder();
    }

    /**
     * Holds the type id, importance and kind entries shared by every commit event. The kind is
     * always INFORMATION.
     */
    private Map<UUID, Object> getDefaultProperties() {
        Map<UUID, Object> result = new HashMap<>();
        result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
        result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
        result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.INFORMATION);
        return result;
    }

    @Override
    public EventInfo build() {
        Map<UUID, Object> resultMap = new HashMap<>();
        // The transaction id is required, so build throws instead of producing an event without
        // it. A fresh map is made on each call, so build can be called again, for example after
        // changing the transaction id.
        if (transactionId != null) {
            resultMap.put(TRANSACTION_ID_PROPERTY_ID, transactionId);
            resultMap.putAll(getDefaultProperties());
            return EventInfo.deserialize(resultMap);
        } else {
            throw new IllegalStateException(
                    "required property " + TRANSACTION_ID_PROPERTY_NAME + " was not set"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * Declares the single TransactionId property as a STRING with a bilingual name and a localized
     * description. It then combines that property with the event's type id, bilingual name,
     * namespace, description and presentation template to form an information event.
     */
    public static EventMetadata getMetadata() {
        Collection<EventMetadata.Property> properties = new ArrayList<>();
        properties.add(new EventMetadata.Property(
                TRANSACTION_ID_PROPERTY_ID,
                Term.term(TRANSACTION_ID_PROPERTY_NAME, "ИдТранзакции"), //$NON-NLS-1$
                transactionIdDescription(),
                EventPropertyDataType.STRING));
        return EventMetadata.information(
                TYPE_ID,
                Term.term(EN_NAME, RU_NAME),
                NAMESPACE,
                getDescriptionLocalized(),
                properties,
                getPresentationTemplateLocalized());
    }

}
