/*
 * Wraps an applied-objects environment part and forwards each engine SPI call to it: meta-object
 * lookup, the type of a value, and exception wrapping. Only the meta-object call changes its
 * arguments, reducing the compile environment to its compatibility mode.
 */
package com.e1c.g5rt.appengine.appliedobjects.xbsl.runtime.any;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslEnvironmentPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.IMetaObject;

/**
 * Bridges an applied-objects run-time part into the engine's run-time SPI.
 */
public final class RtEnvironmentPartAdapter implements IBslEnvironmentPart {

  /**
   * The wrapped part is set once in the constructor and read by all three methods.
   */
  private final com.e1c.g5rt.appliedobjects.api.IBslEnvironmentPart adaptee;

  public RtEnvironmentPartAdapter(com.e1c.g5rt.appliedobjects.api.IBslEnvironmentPart adaptee) {
    this.adaptee = adaptee;
  }

  @Override
  public IMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env) {
    // Only the compatibility mode of env reaches the adaptee, and env must not be null.
    return adaptee.getMetaObject(type, env.getCompatibilityMode());
  }

  @Override
  public IG5Type getType(Object val) {
    return adaptee.getType(val);
  }

  /**
   * Returns the exception the adaptee builds; the adapter neither throws it nor adds context.
   */
  @Override
  public G5AppliedException wrapException(RuntimeException thr, IBslProcess process) {
    return adaptee.wrapException(thr, process);
  }
}
