/*
 * Builds Set values for scripts. CT_INSTANCE declares two constructors, and the runtime list is
 * made from it. create starts a set for the requested generic type and, when the second
 * constructor is chosen, fills it from the argument.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import static com.e1c.g5rt.types.G5ParameterizedType.parameterized;
import static com.e1c.g5rt.types.G5TypeVariable.typeVariable;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder.ctor;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.set;

import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.collections.SetG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.collections.impl.G5Set;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;

import java.util.List;

/**
 * The Set type: its constructors, as Array's; the rest comes from its bases.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class SetRtMetaObject extends MetaObjectBase implements IMetaConstructorInvocationDemux {

    public static final G5TypeSpec OWNER = SetG5Type.INSTANCE;

    /** The compile-time description: an empty set, and one of the items of an Iterable. */
    public static final CompileMetaObjectBase CT_INSTANCE = new CompileMetaObjectBase() {
        // Constructor 0 takes no parameters. Constructor 1 takes one Iterable whose item type is
        // the ItemType variable, and that parameter has an English and a Russian name.
        private final List<CompileTimeMetaConstructor> ctors = List.of(ctor(OWNER, 0).build(),
                ctor(OWNER, 1).params(1).p("Iterable", "Обходимое",
                        set(parameterized(IterableG5Type.INSTANCE, List.of(set(typeVariable("ItemType")))))).build());

        @Override
        public G5TypeSpec owner() {
            return OWNER;
        }

        @Override
        public List<? extends IParameterCollection> getMetaConstructors() {
            return ctors;
        }
    };

    // Built from CT_INSTANCE as an instance field, so its order follows the two declarations.
    private final List<IMetaConstructor> ctors = createConstructorList(CT_INSTANCE);

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    @Override
    public Object create(IG5Type type, int number, Object[] params, IBslProcess process) {
        // The requested type must be a generic type, because the set takes its item type from it.
        G5Set set = G5Set.init((G5GenType) type);
        // Only constructor 1 fills the set; constructor 0 returns it empty.
        if (number == 1) {
            set.addAll((IG5Iterable) params[0]);
        }
        return set;
    }

    @Override
    public List<? extends IMetaConstructor> getMetaConstructors() {
        return ctors;
    }
}
