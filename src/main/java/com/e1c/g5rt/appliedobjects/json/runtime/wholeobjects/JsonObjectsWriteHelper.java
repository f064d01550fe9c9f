/*
 * Serializes runtime values to JSON through one shared G5JsonWriter, deciding for each value
 * whether to write it plainly or inside an object with "@type" and "@value" keys.
 * writeObjectToJson runs the cyclic-dependency check and then calls writeAnyObjectToJson. That
 * method picks the wrapping and hands the value to writeValueViaAppropriateWriter, which writes
 * primitives directly and otherwise uses the first matching ValueWriter from an ordered list. The
 * collection, map and structure writers call writeAnyObjectToJson again for nested values. For
 * structure fields, the options are consulted first and type or field annotations are used only
 * when the options leave a setting unset.
 */
package com.e1c.g5rt.appliedobjects.json.runtime.wholeobjects;

import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.json.common.G5JsonConstants;
import com.e1c.g5rt.appliedobjects.json.common.annotations.G5JsonIgnorePropertyAnnotation;
import com.e1c.g5rt.appliedobjects.json.common.annotations.G5JsonObjectAnnotation;
import com.e1c.g5rt.appliedobjects.json.common.annotations.G5JsonPropertyAnnotation;
import com.e1c.g5rt.appliedobjects.json.common.enums.JsonTypeWriteModeG5Enum;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonWriter;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonWriterException;
import com.e1c.g5rt.appliedobjects.json.runtime.G5JsonWriterUnsupportedTypeException;
import com.e1c.g5rt.appliedobjects.json.runtime.IMessageList;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type.UndefinedValue;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.types.collections.ReadableMapG5Type;
import com.e1c.g5rt.types.collections.ReadableSetG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Map;
import com.e1c.g5rt.types.collections.iface.IG5ReadableCollection;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.iface.IG5Set;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.Range;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import java8.util.Optional;
import java8.util.Sets;
import java8.util.function.BiConsumer;
import java8.util.function.Function;
import java8.util.function.Predicates;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/** Вспомогательный класс для записи объектов в JSON */
public final class JsonObjectsWriteHelper extends JsonObjectsHelperBase {

    /**
     * Matched by exact runtime class through getClass(), so a subclass of a listed class is not
     * found here and falls through to complexTypeWriters.
     */
    private static final Set<Class<?>> PRIMITIVE_TYPES = Sets.of(
            String.class,
            BigDecimal.class,
            Boolean.class,
            LocalDateTime.class,
            Instant.class,
            LocalDate.class,
            LocalTime.class,
            Duration.class,
            UndefinedValue.class,
            UUID.class,
            G5Version.class);

    /**
     * If a field value's type equals one of these and the field's declared types accept it,
     * isValueNeedsTypeSpecification returns false and the value is not treated as ambiguous.
     */
    private static final Set<? extends IG5Type> BASE_TYPES = Sets.of(
        NumberG5Type.INSTANCE,
        BooleanG5Type.INSTANCE,
        UndefinedG5Type.INSTANCE,
        StringG5Type.INSTANCE);

    /**
     * Removed from a field's declared types before counting union members, so a field declared as
     * Undefined plus one structure type counts as a single type.
     */
    private static final Set<? extends IG5TypeRef> TYPES_NOT_NEED_SPEC = Sets.of(
        NumberG5Type.INSTANCE,
        BooleanG5Type.INSTANCE,
        UndefinedG5Type.INSTANCE);

    /**
     * ByteString values are passed unchanged to G5JsonWriter's own write method.
     */
    private static final ValueWriter BYTE_STRING_WRITER = new ValueWriter(ByteString.class, G5JsonWriter::write);
    /**
     * Enum items are written as a plain JSON string holding their English name.
     */
    private static final ValueWriter ENUM_WRITER = new ValueWriter(IG5EnumItem.class, JsonObjectsWriteHelper::writeG5EnumItem);

    /**
     * Shared by every nested write, so all output of one call goes into the same document.
     */
    private final G5JsonWriter g5JsonWriter;
    private final G5JsonObjectsWriteOptions options;
    /**
     * Ordered list; writeValueViaAppropriateWriter stops at the first entry whose predicate
     * accepts the value.
     */
    private final List<ValueWriter> complexTypeWriters;
    /**
     * Used only in writeObjectToJson, once for the root value.
     */
    private final CyclicDependenciesDetector cyclicDependenciesDetector;

