/*
 * Lists the four text types (position, range, page size, page orientation) as one immutable
 * collection. The same collection is returned for every compatibility mode.
 */
package com.e1c.g5rt.appliedobjects.text.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class TextTypesProvider implements ITypesProvider {

  /**
   * Building this list loads the four type classes and their singletons, and the insertion order
   * is kept.
   */
  private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.<G5TypeSpec>builder()
      .add(TextPositionG5Type.INSTANCE)
      .add(TextRangeG5Type.INSTANCE)
      .add(PageSizeG5Type.INSTANCE)
      .add(PageOrientationG5Type.INSTANCE)
      .build();

  public static final TextTypesProvider INSTANCE = new TextTypesProvider();

  private TextTypesProvider() {
    // singleton
  }

  @Override
  public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode) {
    // The mode is ignored and the shared immutable list is returned as is.
    return TYPES;
  }
}
