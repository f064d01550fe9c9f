/*
 * Describes ReadableCollection at both compile time and run time in one class: CT_INSTANCE lists
 * the Size and Contains methods, and the runtime list is created from it. Adding a method
 * therefore means adding it to CT_INSTANCE and adding a matching case in callMethodN. Calls go
 * straight to the implementation, and the int size is converted to a script number.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import static com.e1c.g5rt.types.G5TypeVariable.typeVariable;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.set;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.collections.ReadableCollectionG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

/**
 * The ReadableCollection type, base of arrays, sets and maps: its size and the search of an item,
 * handed to the implementation.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class ReadableCollectionRtMetaObject extends MetaObjectBase implements IMetaMethodInvocationDemux {

    // This is the type that both descriptions belong to.
    public static final G5TypeSpec OWNER = ReadableCollectionG5Type.INSTANCE;

    /** The compile-time description: Size and Contains. */
    public static final CompileMetaObjectBase CT_INSTANCE = new CompileMetaObjectBase() {
        // Each method has an English name, a Russian name and a number, here 0 and 1, which
        // callMethodN switches on. Contains takes one item typed by the ItemType variable and
        // returns a Boolean.
        private final List<ITypeCtMetaMethod> methods = List.of(
                meth(OWNER, "Size", "Размер", 0).returns(NumberG5Type.typeSet()).build(),
                meth(OWNER, "Contains", "Содержит", 1).returns(BooleanG5Type.typeSet()).params(1)
                        .p("Item", "Элемент", set(typeVariable("ItemType"))).build());

        @Override
        public G5TypeSpec owner() {
            return OWNER;
        }

        @Override
        public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
            return methods;
        }
    };

    // This field initializer builds the list from the static CT_INSTANCE, which is already set
    // before any instance is made.
    private final List<ITypeRtMetaMethod> methods = createMethodsList(CT_INSTANCE.getPermanentMetaMethods());
    private final IReadableCollectionBslInterface impl;

    public ReadableCollectionRtMetaObject(IReadableCollectionBslInterface impl) {
        assert MetaUtilsRt.checkBslImplName(IReadableCollectionBslInterface.class, impl);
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
        case 0: return MetaUtilsRt.asNum(impl.size(receiver));
        // The item is passed on uncast, because its parameter is typed only by the type variable.
        case 1: return impl.contains(receiver, params[0]);
        // Any other number lies outside the two declared methods.
        default: throw new IllegalStateException(Integer.toString(number));
        }
    }
}
