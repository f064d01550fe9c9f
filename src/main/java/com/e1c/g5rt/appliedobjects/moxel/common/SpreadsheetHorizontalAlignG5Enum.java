/*
 * Lists the spreadsheet horizontal alignment values, each with an English and Russian name and a
 * fixed UUID. Unlike the other enums here, it has no mapped V8 names. It takes its presentation
 * from IEnumMessageList and caches its values in an immutable list that the alignment type
 * returns.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

public enum SpreadsheetHorizontalAlignG5Enum implements IG5PresentableEnumItem {

  /**
   * Используется выравнивание в зависимости от типа данных.
   */
  BY_VALUE("ByValue", "ПоЗначению",
      FastUUID.parseUUID("5b1a0534-6239-4b2f-a0ba-dbd0c4f89d3f")),

  /**
   * Используется выравнивание в начале колонки.
   */
  START("Start", "Начало", FastUUID.parseUUID("b5bf0574-969b-4475-8699-e4be9fa5a041")),

  /**
   * Используется выравнивание по центру.
   */
  CENTER("Center", "Центр", FastUUID.parseUUID("ec28c232-f2d2-4de1-8611-1f86229c51bf")),

  /**
   * Используется выравнивание в конце колонки.
   */
  END("End", "Конец", FastUUID.parseUUID("54bda509-fbe4-4efc-9f0d-96d861aff22e")),

  /**
   * Используется выравнивание по ширине.
   */
  JUSTIFY("Justify", "ПоШирине", FastUUID.parseUUID("9dba63ed-d9b7-45e6-b536-6c0a5c56897e")),;

  private final Term name;

  private final UUID id;

  /**
   * Only the name and id are stored; this enum carries no width or mapped name.
   */
  SpreadsheetHorizontalAlignG5Enum(String en, String ru, UUID id) {
    this.id = id;
    this.name = Term.term(en, ru);
  }

  @Override
  public G5EnumType getG5Type() {
    return SpreadsheetHorizontalAlignG5Type.INSTANCE;
  }

  @Override
  public Term getNameTerm() {
    return this.name;
  }

  @Override
  public String presentation() {
    // Delegates to IEnumMessageList, as the border kind enum does.
    return IEnumMessageList.presentationOf(this);
  }

  @Override
  public UUID id() {
    return this.id;
  }

  /**
   * ImmutableList.copyOf gives a read-only copy, so callers of cachedValues cannot change the
   * shared list.
   */
  private static final List<? extends SpreadsheetHorizontalAlignG5Enum> CACHED_VALUES =
      ImmutableList.copyOf(values());

  static List<? extends SpreadsheetHorizontalAlignG5Enum> cachedValues() {
    return CACHED_VALUES;
  }
}
