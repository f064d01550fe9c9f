/*
 * Produces the event-log record raised when one uploaded binary object is larger than the allowed
 * size, and the metadata that describes that record type. Use follows create(), chained setters
 * for object size, size limit and storage ID (plus optional importance and error nature), then
 * build(). build() rejects a missing payload value and adds the fixed type, kind and nature
 * properties before turning the map into an EventInfo. getMetadata() is static and lists the three
 * properties with bilingual names, localized descriptions from
 * UploadedObjectSizeLimitExceededErrorLocalization, and their data types.
 */
package com.e1c.g5rt.appengine.binary.common.eventlog;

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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class UploadedObjectSizeLimitExceededErrorBuilder
        implements IUploadedObjectSizeLimitExceededError, IEventInfoBuilder
{

    /**
     * Tags each built event and identifies the type in getMetadata().
     */
    public static final UUID TYPE_ID = FastUUID.parseUUID("3b6f2984-4e53-4203-99fa-0597502f3ce8");
    public static final String EN_NAME = "BinaryObjectAllowedSizeExceededError";
    public static final String RU_NAME = "ОшибкаПревышенияДопустимогоРазмераДвоичногоОбъекта";
    /**
     * Same namespace as StorageSizeLimitExceededErrorBuilder, so both size errors sit under one
     * group.
     */
    public static final Term NAMESPACE = Term.term("Std::ObjectStorage::Events", "Стд::ОбъектноеХранилище::События");
    public static final String OBJECT_SIZE_PROPERTY_NAME = "ObjectSize";
    public static final UUID OBJECT_SIZE_PROPERTY_ID = FastUUID.parseUUID("542b2f8b-55b4-47c5-92e7-38648d516df0");
    public static final String OBJECT_SIZE_LIMIT_PROPERTY_NAME = "ObjectSizeLimit";
    public static final UUID OBJECT_SIZE_LIMIT_PROPERTY_ID = FastUUID.parseUUID("d9bf71a9-8f6d-415a-ba86-457fb4174770");
    public static final String OBJECT_STORAGE_ID_PROPERTY_NAME = "ObjectStorageId";
    /**
     * Shares its UUID with the storage ID property of StorageSizeLimitExceededErrorBuilder;
     * changing it here alone would split that key between the two event types.
     */
    public static final UUID OBJECT_STORAGE_ID_PROPERTY_ID = FastUUID.parseUUID("c64e787e-c32d-467a-b598-2fed8b7f986c");

    /**
     * Used unless the setters are called; GENERAL here, against CRITICAL in the storage builder.
     */
    private EventImportance importance = EventImportance.GENERAL;
    private ErrorNature errorNature = ErrorNature.FOR_END_USER;
    /**
     * All three payload values start null; getters may return null until set, and build() throws
     * while any is still null.
     */
    private BigDecimal objectSize;
    private BigDecimal objectSizeLimit;
    private UUID objectStorageId;

    /**
     * No public constructor; create() is the only way to get an instance.
     */
    private UploadedObjectSizeLimitExceededErrorBuilder()
    {
    }

    /**
     * Returns one text per locale of EventMetadata.LOCALIZATION_LOCALES by running the supplier
     * under each locale in turn. Setting the thread's available locales to a copy of that list
     * comes first and stays in effect afterwards.
     */
    private static Map<Locale, String> getLocalization(ISupplier<String> localizableParameter)
    {
        Map<Locale, String> result = new HashMap<>();
        ThreadLocaleManager.setAvailableLocales(new ArrayList<>(EventMetadata.LOCALIZATION_LOCALES));

        for (Locale locale : EventMetadata.LOCALIZATION_LOCALES) {
            String localized = G5I18nSupplierTemplate.executeWithLocale(locale, localizableParameter);
            result.put(locale, localized);
        }

        return result;
    }

    /**
     * The helpers below each bind one method of UploadedObjectSizeLimitExceededErrorLocalization
     * to getLocalization(); the maps are built fresh each time getMetadata() runs.
     */
    private static Map<Locale, String> getDescriptionLocalized()
    {
        return getLocalization(UploadedObjectSizeLimitExceededErrorLocalization.LOCALIZED_FIELDS::description);
    }

    private static Map<Locale, String> objectSizeDescription()
    {
        return getLocalization(UploadedObjectSizeLimitExceededErrorLocalization.LOCALIZED_FIELDS
                ::objectSizeDescription);
    }

    private static Map<Locale, String> objectSizeLimitDescription()
    {
        return getLocalization(UploadedObjectSizeLimitExceededErrorLocalization.LOCALIZED_FIELDS
                ::objectSizeLimitDescription);
    }

    private static Map<Locale, String> objectStorageIdDescription()
    {
        return getLocalization(UploadedObjectSizeLimitExceededErrorLocalization.LOCALIZED_FIELDS
                ::objectStorageIdDescription);
    }

    private static Map<Locale, String> getPresentationTemplateLocalized()
    {
        return getLocalization(UploadedObjectSizeLimitExceededErrorLocalization.LOCALIZED_FIELDS
                ::presentationTemplate);
    }

    /**
     * Both setters store any value, null included, and return this; whatever is set goes unchanged
     * into the default properties.
     */
    public UploadedObjectSizeLimitExceededErrorBuilder setImportance(EventImportance importance)
    {
        this.importance = importance;
        return this;
    }

    public UploadedObjectSizeLimitExceededErrorBuilder setErrorNature(ErrorNature errorNature)
    {
        this.errorNature = errorNature;
        return this;
    }

    @Override
    public BigDecimal getObjectSizeKb()
    {
        return objectSize;
    }

    /**
     * Sizes are BigDecimal and stored as passed, with no check that the size is above the limit or
     * non-negative.
     */
    public UploadedObjectSizeLimitExceededErrorBuilder setObjectSizeKb(BigDecimal objectSize)
    {
        this.objectSize = objectSize;
        return this;
    }

    @Override
    public BigDecimal getObjectSizeLimitKb()
    {
        return objectSizeLimit;
    }

    public UploadedObjectSizeLimitExceededErrorBuilder setObjectSizeLimitKb(BigDecimal objectSizeLimit)
    {
        this.objectSizeLimit = objectSizeLimit;
        return this;
    }

    @Override
    public UUID getObjectStorageId()
    {
        return objectStorageId;
    }

    public UploadedObjectSizeLimitExceededErrorBuilder setObjectStorageId(UUID objectStorageId)
    {
        this.objectStorageId = objectStorageId;
        return this;
    }

    public static UploadedObjectSizeLimitExceededErrorBuilder create()
    {
        return new UploadedObjectSizeLimitExceededErrorBuilder();
    }

    /**
     * Values every event of this type carries; EventKind.ERROR is fixed, the other two come from
     * the fields above.
     */
    private Map<UUID, Object> getDefaultProperties()
    {
        Map<UUID, Object> result = new HashMap<>();
        result.put(EventProperties.TYPE_ID_PROPERTY_UUID, TYPE_ID);
        result.put(EventProperties.IMPORTANCE_PROPERTY_UUID, importance);
        result.put(EventProperties.KIND_PROPERTY_UUID, EventKind.ERROR);
        result.put(EventProperties.ERROR_NATURE_PROPERTY_UUID, errorNature);
        return result;
    }

    @Override
    public EventInfo build()
    {
        // Required values are checked size, then limit, then storage ID; the first null throws
        // IllegalStateException naming that property, so with objectSize and objectStorageId both
        // unset the message names ObjectSize.
        Map<UUID, Object> resultMap = new HashMap<>();

        if (objectSize != null) {
            resultMap.put(OBJECT_SIZE_PROPERTY_ID, objectSize);
        } else {
            throw new IllegalStateException("required property " + OBJECT_SIZE_PROPERTY_NAME + " was not set");
        }

        if (objectSizeLimit != null) {
            resultMap.put(OBJECT_SIZE_LIMIT_PROPERTY_ID, objectSizeLimit);
        } else {
            throw new IllegalStateException("required property " + OBJECT_SIZE_LIMIT_PROPERTY_NAME + " was not set");
        }

        if (objectStorageId != null) {
            resultMap.put(OBJECT_STORAGE_ID_PROPERTY_ID, objectStorageId);
        } else {
            throw new IllegalStateException("required property " + OBJECT_STORAGE_ID_PROPERTY_NAME + " was not set");
        }

        // Default properties go in last and override any payload entry with the same key.
        resultMap.putAll(getDefaultProperties());
        // The finished map becomes an EventInfo through the event log's deserialize call.
        return EventInfo.deserialize(resultMap);
    }

    /**
     * Unlike the storage builder, the English property and type names here come from the class
     * constants, so changing a constant renames the registered term too; the Russian names stay
     * literals.
     */
    public static EventMetadata getMetadata()
    {
        Collection<EventMetadata.Property> properties = new ArrayList<>();
        properties.add(new EventMetadata.Property(
                OBJECT_SIZE_PROPERTY_ID,
                Term.term(OBJECT_SIZE_PROPERTY_NAME, "РазмерОбъекта"),
                objectSizeDescription(),
                EventPropertyDataType.BIG_DECIMAL));
        properties.add(new EventMetadata.Property(
                OBJECT_SIZE_LIMIT_PROPERTY_ID,
                Term.term(OBJECT_SIZE_LIMIT_PROPERTY_NAME, "ОграничениеРазмераОбъекта"),
                objectSizeLimitDescription(),
                EventPropertyDataType.BIG_DECIMAL));
        properties.add(new EventMetadata.Property(
                OBJECT_STORAGE_ID_PROPERTY_ID,
                Term.term(OBJECT_STORAGE_ID_PROPERTY_NAME, "ИдОбъектногоХранилища"),
                objectStorageIdDescription(),
                EventPropertyDataType.UUID));

        // Registered as an error type with the localized type description and presentation
        // template.
        return EventMetadata.error(
                TYPE_ID,
                Term.term(EN_NAME, RU_NAME),
                NAMESPACE,
                getDescriptionLocalized(),
                properties,
                getPresentationTemplateLocalized());
    }
}
