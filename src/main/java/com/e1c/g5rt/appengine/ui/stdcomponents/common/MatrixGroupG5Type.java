/*
 * Registers the matrix group UI component type through a shared INSTANCE that extends
 * G5SimpleSystemUiComponentType and passes GroupG5Type.INSTANCE to the superclass. Its qualified
 * names come from the namespace in MatrixGroupConstants together with its own term. It reports the
 * fixed STABLE_TYPE_ID as its unique id and returns false from both isFinal and isExtendsOnly.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * G5 UI Base Component.
 */
@TSTypeMap(tsValueClass = "MatrixGroupComponent",
    tsTypeValue         = "matrixGroupG5Type",
    tsValueClassPackage = "@1c/g5-client-base/UiComponents/MatrixGroup/MatrixGroupComponent",
    tsTypeValuePackage  = "Autogen/components/MatrixGroupG5Type")
public final class MatrixGroupG5Type extends G5SimpleSystemUiComponentType {
  
  private static final long serialVersionUID = 1L;
  
  /** G5 Type Name */
  public final static String TYPE_NAME = "MatrixGroup";
  
  /** G5 Type Name Synonym */
  public final static String TYPE_NAME_RU = "МатричнаяГруппа";
  
  /** Type Id Term */
  public final static Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
  
  public final static QNames TYPE_QNAMES = QNames.create(MatrixGroupConstants.NS_TERM, TYPE_TERM);
  
  /**
   * Generated unique by Type QNames.
   * @see #STABLE_TYPE_ID
   */
  public final static String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
  
  /** Stable & Unique Id */
  public final static String STABLE_TYPE_ID = "Std::Interface::MatrixGroup";
  
  /**
   * Must stay below TYPE_TERM: static fields initialize in source order and the constructor reads
   * TYPE_TERM, so moving this line higher would pass null to the superclass.
   */
  public final static MatrixGroupG5Type INSTANCE = new MatrixGroupG5Type();
  
  public MatrixGroupG5Type() {
    super(TYPE_TERM, GroupG5Type.INSTANCE);
  }
  
  @Override
  public QNames getQNames() {
    return TYPE_QNAMES;
  }
  
  @Override
  public String getUniqueId() {
    // Returns the literal STABLE_TYPE_ID, not TYPE_ID, which createUniqueId derives from the
    // qualified full name.
    return STABLE_TYPE_ID;
  }
  
  @Override
  public boolean isFinal() {
    return false;
  }
  
  @Override
  public boolean isExtendsOnly() {
    return false;
  }
}
