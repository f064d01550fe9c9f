/*
 * Lists four legend positions, each with an English and Russian name and a fixed UUID. Each item
 * names ChartLegendLocationG5Type as its type and gets its display text from IEnumMessageList.
 * ChartLegendLocationG5Type serves this enum's cached list back as its items, so the two classes
 * refer to each other through static members.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum ChartLegendLocationG5Enum implements IG5PresentableEnumItem {

  /**
   * The UUID literals are parsed while the enum class initializes, so a malformed literal would
   * make the whole enum fail to load.
   */
  TOP("Top", "Сверху", FastUUID.parseUUID("3c71ba2a-d471-4ecf-9e35-c9f795288a39")),
  BOTTOM("Bottom", "Снизу", FastUUID.parseUUID("01a82f0e-bb9a-462f-b206-749107e31970")),
  START("Start", "Начало", FastUUID.parseUUID("335d8537-41b4-4346-bac1-9472bdbe0f84")),
  END("End", "Конец", FastUUID.parseUUID("0bfd3367-8597-432a-a2c2-888c79e943b0"));

  private final UUID id;
  private final Term name;
  /**
   * Java requires enum constants to come first, so this list is initialized only after all four
   * constants exist, and a constructor must not read it. Arrays.asList gives a fixed-size view
   * over values(), where add or remove throws UnsupportedOperationException.
   */
  private static final List<ChartLegendLocationG5Enum> ITEMS =
      Arrays.asList(ChartLegendLocationG5Enum.values());

  ChartLegendLocationG5Enum(String nameEn, String nameRu,UUID id) {
    this.id = id;
    this.name = Term.term(nameEn, nameRu);
  }

  /**
   * Hands every caller the same list object. Its element type is this enum, which is narrower than
   * the IG5EnumItem lists of the sibling enums.
   */
  public static List<? extends ChartLegendLocationG5Enum> cachedValues() {
    return ITEMS;
  }

  @Override
  public UUID id() {
    return id;
  }

  @Override
  public G5EnumType getG5Type() {
    return ChartLegendLocationG5Type.INSTANCE;
  }

  @Override
  public Term getNameTerm() {
    return name;
  }

  @Override
  public String presentation() {
    // Passes the item itself, so the display text is looked up outside the enum.
    return IEnumMessageList.presentationOf(this);
  }
}
