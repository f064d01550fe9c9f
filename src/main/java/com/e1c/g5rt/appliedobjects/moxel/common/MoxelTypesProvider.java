/*
 * Supplies the fixed list of spreadsheet runtime types, one singleton per type, through the shared
 * types provider interface. The list is built once into an immutable list and returned as is,
 * whatever compatibility mode is asked for.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class MoxelTypesProvider implements ITypesProvider {

  public static final MoxelTypesProvider INSTANCE = new MoxelTypesProvider();

  /**
   * The builder keeps insertion order, so callers iterating getTypes see the types in the order
   * added here. The fill kind enum type and the area font type are both entries.
   */
  private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.<G5TypeSpec>builder()
      .add(SpreadsheetG5Type.INSTANCE)
      .add(SpreadsheetWriterG5Type.INSTANCE)
      .add(SpreadsheetExportFormatG5Type.INSTANCE)
      .add(SpreadsheetAreaG5Type.INSTANCE)
      .add(SpreadsheetOutputAreaG5Type.INSTANCE)
      .add(SpreadsheetCellBorderG5Type.INSTANCE)
      .add(SpreadsheetCellBorderKindG5Type.INSTANCE)
      .add(SpreadsheetInvalidDecorationExceptionG5Type.INSTANCE)
      .add(SpreadsheetPatternG5Type.INSTANCE)
      .add(SpreadsheetAreaFontG5Type.INSTANCE)
      .add(SpreadsheetAreaFillKindG5Type.INSTANCE)
      .add(SpreadsheetTextWrapG5Type.INSTANCE)
      .add(SpreadsheetHorizontalAlignG5Type.INSTANCE)
      .add(SpreadsheetVerticalAlignG5Type.INSTANCE)
      .add(SpreadsheetDrawingsG5Type.INSTANCE)
      .add(SpreadsheetImageG5Type.INSTANCE)
      .add(SpreadsheetDrawingG5Type.INSTANCE)
      .add(SpreadsheetImageOutputDataG5Type.INSTANCE)
      .add(SpreadsheetDrawingOutputDataG5Type.INSTANCE)
      .add(SpreadsheetRowsFormatG5Type.INSTANCE)
      .build();

  /**
   * With the constructor private, INSTANCE is the only object of this class.
   */
  private MoxelTypesProvider() {

  }

  @Override
  public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode) {
    // The mode argument is ignored and the same immutable list is returned each time. Attempts to
    // add or remove elements throw UnsupportedOperationException.
    return TYPES;
  }
}
