/*
 * Builds an event-log record for an integration process error and describes that event type to the
 * log. A caller gets a fresh instance from create(), fills fields through chained setters, then
 * calls build(). build() puts the fields into a UUID-keyed map, adds the fixed type, importance,
 * kind and error-nature entries, and passes the map to EventInfo.deserialize. The static
 * getMetadata() does not use any instance: it declares the five string properties with
 * descriptions evaluated once per locale in EventMetadata.LOCALIZATION_LOCALES.
 */
package com.e1c.g5rt.esb.api.eventlog;

import com.e1c.annotations.Nullable;
import com.e1c.g5.i18n.G5I18nSupplierTemplate;
import com.e1c.g5.i18n.ISupplier;
import com.e1c.g5.i18n.ThreadLocaleManager;
import com.e1c.g5rt.eventlog.clientapi.ErrorNature;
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

public final class IntegrationProcessExecutionErrorBuilder implements IIntegrationProcessExecutionError,
        IEventInfoBuilder
{
    /** Идентификатор типа события. */
    public static final UUID TYPE_ID = FastUUID.parseUUID("d48e5813-64aa-4b0e-84c9-5392d43de322"); //$NON-NLS-1$

    /** Имя типа события. */
    public static final String EN_NAME = "IntegrationProcessExecutionError"; //$NON-NLS-1$
    public static final String RU_NAME = "ОшибкаВыполненияПроцессаИнтеграции"; //$NON-NLS-1$

    /** Пространство имен. */
    public static final Term NAMESPACE =
            Term.term("Std::IntegrationBus::Events", "Стд::ИнтеграционнаяШина::События"); //$NON-NLS-1$ //$NON-NLS-2$

    /** Свойство "Маршрут". */
    public static final String ROUTE_PROPERTY_NAME = "Route"; //$NON-NLS-1$
    /**
     * Each property id is both a key in the map that build() fills and the id of the matching
     * entry in getMetadata(), so the two must stay equal.
     */
    public static final UUID ROUTE_PROPERTY_ID = FastUUID.parseUUID("a7226734-7665-4b31-a84c-56dc42a374bb"); //$NON-NLS-1$

    /** Свойство "Узел". */
    public static final String NODE_PROPERTY_NAME = "Node"; //$NON-NLS-1$
    public static final UUID NODE_PROPERTY_ID = FastUUID.parseUUID("4609e437-1c77-496e-a138-2e0a485c6115"); //$NON-NLS-1$

    /** Свойство "Участник". */
    public static final String PARTICIPANT_PROPERTY_NAME = "Participant"; //$NON-NLS-1$
    public static final UUID PARTICIPANT_PROPERTY_ID = FastUUID.parseUUID("00eb1a5b-66d6-4f64-a386-037016972c23"); //$NON-NLS-1$

    /** Свойство "Ошибка". */
    public static final String ERROR_PROPERTY_NAME = "Error"; //$NON-NLS-1$
    public static final UUID ERROR_PROPERTY_ID = FastUUID.parseUUID("a6a1b509-531b-4037-9035-a9494b5b3104"); //$NON-NLS-1$

    /** Свойство "Процесс". */
    public static final String PROCESS_PROPERTY_NAME = "Process"; //$NON-NLS-1$
    public static final UUID PROCESS_PROPERTY_ID = FastUUID.parseUUID("3617a662-7d2b-4c65-8724-cad1a12b7144"); //$NON-NLS-1$

    /**
     * These defaults apply when setImportance or setErrorNature is never called.
     */
    private EventImportance importance = EventImportance.GENERAL;
    private ErrorNature errorNature = ErrorNature.INTERNAL;
    /**
     * The three nullable fields are left out of the event entirely when they are null.
     */
    private @Nullable String route;
    private @Nullable String node;
    private @Nullable String participant;
    /**
     * Error and process are required, and build() throws IllegalStateException while either is
     * null.
     */
    private String error;
    private String process;

    private IntegrationProcessExecutionErrorBuilder()
    {
    }

    /** Получить список локализованных строк на каждом языке. */
    private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter)
    {
        // Holds one entry per distinct locale; a repeated locale in the list just overwrites its
        // earlier entry.
        Map<Locale, String> result = new HashMap<>();
        // Registers the full locale list as available on ThreadLocaleManager before anything is
        // evaluated, and the method does not undo this change.
        ThreadLocaleManager.setAvailableLocales(new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES));
        for (Locale locale : EventMetadata.LOCALIZATION_LOCALES)
        {
            // Evaluates the supplier under this locale, so each value is the supplier's text in
            // that language.
            String localized = G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
            result.put(locale, localized);
        }

        return result;
    }

    /** Получить локализованное описание. */
    private static Map<Locale, String> getDescriptionLocalized()
    {
        // Each description helper passes a method reference, so the text is produced again for
        // every locale on every call.
        return getLocalization(IntegrationProcessExecutionErrorLocalization.LOCALIZED_FIELDS::description);
    }

    /** Получить локализованное описание свойства "Маршрут". */
    private static Map<Locale, String> routeDescription()
    {
        return getLocalization(IntegrationProcessExecutionErrorLocalization.LOCALIZED_FIELDS::routeDescription);
    }

    /** Получить локализованное описание свойства "Узел". */
    private static Map<Locale, String> nodeDescription()
    {
        return getLocalization(IntegrationProcessExecutionErrorLocalization.LOCALIZED_FIELDS::nodeDescription);
    }

    /** Получить локализованное описание свойства "Участник". */
    private static Map<Locale, String> participantDescription()
    {
        return getLocalization(IntegrationProcessExecutionErrorLocalization.LOCALIZED_FIELDS::participantDescription);
    }

    /** Получить локализованное описание свойства "Ошибка". */
    private static Map<Locale, String> errorDescription()
    {
        return getLocalization(IntegrationProcessExecutionErrorLocalization.LOCALIZED_FIELDS::errorDescription);
    }

    /** Получить локализованное описание свойства "Процесс". */
    private static Map<Locale, String> processDescription()
    {
        return getLocalization(IntegrationProcessExecutionErrorLocalization.LOCALIZED_FIELDS::processDescription);
    }

    /** Получить локализованный шаблон представления. */
    private static Map<Locale, String> getPresentationTemplateLocalized()
    {
        return getLocalization(IntegrationProcessExecutionErrorLocalization.LOCALIZED_FIELDS::presentationTemplate);
    }

    /** Установить важность события. */
    public IntegrationProcessExecutionErrorBuilder setImportance(EventImportance importance)
    {
        // No null check is made here, so whatever value is given goes straight into the event map.
        this.importance = importance;
        return this;
    }

    /** Установить категорию ошибки. */
    public IntegrationProcessExecutionErrorBuilder setErrorNature(ErrorNature errorNature)
    {
        this.errorNature = errorNature;
        return this;
    }

    /** Получить свойство "Маршрут". */
    @Override
    public @Nullable String getRoute()
    {
        // Returns null until setRoute is called; the node and participant getters behave the same
        // way.
        return route;
    }

    /** Установить свойство "Маршрут". */
    public IntegrationProcessExecutionErrorBuilder setRoute(String route)
    {
        this.route = route;
        return this;
    }

    /** Получить свойство "Узел". */
    @Override
    public @Nullable String getNode()
    {
        return node;
    }

    /** Установить свойство "Узел". */
    public IntegrationProcessExecutionErrorBuilder setNode(String node)
    {
        this.node = node;
        return this;
    }

    /** Получить свойство "Участник". */
    @Override
    public @Nullable String getParticipant()
    {
        return participant;
    }

    /** Установить свойство "Участник". */
    public IntegrationProcessExecutionErrorBuilder setParticipant(String participant)
    {
        this.participant = participant;
        return this;
    }

    /** Получить свойство "Ошибка". */
    @Override
    public String getErrorText()
    {
        // Returns null before setErrorText is called, even though this getter is not marked
        // nullable.
        return error;
    }

    /** Установить свойство "Ошибка". */
    public IntegrationProcessExecutionErrorBuilder setErrorText(String error)
    {
        this.error = error;
        return this;
    }

    /** Получить свойство "Процесс". */
    @Override
    public String getProcess()
    {
        return process;
    }

    /** Установить свойство "Процесс". */
    public IntegrationProcessExecutionErrorBuilder setProcess(String process)
    {
        this.process = process;
        return this;
    }

    /** Создать построитель ошибки выполнения процесса интеграции. */
    public static IntegrationProcessExecutionErrorBuilder create()
    {
        // The builder is mutable, and build() can be called repeatedly on the same instance.
        return new IntegrationProcessExecutionErrorBuilder();
    }

    /** Получить свойства по умолчанию. */
    private Map<UUID, Object> getDefaultProperties()
    {
        // Holds four fixed entries: the type id, the current importance, EventKind.ERROR, and the
        // current error nature.
        Map<UUID, Object> result = new HashMap<>();
        result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
        result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
        result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.ERROR);
        result.put(EventProperties.ERROR_NATURE_PROPERTY_UUID, errorNature);
        return result;
    }

    /**
     * Создать ошибка выполнения процесса интеграции
     *
     * @return ошибка выполнения процесса интеграции
     */
    @Override
    public EventInfo build()
    {
        Map<UUID, Object> resultMap = new HashMap<>();
        // Example: with only error and process set, the map holds those 2 entries plus 4 defaults,
        // which makes 6 entries.
        if (route != null)
        {
            resultMap.put(ROUTE_PROPERTY_ID, route);
        }
        if (node != null)
        {
            resultMap.put(NODE_PROPERTY_ID, node);
        }
        if (participant != null)
        {
            resultMap.put(PARTICIPANT_PROPERTY_ID, participant);
        }
        // Error is checked before process, so when both are missing the exception names Error.
        if (error != null)
        {
            resultMap.put(ERROR_PROPERTY_ID, error);
        }
        else
        {
            throw new IllegalStateException("required property Error was not set"); //$NON-NLS-1$
        }
        if (process != null)
        {
            resultMap.put(PROCESS_PROPERTY_ID, process);
        }
        else
        {
            throw new IllegalStateException("required property Process was not set"); //$NON-NLS-1$
        }
        // The defaults are added last and would overwrite any earlier entry that uses the same
        // key.
        resultMap.putAll(getDefaultProperties());

        // The event is built from the map rather than from the fields, so every property must be
        // in the map before this call.
        return EventInfo.deserialize(resultMap);
    }

    /** Получить метаданные. */
    public static EventMetadata getMetadata()
    {
        // The list order here fixes the order of properties in the metadata.
        Collection<EventMetadata.Property> properties = new ArrayList<>();

        // The name term repeats ROUTE_PROPERTY_NAME as its English form, and all five properties
        // are declared as STRING.
        properties.add(new EventMetadata.Property(ROUTE_PROPERTY_ID, Term.term("Route", "Маршрут"), routeDescription(), EventPropertyDataType.STRING)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        properties.add(new EventMetadata.Property(NODE_PROPERTY_ID, Term.term("Node", "Узел"), nodeDescription(), EventPropertyDataType.STRING)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        properties.add(new EventMetadata.Property(PARTICIPANT_PROPERTY_ID, Term.term("Participant", "Участник"), participantDescription(), EventPropertyDataType.STRING)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        properties.add(new EventMetadata.Property(ERROR_PROPERTY_ID, Term.term("Error", "Ошибка"), errorDescription(), EventPropertyDataType.STRING)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        properties.add(new EventMetadata.Property(PROCESS_PROPERTY_ID, Term.term("Process", "Процесс"), processDescription(), EventPropertyDataType.STRING)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        // The type name literals equal EN_NAME and RU_NAME, and the presentation template refers
        // to the Process and Error properties.
        return EventMetadata.error(TYPE_ID, Term.term("IntegrationProcessExecutionError", "ОшибкаВыполненияПроцессаИнтеграции"), NAMESPACE, getDescriptionLocalized(), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                properties, getPresentationTemplateLocalized());
    }
}
