/*
 * Turns a runtime-metadata object graph into UTF-8 JSON bytes in two passes. First,
 * ObjectCollector reflectively walks the metadata getters to find objects reached more than once,
 * and numbers them in the order they first repeat. Then RtMetadataSerializerImpl writes the graph
 * with Jackson. A shared object gets a _ref field each time it appears, but its body is written
 * only once. Each value is encoded by its declared type info from RtMetadataDeserializer, after
 * the metadataInfos transform hook has had a chance to replace it. The getter lists for each class
 * are cached in a static concurrent map that all instances share.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataMethod;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataUtils;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataSerializer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NullG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.ByteSize;
import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * Serializes runtime-metadata to JSON. Objects are first offered to
 * {@link RtMetadataSerializationInfoCollector#transformSerialized(Object, Class, IRtMetadataSerializationTransformer.ITransformServices)}
 * for conversion; objects shared between several places are written once and referenced afterwards.
 *
 */
public final class RtMetadataSerializer implements IRtMetadataSerializer {

    /**
     * Reserved field names. TYPE_TAG holds the RtMetadata annotation value or a typed wrapper's
     * type name. KEY_TAG and VALUE_TAG hold the parts of map entries whose key type is unknown,
     * and VALUE_TAG also holds the value inside RtMetadataSerializableWithType.
     */
    public static final String TYPE_TAG = "_type";
    public static final String KEY_TAG = "_key";
    public static final String VALUE_TAG = "_value";

    /**
     * REF_TAG carries the id that ObjectCollector assigns to a shared object. UNDEF and NULL are
     * the text written for the undefined and null G5 singletons, which are matched by identity.
     */
    public static final String REF_TAG = "_ref";
    public static final String UNDEF = "<Undef>";
    public static final String NULL = "<Null>";

    /**
     * STRING_TI is used once a value has already been turned into a string. OBJECT_TI is used when
     * there is no declared type: collection elements without generics, entries of maps without
     * generics, and annotation parts.
     */
    static final RtMetadataDeserializer.TypeInfo STRING_TI = new RtMetadataDeserializer.TypeInfo(String.class);
    static final RtMetadataDeserializer.TypeInfo OBJECT_TI = new RtMetadataDeserializer.TypeInfo(Object.class);

    private final RtMetadataSerializationInfoCollector metadataInfos;
    private final IRtMetadataSerializationTransformer.ITransformServices transformServices;

    /**
     * Shared by all instances and threads, hence the concurrent map; entries are never removed.
     */
    private static final Map<Class<?>, Collection<Method>> METHODS_CACHE = new ConcurrentHashMap<>();

    @Inject
    RtMetadataSerializer(RtMetadataSerializationInfoCollector metadataInfos) {
        this.metadataInfos = metadataInfos;
        // The services lambda returns this serializer, so transformers reach it through
        // ITransformServices.
        this.transformServices = () -> this;
    }

    @Override
    public ByteString serialize(Object obj) {
        // Each call builds a new collector and generator, so ref ids and the written-set never
        // carry over between calls.
        return ByteString.wrap(RtMetadataSerializerImpl.toByteArray(obj, metadataInfos, transformServices));
    }

    /**
     * objectsOnce records every visited object, and objectsMoreThanOnce the repeats. objectsIds
     * maps each repeat to its id, objectsWritten marks repeats whose body has been written, and
     * objectsChain holds the current recursion path. All lookups use the objects' equals and
     * hashCode.
     */
    private static class ObjectCollector {
        private final Set<Object> objectsOnce = new HashSet<>();
        /**
         * Insertion order fixes the ids: the first object found a second time gets id 0, the next
         * one 1, and so on.
         */
        private final Set<Object> objectsMoreThanOnce = new LinkedHashSet<>(); // Ordering is important;
        private final Map<Object, Integer> objectsIds = new HashMap<>();
        private final Set<Object> objectsWritten = new HashSet<>();
        private final Set<Object> objectsChain = new HashSet<>();

