/*
 * Connects compiled code to a Java implementation of the schema interface at runtime. Member lists
 * come from the compile-time singleton, so numbering is fixed there. Numbered method and property
 * calls are then dispatched through switches to the matching impl method, always with the receiver
 * passed along. Writes are not supported for any property.
 */
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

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

/**
 * Runtime MetaObject для {@link IIntegrationProcessSchemaBslInterface}, преобразующий вызов
 * методов и свойств с номерами в вызовы проинкапсулированной реализации.
 */
@SuppressWarnings({ "java:S3776", "java:S1192" })
public final class IntegrationProcessSchemaRtMetaObject
    extends MetaObjectBase
    implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {

  // Built once from the compile-time method declarations and returned unchanged by
  // getPermanentMetaMethods.
  private final List<ITypeRtMetaMethod> methods;

  // Built once from the compile-time property declarations and returned unchanged by
  // getPermanentMetaProperties.
  private final List<ITypeRtMetaProperty> properties;

  //////////////////////////////////////////////////////////////////////////////

  private final IIntegrationProcessSchemaBslInterface impl;

  //////////////////////////////////////////////////////////////////////////////

  public IntegrationProcessSchemaRtMetaObject(IIntegrationProcessSchemaBslInterface impl) {
    // This check runs only when JVM assertions are enabled; otherwise the impl is stored without
    // any check.
    assert MetaUtilsRt.checkBslImplName(IIntegrationProcessSchemaBslInterface.class, impl);
    this.impl = impl;
    // Deriving the lists from the compile-time INSTANCE keeps runtime numbering identical to
    // compile time, so this object declares no numbers of its own.
    this.methods = createMethodsList(IntegrationProcessSchemaCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.properties = createPropertiesList(IntegrationProcessSchemaCtMetaObject.INSTANCE);
  }

  //////////////////////////////////////////////////////////////////////////////

  @Override
  public G5TypeSpec owner() {
    return IntegrationProcessSchemaCtMetaObject.OWNER;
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
    // Only number 0, ToString, exists. It takes no arguments, so params is never read.
    switch (number) {
    case 0:
      return this.impl.toString(thisRef);
    default:
      // A number with no case means the compile-time list and this switch have drifted apart, and
      // the number is reported in the message.
      throw new IllegalStateException(Integer.toString(number));
    }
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
    // The cases follow the compile-time numbers: 0 maps to Name, 1 to Id and 2 to Nodes.
    switch (number) {
    case 0:
      return this.impl.getName(thisRef);
    case 1:
      return this.impl.getId(thisRef);
    case 2:
      return this.impl.getSchemaNodes(thisRef);
    default:
      throw new IllegalStateException(Integer.toString(number));
    }
  }

  @Override
  public void setPropertyN(
      int number,
      Object receiver,
      Object value,
      IBslProcess bslProcess) {
    // Every property is declared readonly at compile time, so any write that reaches this point
    // fails, whatever the number.
    throw new IllegalStateException(Integer.toString(number));
  }

  //////////////////////////////////////////////////////////////////////////////

}
