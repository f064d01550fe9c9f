/*
 * Describes, for the compiler, an SQL procedure-call query through three instance methods numbered
 * 0 to 2. SqlQueryProcedureCallRtMetaObject takes this list from INSTANCE and dispatches on the
 * same numbers, so an entry's number and its runtime case must change together. The class is a
 * singleton holding an immutable list built once in the constructor. OWNER stays declared above
 * INSTANCE because the constructor reads it through createMethodsList, and a reversed order would
 * build the entries with a null owner.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.sql.common.types.SqlDataTypeG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlProcedureCallResultG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlQueryProcedureCallG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SqlQueryProcedureCallCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = SqlQueryProcedureCallG5Type.INSTANCE;

    public static final SqlQueryProcedureCallCtMetaObject INSTANCE = new SqlQueryProcedureCallCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;

    private SqlQueryProcedureCallCtMetaObject() {
        methods = createMethodsList();
    }

    // -------------------------------------------------------------------------
    // Methods
    // -------------------------------------------------------------------------
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // SetOutParameterValue (0) takes a name, a value and an optional DataType, which defaults
        // to UNDEF when omitted. SetOutParameterType (1) takes a name and a DataType. That
        // DataType admits Undefined as a value, but it has no default, so a script must pass both
        // arguments. Execute (2) takes no parameters and returns a procedure-call result, which
        // SqlProcedureCallResultCt describes.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(/*nonStaticMethods:*/3 + /*staticMethods:*/0);

        // create "SetOutParameterValue" method
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                  "SetOutParameterValue",
                   "УстановитьЗначениеВыходногоПараметра", 0)
                    .params(3)
                        .p("Name", "Имя", StringG5Type.typeSet())
                        .p("Value", "Значение", G5TypeSet.typeSet(ObjectG5Type.INSTANCE))
                        .p("DataType", "ТипДанных", G5TypeSet.typeSetUndef(SqlDataTypeG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                    .build());

        // create "SetOutParameterType" method
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                  "SetOutParameterType",
                   "УстановитьТипВыходногоПараметра", 1)
                    .params(2)
                        .p("Name", "Имя", StringG5Type.typeSet())
                        .p("DataType", "ТипДанных", G5TypeSet.typeSetUndef(SqlDataTypeG5Type.INSTANCE))
                    .build());

        // create "Execute" method
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                  "Execute",
                   "Выполнить", 2)
                    .returns(G5TypeSet.typeSet(SqlProcedureCallResultG5Type.INSTANCE))
                    .build());

        // The list is immutable, and its entries are numbered 0, 1 and 2 in insertion order.
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    // -------------------------------------------------------------------------
    // MetaClass info
    // -------------------------------------------------------------------------

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
