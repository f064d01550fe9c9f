/*
 * Runs the node collection by forwarding each numbered method call and each iteration request to a
 * Java implementation of the collection interface. Numbering comes from the compile-time
 * singleton, so the switch below must agree with it. No properties are declared for this type.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.Iterator;
import java.util.List;

/**
 * Runtime MetaObject для {@link IIntegrationSchemaNodesBslInterface}, преобразующий вызов
 * методов с номерами в вызовы проинкапсулированной реализации.
 */
@SuppressWarnings({ "java:S3776", "java:S1192" })
public final class IntegrationSchemaNodesRtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaMethod> methods;

  //////////////////////////////////////////////////////////////////////////////

  private final IIntegrationSchemaNodesBslInterface impl;

  //////////////////////////////////////////////////////////////////////////////

  public IntegrationSchemaNodesRtMetaObject(IIntegrationSchemaNodesBslInterface impl) {
    // This only checks the impl when JVM assertions are enabled.
    assert MetaUtilsRt.checkBslImplName(IIntegrationSchemaNodesBslInterface.class, impl);
    this.impl = impl;
    // Reuses the compile-time method list so that AsMap keeps number 0 here as well.
    this.methods = createMethodsList(IntegrationSchemaNodesCtMetaObject.INSTANCE.getPermanentMetaMethods());
  }

  //////////////////////////////////////////////////////////////////////////////

  @Override
  public G5TypeSpec owner() {
    return IntegrationSchemaNodesCtMetaObject.OWNER;
  }

  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return this.methods;
  }

  //////////////////////////////////////////////////////////////////////////////

  @Override
  public Object callMethodN(
      int number,
      Object receiver,
      Object[] params,
      IBslProcess bslProcess) {
    Object thisRef = receiver;
    // AsMap takes no arguments, so params is not read.
    switch (number) {
    case 0:
      return this.impl.asMap(thisRef);
    default:
      // An unknown number means the compile-time list and this switch no longer match.
      throw new IllegalStateException(Integer.toString(number));
    }
  }

  //////////////////////////////////////////////////////////////////////////////

  @Override
  public boolean hasIterator() {
    // This must agree with the compile-time hasIterator, which also returns true.
    return true;
  }

  @Override
  public Iterator<?> iterator(Object receiver) {
    Object thisRef = receiver;
    // Iteration is left entirely to impl for the given receiver, so this object adds no element
    // ordering or filtering.
    return this.impl.iterator(thisRef);
  }

}
