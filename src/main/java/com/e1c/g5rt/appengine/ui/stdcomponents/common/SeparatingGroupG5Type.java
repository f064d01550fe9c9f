/*
 * Registers the separating group UI component type in the runtime type system through a shared
 * INSTANCE named in the groups namespace from SeparatingGroupConstants. It reports itself as
 * neither final nor extends-only, and answers identity queries with fixed QNames and a fixed
 * unique id.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.common;

import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.G5SimpleSystemUiComponentType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

/**
 * Separating group type 
 */
@TSTypeMap(
tsValueClass = "SeparatingGroupComponent",
tsTypeValue = "separatingGroupG5Type",
tsValueClassPackage = "@1c/g5-client-base/UiComponents/SeparatingGroup/SeparatingGroupComponent",
tsTypeValuePackage = "Autogen/components/SeparatingGroupG5Type")
public final class SeparatingGroupG5Type extends G5SimpleSystemUiComponentType
{
  /**Serial version UID*/
  private static final long serialVersionUID = 1L;
  /** Type name */
  public static final String TYPE_NAME = "SeparatingGroup"; //$NON-NLS-1$
  /** Type name (ru) */
  public static final String TYPE_NAME_RU = "РазделяющаяГруппа"; //$NON-NLS-1$
  /** Type name (terminal) */
  public static final Term TYPE_TERM = Term.term(TYPE_NAME, TYPE_NAME_RU);
  /** Type QNames */
  public static final QNames TYPE_QNAMES = QNames.create(SeparatingGroupConstants.NS_TERM, TYPE_TERM);
  /** Type ID */
  public static final String TYPE_ID = G5TypeSpec.createUniqueId(TYPE_QNAMES.getFullNameInDefault());
/** Stable type ID */
public static final String STABLE_TYPE_ID = "Std::Interface::SplittingGroup"; //$NON-NLS-1$

  /**
   * Singleton
   */
  public static final SeparatingGroupG5Type INSTANCE = new SeparatingGroupG5Type();

  /**
   * For internal purposes instance
   */
  public SeparatingGroupG5Type()
  {
    super(TYPE_TERM, ComponentG5Type.INSTANCE);
  }

  @Override
  public QNames getQNames()
  {
    return TYPE_QNAMES;
  }

  @Override
  public String getUniqueId()
  {
    // Returns the fixed STABLE_TYPE_ID rather than TYPE_ID, which is computed from the full
    // default name, so changing the QNames leaves this id unchanged.
    return STABLE_TYPE_ID;
  }

  /**
   * This flag and isExtendsOnly below both answer false, whatever the superclass would report.
   */
  @Override
  public boolean isFinal()
  {
    return false;
  }

  @Override
  public boolean isExtendsOnly()
  {
    return false;
  }

}
