/*
 * Lists three checkbox kinds: a plain checkbox, a switch and a three-state checkbox. Each has a
 * bilingual name and a fixed UUID. Every item names CheckboxKindG5Type as its type, and that type
 * serves this enum's cached list as its items. Display text is delegated to IEnumMessageList.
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

public enum CheckboxKindG5Enum implements IG5PresentableEnumItem {

  CHECKBOX("Checkbox", "Флажок", FastUUID.parseUUID("93a0b978-20da-4f2c-84df-6c2404a52925")),
  SWITCH("Switch", "Переключатель", FastUUID.parseUUID("e1250078-272d-4952-a097-9e8270c397ac")),
  /**
   * The UUIDs are parsed during class initialization, so a bad literal stops the enum from
   * loading.
   */
  CHECKBOX_THREE_STATE("CheckboxThreeState", "ФлажокТриСостояния", FastUUID.parseUUID("23c89be0-07be-47fe-b59b-00e151826fc9"));

  private final Term name;
  private final UUID id;
  /**
   * Built once after the constants exist. It is a fixed-size list shared by every caller, so
   * callers must not try to add or remove items.
   */
  private static final List<CheckboxKindG5Enum> ITEMS = Arrays.asList(CheckboxKindG5Enum.values());

  CheckboxKindG5Enum(String nameEn, String nameRu, UUID id) {
    this.id = id;
    this.name = Term.term(nameEn, nameRu);
  }

  /**
   * The wildcard return type stops callers from inserting elements through this reference.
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
    // Returns the shared type object whose getItems hands back ITEMS.
    return CheckboxKindG5Type.INSTANCE;
  }
}
