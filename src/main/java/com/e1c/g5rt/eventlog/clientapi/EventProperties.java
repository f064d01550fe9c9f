/*
 * Defines the built-in event properties. Each has English and Russian names, a fixed UUID with its
 * text form, and a description localized into every locale of EventMetadata.LOCALIZATION_LOCALES.
 * These parts are combined into Property objects that form three per-kind sets and their union:
 * information events get the default properties, error events add ErrorNature, and operation
 * events add five operation fields. EventPresentationHelper reads the per-kind sets to validate
 * templates. Static fields initialize top to bottom, so the UUIDs, descriptions and per-kind sets
 * must stay declared before the fields that read them.
 */
package com.e1c.g5rt.eventlog.clientapi;

import com.e1c.g5.i18n.G5I18nSupplierTemplate;
import com.e1c.g5rt.eventlog.clientapi.EventMetadata.Property;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableMap;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * Class that holds information about event properties, that are common for certain type of events
 */
public final class EventProperties {

    /**
     * Each property is a group of constants: English name, Russian name, UUID text and the parsed
     * UUID. The names form the property's Term, and through EventPresentationHelper they become
     * the names a template may use.
     */
    public static final String ID_PROPERTY_NAME = "Id";

    public static final String ID_PROPERTY_NAME_RU = "Ид";
    public static final String ID_PROPERTY_ID = "ea3096c0-bb8a-4819-8eac-53e2723f2b27";
    /**
     * UUID.fromString runs during class initialization; malformed text would throw
     * IllegalArgumentException and the whole class would fail to load.
     */
    public static final UUID ID_PROPERTY_UUID = UUID.fromString(ID_PROPERTY_ID);

    public static final String TYPE_ID_PROPERTY_NAME = "TypeId";
    public static final String TYPE_ID_PROPERTY_NAME_RU = "ИдТипа";
    public static final String TYPE_ID_PROPERTY_ID = "767c1fbf-0eb3-420c-916e-00cfd4719391";
    public static final UUID TYPE_ID_PROPERTY_UUID = UUID.fromString(TYPE_ID_PROPERTY_ID);

    public static final String VERSION_PROPERTY_NAME = "MetadataVersion";
    public static final String VERSION_PROPERTY_NAME_RU = "ВерсияМетаданных";
    public static final String VERSION_PROPERTY_ID = "ca7c163b-19ce-4ceb-8f15-3844a2af05c4";
    public static final UUID VERSION_PROPERTY_UUID = UUID.fromString(VERSION_PROPERTY_ID);

    public static final String INSTANT_PROPERTY_NAME = "Instant";
    public static final String INSTANT_PROPERTY_NAME_RU = "Момент";
    public static final String INSTANT_PROPERTY_ID = "7240ceeb-0bb0-4800-81a0-6c0d7d591b40";
    public static final UUID INSTANT_PROPERTY_UUID = UUID.fromString(INSTANT_PROPERTY_ID);

    public static final String KIND_PROPERTY_NAME = "EventKind";
    public static final String KIND_PROPERTY_NAME_RU = "ВидСобытия";
    public static final String KIND_PROPERTY_ID = "baf87436-5dd3-4cd9-a7a5-2aacbd048ce2";
    public static final UUID KIND_PROPERTY_UUID = UUID.fromString(KIND_PROPERTY_ID);

    public static final String IMPORTANCE_PROPERTY_NAME = "Importance";
    public static final String IMPORTANCE_PROPERTY_NAME_RU = "Важность";
    public static final String IMPORTANCE_PROPERTY_ID = "4eea8e63-0d4b-4db7-8c0c-53d67c8791a2";
    public static final UUID IMPORTANCE_PROPERTY_UUID = UUID.fromString(IMPORTANCE_PROPERTY_ID);

    /**
     * ErrorNature is added only to the error set below.
     */
    public static final String ERROR_NATURE_PROPERTY_NAME = "ErrorNature";
    public static final String ERROR_NATURE_PROPERTY_NAME_RU = "ХарактерОшибки";
    public static final String ERROR_NATURE_PROPERTY_ID = "9db7b45e-8439-4601-bf17-706d01bb7a64";
    public static final UUID ERROR_NATURE_PROPERTY_UUID = UUID.fromString(ERROR_NATURE_PROPERTY_ID);


