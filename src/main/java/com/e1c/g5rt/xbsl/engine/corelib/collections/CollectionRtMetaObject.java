/*
 * Connects the Collection type's Add and AddAll methods to an ICollectionBslInterface
 * implementation. CT_INSTANCE builds the compile-time description, whose numbers 0 and 1 become
 * the runtime method list and the cases of callMethodN. There are no constructors, properties or
 * index operator here.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import static com.e1c.g5rt.types.G5ParameterizedType.parameterized;
import static com.e1c.g5rt.types.G5TypeVariable.typeVariable;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.set;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.collections.CollectionG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * The Collection type, base of arrays and sets: adding items, handed to the implementation.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class CollectionRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux {

    // The owner every description in this class reports.
    public static final G5TypeSpec OWNER = CollectionG5Type.INSTANCE;

    /** The compile-time description: Add and AddAll. */
    public static final CompileMetaObjectBase CT_INSTANCE = new CompileMetaObjectBase() {
        // Both methods return a boolean. Add takes one ItemType item, and AddAll takes an iterable
        // of ItemType.
        private final List<ITypeCtMetaMethod> methods = List.of(
                meth(OWNER, "Add", "Добавить", 0).returns(BooleanG5Type.typeSet()).params(1)
                        .p("Item", "Элемент", set(typeVariable("ItemType"))).build(),
                meth(OWNER, "AddAll", "ДобавитьВсе", 1).returns(BooleanG5Type.typeSet()).params(1)
                        .p("Iterable", "Обходимое",
                                set(parameterized(IterableG5Type.INSTANCE, List.of(set(typeVariable("ItemType"))))))
                        .build());

        @Override
        public G5TypeSpec owner() {
            return OWNER;
        }

        @Override
        public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
            return methods;
        }
    };

    // Built from the static CT_INSTANCE, which is set before any instance, so numbering matches
    // the switch below.
    private final List<ITypeRtMetaMethod> methods = createMethodsList(CT_INSTANCE.getPermanentMetaMethods());
    private final ICollectionBslInterface impl;

    // Evaluated only with JVM assertions enabled.
    public CollectionRtMetaObject(ICollectionBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(ICollectionBslInterface.class, impl);
        this.impl = impl;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    @Override
    public List<? extends ITypeRtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess process) {
        switch (number) {
        // The Java boolean from the implementation is returned boxed, unlike the int results that
        // other dispatchers wrap with asNum.
        case 0: return impl.add(receiver, params[0]);
        // The cast throws ClassCastException when the argument is not an IG5Iterable.
        case 1: return impl.addAll(receiver, (IG5Iterable) params[0]);
        // Any number other than 0 or 1 means the description and this switch disagree.
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }
}