    /**
     * The list order decides ties. If a value implemented both IG5ReadableCollection and
     * IG5ReadableMap, it would be written as an array. Writers from the helper's serialization
     * supports come after every built-in entry, so they only receive values that none of the
     * built-in writers accept.
     */
    public JsonObjectsWriteHelper(G5JsonWriter jsonWriter, G5JsonObjectsWriteOptions options, IBslHelper bslHelper) {
        super(bslHelper);

        this.g5JsonWriter = jsonWriter;
        this.options = options;
        this.cyclicDependenciesDetector = new CyclicDependenciesDetector(bslHelper);

        // Порядок добавления важен
        this.complexTypeWriters = (new ImmutableList.Builder<ValueWriter>()).add(
            BYTE_STRING_WRITER,

            ENUM_WRITER,

            new ValueWriter(IG5ReadableCollection.class, this::writeIG5Collection),

            new ValueWriter(IG5ReadableMap.class, this::writeIG5Map),

            new ValueWriter(bslHelper::isStructureObject, this::writeBslStructureObject),

            new ValueWriter(Range.class, this::writeG5Range),

            new ValueWriter(IG5Type.class, this::writeG5Type))
        .addAll(getAdditionalWriters(bslHelper)).build();
    }

    /**
     * Wraps each serialization support's writePredicate and writeValue as a ValueWriter, keeping
     * the order in which the helper yields them.
     */
    private Iterable<ValueWriter> getAdditionalWriters(IBslHelper bslHelper) {
        return StreamSupport.stream(bslHelper.getSerializationSupports())
                .map(jw -> new ValueWriter(jw::writePredicate, jw::writeValue)).collect(Collectors.toList());
    }

    /**
     * A type value is written as the string returned by serializeByName, not as an object.
     */
    private void writeG5Type(G5JsonWriter writer, Object value) {
        writer.write(((IG5Type)value).serializeByName());
    }

    private static String serializeG5EnumItem(IG5EnumItem item) {
        return item.getNameTerm().en(); // JSON format must be english
    }

    //region Публичный интерфейс

    /**
     * Записывает данный объект в JSON
     * @param value объект
     */
    public void writeObjectToJson(Object value) {
        // Runs before any output is produced. The root is then written with the ambiguity flag
        // false, so WRITE_WHEN_FIELD_TYPE_AMBIGUOUS leaves the root unwrapped.
        cyclicDependenciesDetector.validate(value);

        writeAnyObjectToJson(value, false);
    }

    //endregion

    //region Приватные методы

    /** Записывает любое значение с учётом всех опций. */
    private void writeAnyObjectToJson(Object value, boolean isValueTypeAmbiguous) {
        // The wrap decision is made once per value. The inner "@value" goes straight to the writer
        // dispatch, so the same value is never wrapped twice.
        if (isValueWrapWithTypeInfoNeeded(value, isValueTypeAmbiguous)) {
            writeWithTypeInfoWrap(value); // Обернуть значение, как { "@type" : "...", "@value": <само значение> }
        } else {
            writeWithoutTypeInfoWrap(value); // Записать простое значение
        }
    }

    /**
     * The ambiguity flag matters only for WRITE_WHEN_FIELD_TYPE_AMBIGUOUS. NOT_WRITE and
     * WRITE_ALWAYS ignore it, and an enum constant outside these three raises
     * IllegalStateException.
     */
    private boolean isValueWrapWithTypeInfoNeeded(Object value, boolean isMultipleTypesFields) {
        switch (getValueTypeWriteMode(value)) {
        case NOT_WRITE:
            return false;
        case WRITE_ALWAYS:
            return true;
        case WRITE_WHEN_FIELD_TYPE_AMBIGUOUS:
            return isMultipleTypesFields;
        default:
                throw new IllegalStateException();
        }
    }

