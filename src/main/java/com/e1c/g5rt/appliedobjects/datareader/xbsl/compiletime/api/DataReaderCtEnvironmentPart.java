/*
 * Registers the compile-time descriptors of the three data-reader types and answers lookups by
 * type. Class initialization checks that every registered type is also offered by the data-reader
 * types provider. A mismatch between the map and the provider therefore fails at load time instead
 * of going unnoticed.
 */
package com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime.api;

import com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart;
import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.appliedobjects.datareader.common.DataReaderG5Type;
import com.e1c.g5rt.appliedobjects.datareader.common.DataReaderOptionsG5Type;
import com.e1c.g5rt.appliedobjects.datareader.common.DataReaderTypeProvider;
import com.e1c.g5rt.appliedobjects.datareader.common.ReadDataResultG5Type;
import com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime.DataReaderCtMetaObject;
import com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime.DataReaderOptionsCtMetaObject;
import com.e1c.g5rt.appliedobjects.datareader.xbsl.compiletime.ReadDataResultCtMetaObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class DataReaderCtEnvironmentPart implements ICtEnvironmentPart {

  /**
   * Must stay above the static block, which reads its keys, because static fields and blocks
   * initialize in textual order.
   */
  private static final Map<G5TypeSpec, ICompileTimeMetaObject> ENV_PART = ImmutableMap.<G5TypeSpec, ICompileTimeMetaObject>builder()
      .put(DataReaderG5Type.INSTANCE, DataReaderCtMetaObject.INSTANCE)
      .put(DataReaderOptionsG5Type.INSTANCE, DataReaderOptionsCtMetaObject.INSTANCE)
      .put(ReadDataResultG5Type.INSTANCE, ReadDataResultCtMetaObject.INSTANCE)
      .build();

  public static final ICtEnvironmentPart INSTANCE;

  static {
    // A failure here throws during class initialization, so the first use of the class ends in
    // ExceptionInInitializerError.
    if (!DataReaderTypeProvider.INSTANCE.getTypes(G5CompatibilityMode.LAST).containsAll(ENV_PART.keySet())) {
      throw new IllegalStateException();
    }

    INSTANCE = new DataReaderCtEnvironmentPart();
  }

  @Override
  public ITypesProvider getTypesProvider() {
    return DataReaderTypeProvider.INSTANCE;
  }

  @Override
  public ICompileTimeMetaObject getMetaObject(G5TypeSpec ig5Type, G5CompatibilityMode cmptMode) {
    // The compatibility mode is not consulted, and a type outside the map yields null.
    return ENV_PART.get(ig5Type);
  }
}
