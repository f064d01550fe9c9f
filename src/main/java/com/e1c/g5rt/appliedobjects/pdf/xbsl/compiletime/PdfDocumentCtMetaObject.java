/*
 * Describes the PDF document type to the compiler. It declares seven instance methods, two static
 * methods and one parameterless constructor, each with English and Russian names, parameter types
 * and defaults. All three lists are built while the singleton is constructed and then returned
 * unchanged by the getters. The index passed to each method builder is unique across both method
 * lists, running 0 to 8. The matching runtime operations are in IPdfDocumentBslInterface.
 */
package com.e1c.g5rt.appliedobjects.pdf.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.pdf.common.PdfDocumentFormatG5Enum;
import com.e1c.g5rt.appliedobjects.pdf.common.PdfDocumentFormatG5Type;
import com.e1c.g5rt.appliedobjects.pdf.common.PdfDocumentG5Type;
import com.e1c.g5rt.appliedobjects.pdf.common.PdfPageG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.appliedobjects.text.common.PageSizeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.CloseableG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class PdfDocumentCtMetaObject extends CompileMetaObjectBase {

    /**
     * Must stay declared before INSTANCE: constructing INSTANCE runs the list builders, which read
     * OWNER, and a later declaration would leave OWNER null at that point.
     */
    public static final G5TypeSpec OWNER = PdfDocumentG5Type.INSTANCE;
    public static final PdfDocumentCtMetaObject INSTANCE = new PdfDocumentCtMetaObject();

    /**
     * Filled once, when INSTANCE is constructed, through the static builder.
     */
    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private PdfDocumentCtMetaObject() {
    }

    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size matches the seven methods added below; it only pre-sizes the builder.
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(7);

        // The count given to params matches the p calls that follow. Format defaults to
        // PdfDocumentFormatG5Enum.PDF and Password has a string default, while Stream has none.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Write", "Записать", 0)
                .params(3)
                .p("Stream", "Поток", G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
                .p("Format", "Формат", G5TypeSet.typeSet(PdfDocumentFormatG5Type.INSTANCE),
                        PdfDocumentFormatG5Enum.PDF)
                .p("Password", "Пароль", StringG5Type.typeSet(), "")
                .build());

        // AddPage returns the new page; Index and Size carry MetaUtilsCt.SKIP as their default
        // rather than a concrete value.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AddPage", "ДобавитьСтраницу", 1)
                .returns(G5TypeSet.typeSet(PdfPageG5Type.INSTANCE))
                .params(2)
                .p("Index", "Индекс", NumberG5Type.typeSet(), MetaUtilsCt.SKIP)
                .p("Size", "Размер", G5TypeSet.typeSet(PageSizeG5Type.INSTANCE), MetaUtilsCt.SKIP)
                .build());

        // Uses the same Index and Size defaults as AddPage, preceded by a readable image stream
        // that has no default.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "AddPageFromImage", "ДобавитьСтраницуИзИзображения", 2)
                .returns(G5TypeSet.typeSet(PdfPageG5Type.INSTANCE))
                .params(3)
                .p("Stream", "Поток", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
                .p("Index", "Индекс", NumberG5Type.typeSet(), MetaUtilsCt.SKIP)
                .p("Size", "Размер", G5TypeSet.typeSet(PageSizeG5Type.INSTANCE), MetaUtilsCt.SKIP)
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetPagesCount", "ПолучитьКоличествоСтраниц", 3)
                .returns(NumberG5Type.typeSet())
                .build());

        // GetPage and DeletePage each take a single index with no default.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetPage", "ПолучитьСтраницу", 4)
                .returns(G5TypeSet.typeSet(PdfPageG5Type.INSTANCE))
                .params(1)
                .p("Index", "Индекс", NumberG5Type.typeSet())
                .build());

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "DeletePage", "УдалитьСтраницу", 5)
                .params(1)
                .p("Index", "Индекс", NumberG5Type.typeSet())
                .build());

        // Declared as overriding Close from CloseableG5Type, which is the base type
        // PdfDocumentG5Type reports.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Close", "Закрыть", 6)
                .override(CloseableG5Type.INSTANCE)
                .build());

        return nonStaticMethods.build();
    }

    @Override
    public List< ? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private final List<ITypeCtMetaMethod> staticMethods = createStaticMethodsList();

    private static List<ITypeCtMetaMethod> createStaticMethodsList() {
        // The expected size matches the two static methods; both take a readable stream plus a
        // password with a string default, and both return a document.
        var staticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(2);

        // Indices 7 and 8 continue after the instance methods instead of restarting at zero.
        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ImportFromDocx", "ИмпортироватьИзDocx", 7)
                .returns(G5TypeSet.typeSet(PdfDocumentG5Type.INSTANCE))
                .params(2)
                .p("Stream", "Поток", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
                .p("Password", "Пароль", StringG5Type.typeSet(), "")
                .build());

        staticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Read", "Прочитать", 8)
                .returns(G5TypeSet.typeSet(PdfDocumentG5Type.INSTANCE))
                .params(2)
                .p("Stream", "Поток", G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
                .p("Password", "Пароль", StringG5Type.typeSet(), "")
                .build());

        return staticMethods.build();
    }

    @Override
    public List< ? extends ITypeCtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }

    private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

    @Override
    public List< ? extends IParameterCollection> getMetaConstructors() {
        return ctors;
    }

    private static List<CompileTimeMetaConstructor> createConstructorList() {

        var constructors = ImmutableList.<CompileTimeMetaConstructor>builderWithExpectedSize(1);

        // The single constructor is registered with index 0 and declares no parameters.
        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());

        return constructors.build();

    }
}
