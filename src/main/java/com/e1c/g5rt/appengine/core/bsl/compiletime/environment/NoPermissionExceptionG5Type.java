/*
 * Defines NoPermissionException (ИсключениеРазрешениеОтсутствует) as a stateless singleton type in
 * the STD namespace, placed under the standard exception type through getBaseTypes.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.environment;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Тип исключения для контекста, предусматривающего работу с разрешениями.
 */
public final class NoPermissionExceptionG5Type extends G5SimpleType {
  public static final NoPermissionExceptionG5Type INSTANCE =
      new NoPermissionExceptionG5Type();
  /**
   * Public, so other code can compare names without going through INSTANCE.
   */
  public static final QNames NAMES = QNames.create(
      StdBaseNs.STD, "NoPermissionException", "ИсключениеРазрешениеОтсутствует");

  private NoPermissionExceptionG5Type() {
    // нет состояния
  }

  @Override
  public String getUniqueId() {
    return "Std::NoPermissionBslException";
  }

  @Override
  public QNames getQNames() {
    return NAMES;
  }

  @Override
  public Set<? extends IG5Type> getBaseTypes() {
    // Taking the base set from ExceptionG5Type makes this type a kind of exception.
    return ExceptionG5Type.typeSet();
  }
}
