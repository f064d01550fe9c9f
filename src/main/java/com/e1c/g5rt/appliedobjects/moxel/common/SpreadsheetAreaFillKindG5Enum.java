/*
 * Lists the three area fill kinds of a spreadsheet. Each kind has an English/Russian name term, a
 * fixed UUID, and an item name on the 1C side that equals its English name.
 * SpreadsheetAreaFillKindG5Type reads its items from the cached list, and presentation() defers to
 * the shared message list.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5rt.appliedobjects.v8context.common.IV8MappedEnum;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

/**
 * Enum on G5
 */
public enum SpreadsheetAreaFillKindG5Enum implements IG5PresentableEnumItem, IV8MappedEnum {

  /**
   * Each id is parsed from its literal once, when the enum class is initialised, so a constant
   * keeps the same UUID on every run.
   */
  TEXT(		"Text", "Текст", FastUUID.parseUUID("219fb326-2abc-4956-b8e7-c9ec7f6553f0")),
  PARAMETER(	"Parameter", "Параметр", FastUUID.parseUUID("725c9bf7-e4c6-429c-84c3-c34cc1823d83")),
  TEMPLATE(	"Template", "Шаблон", FastUUID.parseUUID("e69b7074-a58e-4c7c-b4df-3076eac658ad"));

  private static final String V8_ENUM_NAME = "SpreadsheetDocumentAreaFillType";

  /**
   * values() returns a new array on each call. Copying it once into an immutable list lets
   * cachedValues hand out the same list without allocating.
   */
  private static final List<? extends SpreadsheetAreaFillKindG5Enum> CACHED_VALUES = ImmutableList.copyOf(values());

  /**
   * This is package-private. SpreadsheetAreaFillKindG5Type.getItems returns this list, in
   * declaration order.
   */
  static List<? extends SpreadsheetAreaFillKindG5Enum> cachedValues() {
	return CACHED_VALUES;
  }

  private final Term name;
  private final UUID id;
  private final String v8Name;

  private SpreadsheetAreaFillKindG5Enum(String en, String ru, UUID id) {
	this.id = id;
	this.name = Term.term(en, ru);
	// The English argument doubles as the 1C item name; for example, TEXT maps to "Text" on that
	// side.
	this.v8Name = en;
  }

  @Override
  public String getV8EnumName() {
    return V8_ENUM_NAME;
  }

  @Override
  public G5EnumType getG5Type() {
    return SpreadsheetAreaFillKindG5Type.INSTANCE;
  }

  @Override
  public Term getNameTerm() {
    return name;
  }

  @Override
  public String presentation() {
	// This resolves to the fill-kind overload of presentationOf, which switches on this constant
	// and throws only for a constant it does not list.
	return IEnumMessageList.presentationOf(this);
  }

  @Override
  public UUID id() {
    return this.id;
  }

  /** @return name of this enum in 1C */
  @Override
  public String getV8ItemName() {
    return this.v8Name;
  }
}
