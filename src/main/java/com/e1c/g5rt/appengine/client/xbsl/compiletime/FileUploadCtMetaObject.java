/*
 * Declares the compile-time shape of the file upload type OWNER. It has two methods, Cancel with
 * index 0 and GetResult with index 1, which returns a BinaryObjectReference, and three read-only
 * properties, State, Progress and File, with indexes 0 to 2. The singleton INSTANCE builds both
 * lists once. FileUploadRtMetaObject derives its runtime lists from them and dispatches on the
 * same indexes.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.FileUploadG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.FileUploadStateG5Enum;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ChosenFileG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

// мета-объект описывает Загрузка файла
public final class FileUploadCtMetaObject extends CompileMetaObjectBase {

    // Тип
    public static final G5TypeSpec OWNER = FileUploadG5Type.INSTANCE;
    /**
     * Must follow OWNER, because construction runs both createMethodsList and
     * createPropertiesList, and each of them reads OWNER.
     */
    public static final FileUploadCtMetaObject INSTANCE = new FileUploadCtMetaObject();

    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private FileUploadCtMetaObject() {
    }

    // возвращает список методов
    private static List<ITypeCtMetaMethod> createMethodsList() {

        // сколько методов нужно
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(2);

        // Отменить
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Cancel", "Отменить", 0) // Cancel
                        .build());

        // ПолучитьРезультат
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "GetResult", "ПолучитьРезультат", 1) // GetResult
                        .returns(G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE))
                        .build());


        // Neither Cancel nor GetResult declares parameters, so the runtime cases read nothing from
        // args.
        return nonStaticMethods.build();
    }

    @Override
    public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
        return methods;
    }

    /* Свойства */
    private final List<ITypeCtMetaProperty> properties = createPropertiesList();

    // возвращает список свойств
    private static List<ITypeCtMetaProperty> createPropertiesList() {
        // Indexes given to prop must match the cases of FileUploadRtMetaObject.getPropertyN, where
        // 0 returns State, 1 returns Progress and 2 returns File.
        var properties = ImmutableList.<ITypeCtMetaProperty>builderWithExpectedSize(3);

        // Состояние
        properties.add(CtMetaPropBuilder.prop(OWNER, "State", "Состояние", 0)
                    .types(G5TypeSet.typeSet(FileUploadStateG5Enum.ACTIVE.getG5Type()))
                    .readonly()
                    .build());

        // Прогресс
        properties.add(CtMetaPropBuilder.prop(OWNER, "Progress", "Прогресс", 1)
                    .types(NumberG5Type.typeSet())
                    .readonly()
                    .build());

        // Файл
        properties.add(CtMetaPropBuilder.prop(OWNER, "File", "Файл", 2)
                    .types(G5TypeSet.typeSet(ChosenFileG5Type.INSTANCE))
                    .readonly()
                    .build());

        // All three properties are readonly, which matches FileUploadRtMetaObject.setPropertyN
        // throwing for every index.
        return properties.build();
    }

    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
        return properties;
    }

    @Override
    public G5TypeSpec owner() {
        return OWNER;
    }
}