        /**
         * The whole graph is walked before any id is given, so ids are known by the time the
         * writer first meets an object.
         */
        ObjectCollector(Object obj) {
            collectMetadataObjects(obj);

            for (Object entry : objectsMoreThanOnce) {
                // The map's size before each put gives consecutive ids from zero; three shared
                // objects become 0, 1 and 2.
                objectsIds.put(entry, objectsIds.size());
            }
        }

        /**
         * Null means the object occurs only once and is written inline without a ref.
         */
        public @Nullable Integer objectIdx(Object obj) {
            return objectsIds.get(obj);
        }

        /**
         * Returns true only on the first call for an object, meaning its body still has to be
         * written; later calls return false.
         */
        boolean objectSetWritten(Object obj) {
            return objectsWritten.add(obj);
        }

        private void collectMetadataObjects(Object obj) {
            // An object counts as shared even when it is reached again through a cycle, so a
            // self-referencing object gets an id and is written as a ref when the writer re-enters
            // it.
            boolean exists = !objectsOnce.add(obj);
            if (exists) {
                objectsMoreThanOnce.add(obj);
            }
            // Recursion stops only for objects on the current path, which prevents endless
            // recursion on cycles. An object reached again from another branch is walked again, so
            // its children are counted twice as well and also receive ids.
            if (objectsChain.contains(obj)) {
                return;
            }
            objectsChain.add(obj);

            Class<?> metadata = RtMetadataSerializerImpl.getMetadataType(obj);
            // Uses the same cached method list and the same RtMetadataMethod skip as
            // writeMetadataInt, so what is collected matches what will be written.
            for (Method m : RtMetadataSerializerImpl.getMetadataDataMethods(metadata)) {
                if (m.getAnnotation(RtMetadataMethod.class) != null) {
                    continue;
                }
                Object res;
                try {
                    res = m.invoke(obj);
                    // A null result is allowed only when the getter carries Nullable; otherwise
                    // the whole serialization fails here, before any JSON is produced.
                    if (res == null && m.getAnnotation(Nullable.class) == null) {
                        throw new RtMetadataSerializerException(String.format(
                                "Unexpected null while calling '%s' for '%s'", m.getName(), obj.toString()));
                    }
                    if (res != null) {
                        collectObject(res);
                    }
                } catch (ReflectiveOperationException exc) {
                    throw new RtMetadataSerializerException(exc);
                }
            }

            // Removing the object on exit keeps objectsChain limited to the active path.
            objectsChain.remove(obj);
        }

        /**
         * Only IRtMetadata objects and the values of MdMap and MdList are followed. Map keys,
         * MdSet elements and plain values are not counted, so they never get ids.
         */
        private void collectObject(Object obj) {
            if (obj instanceof IRtMetadata) {
                collectMetadataObjects(obj);
                return;
            }
            if (obj instanceof MdMap) {
                // MdMap iterates as Pair entries, and only the second part, the value, is
                // followed.
                for (Object oInt : (Iterable<?>) obj) {
                    @SuppressWarnings("unchecked")
                    Pair<Object, Object> pr = (Pair<Object, Object>) oInt;
                    collectObject(pr.getSecond());
                }
                return;
            }
            if (obj instanceof MdList) {
                for (Object oInt : (MdList<?>) obj) {
                    collectObject(oInt);
                }
            }
        }
    }

    /**
     * Holds one generator and one collector for a single serialize call. writeMetadataInt and
     * writeObjectInt call each other recursively as the graph is written.
     */
    private final static class RtMetadataSerializerImpl {
        /**
         * A single shared factory; each call creates its own generator from it.
         */
        private static final JsonFactory JSON_FACTORY = new JsonFactory();

        private final JsonGenerator jGenerator;
        private final RtMetadataSerializationInfoCollector metadataInfos;

        private final ObjectCollector objCollector;

        private final IRtMetadataSerializationTransformer.ITransformServices services;

