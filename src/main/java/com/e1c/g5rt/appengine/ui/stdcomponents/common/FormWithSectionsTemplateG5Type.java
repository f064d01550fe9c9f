/*
 * Describes the form-with-sections template type as one shared instance whose base is
 * FormTemplateG5Type.INSTANCE rather than ComponentG5Type. FormWithSectionsTemplateConstants holds
 * its property names for the main section, additional sections and main section position, and also
 * supplies the namespace for its qualified names. Static fields fix the term, qualified names and
 * ids once, and the overrides only return them.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/** 
 * Шаблон формы с разделами
 */
@SuppressWarnings("all")
@TSTypeMap(tsValueClass = "FormWithSectionsTemplateComponent", tsTypeValue = "formWithSectionsTemplateG5Type",
  tsValueClassPackage = "@1c/g5-client-base/UiComponents/FormWithSectionsTemplate/FormWithSectionsTemplateComponent",
  tsTypeValuePackage = "Autogen/components/FormWithSectionsTemplateG5Type")
public final class FormWithSectionsTemplateG5Type extends G5SimpleSystemUiComponentType {

  private static final long serialVersionUID = 1L;

  public static final String TYPE_NAME = "FormWithSectionsTemplate"; 
  
  public static final String TYPE_NAME_RU = "ШаблонФормыСРазделами"; 

  public FormWithSectionsTemplateG5Type() {
    // Reading FormTemplateG5Type.INSTANCE initializes that class first, so its instance already
    // exists when this one is built.
    super(TYPE_TERM, FormTemplateG5Type.INSTANCE);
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
  /**
   * Uses the Std::Interface::Forms namespace, the same one FormTemplateConstants declares.
   */
  public static final QNames TYPE_QNAMES = 
    QNames.create(FormWithSectionsTemplateConstants.NS_TERM, TYPE_TERM);
  public static final String TYPE_ID = 
    G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
  /**
   * UniqueId returned by getUniqueId().
   */
  public static final String STABLE_TYPE_ID = 
    "Std::Interface::FormWithSectionsTemplate";
  
  public static final FormWithSectionsTemplateG5Type INSTANCE = new FormWithSectionsTemplateG5Type();
  
  @Override
  public String getUniqueId() {
    return STABLE_TYPE_ID;
  }
}
