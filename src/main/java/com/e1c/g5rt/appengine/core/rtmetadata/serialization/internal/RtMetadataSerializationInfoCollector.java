/*
 * Central registry for runtime metadata serialization. It maps metadata names to annotated
 * classes, and maps classes and serialization names to transformers or to a fixed table of
 * standard types. The constructor fills every map once from the injected sets; after that all maps
 * are immutable and the other methods only read them. When writing, canBeSerialized and
 * transformSerialized decide whether a value needs a transformer and whether it must carry a type
 * name, with standard types matched before transformers. When reading, the remaining methods use a
 * class or a type name to find the transformer that restores the value.
 */
package com.e1c.g5rt.appengine.core.rtmetadata.serialization.internal;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdSet;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.spi.IRtMetadataInfoProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataDeserializationTransformer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NullG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.vals.G5Annotation;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.ByteSize;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;
import com.google.common.collect.ImmutableMap;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

public final class RtMetadataSerializationInfoCollector {
    
    /**
     * Keyed by each transformer's in-class and by every class it lists as an inheritor, because
     * lookups use a value's exact runtime class.
     */
    private final ImmutableMap<Class<?>, IRtMetadataSerializationTransformer<?,?>> transformersByInClass;
    /**
     * Holds the deserialization-only transformers by in-class; it is consulted only after
     * transformersByInClass misses.
     */
    private final ImmutableMap<Class<?>, IRtMetadataDeserializationTransformer<?, ?>> deserializersByInClass;
    /**
     * Keys are getInClassSerializationName values from both the serialization and the legacy
     * transformers.
     */
    private final ImmutableMap<String, IRtMetadataDeserializationTransformer<?, ?>> transformersByOutClassString;
    
    private final ImmutableMap<String, Class<?>> metadatasMap;

    /**
     * A Guava ImmutableMap keeps insertion order, so loops over this table test entries in the
     * order initStdTypes adds them, and the first assignable match wins.
     */
    private final ImmutableMap<String, Class<?>> standartTypes = initStdTypes();

    @Inject
    RtMetadataSerializationInfoCollector(Set<IRtMetadataInfoProvider> providers,
            Set<IRtMetadataSerializationTransformer<?,?>> serializationTransformers,
            Set<IRtMetadataDeserializationTransformer<?, ?>> legacySerializationTransformers) {
        // Every class must carry @RtMetadata, or an IllegalArgumentException names the class and
        // its provider. A key claimed by two classes throws IllegalStateException rather than
        // letting the later class win.
        Map<String, Class<?>> metadatasMap = new HashMap<>();
        for (IRtMetadataInfoProvider provider : providers) {
            Set<Class<?>> metadatas = provider.metadatas();
            for (Class<?> cls : metadatas) {
                RtMetadata annotation = cls.getAnnotation(RtMetadata.class);
                if(annotation == null) {
                    throw new IllegalArgumentException("Wrong runtime metadata class "  + cls.getName() + " from provider " + provider.getClass().getName());
                } 
                String mdKey = annotation.value();
                Class<?> previous = metadatasMap.put(mdKey, cls);
                if(previous != null) {
                    throw new IllegalStateException("Multiple md classes for " + mdKey + ": " + previous.getCanonicalName() + ", " +  cls.getCanonicalName());
                }
            }
        }
        this.metadatasMap = ImmutableMap.copyOf(metadatasMap);
        ImmutableMap.Builder<Class<?>, IRtMetadataSerializationTransformer<?,?>>
            transformersByInClassBuilder = ImmutableMap.<Class<?>, IRtMetadataSerializationTransformer<?,?>>builder();
        ImmutableMap.Builder<Class<?>, IRtMetadataDeserializationTransformer<?,?>>
            deserializersByInClassBuilder = ImmutableMap.builder();
        ImmutableMap.Builder<String, IRtMetadataDeserializationTransformer<?,?>>
            transformersByNameBuilder = ImmutableMap.builder();
        // Guava's build() throws on duplicate keys. Two transformers sharing an in-class, an
        // inheritor class or a serialization name therefore fail construction, and this includes
        // name clashes between serialization and legacy transformers.
        for (IRtMetadataSerializationTransformer<?,?> transformer: serializationTransformers) {
            transformersByInClassBuilder.put(transformer.getInClass(), transformer);
            for (Class<?> clazz: transformer.getInheritorInClasses()) {
                transformersByInClassBuilder.put(clazz, transformer);
            }
            // Serialization transformers go into the name map as
            // IRtMetadataDeserializationTransformer, a supertype of theirs, so one name lookup
            // serves both kinds when reading.
            transformersByNameBuilder.put(transformer.getInClassSerializationName(), transformer);
        }
        for (IRtMetadataDeserializationTransformer<?, ?> transformer: legacySerializationTransformers) {
            transformersByNameBuilder.put(transformer.getInClassSerializationName(), transformer);
            deserializersByInClassBuilder.put(transformer.getInClass(), transformer);
        }
        this.transformersByInClass = transformersByInClassBuilder.build();
        this.deserializersByInClass = deserializersByInClassBuilder.build();
        this.transformersByOutClassString = transformersByNameBuilder.build();
    }
    
