/*
 * Describes one event type of the event log: its UUID, a name and namespace held as English and
 * Russian text, a localized description, a kind (error, information or operation) with the
 * presentation templates that kind needs, and its properties keyed by property id. Instances come
 * from the three kind-specific factories or from fromMap, which reads the flat string map that
 * asMap writes. Localized maps are stored keyed by two-letter language code and written as JSON
 * text through LocalizationSerializer. The private constructor validates names and the templates
 * the kind requires, and merges the caller's properties with the kind's built-in ones; Property
 * has its own asMap and fromMap round trip.
 */
package com.e1c.g5rt.eventlog.clientapi;

import static com.e1c.g5rt.utils.common.G5Preconditions.checkArgumentNotNull;
import static com.e1c.g5rt.utils.common.G5Preconditions.checkIsNotNullOrEmpty;
import static com.e1c.g5rt.utils.common.LangAlias.cachedValues;
import static com.e1c.g5rt.utils.common.Term.term;
import static java8.util.Sets.of;
import static java8.util.stream.Collectors.toList;
import static java8.util.stream.StreamSupport.stream;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.e1c.g5rt.utils.common.Term;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

import java8.util.Lists;
import java8.util.stream.Collectors;

@SuppressWarnings("squid:S1149")
public final class EventMetadata {
    /**
     * Fallback language: getLocalizedValue returns the English entry when the requested language
     * has none.
     */
    public static final Locale DEFAULT_LOCALE = Locale.ENGLISH;
    public static final Locale RU_LOCALE = new Locale("ru");
    public static final Set<Locale> LOCALIZATION_LOCALES = of(DEFAULT_LOCALE, RU_LOCALE);
    public static final Term NAME_TERM = term("Name", "Имя");

    /**
     * Short keys of the flat map written by asMap and read by fromMap; Property.asMap reuses the
     * id, name and description keys and adds the type and type-id keys, so changing a value here
     * stops maps written with the old key from being read.
     */
    private static final String ID_PROPERTY = "i";
    private static final String EN_NAME_PROPERTY = "e";
    private static final String RU_NAME_PROPERTY = "r";
    private static final String DESCRIPTION_PROPERTY = "d";
    private static final String TYPE_PROPERTY = "t";
    private static final String TYPE_ID_PROPERTY = "y";
    private static final String KIND_PROPERTY = "k";
    private static final String PRESENTATION_TEMPLATE = "pt";
    private static final String BEGIN_PRESENTATION_TEMPLATE = "bpt";
    private static final String END_PRESENTATION_TEMPLATE ="endpt";
    private static final String ERROR_PRESENTATION_TEMPLATE = "errpt";
    private static final String NAMESPACE_RU = "nsru";
    private static final String NAMESPACE_EN = "nsen";

    private final UUID id;
    private final Term name;
    private final Term namespace;
    // ключом выступает код языка в двухбуквенном формате
    private final Map<String, String> description;
    /**
     * Every property of the event, the caller's plus the kind's built-in ones, keyed by property
     * id; filled by getAllEventProperties.
     */
    private final Map<UUID, Property> properties;
    private final Kind kind;
    // ключом выступает код языка в двухбуквенном формате
    @Nullable
    private final Map<String, String> presentationTemplate;
    /**
     * Set for ERROR and INFORMATION events through their factories, null for OPERATION.
     */
    @Nullable
    private final Map<String, String> beginPresentationTemplate;
    /**
     * The begin, end and error templates are set only by the operation factory and are null for
     * the other kinds.
     */
    @Nullable
    private final Map<String, String> endPresentationTemplate;
    @Nullable
    private final Map<String, String> errorPresentationTemplate;

    /**
     * Creates an ERROR event; presentationTemplate must be non-empty, and the kind's built-in
     * error properties are added to the given ones.
     */
    public static EventMetadata error(UUID id,
                                             Term name,
                                             Term namespace,
                                             Map<Locale, String> description,
                                             Collection<Property> properties,
                                             Map<Locale, String> presentationTemplate) {
        return new EventMetadata(id, name, namespace, description, properties, Kind.ERROR, presentationTemplate, null,
                null, null);
    }

