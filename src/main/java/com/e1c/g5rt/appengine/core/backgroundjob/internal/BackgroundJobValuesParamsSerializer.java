/*
 * Turns background-job parameter values into JSON bytes held in a ByteString and reads them back,
 * using one Jackson ObjectMapper per instance. Each value is wrapped in a root object under the
 * "background-job-param" property. The mapper's default typing adds a "g5-ref-type" property
 * holding a short name from NAMED_TYPES, so reading can choose the matching deserializer. Handlers
 * that need no runtime services sit in a static module shared by all instances. Handlers that need
 * the type provider, the reference factory, the layout provider or the mapper itself are built per
 * instance. Both serialize and deserialize call initIfNeeded first, so the mapper is built on
 * first use.
 */
package com.e1c.g5rt.appengine.core.backgroundjob.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.backgroundjob.IBackgroundJobValuesSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.ArrayDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.BigDecimalDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.BigDecimalSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.BinaryDataRefDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.BinaryDataRefSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.BooleanDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.BooleanSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.ByteStringDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.ByteStringSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.DurationDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.DurationSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.G5EnumItemDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.G5EnumItemSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.G5ItemReferenceDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.G5IterableSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.G5ObjectReferenceSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.G5TypeDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.G5TypeSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.InstantDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.InstantSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.KeyAndValueDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.KeyAndValueSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.LocalDateDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.LocalDateSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.LocalDateTimeDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.LocalDateTimeSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.LocalTimeDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.LocalTimeSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.MapDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.NullDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.NullSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.SetDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.StringDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.StringSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.StructureDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.StructureSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.UUIDDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.UUIDSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.UndefinedValueDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.UndefinedValueSerializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.ZoneIdDeserializer;
import com.e1c.g5rt.appengine.core.backgroundjob.internal.serializators.ZoneIdSerializer;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.entity.common.G5EntityReference;
import com.e1c.g5rt.appengine.core.entity.runtime.IObjectReferenceFactory;
import com.e1c.g5rt.appengine.core.mdd.common.struct.storable.IStorableStructureLayoutExProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.NullG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.iface.IG5ReadableSet;
import com.e1c.g5rt.types.collections.impl.G5KeyAndValue;
import com.e1c.g5rt.types.serv.ITypeSpecByIdProvider;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.utils.common.io.UncheckedIOException;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.jsontype.NamedType;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;

/**
 * Сериализатор параметров фоновых заданий.
 */
@RequestScope
public final class BackgroundJobValuesParamsSerializer implements IBackgroundJobValuesSerializer {

   /**
    * Stateless handlers registered through their singleton INSTANCE fields, shared by every mapper
    * that registers this module. Enum items, entity references, types, arrays, sets, key-value
    * pairs and maps have serializers here, but their deserializers are built in initIfNeeded
    * because they need per-instance services. Structures have neither here; both their serializer
    * and deserializer come from the dynamic module.
    */
   private static final SimpleModule SCHEDULED_JOB_SERIALIZER_STATIC_MODULE =
      new SimpleModule("ScheduledJobDtoSerializerModule")
         .addSerializer(G5EnumItemSerializer.INSTANCE)
         .addSerializer(ByteStringSerializer.INSTANCE)
         .addSerializer(UUIDSerializer.INSTANCE)
         .addSerializer(BooleanSerializer.INSTANCE)
         .addSerializer(StringSerializer.INSTANCE)
         .addSerializer(BigDecimalSerializer.INSTANCE)
         .addSerializer(UndefinedValueSerializer.INSTANCE)
         .addSerializer(InstantSerializer.INSTANCE)
         .addSerializer(LocalDateTimeSerializer.INSTANCE)
         .addSerializer(LocalDateSerializer.INSTANCE)
         .addSerializer(LocalTimeSerializer.INSTANCE)
         .addSerializer(DurationSerializer.INSTANCE)
         .addSerializer(ZoneIdSerializer.INSTANCE)
         .addSerializer(G5TypeSerializer.INSTANCE)
         .addSerializer(G5ObjectReferenceSerializer.INSTANCE)
         .addSerializer(NullSerializer.INSTANCE)
         .addSerializer(BinaryDataRefSerializer.INSTANCE)
         .addSerializer(G5IterableSerializer.ARRAY_INSTANCE)
         .addSerializer(G5IterableSerializer.SET_INSTANCE)
         .addSerializer(KeyAndValueSerializer.INSTANCE)
         .addSerializer(G5IterableSerializer.MAP_INSTANCE)
         .addDeserializer(ByteString.class, ByteStringDeserializer.INSTANCE)
         .addDeserializer(UUID.class, UUIDDeserializer.INSTANCE)
         .addDeserializer(Boolean.class, BooleanDeserializer.INSTANCE)
         .addDeserializer(String.class, StringDeserializer.INSTANCE)
         .addDeserializer(BigDecimal.class, BigDecimalDeserializer.INSTANCE)
         .addDeserializer(UndefinedG5Type.UndefinedValue.class, UndefinedValueDeserializer.INSTANCE)
         .addDeserializer(Instant.class, InstantDeserializer.INSTANCE)
         .addDeserializer(LocalDateTime.class, LocalDateTimeDeserializer.INSTANCE)
         .addDeserializer(LocalDate.class, LocalDateDeserializer.INSTANCE)
         .addDeserializer(LocalTime.class, LocalTimeDeserializer.INSTANCE)
         .addDeserializer(Duration.class, DurationDeserializer.INSTANCE)
         .addDeserializer(ZoneId.class, ZoneIdDeserializer.INSTANCE)
         .addDeserializer(NullG5Type.NullValue.class, NullDeserializer.INSTANCE)
         .addDeserializer(G5BinaryObjectRef.class, BinaryDataRefDeserializer.INSTANCE);

