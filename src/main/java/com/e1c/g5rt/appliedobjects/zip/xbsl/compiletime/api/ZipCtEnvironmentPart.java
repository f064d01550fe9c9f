/*
 * Registers the compile-time meta objects for four zip-related types (reader, writer, entry, file)
 * and exposes them through one shared INSTANCE. The static initializer fills an immutable map from
 * type to meta object and checks it against ZipTypesProvider. Only after that check does it create
 * INSTANCE. getMetaObject is a plain lookup in that map.
 */
package com.e1c.g5rt.appliedobjects.zip.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.zip.common.ZipEntryG5Type;
import com.e1c.g5rt.appliedobjects.zip.common.ZipFileG5Type;
import com.e1c.g5rt.appliedobjects.zip.common.ZipReaderG5Type;
import com.e1c.g5rt.appliedobjects.zip.common.ZipTypesProvider;
import com.e1c.g5rt.appliedobjects.zip.common.ZipWriterG5Type;
import com.e1c.g5rt.appliedobjects.zip.xbsl.compiletime.ZipEntryCtMetaObject;
import com.e1c.g5rt.appliedobjects.zip.xbsl.compiletime.ZipFileCtMetaObject;
import com.e1c.g5rt.appliedobjects.zip.xbsl.compiletime.ZipReaderCtMetaObject;
import com.e1c.g5rt.appliedobjects.zip.xbsl.compiletime.ZipWriterCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class ZipCtEnvironmentPart implements ICtEnvironmentPart {

  /**
   * Filled once in the static initializer. Guava's builder throws on a duplicate key, so each type
   * can be registered only once.
   */
  private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART;

  public static final ZipCtEnvironmentPart INSTANCE;

  static {
    final ImmutableMap.Builder<G5TypeSpec, ICompileTimeMetaObject> builder =
        new ImmutableMap.Builder<>();

    builder.put(ZipReaderG5Type.INSTANCE, ZipReaderCtMetaObject.INSTANCE);
    builder.put(ZipWriterG5Type.INSTANCE, ZipWriterCtMetaObject.INSTANCE);
    builder.put(ZipEntryG5Type.INSTANCE, ZipEntryCtMetaObject.INSTANCE);
    builder.put(ZipFileG5Type.INSTANCE, ZipFileCtMetaObject.INSTANCE);

    ENV_PART = builder.build();

    // Every registered type must be known to the types provider
    if (!ZipTypesProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST).containsAll(ENV_PART.keySet())) {
      throw new IllegalStateException();
    }

    INSTANCE = new ZipCtEnvironmentPart();
  }

  @Override
  public ITypesProvider getTypesProvider() {
    return ZipTypesProvider.INSTANCE;
  }

  @Override
  public ICompileTimeMetaObject getMetaObject(
      G5TypeSpec g5Type, G5CompatibilityMode cmptMode) {
    // The lookup depends only on the type and ignores cmptMode. A type outside the four registered
    // keys yields null.
    return ENV_PART.get(g5Type);
  }
}
