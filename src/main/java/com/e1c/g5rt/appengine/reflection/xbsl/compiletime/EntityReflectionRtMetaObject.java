/*
 * Dispatches the entity reflection type's static ByType method and its SingletonType property at
 * run time to an implementation passed to the constructor. Both lists are derived from the
 * compile-time INSTANCE, and callMethodN and getPropertyN map their numbers to implementation
 * calls.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class EntityReflectionRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> staticMethods;

  private final List<ITypeRtMetaProperty> properties;

  private final IEntityReflectionBslInterface impl;

  public EntityReflectionRtMetaObject(IEntityReflectionBslInterface impl) {
    // Checked only when assertions are enabled.
    assert MetaUtilsRt.checkBslImplName(IEntityReflectionBslInterface.class, impl);
    this.impl = impl;

    this.staticMethods = createMethodsList(
        EntityReflectionCtMetaObject.INSTANCE.getStaticMetaMethods()
    );

    this.properties = createPropertiesList(
        EntityReflectionCtMetaObject.INSTANCE
    );
  }

  @Override
  public G5TypeSpec owner() {
    return EntityReflectionCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
    return staticMethods;
  }

  @Override
  public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
    switch (number) {
      case 0:
        return impl.byType((IG5Type) params[0], bslProcess);
    }
    final Object thisRef = receiver;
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
        return impl.getSingletonType(thisRef);
    }
    throw new IllegalStateException(Integer.toString(number));
  }

  @Override
  public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
    throw new IllegalStateException(Integer.toString(number));
  }
}