    /**
     * Precedence: the options' field type write mode, then the type's G5JsonObjectAnnotation mode
     * if it is non-null, then G5JsonConstants.DEFAULT_TYPE_WRITE_MODE. The annotation is looked up
     * through the meta object of the value's runtime type spec.
     */
    private JsonTypeWriteModeG5Enum getValueTypeWriteMode(Object value) {
        // Если определена опция, то она главнее аннотаций!
        if (options.getFieldTypeWriteMode() != null) {
            return options.getFieldTypeWriteMode();
        }

        IG5Type type = getBslHelper().getObjectType(value);

        G5JsonObjectAnnotation annotation = jsonStructureAnnotationOfType(type);

        return annotation != null && annotation.getTypeWriteMode() != null ? annotation.getTypeWriteMode() : G5JsonConstants.DEFAULT_TYPE_WRITE_MODE;
    }

    private void writeWithTypeInfoWrap(Object value) {
        // Записываем своего рода объект, но только для сериализации информации
        // о бслтипе, чтобы бсл мог правильно понять с каким типом имеет дело.
        g5JsonWriter.writeObjectStart();
        // Записываем имя типа
        g5JsonWriter.write("@type", serializeG5ObjectToTypeString(value));
        // Записываем само значение.
        g5JsonWriter.writePropertyName("@value");
        // The value goes through the same dispatch as an unwrapped value, so its JSON form is the
        // same in both cases.
        writeValueViaAppropriateWriter(value);
        g5JsonWriter.writeObjectEnd();
    }

    private void writeWithoutTypeInfoWrap(Object value) {
        writeValueViaAppropriateWriter(value);
    }

    private void writeValueViaAppropriateWriter(Object value) {
        // Примитивы сохраняются без каких - либо изменений
        if (PRIMITIVE_TYPES.contains(value.getClass())) {
            g5JsonWriter.write(value);
            return;
        }

        // Only the first matching writer is used, even if later entries would also accept the
        // value.
        for (final ValueWriter entry : complexTypeWriters) {
            if (entry.isMatch(value)) {
                entry.write(g5JsonWriter, value);
                return;
            }
        }

        // Reached only when neither PRIMITIVE_TYPES nor any ValueWriter accepts the value.
        throw new G5JsonWriterUnsupportedTypeException(value);
    }

    /**
     * Writes a JSON object with one property per key, in the order map.keys() yields them.
     */
    private void writeIG5Map(G5JsonWriter jsonWriter, Object value) {
        IG5ReadableMap map = (IG5ReadableMap)value;

        jsonWriter.writeObjectStart();
        for (Object oKey : map.keys()) {
            // JSON property names must be strings, so any other key type raises
            // G5JsonWriterException at that key.
            if (!(oKey instanceof String)) {
                throw new G5JsonWriterException(IMessageList.MESSAGES.json_write_key_should_be_string());
            }

            jsonWriter.writePropertyName((String)oKey);
            // Map values are written with the ambiguity flag false, so only a WRITE_ALWAYS mode
            // wraps them.
            this.writeAnyObjectToJson(map.get(oKey), false);
        }
        jsonWriter.writeObjectEnd();
    }

    private static void writeG5EnumItem(G5JsonWriter jsonWriter, Object value) {
        IG5EnumItem item = (IG5EnumItem)value;

        jsonWriter.write(serializeG5EnumItem(item));
    }

    /**
     * Writes the object {"from": ..., "to": ...}.
     */
    private void writeG5Range(G5JsonWriter jsonWriter, Object value) {
        Range range = (Range)value;

        jsonWriter.writeObjectStart();
        // A null bound is written as the Undefined value, so both keys are always present.
        jsonWriter.write("from", Optional.ofNullable(range.getFrom()).orElse(UndefinedValue.INSTANCE));
        jsonWriter.write("to", Optional.ofNullable(range.getTo()).orElse(UndefinedValue.INSTANCE));
        jsonWriter.writeObjectEnd();
    }

