/*
 * Serves the GetTable method and the Name, Id, Attributes and Owner properties of the entity
 * tabular part reflection type at run time. It does this by forwarding each call to an
 * implementation passed to the constructor. Method and property lists are derived from the
 * compile-time INSTANCE, and the switch cases mirror the numbers assigned there.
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

public final class EntityTabularPartReflectionRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> methods;

  private final List<ITypeRtMetaProperty> properties;

  private final IEntityTabularPartReflectionBslInterface impl;

  public EntityTabularPartReflectionRtMetaObject(IEntityTabularPartReflectionBslInterface impl) {
    // Checked only when assertions are enabled.
    assert MetaUtilsRt.checkBslImplName(IEntityTabularPartReflectionBslInterface.class, impl);
    this.impl = impl;

    this.methods = createMethodsList(
        EntityTabularPartReflectionCtMetaObject.INSTANCE.getPermanentMetaMethods()
    );

    this.properties = createPropertiesList(
        EntityTabularPartReflectionCtMetaObject.INSTANCE
    );
  }

  @Override
  public G5TypeSpec owner() {
    return EntityTabularPartReflectionCtMetaObject.OWNER;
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
        return impl.getTable(thisRef);
    }
    throw new IllegalStateException(Integer.toString(number));
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return properties;
  }

  @Override
  public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
    final Object thisRef = receiver;
    switch (number) {
      case 0:
        return impl.getName(thisRef);
      case 1:
        return impl.getId(thisRef);
      case 2:
        return impl.getAttributes(thisRef);
      case 3:
        return impl.getOwner(thisRef);
    }
    throw new IllegalStateException(Integer.toString(number));
  }

  @Override
  public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
    throw new IllegalStateException(Integer.toString(number));
  }
}
