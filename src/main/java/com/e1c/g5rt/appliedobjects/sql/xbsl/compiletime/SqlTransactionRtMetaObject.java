/*
 * Runtime dispatcher for the SQL transaction type. callMethodN forwards method 0 to impl.commit, 1
 * to impl.rollback and 2 to impl.close, each with the receiver and the BSL process. It returns
 * null because none of them yields a value. The method list comes from
 * SqlTransactionCtMetaObject.INSTANCE, where the same three numbers are assigned. Any other number
 * throws IllegalStateException carrying the number.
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
public final class SqlTransactionRtMetaObject extends MetaObjectBase
  implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
  
  private final List<ITypeRtMetaMethod> methods;
  
  /**
   * Объект-хранилище BSL-реализации
   */
  private final ISqlTransactionBslInterface impl;
  
  public SqlTransactionRtMetaObject(final ISqlTransactionBslInterface impl) {
    // This is evaluated only with assertions enabled.
    assert MetaUtilsRt.checkBslImplName(ISqlTransactionBslInterface.class, impl);
    this.impl = impl;
    
    // Numbering follows the compile-time list: for example, Rollback is given number 1 there and
    // lands in case 1 below.
    this.methods = createMethodsList(SqlTransactionCtMetaObject.INSTANCE.getPermanentMetaMethods());
  }
  
  /**
   * Тип, к которому принадлежит метаобъект.
   *
   * @return тип, к которому принадлежит метаобъект.
   */
  @Override
  public G5TypeSpec owner() {
    return SqlTransactionCtMetaObject.OWNER;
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
    // The receiver is the object the BSL code called the method on, and it is handed to impl
    // unchanged.
    Object thisRef = receiver;
    switch (number) {
      case 0 /* Фиксировать */ : {
        this.impl.commit(thisRef, bslProcess);
        return null;
      }
      case 1 /* Откатить */ : {
        this.impl.rollback(thisRef, bslProcess);
        return null;
      }
      case 2 /* Закрыть */ : {
        this.impl.close(thisRef, bslProcess);
        return null;
      }
      default:
        // Reached for any number other than 0, 1 or 2, for example 3, which would mean the
        // compile-time list and this switch have diverged.
        throw new IllegalStateException(Integer.toString(number));
    }
  }
  
}
