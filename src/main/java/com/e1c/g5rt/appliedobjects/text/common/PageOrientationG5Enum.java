/*
 * Defines the two page orientation values and the data each one carries: a bilingual name term, a
 * fixed UUID and an English item name. The English name also serves as the item name inside the
 * mapped enum "PageOrientation". Presentation text comes from IEnumMessageList, the owning type is
 * PageOrientationG5Type, and the item list is built once and shared.
 */
package com.e1c.g5rt.appliedobjects.text.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appliedobjects.v8context.common.IV8MappedEnum;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum PageOrientationG5Enum implements IG5PresentableEnumItem, IV8MappedEnum {

  LANDSCAPE("Landscape", "Альбомная", FastUUID.parseUUID("e5ecb039-3735-459c-95be-af58da9b2212")),
  PORTRAIT("Portrait", "Книжная", FastUUID.parseUUID("0fc4ecaf-3e12-41d7-9601-04acc262709c"));

  private final Term name;
  private final UUID id;
  private final String v8Name;

  PageOrientationG5Enum(String nameEn, String nameRu, UUID id) {
    this.id = id;
    this.name = Term.term(nameEn, nameRu);
    // The mapped item name reuses the English name, so LANDSCAPE reports "Landscape".
    this.v8Name = nameEn;
  }

  /**
   * Built once from values(), which copies the array on every call, so cachedValues hands the same
   * list to every caller.
   */
  private static final List<PageOrientationG5Enum> ITEMS = Arrays.asList(values());

  public static List<? extends IG5EnumItem> cachedValues() {
    return ITEMS;
  }

  @Override
  public Term getNameTerm() {
    return name;
  }

  @Override
  public String presentation() {
    return IEnumMessageList.presentationOf(this);
  }

  @Override
  public UUID id() {
    return id;
  }

  @Nonnull
  @Override
  public G5EnumType getG5Type() {
    return PageOrientationG5Type.INSTANCE;
  }

  @Override
  public String getV8EnumName() {
    return "PageOrientation";
  }

  @Override
  public String getV8ItemName() {
    return v8Name;
  }

}
