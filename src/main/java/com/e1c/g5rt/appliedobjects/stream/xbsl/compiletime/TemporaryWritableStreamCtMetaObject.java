/*
 * Describes, for the compiler, the temporary writable stream type: a constructor with an optional
 * buffer size, plus OpenReadableStream, which returns a readable stream, and Size, which returns a
 * byte size. The methods have dispatch numbers 0 and 1 and the constructor has number 0, and the
 * runtime counterpart must switch on these values. OWNER comes before INSTANCE because the
 * singleton's constructor reads it while the class initializes.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import static com.e1c.g5rt.types.G5TypeSet.typeSet;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder.ctor;
import static com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder.meth;
import static com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt.bytesize;

import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.TemporaryWritableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.ByteSizeG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;

import java.util.List;

public final class TemporaryWritableStreamCtMetaObject extends CompileMetaObjectBase {

    public static final G5TypeSpec OWNER = TemporaryWritableStreamG5Type.INSTANCE;

    /**
     * This single shared instance builds its immutable lists once, in its private constructor.
     */
    public static final TemporaryWritableStreamCtMetaObject INSTANCE = new TemporaryWritableStreamCtMetaObject();

    private final List<ITypeCtMetaMethod> methods;
    private final List<CompileTimeMetaConstructor> ctors;

    private TemporaryWritableStreamCtMetaObject() {
        this.methods = createMethodsList();
        this.ctors = createConstructorList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size 2 matches the two methods added below.
        Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(2);
        nonStaticMethods.add(meth(OWNER, "OpenReadableStream", "ОткрытьПотокЧтения", 0)
                .returns(typeSet(ReadableStreamG5Type.INSTANCE))
                .build());
        nonStaticMethods.add(meth(OWNER, "Size", "Размер", 1)
                .returns(typeSet(ByteSizeG5Type.INSTANCE))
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

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {
        Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);
        // BufferSize is optional. Its default is 100 * 1024 = 102400 bytes, computed in long
        // arithmetic and wrapped by bytesize into a byte size value.
        constructors.add(ctor(OWNER, 0)
                .params(1)
                .p("BufferSize", "РазмерБуфера", typeSet(ByteSizeG5Type.INSTANCE),
                        bytesize(100L * 1024L))
                .build());
        return constructors.build();
    }

}