    /**
     * EndOfOperation and the properties down to OperationFailedReason are added only to the
     * operation set below.
     */
    public static final String END_OF_OPERATION_PROPERTY_NAME = "EndOfOperation";
    public static final String END_OF_OPERATION_PROPERTY_NAME_RU = "КонецОперации";
    public static final String END_OF_OPERATION_PROPERTY_ID = "af33599c-696e-4bdc-b334-71dd4b34f6e6";
    public static final UUID END_OF_OPERATION_PROPERTY_UUID = UUID.fromString(END_OF_OPERATION_PROPERTY_ID);

    public static final String PARENT_PROPERTY_NAME = "Parent";
    public static final String PARENT_PROPERTY_NAME_RU = "Родитель";
    public static final String PARENT_PROPERTY_ID = "cf92a4fd-905b-405d-908a-8a170a62d016";
    public static final UUID PARENT_PROPERTY_UUID = UUID.fromString(PARENT_PROPERTY_ID);

    public static final String OPERATIONS_PROPERTY_NAME = "Operations";
    public static final String OPERATIONS_PROPERTY_NAME_RU = "Операции";
    public static final String OPERATIONS_PROPERTY_ID = "29494c02-be84-4b7c-bd6d-0043bd8cec6a";
    public static final UUID OPERATIONS_PROPERTY_UUID = UUID.fromString(OPERATIONS_PROPERTY_ID);

    public static final String DURATION_PROPERTY_NAME = "Duration";
    public static final String DURATION_PROPERTY_NAME_RU = "Длительность";
    public static final String DURATION_PROPERTY_ID = "db9160c1-ec88-49e8-b736-71efd0deef83";
    public static final UUID DURATION_PROPERTY_UUID = UUID.fromString(DURATION_PROPERTY_ID);

    public static final String SUCCEED_PROPERTY_NAME = "Succeed";
    public static final String SUCCEED_PROPERTY_NAME_RU = "Успешно";
    public static final String SUCCEED_PROPERTY_ID = "7123bdff-5289-47ee-8003-0f8ba3393efb";
    public static final UUID SUCCEED_PROPERTY_UUID = UUID.fromString(SUCCEED_PROPERTY_ID);

    public static final String ERROR_EVENT_ID_PROPERTY_NAME = "ErrorEventId";
    public static final String ERROR_EVENT_ID_PROPERTY_NAME_RU = "ИдОшибочногоСобытия";
    public static final String ERROR_EVENT_ID_PROPERTY_ID = "7e00c85c-fc22-47b0-bb7d-65693e1e9e39";
    public static final UUID ERROR_EVENT_ID_PROPERTY_UUID = UUID.fromString(ERROR_EVENT_ID_PROPERTY_ID);

    public static final String OPERATION_FAILED_REASON_PROPERTY_NAME = "OperationFailedReason";
    public static final String OPERATION_FAILED_REASON_NAME_RU = "ПричинаОшибочногоЗавершенияОперации";
    public static final String OPERATION_FAILED_REASON_PROPERTY_ID = "9ab63a49-1166-4b86-a4f5-f15d891f0454";
    public static final UUID OPERATION_FAILED_REASON_PROPERTY_UUID = UUID.fromString(OPERATION_FAILED_REASON_PROPERTY_ID);

    /**
     * Name and Description have names only, with no UUID or Property built here, so they are not
     * part of the per-kind sets.
     */
    public static final String NAME_PROPERTY_NAME = "Name";
    public static final String NAME_PROPERTY_NAME_RU = "Имя";

    public static final String DESCRIPTION_PROPERTY_NAME = "Description";
    public static final String DESCRIPTION_PROPERTY_NAME_RU = "Описание";

    /**
     * Calls the supplier once per locale inside G5I18nSupplierTemplate.executeWithLocale, so each
     * message is read under that locale, and collects the results into an immutable map keyed by
     * locale. A locale listed twice in LOCALIZATION_LOCALES would make Guava's build() throw
     * IllegalArgumentException, and an empty locale list gives an empty map.
     */
    private static Map<Locale, String> getLocalized(Supplier<String> toLocalize) {
        ImmutableMap.Builder<Locale, String> builder = ImmutableMap.builderWithExpectedSize(EventMetadata.LOCALIZATION_LOCALES.size());
        for (Locale locale: EventMetadata.LOCALIZATION_LOCALES) {
            String localizedValue = G5I18nSupplierTemplate.executeWithLocale(locale, toLocalize::get);
            builder.put(locale, localizedValue);
        }

        return builder.build();
    }

