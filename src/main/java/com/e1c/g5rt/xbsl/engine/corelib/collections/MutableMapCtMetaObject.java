/*
 * Describes the mutable map type at compile time as a singleton holding three instance-method
 * descriptors. They are Clear (0), a one-argument Remove (1) and a two-argument Remove (2). Both
 * Remove overloads share the English and Russian names. They are told apart only by number and
 * parameter count, and MutableMapRtMetaObject switches on those numbers.
 */
package com.e1c.g5rt.xbsl.engine.corelib.collections;

import static com.e1c.g5rt.types.G5TypeVariable.typeVariable;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.set;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.MutableMapG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class MutableMapCtMetaObject
    extends CompileMetaObjectBase
{
    /**
     * Must precede INSTANCE, because createMethodsList reads OWNER while INSTANCE is being built.
     */
    public static final G5TypeSpec OWNER = MutableMapG5Type.INSTANCE;

    /**
     * Экземпляр класса.
     */
    public static final MutableMapCtMetaObject INSTANCE = new MutableMapCtMetaObject();

    /**
     * Список методов типа.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    /**
     * Закрытый конструктор.
     */
    private MutableMapCtMetaObject()
    {
    }

    /**
     * Создает и возвращает список методов типа.
     * 
     * @return Список методов типа.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // Не статические методы
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(3);

        // Clear has no parameters and no return type.
        nonStaticMethods.add(meth(OWNER, "Clear", "Очистить", 0).build());
        // This Remove returns either ValueType or Undefined. The runtime side produces Undefined
        // by passing the implementation's null result through MetaUtilsRt.nullToUndef.
        nonStaticMethods.add(meth(OWNER, "Remove", "Удалить", 1).returns(set(typeVariable("ValueType"), UndefinedG5Type.INSTANCE)).params(1)
                .p("Key", "Ключ", set(typeVariable("KeyType"))).build());
        // This overload removes only when both key and value are given, and it reports the outcome
        // as Boolean.
        nonStaticMethods.add(meth(OWNER, "Remove", "Удалить", 2).returns(BooleanG5Type.typeSet()).params(2)
                .p("Key", "Ключ", set(typeVariable("KeyType")))
                .p("Value", "Значение", set(typeVariable("ValueType")))
                .build());

        // The built list is immutable and its three entries match the expected size of 3.
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        // Each call returns the same shared list.
        return methods;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }
}
