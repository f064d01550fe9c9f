/*
 * Localizable catalog of display text for several runtime enums. Each abstract method carries its
 * Russian text in @RuString, and the Messages proxy made by LocalizableFactory returns the
 * localized string. The static presentationOf overloads, one per enum, map a constant to its
 * message by switching on ordinal. Each case number must therefore match the constant's position
 * in that enum's declaration. FilterItemGroupKindG5Enum.presentation calls the overload for its
 * type.
 */
package com.e1c.g5rt.appengine.core.ui.shared.common;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IEnumMessageList
{
  /**
   * Created once when the interface is initialized and shared by every presentationOf overload
   * below.
   */
  static final IEnumMessageList Messages = LocalizableFactory.create(IEnumMessageList.class);

  @RuString("Группа ''И''")
  String FilterItemGroupKindG5Enum_AND();
  @RuString("Группа ''ИЛИ''")
  String FilterItemGroupKindG5Enum_OR();
  @RuString("Группа ''НЕ И''")
  String FilterItemGroupKindG5Enum_NOT_AND();
  @RuString("Группа ''НЕ ИЛИ''")
  String FilterItemGroupKindG5Enum_NOT_OR();

  @RuString("")
  public static String presentationOf(FilterItemGroupKindG5Enum value)
  {
    // FilterItemGroupKindG5Enum declares AND, OR, NOT_AND, NOT_OR in that order, so NOT_AND has
    // ordinal 2 and gets the NOT AND group text. A null value fails at ordinal() with
    // NullPointerException. The default branch is reached only if the enum gains a constant with
    // no matching case.
    switch (value.ordinal())
    {
      case 0: return Messages.FilterItemGroupKindG5Enum_AND();
      case 1: return Messages.FilterItemGroupKindG5Enum_OR();
      case 2: return Messages.FilterItemGroupKindG5Enum_NOT_AND();
      case 3: return Messages.FilterItemGroupKindG5Enum_NOT_OR();
      default:
        throw new IllegalStateException("Value " + value + " cannot be presented");
    }
  }

  @RuString("Содержит")
  String ComparisonKindG5Enum_CONTAINS();
  @RuString("Равно")
  String ComparisonKindG5Enum_EQUAL();
  @RuString("Больше")
  String ComparisonKindG5Enum_GREATER();
  @RuString("Больше или равно")
  String ComparisonKindG5Enum_GREATER_OR_EQUAL();
  @RuString("В cписке")
  String ComparisonKindG5Enum_IN_LIST();
  @RuString("Меньше")
  String ComparisonKindG5Enum_LESS();
  @RuString("Меньше или равно")
  String ComparisonKindG5Enum_LESS_OR_EQUAL();
  @RuString("Не содержит")
  String ComparisonKindG5Enum_NOT_CONTAINS();
  @RuString("Не равно")
  String ComparisonKindG5Enum_NOT_EQUAL();
  @RuString("Не в списке")
  String ComparisonKindG5Enum_NOT_IN_LIST();

  @RuString("")
  public static String presentationOf(ComparisonKindG5Enum value)
  {
    // Cases 0 to 9 must follow ComparisonKindG5Enum's declaration order; for example, ordinal 4
    // returns the IN_LIST text, so inserting a constant before it would shift every later label.
    switch (value.ordinal())
    {
      case 0: return Messages.ComparisonKindG5Enum_CONTAINS();
      case 1: return Messages.ComparisonKindG5Enum_EQUAL();
      case 2: return Messages.ComparisonKindG5Enum_GREATER();
      case 3: return Messages.ComparisonKindG5Enum_GREATER_OR_EQUAL();
      case 4: return Messages.ComparisonKindG5Enum_IN_LIST();
      case 5: return Messages.ComparisonKindG5Enum_LESS();
      case 6: return Messages.ComparisonKindG5Enum_LESS_OR_EQUAL();
      case 7: return Messages.ComparisonKindG5Enum_NOT_CONTAINS();
      case 8: return Messages.ComparisonKindG5Enum_NOT_EQUAL();
      case 9: return Messages.ComparisonKindG5Enum_NOT_IN_LIST();
      default:
        throw new IllegalStateException("Value " + value + " cannot be presented");
    }
  }

  @RuString("Светлая")
  String ColorSchemaG5Enum_LIGHT();
  @RuString("Темная")
  String ColorSchemaG5Enum_DARK();

  @RuString("")
  public static String presentationOf(ColorSchemaG5Enum value)
  {
    // Two cases: ordinal 0 gives the light scheme text and 1 the dark one; any further constant
    // ends in IllegalStateException.
    switch (value.ordinal())
    {
      case 0: return Messages.ColorSchemaG5Enum_LIGHT();
      case 1: return Messages.ColorSchemaG5Enum_DARK();
      default:
        throw new IllegalStateException("Value " + value + " cannot be presented");
    }
  }

  @RuString("Начало")
  String SubstringSearchModeG5Enum_BEGIN();
  @RuString("Начало слов")
  String SubstringSearchModeG5Enum_BEGIN_OF_WORDS();
  @RuString("Везде")
  String SubstringSearchModeG5Enum_ANYWHERE();

  @RuString("")
  public static String presentationOf(SubstringSearchModeG5Enum value)
  {
    // Ordinals 0 to 2 map to BEGIN, BEGIN_OF_WORDS and ANYWHERE in that order.
    switch (value.ordinal())
    {
      case 0: return Messages.SubstringSearchModeG5Enum_BEGIN();
      case 1: return Messages.SubstringSearchModeG5Enum_BEGIN_OF_WORDS();
      case 2: return Messages.SubstringSearchModeG5Enum_ANYWHERE();
      default:
        throw new IllegalStateException("Value " + value + " cannot be presented");
    }
  }

  @RuString("Пусто")
  String CollectionFieldComparisonKindG5Enum_EMPTY();
  @RuString("Содержит любой")
  String CollectionFieldComparisonKindG5Enum_CONTAINS_ANY();
  @RuString("Содержит все")
  String CollectionFieldComparisonKindG5Enum_CONTAINS_ALL();
  @RuString("Содержит только")
  String CollectionFieldComparisonKindG5Enum_CONTAINS_ONLY();
  @RuString("Не содержит")
  String CollectionFieldComparisonKindG5Enum_NOT_CONTAINS();

  @RuString("")
  public static String presentationOf(CollectionFieldComparisonKindG5Enum value)
  {
    // Five cases, from EMPTY at ordinal 0 to NOT_CONTAINS at 4, matched by position in
    // CollectionFieldComparisonKindG5Enum.
    switch (value.ordinal())
    {
      case 0: return Messages.CollectionFieldComparisonKindG5Enum_EMPTY();
      case 1: return Messages.CollectionFieldComparisonKindG5Enum_CONTAINS_ANY();
      case 2: return Messages.CollectionFieldComparisonKindG5Enum_CONTAINS_ALL();
      case 3: return Messages.CollectionFieldComparisonKindG5Enum_CONTAINS_ONLY();
      case 4: return Messages.CollectionFieldComparisonKindG5Enum_NOT_CONTAINS();
      default:
        throw new IllegalStateException("Value " + value + " cannot be presented");
    }
  }
}
