package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Saved list setting constants class.
 */
public interface SavedListSettingConstants {
  /** Type name */
  public static final Term SAVEDLISTSETTING_TERM = Term.term("SavedListSetting", "СохраненнаяНастройкаСписка"); //$NON-NLS-1$ //$NON-NLS-2$
  /**Namespace term*/
  public final static NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Lists", "Стд::Интерфейс::Списки"); //$NON-NLS-1$ //$NON-NLS-2$
  /** Field Name */
  public static final String NAME_PROPERTY_NAME_EN = "Name"; //$NON-NLS-1$
  /** Field Name */
  public static final String NAME_PROPERTY_NAME_RU = "Наименование"; //$NON-NLS-1$
  /** Field Name (terminal) */
  public static final Term NAME_PROPERTY_TERM = Term.term(NAME_PROPERTY_NAME_EN, NAME_PROPERTY_NAME_RU);
  /** Field Sorting */
  public static final String SORTING_PROPERTY_NAME_EN = "Sorting"; //$NON-NLS-1$
  /** Field Sorting */
  public static final String SORTING_PROPERTY_NAME_RU = "Сортировка"; //$NON-NLS-1$
  /** Field Sorting (terminal) */
  public static final Term SORTING_PROPERTY_TERM = Term.term(SORTING_PROPERTY_NAME_EN, SORTING_PROPERTY_NAME_RU);
  /** Field Filter */
  public static final String FILTER_PROPERTY_NAME_EN = "Filter"; //$NON-NLS-1$
  /** Field Filter */
  public static final String FILTER_PROPERTY_NAME_RU = "Фильтр"; //$NON-NLS-1$
  /** Field Filter (terminal) */
  public static final Term FILTER_PROPERTY_TERM = Term.term(FILTER_PROPERTY_NAME_EN, FILTER_PROPERTY_NAME_RU);

}
