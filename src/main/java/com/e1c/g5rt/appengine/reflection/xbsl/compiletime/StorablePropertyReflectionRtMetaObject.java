/*
 * Serves the storable property reflection type at run time by forwarding numbered method and
 * property calls to an injected implementation. The constructor builds the runtime method and
 * property lists from StorablePropertyReflectionCtMetaObject.INSTANCE, so the numbers in
 * callMethodN and getPropertyN must match the ones declared there. Method 0 is Presentation, and
 * properties 0 to 4 are Name, Types, Id, Readonly and Owner. Writes are rejected.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class StorablePropertyReflectionRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
  private final IStorablePropertyReflectionBslInterface impl;

  private final List<ITypeRtMetaMethod> methods;

  private final List<ITypeRtMetaProperty> properties;

  public StorablePropertyReflectionRtMetaObject(final IStorablePropertyReflectionBslInterface impl) {
    // Checked only when JVM assertions are enabled; without them any implementation is accepted.
    assert MetaUtilsRt.checkBslImplName(IStorablePropertyReflectionBslInterface.class, impl);
    this.impl = impl;
    // Reading INSTANCE triggers static initialization of the compile-time class if it has not yet
    // run, so its lists exist before they are passed on here.
    this.methods = createMethodsList(StorablePropertyReflectionCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.properties = createPropertiesList(StorablePropertyReflectionCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return StorablePropertyReflectionCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return this.methods;
  }

  @Override
  public Object callMethodN(final int number, final Object thisRef, final Object[] params, final IBslProcess bslProcess) {
    // Only number 0, Presentation, is handled. The params array is not read, and bslProcess is
    // handed to impl.presentation unchanged. Any other number throws IllegalStateException with
    // the number as its message.
    switch (number) {
      case 0: {
        return this.impl.presentation(thisRef, bslProcess);
      }
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return this.properties;
  }

  @Override
  public Object getPropertyN(final int number, final Object thisRef, final IBslProcess bslProcess) {
    // Example: a script read of Readonly arrives as number 3 and returns
    // impl.getReadonly(thisRef).
    switch (number) {
      case 0: {
        return this.impl.getName(thisRef);
      }
      case 1: {
        return this.impl.getTypes(thisRef);
      }
      case 2: {
        return this.impl.getId(thisRef);
      }
      case 3: {
        return this.impl.getReadonly(thisRef);
      }
      case 4: {
        return this.impl.getOwner(thisRef);
      }
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(final int number, final Object thisRef, final Object value, final IBslProcess bslProcess) {
    // All five properties are declared readonly, so every number, valid or not, throws.
    switch (number) {
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }
}
