/*
 * Publishes the runtime metaobjects for the four stream types so the scripting environment can
 * find each one by its type singleton. The static initializer builds an immutable
 * type-to-metaobject map once, when the class loads. It then checks every key against the types
 * StreamTypesProvider reports for the latest compatibility mode. The same provider is returned by
 * getTypesProvider, getMetaObject reads the map, and wrapException turns the stream layer's I/O
 * failures into applied exceptions.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.runtime.api;

import com.e1c.g5rt.appliedobjects.api.IBslEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.StreamTypesProvider;
import com.e1c.g5rt.appliedobjects.stream.common.StringWritableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.TemporaryWritableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5InputOutputException;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.ReadableStreamRtMetaObject;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.StringWritableStreamRtMetaObject;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.TemporaryWritableStreamRtMetaObject;
import com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime.WritableStreamRtMetaObject;
import com.e1c.g5rt.appliedobjects.stream.xbsl.runtime.InputOutputG5Exception;
import com.e1c.g5rt.appliedobjects.stream.xbsl.runtime.ReadableStreamBslImpl;
import com.e1c.g5rt.appliedobjects.stream.xbsl.runtime.StringWritableStreamBslImpl;
import com.e1c.g5rt.appliedobjects.stream.xbsl.runtime.TemporaryWritableStreamBslImpl;
import com.e1c.g5rt.appliedobjects.stream.xbsl.runtime.WritableStreamBslImpl;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Runtime environment part of the stream types. Provides metaobjects for the readable,
 * writable, string writable and temporary writable stream types.
 */
public final class StreamRtEnvironmentPart implements IBslEnvironmentPart {
  /**
   * Each metaobject wraps one implementation object created here, so every lookup in every process
   * shares those four instances.
   */
  private static final Map<G5TypeSpec, IMetaObject> ENV_PART;

  static {
    ImmutableMap.Builder<G5TypeSpec, IMetaObject> builder = new ImmutableMap.Builder<>();
    builder.put(ReadableStreamG5Type.INSTANCE,
        new ReadableStreamRtMetaObject(new ReadableStreamBslImpl()));
    builder.put(WritableStreamG5Type.INSTANCE,
        new WritableStreamRtMetaObject(new WritableStreamBslImpl()));
    builder.put(StringWritableStreamG5Type.INSTANCE,
        new StringWritableStreamRtMetaObject(new StringWritableStreamBslImpl()));
    builder.put(TemporaryWritableStreamG5Type.INSTANCE,
        new TemporaryWritableStreamRtMetaObject(new TemporaryWritableStreamBslImpl()));
    ENV_PART = builder.build();

    // Only map keys missing from the provider's list fail; extra provider types are allowed.
    // Thrown from a static initializer, the exception surfaces as ExceptionInInitializerError and
    // leaves the class unusable.
    if (!StreamTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST)
        .containsAll(ENV_PART.keySet())) {
      throw new IllegalStateException();
    }
  }

  /**
   * Declared after the static block, and static initializers run in textual order, so ENV_PART is
   * already built when INSTANCE is created.
   */
  public static final StreamRtEnvironmentPart INSTANCE = new StreamRtEnvironmentPart();

  @Override
  public ITypesProvider getTypesProvider() {
    return StreamTypesProvider.INSTANCE;
  }

  @Override
  public IMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode) {
    // The compatibility mode is ignored, so every mode gets the same metaobject; a type not in the
    // map yields null.
    return ENV_PART.get(ig5Type);
  }

  @Override
  public G5AppliedException wrapException(RuntimeException e, IBslProcess process) {
    // Any other runtime exception, and a null argument (instanceof is false), falls through to
    // null.
    if (e instanceof G5InputOutputException) {
      return new InputOutputG5Exception((G5InputOutputException) e);
    }
    return null;
  }

}
