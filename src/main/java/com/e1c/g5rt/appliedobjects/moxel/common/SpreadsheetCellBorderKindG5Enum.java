/*
 * Lists the cell border kinds. Each kind has an English and Russian name, a fixed UUID, a mapped
 * V8 item name and a maximum width. Items reach the kind type through getG5Type, and that type
 * lists them back through cachedValues. Their display text comes from IEnumMessageList rather than
 * a stored string.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.appliedobjects.v8context.common.IV8MappedEnum;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum SpreadsheetCellBorderKindG5Enum implements IG5PresentableEnumItem, IV8MappedEnum {

  /**
   * NONE and DOUBLE carry a maximum width of 1; the other five kinds carry 3.
   */
  NONE("None", "Отсутствует", FastUUID.parseUUID("dd166d58-f8d0-4bc5-84a8-f9dacd1003be"), "None", 1),

  /**
   * Here the mapped item name differs from the English name: LongDashes maps to LargeDashed.
   */
  LONG_DASHES("LongDashes", "ДлинныйПунктир",
      FastUUID.parseUUID("3e0859ae-879d-4d53-80ea-b5dd57ccbe34"), "LargeDashed", 3),

  DOUBLE("Double", "Двойная", FastUUID.parseUUID("4ca5c734-ea02-4ab6-ab02-72c93fd0e93a"), "Double",
      1),

  THIN_DASHED("ThinDashed", "РедкийПунктир",
      FastUUID.parseUUID("21b86157-3ee8-4f9a-b448-5e3713400db1"), "ThinDashed", 3),

  SOLID("Solid", "Сплошная", FastUUID.parseUUID("5b803005-64cc-49d6-b0a4-e618eaa4d2c0"), "Solid",
      3),

  DOTTED("Dotted", "Точечная", FastUUID.parseUUID("223a1b5e-e989-47ad-a8e2-e7a33ede0fc9"), "Dotted",
      3),

  THICK_DASHED("ThickDashed", "ЧастыйПунктир",
      FastUUID.parseUUID("49be91bd-431c-49d5-a7ec-e66e4498ed14"), "ThickDashed", 3),;

  private final Term name;

  private final UUID id;

  private final String v8Name;

  private final int maxWidth;

  /**
   * Leaves v8Name null, so getV8ItemName falls back to the upper-cased English name, and fixes
   * maxWidth at 1.
   */
  SpreadsheetCellBorderKindG5Enum(String en, String ru, UUID id) {
    this.id = id;
    this.name = Term.term(en, ru);
    this.v8Name = null;
    this.maxWidth = 1;
  }

  SpreadsheetCellBorderKindG5Enum(String en, String ru, UUID id, String v8Name, int maxWidth) {
    this.id = id;
    this.v8Name = v8Name;
    this.name = Term.term(en, ru);
    this.maxWidth = maxWidth;
  }

  @Override
  public String getV8EnumName() {
    return "SpreadsheetDocumentCellLineType";
  }

  @Override
  public G5EnumType getG5Type() {
    return SpreadsheetCellBorderKindG5Type.INSTANCE;
  }

  @Override
  public Term getNameTerm() {
    return this.name;
  }

  @Override
  public String presentation() {
    return IEnumMessageList.presentationOf(this);
  }

  @Override
  public UUID id() {
    return this.id;
  }

  @Override
  public String getV8ItemName() {
    // Uses the explicit mapped name when set, otherwise the upper-cased English name. For example,
    // SOLID yields Solid from its explicit name.
    return this.v8Name != null ? v8Name : this.name.en().toUpperCase();
  }

  /**
   * Built once because values() returns a fresh array on every call. It is declared after the
   * constants, so values() already holds all seven.
   */
  private static final List<? extends SpreadsheetCellBorderKindG5Enum> CACHED_VALUES =
      Arrays.asList(values());

  static List<? extends SpreadsheetCellBorderKindG5Enum> cachedValues() {
    return CACHED_VALUES;
  }

  public int getMaxWidth() {
    return maxWidth;
  }
}
