/*
 * Declares, for the compiler, what scripts may do with an SQL connection: five instance methods
 * numbered 0 to 4, and one constructor numbered 0 that takes a connection string. Each number is
 * the index that SqlConnectionRtMetaObject switches on when the call runs, so an entry's number
 * and its case must stay paired. The class is a singleton whose lists are built once in the
 * private constructor and never change afterwards. The runtime object reads the method list and
 * the constructor description from INSTANCE, so both sides share one description.
 */
package com.e1c.g5rt.appliedobjects.sql.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.sql.common.types.SqlConnectionG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlQueryProcedureCallG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlQueryWithSelectG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlQueryWithoutSelectG5Type;
import com.e1c.g5rt.appliedobjects.sql.common.types.SqlTransactionG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SqlConnectionCtMetaObject extends CompileMetaObjectBase {

    /**
     * Java runs static initializers in textual order, and the INSTANCE constructor reads OWNER, so
     * OWNER must stay declared above INSTANCE. If the order were swapped, every method and
     * constructor would be built with a null owner.
     */
    public static final G5TypeSpec OWNER = SqlConnectionG5Type.INSTANCE;

    public static final SqlConnectionCtMetaObject INSTANCE = new SqlConnectionCtMetaObject();

    /**
     * Holds the immutable list built by createMethodsList; getPermanentMetaMethods returns this
     * same list on every call.
     */
    private final List<ITypeCtMetaMethod> methods;

    private final List<CompileTimeMetaConstructor> ctors;

    private SqlConnectionCtMetaObject() {
        methods = createMethodsList();
        ctors = createConstructorList();
    }

    // -------------------------------------------------------------------------
    // Methods
    // -------------------------------------------------------------------------
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size of 5 is only a capacity hint. The entries below are added in the order
        // of their numbers 0 to 4, and those numbers select the case in the runtime callMethodN
        // switch. For example, CreateQueryWithSelect is number 2 and reaches
        // impl.createWithSelectScript. BeginTransaction takes no parameters, and Close declares no
        // return type but overrides the close method of CloseableG5Type.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(/*nonStaticMethods:*/5 + /*staticMethods:*/0);

        // create "CreateQueryWithoutSelect" method
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                  "CreateQueryWithoutSelect",
                   "СоздатьЗапросБезВыборки", 0)
                    .returns(G5TypeSet.typeSet(SqlQueryWithoutSelectG5Type.INSTANCE))
                    .params(1)
                        .p("Text", "Текст", StringG5Type.typeSet())
                    .build());

        // create "CreateQueryProcedureCall" method
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                  "CreateQueryProcedureCall",
                   "СоздатьЗапросВызоваПроцедуры", 1)
                    .returns(G5TypeSet.typeSet(SqlQueryProcedureCallG5Type.INSTANCE))
                    .params(1)
                        .p("Text", "Текст", StringG5Type.typeSet())
                    .build());

        // create "CreateQueryWithSelect" method
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                  "CreateQueryWithSelect",
                   "СоздатьЗапросСВыборкой", 2)
                    .returns(G5TypeSet.typeSet(SqlQueryWithSelectG5Type.INSTANCE))
                    .params(1)
                        .p("Text", "Текст", StringG5Type.typeSet())
                    .build());

        // create "BeginTransaction" method
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                  "BeginTransaction",
                   "НачатьТранзакцию", 3)
                    .returns(G5TypeSet.typeSet(SqlTransactionG5Type.INSTANCE))
                    .build());

        // create "Close" method
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER,
                  "Close",
                   "Закрыть", 4)
                    .override(CloseableG5Type.INSTANCE)
                    .build());

        // Building the list freezes it, so later code cannot add methods to the singleton.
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

    // -------------------------------------------------------------------------
    // Constructors
    // -------------------------------------------------------------------------

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        // The runtime object receives this list through SqlConnectionCtMetaObject.INSTANCE when it
        // builds its own constructor list.
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // Constructor number 0 is the only one; it takes one string parameter, ConnectionString,
        // and its number must match case 0 in the runtime create switch.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0)
                                .params(1)
                                    .p("ConnectionString", "СтрокаПодключения", StringG5Type.typeSet())
                                .build());
        return constructors.build();
    }

}
