/*
 * Compile-time registry that maps each of four stream types to its compile-time descriptor
 * singleton. A static block builds the immutable map and checks that every key appears among the
 * types StreamTypesProvider reports for G5CompatibilityMode.LAST. If any is missing, class
 * initialisation fails. Lookups go by type alone.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.StreamTypesProvider;
import com.e1c.g5rt.appliedobjects.stream.common.StringWritableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.TemporaryWritableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.ReadableStreamCtMetaObject;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.StringWritableStreamCtMetaObject;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.TemporaryWritableStreamCtMetaObject;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.WritableStreamCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class StreamCtEnvironmentPart implements ICtEnvironmentPart {

  private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;

  static {
    // ImmutableMap.Builder.build throws IllegalArgumentException if the same type is put twice.
    ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject> builder = new ImmutableMap.Builder<>();
    builder.put(ReadableStreamG5Type.INSTANCE, ReadableStreamCtMetaObject.INSTANCE);
    builder.put(WritableStreamG5Type.INSTANCE, WritableStreamCtMetaObject.INSTANCE);
    builder.put(TemporaryWritableStreamG5Type.INSTANCE,
        TemporaryWritableStreamCtMetaObject.INSTANCE);
    builder.put(StringWritableStreamG5Type.INSTANCE,
        StringWritableStreamCtMetaObject.INSTANCE);

    ENV_PART = builder.build();

    // The exception thrown here surfaces as ExceptionInInitializerError, so adding a type to the
    // map without adding it to the provider breaks loading of this class.
    if (!StreamTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST)
        .containsAll(ENV_PART.keySet())) {

      throw new IllegalStateException();
    }
  }

  public static final StreamCtEnvironmentPart INSTANCE =
      new StreamCtEnvironmentPart();

  @Override
  public ITypesProvider getTypesProvider() {
    return StreamTypesProvider.INSTANCE;
  }

  @Override
  public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type,
      G5CompatibilityMode cmptMode) {
    // The compatibility mode is not consulted. A type absent from the map yields null.
    return ENV_PART.get(ig5Type);
  }
}
