/*
 * Builds the event-log record for an object storage whose size has gone past its limit, and
 * describes that record type to the event log. A caller gets an instance from create(), fills the
 * three payload values and optionally importance and error nature through chained setters, then
 * calls build(). build() checks the payload and merges it with the fixed type, kind and nature
 * properties into an EventInfo. The static getMetadata() works without an instance: it pairs each
 * payload property ID with bilingual names, localized descriptions and a data type, using texts
 * drawn per locale from StorageSizeLimitExceededErrorLocalization.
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

public final class StorageSizeLimitExceededErrorBuilder implements IStorageSizeLimitExceededError,
        IEventInfoBuilder
{
    /**
     * Written into every built event and also used as the metadata ID in getMetadata(), so the
     * record and its description are linked through this one constant.
     */
    public static final UUID TYPE_ID = FastUUID.parseUUID("b1c5723e-ce51-4db0-b032-8bbfce1a1f21");
    public static final String EN_NAME = "ObjectStorageAllowedSizeExceededError";
    public static final String RU_NAME = "ОшибкаПревышенияДопустимогоРазмераОбъектногоХранилища";

    /**
     * Shared with UploadedObjectSizeLimitExceededErrorBuilder, so both size errors are grouped
     * under the same namespace.
     */
    public static final Term NAMESPACE = Term.term("Std::ObjectStorage::Events", "Стд::ОбъектноеХранилище::События");

    public static final String CURRENT_SIZE_PROPERTY_NAME = "CurrentSize";
    public static final UUID CURRENT_SIZE_PROPERTY_ID = FastUUID.parseUUID("d43d2145-f71b-4d4f-92a3-21c3680f017a");
    public static final String SIZE_LIMIT_PROPERTY_NAME = "SizeLimit";
    public static final UUID SIZE_LIMIT_PROPERTY_ID = FastUUID.parseUUID("1a2b9db9-6d02-4ac1-af0e-c1a2ecca0a5f");
    public static final String OBJECT_STORAGE_ID_PROPERTY_NAME = "ObjectStorageId";
    /**
     * Same UUID as the storage ID property of UploadedObjectSizeLimitExceededErrorBuilder, so both
     * event types carry the storage ID under one key.
     */
    public static final UUID OBJECT_STORAGE_ID_PROPERTY_ID = FastUUID.parseUUID("c64e787e-c32d-467a-b598-2fed8b7f986c");

    /**
     * Defaults applied when the setters are not called; this builder starts at CRITICAL, while the
     * uploaded-object builder starts at GENERAL.
     */
    private EventImportance importance = EventImportance.CRITICAL;
    private ErrorNature errorNature = ErrorNature.FOR_END_USER;
    /**
     * Payload values start null and build() refuses to run until each is set; the getters return
     * them unchecked, so they may be null before that.
     */
    private BigDecimal currentSize;
    private BigDecimal sizeLimit;
    private UUID objectStorageId;

    /**
     * Private so that instances come only from create().
     */
    private StorageSizeLimitExceededErrorBuilder()
    {
    }

    /**
     * Evaluates one localizable text once per locale in EventMetadata.LOCALIZATION_LOCALES and
     * collects the results by locale. It first sets the current thread's available locales to a
     * copy of that list, and that setting stays after return. With two locales in the list the
     * result has two entries; a repeated locale just overwrites its own entry.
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
     * Each helper below feeds one method of the localization interface into getLocalization();
     * getMetadata() calls them every time, so the maps are rebuilt on each call.
     */
    private static Map<Locale, String> getDescriptionLocalized()
    {
        return getLocalization(StorageSizeLimitExceededErrorLocalization.LOCALIZED_FIELDS::description);
    }

    private static Map<Locale, String> currentSizeDescription()
    {
        return getLocalization(StorageSizeLimitExceededErrorLocalization.LOCALIZED_FIELDS::currentSizeDescription);
    }

    private static Map<Locale, String> sizeLimitDescription()
    {
        return getLocalization(StorageSizeLimitExceededErrorLocalization.LOCALIZED_FIELDS::sizeLimitDescription);
    }

    private static Map<Locale, String> objectStorageIdDescription()
    {
        return getLocalization(StorageSizeLimitExceededErrorLocalization.LOCALIZED_FIELDS::objectStorageIdDescription);
    }

    private static Map<Locale, String> getPresentationTemplateLocalized()
    {
        return getLocalization(StorageSizeLimitExceededErrorLocalization.LOCALIZED_FIELDS::presentationTemplate);
    }

    /**
     * Setters store the value without checks and return this for chaining; a null importance or
     * nature is copied as is into the default properties.
     */
    public StorageSizeLimitExceededErrorBuilder setImportance(EventImportance importance)
    {
        this.importance = importance;
        return this;
    }

    public StorageSizeLimitExceededErrorBuilder setErrorNature(ErrorNature errorNature)
    {
        this.errorNature = errorNature;
        return this;
    }

    @Override
    public BigDecimal getCurrentObjectStorageSizeKb()
    {
        return currentSize;
    }

    /**
     * Stored as given, including null; a null here is only caught later by build().
     */
    public StorageSizeLimitExceededErrorBuilder setCurrentObjectStorageSizeKb(BigDecimal currentSize)
    {
        this.currentSize = currentSize;
        return this;
    }

    @Override
    public BigDecimal getObjectStorageSizeLimitKb()
    {
        return sizeLimit;
    }

    public StorageSizeLimitExceededErrorBuilder setObjectStorageSizeLimitKb(BigDecimal sizeLimit)
    {
        this.sizeLimit = sizeLimit;
        return this;
    }

    @Override
    public UUID getObjectStorageId()
    {
        return objectStorageId;
    }

    public StorageSizeLimitExceededErrorBuilder setObjectStorageId(UUID objectStorageId)
    {
        this.objectStorageId = objectStorageId;
        return this;
    }

    public static StorageSizeLimitExceededErrorBuilder create()
    {
        return new StorageSizeLimitExceededErrorBuilder();
    }

    /**
     * Fixed part of every event: the type ID, the current importance and error nature, and
     * EventKind.ERROR, which no setter can change.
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
        // Payload checks run in the order size, limit, storage ID, and the first unset one throws;
        // with all three missing the message names CurrentSize.
        Map<UUID, Object> resultMap = new HashMap<>();

        if (currentSize != null) {
            resultMap.put(CURRENT_SIZE_PROPERTY_ID, currentSize);
        } else {
            throw new IllegalStateException("required property " + CURRENT_SIZE_PROPERTY_NAME + " was not set");
        }

        if (sizeLimit != null) {
            resultMap.put(SIZE_LIMIT_PROPERTY_ID, sizeLimit);
        } else {
            throw new IllegalStateException("required property " + SIZE_LIMIT_PROPERTY_NAME + " was not set");
        }

        if (objectStorageId != null) {
            resultMap.put(OBJECT_STORAGE_ID_PROPERTY_ID, objectStorageId);
        } else {
            throw new IllegalStateException("required property " + OBJECT_STORAGE_ID_PROPERTY_NAME + " was not set");
        }

        // Defaults are added after the payload, so on any key shared with the payload the default
        // value wins.
        resultMap.putAll(getDefaultProperties());
        // The combined map is turned into an EventInfo by the event log's own deserialize step.
        return EventInfo.deserialize(resultMap);
    }

    /**
     * Needs no instance. Each property's Russian name here matches a %{...} placeholder in the
     * localized presentation template, so the two must be renamed together.
     */
    public static EventMetadata getMetadata()
    {
        Collection<EventMetadata.Property> properties = new ArrayList<>();
        properties.add(new EventMetadata.Property(
                CURRENT_SIZE_PROPERTY_ID,
                Term.term("CurrentSize", "ТекущийРазмер"),
                currentSizeDescription(),
                EventPropertyDataType.BIG_DECIMAL));
        properties.add(new EventMetadata.Property(
                SIZE_LIMIT_PROPERTY_ID,
                Term.term("SizeLimit", "ОграничениеРазмера"),
                sizeLimitDescription(),
                EventPropertyDataType.BIG_DECIMAL));
        properties.add(new EventMetadata.Property(
                OBJECT_STORAGE_ID_PROPERTY_ID,
                Term.term("ObjectStorageId", "ИдОбъектногоХранилища"),
                objectStorageIdDescription(),
                EventPropertyDataType.UUID));
        // Registered as an error type under TYPE_ID and NAMESPACE, with the localized description
        // and presentation template built at call time.
        return EventMetadata.error(
                TYPE_ID,
                Term.term("ObjectStorageAllowedSizeExceededError",
                        "ОшибкаПревышенияДопустимогоРазмераОбъектногоХранилища"),
                NAMESPACE,
                getDescriptionLocalized(),
                properties,
                getPresentationTemplateLocalized());
    }
}
