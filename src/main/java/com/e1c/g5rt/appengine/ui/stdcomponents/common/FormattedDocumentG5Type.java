/*
 * Describes the formatted document component type as one shared instance built on ComponentG5Type,
 * mapped to a TypeScript component with an editing toolbar. Its qualified names use the
 * Std::Interface::CommonComponents namespace from FormattedDocumentConstants. That interface also
 * holds its Value and Border property names and its OnChange event names. Static fields create the
 * term, names, ids and INSTANCE in that order, and the overrides return them unchanged.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/** 
 * Форматированный документ с панелью редактирования
 */
@SuppressWarnings("all")
@TSTypeMap(tsValueClass = "FormattedDocumentWithToolbarComponent", tsTypeValue = "formattedDocumentG5Type",
  tsValueClassPackage = "@1c/g5-client-base/UiComponents/FormattedDocument/FormattedDocumentWithToolbar/FormattedDocumentWithToolbarComponent",
  tsTypeValuePackage = "Autogen/components/FormattedDocumentG5Type")
public final class FormattedDocumentG5Type extends G5SimpleSystemUiComponentType {

  private static final long serialVersionUID = 1L;

  public static final String TYPE_NAME = "FormattedDocument"; 
  
  public static final String TYPE_NAME_RU = "ФорматированныйДокумент"; 

  public FormattedDocumentG5Type() {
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
    QNames.create(FormattedDocumentConstants.NS_TERM, TYPE_TERM);
  /**
   * Derived from the default-language full name, but getUniqueId returns STABLE_TYPE_ID instead.
   */
  public static final String TYPE_ID = 
    G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
  /**
   * UniqueId returned by getUniqueId().
   */
  public static final String STABLE_TYPE_ID = 
    "Std::Interface::FormattedDocument";
  
  /**
   * Placed after TYPE_TERM so the constructor does not see that field as null.
   */
  public static final FormattedDocumentG5Type INSTANCE = new FormattedDocumentG5Type();
  
  @Override
  public String getUniqueId() {
    return STABLE_TYPE_ID;
  }
}