        static byte[] toByteArray(Object obj, RtMetadataSerializationInfoCollector metadataInfos,
                IRtMetadataSerializationTransformer.ITransformServices services)
        {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // try-with-resources closes the generator, which flushes its buffered output into os;
            // the bytes are read only after that.
            try (JsonGenerator jGenerator = JSON_FACTORY.createGenerator(os, JsonEncoding.UTF8))
            {
                RtMetadataSerializerImpl serializer =
                        new RtMetadataSerializerImpl(jGenerator, metadataInfos, obj, services);
                // An empty field name makes the root a bare JSON object rather than a named field.
                serializer.writeMetadataInt("", obj);
            } catch (IOException exc) {
                throw new RtMetadataSerializerException(exc);
            }

            return os.toByteArray();
        }

        /**
         * Collects public methods marked RtMetadataField, keyed by signature, from the class first
         * and then from each interface found breadth-first. Interfaces are scanned because an
         * annotation on an interface method is not carried over to the implementing method. The
         * interface's Method still dispatches to the implementation when invoked.
         */
        public static Collection<Method> getMetadataDataMethods(Class<?> cls) {
            return METHODS_CACHE.computeIfAbsent(cls, clazz -> {
                Map<String, Method> methods = new HashMap<>();
                for (Method method : clazz.getMethods()) {
                    // Synthetic bridge methods would share the getter's signature and could
                    // replace the real getter in the map.
                    if (method.isSynthetic() || method.getAnnotation(RtMetadataField.class) == null) {
                        continue;
                    }
                    methods.put(getMethodSignature(method), method);
                }

                SingleProcessInterfaceQueue queue = new SingleProcessInterfaceQueue(clazz);
                for (Class<?> cur = queue.get(); cur != null; cur = queue.get()) {
                    for (Method method : cur.getMethods()) {
                        if (method.isSynthetic() || method.getAnnotation(RtMetadataField.class) == null) {
                            continue;
                        }

                        String methodSignature = getMethodSignature(method);
                        // The first method found for a signature wins, so the class's annotated
                        // method takes precedence over an interface declaration.
                        if (methods.get(methodSignature) == null) {
                            methods.put(methodSignature, method);
                        }
                    }
                }

                // The order comes from a HashMap, so JSON fields follow hash order rather than
                // declaration order.
                return methods.values();
            });
        }

        private RtMetadataSerializerImpl(JsonGenerator jGenerator,
                RtMetadataSerializationInfoCollector metadataInfos, Object obj,
                IRtMetadataSerializationTransformer.ITransformServices services)
        {
            this.jGenerator = jGenerator;
            this.metadataInfos = metadataInfos;
            // Building the collector here runs the full reflective walk before writing starts.
            this.objCollector = new ObjectCollector(obj);
            this.services = services;
        }

        /**
         * Annotations and getters are read from the metadata class that getMdClass maps to, not
         * from the runtime implementation class.
         */
        private static Class<?> getMetadataType(Object obj) {
            return RtMetadataUtils.getMdClass(obj.getClass());
        }

        /**
         * A shared object first gets a _ref field. If it was already written, the object closes
         * right there. Otherwise _type and every non-default field follow. For example, an object
         * with id 2 met twice produces {"_ref":"2","_type":...,...} and then {"_ref":"2"}.
         */
        private void writeMetadataInt(String fieldName, Object obj) throws IOException {
            writeObjectStart(fieldName);

            if (writeRefToMetadata(obj)) {
                jGenerator.writeEndObject();
                return;
            }

            Class<?> metadata = getMetadataType(obj);
            RtMetadata metadataInfo = metadata.getAnnotation(RtMetadata.class);
            if (metadataInfo == null) {
                throw new RtMetadataSerializerException("Class " + metadata + " expected to have RtMetadata annotation");
            }
            jGenerator.writeStringField(TYPE_TAG, metadataInfo.value());

            // Only nulls and empty MdList, MdSet or MdMap are skipped, so a missing field means
            // null or empty.
            for (Method m : getMetadataDataMethods(metadata)) {
                if (m.getAnnotation(RtMetadataMethod.class) != null) {
                    continue;
                }
                try {
                    Object objToWrite = m.invoke(obj);
                    if (isNotDefaultValue(objToWrite)) {
                        // The getter's declared return type, generics included, decides the
                        // encoding, not the value's runtime class.
                        writeObjectInt(m.getName(), objToWrite, RtMetadataDeserializer.getMethodTypeInfo(m));
                    }
                } catch (ReflectiveOperationException exc) {
                    throw new RtMetadataSerializerException(exc);
                }
            }

            jGenerator.writeEndObject();
        }

