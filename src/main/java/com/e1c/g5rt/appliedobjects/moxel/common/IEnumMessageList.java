/*
 * Declares the localized display labels for the spreadsheet enums and turns an enum constant into
 * its label. Each abstract method carries its Russian text in an annotation, and
 * LocalizableFactory builds the Messages implementation that the static presentationOf overloads
 * call. Java picks the overload from the argument's static enum type, and the enums'
 * presentation() methods delegate here. Adding a constant to one of these enums needs both a new
 * message method and a new case; otherwise presentationOf throws.
 */
package com.e1c.g5rt.appliedobjects.moxel.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList {

  /**
   * Interface fields are implicitly public static final, so this single instance is created when
   * the interface is initialised and every presentationOf overload calls through it.
   */
  static IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

  @RuString("Перекрывать cоседние ячейки")
  String SpreadsheetTextWrapG5Enum_OVERLAP();

  @RuString("Заменять на маркер")
  String SpreadsheetTextWrapG5Enum_REPLACE();

  @RuString("Переносить")
  String SpreadsheetTextWrapG5Enum_WRAP();

  @RuString("Обрезать")
  String SpreadsheetTextWrapG5Enum_CROP();

  /**
   * Maps each text wrap constant to its message. A null argument makes the switch throw
   * NullPointerException before any case is tried.
   */
  @RuString("")
  static String presentationOf(SpreadsheetTextWrapG5Enum value) {
    switch(value) {
      case OVERLAP:
        return Messages.SpreadsheetTextWrapG5Enum_OVERLAP();
      case REPLACE:
        return Messages.SpreadsheetTextWrapG5Enum_REPLACE();
      case WRAP:
        return Messages.SpreadsheetTextWrapG5Enum_WRAP();
      case CROP:
        return Messages.SpreadsheetTextWrapG5Enum_CROP();
      default:
        // This is reached only by a constant that has no case above. The message embeds the
        // constant's toString; for example, a constant named NEW would give "Value NEW cannot be
        // presented".
        throw new IllegalStateException("Value " + value + " cannot be presented");
    }
  }

  /**
   * Twenty pattern messages follow: one for no pattern, one for solid, seventeen numbered patterns
   * and one for an unknown pattern, matching the twenty cases of the pattern overload one to one.
   */
  @RuString("Без узора")
  String SpreadsheetPatternG5Enum_WITHOUT_PATTERN();

  @RuString("Сплошной")
  String SpreadsheetPatternG5Enum_SOLID();

  @RuString("Узор 1")
  String SpreadsheetPatternG5Enum_PATTERN_1();

  @RuString("Узор 2")
  String SpreadsheetPatternG5Enum_PATTERN_2();

  @RuString("Узор 3")
  String SpreadsheetPatternG5Enum_PATTERN_3();

  @RuString("Узор 4")
  String SpreadsheetPatternG5Enum_PATTERN_4();

  @RuString("Узор 5")
  String SpreadsheetPatternG5Enum_PATTERN_5();

  @RuString("Узор 6")
  String SpreadsheetPatternG5Enum_PATTERN_6();

  @RuString("Узор 7")
  String SpreadsheetPatternG5Enum_PATTERN_7();

  @RuString("Узор 8")
  String SpreadsheetPatternG5Enum_PATTERN_8();

  @RuString("Узор 9")
  String SpreadsheetPatternG5Enum_PATTERN_9();

  @RuString("Узор 10")
  String SpreadsheetPatternG5Enum_PATTERN_10();

  @RuString("Узор 11")
  String SpreadsheetPatternG5Enum_PATTERN_11();

  @RuString("Узор 12")
  String SpreadsheetPatternG5Enum_PATTERN_12();

  @RuString("Узор 13")
  String SpreadsheetPatternG5Enum_PATTERN_13();

  @RuString("Узор 14")
  String SpreadsheetPatternG5Enum_PATTERN_14();

  @RuString("Узор 15")
  String SpreadsheetPatternG5Enum_PATTERN_15();

  @RuString("Узор 16")
  String SpreadsheetPatternG5Enum_PATTERN_16();

  @RuString("Узор 17")
  String SpreadsheetPatternG5Enum_PATTERN_17();

  @RuString("Неизвестный узор")
  String SpreadsheetPatternG5Enum_UNKNOWN_PATTERN();

  /**
   * UNKNOWN_PATTERN is an ordinary case with its own label, so only a constant missing from this
   * list falls through to default.
   */
  @RuString("")
  static String presentationOf(SpreadsheetPatternG5Enum value) {
    switch(value) {
      case WITHOUT_PATTERN:
        return Messages.SpreadsheetPatternG5Enum_WITHOUT_PATTERN();
      case SOLID:
        return Messages.SpreadsheetPatternG5Enum_SOLID();
      case PATTERN_1:
        return Messages.SpreadsheetPatternG5Enum_PATTERN_1();
      case PATTERN_2:
        return Messages.SpreadsheetPatternG5Enum_PATTERN_2();
      case PATTERN_3:
        return Messages.SpreadsheetPatternG5Enum_PATTERN_3();
      case PATTERN_4:
        return Messages.SpreadsheetPatternG5Enum_PATTERN_4();
      case PATTERN_5:
        return Messages.SpreadsheetPatternG5Enum_PATTERN_5();
      case PATTERN_6:
        return Messages.SpreadsheetPatternG5Enum_PATTERN_6();
      case PATTERN_7:
        return Messages.SpreadsheetPatternG5Enum_PATTERN_7();
      case PATTERN_8:
        return Messages.SpreadsheetPatternG5Enum_PATTERN_8();
      case PATTERN_9:
        return Messages.SpreadsheetPatternG5Enum_PATTERN_9();
      case PATTERN_10:
        return Messages.SpreadsheetPatternG5Enum_PATTERN_10();
      case PATTERN_11:
        return Messages.SpreadsheetPatternG5Enum_PATTERN_11();
      case PATTERN_12:
        return Messages.SpreadsheetPatternG5Enum_PATTERN_12();
      case PATTERN_13:
        return Messages.SpreadsheetPatternG5Enum_PATTERN_13();
      case PATTERN_14:
        return Messages.SpreadsheetPatternG5Enum_PATTERN_14();
      case PATTERN_15:
        return Messages.SpreadsheetPatternG5Enum_PATTERN_15();
      case PATTERN_16:
        return Messages.SpreadsheetPatternG5Enum_PATTERN_16();
      case PATTERN_17:
        return Messages.SpreadsheetPatternG5Enum_PATTERN_17();
      case UNKNOWN_PATTERN:
        return Messages.SpreadsheetPatternG5Enum_UNKNOWN_PATTERN();
      default:
        throw new IllegalStateException("Value " + value + " cannot be presented");
    }
  }

  @RuString("Верх")
  String SpreadsheetVerticalAlignG5Enum_TOP();

  @RuString("Центр")
  String SpreadsheetVerticalAlignG5Enum_CENTER();

  @RuString("Низ")
  String SpreadsheetVerticalAlignG5Enum_BOTTOM();

  /**
   * Vertical align overload; its three cases match the three message methods above.
   */
  @RuString("")
  static String presentationOf(SpreadsheetVerticalAlignG5Enum value) {
    switch(value) {
      case TOP:
        return Messages.SpreadsheetVerticalAlignG5Enum_TOP();
      case CENTER:
        return Messages.SpreadsheetVerticalAlignG5Enum_CENTER();
      case BOTTOM:
        return Messages.SpreadsheetVerticalAlignG5Enum_BOTTOM();
      default:
        throw new IllegalStateException("Value " + value + " cannot be presented");
    }
  }

  @RuString("Текст")
  String SpreadsheetAreaFillKindG5Enum_TEXT();

  @RuString("Параметр")
  String SpreadsheetAreaFillKindG5Enum_PARAMETER();

  @RuString("Шаблон")
  String SpreadsheetAreaFillKindG5Enum_TEMPLATE();

  /**
   * This overload is what SpreadsheetAreaFillKindG5Enum.presentation() reaches, so the label shown
   * for a fill kind comes from here and not from the enum's own name term.
   */
  @RuString("")
  static String presentationOf(SpreadsheetAreaFillKindG5Enum value) {
    switch(value) {
      case TEXT:
        return Messages.SpreadsheetAreaFillKindG5Enum_TEXT();
      case PARAMETER:
        return Messages.SpreadsheetAreaFillKindG5Enum_PARAMETER();
      case TEMPLATE:
        return Messages.SpreadsheetAreaFillKindG5Enum_TEMPLATE();
      default:
        throw new IllegalStateException("Value " + value + " cannot be presented");
    }
  }

  @RuString("По значению")
  String SpreadsheetHorizontalAlignG5Enum_BY_VALUE();

  @RuString("Начало")
  String SpreadsheetHorizontalAlignG5Enum_START();

  /**
   * CENTER repeats the vertical-align text but is a separate message method, so changing one label
   * leaves the other unchanged.
   */
  @RuString("Центр")
  String SpreadsheetHorizontalAlignG5Enum_CENTER();

  @RuString("Конец")
  String SpreadsheetHorizontalAlignG5Enum_END();

  @RuString("По ширине")
  String SpreadsheetHorizontalAlignG5Enum_JUSTIFY();

  /**
   * Horizontal align overload with five cases, one per message method above.
   */
  @RuString("")
  static String presentationOf(SpreadsheetHorizontalAlignG5Enum value) {
    switch(value) {
      case BY_VALUE:
        return Messages.SpreadsheetHorizontalAlignG5Enum_BY_VALUE();
      case START:
        return Messages.SpreadsheetHorizontalAlignG5Enum_START();
      case CENTER:
        return Messages.SpreadsheetHorizontalAlignG5Enum_CENTER();
      case END:
        return Messages.SpreadsheetHorizontalAlignG5Enum_END();
      case JUSTIFY:
        return Messages.SpreadsheetHorizontalAlignG5Enum_JUSTIFY();
      default:
        throw new IllegalStateException("Value " + value + " cannot be presented");
    }
  }

  /**
   * The border kind messages follow the EnumName_CONSTANT naming of the others, and each one is
   * paired with exactly one case in the overload below.
   */
  @RuString("Отсутствует")
  String SpreadsheetCellBorderKindG5Enum_NONE();

  @RuString("Длинный пунктир")
  String SpreadsheetCellBorderKindG5Enum_LONG_DASHES();

  @RuString("Двойная")
  String SpreadsheetCellBorderKindG5Enum_DOUBLE();

  @RuString("Редкий пунктир")
  String SpreadsheetCellBorderKindG5Enum_THIN_DASHED();

  @RuString("Сплошная")
  String SpreadsheetCellBorderKindG5Enum_SOLID();

  @RuString("Точечная")
  String SpreadsheetCellBorderKindG5Enum_DOTTED();

  @RuString("Частый пунктир")
  String SpreadsheetCellBorderKindG5Enum_THICK_DASHED();

  /**
   * Border kind overload. Seven constants are listed, and any other value throws.
   */
  @RuString("")
  static String presentationOf(SpreadsheetCellBorderKindG5Enum value) {
    switch(value) {
      case NONE:
        return Messages.SpreadsheetCellBorderKindG5Enum_NONE();
      case LONG_DASHES:
        return Messages.SpreadsheetCellBorderKindG5Enum_LONG_DASHES();
      case DOUBLE:
        return Messages.SpreadsheetCellBorderKindG5Enum_DOUBLE();
      case THIN_DASHED:
        return Messages.SpreadsheetCellBorderKindG5Enum_THIN_DASHED();
      case SOLID:
        return Messages.SpreadsheetCellBorderKindG5Enum_SOLID();
      case DOTTED:
        return Messages.SpreadsheetCellBorderKindG5Enum_DOTTED();
      case THICK_DASHED:
        return Messages.SpreadsheetCellBorderKindG5Enum_THICK_DASHED();
      default:
        // Identical default branch to the other overloads: it is reached only when the enum holds
        // a constant with no case here.
        throw new IllegalStateException("Value " + value + " cannot be presented");
    }
  }
}