    private static ImmutableMap<String, Class<?>> initStdTypes() {
        ImmutableMap.Builder<String, Class<?>> builder = new ImmutableMap.Builder<>();
        builder.put("String", String.class);
        builder.put("BigDecimal", BigDecimal.class);
        builder.put("Integer", Integer.class);
        builder.put("Duration", Duration.class);
        builder.put("LocalDate", LocalDate.class);
        builder.put("LocalTime", LocalTime.class);
        builder.put("LocalDateTime", LocalDateTime.class);
        builder.put("Instant", Instant.class);
        builder.put("IG5Type", IG5Type.class); //FIXME: hierarchy?
        builder.put("IG5EnumItem", IG5EnumItem.class); //FIXME: hierarchy?
        builder.put("UUID", UUID.class);
        builder.put("Boolean", Boolean.class);
        builder.put("MdMap", MdMap.class);
        builder.put("MdList", MdList.class);
        builder.put("RtMetadata", IRtMetadata.class); // FIXME: hierarchy?
        builder.put("Undefined", UndefinedG5Type.UndefinedValue.class);
        builder.put("Null", NullG5Type.NullValue.class);
        builder.put("Bytes", ByteString.class);
        builder.put("ByteSize", ByteSize.class);
        builder.put("G5Ann", G5Annotation.class);
        builder.put("Term", Term.class);
        builder.put("MdSet", MdSet.class);
        return builder.build();
    }

    /**
     * Returns true when a transformer exists for the exact runtime class, or when any standard
     * type is that class or one of its supertypes. obj is dereferenced, so it must be non-null.
     */
    boolean canBeSerialized(Object obj) {
        IRtMetadataSerializationTransformer<?,?> transformer = transformersByInClass.get(obj.getClass());
        if(transformer != null) {
            return true;
        } else {
            for(Map.Entry<String, Class<?>> entry: standartTypes.entrySet()) {
                Class<?> standardTypeClass = entry.getValue();
                if (standardTypeClass.isAssignableFrom(obj.getClass())) {
                    return true;
                }
            }
            return false;
        }
    }
    
