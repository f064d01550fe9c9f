package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.Term;

/**
 * Separating group constants class.
 */
public interface SeparatingGroupConstants
{
  /** Type name */
  public static final Term SEPARATINGGROUP_TERM = Term.term("SeparatingGroup", "РазделяющаяГруппа"); //$NON-NLS-1$
  /**Namespace term*/
  public final static NamespaceTerm NS_TERM = NamespaceTerm.create("Std::Interface::Groups", "Стд::Интерфейс::Группы"); //$NON-NLS-1$
  /** Field Use separator*/
  public static final String USESEPARATOR_PROPERTY_NAME_EN = "UseSeparator"; //$NON-NLS-1$
  /** Field Use separator */
  public static final String USESEPARATOR_PROPERTY_NAME_RU = "ИспользоватьРазделитель"; //$NON-NLS-1$
  /** Field Use separator */
  public static final Term USESEPARATOR_PROPERTY_TERM = Term.term(USESEPARATOR_PROPERTY_NAME_EN, USESEPARATOR_PROPERTY_NAME_RU);
  /** Field Current group*/
  public static final String CURRENTGROUP_PROPERTY_NAME_EN = "CurrentGroup"; //$NON-NLS-1$
  /** Field Current group */
  public static final String CURRENTGROUP_PROPERTY_NAME_RU = "ТекущаяГруппа"; //$NON-NLS-1$
  /** Field Current group */
  public static final Term CURRENTGROUP_PROPERTY_TERM = Term.term(CURRENTGROUP_PROPERTY_NAME_EN, CURRENTGROUP_PROPERTY_NAME_RU);
  /** Field Content*/
  public static final String CONTENT_PROPERTY_NAME_EN = "Content"; //$NON-NLS-1$
  /** Field Content */
  public static final String CONTENT_PROPERTY_NAME_RU = "Содержимое"; //$NON-NLS-1$
  /** Field Content */
  public static final Term CONTENT_PROPERTY_TERM = Term.term(CONTENT_PROPERTY_NAME_EN, CONTENT_PROPERTY_NAME_RU);
}