    /**
     * These maps are built once, when the class loads. They must stay declared above
     * INFORMATION_PROPERTIES: the property builders read them, and a field declared later would
     * still be null when read.
     */
    public static final Map<Locale, String> ID_PROPERTY_DESCRIPTION = getLocalized(IMessageList.MESSAGES::idDescription);
    public static final Map<Locale, String> TYPE_ID_PROPERTY_DESCRIPTION = getLocalized(IMessageList.MESSAGES::typeIdDescription);
    public static final Map<Locale, String> VERSION_PROPERTY_DESCRIPTION = getLocalized(IMessageList.MESSAGES::versionDescription);
    public static final Map<Locale, String> INSTANT_PROPERTY_DESCRIPTION = getLocalized(IMessageList.MESSAGES::instantDescription);
    public static final Map<Locale, String> KIND_PROPERTY_DESCRIPTION = getLocalized(IMessageList.MESSAGES::kindDescription);
    public static final Map<Locale, String> IMPORTANCE_PROPERTY_DESCRIPTION = getLocalized(IMessageList.MESSAGES::importanceDescription);
    public static final Map<Locale, String> ERROR_NATURE_PROPERTY_DESCRIPTION = getLocalized(IMessageList.MESSAGES::errorNatureDescription);
    public static final Map<Locale, String> END_OF_OPERATION_PROPERTY_DESCRIPTION = getLocalized(IMessageList.MESSAGES::endOfOperationDescription);
    public static final Map<Locale, String> PARENT_PROPERTY_DESCRIPTION = getLocalized(IMessageList.MESSAGES::parentDescription);
    public static final Map<Locale, String> OPERATIONS_PROPERTY_DESCRIPTION = getLocalized(IMessageList.MESSAGES::operationsDescription);
    public static final Map<Locale, String> DURATION_PROPERTY_DESCRIPTION = getLocalized(IMessageList.MESSAGES::durationDescription);
    public static final Map<Locale, String> SUCCEED_PROPERTY_DESCRIPTION = getLocalized(IMessageList.MESSAGES::succeedDescription);
    public static final Map<Locale, String> ERROR_EVENT_PROPERTY_DESCRIPTION = getLocalized(IMessageList.MESSAGES::errorEventDescription);
    public static final Map<Locale, String> OPERATION_FAILED_REASON_PROPERTY_DESCRIPTION = getLocalized(IMessageList.MESSAGES::operationFailedReasonDescription);
    public static final Map<Locale, String> IS_ERROR_PROPERTY_DESCRIPTION = getLocalized(IMessageList.MESSAGES::isErrorDescription);

    /**
     * Each call creates a new set with new Property objects, so the error and operation builders
     * can extend their own copy without touching the information set. The set holds eight
     * properties, including the operations list, so every event kind includes them.
     */
    private static Set<Property> getDefaultProperties() {
        Set<Property> properties = new HashSet<>();
        // Every Property gets its UUID, its two-language Term, its localized description map and
        // its data type.
        properties.add(new Property(
            KIND_PROPERTY_UUID,
            Term.term(KIND_PROPERTY_NAME, KIND_PROPERTY_NAME_RU),
            KIND_PROPERTY_DESCRIPTION,
            EventPropertyDataType.EVENT_KIND));

        properties.add(new Property(
            IMPORTANCE_PROPERTY_UUID,
            Term.term(IMPORTANCE_PROPERTY_NAME, IMPORTANCE_PROPERTY_NAME_RU),
            IMPORTANCE_PROPERTY_DESCRIPTION,
            EventPropertyDataType.EVENT_IMPORTANCE));

        properties.add(new Property(
            PARENT_PROPERTY_UUID,
            Term.term(PARENT_PROPERTY_NAME, PARENT_PROPERTY_NAME_RU),
            PARENT_PROPERTY_DESCRIPTION,
            EventPropertyDataType.STRING));

        properties.add(new Property(
            ID_PROPERTY_UUID,
            Term.term(ID_PROPERTY_NAME, ID_PROPERTY_NAME_RU),
            ID_PROPERTY_DESCRIPTION,
            EventPropertyDataType.STRING));

        properties.add(new Property(
            INSTANT_PROPERTY_UUID,
            Term.term(INSTANT_PROPERTY_NAME, INSTANT_PROPERTY_NAME_RU),
            INSTANT_PROPERTY_DESCRIPTION,
            EventPropertyDataType.INSTANT));

        properties.add(new Property(
            TYPE_ID_PROPERTY_UUID,
            Term.term(TYPE_ID_PROPERTY_NAME, TYPE_ID_PROPERTY_NAME_RU),
            TYPE_ID_PROPERTY_DESCRIPTION,
            EventPropertyDataType.UUID));

        properties.add(new Property(
            VERSION_PROPERTY_UUID,
            Term.term(VERSION_PROPERTY_NAME, VERSION_PROPERTY_NAME_RU),
            VERSION_PROPERTY_DESCRIPTION,
            EventPropertyDataType.INTEGER));

        properties.add(new Property(
            OPERATIONS_PROPERTY_UUID,
            Term.term(OPERATIONS_PROPERTY_NAME, OPERATIONS_PROPERTY_NAME_RU),
            OPERATIONS_PROPERTY_DESCRIPTION,
            EventPropertyDataType.EVENT_OPER));
        return properties;
    }
    /**
     * Copies a fresh default set and adds ErrorNature, giving the default properties plus one.
     */
    private static Set<Property> getErrorProperties() {
        Set<Property> properties = new HashSet<>(getDefaultProperties());
        properties.add(new Property(
            ERROR_NATURE_PROPERTY_UUID,
            Term.term(ERROR_NATURE_PROPERTY_NAME, ERROR_NATURE_PROPERTY_NAME_RU),
            ERROR_NATURE_PROPERTY_DESCRIPTION,
            EventPropertyDataType.ERROR_NATURE));
        return properties;
    }

