/*
 * Describes the TreeSchema UI component type as a simple system component type, built from its own
 * term and the GraphicalSchemaG5Type singleton, and reports it as abstract. Its names, ids and the
 * singleton INSTANCE are static and fixed.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * A custom TreeSchema component type.
 */
@TSTypeMap(
    tsValueClass = "TreeSchemaComponent",
    tsTypeValue = "treeSchemaG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/TreeSchema/TreeSchemaComponent",
    tsTypeValuePackage = "Autogen/components/TreeSchemaG5Type"
)
public final class TreeSchemaG5Type extends G5SimpleSystemUiComponentType {

  private static final long serialVersionUID = 1L;

  /**
   * TreeSchema type name (русс["ДревовиднаяСхема"]).
   */
  public static final String TYPE_NAME = "TreeSchema";

  /**
   * Russian ("ДревовиднаяСхема") name.
   */
  public static final String TYPE_NAME_RU = "ДревовиднаяСхема";
  
  public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);

  /**
   * Static fields initialize in textual order, so TYPE_TERM and these names must come before
   * INSTANCE, whose constructor passes TYPE_TERM to the superclass.
   */
  public static final QNames TYPE_QNAMES = QNames.create(TreeSchemaConstants.NS_TERM, TYPE_TERM);
  
  /**
   * Unique id built from the full qualified type name.
   */
  public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
  
  /**
   * Stable type ID, returned by {@link #getUniqueId()}.
   */
  public static final String STABLE_TYPE_ID = 
      "Std::Interface::GraphicalSchemas::TreeSchema";
    
  /**
   * Singleton instance of this classifier ({@link TreeSchemaG5Type}).
   */
  public static final TreeSchemaG5Type INSTANCE = new TreeSchemaG5Type();

  /**
   * Type's constructor.
   */
  public TreeSchemaG5Type() {
    super(
        TYPE_TERM,
        GraphicalSchemaG5Type.INSTANCE
    );
  }

  @Override
  public boolean isAbstract() {
    // Always true for this type, whether or not the Java class is final.
    return true;
  }

  @Override
  public boolean isExtendsOnly() {
    return false;
  }

  @Override
  public QNames getQNames() {
    return TYPE_QNAMES;
  }

  @Override
  public String getUniqueId() {
    // Returns the literal stable id rather than TYPE_ID, which is computed from the qualified
    // name.
    return STABLE_TYPE_ID;
  }

}
