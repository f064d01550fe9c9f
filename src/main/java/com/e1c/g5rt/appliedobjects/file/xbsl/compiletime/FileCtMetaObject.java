/*
 * Declares at compile time what script code may use on the file type: seven instance methods, ten
 * read-only properties and two constructors. Each member gets an English name, a Russian name and
 * a number. The private constructor of the single INSTANCE builds three immutable lists once, and
 * the getters return those same lists on every call. FileRtMetaObject switches on the numbers
 * given here, so a member's number and its case there must change together. Name and Extension are
 * also public constants, so they can be reached without going through the list.
 */
package com.e1c.g5rt.appliedobjects.file.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.ByteSizeG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Метаданные времени компиляции для типа «Файл»: методы, свойства и конструкторы.
 */
public final class FileCtMetaObject extends CompileMetaObjectBase {

    /**
     * The type every member below is attached to; owner() returns it and FileRtMetaObject reports
     * the same value.
     */
    public static final G5TypeSpec OWNER = FileG5Type.INSTANCE;

    /**
     * Имя файла или каталога.
     */
    public static final ITypeCtMetaProperty NAME_PROP = CtMetaPropBuilder
        .prop(OWNER, "Name", "Имя", 0)
        .types(StringG5Type.typeSet())
        .readonly()
        .build();

    /**
     * Расширение.
     */
    public static final ITypeCtMetaProperty EXTENSION_PROP = CtMetaPropBuilder
        .prop(OWNER, "Extension", "Расширение", 2)
        .types(StringG5Type.typeSet())
        .readonly()
        .build();

    /**
     * Must stay below OWNER, NAME_PROP and EXTENSION_PROP. Static initializers run in text order,
     * and this constructor reads those fields, so placed earlier they would still be null while
     * the lists are built, and ImmutableList.Builder rejects null elements.
     */
    public static final FileCtMetaObject INSTANCE = new FileCtMetaObject();
    
    private final List<ITypeCtMetaMethod> methods;

    private final List<ITypeCtMetaProperty> properties;
    
    private final List<CompileTimeMetaConstructor> ctors;
    
    /**
     * Each list is built once here and never changes afterwards, so every caller shares the same
     * immutable instances.
     */
    private FileCtMetaObject()
    {
        methods = createMethodsList();
        properties = createPropertiesList();
        ctors = createConstructorList();
    }

    private static List<ITypeCtMetaMethod> createMethodsList()
    {
        // The expected size of 7 is only a capacity hint matching the seven methods added below; a
        // wrong value would not change the result.
        final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(7);
        
        // The final argument is the method's number, and callMethodN switches on it: 0 reaches
        // exists, and the numbers run 0 to 6 in the order added.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "Exists", "Существует", 0)
                .returns(BooleanG5Type.typeSet())
                .build());
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "IsFile", "ЭтоФайл", 1)
                .returns(BooleanG5Type.typeSet())
                .build());
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "IsDirectory", "ЭтоКаталог", 2)
                .returns(BooleanG5Type.typeSet())
                .build());
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "IsLink", "ЭтоСсылка", 3)
                .returns(BooleanG5Type.typeSet())
                .build());
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "OpenReadableStream", "ОткрытьПотокЧтения", 4)
                .returns(G5TypeSet.typeSet(ReadableStreamG5Type.INSTANCE))
                .build());
        // Declares one parameter, Append, of Boolean type with Boolean.FALSE given as its default;
        // the runtime reads it as params[0] cast to Boolean.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "OpenWritableStream", "ОткрытьПотокЗаписи", 5)
                .returns(G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
                .params(1)
                .p("Append", "ЗаписатьВКонец", BooleanG5Type.typeSet(), Boolean.FALSE)
                .build());
        // Marked as an override of the member declared on ObjectG5Type, so script ToString on a
        // file resolves to this entry with number 6.
        nonStaticMethods.add(
            CtMetaMethodBuilder.meth(OWNER, "ToString", "ВСтроку", 6)
                .override(ObjectG5Type.INSTANCE)
                .returns(StringG5Type.typeSet())
                .build());
        
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods()
    {
        return this.methods;
    }

    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        // Ten properties are added, numbered 0 to 9 in insertion order; getPropertyN maps the same
        // numbers, for example 5 to getSize.
        final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(10);
        
        // The shared constants fill slots 0 and 2, which is why the inline entries around them are
        // numbered 1 and 3 to 9.
        properties.add(NAME_PROP);
        
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "NameWithoutExtension", "ИмяБезРасширения", 1)
                .types(StringG5Type.typeSet())
                .readonly()
                .build());
        
        properties.add(EXTENSION_PROP);
        
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "Path", "Путь", 3)
                .types(StringG5Type.typeSet())
                .readonly()
                .build());
        
        // Directory, Size, Hidden, Modified and Created are declared with typeSetUndef rather than
        // the typeSet used for Path and Children.
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "Directory", "Каталог", 4)
                .types(G5TypeSet.typeSetUndef(FileG5Type.INSTANCE))
                .readonly()
                .build());
        
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "Size", "Размер", 5)
                .types(G5TypeSet.typeSetUndef(ByteSizeG5Type.INSTANCE))
                .readonly()
                .build());
        
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "Hidden", "Скрытый", 6)
                .types(G5TypeSet.typeSetUndef(BooleanG5Type.INSTANCE))
                .readonly()
                .build());
        
        // The value is a readable array whose element type set holds only File, so each child is
        // itself a File.
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "Children", "Дочерние", 7)
                .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(FileG5Type.INSTANCE))))
                .readonly()
                .build());
        
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "Modified", "Изменен", 8)
                .types(G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE))
                .readonly()
                .build());
        
        properties.add(
            CtMetaPropBuilder.prop(OWNER, "Created", "Создан", 9)
                .types(G5TypeSet.typeSetUndef(InstantG5Type.INSTANCE))
                .readonly()
                .build());
        
        return  properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        return this.properties;
    }

    @Override
    public G5TypeSpec owner()
    {
        return OWNER;
    }

    /**
     * Each constructor is exposed as a parameter collection; the list order matches the
     * constructor numbers 0 and 1 used by create in FileRtMetaObject.
     */
    @Override
    public List<? extends IParameterCollection> getMetaConstructors()
    {
        return this.ctors;
    }
    
    private static List<CompileTimeMetaConstructor> createConstructorList()
    {
        final ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(2);
        
        // Constructor 0 takes a Path string plus AdditionalPathParts, an array of strings, with
        // MetaUtilsCt.SKIP as its last argument; at runtime params[0] is cast to String and
        // params[1] is passed on unchanged.
        constructors.add(
            CtMetaCtorBuilder.ctor(OWNER, 0)
                .params(2)
                .p("Path", "Путь", StringG5Type.typeSet())
                .p("AdditionalPathParts", "ДополнительныеЧастиПути", 
                    G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet())),
                    MetaUtilsCt.SKIP)
                .build());
        
        // Constructor 1 also takes two parameters, but Parent accepts either a String or a File,
        // so the runtime passes params[1] on as a plain Object.
        constructors.add(
            CtMetaCtorBuilder.ctor(OWNER, 1)
                .params(2)
                .p("Path", "Путь", StringG5Type.typeSet())
                .p("Parent", "Родитель", 
                    G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE)
                    )
                .build());
        
        return  constructors.build();
    }
}
