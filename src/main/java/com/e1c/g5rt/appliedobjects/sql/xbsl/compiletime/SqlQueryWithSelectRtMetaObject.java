/*
 * Runtime dispatcher for the query-with-select type: callMethodN maps method number 0 to
 * impl.execute and returns its result. Any other number throws IllegalStateException. The
 * constructor derives the method list from SqlQueryWithSelectCtMetaObject.INSTANCE, whose Execute
 * entry carries that number 0.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * Класс meta-объекта библиотеки.
 */
public final class SqlQueryWithSelectRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
  
  private final List<ITypeRtMetaMethod> methods;
  
  /**
   * Объект-хранилище BSL-реализации
   */
  private final ISqlQueryWithSelectBslInterface impl;
  
  public SqlQueryWithSelectRtMetaObject(final ISqlQueryWithSelectBslInterface impl) {
    // This is checked only with assertions enabled; with them off, impl is accepted as given.
    assert MetaUtilsRt.checkBslImplName(ISqlQueryWithSelectBslInterface.class, impl);
    this.impl = impl;
    
    // Referencing INSTANCE here triggers initialisation of the compile-time class if it has not
    // run yet.
    this.methods = createMethodsList(SqlQueryWithSelectCtMetaObject.INSTANCE.getPermanentMetaMethods());
  }
  
  /**
   * Тип, к которому принадлежит метаобъект.
   *
   * @return тип, к которому принадлежит метаобъект.
   */
  @Override
  public G5TypeSpec owner() {
    return SqlQueryWithSelectCtMetaObject.OWNER;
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
      case 0 /* Выполнить */ : {
        // Unlike the query-without-select variant, execute receives the BSL process, and its
        // result is returned unchanged as the select result declared at compile time.
        return this.impl.execute(thisRef, bslProcess);
      }
      default:
        throw new IllegalStateException(Integer.toString(number));
    }
  }
  
}
