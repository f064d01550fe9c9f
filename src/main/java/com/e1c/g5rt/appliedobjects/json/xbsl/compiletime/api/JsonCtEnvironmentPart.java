/*
 * Tells the compiler which compile-time meta-object handles each JSON runtime type. A fixed
 * immutable map pairs each JSON type singleton with its meta-object singleton, and getMetaObject
 * is just a lookup in that map. getTypesProvider returns the JSON types provider. When the class
 * is initialised, a static check makes sure every key in the map is among that provider's types.
 */
package com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.json.common.G5JsonTypesProvider;
import com.e1c.g5rt.appliedobjects.json.common.JsonObjectsReadOptionsG5Type;
import com.e1c.g5rt.appliedobjects.json.common.JsonObjectsWriteOptionsG5Type;
import com.e1c.g5rt.appliedobjects.json.common.JsonReaderG5Type;
import com.e1c.g5rt.appliedobjects.json.common.JsonSerializationG5Type;
import com.e1c.g5rt.appliedobjects.json.common.JsonWriterG5Type;
import com.e1c.g5rt.appliedobjects.json.common.JsonWriterOptionsG5Type;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.JsonObjectsReadOptionsCtMetaObject;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.JsonObjectsWriteOptionsCtMetaObject;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.JsonReaderCtMetaObject;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.JsonSerializationCtMetaObject;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.JsonWriterCtMetaObject;
import com.e1c.g5rt.appliedobjects.json.xbsl.compiletime.JsonWriterOptionsCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Collection;
import java.util.Map;

/**
 * Compile-time environment part for JSON types.
 * 
 */
public final class JsonCtEnvironmentPart implements ICtEnvironmentPart {

  /**
   * instance
   */
  public static final JsonCtEnvironmentPart INSTANCE = new JsonCtEnvironmentPart();

  /**
   * Map from types to meta-objects.
   * <p>
   * <b>NB:</b> Extend as needed.
   */
  private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART =
      new ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject>()
      .put(JsonReaderG5Type.INSTANCE, JsonReaderCtMetaObject.INSTANCE)
      .put(JsonWriterG5Type.INSTANCE, JsonWriterCtMetaObject.INSTANCE)
      .put(JsonWriterOptionsG5Type.INSTANCE, JsonWriterOptionsCtMetaObject.INSTANCE)
      .put(JsonObjectsReadOptionsG5Type.INSTANCE, JsonObjectsReadOptionsCtMetaObject.INSTANCE)
      .put(JsonObjectsWriteOptionsG5Type.INSTANCE, JsonObjectsWriteOptionsCtMetaObject.INSTANCE)
      .put(JsonSerializationG5Type.INSTANCE, JsonSerializationCtMetaObject.INSTANCE)
      .build();

  // check at load-time that every environment type is known to the JSON types provider
  static {
    // This block runs once during class initialisation and must stay below the ENV_PART
    // declaration, because static initialisers run in textual order and a block placed earlier
    // would see a null map. Only the LAST compatibility mode's type list is compared.
    final Collection<G5TypeSpec> g5Types = G5JsonTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST);
    if (!g5Types.containsAll(ENV_PART.keySet())) {
      // Because this is thrown from a static initialiser, it surfaces as
      // ExceptionInInitializerError on first use of the class, so no caller can reach INSTANCE
      // while a mapped type is missing from the provider.
      throw new IllegalStateException();
    }
  }

  @Override
  public ITypesProvider getTypesProvider() {
    // This is the same provider the static check compares the map keys against.
    return G5JsonTypesProvider.INSTANCE;
  }

  @Override
  public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode) {
    // The compatibility mode is not consulted, and a type with no entry in the map yields null.
    return ENV_PART.get(ig5Type);
  }
}