    /**
     * Creates an INFORMATION event with the same rules as error, adding the built-in information
     * properties instead.
     */
    public static EventMetadata information(UUID id,
                                            Term name,
                                            Term namespace,
                                            Map<Locale, String> description,
                                            Collection<Property> properties,
                                            Map<Locale, String> presentationTemplate) {
        return new EventMetadata(id, name, namespace, description, properties, Kind.INFORMATION, presentationTemplate,
                null, null, null);
    }

    /**
     * @param id идентификатор события 
     * @param name наименование события
     * @param namespace пространство имён в которое включено событие
     * @param description описание события
     * @param properties свойства события
     * @param beginPresentationTemplate шаблон наименования начала операции события 
     * @param endPresentationTemplate шаблон наименования завершения операции
     * @param errorPresentationTemplate шаблон наименования завершения операции с ошибкой
     * @return метаданные события с видом операции
     */
    public static EventMetadata operation(UUID id,
                                          Term name,
                                          Term namespace,
                                          Map<Locale, String> description,
                                          Collection<Property> properties,
                                          Map<Locale, String> beginPresentationTemplate,
                                          Map<Locale, String> endPresentationTemplate,
                                          Map<Locale, String> errorPresentationTemplate) {
        // The single presentation template is passed as null here; each of the three operation
        // templates must be non-empty.
        return new EventMetadata(id, name, namespace, description, properties, Kind.OPERATION, null, beginPresentationTemplate, 
                endPresentationTemplate, errorPresentationTemplate);
    }

    /**
     * Validates first, then copies every Locale-keyed map into a new map keyed by language code,
     * so later changes to the caller's maps do not reach this object.
     */
    private EventMetadata(UUID id, 
            Term name,
            Term namespace, 
            Map<Locale, String> description, 
            Collection<Property> properties, 
            Kind kind, 
            @SuppressWarnings("null.param") @Nullable Map<Locale, String> presentationTemplate,
            @SuppressWarnings("null.param") @Nullable Map<Locale, String> beginPresentationTemplate,
            @SuppressWarnings("null.param") @Nullable Map<Locale, String> endPresentationTemplate,
            @SuppressWarnings("null.param") @Nullable Map<Locale, String> errorPresentationTemplate) {
        
        checkArgumentNotNull(id);
        checkArgumentNotNull(name);
        // Throws EventNameValidationException if the name in any language fails NAME_PATTERN, for
        // example "1st" (starts with a digit) or "my name" (contains a space).
        EventNameValidator.validate(name);
        checkArgumentNotNull(namespace);
        // A description with no entries is rejected.
        checkIsNotNullOrEmpty(description.entrySet(), "description");
        checkArgumentNotNull(properties, "properties");
        
        // Only the templates of the chosen kind are checked; templates belonging to other kinds
        // may be null and are then stored as null.
        switch(kind) {
        case ERROR:
        case INFORMATION:
            checkIsNotNullOrEmpty(presentationTemplate.entrySet(), "presentationTemplate");
            break;
        case OPERATION:
            checkIsNotNullOrEmpty(beginPresentationTemplate.entrySet(), "beginPresentationTemplate");
            checkIsNotNullOrEmpty(endPresentationTemplate.entrySet(), "endPresentationTemplate");
            checkIsNotNullOrEmpty(errorPresentationTemplate.entrySet(), "errorPresentationTemplate");
            break;
        default:
            break;
        }
        
        this.id = id;
        this.name = name;
        this.namespace = namespace;
        this.description = valueByLocaleCode(description);
        // The kind's built-in properties are merged in here, so getProperties includes them for
        // every instance.
        this.properties = getAllEventProperties(properties, kind);
        this.kind = kind;
        this.presentationTemplate = presentationTemplate != null ? valueByLocaleCode(presentationTemplate) : null;
        this.beginPresentationTemplate =
                beginPresentationTemplate != null ? valueByLocaleCode(beginPresentationTemplate) : null;
        this.endPresentationTemplate =
                endPresentationTemplate != null ? valueByLocaleCode(endPresentationTemplate) : null;
        this.errorPresentationTemplate =
                errorPresentationTemplate != null ? valueByLocaleCode(errorPresentationTemplate) : null;
    }

