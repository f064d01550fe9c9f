/*
 * Describes, for the compiler, the result of an SQL procedure call. The result offers Close, Get
 * by string name returning any object, and AsMap returning a map from string to object. It also
 * reports dynamic properties and an index operator keyed by string, so scripts can read result
 * values by name, using either properties or indexing. The public constants are registered in the
 * private constructor of the singleton.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.sql.common.types.SqlProcedureCallResultG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.MapG5Type;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

public final class SqlProcedureCallResultCt extends BslCtMetaObject {

    /**
     * These constants must stay above INSTANCE: its constructor passes them to addMethod, and a
     * constant declared later would still be null at that point.
     */
    public static final BslCtMetaProcedure CLOSE = new BslCtMetaProcedure(SqlProcedureCallResultG5Type.INSTANCE, "Close", "Закрыть", emptyList());
    public static final BslCtMetaFunction GET_STR = new BslCtMetaFunction(SqlProcedureCallResultG5Type.INSTANCE, "Get", "Получить", G5TypeSet.typeSet(ObjectG5Type.INSTANCE), list(BslMetaParameter.param("Name", "Имя", StringG5Type.INSTANCE)));
    public static final BslCtMetaFunction AS_MAP = new BslCtMetaFunction(SqlProcedureCallResultG5Type.INSTANCE, "AsMap", "КакСоответствие", G5TypeSet.typeSet(MapG5Type.INSTANCE.specialize(G5TypeSet.typeSet(StringG5Type.INSTANCE), G5TypeSet.typeSet(ObjectG5Type.INSTANCE))), emptyList());

    public static final IndexOperatorInfo INDEX_OPERATOR_INFO =
            new IndexOperatorInfo(SqlProcedureCallResultG5Type.INSTANCE, true, G5TypeSet.typeSet(StringG5Type.INSTANCE), G5TypeSet.typeSet(ObjectG5Type.INSTANCE));

    public static final SqlProcedureCallResultCt INSTANCE = new SqlProcedureCallResultCt();

    private SqlProcedureCallResultCt() {
        super(SqlProcedureCallResultG5Type.INSTANCE);
        addMethod(CLOSE);
        addMethod(GET_STR);
        addMethod(AS_MAP);
    }

    @Override
    public boolean hasDynamicProperties() {
        // Always true, so the compiler treats property names not declared here as allowed on this
        // type.
        return true;
    }

    @Override
    public IndexOperatorInfo getIndexOperatorInfo() {
        return INDEX_OPERATOR_INFO;
    }
}