    /**
     * Returns null in two cases: the matching standard type already covers knownClass (including
     * primitive boolean and int for Boolean and Integer), or no transformer exists for the runtime
     * class. Otherwise it returns the value to write, tagged with a type name when needed, paired
     * with that value's class.
     */
    Pair<Object, Class<?>> transformSerialized(Object obj,
            Class<?> knownClass, IRtMetadataSerializationTransformer.ITransformServices services) {
        for(Map.Entry<String, Class<?>> entry: standartTypes.entrySet()) {
            Class<?> standardTypeClass = entry.getValue();
            if (standardTypeClass.isAssignableFrom(obj.getClass())) {
                // For example, a String declared as String yields null. The same String declared
                // as Object becomes a Pair of the value tagged "String" and String.class.
                if(standardTypeClass.isAssignableFrom(knownClass)) {
                    return null;
                } else if(standardTypeClass.equals(Boolean.class) && knownClass.equals(Boolean.TYPE)) {
                    return null;
                } else if(standardTypeClass.equals(Integer.class) && knownClass.equals(Integer.TYPE)) {
                    return null;
                } else if(standardTypeClass.equals(Long.class) && knownClass.equals(Long.TYPE)) {
                    return null;
                }
                return new Pair<>(RtMetadataSerializableWithType.build(obj, entry.getKey()), standardTypeClass);
            }
        }
        
        // Only the exact runtime class is looked up, so a subclass is found only if a transformer
        // lists it among its inheritor classes.
        IRtMetadataSerializationTransformer transformer
            = transformersByInClass.get(obj.getClass());
        if(transformer == null) {
            return null;
        } else {
            // The transformed value is tagged with the serialization name unless knownClass is the
            // in-class or one of its inheritors. The pair's class is the out class, for example
            // MdList for the ArrayList transformer.
            return new Pair<>(RtMetadataSerializableWithType.buildIfRequired(
                    transformer.transform(obj, services),
                    transformer.getInClass(),
                    transformer.getInheritorInClasses(),
                    knownClass,
                    transformer.getInClassSerializationName()),
                    transformer.getOutClass());
        }
    }

    /**
     * Tries serialization transformers before legacy ones and returns null when neither map has
     * the class.
     */
    Class<?> transformDeserializedClass(Class<?> cls) {
        IRtMetadataDeserializationTransformer<?, ?> transformer = transformersByInClass.get(cls);
        if(transformer == null) {
            transformer = deserializersByInClass.get(cls);
        }
        if(transformer == null) {
            return null;
        } else {
            return transformer.getOutClass();
        }
    }

    /**
     * For a type name read from data, standard names resolve to their own class, other names to
     * the matching transformer's out class, and unknown names to null.
     */
    Class<?> transformDeserializedClassString(String clsName) {
        Class<?> cls = standartTypes.get(clsName);
        if (cls != null) {
            return cls;
        } else {
            IRtMetadataDeserializationTransformer<?, ?> transformer =
                    transformersByOutClassString.get(clsName);
            if(transformer == null) {
                return null;
            } else {
                return transformer.getOutClass();
            }
        }
    }

    /**
     * Uses the same lookup as transformDeserializedClassString but returns the transformer's
     * in-class, which is the type of the restored value.
     */
    Class<?> getOriginalClassByName(String clsName) {
        Class<?> cls = standartTypes.get(clsName);
        if(cls != null) {
            return cls;
        } else {
            IRtMetadataDeserializationTransformer<?, ?> transformer = transformersByOutClassString.get(clsName);
            if(transformer == null) {
                return null;
            } else {
                return transformer.getInClass();
            }
        }
    }
    
    /**
     * Uses the serialization map first, then the legacy map. With no transformer, obj is returned
     * unchanged.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    Object transformDeserialized(Object obj, Class<?> cls, IRtMetadataSerializationTransformer.IRestoreServices services) {
        IRtMetadataDeserializationTransformer transformer = transformersByInClass.get(cls);
        if(transformer == null) {
            transformer = deserializersByInClass.get(cls);
        }
        if(transformer == null) {
            return obj;
        } else {
            return transformer.restore(obj, services);
        }
    }

    /**
     * The name map holds only transformer names, so a name found only in the standard table
     * returns obj unchanged.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    Object transformDeserialized(Object obj, String classString, IRtMetadataSerializationTransformer.IRestoreServices services) {
        IRtMetadataDeserializationTransformer transformer =
                transformersByOutClassString.get(classString);
        if(transformer == null) {
            return obj;
        } else {
            return transformer.restore(obj, services);
        }
    }

    /**
     * Returns null for a name that no provider registered.
     */
    Class<?> getMetadataByName(String metadataName) {
        return metadatasMap.get(metadataName);
    }
}