   /**
    * Maps each supported Java type to the id written in the type property; for example, a
    * BigDecimal value is tagged "g5-number". The type resolver uses this list to write and resolve
    * ids, and isCompatibleValue uses it to decide what can be stored. A new supported type needs
    * an entry here plus a serializer and deserializer registered for it.
    */
   private static final List<NamedType> NAMED_TYPES = Arrays.asList(new NamedType[] {
      new NamedType(IG5EnumItem.class, "g5-enum-item"),
      new NamedType(ByteString.class, "g5-byte-string"),
      new NamedType(UUID.class, "g5-uuid"),
      new NamedType(Boolean.class, "g5-boolean"),
      new NamedType(String.class, "g5-string"),
      new NamedType(BigDecimal.class, "g5-number"),
      new NamedType(UndefinedG5Type.UndefinedValue.class, "g5-undefined-value"),
      new NamedType(Instant.class, "g5-instant"),
      new NamedType(LocalDateTime.class, "g5-datetime"),
      new NamedType(LocalDate.class, "g5-date"),
      new NamedType(LocalTime.class, "g5-time"),
      new NamedType(Duration.class, "g5-duration"),
      new NamedType(ZoneId.class, "g5-timezone"),
      new NamedType(IG5Type.class, "g5-type"),
      new NamedType(G5EntityReference.class, "g5-item-reference"),
      new NamedType(NullG5Type.NullValue.class, "g5-null"),
      new NamedType(G5BinaryObjectRef.class, "g5-binary-data-ref"),
      new NamedType(IG5ReadableArray.class, "g5-array"),
      new NamedType(IG5ReadableSet.class, "g5-set"),
      new NamedType(G5KeyAndValue.class, "g5-key-and-value"),
      new NamedType(IG5ReadableMap.class, "g5-map"),
      new NamedType(G5Structure.class, "g5-storable-structure"),
   });

   /**
    * Passed to the enum item, type, entity reference, collection, key-value and structure
    * deserializers when the mapper is built.
    */
   private final ITypeSpecByIdProvider typeProvider;

   /**
    * Stays null until the first serialize or deserialize call builds it in initIfNeeded; it is
    * then reused for the life of this request-scoped instance.
    */
   private ObjectMapper mapper;

   /**
    * Used only by G5ItemReferenceDeserializer to create entity references while reading.
    */
   private final IObjectReferenceFactory itemReferenceFactory;
   /**
    * Shared by the structure serializer and the structure deserializer, so structures are written
    * and read with the same layout source.
    */
   private final IStorableStructureLayoutExProvider layoutExProvider;


   /**
    * Only stores the services here; the mapper and the deserializers that use these services are
    * created later, on first use.
    */
   @Inject
   public BackgroundJobValuesParamsSerializer(
      ITypeSpecByIdProvider typeProvider,
      IObjectReferenceFactory itemReferenceFactory,
      IStorableStructureLayoutExProvider layoutExProvider) {

      this.typeProvider = typeProvider;
      this.itemReferenceFactory = itemReferenceFactory;
      this.layoutExProvider = layoutExProvider;
   }

