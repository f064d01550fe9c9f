/*
 * Lists two content orientations, vertical and horizontal, each with a bilingual name and a fixed
 * UUID. Each item points to ContentOrientationG5Type as its type, and that type returns this
 * enum's cached list as its items. Display text is delegated to IEnumMessageList.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum ContentOrientationG5Enum implements IG5PresentableEnumItem {

  /**
   * The UUIDs are parsed while the enum loads, so a bad literal fails initialization of both
   * constants.
   */
  VERTICAL("Vertical", "Вертикальная", FastUUID.parseUUID("0dfbfb09-e36d-473d-b7f6-d5bf5f00c6e5")),
  HORIZONTAL("Horizontal", "Горизонтальная", FastUUID.parseUUID("d21a84bd-d036-4929-a885-1621573d1158"));

  private final Term name;
  private final UUID id;
  /**
   * Initialized only after both constants exist, because enum constants are created first. It is a
   * fixed-size list that every caller shares.
   */
  private static final List<ContentOrientationG5Enum> ITEMS =
      Arrays.asList(ContentOrientationG5Enum.values());

  ContentOrientationG5Enum(String nameEn, String nameRu, UUID id) {
    this.id = id;
    this.name = Term.term(nameEn, nameRu);
  }

  /**
   * A wildcard return type, so callers can read the items but not add to the list.
   */
  public static List<? extends IG5EnumItem> cachedValues() {
    return ITEMS;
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
    return id;
  }

  @Override
  public G5EnumType getG5Type() {
    // Links each orientation to the single shared type object.
    return ContentOrientationG5Type.INSTANCE;
  }

}
