/*
 * Serves the node properties at runtime by forwarding each numbered read to a Java implementation
 * of the node interface. The property list is derived from the compile-time singleton, so numbers
 * 0 to 6 line up with the cases below. This object adds no numbered methods of its own, and every
 * write is rejected.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Runtime MetaObject для {@link IIntegrationSchemaNodeBslInterface}, преобразующий вызов
 * свойств с номерами в вызовы проинкапсулированной реализации.
 */
@SuppressWarnings({ "java:S3776", "java:S1192" })
public final class IntegrationSchemaNodeRtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  private final List<ITypeRtMetaProperty> properties;

  //////////////////////////////////////////////////////////////////////////////

  private final IIntegrationSchemaNodeBslInterface impl;

  //////////////////////////////////////////////////////////////////////////////

  public IntegrationSchemaNodeRtMetaObject(IIntegrationSchemaNodeBslInterface impl) {
    // This check is active only with JVM assertions enabled; without them any impl is accepted.
    assert MetaUtilsRt.checkBslImplName(IIntegrationSchemaNodeBslInterface.class, impl);
    this.impl = impl;
    // Taking the list from the compile-time INSTANCE keeps its numbering the one this switch
    // relies on.
    this.properties = createPropertiesList(IntegrationSchemaNodeCtMetaObject.INSTANCE);
  }

  //////////////////////////////////////////////////////////////////////////////

  @Override
  public G5TypeSpec owner() {
    return IntegrationSchemaNodeCtMetaObject.OWNER;
  }

  //////////////////////////////////////////////////////////////////////////////

  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return this.properties;
  }

  //////////////////////////////////////////////////////////////////////////////

  @Override
  public Object getPropertyN(
      int number,
      Object receiver,
      IBslProcess bslProcess) {
    Object thisRef = receiver;
    // Every case passes the receiver to impl, so a single impl can serve all node objects. For
    // example, number 3 returns getNextNodes for that receiver.
    switch (number) {
    case 0:
      return this.impl.getNodeKind(thisRef);
    case 1:
      return this.impl.getName(thisRef);
    case 2:
      return this.impl.getId(thisRef);
    case 3:
      return this.impl.getNextNodes(thisRef);
    case 4:
      return this.impl.getPreviousNodes(thisRef);
    case 5:
      return this.impl.getSchema(thisRef);
    case 6:
      return this.impl.getProperties(thisRef);
    default:
      // Reaching this point means a number was declared at compile time without a matching case
      // here.
      throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(
      int number,
      Object receiver,
      Object value,
      IBslProcess bslProcess) {
    // All seven properties are readonly, so this method never completes normally.
    throw new IllegalStateException(Integer.toString(number));
  }

  //////////////////////////////////////////////////////////////////////////////

}