   /**
    * A null value returns null without building the mapper. Any other value is written inside
    * JacksonScheduledRootWrapper, so the bytes form an object with a "background-job-param"
    * property. The try-with-resources closes the output stream, and an IOException is rethrown as
    * UncheckedIOException.
    */
   @Override
   @Nullable
   public ByteString serialize(@Nullable Object value) {
      if (value == null) {
         return null;
      }

      initIfNeeded();
      try (ByteString.Output out = ByteString.newOutput()) {
         mapper.writeValue(out, new JacksonScheduledRootWrapper(value));
         return out.toByteString();
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   /**
    * Reads the wrapper object and returns only its value, which the type property has already
    * mapped back to the stored Java type. On an IOException, the exception message includes the
    * whole input decoded as UTF-8 to help with diagnosis.
    */
   @Override
   public Object deserialize(ByteString byteString) {
      try {
         initIfNeeded();

         return mapper.readValue(byteString.newInput(), JacksonScheduledRootWrapper.class).value;
      } catch (IOException e) {
         throw new UncheckedIOException("Deserialize failed: " + byteString.toStringUtf8(), e);
      }
   }

   /**
    * True when the value's class is one of the NAMED_TYPES classes or a subtype of one. For
    * example, a String matches "g5-string", and any IG5ReadableArray implementation matches
    * "g5-array". The check uses isAssignableFrom, so interfaces in the list accept all of their
    * implementations.
    */
   @Override
   public boolean isCompatibleValue(Object value) {
      Class<?> cls = value.getClass();
      return NAMED_TYPES.stream().anyMatch(nt -> nt.getType().isAssignableFrom(cls));
   }

   /**
    * The early return keeps construction to a single run, so later calls reuse the same mapper and
    * resolver.
    */
   private void initIfNeeded() {
      if (mapper != null) {
         return;
      }

      // One resolver instance is given both to setDefaultTyping and to the deserializers, so they
      // share the id resolver it records.
      JacksonG5TypeResolver typeResolver = getJacksonG5TypeResolver();

      // The mapper must be assigned before the dynamic module is built on the next statement.
      // Several deserializers receive the mapper reference as a constructor argument and would get
      // null if the order were swapped.
      mapper = new ObjectMapper();
      mapper
         .setDefaultTyping(typeResolver)
         .registerModule(new SimpleModule("ScheduledJobDtoSerializerDynamicModule")
            .addDeserializer(IG5EnumItem.class, new G5EnumItemDeserializer(typeProvider))
            .addDeserializer(G5EntityReference.class, new G5ItemReferenceDeserializer(typeProvider, mapper, typeResolver, itemReferenceFactory))
            .addDeserializer(IG5Type.class, new G5TypeDeserializer(typeProvider))
            .addDeserializer(IG5ReadableArray.class, new ArrayDeserializer(typeResolver, typeProvider, mapper))
            .addDeserializer(IG5ReadableSet.class, new SetDeserializer(typeResolver, typeProvider, mapper))
            .addDeserializer(G5KeyAndValue.class, new KeyAndValueDeserializer(typeResolver, typeProvider, mapper))
            .addDeserializer(IG5ReadableMap.class, new MapDeserializer(typeResolver, typeProvider, mapper))
            .addSerializer(G5Structure.class, new StructureSerializer(layoutExProvider))
            .addDeserializer(G5Structure.class, new StructureDeserializer(typeResolver, typeProvider, mapper, layoutExProvider)))
         .registerModule(SCHEDULED_JOB_SERIALIZER_STATIC_MODULE);
   }

   /**
    * The root object for every stored value. Because the field is declared as Object, default
    * typing adds the type property to the nested value. Unknown properties in stored JSON are
    * skipped when reading instead of causing a failure.
    */
   @JsonIgnoreProperties(ignoreUnknown = true)
   private static final class JacksonScheduledRootWrapper {
      private final Object value;

      @JsonCreator
      JacksonScheduledRootWrapper(@JsonProperty("background-job-param") Object value) {
         this.value = value;
      }

      @JsonGetter("background-job-param")
      public Object getValue() {
         return value;
      }
   }

   /**
    * Built with the "g5-ref-type" property name and NAMED_TYPES, so written ids come from that
    * list rather than from Java class names.
    */
   private JacksonG5TypeResolver getJacksonG5TypeResolver() {
      return new JacksonG5TypeResolver("g5-ref-type", NAMED_TYPES);
   }
}