    /**
     * Rekeys by Locale.getLanguage(): Locale("ru", "RU") becomes "ru". Two locales of the same
     * language, such as en_US and en_GB, collapse into one entry, and which value remains depends
     * on the input map's iteration order.
     */
    private static Map<String, String> valueByLocaleCode(Map<Locale, String> localization) {
        Map<String, String> result = new HashMap<>(localization.size());
        for (Map.Entry<Locale, String> entry : localization.entrySet()) {
            result.put(entry.getKey().getLanguage(), entry.getValue());
        }
        return result;
    }

    /**
     * Unites the caller's properties with the kind's through a HashSet, so equal Property objects
     * appear once; indexing by id then keeps one of any two different properties that share an id,
     * namely whichever the set yields last.
     */
    private static Map<UUID, Property> getAllEventProperties(Collection<Property> defined, Kind kind) {
        Set<Property> allProperties = new HashSet<>(defined);
        allProperties.addAll(kind.properties);
        Map<UUID, Property> result = new HashMap<>();
        allProperties.forEach(p -> result.put(p.getId(), p));
        return result;
    }

    public UUID getId() {
        return id;
    }

    public Term getName() {
        return name;
    }

    public Term getNamespace() {
        return namespace;
    }

    /**
     * Looks up the locale's language code, else the English entry, else returns null; for example,
     * asking for German when only en and ru are stored returns the English text.
     */
    @Nullable
    private static String getLocalizedValue(Map<String, String> valueByCode, Locale locale) {
        String code = locale.getLanguage();
        return valueByCode.containsKey(code) ? valueByCode.get(code) : valueByCode.get(DEFAULT_LOCALE.getLanguage());
    }

    public String getDescription(Locale locale) {
        return getLocalizedValue(description, locale);
    }

    /**
     * Returns the internal map itself, including the kind's built-in properties.
     */
    public Map<UUID, Property> getProperties() {
        return properties;
    }
    
    public Kind getKind() {
        return kind;
    }
    
    /**
     * Filled only for ERROR and INFORMATION events.
     */
    @Nullable
    public String getPresentationTemplate(Locale locale) {
        return getLocalizedValue(presentationTemplate, locale);
    }
    
    /**
     * Filled only for OPERATION events; the language fallback is the same as for getDescription.
     */
    @Nullable
    public String getBeginPresentationTemplate(Locale locale) {
        return getLocalizedValue(beginPresentationTemplate, locale);
    }
    
    @Nullable
    public String getEndPresentationTemplate(Locale locale) {
        return getLocalizedValue(endPresentationTemplate, locale);
    }
    
    @Nullable
    public String getErrorPresentationTemplate(Locale locale) {
        return getLocalizedValue(errorPresentationTemplate, locale);
    }

    /**
     * Flattens the event into strings: the id as UUID text, the name and namespace as separate
     * English and Russian entries, localized maps as JSON objects keyed by language code, the kind
     * by its serialization name, and only the templates of that kind. Properties are not written
     * here; they travel separately through Property.asMap.
     */
    public Map<String, String> asMap() {
        Map<String, String> result = new HashMap<>();
        result.put(ID_PROPERTY, id.toString());
        result.put(EN_NAME_PROPERTY, name.en());
        result.put(RU_NAME_PROPERTY, name.ru());
        result.put(NAMESPACE_EN, namespace.en());
        result.put(NAMESPACE_RU, namespace.ru());
        result.put(DESCRIPTION_PROPERTY, LocalizationSerializer.serialize(description));
        result.put(KIND_PROPERTY, kind.getSerializationName());
        
        // ERROR and INFORMATION write their single template under the same key; fromMap tells the
        // two apart by the kind entry.
        switch(kind) {
        case ERROR:
            result.put(PRESENTATION_TEMPLATE, LocalizationSerializer.serialize(presentationTemplate));
            break;
        case INFORMATION:
            result.put(PRESENTATION_TEMPLATE, LocalizationSerializer.serialize(presentationTemplate));
            break;
        case OPERATION:
            result.put(BEGIN_PRESENTATION_TEMPLATE, LocalizationSerializer.serialize(beginPresentationTemplate));
            result.put(END_PRESENTATION_TEMPLATE, LocalizationSerializer.serialize(endPresentationTemplate));
            result.put(ERROR_PRESENTATION_TEMPLATE, LocalizationSerializer.serialize(errorPresentationTemplate));
            break;
        default:
            break;
        }
        
        return result;
    }

