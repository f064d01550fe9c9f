/*
 * Compile-time metadata for the SQL select result. It describes the methods Next, AsMap, Close and
 * Get, a string-keyed index operator, and dynamic properties, so compiled code can type-check its
 * use of a result. The descriptors are public static fields that the private constructor registers
 * on the single INSTANCE. Get and the index operator both take a field name string and yield an
 * arbitrary value. AsMap yields a Map from String to Object, and Next yields a Boolean.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import static java.util.Collections.emptyList;

import com.e1c.g5rt.appliedobjects.sql.common.types.SqlSelectResultG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.engine.corelib.CloseableCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

/**
 * Compile time класс результата выборки SQL-запроса. <br/>
 * Содержит описание мета-информации используемую в compile time.
 */
public final class SqlSelectResultCt extends BslCtMetaObject {
  
  /**
   * {@code Следующий}
   *
   * <pre>
   * Следующий()
   * 
   * Возвращаемое значение:
   *  Булево - Признак того, что найдена запись
   * </pre>
   */
  public static final BslCtMetaFunction NEXT = new BslCtMetaFunction(SqlSelectResultG5Type.INSTANCE, "Next",
      "Следующий", G5TypeSet.typeSet(BooleanG5Type.INSTANCE), emptyList());
  
  /**
   * {@code КакСоответствие}
   *
   * <pre>
   * КакСоответствие()<br/>
   * 
   * Возвращаемое значение:<br/>
   *  Соответствие(Строка, Произвольный) - Ключ - имя поля, Значение - значение поля<br/>
   * </pre>
   */
  public static final BslCtMetaFunction AS_MAP = new BslCtMetaFunction(SqlSelectResultG5Type.INSTANCE, "AsMap",
      "КакСоответствие", G5TypeSet.typeSet(MapG5Type.INSTANCE.specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE),
      G5TypeSet.typeSet(ObjectG5Type.INSTANCE))), emptyList());
  
  /**
   * Close is not declared afresh here. It is derived from CloseableCtMetaObject.CLOSE_METH and
   * re-bound to the select result type by BslMetaHelpers.override.
   */
  public static final ITypeCtMetaMethod CLOSE = BslMetaHelpers
      .override(SqlSelectResultG5Type.INSTANCE, CloseableCtMetaObject.CLOSE_METH);
  
  /**
   * {@code Получить}
   *
   * <pre>
   * Получить(ИмяПоля)<br/>
   * 
   * Параметры:<br/>
   *  ИмяПоля - Строка<br/>
   * 
   * Возвращаемое значение:<br/>
   *  Произвольный - Значение<br/>
   * </pre>
   */
  public static final BslCtMetaFunction GET_STR = new BslCtMetaFunction(SqlSelectResultG5Type.INSTANCE, "Get",
      "Получить", G5TypeSet.typeSet(ObjectG5Type.INSTANCE),
      list(BslMetaParameter.param("FieldName", "ИмяПоля", StringG5Type.INSTANCE)));
  
  /**
   * Index keys are restricted to String and the value type is Object, the same parameter and
   * return types that Get declares.
   */
  public static final IndexOperatorInfo INDEX_OPERATOR_INFO = new IndexOperatorInfo(SqlSelectResultG5Type.INSTANCE,
      true,
      /* ТипыИндексов */ G5TypeSet.typeSet(StringG5Type.INSTANCE),
      /* ТипыЗначения */ G5TypeSet.typeSet(ObjectG5Type.INSTANCE));
  
  /**
   * INSTANCE is declared after all descriptor fields because static initialisers run top to
   * bottom. Moving it higher would make the constructor pass null descriptors to addMethod.
   */
  public static final SqlSelectResultCt INSTANCE = new SqlSelectResultCt();
  
  private SqlSelectResultCt() {
    // The base class is bound to the select result type first, and the four descriptors are then
    // registered in their declaration order.
    super(SqlSelectResultG5Type.INSTANCE);
    /* Заполнение методов */
    addMethod(NEXT);
    addMethod(AS_MAP);
    addMethod(CLOSE);
    addMethod(GET_STR);
  }
  
  @Override
  public boolean hasDynamicProperties() {
    // Returning true marks this type as having properties beyond a declared list, even though no
    // property descriptors are registered here.
    return true;
  }
  
  @Override
  public IndexOperatorInfo getIndexOperatorInfo() {
    // This returns the shared static descriptor, so every call yields the same object.
    return INDEX_OPERATOR_INFO;
  }
  
}
