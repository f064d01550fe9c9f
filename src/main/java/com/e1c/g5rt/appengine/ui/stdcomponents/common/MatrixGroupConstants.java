/*
 * Declares the names of the matrix group component: a term for the component type, the namespace
 * term, and an English name, a Russian name and a Term pairing them for each of twelve properties.
 * The properties cover content alignment, spacing between items, automatic filling with column and
 * row descriptions, indents, background color, and Columns and Rows. MatrixGroupG5Type builds its
 * qualified names from NS_TERM.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * G5 UI Base Component.
 * Constant declarations and static initialization.
 */
public interface MatrixGroupConstants {
  
  /**
   * Built from the same two strings as MatrixGroupG5Type.TYPE_TERM but through its own Term.term
   * call, so it is a separate object. Those strings are compile-time constants, so reading them
   * does not initialize MatrixGroupG5Type.
   */
  public final static Term MATRIXGROUP_TERM = Term.term(MatrixGroupG5Type.TYPE_NAME, MatrixGroupG5Type.TYPE_NAME_RU);
  
  /**
   * Same namespace as the column structure in MatrixGroupColumnConstants, so the component and its
   * column type share one namespace, each through its own NamespaceTerm instance.
   */
  public final static NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Groups",
    "Стд::Интерфейс::Группы");
  
  // Property IDs
  
  public final static String CONTENTVERTICALALIGN_PROPERTY_NAME_EN = "ContentVerticalAlign";
  
  public final static String CONTENTVERTICALALIGN_PROPERTY_NAME_RU = "ВыравниваниеСодержимогоПоВертикали";
  
  public final static Term CONTENTVERTICALALIGN_PROPERTY_TERM = Term.term(CONTENTVERTICALALIGN_PROPERTY_NAME_EN,
    CONTENTVERTICALALIGN_PROPERTY_NAME_RU);
  
  public final static String CONTENTHORIZONTALALIGN_PROPERTY_NAME_EN = "ContentHorizontalAlign";
  
  public final static String CONTENTHORIZONTALALIGN_PROPERTY_NAME_RU = "ВыравниваниеСодержимогоПоГоризонтали";
  
  /**
   * Every Term.term call in this interface passes the English name first and the Russian one
   * second. A new property follows the same three-constant pattern: English name, Russian name,
   * then the Term built from both.
   */
  public final static Term CONTENTHORIZONTALALIGN_PROPERTY_TERM = Term.term(
    CONTENTHORIZONTALALIGN_PROPERTY_NAME_EN,
    CONTENTHORIZONTALALIGN_PROPERTY_NAME_RU);
  
  public final static String VERTICALITEMSSPACING_PROPERTY_NAME_EN = "VerticalItemsSpacing";
  
  public final static String VERTICALITEMSSPACING_PROPERTY_NAME_RU = "ИнтервалМеждуЭлементамиПоВертикали";
  
  public final static Term VERTICALITEMSSPACING_PROPERTY_TERM = Term.term(VERTICALITEMSSPACING_PROPERTY_NAME_EN,
    VERTICALITEMSSPACING_PROPERTY_NAME_RU);
  
  public final static String HORIZONTALITEMSSPACING_PROPERTY_NAME_EN = "HorizontalItemsSpacing";
  
  public final static String HORIZONTALITEMSSPACING_PROPERTY_NAME_RU = "ИнтервалМеждуЭлементамиПоГоризонтали";
  
  public final static Term HORIZONTALITEMSSPACING_PROPERTY_TERM = Term.term(
    HORIZONTALITEMSSPACING_PROPERTY_NAME_EN,
    HORIZONTALITEMSSPACING_PROPERTY_NAME_RU);
  
  public final static String AUTOFILL_PROPERTY_NAME_EN = "AutoFill";
  
  public final static String AUTOFILL_PROPERTY_NAME_RU = "АвтоЗаполнение";
  
  public final static Term AUTOFILL_PROPERTY_TERM = Term.term(AUTOFILL_PROPERTY_NAME_EN, AUTOFILL_PROPERTY_NAME_RU);
  
  public final static String AUTOCOLUMNSDESCRIPTION_PROPERTY_NAME_EN = "AutoColumnsDescription";
  
  public final static String AUTOCOLUMNSDESCRIPTION_PROPERTY_NAME_RU = "ОписаниеАвтоматическихКолонок";
  
  public final static Term AUTOCOLUMNSDESCRIPTION_PROPERTY_TERM = Term.term(
    AUTOCOLUMNSDESCRIPTION_PROPERTY_NAME_EN,
    AUTOCOLUMNSDESCRIPTION_PROPERTY_NAME_RU);
  
  public final static String AUTOROWSDESCRIPTION_PROPERTY_NAME_EN = "AutoRowsDescription";
  
  public final static String AUTOROWSDESCRIPTION_PROPERTY_NAME_RU = "ОписаниеАвтоматическихСтрок";
  
  public final static Term AUTOROWSDESCRIPTION_PROPERTY_TERM = Term.term(
    AUTOROWSDESCRIPTION_PROPERTY_NAME_EN,
    AUTOROWSDESCRIPTION_PROPERTY_NAME_RU);
  
  public final static String VERTICALINDENT_PROPERTY_NAME_EN = "VerticalIndent";
  
  public final static String VERTICALINDENT_PROPERTY_NAME_RU = "ОтступПоВертикали";
  
  public final static Term VERTICALINDENT_PROPERTY_TERM = Term.term(VERTICALINDENT_PROPERTY_NAME_EN,
    VERTICALINDENT_PROPERTY_NAME_RU);
  
  public final static String HORIZONTALINDENT_PROPERTY_NAME_EN = "HorizontalIndent";
  
  public final static String HORIZONTALINDENT_PROPERTY_NAME_RU = "ОтступПоГоризонтали";
  
  public final static Term HORIZONTALINDENT_PROPERTY_TERM = Term.term(HORIZONTALINDENT_PROPERTY_NAME_EN,
    HORIZONTALINDENT_PROPERTY_NAME_RU);
  
  public final static String BACKGROUNDCOLOR_PROPERTY_NAME_EN = "BackgroundColor";
  
  public final static String BACKGROUNDCOLOR_PROPERTY_NAME_RU = "ЦветФона";
  
  public final static Term BACKGROUNDCOLOR_PROPERTY_TERM = Term.term(BACKGROUNDCOLOR_PROPERTY_NAME_EN,
    BACKGROUNDCOLOR_PROPERTY_NAME_RU);
  
  public final static String COLUMNS_PROPERTY_NAME_EN = "Columns";
  
  public final static String COLUMNS_PROPERTY_NAME_RU = "Колонки";
  
  public final static Term COLUMNS_PROPERTY_TERM = Term.term(COLUMNS_PROPERTY_NAME_EN, COLUMNS_PROPERTY_NAME_RU);
  
  /**
   * Of the constants here, MatrixGroupG5Type reads only NS_TERM; none of these property terms is
   * referenced by the type class itself.
   */
  public final static String ROWS_PROPERTY_NAME_EN = "Rows";
  
  public final static String ROWS_PROPERTY_NAME_RU = "Строки";
  
  public final static Term ROWS_PROPERTY_TERM = Term.term(ROWS_PROPERTY_NAME_EN, ROWS_PROPERTY_NAME_RU);
}
