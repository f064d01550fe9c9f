/*
 * Builds the event log record for a run of the project update or application setup handlers as a
 * group, and describes that event type for the log. An instance comes from create(); the caller
 * sets the required methods string and, if needed, the importance. build() rejects a missing
 * value, then merges it with the type id, the importance and a start-operation kind into a map
 * that becomes an EventInfo. The static getMetadata() reads
 * ExecuteProjectUpdateMethodsLocalization once per log locale and returns the operation
 * description with one string property.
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
 * Строитель интерфейса для события Начать выполнение обработчиков обновления проекта.
 * Основное назначение: создание информации о событии и описание события.
 */
public final class ExecuteProjectUpdateMethodsBuilder implements IExecuteProjectUpdateMethods, IEventInfoBuilder {

    /**
     * Event type identity. build() stamps it on every event and getMetadata() declares the type
     * under it, so changing it affects both.
     */
    public static final UUID TYPE_ID = FastUUID.parseUUID("3d3d3045-60e9-43f7-ba7e-9c8cbce79855");
    public static final String EN_NAME = "ExecuteProjectUpdateHandlersOperation";
    public static final String RU_NAME = "ОперацияВыполнениеОбработчиковОбновленияПроекта";
    public static final Term NAMESPACE = Term.term(
            "Std::Events", "Стд::События");

    public static final String METHODS_PROPERTY_NAME = "Methods";
    /**
     * Property key shared by build(), which stores the methods value under it, and getMetadata(),
     * which describes that property.
     */
    public static final UUID METHODS_PROPERTY_ID = FastUUID.parseUUID("379f1d64-f854-40d7-b930-8b12971ff8aa");
    /**
     * GENERAL unless setImportance is called, so built events never lack the importance entry.
     */
    private EventImportance importance = EventImportance.GENERAL;

    // обязательность установки свойства в событии: true
    private  String methods;

    /**
     * Private; create() is the only way to get an instance.
     */
    private ExecuteProjectUpdateMethodsBuilder() {
    }

    @SuppressWarnings("PMD.AvoidInstantiatingObjectsInLoops")
    private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter) {
        Map<Locale, String> result = new HashMap<>();
        // Sets the available locales on ThreadLocaleManager to the same list the loop below walks.
        ThreadLocaleManager.setAvailableLocales(new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES));

        // Evaluates the supplier once per locale and stores each result under its locale. Three
        // locales give three calls and three entries; a duplicate locale overwrites its earlier
        // entry.
        for (Locale locale : EventMetadata.LOCALIZATION_LOCALES) {
            final String localized = G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
            result.put(locale, localized);
        }
        return result;
    }

    private static Map<Locale, String> getDescriptionLocalized() {
        return getLocalization(
            ExecuteProjectUpdateMethodsLocalization.LOCALIZED_FIELDS::description);
    }

    private static Map<Locale, String> methodsDescription() {
        return getLocalization(
                ExecuteProjectUpdateMethodsLocalization.LOCALIZED_FIELDS::methodsDescription);
    }

    private static Map<Locale, String> getBeginPresentationTemplateLocalized() {
        return getLocalization(
            ExecuteProjectUpdateMethodsLocalization.LOCALIZED_FIELDS::beginPresentationTemplate);
    }

    private static Map<Locale, String> getEndPresentationTemplateLocalized() {
        return getLocalization(
            ExecuteProjectUpdateMethodsLocalization.LOCALIZED_FIELDS::endPresentationTemplate);
    }

    private static Map<Locale, String> getErrorPresentationTemplateLocalized() {
        return getLocalization(
            ExecuteProjectUpdateMethodsLocalization.LOCALIZED_FIELDS::errorPresentationTemplate);
    }

    /**
     * Установить значение важности для события.
     * @param importance Важность события.
     * @return Возвращается ссылка на текущий экземпляр строителя.
     */
    public ExecuteProjectUpdateMethodsBuilder setImportance(EventImportance importance) {
        // No null check; whatever is passed ends up in the event's importance entry.
        this.importance = importance;
        return this;
    }

    @Override
    public String getMethods() {
        return methods;
    }
    
    /**
     * The value is held as a single string; nothing is validated until build().
     */
    public ExecuteProjectUpdateMethodsBuilder setMethods(String methods) {
        this.methods = methods;
        
        return this;
    }


    /**
     * Создает новый экземпляр строителя.
     * @return Новый экземпляр строителя.
     */
    public static ExecuteProjectUpdateMethodsBuilder create() {
        return new ExecuteProjectUpdateMethodsBuilder();
    }

    private Map<UUID, Object> getDefaultProperties() {
        Map<UUID, Object> result = new HashMap<>();
        result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
        result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, this.importance);
        // Every event from this builder is marked START_OPERATION.
        result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.START_OPERATION);
        return result;
    }

    @Override
    public EventInfo build() {
        Map<UUID, Object> resultMap = new HashMap<>();
                


        // Methods is required. A missing value makes build() throw IllegalStateException rather
        // than produce an incomplete event. Since no field is changed, setting the value and
        // calling build() again succeeds.
        if (methods != null) {

            resultMap.put(METHODS_PROPERTY_ID,  methods);
      } else {
          throw new IllegalStateException("required property Methods was not set");
      }

        // The default entries go in last, so any key also used above would end up holding the
        // default value.
        resultMap.putAll(getDefaultProperties());
        // When the keys differ, the map holds four entries: the methods value, type id, importance
        // and kind.
        return EventInfo.deserialize(resultMap);
    }

    /**
     * Does not touch any instance. Each call recomputes all five localized maps, for the property
     * description, the event description and the begin, end and error templates.
     */
    public static EventMetadata getMetadata() {
        Collection<EventMetadata.Property> properties = new ArrayList<>();
        properties.add(new EventMetadata.Property(
                           METHODS_PROPERTY_ID,
                           Term.term("Methods", "Методы"),
                           methodsDescription(),
                           EventPropertyDataType.STRING));

        // Templates follow the description and the property list, in begin, end, error order.
        return EventMetadata
                .operation(TYPE_ID,
                           Term.term(EN_NAME, RU_NAME),
                           NAMESPACE,
                           getDescriptionLocalized(),
                           properties,
                           getBeginPresentationTemplateLocalized(),
                           getEndPresentationTemplateLocalized(),
                           getErrorPresentationTemplateLocalized());
    }
}
