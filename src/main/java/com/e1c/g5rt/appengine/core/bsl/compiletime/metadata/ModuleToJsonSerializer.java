/*
 * Turns ModuleImage, PositionTable and ModuleFullInterface objects into JSON strings and back with
 * one Jackson ObjectMapper, built once in the static initializer. The mapper is static and shared,
 * so per-call collaborators reach it through thread-locals. serializeInt installs the metadata
 * serializer, and deserializeInt installs the deserializer and two type providers, each for the
 * span of one call, removing them in finally. Lambdas and suppliers registered with the mapper
 * read these entries back when they run. Each IValueRtMetadata inside these objects is written as
 * a JSON string holding the metadata serializer's bytes decoded as UTF-8, and is read back by the
 * reverse path.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataDeserializer;
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.IRtMetadataSerializer;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.serialization.IDeserializer;
import com.e1c.g5rt.serialization.ISerializer;
import com.e1c.g5rt.serialization.SystemSerializationType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.xbsl.api.PositionTable;
import com.e1c.g5rt.xbsl.compiler.moduleinterface.ModuleFullInterface;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;
import com.e1c.g5rt.xbsl.serializer.modules.BslImageSerializationSupport;
import com.e1c.g5rt.xbsl.serializer.modules.ModuleImageSerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import java8.util.function.Function;
import java8.util.function.Supplier;

import javax.inject.Inject;

public final class ModuleToJsonSerializer {

  /**
   * Registers the IValueRtMetadata handler under "ValueMd" in ModuleImageSerializer's extension
   * domain.
   */
  private static final SystemSerializationType VALUE_MD_TYPE = new SystemSerializationType(
      ModuleImageSerializer.EXT_TYPE_DOMAIN, "ValueMd");

  /**
   * Throws on every call, so any content that needs a structure layout fails with
   * UnsupportedOperationException.
   */
  private static final IStructureLayoutExProvider FAILING_LAYOUT_PROVIDER = type -> {
    throw new UnsupportedOperationException();
  };

  /**
   * serializeInt sets only MD_SERIALIZER_TLS, so these type lookups hold a value only inside
   * deserializeInt; a lookup at any other time finds null and throws NullPointerException.
   */
  private static final ThreadLocal<Function<String, G5TypeSpec>> TYPE_BY_ID_PROVIDER_TLS = new ThreadLocal<>();
  private static final ThreadLocal<Function<QName, G5TypeSpec>> TYPE_BY_QNAME_PROVIDER_TLS = new ThreadLocal<>();
  private static final ThreadLocal<IRtMetadataSerializer> MD_SERIALIZER_TLS = new ThreadLocal<>();
  private static final ThreadLocal<IRtMetadataDeserializer> MD_DESERIALIZER_TLS = new ThreadLocal<>();

  private static final ObjectMapper MAPPER;

  static {
    // The shared mapper reads the type providers and metadata (de)serializers of the current call
    // from thread-locals, which serializeInt and deserializeInt set for the duration of the call.
    ITypeSpecByQNameProvider tp = typeName -> TYPE_BY_QNAME_PROVIDER_TLS.get().apply(typeName);
    G5Module.Dependencies dependencies = new G5Module.Dependencies(tp, FAILING_LAYOUT_PROVIDER);

    // Method references are passed instead of values, so each use reads the current thread's entry
    // at that moment rather than a value captured at class load.
    ValueMetadataSerializer valueMdSerializer = new ValueMetadataSerializer(MD_SERIALIZER_TLS::get);
    ValueMetadataDeserializer valueMdDeserializer = new ValueMetadataDeserializer(MD_DESERIALIZER_TLS::get, TYPE_BY_ID_PROVIDER_TLS::get, TYPE_BY_QNAME_PROVIDER_TLS::get);

    G5Module g5Module = G5Module.of(dependencies)
        .withStdLib()
        .with(BslImageSerializationSupport::apply)
        .registerSupportForBaseType(VALUE_MD_TYPE, IValueRtMetadata.class, valueMdSerializer, valueMdDeserializer)
        .build();

    // One mapper serves all threads; only the thread-local entries differ per call.
    MAPPER = new ObjectMapper().registerModule(g5Module);
  }

  @Inject
  ModuleToJsonSerializer() {
  }

  /**
   * The overloads differ only in the static type they accept; all go through serializeInt and the
   * same mapper.
   */
  public String serialize(ModuleImage image, IRtMetadataSerializer mdSerializer) {
    return serializeInt(image, mdSerializer);
  }

  public String serialize(PositionTable image, IRtMetadataSerializer mdSerializer) {
    return serializeInt(image, mdSerializer);
  }

  public String serialize(ModuleFullInterface iface, IRtMetadataSerializer mdSerializer) {
    return serializeInt(iface, mdSerializer);
  }

  /**
   * Each reader gives Jackson its target class and passes the three collaborators for
   * deserializeInt to install.
   */
  public PositionTable deserializePosTable(String json, Function<String, G5TypeSpec> typeByIdProvider, Function<QName, G5TypeSpec> typeByQNameProvider, IRtMetadataDeserializer mdDeserializer) {
    return deserializeInt(json, PositionTable.class, typeByIdProvider, typeByQNameProvider, mdDeserializer);
  }

  public ModuleImage deserializeModuleImage(String json, Function<String, G5TypeSpec> typeByIdProvider, Function<QName, G5TypeSpec> typeByQNameProvider, IRtMetadataDeserializer mdDeserializer) {
    return deserializeInt(json, ModuleImage.class, typeByIdProvider, typeByQNameProvider, mdDeserializer);
  }

  public ModuleFullInterface deserializeModuleIface(String json, Function<String, G5TypeSpec> typeByIdProvider, Function<QName, G5TypeSpec> typeByQNameProvider, IRtMetadataDeserializer mdDeserializer) {
    return deserializeInt(json, ModuleFullInterface.class, typeByIdProvider, typeByQNameProvider, mdDeserializer);
  }

  private String serializeInt(Object image, IRtMetadataSerializer mdSerializer) {
    try {
      // Set before writing and removed in finally, even when writing throws, so a reused thread
      // never carries this serializer into a later call.
      MD_SERIALIZER_TLS.set(mdSerializer);
      return MAPPER.writeValueAsString(image);
    } catch (IOException e) {
      // Rethrows the IOException unchecked through G5Exceptions; the leading throw ends the
      // branch, so no return is needed after it.
      throw G5Exceptions.throwAsUnchecked(e);
    } finally {
      MD_SERIALIZER_TLS.remove();
    }
  }

  private <T> T deserializeInt(String json, Class<T> clazz, Function<String, G5TypeSpec> typeByIdProvider, Function<QName, G5TypeSpec> typeByQNameProvider, IRtMetadataDeserializer mdDeserializer)  {
    try {
      // All three must be in place before readValue, because the QName lambda and
      // ValueMetadataDeserializer read them in the middle of parsing.
      TYPE_BY_ID_PROVIDER_TLS.set(typeByIdProvider);
      TYPE_BY_QNAME_PROVIDER_TLS.set(typeByQNameProvider);
      MD_DESERIALIZER_TLS.set(mdDeserializer);

      return MAPPER.readValue(json, clazz);
    } catch (IOException e) {
      throw G5Exceptions.throwAsUnchecked(e);
    } finally {
      // A nested call on the same thread would overwrite these entries and then clear them,
      // leaving the outer call without them, so calls must not nest.
      TYPE_BY_ID_PROVIDER_TLS.remove();
      TYPE_BY_QNAME_PROVIDER_TLS.remove();
      MD_DESERIALIZER_TLS.remove();
    }
  }

  private static final class ValueMetadataSerializer implements ISerializer<IValueRtMetadata> {
    private final Supplier<IRtMetadataSerializer> mdSerializer;

    private ValueMetadataSerializer(Supplier<IRtMetadataSerializer> mdSerializer) {
      this.mdSerializer = mdSerializer;
    }

    @Override
    public void serialize(IValueRtMetadata valueMd, JsonGenerator generator, SerializationServices services) throws Exception {
      // Metadata becomes bytes, then a JSON string through UTF-8 decoding;
      // ValueMetadataDeserializer reverses this with UTF-8 encoding.
      ByteString serializedMd = this.mdSerializer.get().serialize(valueMd);
      generator.writeString(serializedMd.toStringUtf8());
    }
  }

  private static final class ValueMetadataDeserializer implements IDeserializer<IValueRtMetadata> {
    private final Supplier<IRtMetadataDeserializer> mdDeserializer;
    private final Supplier<Function<String, G5TypeSpec>> typeByIdProvider;
    private final Supplier<Function<QName, G5TypeSpec>> typeByQNameProvider;

    private ValueMetadataDeserializer(Supplier<IRtMetadataDeserializer> mdDeserializer, Supplier<Function<String, G5TypeSpec>> typeByIdProvider, Supplier<Function<QName, G5TypeSpec>> typeByQNameProvider) {
      this.mdDeserializer = mdDeserializer;
      this.typeByIdProvider = typeByIdProvider;
      this.typeByQNameProvider = typeByQNameProvider;
    }

    @Override
    public IValueRtMetadata deserialize(JsonParser parser, DeserializationServices services) throws Exception {
      // The current token is read as a string and encoded back to UTF-8 bytes, matching what
      // ValueMetadataSerializer wrote.
      String serializedMd = parser.getValueAsString();
      ByteString serializedMdBytes = ByteString.copyFromUtf8(serializedMd);
      // The deserializer and providers are fetched from the thread-locals now; if the result is
      // not an IValueRtMetadata, the cast throws ClassCastException.
      return (IValueRtMetadata) this.mdDeserializer.get().deserialize(serializedMdBytes, this.typeByIdProvider.get(), this.typeByQNameProvider.get());
    }
  }
}
