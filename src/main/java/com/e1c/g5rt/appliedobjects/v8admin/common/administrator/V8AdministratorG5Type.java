/*
 * Describes the V8 administrator runtime type and owns the administration namespace that other
 * administration types, such as the cluster exception type, use for their qualified names.
 */
package com.e1c.g5rt.appliedobjects.v8admin.common.administrator;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

/**
 * <p>
 * Администратор 1С (V8Administrator)
 * </p>
 */
public final class V8AdministratorG5Type
    extends G5SimpleType
{

  /**
   * INSTANCE is created before the fields below are set. getQNames reads TYPE_NAME at call time,
   * so it sees the assigned value once class initialisation ends.
   */
  public static final V8AdministratorG5Type INSTANCE = new V8AdministratorG5Type();

  /** NS для расположения типа Администратор 1С */
  public static final NamespaceTerm STD_V8_ADMINISTRATION =
      ITypesProvider.STD_V8.createInner("Administration", "Администрирование"); //$NON-NLS-1$ //$NON-NLS-2$

  private static final QNames TYPE_NAME =
      QNames.create(STD_V8_ADMINISTRATION, "V8Administrator", "АдминистраторV8"); //$NON-NLS-1$ //$NON-NLS-2$

  @Override
  public QNames getQNames()
  {

    return TYPE_NAME;
  }

  @Override
  public String getUniqueId()
  {

    return "Std::AdministrationAdministrator"; //$NON-NLS-1$
  }

}