    /**
     * Keeps only the properties grouped under a key equal to this event's id, which is the key
     * that Property.fromMap entries carry, and delegates to the other fromMap; with no matching
     * group the event gets only its kind's built-in properties.
     */
    public static EventMetadata fromMap(Map<String, String> event,
                                        Map<UUID, Set<Property>> propertiesByTypeId) {
        checkMapContainsRequiredKeys("Event", event, ID_PROPERTY);
        UUID id = UUID.fromString(event.get(ID_PROPERTY));
        List<Property> props = stream(propertiesByTypeId.entrySet())
                .filter(e -> e.getKey().equals(id))
                .flatMap(e -> stream(e.getValue()))
                .collect(toList());
        return fromMap(event, props);
    }

    public static EventMetadata fromMap(Map<String, String> event, Collection<Property> properties) {
        // Throws IllegalArgumentException naming the first of these keys that is absent.
        checkMapContainsRequiredKeys("Event", event, ID_PROPERTY, EN_NAME_PROPERTY, RU_NAME_PROPERTY, DESCRIPTION_PROPERTY);

        UUID id = UUID.fromString(event.get(ID_PROPERTY));
        Term name = term(event.get(EN_NAME_PROPERTY), event.get(RU_NAME_PROPERTY));
        Term namespace = term(event.get(NAMESPACE_EN), event.get(NAMESPACE_RU));
        // Parses the JSON object back into a map with Locale keys, so the key "en" becomes a
        // Locale whose language is en.
        Map<Locale, String> description = LocalizationSerializer.deserialize(event.get(DESCRIPTION_PROPERTY));
        
        // Building through the factories reruns the full constructor validation and adds the
        // kind's built-in properties again.
        Kind kind = Kind.fromSerializationName(event.get(KIND_PROPERTY));
        switch(kind) {
        case ERROR:
            Map<Locale, String> errorTemplate = LocalizationSerializer.deserialize(event.get(PRESENTATION_TEMPLATE));
            return error(id, name, namespace, description, properties, errorTemplate);
        case INFORMATION:
            Map<Locale, String> infoTemplate = LocalizationSerializer.deserialize(event.get(PRESENTATION_TEMPLATE));
            return information(id, name, namespace, description, properties, infoTemplate);
        case OPERATION:
            Map<Locale, String> beginPresentationTemplate =
                    LocalizationSerializer.deserialize(event.get(BEGIN_PRESENTATION_TEMPLATE));
            Map<Locale, String> endPresentationTemplate = 
                    LocalizationSerializer.deserialize(event.get(END_PRESENTATION_TEMPLATE));
            Map<Locale, String> errorPresentationTemplate = 
                    LocalizationSerializer.deserialize(event.get(ERROR_PRESENTATION_TEMPLATE));
            return operation(id, name, namespace, description, properties, 
                    beginPresentationTemplate, endPresentationTemplate, errorPresentationTemplate);
        default:
            throw new IllegalStateException("Unknown event kind: " + kind);
        }
    }

    /**
     * Checks the keys in the given order and reports only the first missing one, in a message
     * starting with the given name, such as "Event map does not contain key ...".
     */
    private static void checkMapContainsRequiredKeys(String name, Map<String, String> map, String... requiredKeys) {
        for (String requiredKey : requiredKeys) {
            if (!map.containsKey(requiredKey)) {
                String exceptionMessage = String.format("%s map does not contain key \"%s\"", name, requiredKey);
                throw new IllegalArgumentException(exceptionMessage);
            }
        }
    }

    /**
     * Compares every field except the property maps, so two events that differ only in properties
     * match here; equals adds the property comparison.
     */
    public boolean equalsWithoutProperties(EventMetadata metadata) {
        if (this == metadata) return true;
        return id.equals(metadata.id) && name.equals(metadata.name)
                && namespace.equals(metadata.namespace)
                && description.equals(metadata.description)
                && kind == metadata.kind
                && Objects.equals(presentationTemplate, metadata.presentationTemplate)
                && Objects.equals(beginPresentationTemplate, metadata.beginPresentationTemplate)
                && Objects.equals(endPresentationTemplate, metadata.endPresentationTemplate)
                && Objects.equals(errorPresentationTemplate, metadata.errorPresentationTemplate);
    }

