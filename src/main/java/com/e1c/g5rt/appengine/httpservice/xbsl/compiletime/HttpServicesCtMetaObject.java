/*
 * Compile-time singleton describing the HTTP services collection type, reporting
 * HttpServicesG5Type as its owner and declaring that the type can be iterated.
 */
package com.e1c.g5rt.appengine.httpservice.xbsl.compiletime;

import com.e1c.g5rt.appengine.httpservice.common.HttpServicesG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

/** Компилируемая оболочка типа */
public final class HttpServicesCtMetaObject extends CompileMetaObjectBase {

  /**
   * Представление собственного типа
   */
  public static final G5TypeSpec OWNER = HttpServicesG5Type.INSTANCE;

  /**
   * Единственный экземпляр
   */
  public static final HttpServicesCtMetaObject INSTANCE = new HttpServicesCtMetaObject();

  /**
   * Конструктор
   */
  private HttpServicesCtMetaObject() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasIterator() {
    // Returns a constant true, which matches the runtime adapter HttpServicesRtMetaObject.
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }

}
