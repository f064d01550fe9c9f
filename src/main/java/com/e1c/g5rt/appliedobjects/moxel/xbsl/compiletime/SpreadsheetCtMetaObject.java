/*
 * Describes the spreadsheet type to the xbsl compiler: fourteen instance methods, four static
 * methods, eight properties and one constructor, each with an English name, a Russian name and a
 * numeric id. The static methods are built as public constants when the class loads. The instance
 * methods, properties and constructor are built by private factory methods, which the private
 * constructor calls once. INSTANCE then hands these immutable lists out through the
 * CompileMetaObjectBase overrides, so every caller gets the same lists. Static field order
 * matters: OWNER and the four constants must be initialised before INSTANCE is constructed.
 */
package com.e1c.g5rt.appliedobjects.moxel.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.file.common.FileG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetAreaG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetDrawingsG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetExportFormatG5Enum;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetG5Type;
import com.e1c.g5rt.appliedobjects.moxel.common.SpreadsheetWriterG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.ReadableStreamG5Type;
import com.e1c.g5rt.appliedobjects.stream.common.WritableStreamG5Type;
import com.e1c.g5rt.appliedobjects.text.common.PageOrientationG5Enum;
import com.e1c.g5rt.appliedobjects.text.common.PageSizeG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.BytesG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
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
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Only one instance exists, reachable through INSTANCE, because the constructor is private.
 */
public final class SpreadsheetCtMetaObject extends CompileMetaObjectBase {

    /**
     * Every method, property and constructor descriptor below is built against this owner. It must
     * stay declared above INSTANCE: the constructor reads it while the class is still being
     * initialised, and a later declaration would leave it null at that moment.
     */
    public static final G5TypeSpec OWNER = SpreadsheetG5Type.INSTANCE;

