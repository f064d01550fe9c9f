/*
 * Compile-time description of the query-without-select type. It is a singleton listing one
 * instance method, Execute (Выполнить), numbered 0 and declared to return a number.
 * SqlQueryWithoutSelectRtMetaObject derives its runtime methods from this list and switches on the
 * same number.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.sql.common.types.SqlQueryWithoutSelectG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Класс CompileTime-meta-объекта.
 */
public final class SqlQueryWithoutSelectCtMetaObject extends CompileMetaObjectBase {
  
  /**
   * Тип, к которому принадлежит метаобъект.
   */
  public static final G5TypeSpec OWNER = SqlQueryWithoutSelectG5Type.INSTANCE;
  
  /**
   * The same ordering rule holds as for the other compile-time singletons: OWNER must be
   * initialised before this line, because the constructor uses it through createMethodsList.
   */
  public static final SqlQueryWithoutSelectCtMetaObject INSTANCE = new SqlQueryWithoutSelectCtMetaObject();
  
  private final List<ITypeCtMetaMethod> methods;
  
  private SqlQueryWithoutSelectCtMetaObject() {
    this.methods = createMethodsList();
  }
  
  private static List<ITypeCtMetaMethod> createMethodsList() {
    final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
    // Number 0 pairs with case 0 in SqlQueryWithoutSelectRtMetaObject.callMethodN. That case
    // converts the result with MetaUtilsRt.asNum to fit the number type declared here.
    nonStaticMethods.add(CtMetaMethodBuilder
      .meth(OWNER, "Execute", "Выполнить", 0)
      .returns(NumberG5Type.typeSet())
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
