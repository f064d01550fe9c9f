/*
 * Runtime dispatcher for the query-without-select type. Its constructor builds the method list
 * from SqlQueryWithoutSelectCtMetaObject.INSTANCE. callMethodN then sends number 0 to
 * impl.execute, which is called without the BSL process, and wraps the result with
 * MetaUtilsRt.asNum. Any other number throws IllegalStateException.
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
public final class SqlQueryWithoutSelectRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
  
  private final List<ITypeRtMetaMethod> methods;
  
  /**
   * Объект-хранилище BSL-реализации
   */
  private final ISqlQueryWithoutSelectBslInterface impl;
  
  public SqlQueryWithoutSelectRtMetaObject(final ISqlQueryWithoutSelectBslInterface impl) {
    // Like the other runtime dispatchers, this check only happens when the JVM runs with
    // assertions enabled.
    assert MetaUtilsRt.checkBslImplName(ISqlQueryWithoutSelectBslInterface.class, impl);
    this.impl = impl;
    
    this.methods = createMethodsList(SqlQueryWithoutSelectCtMetaObject.INSTANCE.getPermanentMetaMethods());
  }
  
  /**
   * Тип, к которому принадлежит метаобъект.
   *
   * @return тип, к которому принадлежит метаобъект.
   */
  @Override
  public G5TypeSpec owner() {
    return SqlQueryWithoutSelectCtMetaObject.OWNER;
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
        // The raw result of execute passes through MetaUtilsRt.asNum before returning, which
        // matches the number return type the compile-time metaobject declares for Execute.
        return MetaUtilsRt.asNum(this.impl.execute(thisRef));
      }
      default:
        // Execute is the sole method, so any number other than 0 lands here, for example 1, and
        // the message is "1".
        throw new IllegalStateException(Integer.toString(number));
    }
  }
  
}
