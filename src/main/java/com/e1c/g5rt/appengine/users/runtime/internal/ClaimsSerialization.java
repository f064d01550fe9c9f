/*
 * Converts string-to-string claim maps to and from JSON text with a plain Jackson mapper. A null
 * or empty map serializes to an empty string, and null or blank text deserializes to an empty map,
 * so the empty case round-trips. Malformed text and write failures surface as
 * SerializedDataCorruptedException, and deserialized maps are returned as unmodifiable views.
 */
package com.e1c.g5rt.appengine.users.runtime.internal;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class ClaimsSerialization {

  private static final ObjectMapper MAPPER = new ObjectMapper();


  private ClaimsSerialization() {
  }

  public static Map<String, String> deserialize(String value) {
    if (value == null || value.isBlank()) {
      return Map.of();
    }

    try {
      return Collections.unmodifiableMap(MAPPER.readValue(value,
          new TypeReference<Map<? extends String, ? extends String>>() {
          }));
    } catch (IOException e) {
      throw new SerializedDataCorruptedException(e);
    }
  }

  public static String serialize(Map<String, String> claims) {
    if (claims == null || claims.isEmpty()) {
      return "";
    }

    try {
      return MAPPER.writeValueAsString(claims);
    } catch (IOException e) {
      throw new SerializedDataCorruptedException(e);
    }
  }
}
