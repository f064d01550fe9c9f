/*
 * Compile-time description of the BatchOperation script type, which has three methods. The
 * instance methods are Close, which implements the Closeable close, and Rollback; the static
 * method is Begin, which takes four optional Boolean flags passed by name and returns a new
 * BatchOperation. Each method carries a dispatch number (Close 0, Rollback 1, Begin 2).
 * BatchOperationRtMetaObject.callMethodN switches on these numbers, so changing a number here
 * requires the same change there. Both lists are built once per instance as immutable lists.
 */
package com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.BatchOperationG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.annotations.NamedParametersG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class BatchOperationCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = BatchOperationG5Type.INSTANCE;

    private final List<ITypeCtMetaMethod> staticMethods;

    private final List<ITypeCtMetaMethod> methods;

    /**
     * Each list is built by its own static helper, so the order of these two assignments does not
     * matter.
     */
    private BatchOperationCtMetaObject(G5CompatibilityMode cmptMode) {
        this.methods = createMethodsList(cmptMode);
        this.staticMethods = createStaticMethodsList(cmptMode);
    }

    /**
     * There is no caching: each call builds a new instance with fresh method lists for the given
     * mode.
     */
    public static final BatchOperationCtMetaObject get(G5CompatibilityMode cmptMode) {
        return new BatchOperationCtMetaObject(cmptMode);
    }

    private static List<ITypeCtMetaMethod> createMethodsList(G5CompatibilityMode cmptMode) {
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);
        // Close has number 0 and is marked as overriding the Closeable type's method, so a batch
        // operation can be used where a closeable value is expected.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Close", "Закрыть", 0)
                .override(CloseableG5Type.INSTANCE).build());
        // Rollback has number 1, which the runtime switch maps to impl.rollback.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Rollback", "Откатить", 1).build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    private static List<ITypeCtMetaMethod> createStaticMethodsList(G5CompatibilityMode cmptMode) {
        ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(1);
        // метод метаданных "Начать" с параметрами
        Term termHistory = Term.TermWithHistory.builder()
                .add("DeferredAccessCalculation", "ОтложенныйРасчетПрав", G5CompatibilityMode.CMODE_6_0)
                .add("DeferredAccessCalculation", "ОтложенныйРасчетДоступов", G5CompatibilityMode.CMODE_7_0)
                .build(cmptMode);
        // Begin has number 2. params(4) must match the four p entries and the four params slots
        // that the runtime passes to impl.begin. Each flag accepts a Boolean or undefined and
        // defaults to UNDEF. The named-parameters annotation lets callers pass the flags by name.
        staticMethods.add(CtMetaMethodBuilder
                .meth(OWNER, "Begin", "Начать", 2)
                .returns(G5TypeSet.typeSet(BatchOperationG5Type.INSTANCE))
                .params(4)
                .p("DataLoadingMode", "РежимЗагрузкиДанных", G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p(termHistory, G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("Transaction", "Транзакция", G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .p("PrivilegedMode", "ПривилегированныйРежим", G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE), MetaUtilsCt.UNDEF)
                .annotations(MetaUtilsCt.set(NamedParametersG5Type.INSTANCE.createValue())).build());
        return staticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
        return this.staticMethods;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
