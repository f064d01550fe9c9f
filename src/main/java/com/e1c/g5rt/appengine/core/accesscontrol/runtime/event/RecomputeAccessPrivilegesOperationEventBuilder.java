/*
 * Builds event-log entries and metadata for the access-privilege recomputation operation. build
 * returns an EventInfo carrying the fixed type id, the current importance and the START_OPERATION
 * kind, and setImportance can change the importance before that. getMetadata describes the
 * operation with its two-language name and namespace and no custom properties. It also gives
 * description and presentation templates localized for each locale in
 * EventMetadata.LOCALIZATION_LOCALES. Instances come only from create.
 */
package com.e1c.g5rt.appengine.core.accesscontrol.runtime.event;

import com.e1c.g5.i18n.G5I18nSupplierTemplate;
import com.e1c.g5.i18n.ISupplier;
import com.e1c.g5.i18n.ThreadLocaleManager;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.eventlog.clientapi.EventKind;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata;
import com.e1c.g5rt.eventlog.clientapi.EventProperties;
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
 * Операция, которая начинается в момент начала пересчета прав доступа.
 * <br>Конец операции регистируется при окончании выполнения пересчета прав доступа.
 * <br>В случае возникновения ошибки при пересчете прав доступа будет зарегистрирован конец операции с ошибкой.
 */
public final class RecomputeAccessPrivilegesOperationEventBuilder implements IRecomputeAccessPrivilegesOperationEvent, IEventInfoBuilder {

    public static final UUID TYPE_ID = FastUUID.parseUUID("77cdb92e-20c6-47c8-b41a-219c100bdeb6");
    public static final String EN_NAME = "RecomputeAccessPrivilegesOperation";
    public static final String RU_NAME = "ОперацияПересчетаПравДоступа";
    public static final Term NAMESPACE = Term.term("Std::AccessControl::Events", "Стд::КонтрольДоступа::События");
    /**
     * Starts as GENERAL, the same importance the annotation declares, and changes only through
     * setImportance.
     */
    private EventImportance importance = EventImportance.GENERAL;

    private RecomputeAccessPrivilegesOperationEventBuilder() {
    }

    /**
     * Evaluates the supplier once per locale in LOCALIZATION_LOCALES through executeWithLocale and
     * keys each result by its locale. Before the loop, it passes a copy of that locale collection
     * to ThreadLocaleManager.setAvailableLocales.
     */
    private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter) {
        Map<Locale, String> result = new HashMap<>();
        ThreadLocaleManager.setAvailableLocales(new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES));
        for (Locale locale: EventMetadata.LOCALIZATION_LOCALES) {
            String localized = G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
            result.put(locale, localized);
        }
        return result;
    }

    /**
     * Each of these four getters passes a method reference rather than a string, so the text is
     * resolved separately under each locale.
     */
    private static Map<Locale, String> getDescriptionLocalized() {
        return getLocalization(RecomputeAccessPrivilegesOperationEventLocalization.LOCALIZED_FIELDS::description);
    }

    private static Map<Locale, String> getBeginPresentationTemplateLocalized() {
        return getLocalization(RecomputeAccessPrivilegesOperationEventLocalization.LOCALIZED_FIELDS::beginPresentationTemplate);
    }

    private static Map<Locale, String> getEndPresentationTemplateLocalized() {
        return getLocalization(RecomputeAccessPrivilegesOperationEventLocalization.LOCALIZED_FIELDS::endPresentationTemplate);
    }

    private static Map<Locale, String> getErrorPresentationTemplateLocalized() {
        return getLocalization(RecomputeAccessPrivilegesOperationEventLocalization.LOCALIZED_FIELDS::errorPresentationTemplate);
    }

    /**
     * Returns this for chaining; the value is read into the importance property only when build
     * runs.
     */
    public RecomputeAccessPrivilegesOperationEventBuilder setImportance(EventImportance importance) {
        this.importance = importance;
        return this;
    }

	public static RecomputeAccessPrivilegesOperationEventBuilder create() {
        return new RecomputeAccessPrivilegesOperationEventBuilder();
    }

    /**
     * Three properties keyed by EventProperties UUIDs: type id, importance and kind. The kind is
     * always START_OPERATION here.
     */
    private Map<UUID, Object> getDefaultProperties() {
        Map<UUID, Object> result = new HashMap<>();
        result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
        result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
        result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.START_OPERATION);
        return result;
    }

    @Override
    public EventInfo build() {
        // build can be called repeatedly, and each call reads the importance current at that
        // moment.
        Map<UUID, Object> resultMap = new HashMap<>();
        resultMap.putAll(getDefaultProperties());
        return EventInfo.deserialize(resultMap);
    }

    public static EventMetadata getMetadata() {

        // Left empty: the operation declares no custom properties.
        Collection<EventMetadata.Property> properties = new ArrayList<>();

        // The metadata, with all four localizations, is rebuilt every time this method runs.
        return EventMetadata.operation(
                TYPE_ID, 
                Term.term(EN_NAME, RU_NAME), 
                NAMESPACE,
                getDescriptionLocalized(),
                properties,
                getBeginPresentationTemplateLocalized(),
                getEndPresentationTemplateLocalized(),
                getErrorPresentationTemplateLocalized()
        );
    }
}
