/*
 * Connects script calls on Array values to an IArrayBslInterface implementation. CT_INSTANCE
 * describes the methods Set, Insert and InsertAll, two constructors and a writable index operator,
 * and the runtime lists are built from that description. callMethodN and create dispatch by number
 * to the implementation. Index values are converted to ints before the implementation is called.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import static com.e1c.g5rt.types.G5ParameterizedType.parameterized;
import static com.e1c.g5rt.types.G5TypeVariable.typeVariable;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder.ctor;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.set;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.ArrayList;
import java.util.List;

/**
 * The Array type: its constructors, setting and inserting items by index and the writable index
 * operator, handed to the implementation; the rest comes from its bases.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class ArrayRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaConstructorInvocationDemux {

    // The type every description in this class reports as its owner.
    public static final G5TypeSpec OWNER = ArrayG5Type.INSTANCE;

    // Describes the index operator with a number as the index and the array's ItemType type
    // variable as the item type. The compile-time and runtime sides share this one object.
    static final IndexOperatorInfo INDEX_INFO = new IndexOperatorInfo(OWNER, false, NumberG5Type.typeSet(),
            set(typeVariable("ItemType")));

    /** The compile-time description: Set, Insert, InsertAll, the index operator and the constructors. */
    public static final CompileMetaObjectBase CT_INSTANCE = new CompileMetaObjectBase() {
        // Numbers 0, 1 and 2 are the cases of callMethodN. None declares a return type, and the
        // dispatcher returns null for each.
        private final List<ITypeCtMetaMethod> methods = List.of(
                meth(OWNER, "Set", "Установить", 0).params(2).p("Index", "Индекс", NumberG5Type.typeSet())
                        .p("Item", "Элемент", set(typeVariable("ItemType"))).build(),
                meth(OWNER, "Insert", "Вставить", 1).params(2).p("Index", "Индекс", NumberG5Type.typeSet())
                        .p("Item", "Элемент", set(typeVariable("ItemType"))).build(),
                meth(OWNER, "InsertAll", "ВставитьВсе", 2).params(2).p("Index", "Индекс", NumberG5Type.typeSet())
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

        // Constructor 0 takes no parameters; constructor 1 takes one iterable of ItemType. These
        // match the cases of create.
        private final List<CompileTimeMetaConstructor> ctors = List.of(ctor(OWNER, 0).build(),
                ctor(OWNER, 1).params(1).p("Iterable", "Обходимое",
                        set(parameterized(IterableG5Type.INSTANCE, List.of(set(typeVariable("ItemType")))))).build());

        @Override
        public IndexOperatorInfo getIndexOperatorInfo() {
            return INDEX_INFO;
        }

        @Override
        public List<? extends IParameterCollection> getMetaConstructors() {
            return ctors;
        }
    };

    // Instance initializers can read CT_INSTANCE because static fields are set before any instance
    // exists.
    private final List<ITypeRtMetaMethod> methods = createMethodsList(CT_INSTANCE.getPermanentMetaMethods());
    private final List<IMetaConstructor> ctors = createConstructorList(CT_INSTANCE);
    // Raw implementation type; values pass as Object, hence the unchecked suppression.
    private final IArrayBslInterface impl;

    // The assert is evaluated only with JVM assertions enabled.
    public ArrayRtMetaObject(IArrayBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(IArrayBslInterface.class, impl);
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
        // All three methods take the index as their first parameter, so it is converted once
        // before the switch. A number that falls to the default case still has params[0] converted
        // first.
        int index = MetaUtilsRt.asInt(params[0], 0);
        switch (number) {
        case 0: impl.set(receiver, index, params[1]); return null;
        case 1: impl.insert(receiver, index, params[1]); return null;
        // The iterable is cast to IG5Iterable; a value of another class throws ClassCastException
        // here, before the implementation runs.
        case 2: impl.insertAll(receiver, index, (IG5Iterable) params[1]); return null;
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess process) {
        switch (number) {
        // The type passed by the engine is handed on so the new array knows its item type;
        // constructor 1 also copies the items of the given iterable.
        case 0: return impl.constructorDefault(type);
        case 1: return impl.constructorCopy(type, (IG5Iterable) params[0]);
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }

    @Override
    public IndexOperatorInfo getIndexOperatorInfo() {
        return INDEX_INFO;
    }

    @Override
    public Object indexGet(Object receiver, Object index, IBslProcess process) {
        return impl.indexGet(receiver, MetaUtilsRt.asInt(index, 0));
    }

    @Override
    public void indexSet(Object receiver, Object index, Object value, IBslProcess process) {
        // Writing by index is routed like reading: the index is converted at position 0, and the
        // value passes through unconverted.
        impl.indexSet(receiver, MetaUtilsRt.asInt(index, 0), value);
    }

    @Override
    public List<Object> getTestObjects() {
        // Returns a fresh copy of the implementation's test objects.
        return new ArrayList<>(impl.getTestObjects());
    }
}