    @Override
    public boolean equals(@SuppressWarnings("squid:S1844") Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EventMetadata eventMetadata = (EventMetadata) o;
        return equalsWithoutProperties(eventMetadata)
                && Objects.equals(properties, eventMetadata.properties);
    }

    /**
     * Hashes the same fields that equals compares, properties included.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, namespace, description, kind, properties, presentationTemplate,
                beginPresentationTemplate, endPresentationTemplate, errorPresentationTemplate);
    }

    /**
     * Shows only the id, name, description and properties.
     */
    @Override
    public String toString() {
        return "EventMetadata{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", properties=" + properties +
                '}';
    }

    /**
     * Each kind has a serialization name, written by asMap and read by fromMap, and a set of
     * built-in properties that getAllEventProperties adds to every event of that kind.
     */
    public enum Kind implements ISerializableEnum {
        @SuppressWarnings("null.arryaccess")
        ERROR("ERROR", EventProperties.ERROR_PROPERTIES),
        
        @SuppressWarnings("null.arryaccess")
        INFORMATION("INFORMATION", EventProperties.INFORMATION_PROPERTIES),
        
        @SuppressWarnings("null.arryaccess")
        OPERATION("OPERATION", EventProperties.OPERATION_PROPERTIES);

        /**
         * Lookup from serialization name to constant; toMap throws on duplicate keys, so the
         * serialization names must stay distinct.
         */
        private static final Map<String, Kind> SERIALIZATION_MAP = stream(Lists.of(values()))
                .collect(Collectors.toMap(v -> v.serializationName, v -> v));

        private final String serializationName;
        private final Collection<Property> properties;

        Kind(String serializationName, Collection<Property> properties) {
            this.serializationName = serializationName;
            this.properties = properties;
        }

        @Override
        public String getSerializationName() {
            return serializationName;
        }

        /**
         * Fails through checkArgumentNotNull when the name matches no constant.
         */
        private static Kind fromSerializationName(String serializationName) {
            Kind result = SERIALIZATION_MAP.get(serializationName);
            checkArgumentNotNull(result, "Kind not found: " + serializationName);
            
            return result; 
        }
    }

    /**
     * One named, typed property of an event; equality covers id, name, description and type, which
     * is what the HashSet merge in getAllEventProperties relies on.
     */
    public static final class Property {
        private final UUID id;
        private final Term name;
        private final Map<String, String> description;
        private final EventPropertyDataType type;

        /**
         * The name must pass the same pattern as event names, and the description is rekeyed by
         * language code as the event's is.
         */
        public Property(UUID id, Term name, Map<Locale, String> description, EventPropertyDataType type) {
            EventNameValidator.validate(name);
            checkArgumentNotNull(description, "property description");
            this.id = id;
            this.name = name;
            this.description = valueByLocaleCode(description);
            this.type = type;
        }

        public UUID getId() {
            return id;
        }

        public Term getName() {
            return name;
        }

        public String getDescription(Locale locale) {
            return getLocalizedValue(description, locale);
        }

        public EventPropertyDataType getType() {
            return type;
        }

        /**
         * Adds the owning event's id under the type-id key, so fromMap can return the property
         * grouped under that event.
         */
        public Map<String, String> asMap(UUID typeId) {
            Map<String, String> result = new HashMap<>();
            result.put(ID_PROPERTY, id.toString());
            result.put(EN_NAME_PROPERTY, name.en());
            result.put(RU_NAME_PROPERTY, name.ru());
            result.put(DESCRIPTION_PROPERTY, LocalizationSerializer.serialize(description));
            result.put(TYPE_PROPERTY, type.getDesc());
            result.put(TYPE_ID_PROPERTY, typeId.toString());
            return result;
        }

