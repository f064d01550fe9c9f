/*
 * Declares the compile-time shape of the files download type OWNER: one instance method,
 * BeginDownload/НачатьВыгрузку, with index 0 and no declared result. It takes two parameters,
 * Reference of type BinaryObjectReference and FileName of type String. The singleton INSTANCE
 * builds the list once for FilesDownloadRtMetaObject to read.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.FilesDownloadG5Type;
import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

// мета-объект описывает Выгрузка файлов
public final class FilesDownloadCtMetaObject extends CompileMetaObjectBase {

    // Тип
    public static final G5TypeSpec OWNER = FilesDownloadG5Type.INSTANCE;
    /**
     * Must stay after OWNER. Constructing INSTANCE runs createMethodsList, which reads OWNER, so
     * reversing them would give the method a null owner.
     */
    public static final FilesDownloadCtMetaObject INSTANCE = new FilesDownloadCtMetaObject();

    private final List<ITypeCtMetaMethod> methods = createMethodsList();

    private FilesDownloadCtMetaObject() {
    }

    // возвращает список методов
    private static List<ITypeCtMetaMethod> createMethodsList() {

        // сколько методов нужно
        var nonStaticMethods = ImmutableList.<ITypeCtMetaMethod>builderWithExpectedSize(1);

        // НачатьВыгрузку
        nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "BeginDownload", "НачатьВыгрузку", 0) // BeginDownload
                        .params(2)
                        .p("Reference", "Ссылка", G5TypeSet.typeSet(BinaryObjectReferenceG5Type.INSTANCE))
                        .p("FileName", "ИмяФайла", StringG5Type.typeSet())
                        .build());


        // The parameter order, Reference then FileName, fixes the runtime layout of args[0] and
        // args[1] that FilesDownloadRtMetaObject.callMethodN uses.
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