    //#region «Константы»
    public static final ITypeCtMetaMethod READ_METH_STRINGG5TYPE_FILEG5TYPE_BOOLEANG5TYPE = CtMetaMethodBuilder.meth(OWNER, "Read", "Прочитать", 14)
            .returns(G5TypeSet.typeSet(SpreadsheetG5Type.INSTANCE))
            .params(2)
            .p("Source", "Источник", G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
            .p("ConvertDecoration", "КонвертироватьОформление", BooleanG5Type.typeSet(), false)
            .build();
    /**
     * Second Read overload, id 15, after the first at id 14. The two differ only in what Source
     * accepts: bytes or a readable stream here, a string or file above. Both share the same return
     * type and ConvertDecoration parameter.
     */
    public static final ITypeCtMetaMethod READ_METH_BYTESG5TYPE_READABLESTREAMG5TYPE_BOOLEANG5TYPE = CtMetaMethodBuilder.meth(OWNER, "Read", "Прочитать", 15)
            .returns(G5TypeSet.typeSet(SpreadsheetG5Type.INSTANCE))
            .params(2)
            .p("Source", "Источник", G5TypeSet.typeSet(BytesG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE))
            .p("ConvertDecoration", "КонвертироватьОформление", BooleanG5Type.typeSet(), false)
            .build();
    /**
     * Like Read, this comes in one overload for string or file sources (id 16) and one for bytes
     * or streams (id 17). Each takes only Source, has no ConvertDecoration parameter, and returns
     * a readable array of strings.
     */
    public static final ITypeCtMetaMethod GETAREARANGESWITHUNSUPPORTEDDECORATIONS_METH_STRINGG5TYPE_FILEG5TYPE = CtMetaMethodBuilder.meth(OWNER, "GetAreaRangesWithUnsupportedDecorations", "ПолучитьДиапазоныОбластейСНеподдерживаемымОформлением", 16)
            .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet())))
            .params(1)
            .p("Source", "Источник", G5TypeSet.typeSet(StringG5Type.INSTANCE, FileG5Type.INSTANCE))
            .build();
    public static final ITypeCtMetaMethod GETAREARANGESWITHUNSUPPORTEDDECORATIONS_METH_BYTESG5TYPE_READABLESTREAMG5TYPE = CtMetaMethodBuilder.meth(OWNER, "GetAreaRangesWithUnsupportedDecorations", "ПолучитьДиапазоныОбластейСНеподдерживаемымОформлением", 17)
            .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(StringG5Type.typeSet())))
            .params(1)
            .p("Source", "Источник", G5TypeSet.typeSet(BytesG5Type.INSTANCE, ReadableStreamG5Type.INSTANCE))
            .build();
    //#endregion

    public static final SpreadsheetCtMetaObject INSTANCE = new SpreadsheetCtMetaObject();

    /**
     * All four lists are filled once by the constructor from ImmutableList builders and returned
     * as-is by the getters, so they cannot be changed after construction.
     */
    private final List<ITypeCtMetaMethod> methods;
    private final List<ITypeCtMetaMethod> staticMethods;
    private final List<ITypeCtMetaProperty> properties;
    private final List<CompileTimeMetaConstructor> ctors;

    /**
     * Runs during static initialisation, when INSTANCE is assigned; OWNER and the four
     * static-method constants are already set by then because they are declared earlier in the
     * class.
     */
    private SpreadsheetCtMetaObject() {
        this.methods = createMethodsList();

        // Wraps the four constants declared above instead of building new descriptors, so
        // getStaticMetaMethods returns the same objects that are exposed as public fields.
        this.staticMethods = createStaticMethodsList();
        this.properties = createPropertiesList();
        
        this.ctors = createConstructorList();
    }

    /**
     * Builds the instance methods with ids 0 through 13 in order. Each one with arguments calls
     * params(n) followed by exactly n p(...) calls, for example params(4) with four row and column
     * numbers for the cell-range GetArea. Entries without params, such as ToBytes or RowCount,
     * take no arguments.
     */
    private static List<ITypeCtMetaMethod> createMethodsList() {
        // The expected size of 14 matches the fourteen add calls below; it is only a capacity
        // hint, so the list still grows if more methods are added.
        ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(14);

        //#region Записать документ
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Write", "Записать", 0)
                .params(1)
                .p("Filepath", "ПутьФайла", StringG5Type.typeSet())
                .build());
        //#endregion

        //#region Преобразовать документ

        // Преобразовать документ в массив байтов
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ToBytes", "ВБайты", 1)
                .returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
                .build());
        //#endregion

        //#region Экспортировать документ
        
        // 1. Записать табличный документ в файл
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Export", "Экспортировать", 2)
                .params(2)
                .p("Format", "Формат", G5TypeSet.typeSet(SpreadsheetExportFormatG5Enum.ANSITXT.getG5Type()))
                .p("Filepath", "ПутьФайла", StringG5Type.typeSet())
                .build());

        // 2. Записать табличный документ в поток
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Export", "Экспортировать", 3)
                .params(2)
                .p("Format", "Формат", G5TypeSet.typeSet(SpreadsheetExportFormatG5Enum.ANSITXT.getG5Type()))
                .p("Stream", "Поток", G5TypeSet.typeSet(WritableStreamG5Type.INSTANCE))
                .build());

        // 3. Записать табличный документ в массив байт
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ExportToBytes", "ЭкспортироватьВБайты", 4)
                .returns(G5TypeSet.typeSet(BytesG5Type.INSTANCE))
                .params(1)
                .p("Format", "Формат", G5TypeSet.typeSet(SpreadsheetExportFormatG5Enum.ANSITXT.getG5Type()))
                .build());

        //#endregion
            
        //#region Получить область
        
        // 1. Получить область по имени
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetArea", "ПолучитьОбласть", 5)
                .returns(G5TypeSet.typeSet(SpreadsheetAreaG5Type.INSTANCE))
                .params(1)
                .p("AreaName", "ИмяОбласти", StringG5Type.typeSet())
                .build());

        // 2. Получить область по диапазону ячеек
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetArea", "ПолучитьОбласть", 6)
                .returns(G5TypeSet.typeSet(SpreadsheetAreaG5Type.INSTANCE))
                .params(4)
                .p("FirstRowNumber", "НомерПервойСтроки", NumberG5Type.typeSet())
                .p("FirstColumnNumber", "НомерПервойКолонки", NumberG5Type.typeSet())
                .p("LastRowNumber", "НомерПоследнейСтроки", NumberG5Type.typeSet())
                .p("LastColumnNumber", "НомерПоследнейКолонки", NumberG5Type.typeSet())
                .build());

        // 3. Получить все именованные области
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetNamedAreas", "ПолучитьИменованныеОбласти", 7)
                .returns(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(SpreadsheetAreaG5Type.INSTANCE))))
                .build());

        // 4. Получить области строк
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetRows", "ПолучитьСтроки", 8)
                .returns(G5TypeSet.typeSet(SpreadsheetAreaG5Type.INSTANCE))
                .params(2)
                .p("FirstRowNumber", "НомерПервойСтроки", NumberG5Type.typeSet())
                .p("LastRowNumber", "НомерПоследнейСтроки", NumberG5Type.typeSet())
                .build());

        // 5. Получить области колонок
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetColumns", "ПолучитьКолонки", 9)
                .returns(G5TypeSet.typeSet(SpreadsheetAreaG5Type.INSTANCE))
                .params(2)
                .p("FirstColumnNumber", "НомерПервойКолонки", NumberG5Type.typeSet())
                .p("LastColumnNumber", "НомерПоследнейКолонки", NumberG5Type.typeSet())
                .build());

        // 6. Получить область ячейки
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetCell", "ПолучитьЯчейку", 10)
                .returns(G5TypeSet.typeSet(SpreadsheetAreaG5Type.INSTANCE))
                .params(2)
                .p("RowNumber", "НомерСтроки", NumberG5Type.typeSet())
                .p("ColumnNumber", "НомерКолонки", NumberG5Type.typeSet())
                .build());
             
        //#endregion

        //#region Размеры документа

        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RowCount", "КоличествоСтрок", 11)
                .returns(NumberG5Type.typeSet())
                .build());
        // ColumnCount, like RowCount before it and PageCount after it, takes no parameters and
        // returns a number.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "ColumnCount", "КоличествоКолонок", 12)
                .returns(NumberG5Type.typeSet())
                .build());

        // PageCount has id 13, the last instance id; the static methods continue the same run at
        // 14 through 17, so across this class the method ids go from 0 to 17 without gaps.
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "PageCount", "КоличествоСтраниц", 13)
                .returns(NumberG5Type.typeSet())
                .build());

        //#endregion

        return nonStaticMethods.build();
    }

    /**
     * Returns the list built in the constructor; no new list is made per call.
     */
    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    private static List<ITypeCtMetaMethod> createStaticMethodsList() {
        // The expected size of 4 matches the four constants added below.
        ImmutableList.Builder<ITypeCtMetaMethod> staticMethods = ImmutableList.builderWithExpectedSize(4);

        // Added in id order: the two Read overloads (14, 15), then the two
        // GetAreaRangesWithUnsupportedDecorations overloads (16, 17).
        staticMethods.add(READ_METH_STRINGG5TYPE_FILEG5TYPE_BOOLEANG5TYPE);
        staticMethods.add(READ_METH_BYTESG5TYPE_READABLESTREAMG5TYPE_BOOLEANG5TYPE);
        staticMethods.add(GETAREARANGESWITHUNSUPPORTEDDECORATIONS_METH_STRINGG5TYPE_FILEG5TYPE);
        staticMethods.add(GETAREARANGESWITHUNSUPPORTEDDECORATIONS_METH_BYTESG5TYPE_READABLESTREAMG5TYPE);

        return staticMethods.build();
    }

    //#region Статические методы
    @Override
    public List<? extends ITypeCtMetaMethod> getStaticMetaMethods() {
        return staticMethods;
    }
    //#endregion

    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Properties have their own id run, 0 through 7, separate from the method ids; the
        // expected size of 8 matches the eight add calls.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(8);
        
        // Writer and Drawings are the only properties marked readonly(); the six page-setup
        // properties that follow omit it.
        properties.add(CtMetaPropBuilder.prop(OWNER, "Writer", "Запись", 0)
                .types(G5TypeSet.typeSet(SpreadsheetWriterG5Type.INSTANCE))
                .readonly()
                .build());
    
        properties.add(CtMetaPropBuilder.prop(OWNER, "Drawings", "Рисунки", 1)
                .types(G5TypeSet.typeSet(SpreadsheetDrawingsG5Type.INSTANCE))
                .readonly()
                .build());
        
        properties.add(CtMetaPropBuilder.prop(OWNER, "PageSize", "РазмерСтраницы", 2)
                .types(G5TypeSet.typeSet(PageSizeG5Type.INSTANCE))
                .build());
    
        // The property type comes from the LANDSCAPE constant's getG5Type(), the same way the
        // Export methods get their Format type from ANSITXT, rather than from a type singleton.
        properties.add(CtMetaPropBuilder.prop(OWNER, "PageOrientation", "ОриентацияСтраницы", 3)
                .types(G5TypeSet.typeSet(PageOrientationG5Enum.LANDSCAPE.getG5Type()))
                .build());

        // The four margins are plain numbers; nothing here limits their range or fixes their unit.
        properties.add(CtMetaPropBuilder.prop(OWNER, "TopMargin", "ПолеСверху", 4)
                .types(NumberG5Type.typeSet())
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "LeftMargin", "ПолеСлева", 5)
                .types(NumberG5Type.typeSet())
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "BottomMargin", "ПолеСнизу", 6)
                .types(NumberG5Type.typeSet())
                .build());
        properties.add(CtMetaPropBuilder.prop(OWNER, "RightMargin", "ПолеСправа", 7)
                .types(NumberG5Type.typeSet())
                .build());

        return properties.build();
    }

    /**
     * Returns the eight-entry property list built once in the constructor.
     */
    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        // Returns the same OWNER that every descriptor in this class was built with.
        return OWNER;
    }

    //#region Конструкторы

    @Override
    public List<? extends IParameterCollection> getMetaConstructors() {
        // The CompileTimeMetaConstructor list is returned under the wider IParameterCollection
        // element type, which the wildcard return type allows.
        return ctors;
    }

    /**
     * Produces exactly one constructor, id 0, with no params call, so the spreadsheet is created
     * without arguments.
     */
    private static List<CompileTimeMetaConstructor> createConstructorList() {
        ImmutableList.Builder<CompileTimeMetaConstructor> constructors = ImmutableList.builderWithExpectedSize(1);

        constructors.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());

        return constructors.build();
    }
    //#endregion
}
