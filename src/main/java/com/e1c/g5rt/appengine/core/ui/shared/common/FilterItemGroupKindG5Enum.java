/*
 * Defines the four kinds of filter item group, plain and negated AND/OR, as runtime enum items.
 * Each item carries a bilingual name term and a fixed UUID. Display text comes from
 * IEnumMessageList.presentationOf, which picks a message by ordinal. The owning type is
 * FilterItemGroupKindG5Type, whose item list is this enum's cached values list, while getG5Type
 * points back at that type's single instance.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum FilterItemGroupKindG5Enum implements IG5PresentableEnumItem {
  /**
   * Constant order matters because presentationOf in IEnumMessageList switches on ordinal, so
   * reordering or inserting constants here shifts the displayed text unless that switch changes
   * too.
   */
  AND("AndGroup", "ГруппаИ", FastUUID.parseUUID("A7AE0EB6-EC5B-4B5A-88F3-B3B286EADD87")),
  OR("OrGroup", "ГруппаИли", FastUUID.parseUUID("78A7B240-83DA-423B-88F9-8553D20125BD")),
  NOT_AND("NotAndGroup", "ГруппаНеИ", FastUUID.parseUUID("A8EF8891-5688-4E18-95B5-5EF51313267E")),
  NOT_OR("NotOrGroup", "ГруппаНеИли", FastUUID.parseUUID("1BC017A2-E536-4C61-BCAB-1C2B855DB045"));

  private final Term name;
  private final UUID id;

  /**
   * @param nameEn английское значение имени элемента перечисления.
   * @param nameRu русское значение имени элемента перечисления.
   */
  private FilterItemGroupKindG5Enum(String nameEn, String nameRu, UUID id) {
    // Only the two names are checked; the id is stored as given.
    G5Preconditions.checkArgumentNotNull(nameEn);
    G5Preconditions.checkArgumentNotNull(nameRu);

    this.id = id;
    this.name = Term.term(nameEn, nameRu);
  }

  /** Кэшированный список значений перечисления. */
  private static final List<FilterItemGroupKindG5Enum> CACHED_VALUES = Arrays.asList(values());

  public static List<? extends IG5EnumItem> cachedValues() {
    // The list is built once from values() after the constants exist and is shared by every
    // caller, so no new array is cloned per call; Arrays.asList gives a fixed-size list backed by
    // that array.
    return CACHED_VALUES;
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

  @Override
  public G5EnumType getG5Type() {
    return FilterItemGroupKindG5Type.INSTANCE;
  }
}
