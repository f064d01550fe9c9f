/*
 * Describes the reports type to the compiler. It is bound to ReportsG5Type and exposes one
 * instance method, FindReportById (alias НайтиОтчетПоИд), which takes a single string Id and
 * returns a type set built with typeSetUndef over the report type.
 */
package com.e1c.g5rt.appengine.reporting.xbsl.compiletime;

import com.e1c.g5rt.appengine.reporting.common.ReportG5Type;
import com.e1c.g5rt.appengine.reporting.common.ReportsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ReportsCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = ReportsG5Type.INSTANCE;
    /**
     * OWNER must stay declared above INSTANCE. Building INSTANCE runs createMethodsList, which
     * reads OWNER, and static fields initialise in textual order, so swapping them would pass null
     * as the owner.
     */
    public static final ReportsCtMetaObject INSTANCE = new ReportsCtMetaObject();

    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private ReportsCtMetaObject() {
        // Nothing to do
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
        // Index 0 is the number ReportsRtMetaObject.callMethodN switches on, so adding or
        // reordering methods here needs the same change there.
        nonStaticMethods.add(
                CtMetaMethodBuilder.meth(OWNER, "FindReportById", "НайтиОтчетПоИд", 0)
                        .returns(G5TypeSet.typeSetUndef(ReportG5Type.INSTANCE))
                        .params(1)
                        .p("Id", "Ид", StringG5Type.typeSet())
                        .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

}
