/*
 * Describes, for the compiler, the client-side form methods of a settings storage manager. The
 * constructor takes the item reference type from the manager type. It then adds two
 * CreateObjectForm overloads and one CreateListForm method, all owned by the manager type. The
 * public static builders return these functions directly, so the same definitions can be obtained
 * without constructing this meta object.
 */
package com.e1c.g5rt.appengine.settingsstorage.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.types.SettingsStorageReferenceG5ProjectType;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.Arrays;
import java.util.List;

public final class SettingsStorageManagerClientCtMetaObject
    extends BslCtMetaObject
{
    /**
     * Each Term holds the two spellings of one name, English and Russian.
     */
    private static final Term CREATE_OBJECT_FORM_NAME = Term
        .term("CreateObjectForm", "СоздатьФормуОбъекта");

    private static final Term CREATE_OBJECT_FORM_KEY_PARAMETER = Term
        .term("Key", "Ключ");

    private static final Term CREATE_OBJECT_FORM_COPY_SOURCE_KEY_PARAMETER = Term
        .term("CopySourceKey", "КлючИсточникаКопирования");

    private static final Term CREATE_LIST_FORM_NAME = Term
        .term("CreateListForm", "СоздатьФормуСписка");

    public SettingsStorageManagerClientCtMetaObject(SettingsStorageG5ProjectType managerType,
                                                    IStdFormTypeProvider stdFormTypeProvider)
    {
        super(managerType);

        SettingsStorageReferenceG5ProjectType referenceType = managerType.getSettingsStorageItemRefType();
        for (BslCtMetaFunction method : getCreateObjectFormMethods(managerType, referenceType, stdFormTypeProvider))
        {
            addMethod(method);
        }
        addMethod(getCreateListFormMethod(managerType, stdFormTypeProvider));
    }

    public static List<BslCtMetaFunction> getCreateObjectFormMethods(SettingsStorageG5ProjectType managerType,
                                                                     SettingsStorageReferenceG5ProjectType referenceType,
                                                                     IStdFormTypeProvider stdFormTypeProvider)
    {
        // Both overloads share a name and a return type, the standard object form specialized with
        // the item type set and an empty type set; they differ only in their single parameter.
        return Arrays.asList(
            new BslCtMetaFunction(
                managerType,
                CREATE_OBJECT_FORM_NAME,
                G5TypeSet.typeSet(stdFormTypeProvider.stdObjectFormType()
                    .specialize(managerType.getTypePack().getItemType().asTypeSet(), G5TypeSet.emptyTypeSet())),
                BslCtMetaObject.list(
                    BslMetaParameter.param(CREATE_OBJECT_FORM_KEY_PARAMETER,
                        () -> UndefinedG5Type.VALUE_INSTANCE,
                        G5TypeSet.typeSet(referenceType, UndefinedG5Type.INSTANCE)))),
            new BslCtMetaFunction(
                managerType,
                CREATE_OBJECT_FORM_NAME,
                VisibilityScope.GLOBAL,
                G5TypeSet.typeSet(stdFormTypeProvider.stdObjectFormType()
                    .specialize(managerType.getTypePack().getItemType().asTypeSet(), G5TypeSet.emptyTypeSet())),
                BslCtMetaObject.list(
                    BslMetaParameter.param(CREATE_OBJECT_FORM_COPY_SOURCE_KEY_PARAMETER,
                        (BslMetaParameter.IDefaultValueGetter)null, referenceType.asTypeSet())),
                NamedParamsG5Annotation.NAMED_PARAMS_ANN));
    }

    public static BslCtMetaFunction getCreateListFormMethod(SettingsStorageG5ProjectType managerType,
                                                            IStdFormTypeProvider stdFormTypeProvider)
    {
        // The list form type is made raw, with no type arguments, unlike the specialized object
        // form, and the method declares no parameters.
        return new BslCtMetaFunction(
            managerType,
            CREATE_LIST_FORM_NAME,
            G5TypeSet.typeSet(G5GenType.makeRaw(stdFormTypeProvider.stdListFormType())),
            BslCtMetaObject.list());
    }
}