    /**
     * Copies a fresh default set and adds the success flag, the end-of-operation id, the duration,
     * the error event id and the failure reason.
     */
    private static Set<Property> getOperationProperties() {
        Set<Property> properties = new HashSet<>(getDefaultProperties());

        properties.add(new Property(
            SUCCEED_PROPERTY_UUID,
            Term.term(SUCCEED_PROPERTY_NAME, SUCCEED_PROPERTY_NAME_RU),
            SUCCEED_PROPERTY_DESCRIPTION,
            EventPropertyDataType.BOOLEAN));

        properties.add(new Property(
            END_OF_OPERATION_PROPERTY_UUID,
            Term.term(END_OF_OPERATION_PROPERTY_NAME, END_OF_OPERATION_PROPERTY_NAME_RU),
            END_OF_OPERATION_PROPERTY_DESCRIPTION,
            EventPropertyDataType.UUID));

        properties.add(new Property(
            DURATION_PROPERTY_UUID,
            Term.term(DURATION_PROPERTY_NAME, DURATION_PROPERTY_NAME_RU),
            DURATION_PROPERTY_DESCRIPTION,
            EventPropertyDataType.DURATION));

        properties.add(new Property(
            ERROR_EVENT_ID_PROPERTY_UUID,
            Term.term(ERROR_EVENT_ID_PROPERTY_NAME, ERROR_EVENT_ID_PROPERTY_NAME_RU),
            ERROR_EVENT_PROPERTY_DESCRIPTION,
            EventPropertyDataType.UUID));

        properties.add(new Property(
            OPERATION_FAILED_REASON_PROPERTY_UUID,
            Term.term(OPERATION_FAILED_REASON_PROPERTY_NAME, OPERATION_FAILED_REASON_NAME_RU),
            OPERATION_FAILED_REASON_PROPERTY_DESCRIPTION,
            EventPropertyDataType.STRING));

        return properties;
    }

    /**
     * Declaration order matters. These builders read the UUID and description fields above, and
     * ALL_PROPERTIES reads the three sets, so it must stay below them. Moved higher, addAll would
     * receive null and throw NullPointerException during class initialization.
     */
    public static final Set<Property> INFORMATION_PROPERTIES = getDefaultProperties();
    public static final Set<Property> ERROR_PROPERTIES = getErrorProperties();
    public static final Set<Property> OPERATION_PROPERTIES = getOperationProperties();
    public static final Set<Property> ALL_PROPERTIES = getAllProperties();

    /**
     * The three sets hold separately created default Property objects. Whether each default
     * property ends up as one entry in the union depends on how Property defines equals and
     * hashCode.
     */
    private static Set<Property> getAllProperties() {
        Set<Property> result = new HashSet<>();
        result.addAll(INFORMATION_PROPERTIES);
        result.addAll(ERROR_PROPERTIES);
        result.addAll(OPERATION_PROPERTIES);
        return result;
    }

    /**
     * Private constructor, because the class only holds static constants and builders.
     */
    private EventProperties() {
    }
}