        /**
         * Returns an entry keyed by the owning event's id whose value is the property; grouping
         * these entries by key gives the propertiesByTypeId map that EventMetadata.fromMap takes.
         */
        public static Map.Entry<UUID, Property> fromMap(Map<String, String> property) {
            checkMapContainsRequiredKeys("Event property", property, ID_PROPERTY, EN_NAME_PROPERTY, RU_NAME_PROPERTY, DESCRIPTION_PROPERTY, TYPE_PROPERTY);

            UUID id = UUID.fromString(property.get(ID_PROPERTY));
            UUID typeId = UUID.fromString(property.get(TYPE_ID_PROPERTY));
            Term name = term(property.get(EN_NAME_PROPERTY), property.get(RU_NAME_PROPERTY));
            Map<Locale, String> description = LocalizationSerializer.deserialize(property.get(DESCRIPTION_PROPERTY));
            EventPropertyDataType type = EventPropertyDataType.getByDesc(property.get(TYPE_PROPERTY));
            return new Entry(typeId, id, name, description, type);
        }

        @Override
        public boolean equals(@SuppressWarnings("squid:S1844") Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Property property = (Property) o;
            return Objects.equals(id, property.id)
                    && Objects.equals(name, property.name)
                    && Objects.equals(description, property.description)
                    && Objects.equals(type, property.type);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, name, description, type);
        }

        @Override
        public String toString() {
            return "Property{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", description='" + description + '\'' +
                    ", type=" + type +
                    '}';
        }

        /**
         * Holds the raw values, and getValue builds a new Property on each call, so name
         * validation runs there rather than in fromMap, and each call returns a distinct but equal
         * object.
         */
        private static final class Entry implements Map.Entry<UUID, Property> {
            private final UUID typeId;
            private final UUID id;
            private final Term name;
            private final Map<Locale, String> description;
            private final EventPropertyDataType type;

            private Entry(UUID typeId, UUID id, Term name, Map<Locale, String> description, EventPropertyDataType type) {
                this.typeId = typeId;
                this.id = id;
                this.name = name;
                this.description = description;
                this.type = type;
            }

            @Override
            public UUID getKey() {
                return typeId;
            }

            @Override
            public Property getValue() {
                return new Property(id, name, description, type);
            }

            @Override
            public Property setValue(Property value) {
                // The entry is read-only.
                throw new UnsupportedOperationException();
            }
        }
    }


    /**
     * Checks a Term in every language alias returned by cachedValues, so each language's version
     * of a name must match the pattern.
     */
    private static class EventNameValidator {
        // Имя начинается с буквы (допускается префикс $), далее буквы, цифры и символы . _ :
        private static final Pattern NAME_PATTERN = Pattern.compile("\\$?\\p{L}[\\p{L}\\d._:]*");

        private static void validate(Term name) {
            cachedValues().forEach(langAlias -> validate(name.inLang(langAlias)));
        }

        /**
         * matches() needs the whole string to fit: "$Event.Start" and "Событие_1" pass, while "_x"
         * and "a-b" fail.
         */
        private static void validate(String name) {
            if (!NAME_PATTERN.matcher(name).matches()) {
                throw new EventNameValidationException(name);
            }
        }
    }

    /**
     * Unchecked, and thrown from the constructors of EventMetadata and Property, so fromMap and
     * Entry.getValue can throw it too.
     */
    static final class EventNameValidationException extends RuntimeException {
        public EventNameValidationException(String name) {
            super("Invalid name: " + name);
        }
    }

    /**
     * Converts localized maps to and from JSON object text with one shared ObjectMapper,
     * rethrowing Jackson failures as UncheckedIOException.
     */
    private static final class LocalizationSerializer {
        private static final ObjectMapper MAPPER = new ObjectMapper();

        static String serialize(Map<String, String> localization) {
            try {
                return MAPPER.writeValueAsString(localization);
            } catch (JsonProcessingException e) {
                throw new UncheckedIOException(e);
            }
        }

        /**
         * serialize takes language-code keys while deserialize produces Locale keys, so "ru"
         * written by asMap comes back as a Locale with language ru.
         */
        static Map<Locale, String> deserialize(String serialized) {
            try {
                return MAPPER.readValue(serialized, new TypeReference<Map<Locale, String>>(){});
            } catch (JsonProcessingException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
