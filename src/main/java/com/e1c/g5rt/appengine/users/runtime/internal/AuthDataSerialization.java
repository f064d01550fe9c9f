/*
 * Converts a map of authentication data keyed by AuthProvider to and from a JSON string. Each key
 * becomes a field name that is itself a JSON object holding the provider kind and id; the two
 * nested key handlers registered on the shared mapper write and read it. On reading, each value is
 * kept both as parsed and as converted by JsonToG5ValueWrapper, inside an AuthDataContainer. A
 * null or empty map becomes an empty string, and blank text becomes an empty map. Parse or write
 * errors become SerializedDataCorruptedException.
 */
package com.e1c.g5rt.appengine.users.runtime.internal;

import com.e1c.g5rt.appengine.core.variant.shared.identity.AuthProvider;
import com.e1c.g5rt.appengine.users.runtime.JsonToG5ValueWrapper;
import com.e1c.g5rt.appengine.users.runtime.UserData;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.KeyDeserializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

public final class AuthDataSerialization {

  /**
   * Numbers are read as BigDecimal and BigInteger, so large or precise values keep their exact
   * form before they reach the G5 value conversion.
   */
  private static final ObjectMapper MAPPER = new ObjectMapper()
      .enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)
      .enable(DeserializationFeature.USE_BIG_INTEGER_FOR_INTS)
      .registerModule(new SimpleModule("AuthDataSerializationModule")
          .addKeySerializer(AuthProvider.class, new AuthProviderSerializer())
          .addKeyDeserializer(AuthProvider.class, new AuthProviderDeserializer()));

  private AuthDataSerialization() {
  }

  public static String serialize(Map<AuthProvider, Object> authData) {
    if (authData == null || authData.isEmpty()) {
      return "";
    }
    try {
      return MAPPER.writeValueAsString(authData);
    } catch (IOException e) {
      throw new SerializedDataCorruptedException(e);
    }
  }

  /**
   * A blank string, such as the one serialize writes for an empty map, yields an empty immutable
   * map.
   */
  public static Map<AuthProvider, UserData.AuthDataContainer> deserialize(String value) {
    if (value == null || value.isBlank()) {
      return Map.of();
    }

    try {
      Map<AuthProvider, ?> deserialized = MAPPER.readValue(value, new TypeReference<Map<AuthProvider, ?>>() {
      });

      return deserialized.entrySet().stream()
          .collect(Collectors.toUnmodifiableMap(
              Map.Entry::getKey,
              e -> new UserData.AuthDataContainer(e.getValue(), JsonToG5ValueWrapper.toG5Typed(e.getValue()))
          ));
    } catch (IOException e) {
      throw new SerializedDataCorruptedException(e);
    }
  }

  /**
   * Example: a provider of kind T with id 7 becomes the field name {"ProviderKind":"T","Id":"7"}.
   * Member order inside it follows HashMap iteration, which the key deserializer does not depend
   * on.
   */
  static class AuthProviderSerializer extends JsonSerializer<AuthProvider> {

    private final ObjectMapper mapper = new ObjectMapper();

    @Override
    public void serialize(
        AuthProvider value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
      Map<String, String> wrapper = new HashMap<>();
      wrapper.put(PROVIDER_TYPE_KEY, value.getProviderType());
      wrapper.put(ID_TYPE_KEY, value.getId());
      gen.writeFieldName(mapper.writeValueAsString(wrapper));
    }
  }

  static class AuthProviderDeserializer extends KeyDeserializer {

    private final ObjectMapper objectMapper = new ObjectMapper();

    @Override
    public AuthProvider deserializeKey(String key, DeserializationContext ctxt)
        throws IOException {
      Map<String, String> value = objectMapper.readValue(key, new TypeReference<Map<String, String>>() {
      });
      // A missing member gives a null kind or id; members other than the two known names are
      // ignored.
      return new AuthProvider(value.get(PROVIDER_TYPE_KEY), value.get(ID_TYPE_KEY));
    }
  }

  private static final String PROVIDER_TYPE_KEY = "ProviderKind";
  private static final String ID_TYPE_KEY = "Id";
}
