/*
 * Compile-time description of the query-with-select type. It is a singleton that exposes one
 * instance method, Execute (Выполнить), numbered 0 and declared to return a select result.
 * SqlQueryWithSelectRtMetaObject builds its runtime method list from this singleton and dispatches
 * case 0 to execute.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.sql.common.types.SqlQueryWithSelectG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlSelectResultG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Класс CompileTime-meta-объекта.
 */
public final class SqlQueryWithSelectCtMetaObject extends CompileMetaObjectBase {
  
  /**
   * Тип, к которому принадлежит метаобъект.
   */
  public static final G5TypeSpec OWNER = SqlQueryWithSelectG5Type.INSTANCE;
  
  /**
   * INSTANCE must stay declared after OWNER. Static fields initialise in textual order, and the
   * constructor reads OWNER through createMethodsList, so moving INSTANCE up would register the
   * method with a null owner.
   */
  public static final SqlQueryWithSelectCtMetaObject INSTANCE = new SqlQueryWithSelectCtMetaObject();
  
  private final List<ITypeCtMetaMethod> methods;
  
  private SqlQueryWithSelectCtMetaObject() {
    this.methods = createMethodsList();
  }
  
  private static List<ITypeCtMetaMethod> createMethodsList() {
    final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
    // The trailing 0 is the method number and has to match case 0 in the runtime callMethodN. The
    // return set holds only SqlSelectResultG5Type.
    nonStaticMethods.add(CtMetaMethodBuilder
      .meth(OWNER, "Execute", "Выполнить", 0)
      .returns(G5TypeSet.typeSet(SqlSelectResultG5Type.INSTANCE))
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
