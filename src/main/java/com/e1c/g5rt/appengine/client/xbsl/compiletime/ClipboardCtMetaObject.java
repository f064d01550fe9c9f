/*
 * Declares the compile-time shape of the clipboard type OWNER. It has one instance method,
 * Write/Записать, with index 0 and a single String parameter, Text. The singleton INSTANCE builds
 * the list once, and ClipboardRtMetaObject reads it through getPermanentMetaMethods, pairing index
 * 0 with its runtime call.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.ClipboardG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

// мета-объект описывает Буфер обмена
public final class ClipboardCtMetaObject extends CompileMetaObjectBase {

    // Тип
    public static final G5TypeSpec OWNER = ClipboardG5Type.INSTANCE;
    /**
     * INSTANCE must stay declared after OWNER. Constructing it runs the methods initializer, which
     * reads OWNER, so swapping the two would build the method with a null owner.
     */
    public static final ClipboardCtMetaObject INSTANCE = new ClipboardCtMetaObject();

    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private ClipboardCtMetaObject() {
    }

    // возвращает список методов
    private static List<ITypeCtMetaMethod> createMethodsList() {

        // сколько методов нужно
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(1);

        // Записать
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Write", "Записать", 0) // Write
                        .params(1)
                        .p("Text", "Текст", StringG5Type.typeSet())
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
