package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Serial chart data field constants class.
 */
public interface SerialChartDataFieldsConstants
{
  /** Type name */
  public static final Term SERIALCHARTDATAFIELDS_TERM = Term.term("SerialChartDataFields", "ПоляДанныхСерийнойДиаграммы"); //$NON-NLS-1$
  /**Namespace term*/
  public final static NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Charts", "Стд::Интерфейс::Диаграммы"); //$NON-NLS-1$

  /** Property Key */
  public static final String KEY_PROPERTY_NAME_EN = "Key"; //$NON-NLS-1$
  /** Property Key */
  public static final String KEY_PROPERTY_NAME_RU = "Ключ"; //$NON-NLS-1$
  /** Property Key */
  public static final Term KEY_PROPERTY_TERM = Term.term(KEY_PROPERTY_NAME_EN, KEY_PROPERTY_NAME_RU);

  /** Property Value */
  public static final String VALUE_PROPERTY_NAME_EN = "Value"; //$NON-NLS-1$
  /** Property Value */
  public static final String VALUE_PROPERTY_NAME_RU = "Значение"; //$NON-NLS-1$
  /** Property Value */
  public static final Term VALUE_PROPERTY_TERM = Term.term(VALUE_PROPERTY_NAME_EN, VALUE_PROPERTY_NAME_RU);

  /** Property Color */
  public static final String COLOR_PROPERTY_NAME_EN = "Color"; //$NON-NLS-1$
  /** Property Color */
  public static final String COLOR_PROPERTY_NAME_RU = "Цвет"; //$NON-NLS-1$
  /** Property Color */
  public static final Term COLOR_PROPERTY_TERM = Term.term(COLOR_PROPERTY_NAME_EN, COLOR_PROPERTY_NAME_RU);

}
