/*
 * Adapts an applied-objects ICtEnvironmentPart to the compile-time SPI interface of the same
 * simple name, which is why the wrapped type is written fully qualified.
 */
package com.e1c.g5rt.appengine.appliedobjects.xbsl.compiletime.any;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ICtEnvironmentPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public final class CtEnvironmentPartAdapter implements ICtEnvironmentPart {

  private final com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart adaptee;

  public CtEnvironmentPartAdapter(com.e1c.g5rt.appliedobjects.api.ICtEnvironmentPart adaptee) {
    this.adaptee = adaptee;
  }

  @Override
  public ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env) {
    // Passes the type through and reduces the compile environment to its compatibility mode, the
    // only part of env the adaptee receives.
    return adaptee.getMetaObject(type, env.getCompatibilityMode());
  }
}
