/*
 * Declares the client-side methods of a catalog manager that open forms: several overloads of
 * CreateObjectForm and one CreateListForm. The static factories build these functions and are
 * public, so other code can produce the same methods. The constructor calls the factories and adds
 * every function they return.
 */
package com.e1c.g5rt.appengine.catalog.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogG5ProjectType;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogReferenceG5ProjectType;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.ui.shared.common.IStdFormTypeProvider;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Contains methods of the object manager on the client
 *
 */
public final class CatalogManagerClientCtMetaObject extends BslCtMetaObject {

    /**
     * Each Term pairs an English and a Russian spelling of the same method or parameter name.
     */
    private static final Term CREATE_OBJECT_FORM_NAME =
            Term.term("CreateObjectForm", "СоздатьФормуОбъекта");
    private static final Term CREATE_OBJECT_FORM_KEY_PARAMETER =
            Term.term("Key", "Ключ");
    private static final Term CREATE_OBJECT_FORM_COPY_SOURCE_KEY_PARAMETER =
            Term.term("CopySourceKey", "КлючИсточникаКопирования");
    private static final Term CREATE_OBJECT_FORM_BASIS_PARAMETER =
            Term.term("Basis", "Основание");

    private static final Term CREATE_LIST_FORM_NAME =
            Term.term("CreateListForm", "СоздатьФормуСписка");

    public CatalogManagerClientCtMetaObject(CatalogG5ProjectType managerType, IStdFormTypeProvider stdFormTypeProvider,
            RuntimeEntityMetadata metadata) {
        super(managerType);

        CatalogReferenceG5ProjectType refType = managerType.getCatalogItemRefType();

        // The list holds two or three functions that all share the CreateObjectForm name and
        // differ only in their parameters.
        List<BslCtMetaFunction> createObjMethods = getCreateObjectFormMethods(managerType, refType,
                stdFormTypeProvider, metadata);
        for (BslCtMetaFunction createObjMethod : createObjMethods) {
            addMethod(createObjMethod);
        }

        BslCtMetaFunction createListMethod = getCreateListFormMethod(managerType, stdFormTypeProvider);
        addMethod(createListMethod);
    }

    public static List<BslCtMetaFunction> getCreateObjectFormMethods(CatalogG5ProjectType managerType,
            CatalogReferenceG5ProjectType referenceType, IStdFormTypeProvider stdFormTypeProvider,
            RuntimeEntityMetadata metadata) {
        // A capacity of 3 matches the largest number of overloads built below.
        List<BslCtMetaFunction> methods = new ArrayList<>(3);

        // First overload: an optional Key that accepts a catalog reference or Undefined and
        // defaults to Undefined. Like the other two overloads, it returns the standard object form
        // specialized by the catalog item type.
        methods.add(new BslCtMetaFunction(
                managerType,
                CREATE_OBJECT_FORM_NAME,
                G5TypeSet.typeSet(stdFormTypeProvider.stdObjectFormType()
                        .specialize(managerType.getTypePack().getItemType().asTypeSet(), G5TypeSet.emptyTypeSet())),
                list(
                        BslMetaParameter.param(CREATE_OBJECT_FORM_KEY_PARAMETER, () -> UndefinedG5Type.VALUE_INSTANCE,
                                G5TypeSet.typeSet(referenceType, UndefinedG5Type.INSTANCE)))));

        // Second overload: a single CopySourceKey of the reference type with no default getter,
        // global visibility and the named-parameters annotation.
        methods.add(new BslCtMetaFunction(
                managerType,
                CREATE_OBJECT_FORM_NAME,
                VisibilityScope.GLOBAL,
                G5TypeSet.typeSet(stdFormTypeProvider.stdObjectFormType()
                        .specialize(managerType.getTypePack().getItemType().asTypeSet(), G5TypeSet.emptyTypeSet())),
                list(
                        BslMetaParameter.param(
                                CREATE_OBJECT_FORM_COPY_SOURCE_KEY_PARAMETER,
                                (BslMetaParameter.IDefaultValueGetter) null,
                                (Collection) referenceType.asTypeSet())),
                NamedParamsG5Annotation.NAMED_PARAMS_ANN));

        // The Basis overload appears only when create-on-basis is supported and at least one
        // source type is listed. For sources {A, B}, the Basis parameter accepts A or B.
        if (metadata.createOnBasisSupported() && !metadata.createOnBasisSources().isEmpty()) {
            methods.add(new BslCtMetaFunction(
                    managerType,
                    CREATE_OBJECT_FORM_NAME,
                    VisibilityScope.GLOBAL,
                    G5TypeSet.typeSet(stdFormTypeProvider.stdObjectFormType()
                            .specialize(managerType.getTypePack().getItemType().asTypeSet(), G5TypeSet.emptyTypeSet())),
                    list(
                            BslMetaParameter.param(
                                    CREATE_OBJECT_FORM_BASIS_PARAMETER,
                                    (BslMetaParameter.IDefaultValueGetter) null,
                                    (Collection) G5TypeSet.typeSet(metadata.createOnBasisSources()))),
                    NamedParamsG5Annotation.NAMED_PARAMS_ANN));
        }

        return methods;
    }

    /**
     * CreateListForm takes no parameters and returns the standard list form type in its raw
     * generic form, with no type arguments.
     */
    public static BslCtMetaFunction getCreateListFormMethod(CatalogG5ProjectType managerType,
            IStdFormTypeProvider stdFormTypeProvider) {
        return new BslCtMetaFunction(
                managerType,
                CREATE_LIST_FORM_NAME,
                G5TypeSet.typeSet(G5GenType.makeRaw(stdFormTypeProvider.stdListFormType())),
                list(new BslMetaParameter[0]));
    }

}
