/*
 * Describes the form template UI component type as one shared instance built on ComponentG5Type.
 * Unlike its sibling types it reports itself as abstract. FormWithSectionsTemplateG5Type uses its
 * INSTANCE as its own base type, so this class is initialized whenever that one is. Its names live
 * in the FormTemplateConstants namespace, and the ids and qualified names are fixed once in static
 * fields.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/** 
 * Шаблон формы
 */
@SuppressWarnings("all")
@TSTypeMap(tsValueClass = "FormTemplateComponent", tsTypeValue = "formTemplateG5Type",
  tsValueClassPackage = "@1c/g5-client-base/UiComponents/FormTemplate/FormTemplateComponent",
  tsTypeValuePackage = "Autogen/components/FormTemplateG5Type")
public final class FormTemplateG5Type extends G5SimpleSystemUiComponentType {

  private static final long serialVersionUID = 1L;

  public static final String TYPE_NAME = "FormTemplate"; 
  
  public static final String TYPE_NAME_RU = "ШаблонФормы"; 

  public FormTemplateG5Type() {
    super(TYPE_TERM, ComponentG5Type.INSTANCE);
  }
  
  @Override
  public QNames getQNames() {
    return TYPE_QNAMES;
  }
  
  @Override
  public boolean isAbstract() {
    // Answers true, and FormWithSectionsTemplateG5Type then builds on this type instead of on
    // ComponentG5Type.
    return true;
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
    QNames.create(FormTemplateConstants.NS_TERM, TYPE_TERM);
  public static final String TYPE_ID = 
    G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
  /**
   * UniqueId returned by getUniqueId().
   */
  public static final String STABLE_TYPE_ID = 
    "Std::Interface::FormTemplate";
  
  /**
   * Declared after TYPE_TERM so that field is already set when the constructor runs;
   * FormWithSectionsTemplateG5Type reads this field in its own constructor.
   */
  public static final FormTemplateG5Type INSTANCE = new FormTemplateG5Type();
  
  @Override
  public String getUniqueId() {
    return STABLE_TYPE_ID;
  }
}