        private static boolean isNotDefaultValue(Object objToWrite) {
            return objToWrite != null
                && (!(objToWrite instanceof MdList)
                    || !((MdList<?>) objToWrite).isEmpty())
                && (!(objToWrite instanceof MdSet)
                    || !((MdSet<?>) objToWrite).isEmpty())
                && (!(objToWrite instanceof MdMap)
                    || !((MdMap<?, ?>) objToWrite).isEmpty());
        }

        /**
         * Returns true when the object is shared and already written. The ref is also written on
         * the first occurrence, so the body carries its id.
         */
        private boolean writeRefToMetadata(Object obj) throws IOException {
            Integer objIdx = objCollector.objectIdx(obj);
            if (objIdx != null) {
                jGenerator.writeStringField(REF_TAG, objIdx.toString());
                if (!objCollector.objectSetWritten(obj)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Builds a string for map keys, which must become JSON field names. Built-in conversions
         * are tried first by runtime class, then the transformer, whose result is converted again.
         * Anything else throws. Undefined and Null are checked by identity, and G5 enum items are
         * checked before Java enums.
         */
        private String objectToString(Object obj, Class<?> knownClass) {
            if (obj == UndefinedG5Type.VALUE_INSTANCE) {
                return UNDEF;
            }
            if (obj == NullG5Type.VALUE_INSTANCE) {
                return NULL;
            }
            if (obj instanceof String) {
                return obj.toString();
            }
            if (obj instanceof BigDecimal) {
                return obj.toString();
            }
            if (obj instanceof Integer) {
                return obj.toString();
            }
            if (obj instanceof UUID) {
                return obj.toString();
            }
            if (obj instanceof Instant) {
                return obj.toString();
            }
            if (obj instanceof LocalDateTime) {
                return obj.toString();
            }
            if (obj instanceof LocalDate) {
                return obj.toString();
            }
            if (obj instanceof LocalTime) {
                return obj.toString();
            }
            if (obj instanceof Duration) {
                return obj.toString();
            }
            if (obj instanceof IG5EnumItem) {
                return g5EnumItemToString((IG5EnumItem) obj);
            }
            if (obj.getClass().isEnum()) {
                return javaEnumToStr(obj);
            }
            if (obj instanceof IG5Type) {
                return getUniqueTypeId(obj);
            }
            if (obj instanceof G5TypeSet) {
                return RtMetadataSerializerImpl.serialize((G5TypeSet) obj);
            }
            if (obj instanceof Term) {
                return termToString((Term) obj);
            }
            if (obj instanceof ByteString) {
                return ((ByteString) obj).toBase64String();
            }
            if (obj instanceof ByteSize) {
                return Long.toString(((ByteSize) obj).inBytes());
            }

            // The conversion repeats on the transformed object until a built-in case matches or
            // the transformer returns null.
            Pair<Object, Class<?>> newObj = metadataInfos.transformSerialized(obj, knownClass, services);
            if (newObj != null) {
                return objectToString(newObj.getFirst(), newObj.getSecond());
            }

            throw new RtMetadataSerializerException(String.format(
                    "%s object class can't be used as string in runtime-metadata serialization",
                    obj.getClass().toString()));
        }

        /**
         * Checks run in a fixed order: typed wrapper, then transformer, then dispatch on the
         * declared type. With OBJECT_TI no type branch matches, so only wrappers, transformed
         * values and the Undefined or Null singletons succeed; anything else throws.
         */
        private void writeObjectInt(String fieldName, Object obj, RtMetadataDeserializer.TypeInfo typeInfo)
                throws IOException
        {
            if (obj instanceof RtMetadataSerializableWithType) {
                RtMetadataSerializableWithType typed = (RtMetadataSerializableWithType) obj;
                writeObjectStart(fieldName);
                jGenerator.writeStringField(TYPE_TAG, typed.getTypeName());
                // There is no declared type here, so the inner value's type info comes from its
                // runtime class; the result is {"_type": name, "_value": ...}.
                writeObjectInt(VALUE_TAG, typed.getObj(),
                        RtMetadataDeserializer.getTypeInfo(typed.getObj().getClass()));
                jGenerator.writeEndObject();
                return;
            }

            // The transformer sees the declared class, and its result is written under the class
            // it returns.
            Pair<Object, Class<?>> newObj = metadataInfos.transformSerialized(obj, typeInfo.type, services);
            if (newObj != null) {
                writeObjectInt(fieldName, newObj.getFirst(), RtMetadataDeserializer.getTypeInfo(newObj.getSecond()));
                return;
            }

            if (typeInfo.type.equals(String.class)) {
                // An empty field name means the value is an array element or the root; each scalar
                // branch below repeats this check.
                if (fieldName.isEmpty()) {
                    jGenerator.writeString((String) obj);
                } else {
                    jGenerator.writeStringField(fieldName, (String) obj);
                }
            } else if (G5TypeSet.class.isAssignableFrom(typeInfo.type)) {
                // The set is encoded as its id string and then written through the String branch.
                writeObjectInt(fieldName, RtMetadataSerializerImpl.serialize((G5TypeSet) obj), STRING_TI);
            } else if (obj == UndefinedG5Type.VALUE_INSTANCE) {
                if (fieldName.isEmpty()) {
                    jGenerator.writeString(UNDEF);
                } else {
                    jGenerator.writeStringField(fieldName, UNDEF);
                }
            } else if (obj == NullG5Type.VALUE_INSTANCE) {
                if (fieldName.isEmpty()) {
                    jGenerator.writeString(NULL);
                } else {
                    jGenerator.writeStringField(fieldName, NULL);
                }
            } else if (IG5Type.class.isAssignableFrom(typeInfo.type)) {
                writeObjectInt(fieldName, getUniqueTypeId(obj), STRING_TI);
            } else if (IG5EnumItem.class.isAssignableFrom(typeInfo.type)) {
                // Encoded as the owning type's id, a '#', and the item id.
                writeObjectInt(fieldName, g5EnumItemToString((IG5EnumItem) obj), STRING_TI);
            } else if (G5Annotation.class.isAssignableFrom(typeInfo.type)) {
                writeG5Annotation(fieldName, (G5Annotation) obj);
            } else if (Term.class.isAssignableFrom(typeInfo.type)) {
                writeObjectInt(fieldName, termToString((Term) obj), STRING_TI);
            } else if (NamespaceTerm.class.isAssignableFrom(typeInfo.type)) {
                writeObjectInt(fieldName, namespaceTermToString((NamespaceTerm) obj), STRING_TI);
            } else if (typeInfo.type.isEnum()) {
                // javaEnumToStr casts to ISerializableEnum, so the enum must implement it.
                writeObjectInt(fieldName, javaEnumToStr(obj), STRING_TI);
            } else if (IRtMetadata.class.isAssignableFrom(typeInfo.type)) {
                // Nested metadata goes through the ref check again, so shared objects inside
                // fields are deduplicated too.
                writeMetadataInt(fieldName, obj);
            } else if (MdMap.class.isAssignableFrom(typeInfo.type)) {
                writeMdMap(fieldName, obj, typeInfo.generics);
            } else if (MdList.class.isAssignableFrom(typeInfo.type) || MdSet.class.isAssignableFrom(typeInfo.type)) {
                writeMdCollection(fieldName, (Collection<?>) obj, typeInfo.generics);
            } else if (typeInfo.type.equals(BigDecimal.class)) {
                if (fieldName.isEmpty()) {
                    jGenerator.writeNumber((BigDecimal) obj);
                } else {
                    jGenerator.writeNumberField(fieldName, (BigDecimal) obj);
                }
            } else if (typeInfo.type.equals(Integer.class) || typeInfo.type.equals(int.class)) {
                if (fieldName.isEmpty()) {
                    jGenerator.writeNumber((Integer) obj);
                } else {
                    jGenerator.writeNumberField(fieldName, (Integer) obj);
                }
            } else if (typeInfo.type.equals(Long.class) || typeInfo.type.equals(long.class)) {
                if (fieldName.isEmpty()) {
                    jGenerator.writeNumber((Long) obj);
                } else {
                    jGenerator.writeNumberField(fieldName, (Long) obj);
                }
            } else if (
                    typeInfo.type.equals(UUID.class) ||
                            typeInfo.type.equals(Instant.class) ||
                            typeInfo.type.equals(LocalDateTime.class) ||
                            typeInfo.type.equals(LocalDate.class) ||
                            typeInfo.type.equals(LocalTime.class) ||
                            typeInfo.type.equals(Duration.class))
            {
                writeObjectInt(fieldName, obj.toString(), STRING_TI);
            } else if (typeInfo.type.equals(Boolean.class) || typeInfo.type.equals(boolean.class)) {
                // Unboxes the value, whether its declared type is Boolean or boolean.
                boolean val = (boolean) obj;
                if (fieldName.isEmpty()) {
                    jGenerator.writeBoolean(val);
                } else {
                    jGenerator.writeBooleanField(fieldName, val);
                }
            } else if (ByteString.class.isAssignableFrom(typeInfo.type)) {
                // Byte strings are written as Base64 text, and byte sizes as their byte count in
                // decimal text.
                writeObjectInt(fieldName, ((ByteString) obj).toBase64String(), STRING_TI);
            } else if (ByteSize.class.isAssignableFrom(typeInfo.type)) {
                writeObjectInt(fieldName, Long.toString(((ByteSize) obj).inBytes()), STRING_TI);
            } else {
                throw new RtMetadataSerializerException(String.format(
                        "Unsupported object type '%s' for field '%s'", obj.getClass().toString(), fieldName));
            }
        }

        private String javaEnumToStr(Object obj) {
            return ((ISerializableEnum) obj).getSerializationName();
        }

        private static String serialize(G5TypeSet ts) {
            return ts.serializeById();
        }

        private static String termToString(Term term) {
            // When the English and Russian texts are equal, only one copy is written; otherwise
            // they are joined as "en#ru".
            if (term.en().equals(term.ru())) {
                return term.en();
            }
            return term.en() + "#" + term.ru();
        }

        private static String namespaceTermToString(NamespaceTerm term) {
            // The equal case uses asString(); the other case joins the two values' string forms
            // with '#'.
            if (term.en().equals(term.ru())) {
                return term.en().asString();
            }
            return term.en() + "#" + term.ru();
        }

        private String g5EnumItemToString(IG5EnumItem item) {
            return getUniqueTypeId(item.getG5Type()) + "#" + item.id();
        }

        /**
         * Written as an array: the annotation type first, then each parameter value in the order
         * of the type's params, looked up by English name.
         */
        private void writeG5Annotation(String fieldName, G5Annotation item) throws IOException {
            writeArrayStart(fieldName);

            writeObjectInt("", item.getG5Type(), OBJECT_TI);
            for (G5AnnotationType.G5AnnotationParam p : item.getG5Type().params()) {
                writeObjectInt("", item.getParamValue(p.name.en()), OBJECT_TI);
            }

            jGenerator.writeEndArray();
        }

        private void writeMdCollection(String fieldName, Collection<?> obj,
                List<RtMetadataDeserializer.TypeInfo> genericParams) throws IOException
        {
            writeArrayStart(fieldName);

            // Uses the element type from the first generic, or OBJECT_TI when there are no
            // generics. Set elements follow the set's iteration order.
            RtMetadataDeserializer.TypeInfo ti = genericParams.isEmpty() ? OBJECT_TI : genericParams.get(0);

            for (Object oInt : obj) {
                writeObjectInt("", oInt, ti);
            }

            jGenerator.writeEndArray();
        }

        private void writeObjectStart(String fieldName) throws IOException {
            if (fieldName.isEmpty()) {
                jGenerator.writeStartObject();
            } else {
                jGenerator.writeObjectFieldStart(fieldName);
            }
        }

        private void writeArrayStart(String fieldName) throws IOException {
            if (fieldName.isEmpty()) {
                jGenerator.writeStartArray();
            } else {
                jGenerator.writeArrayFieldStart(fieldName);
            }
        }

        /**
         * With generics, the map becomes a JSON object whose field names come from objectToString
         * on the keys and whose values use the second generic. Without generics, it becomes an
         * array of {"_key":...,"_value":...} objects. A key type with generics of its own is
         * rejected, because a key must reduce to a plain string.
         */
        private void writeMdMap(String fieldName, Object obj, List<RtMetadataDeserializer.TypeInfo> genericParams)
                throws IOException
        {
            boolean polymorphKeys = genericParams.isEmpty();
            if (!polymorphKeys) {
                writeObjectStart(fieldName);
            } else {
                writeArrayStart(fieldName);
            }

            for (Object oInt : (Iterable<?>) obj) {
                @SuppressWarnings("unchecked")
                Pair<Object, Object> pr = (Pair<Object, Object>) oInt;
                if (!polymorphKeys) {
                    RtMetadataDeserializer.TypeInfo keyType = genericParams.get(0);
                    if (!keyType.generics.isEmpty()) {
                        throw new RtMetadataSerializerException("Illegal MdMap key type " + keyType.type);
                    }
                    writeObjectInt(objectToString(pr.getFirst(), keyType.type), pr.getSecond(), genericParams.get(1));
                } else {
                    jGenerator.writeStartObject();
                    writeObjectInt(KEY_TAG, pr.getFirst(), OBJECT_TI);
                    writeObjectInt(VALUE_TAG, pr.getSecond(), OBJECT_TI);
                    jGenerator.writeEndObject();
                }
            }
            if (!polymorphKeys) {
                jGenerator.writeEndObject();
            } else {
                jGenerator.writeEndArray();
            }
        }

        /**
         * Produces text such as "get(java.lang.String, int)". The return type is left out, so
         * methods that differ only in return type share one entry.
         */
        private static String getMethodSignature(Method method) {
            StringBuilder builder = new StringBuilder(100);
            builder.append(method.getName());
            builder.append('(');
            boolean first = true;
            for (Class<?> parameterType : method.getParameterTypes()) {
                if (!first) {
                    builder.append(", ");
                }
                first = false;
                builder.append(parameterType.getName());
            }
            builder.append(')');
            return builder.toString();
        }

        /**
         * Breadth-first walk over superinterfaces, starting from cls's direct interfaces. Only
         * interfaces declared directly by cls and their superinterfaces are visited, not those of
         * superclasses. The interfaces set marks visited types, so each interface is returned at
         * most once even through diamonds.
         */
        private static class SingleProcessInterfaceQueue {
            Deque<Class<?>> toProcess;
            Set<Class<?>> interfaces = new HashSet<>();

            SingleProcessInterfaceQueue(Class<?> cls) {
                // Marks the starting class as visited so it is never returned.
                interfaces.add(cls);
                toProcess = new ArrayDeque<>(Arrays.asList(cls.getInterfaces()));
            }

            void addChildren(Class<?> cls) {
                interfaces.add(cls);
                Class<?>[] children = cls.getInterfaces();
                for (Class<?> child : children) {
                    if (!interfaces.contains(child)) {
                        toProcess.add(child);
                    }
                }
            }

            Class<?> get() {
                while (!toProcess.isEmpty()) {
                    Class<?> cur = toProcess.remove();
                    // An interface can be queued twice before its first visit; this check drops
                    // the later copy.
                    if (!interfaces.contains(cur)) {
                        addChildren(cur);
                        return cur;
                    }
                }

                return null;
            }
        }

        private String getUniqueTypeId(Object obj) {
            // serializeById supplies the id text used both for IG5Type values and as the prefix of
            // enum items.
            String typeId = ((IG5Type)obj).serializeById();

            return typeId;
        }
    }

    /**
     * Thrown when runtime-metadata cannot be serialized.
     *
     */
    public static class RtMetadataSerializerException extends RuntimeException {
        public RtMetadataSerializerException(String msg) {
            super(msg);
        }

        public RtMetadataSerializerException(Exception exc) {
            super(exc);
        }

        public RtMetadataSerializerException(String msg, Exception exc) {
            super(msg, exc);
        }
    }
}
