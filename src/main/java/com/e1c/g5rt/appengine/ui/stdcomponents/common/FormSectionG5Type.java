/*
 * Describes the form section UI component type as one shared instance built on ComponentG5Type,
 * with English and Russian names. Static fields are created in order: the bilingual term, the
 * qualified names in the FormSectionConstants namespace, a derived id, a fixed id and finally
 * INSTANCE. getQNames and getUniqueId just return those prepared values.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/** 
 * Раздел формы
 */
@SuppressWarnings("all")
@TSTypeMap(tsValueClass = "FormSectionComponent", tsTypeValue = "formSectionG5Type",
  tsValueClassPackage = "@1c/g5-client-base/UiComponents/FormWithSectionsTemplate/FormSectionComponent",
  tsTypeValuePackage = "Autogen/components/FormSectionG5Type")
public final class FormSectionG5Type extends G5SimpleSystemUiComponentType {

  private static final long serialVersionUID = 1L;

  public static final String TYPE_NAME = "FormSection"; 
  
  public static final String TYPE_NAME_RU = "РазделФормы"; 

  /**
   * Passes ComponentG5Type.INSTANCE as the base type, as FormTemplateG5Type and
   * FormattedDocumentG5Type also do.
   */
  public FormSectionG5Type() {
    super(TYPE_TERM, ComponentG5Type.INSTANCE);
  }
  
  @Override
  public QNames getQNames() {
    return TYPE_QNAMES;
  }
  
  @Override
  public boolean isFinal() {
    return false;
  }
  
  @Override
  public boolean isExtendsOnly() {
    return false;
  }
  
  /**
   * Unique ID generated from its QNames.
   */
  public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
  public static final QNames TYPE_QNAMES = 
    QNames.create(FormSectionConstants.NS_TERM, TYPE_TERM);
  public static final String TYPE_ID = 
    G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
  /**
   * UniqueId returned by getUniqueId().
   */
  public static final String STABLE_TYPE_ID = 
    "Std::Interface::FormSection";
  
  /**
   * Must stay below TYPE_TERM, because static fields initialize in textual order and the
   * constructor would otherwise read null.
   */
  public static final FormSectionG5Type INSTANCE = new FormSectionG5Type();
  
  @Override
  public String getUniqueId() {
    // Returns the fixed STABLE_TYPE_ID, not the TYPE_ID derived from the qualified names.
    return STABLE_TYPE_ID;
  }
}