    /**
     * Writes a JSON object whose fields come from getStructureFields. Each field is looked up
     * among the permanent meta properties of the value's type, indexed by English name.
     */
    private void writeBslStructureObject(G5JsonWriter jsonWriter, Object value) {
        jsonWriter.writeObjectStart();
        IG5Type type = getBslHelper().getObjectType(value);
        // The meta object is resolved from the runtime type's spec, the same way the annotation
        // lookups below do it.
        IMetaObject mo = getBslHelper().getMetaObjectForType(type.getSpec());

        Map<String, Object> bslStructureFields = getBslHelper().getStructureFields(value);

        // Свойства по английскому имени
        final Map<String, IMetaProperty> props = StreamSupport.stream(mo.getPermanentMetaProperties())
                .collect(Collectors.toMap(p -> p.getNameTerm().en(), p -> p));

        for (final Map.Entry<String, Object> entry : bslStructureFields.entrySet()) {
            // The structure field key is used directly as the English property name built above.
            IMetaProperty prop = props.get(entry.getKey());

            // Compared by reference, so only the exact set instance returned by
            // UndefinedG5Type.typeSet() marks a property as Undefined-only.
            if (prop.getTypes() == UndefinedG5Type.typeSet()) {
                // Пропускаем свойства с типом Неопределено.
                continue;
            }
            if (prop.hasSystemName()) {
                // Пропускаем свойства с системным именем.
                continue;
            }

            // The runtime type is passed along so that per-type options and annotations can be
            // found for the field.
            writeStructureFieldNameAndValue(type, prop, entry.getKey(), entry.getValue());
        }
        jsonWriter.writeObjectEnd();
    }

    /**
     * Checks run in this order: ignore, then skip by value, then name, then raw. A field that is
     * ignored or skipped writes nothing at all, not even its name.
     */
    private void writeStructureFieldNameAndValue(IG5Type type, IMetaProperty property, String fieldName, Object fieldValue) {
        if (isFieldMarkedIgnored(type, fieldName)) {
            return;
        }

        if (shouldSkipValue(type, fieldValue)) {
            return;
        }

        // The property name is already written when the raw check runs.
        g5JsonWriter.writePropertyName(getFieldNameToWrite(type, fieldName));
        // Если поле помечено как raw, то пишем значение из строкового представления как есть,
        // не проверяя на валидность формирования json. Если значение не строка - ошибка.
        if (isFieldMarkedRaw(type, fieldName)) {
            if (fieldValue instanceof String) {
                // writeRaw emits the string as JSON text without checking that it is valid JSON.
                g5JsonWriter.writeRaw((String)fieldValue);
                return;
            } else {
                // Поле с аннотацией, указывающей апи, что значение лежит в json как строка не
                // на своем месте - ошибка разработчика конфигурации
                throw new G5JsonWriterException(IMessageList.MESSAGES.json_write_raw_field_should_be_string_type());
            }
        }

        // The ambiguity flag comes from comparing the value's type with the field's declared
        // types, and it only matters under WRITE_WHEN_FIELD_TYPE_AMBIGUOUS.
        writeAnyObjectToJson(fieldValue, this.isValueNeedsTypeSpecification(type, property, fieldValue));
    }

