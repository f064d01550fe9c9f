/*
 * Extends the compile-time meta-object of user UI components that derive from a form or a popup
 * component with static opening methods, and gives object and record forms extra constructors.
 * supports reports whether a type qualifies. extendCtMetaObject then builds the new meta-object
 * from the type, its interface metadata and the base meta-object, and returns the base unchanged
 * for any other type. Key parameters take their types from object form interface metadata when it
 * is present and otherwise fall back to the undefined-object set. The result types of the
 * window-opening methods come from the generic ResultType argument, widened with Undefined.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.TypeListHelper;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.ui.components.common.rtmetadata.iface.IUiComponentInterfaceRtMetadata;
import com.e1c.g5rt.appengine.core.ui.components.common.types.ui.ComponentG5Type;
import com.e1c.g5rt.appengine.ui.core.common.types.PopupWindowLocationG5Enum;
import com.e1c.g5rt.appengine.ui.core.common.types.PopupWindowLocationG5Type;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.MetaFunctionProxy;
import com.e1c.g5rt.appengine.ui.core.xbsl.compiletime.spi.IUserUiComponentCtMetaObjectExtender;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.FormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ObjectFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PopupComponentG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.RecordFormG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.rtmetadata.IObjectFormComponentInterfaceRtMetadata;
import com.e1c.g5rt.types.G5GenType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

@ProcessScope
public final class StdComponentsUserUiComponentCtMetaObjectExtender
    implements IUserUiComponentCtMetaObjectExtender
{
    /**
     * Bilingual method and parameter names, each pairing an English and a Russian form.
     */
    private static final Term OPEN =
            Term.term("Open", "Открыть");

    private static final Term OPEN_IN_MODAL_WINDOW =
            Term.term("OpenInModalWindow", "ОткрытьВМодальномОкне");

    private static final Term OPEN_IN_POPUP_WINDOW =
            Term.term("OpenInPopupWindow", "ОткрытьВоВсплывающемОкне");

    private static final Term OBJECT_KEY =
            Term.term("ObjectKey", "КлючОбъекта");

    private static final Term RECORD_KEY =
            Term.term("RecordKey", "КлючЗаписи");

    private static final Term COPY_SOURCE_KEY =
            Term.term("CopySourceKey", "КлючИсточникаКопирования");

    private static final Term BASIS =
            Term.term("Basis", "Основание");

    /**
     * Shared popup placement parameter: it accepts either a component or a popup window location
     * value and defaults to the active component.
     */
    private static final BslMetaParameter ANCHOR_COMPONENT = BslMetaParameter.param(
            "PopupWindowLocation", "РасположениеВсплывающегоОкна",
            () -> PopupWindowLocationG5Enum.ACTIVE_COMPONENT,
            G5TypeSet.typeSet(ComponentG5Type.INSTANCE, PopupWindowLocationG5Type.INSTANCE));

    /**
     * Shared boolean parameter defaulting to true; it comes first in modal opening methods and
     * after the placement parameter in popup ones.
     */
    private static final BslMetaParameter WAIT_FOR_CLOSE = BslMetaParameter.param(
            "WaitForClose", "ОжидатьЗакрытия",
            BslMetaParameter.IDefaultValueGetter.DEF_TRUE, TypeListHelper.BOOLEAN);

    @Inject
    public StdComponentsUserUiComponentCtMetaObjectExtender() {
    }

    /**
     * True when the type has a form or popup component among its bases; extendCtMetaObject returns
     * other types unchanged.
     */
    @Override
    public boolean supports(G5TypeSpec typeSpec) {
        return typeSpec.hasBaseWithSpec(FormG5Type.INSTANCE)
                || typeSpec.hasBaseWithSpec(PopupComponentG5Type.INSTANCE);
    }

    /**
     * Form bases are checked before popup component bases, so a type with both gets the form
     * treatment. The result keeps the base's permanent properties and methods and uses the
     * generated static methods. For forms it also appends the new constructors after the base
     * ones.
     */
    @Override
    public ICompileTimeMetaObject extendCtMetaObject(
            G5TypeSpec typeSpec,
            IUiComponentInterfaceRtMetadata componentInterface,
            ICompileTimeMetaObject baseMetaObject)
    {
        if (typeSpec.hasBaseWithSpec(FormG5Type.INSTANCE)) {
            final BslMetaParameter objectKeyParam;
            // An object form base wins over a record form base, and both use the same key type
            // lookup; only the parameter name differs. Any other form gets no key parameter and
            // only the keyless opening methods.
            if (typeSpec.hasBaseWithSpec(ObjectFormG5Type.INSTANCE)) {
                objectKeyParam = createEntityKeyParam(componentInterface, OBJECT_KEY);
            } else if (typeSpec.hasBaseWithSpec(RecordFormG5Type.INSTANCE)) {
                objectKeyParam = createEntityKeyParam(componentInterface, RECORD_KEY);
            } else {
                objectKeyParam = null;
            }
            // Sized to the constructor count only as a starting capacity; keyed forms add six or
            // nine methods per constructor, keyless ones three.
            final List<ITypeCtMetaMethod> staticMethods = new ArrayList<>(baseMetaObject.getMetaConstructors().size());

            final List<IParameterCollection> additionalCtors = new ArrayList<>();

            for (IParameterCollection ctor : baseMetaObject.getMetaConstructors()) {
                if (objectKeyParam != null) {
                    // The copy source and basis parameters are rebuilt for every constructor;
                    // basis is null unless the interface metadata supplies a basis type.
                    final BslMetaParameter copySourceKeyParam = createCopySourceKeyParam(componentInterface);
                    final BslMetaParameter basisParam = createBasisParam(componentInterface);
                    final List<BslMetaParameter> ctorParams = new ArrayList<>(ctor.getParametersCount() + 1);

                    // Drops any existing parameter with the key's name, so the copy and basis
                    // constructors never take the key alongside the copy source or the basis.
                    ctorParams.addAll(StreamSupport.stream(BslCtMetaConstructor.asParamsList(ctor))
                            .filter(p -> !p.getName().equals(objectKeyParam.getName()))
                            .collect(Collectors.toList()));

                    // Each extra constructor takes named parameters. Example: base parameters (A,
                    // ObjectKey) become (A, CopySourceKey) and, when a basis type exists, also (A,
                    // Basis).
                    final List<BslMetaParameter> createCopyCtorParams = new ArrayList<>(ctorParams);
                    createCopyCtorParams.add(copySourceKeyParam);

                    additionalCtors.add(new BslCtMetaConstructor(
                            ctor.owner(),
                            createCopyCtorParams,
                            NamedParamsG5Annotation.NAMED_PARAMS_ANN
                    ));

                    if (basisParam != null) {
                        final List<BslMetaParameter> createOnBasisCtorParams = new ArrayList<>(ctorParams);
                        createOnBasisCtorParams.add(basisParam);

                        additionalCtors.add(new BslCtMetaConstructor(
                                ctor.owner(),
                                createOnBasisCtorParams,
                                NamedParamsG5Annotation.NAMED_PARAMS_ANN
                                    ));
                    }

                    // For each key-like parameter (entity key, copy source key, then basis) three
                    // methods are added. Open takes just that parameter and has no result type.
                    // OpenInModalWindow adds the wait flag, and OpenInPopupWindow adds placement
                    // and the wait flag; these last two take their result type from the form's
                    // ResultType.
                    staticMethods.add(new MetaFunctionProxy(
                            OPEN,
                            ctor,
                            typeSpec,
                            Collections.singletonList(objectKeyParam),
                            null));

                    staticMethods.add(new MetaFunctionProxy(
                            OPEN_IN_MODAL_WINDOW,
                            ctor,
                            typeSpec,
                            ImmutableList.of(WAIT_FOR_CLOSE, objectKeyParam),
                            extractResultType(typeSpec, FormG5Type.INSTANCE)));

                    staticMethods.add(new MetaFunctionProxy(
                            OPEN_IN_POPUP_WINDOW,
                            ctor,
                            typeSpec,
                            ImmutableList.of(ANCHOR_COMPONENT, WAIT_FOR_CLOSE, objectKeyParam),
                            extractResultType(typeSpec, FormG5Type.INSTANCE)));

                    staticMethods.add(new MetaFunctionProxy(
                            OPEN,
                            ctor,
                            typeSpec,
                            Collections.singletonList(copySourceKeyParam),
                            null));

                    staticMethods.add(new MetaFunctionProxy(
                            OPEN_IN_MODAL_WINDOW,
                            ctor,
                            typeSpec,
                            ImmutableList.of(WAIT_FOR_CLOSE, copySourceKeyParam),
                            extractResultType(typeSpec, FormG5Type.INSTANCE)));

                    staticMethods.add(new MetaFunctionProxy(
                            OPEN_IN_POPUP_WINDOW,
                            ctor,
                            typeSpec,
                            ImmutableList.of(ANCHOR_COMPONENT, WAIT_FOR_CLOSE, copySourceKeyParam),
                            extractResultType(typeSpec, FormG5Type.INSTANCE)));

                    // Skipped, like the basis constructor, when no basis type is known, which
                    // leaves six methods per constructor instead of nine.
                    if (basisParam != null) {
                        staticMethods.add(new MetaFunctionProxy(
                                OPEN,
                                ctor,
                                typeSpec,
                                Collections.singletonList(basisParam),
                                null));

                        staticMethods.add(new MetaFunctionProxy(
                                OPEN_IN_MODAL_WINDOW,
                                ctor,
                                typeSpec,
                                ImmutableList.of(WAIT_FOR_CLOSE, basisParam),
                                extractResultType(typeSpec, FormG5Type.INSTANCE)));

                        staticMethods.add(new MetaFunctionProxy(
                                OPEN_IN_POPUP_WINDOW,
                                ctor,
                                typeSpec,
                                ImmutableList.of(ANCHOR_COMPONENT, WAIT_FOR_CLOSE, basisParam),
                                extractResultType(typeSpec, FormG5Type.INSTANCE)));
                    }
                } else {
                    // Keyless forms get the same three opening methods without any key parameter.
                    staticMethods.add(new MetaFunctionProxy(
                            OPEN,
                            ctor,
                            typeSpec,
                            Collections.emptyList(),
                            null));

                    staticMethods.add(new MetaFunctionProxy(
                            OPEN_IN_MODAL_WINDOW,
                            ctor,
                            typeSpec,
                            ImmutableList.of(WAIT_FOR_CLOSE),
                            extractResultType(typeSpec, FormG5Type.INSTANCE)));

                    staticMethods.add(new MetaFunctionProxy(
                            OPEN_IN_POPUP_WINDOW,
                            ctor,
                            typeSpec,
                            ImmutableList.of(ANCHOR_COMPONENT, WAIT_FOR_CLOSE),
                            extractResultType(typeSpec, FormG5Type.INSTANCE)));
                }
            }

            // Base constructors stay first and the generated ones follow in loop order. Example:
            // two base constructors on an object form with a basis type give six constructors and
            // eighteen static methods.
            final List<IParameterCollection> allCtors = new ArrayList<>(baseMetaObject.getMetaConstructors());
            allCtors.addAll(additionalCtors);

            return new BslCtMetaObject(typeSpec, baseMetaObject.getPermanentMetaProperties(),
                    baseMetaObject.getPermanentMetaMethods(), staticMethods, allCtors);

        } else if (typeSpec.hasBaseWithSpec(PopupComponentG5Type.INSTANCE)) {
            // Popup components get only OpenInPopupWindow, one per constructor, typed by the popup
            // component's result, and keep their constructors as they were.
            final List<ITypeCtMetaMethod> staticMethods = new ArrayList<>(baseMetaObject.getMetaConstructors().size());
            for (IParameterCollection ctor : baseMetaObject.getMetaConstructors()) {
                staticMethods.add(new MetaFunctionProxy(
                        OPEN_IN_POPUP_WINDOW,
                        ctor,
                        typeSpec,
                        Arrays.asList(ANCHOR_COMPONENT, WAIT_FOR_CLOSE),
                        extractResultType(typeSpec, PopupComponentG5Type.INSTANCE)));
            }

            return new BslCtMetaObject(typeSpec, baseMetaObject.getPermanentMetaProperties(),
                    baseMetaObject.getPermanentMetaMethods(), staticMethods,
                    baseMetaObject.getMetaConstructors());
        } else {
            // Reached only for types without a form or popup component base, for which supports is
            // false.
            return baseMetaObject;
        }
    }

    /**
     * Builds the ObjectKey or RecordKey parameter with the undefined default getter. Its type is
     * the form data key type from object form interface metadata, or the undefined-object set for
     * any other interface.
     */
    private BslMetaParameter createEntityKeyParam(
            IUiComponentInterfaceRtMetadata componentInterface,
            Term paramName)
    {
        final G5TypeSet type;
        if (componentInterface instanceof IObjectFormComponentInterfaceRtMetadata) {
            type = ((IObjectFormComponentInterfaceRtMetadata)componentInterface).formDataKeyType();
        } else {
            type = G5Types.OBJ_UNDEF;
        }
        return BslMetaParameter.param(
                paramName.en(),
                paramName.ru(),
                BslMetaParameter.IDefaultValueGetter.DEF_UNDEF,
                type);
    }

    /**
     * Same pattern for the copy source key, typed by the interface's copy source key type, but
     * built with no default-value getter.
     */
    private BslMetaParameter createCopySourceKeyParam(
            IUiComponentInterfaceRtMetadata componentInterface)
    {
        final G5TypeSet type;
        if (componentInterface instanceof IObjectFormComponentInterfaceRtMetadata) {
            type = ((IObjectFormComponentInterfaceRtMetadata)componentInterface).copySourceKeyType();
        } else {
            type = G5Types.OBJ_UNDEF;
        }
        return BslMetaParameter.param(
                COPY_SOURCE_KEY.en(),
                COPY_SOURCE_KEY.ru(),
                null,
                type);
    }

    /**
     * Returns null unless the interface is object form metadata with a non-null basis type; the
     * caller uses that null to skip the basis constructor and methods.
     */
    private BslMetaParameter createBasisParam(IUiComponentInterfaceRtMetadata componentInterface) {
        G5TypeSet type = null;
        if (componentInterface instanceof IObjectFormComponentInterfaceRtMetadata) {
            final IObjectFormComponentInterfaceRtMetadata objectFromMd = (IObjectFormComponentInterfaceRtMetadata) componentInterface;
            type = objectFromMd.basisParamType();
        }
        if (type != null) {
            // The casts select the parameter overload that takes a term, a default-value getter
            // and a collection of types; no default getter is given.
            return BslMetaParameter.param(BASIS, (BslMetaParameter.IDefaultValueGetter) null, (Collection) type);
        }
        return null;
    }

    /**
     * Name of the generic type argument that carries a component's result type.
     */
    private static final String RESULT_TYPE_PARAM = "ResultType";

    /**
     * Reads the ResultType argument of the given base and adds Undefined. A type that is not an
     * IG5Type, or whose matching base is not generic, yields the undefined-object set. Example: a
     * ResultType holding Number gives {Number, Undefined}.
     */
    private static G5TypeSet extractResultType(G5TypeSpec typeSpec, G5TypeSpec baseTypeSpec) {
        if (!(typeSpec instanceof IG5Type)) {
            return G5Types.OBJ_UNDEF;
        }
        final IG5Type baseType = ((IG5Type) typeSpec).getBaseWithSpec(baseTypeSpec);
        if (!(baseType instanceof G5GenType)) {
            return G5Types.OBJ_UNDEF;
        }

        final G5TypeSet.G5TypeSetBuilder builder = G5TypeSet.builder();
        builder.addAll(((G5GenType) baseType).typeArg(RESULT_TYPE_PARAM));
        // Результат может быть неопределённым
        builder.add(UndefinedG5Type.INSTANCE);

        return builder.build();
    }
}
