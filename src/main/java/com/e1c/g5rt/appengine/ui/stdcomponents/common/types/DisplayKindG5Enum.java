/*
 * Lists three display modes: always, on hover and not displayed. Each has an English and Russian
 * name and a fixed UUID. Each item reports DisplayKindG5Type as its type and gets its display text
 * from IEnumMessageList. The list of items is built once, when the enum class initializes.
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

public enum DisplayKindG5Enum implements IG5PresentableEnumItem {

  /**
   * The UUIDs are parsed from literals during class loading, so a malformed one would make the
   * enum unusable.
   */
  ALWAYS("Always", "Всегда", FastUUID.parseUUID("5ed54308-1ed0-4221-95bc-c9b4a324774f")),
  ON_HOVER("OnHover", "ПриНаведении", FastUUID.parseUUID("888499e0-d90e-48d6-8658-4e450a957880")),
  NOT_DISPLAY("NotDisplay", "НеОтображать", FastUUID.parseUUID("511da205-1e17-47fb-81b6-9dae045b989a"));

  private final Term name;
  private final UUID id;
  /**
   * Declared after the constants and so filled only once all three exist; a constructor must not
   * read it. Arrays.asList gives a fixed-size view, where add or remove throws
   * UnsupportedOperationException.
   */
  private static final List<DisplayKindG5Enum> ITEMS =
      Arrays.asList(DisplayKindG5Enum.values());

  DisplayKindG5Enum(String nameEn, String nameRu, UUID id) {
    this.id = id;
    this.name = Term.term(nameEn, nameRu);
  }

  /**
   * Returns the same shared list on every call, behind a wildcard that prevents insertion.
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
    // Passes the item itself so its text is looked up outside the enum.
    return IEnumMessageList.presentationOf(this);
  }

  @Override
  public UUID id() {
    return id;
  }

  @Override
  public G5EnumType getG5Type() {
    // Returns the shared type object that describes these display modes.
    return DisplayKindG5Type.INSTANCE;
  }
}