    /**
     * Проверяет, нужно ли указывать тип для сериализации значения в структуре
     * Указывать тип нужно если только:
     * <ol>
     *     <li>Есть несколько вариантов типов для поля (объединения типов) кроме TYPES_NOT_NEED_SPEC</li>
     *     <li>В остальных случаях проверяем типы на равенство с точностью до "base"</li>
     * </ol>
     */
    private boolean isValueNeedsTypeSpecification(IG5Type type, IMetaProperty property, Object value) {
        // The declared types are resolved in the context of the owning type before any comparison.
        Collection<? extends IG5Type> propertyTypes = getBslHelper().resolve(type, property, property.getTypes());
        IG5Type valueType = getBslHelper().getObjectType(value);
        // Если тип значения соответствует одному из основных типов - нет необходимости указывать
        for (IG5Type baseType : BASE_TYPES) {
            // Example: a field declared as Number or String that holds a number returns false
            // here, because NumberG5Type is assignable and equals the value's type.
            if (baseType.canBeAssignedTo(propertyTypes) && valueType.equals(baseType)) {
                return false;
            }
        }

        List<? extends IG5Type> types = StreamSupport.stream(propertyTypes)
                .filter(Predicates.not(TYPES_NOT_NEED_SPEC::contains)).toList();
        // Example: Undefined, A and B leave A and B after filtering, so the value is ambiguous and
        // returns true.
        if (types.size() > 1) {
            // Если несколько типов - нужно указывать тип
            return true;
        }

        // Here exactly one declared type remains after filtering.
        IG5Type declaredType = types.iterator().next();

        if(valueType.equals(declaredType)) {
            // Типы значения и объявленный совпадают, нет необходимости указывать и дальнейших проверок
            // тоже не нужно
            return false;
        }
        
        // Сравниваем параметры для коллекций, т.к. под типами ReadableArrayG5Type и просто Array в Map и IG5ReadableMap может скрываться одно и то же
        G5GenType valueIterableType = valueType.getGenericBase(IterableG5Type.INSTANCE);
        G5GenType declaredIterableType = declaredType.getGenericBase(IterableG5Type.INSTANCE);
        // Compares the Iterable generic base of both types. Example: declared ReadableArray of
        // Number and a value of Array of Number share that base, so the readable and set checks
        // below decide the result.
        if (declaredIterableType != null && declaredIterableType.equals(valueIterableType)) {
            // Типы значения и объявленный совпадают по параметру, проверяем спецификацию
            boolean isDeclaredIterableTypeReadable = declaredType.getSpec().hasBaseWithSpec(ReadableArrayG5Type.INSTANCE) ||
                                                    declaredType.getSpec().hasBaseWithSpec(ReadableMapG5Type.INSTANCE);
            boolean isValueIterableTypeReadable = valueType.getSpec().hasBaseWithSpec(ReadableArrayG5Type.INSTANCE) ||
                                                  valueType.getSpec().hasBaseWithSpec(ReadableMapG5Type.INSTANCE);
            // Для объявленного множества тип тоже не указываем
            boolean isDeclaredTypeSet = declaredType.getSpec().hasBaseWithSpec(ReadableSetG5Type.INSTANCE);
            // Returns true only if neither type has a ReadableArray or ReadableMap base and the
            // declared type is not a ReadableSet. Otherwise the value is treated as unambiguous.
            return !isDeclaredIterableTypeReadable && !isValueIterableTypeReadable && !isDeclaredTypeSet;
        }
        // A value type that differs from the single declared type and does not share its iterable
        // parameter counts as ambiguous.
        return true;
    }

    /** Возвращает аннотацию или {@code null}, если таковая отсутствует */
    @Nullable
    private G5JsonObjectAnnotation jsonStructureAnnotationOfType(@Nonnull IG5Type type) {
        // Read from the meta object of the type's spec. If several G5JsonObjectAnnotation
        // instances are present, findAny may return any one of them.
        Set<G5Annotation> annotations = getBslHelper().getMetaObjectForType(type.getSpec()).getAnnotations();

        return StreamSupport.stream(annotations).filter(a -> a instanceof G5JsonObjectAnnotation)
                .map(a -> (G5JsonObjectAnnotation) a).findAny().orElse(null);
    }

    /**
     * Returns the annotations of the permanent meta property with this name, or an empty set when
     * the type has no such property.
     */
    private Set<G5Annotation> annotationsOfField(@Nonnull IG5Type type, @Nonnull String fieldName) {
        ITypeRtMetaProperty<?> metaProperty = getBslHelper().getMetaObjectForType(type.getSpec())
                .findPermanentMetaProperty(fieldName);

        return metaProperty != null ? metaProperty.getAnnotations() : Collections.emptySet();
    }

    private boolean isFieldMarkedIgnored(IG5Type type, String fieldName) {
        IG5Set<String> ignoredFields = options.getIgnoredProperties().get(type);

        Set<G5Annotation> fieldAnnotations = annotationsOfField(type, fieldName);
        final boolean ignoredByAnnotation = StreamSupport.stream(fieldAnnotations).anyMatch(v -> v instanceof G5JsonIgnorePropertyAnnotation);
        // If the options hold an ignore set for this type, that set alone decides. A field ignored
        // only by annotation is then still written when the set lacks it.
        return ignoredFields != null ? ignoredFields.contains(fieldName) : ignoredByAnnotation;
    }

