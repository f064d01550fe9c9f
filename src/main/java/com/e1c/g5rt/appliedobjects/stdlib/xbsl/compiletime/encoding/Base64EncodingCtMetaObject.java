/*
 * Declares the compile-time signatures of the Base64 encoding type's four methods. EncodeToString
 * has two overloads, one for a string and one for bytes. DecodeToString returns a string, and
 * Decode returns bytes. Method numbers 0 to 3 are the indices Base64EncodingRtMetaObject switches
 * on, so renumbering or reordering needs a matching change there.
 */
package com.e1c.g5rt.appliedobjects.stdlib.xbsl.compiletime.encoding;

import com.e1c.g5rt.appliedobjects.stdlib.common.Base64EncodingG5Type;
import com.e1c.g5rt.appliedobjects.stdlib.common.Base64KindG5Enum;
import com.e1c.g5rt.appliedobjects.stdlib.common.Base64KindG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.enums.EncodingG5Enum;
import com.e1c.g5rt.types.enums.EncodingG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Средства работы с преобразованиями данных в строку
 */
public final class Base64EncodingCtMetaObject extends CompileMetaObjectBase
{
    /**
     * Type whose methods these are; the runtime counterpart returns it from owner().
     */
    public static final G5TypeSpec OWNER  = Base64EncodingG5Type.INSTANCE;

    /**
     * Declared after OWNER because the constructor builds methods with OWNER, which must already
     * be set.
     */
    public static final Base64EncodingCtMetaObject INSTANCE = new Base64EncodingCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;

    private Base64EncodingCtMetaObject()
    {
        methods = createMethodsList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // Built once and immutable; the expected size 4 matches the four declarations.
        final var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(4);
        // Overloads 0 and 1 share both names and differ only in the first parameter's type. The
        // Base64 kind is optional and defaults to BASE64.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "EncodeToString", "КодироватьВСтроку", 0)
            .returns(StringG5Type.typeSet())
            .params(2)
                .p("InputString", "ВходнаяСтрока", StringG5Type.typeSet())
                .p("Base64EncodingKind", "ВидКодировкиBase64", G5TypeSet.typeSet(Base64KindG5Type.INSTANCE),
                    Base64KindG5Enum.BASE64)
            .build());
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "EncodeToString", "КодироватьВСтроку", 1)
            .returns(StringG5Type.typeSet())
            .params(2)
                .p("Data", "Данные", G5TypeSet.typeSet(BytesG5Type.INSTANCE))
                .p("Base64EncodingKind", "ВидКодировкиBase64", G5TypeSet.typeSet(Base64KindG5Type.INSTANCE),
                    Base64KindG5Enum.BASE64)
            .build());
        // Encoding accepts either an encoding enum value or a string and defaults to UTF8.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "DecodeToString", "ДекодироватьВСтроку", 2)
            .returns(StringG5Type.typeSet())
            .params(2)
                .p("Base64String", "СтрокаBase64", StringG5Type.typeSet())
                .p("Encoding", "Кодировка", G5TypeSet.typeSet(EncodingG5Type.INSTANCE, StringG5Type.INSTANCE), EncodingG5Enum.UTF8)
            .build());
        // Single-parameter method returning bytes rather than a string.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Decode", "Декодировать", 3)
            .returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
            .params(1)
                .p("Base64String", "СтрокаBase64", StringG5Type.typeSet())
            .build());
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return methods;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }
}
