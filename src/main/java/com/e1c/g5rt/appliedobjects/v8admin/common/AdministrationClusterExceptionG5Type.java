/*
 * Defines the runtime type for cluster administration exceptions. Its English and Russian
 * qualified names sit in the administration namespace declared by V8AdministratorG5Type, its
 * unique id is a fixed string, and its base types come from ExceptionG5Type.
 */
package com.e1c.g5rt.appliedobjects.v8admin.common;

import com.e1c.g5rt.appliedobjects.v8admin.common.administrator.V8AdministratorG5Type;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

public final class AdministrationClusterExceptionG5Type
  extends G5SimpleType
{

  private static final QNames TYPE_NAME = QNames.create(
    V8AdministratorG5Type.STD_V8_ADMINISTRATION,
    "AdministrationClusterException",
    "ИсключениеАдминистрированияКластера"); //$NON-NLS-1$

  public static final AdministrationClusterExceptionG5Type INSTANCE = new AdministrationClusterExceptionG5Type();

  @Override
  public QNames getQNames()
  {

    return TYPE_NAME;
  }

  @Override
  public String getUniqueId()
  {

    return "Std::AdministrationClusterException"; //$NON-NLS-1$
  }

  @Override
  public Set<? extends IG5Type> getBaseTypes()
  {

    // The base set is whatever ExceptionG5Type.typeSet returns, so any change there carries over
    // to this type.
    return ExceptionG5Type.typeSet();
  }

}