    /**
     * Each flag uses its option when that option is non-null, and otherwise the type's
     * skipEmptyValues annotation. The two flags are decided independently.
     */
    private boolean shouldSkipValue(IG5Type type, Object value) {
        final boolean isSkipAnnotationActive = isSkipAnnotationActive(type);
        final boolean skipUndefined = options.getSkipUndefined() != null ?
                options.getSkipUndefined() : isSkipAnnotationActive;
        final boolean skipEmptyCollections = options.getSkipEmptyCollections() != null ?
                options.getSkipEmptyCollections() : isSkipAnnotationActive;

        // Compared by reference with the Undefined singleton.
        if (skipUndefined && value == UndefinedValue.INSTANCE) {
            return true;
        } else if (skipEmptyCollections && IG5ReadableCollection.class.isAssignableFrom(value.getClass())) {
            IG5ReadableCollection collection = (IG5ReadableCollection)value;
            return collection.isEmpty();
        }

        return false;
    }
    
    private boolean isSkipAnnotationActive(IG5Type type) {
        final G5JsonObjectAnnotation annotation = jsonStructureAnnotationOfType(type);
        return annotation != null && annotation.isSkipEmptyValues();
    }

    /**
     * An options raw set for the type replaces the annotations entirely. Without one, any
     * G5JsonPropertyAnnotation with isValueRaw set makes the field raw.
     */
    private boolean isFieldMarkedRaw(IG5Type type, String fieldName) {
        IG5Set<String> rawByOptions = options.getRawProperties().get(type);

        if (rawByOptions != null) {
            return rawByOptions.contains(fieldName);
        } else {

            Set<G5Annotation> annotations = annotationsOfField(type, fieldName);

            return StreamSupport.stream(annotations)
                    .filter(annotation -> annotation instanceof G5JsonPropertyAnnotation)
                    .map(annotation -> (G5JsonPropertyAnnotation) annotation)
                    .anyMatch(G5JsonPropertyAnnotation::isValueRaw);
        }
    }

    /**
     * An options substitution applies only when it contains this field. Otherwise the first
     * G5JsonPropertyAnnotation name is used.
     */
    private String getFieldNameToWrite(IG5Type type, String fieldName) {
        IG5Map<String, String> substitutions = options.getUsePropertiesNames().get(type);

        if (substitutions != null && substitutions.containsKey(fieldName)) {
            return substitutions.get(fieldName);
        } else {
            Set<G5Annotation>
                    annotations = annotationsOfField(type, fieldName);

            String name = StreamSupport.stream(annotations)
                    .filter(annotation -> annotation instanceof G5JsonPropertyAnnotation)
                    .map(annotation -> (G5JsonPropertyAnnotation) annotation)
                    .map(G5JsonPropertyAnnotation::getName)
                    .findFirst().orElse(null);

            // An annotation name that is empty or only whitespace, such as "  ", falls back to the
            // original field name.
            return name != null && !name.trim().equals("") ? name : fieldName;
        }
    }

    /**
     * Writes a JSON array in the collection's iteration order. Each element is written with the
     * ambiguity flag false, so only a WRITE_ALWAYS mode wraps it.
     */
    private void writeIG5Collection(G5JsonWriter jsonWriter, Object collectionObject) {
        IG5ReadableCollection collection = (IG5ReadableCollection)collectionObject;
        jsonWriter.writeArrayStart();
        for (Object value : collection) {
            writeAnyObjectToJson(value, false);
        }
        jsonWriter.writeArrayEnd();
    }

    //endregion

    //region Private classes

    private static final class ValueWriter {
        /**
         * Decides whether this entry handles the value. It is checked before write is called.
         */
        private final Function <Object, Boolean> predicate;
        private final BiConsumer<G5JsonWriter, Object> writerWrapper;

        /**
         * Matches through isAssignableFrom on the runtime class, so subclasses and implementers of
         * clazz are accepted as well.
         */
        private <T> ValueWriter(Class<T> clazz, BiConsumer<G5JsonWriter, Object> writer) {
            this.predicate = v ->  clazz.isAssignableFrom(v.getClass());
            this.writerWrapper = writer;
        }

        /**
         * Takes any predicate, such as the structure check or a serialization support's
         * writePredicate.
         */
        private ValueWriter(Function<Object, Boolean> predicate, BiConsumer<G5JsonWriter, Object> writer) {
            this.predicate = predicate;
            this.writerWrapper = writer;
        }

        public boolean isMatch(Object value) {
            return predicate.apply(value);
        }

        public void write(G5JsonWriter writer, Object value) {
            writerWrapper.accept(writer, value);
        }
    }

    //endregion
}
