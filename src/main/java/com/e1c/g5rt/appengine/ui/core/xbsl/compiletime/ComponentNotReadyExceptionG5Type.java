/*
 * Singleton type descriptor for the built-in component-not-ready exception. It has an English and
 * a Russian name in the standard interface namespace and takes the base exception type as its
 * base. The TSTypeMap annotation links it to a value class and a type value in the given packages.
 */
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.StdInterfaceNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(tsValueClass = "ComponentNotReadyG5Exception",
    tsTypeValue = "componentNotReadyExceptionG5Type",
    tsValueClassPackage = "Bsl/Lang/Exception/BslBuiltinExceptions",
    tsTypeValuePackage = "Bsl/Lang/Exception/BslBuiltinExceptions")
public final class ComponentNotReadyExceptionG5Type extends G5SimpleType {

  public static final ComponentNotReadyExceptionG5Type INSTANCE =
      new ComponentNotReadyExceptionG5Type();

  public static final QNames NAMES = QNames.create(StdInterfaceNs.STD_INTERFACE, "ComponentNotReadyException",
      "ИсключениеКомпонентНеГотов"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * Private, so INSTANCE stays the only instance.
   */
  private ComponentNotReadyExceptionG5Type() {
  }

  @Override
  public String getUniqueId() {
    return "Std::ComponentNotReadyException"; //$NON-NLS-1$
  }

  @Override
  public QNames getQNames() {
    return NAMES;
  }

  @Override
  public Set<? extends IG5Type> getBaseTypes() {
    // Base types come from ExceptionG5Type's type set, which makes this a subtype of the exception
    // type.
    return ExceptionG5Type.typeSet();
  }

}
