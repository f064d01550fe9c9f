/*
 * Runs the GetTable method at run time by forwarding each call to an implementation object
 * supplied to the constructor. The method list is derived from the compile-time meta object's
 * list. callMethodN maps a method number to the matching implementation call.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class CollectionStorablePropertyReflectionRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> methods;

  private final ICollectionStorablePropertyReflectionBslInterface impl;

  public CollectionStorablePropertyReflectionRtMetaObject(ICollectionStorablePropertyReflectionBslInterface impl) {
    // Evaluated only when the JVM runs with assertions enabled; otherwise the implementation is
    // accepted without this check.
    assert MetaUtilsRt.checkBslImplName(ICollectionStorablePropertyReflectionBslInterface.class, impl);
    this.impl = impl;

    this.methods = createMethodsList(
        CollectionStorablePropertyReflectionCtMetaObject.INSTANCE.getPermanentMetaMethods()
    );
  }

  @Override
  public G5TypeSpec owner() {
    return CollectionStorablePropertyReflectionCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  @Override
  public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
    final Object thisRef = receiver;
    switch (number) {
      case 0:
        return impl.getTable(thisRef, bslProcess);
    }
    throw new IllegalStateException(Integer.toString(number));
  }
}
