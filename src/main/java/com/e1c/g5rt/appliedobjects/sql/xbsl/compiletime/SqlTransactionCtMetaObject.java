/*
 * Compile-time description of the SQL transaction type. It is a singleton listing three instance
 * methods: Commit (Фиксировать), Rollback (Откатить) and Close (Закрыть), numbered 0, 1 and 2 with
 * no declared return type. SqlTransactionRtMetaObject builds its runtime list from this one and
 * switches on the same numbers.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.sql.common.types.SqlTransactionG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Класс CompileTime-meta-объекта.
 */
public final class SqlTransactionCtMetaObject extends CompileMetaObjectBase {
  
  /**
   * Тип, к которому принадлежит метаобъект.
   */
  public static final G5TypeSpec OWNER = SqlTransactionG5Type.INSTANCE;
  
  /**
   * INSTANCE must follow OWNER, which the constructor reads during static initialisation.
   */
  public static final SqlTransactionCtMetaObject INSTANCE = new SqlTransactionCtMetaObject();
  
  private final List<ITypeCtMetaMethod> methods;
  
  private SqlTransactionCtMetaObject() {
    this.methods = createMethodsList();
  }
  
  private static List<ITypeCtMetaMethod> createMethodsList() {
    // The numbers 0, 1 and 2 given to meth are the case values in
    // SqlTransactionRtMetaObject.callMethodN. Renumbering one here without the other would
    // dispatch a call to the wrong operation.
    final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(3);
    nonStaticMethods.add(CtMetaMethodBuilder
      .meth(OWNER, "Commit", "Фиксировать", 0).build());
    nonStaticMethods.add(CtMetaMethodBuilder
      .meth(OWNER, "Rollback", "Откатить", 1).build());
    // Close is marked as overriding the closeable type's Close, not declared as an unrelated
    // method of the transaction type.
    nonStaticMethods.add(CtMetaMethodBuilder
      .meth(OWNER, "Close", "Закрыть", 2)
      .override(CloseableG5Type.INSTANCE)
      .build());
    return nonStaticMethods.build();
  }
  
  /**
   * Постоянный список meta-методов типа.
   *
   * @return Постоянный список meta-методов типа.
   */
  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return this.methods;
  }
  
  /**
   * Тип, к которому принадлежит метаобъект.
   *
   * @return тип, к которому принадлежит метаобъект.
   */
  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }
  
}
