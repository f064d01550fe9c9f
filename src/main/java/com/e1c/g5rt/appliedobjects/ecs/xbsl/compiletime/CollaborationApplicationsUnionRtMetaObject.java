/*
 * Runtime side of the union type. It takes method, property and constructor descriptors from the
 * compile-time singleton and turns index-based calls from the script engine into calls on an
 * injected implementation. Reads go through getPropertyN, construction through create and ToString
 * through callMethodN, while setPropertyN throws for every index.
 */
package com.e1c.g5rt.appliedobjects.ecs.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;
import java.util.UUID;

public final class CollaborationApplicationsUnionRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
  private final List<ITypeRtMetaMethod> methods;
  private final List<ITypeRtMetaProperty> properties;
  private final List<IMetaConstructor> ctors;
  private final ICollaborationApplicationsUnionBslInterface impl;

  public CollaborationApplicationsUnionRtMetaObject(ICollaborationApplicationsUnionBslInterface impl) {
    // Evaluated only when JVM assertions are enabled.
    assert MetaUtilsRt.checkBslImplName(ICollaborationApplicationsUnionBslInterface.class, impl);
    this.impl = impl;
    this.methods = createMethodsList(CollaborationApplicationsUnionCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.properties = createPropertiesList(CollaborationApplicationsUnionCtMetaObject.INSTANCE);
    // All three lists come from the same compile-time INSTANCE, so the case numbers in the
    // switches below follow its index order.
    this.ctors = createConstructorList(CollaborationApplicationsUnionCtMetaObject.INSTANCE);
  }

  @Override
  public G5TypeSpec owner() {
    return CollaborationApplicationsUnionCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return this.methods;
  }

  @Override
  public Object callMethodN(int number, Object receiver, final Object[] params,
                            final IBslProcess bslProcess) {
    Object thisRef = receiver;
    switch (number) {
      case 0:
        // Index 0 is ToString; it takes no arguments, so params is not read.
        return this.impl.toString(thisRef);
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return this.properties;
  }

  @Override
  public Object getPropertyN(int number, Object receiver, final IBslProcess bslProcess) {
    Object thisRef = receiver;
    switch (number) {
      // Cases 0 to 3 follow the compile-time property order, and each read receives only the
      // receiver, never the process.
      case 0:
        return this.impl.getApplicationId(thisRef);
      case 1:
        return this.impl.getPairApplicationId(thisRef);
      case 2:
        return this.impl.getUserMatchingMode(thisRef);
      case 3:
        return this.impl.getMatchConversationContexts(thisRef);
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(int number, Object receiver, Object value,
                           final IBslProcess bslProcess) {

    // Every index throws, in line with every property being declared read-only; the message is the
    // index, for example "2" for UserMatchingMode.
    throw new IllegalStateException(Integer.toString(number));
  }

  @Override
  public Object create(IG5Type type, int number, final Object[] params,
                       final IBslProcess bslProcess) {
    switch (number) {
      case 0:
        // The two UUIDs and the Boolean are cast, so a wrong-typed argument throws
        // ClassCastException, while the matching mode at params[2] is passed on uncast.
        return this.impl.constructorByStrings((UUID) params[0], (UUID) params[1], params[2], (Boolean) params[3]);
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public List<? extends IMetaConstructor> getMetaConstructors() {
    return this.ctors;
  }
}
