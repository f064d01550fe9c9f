/*
 * Serves reads of the ObjectType and ReferenceType properties at run time by forwarding them to an
 * implementation passed to the constructor. The property list is derived from the compile-time
 * INSTANCE. getPropertyN maps property numbers 0 and 1 to the matching getter, and setPropertyN
 * throws for any number because both properties are declared read-only.
 */
package com.e1c.g5rt.appengine.reflection.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class EntityContractProjectElementReflectionRtMetaObject extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaProperty> properties;

  private final IEntityContractProjectElementReflectionBslInterface impl;

  public EntityContractProjectElementReflectionRtMetaObject(IEntityContractProjectElementReflectionBslInterface impl) {
    // Runs only with assertions enabled, so the implementation is checked there and accepted as-is
    // otherwise.
    assert MetaUtilsRt.checkBslImplName(IEntityContractProjectElementReflectionBslInterface.class, impl);
    this.impl = impl;

    this.properties = createPropertiesList(
        EntityContractProjectElementReflectionCtMetaObject.INSTANCE
    );
  }

  @Override
  public G5TypeSpec owner() {
    return EntityContractProjectElementReflectionCtMetaObject.OWNER;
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
        return impl.getObjectType(thisRef);
      case 1:
        return impl.getReferenceType(thisRef);
    }
    throw new IllegalStateException(Integer.toString(number));
  }

  @Override
  public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
    throw new IllegalStateException(Integer.toString(number));
  }
}
