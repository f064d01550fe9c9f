/*
 * Runtime dispatcher for the SQL query type: it holds a BSL implementation object and forwards
 * numbered method calls and property reads and writes to it. The constructor builds the method and
 * property lists from SqlQueryCtMetaObject.INSTANCE, so the compile-time description and these
 * switches have to agree on numbering. Method 0 becomes setParameterValue. Property 0 is read with
 * getText and written with setText. Any other number throws IllegalStateException.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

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
 * Класс meta-объекта библиотеки.
 */
public final class SqlQueryRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
  
  private final List<ITypeRtMetaMethod> methods;
  
  private final List<ITypeRtMetaProperty> properties;
  
  /**
   * Объект-хранилище BSL-реализации
   */
  private final ISqlQueryBslInterface impl;
  
  public SqlQueryRtMetaObject(final ISqlQueryBslInterface impl) {
    // The assert runs only when the JVM has assertions enabled; otherwise impl is stored without
    // any check.
    assert MetaUtilsRt.checkBslImplName(ISqlQueryBslInterface.class, impl);
    this.impl = impl;
    
    // Both lists are derived from the compile-time singleton, so adding or reordering a method or
    // property there must be mirrored in the switch cases below.
    this.methods = createMethodsList(SqlQueryCtMetaObject.INSTANCE.getPermanentMetaMethods());
    this.properties = createPropertiesList(SqlQueryCtMetaObject.INSTANCE);
  }
  
  /**
   * Тип, к которому принадлежит метаобъект.
   *
   * @return тип, к которому принадлежит метаобъект.
   */
  @Override
  public G5TypeSpec owner() {
    return SqlQueryCtMetaObject.OWNER;
  }
  
  /**
   * Постоянный список meta-методов типа.
   *
   * @return Постоянный список meta-методов типа.
   */
  @Override
  public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
    return this.methods;
  }
  
  @Override
  public Object callMethodN(final int number, final Object receiver, final Object[] params,
    final IBslProcess bslProcess) {
    Object thisRef = receiver;
    switch (number) {
      case 0 : {
        // The first parameter is cast to String, so a non-string name fails with
        // ClassCastException before impl is called; the other two parameters pass through untyped.
        // It returns null because the call yields no value.
        this.impl.setParameterValue(thisRef, (String)params[0], params[1], params[2]);
        return null;
      }
      default:
        // An unknown number means the metadata lists and this switch disagree; the exception
        // message is just the number, for example "3".
        throw new IllegalStateException(Integer.toString(number));
    }
  }
  
  /**
   * Постоянный список meta-свойств типа.
   *
   * @return Постоянный список meta-свойств типа.
   */
  @Override
  public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
    return this.properties;
  }
  
  @Override
  public Object getPropertyN(final int number, final Object receiver,
    final IBslProcess bslProcess) {
    Object thisRef = receiver;
    switch (number) {
      case 0 : 
        // Property 0 is the only readable one, and reading it goes straight to impl.getText with
        // the receiver.
        return this.impl.getText(thisRef);
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }
  
  @Override
  public void setPropertyN(final int number, final Object receiver, final Object value,
    final IBslProcess bslProcess) {
    Object thisRef = receiver;
    switch (number) {
      case 0 : {
        // The written value is cast to String, so assigning a non-string value throws
        // ClassCastException.
        this.impl.setText(thisRef, (String)value);
        return;
      }
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }
  
}
