/*
 * Declares, for the compiler, the members of the standard list type: eight typed properties, no
 * instance or static methods and a single constructor. The constructor's parameter list is built
 * once, when the class is loaded. It starts with every constructor parameter of ListCtMetaObject,
 * with its types rewritten through G5Types.reparameterize for StandardListG5Type, and ends with
 * eight parameters of its own. Those eight parameters match the eight properties in name, order
 * and accepted types.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.xbsl.compiletime;

import static com.e1c.g5rt.utils.common.Term.term;

import com.e1c.g5rt.appengine.core.binary.types.BinaryObjectReferenceG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.BadgeDescriptionG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.ListG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.PictureG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.StandardListG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5Types;
import com.e1c.g5rt.types.annotations.NamedParamsG5Annotation;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaConstructor;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.IDefaultValueGetter;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StandardListCtMetaObject extends BslCtMetaObject {

    /**
     * Shared instance; the package-private constructor keeps other packages from building further
     * copies.
     */
    public static final ICompileTimeMetaObject INSTANCE = new StandardListCtMetaObject();

    /**
     * Built once during static initialization by calling constructorParameters, so the parameter
     * list is fixed for the life of the class; getMetaConstructors hands out this same object on
     * every call.
     */
    private static final BslCtMetaConstructor BSLCTMETACONSTRUCTOR =
        new BslCtMetaConstructor(
            StandardListG5Type.INSTANCE,
            constructorParameters(),
            NamedParamsG5Annotation.NAMED_PARAMS_ANN
        );

    /**
     * propertySet, methodSet and staticMethodSet each build a new immutable list per call, so this
     * constructor gets its own lists.
     */
    StandardListCtMetaObject() {
        super(
            StandardListG5Type.INSTANCE,
            propertySet(),
            methodSet(),
            staticMethodSet(),
            Collections.emptyList()
        );
    }

    /**
     * Each property names its owner type, a bilingual term (English, Russian), and a G5TypeSet of
     * the types it accepts; the last argument is false for all eight. The names and type sets here
     * line up with the own parameters in constructorParameters, so a change to one list generally
     * needs the same change in the other.
     */
    public static List<BslCtMetaProperty> propertySet() {
        ImmutableList.Builder<BslCtMetaProperty> propertyList = new ImmutableList.Builder<>();
        propertyList.add(
            new BslCtMetaProperty(
                StandardListG5Type.INSTANCE,
                term("RowDescription", "ОписаниеСтроки"),
                G5TypeSet.typeSet(
                    StringG5Type.INSTANCE
                ),
                false
            )
        );
        // RowValue and RowAdditionalValue accept any object or Undefined, so a row can carry a
        // value of any type or none.
        propertyList.add(
            new BslCtMetaProperty(
                StandardListG5Type.INSTANCE,
                term("RowValue", "ЗначениеСтроки"),
                G5TypeSet.typeSet(
                    ObjectG5Type.INSTANCE
                    , UndefinedG5Type.INSTANCE
                ),
                false
            )
        );
        propertyList.add(
            new BslCtMetaProperty(
                StandardListG5Type.INSTANCE,
                term("RowAdditionalValue", "ДополнительноеЗначениеСтроки"),
                G5TypeSet.typeSet(
                    ObjectG5Type.INSTANCE
                    , UndefinedG5Type.INSTANCE
                ),
                false
            )
        );
        // Pairs a BadgeDescription with AutoG5Type; CropValue and MaxDescriptionHeightInRows below
        // use the same pattern with Boolean and Number.
        propertyList.add(
            new BslCtMetaProperty(
                StandardListG5Type.INSTANCE,
                term("RowAdditionalValueBadgeDescription", "ОписаниеЗначкаДополнительногоЗначенияСтроки"),
                G5TypeSet.typeSet(
                    BadgeDescriptionG5Type.INSTANCE
                    , AutoG5Type.INSTANCE
                ),
                false
            )
        );
        // RowPicture allows only PictureG5Type, with no Undefined alternative, unlike RowImage
        // just below.
        propertyList.add(
            new BslCtMetaProperty(
                StandardListG5Type.INSTANCE,
                term("RowPicture", "КартинкаСтроки"),
                G5TypeSet.typeSet(
                    PictureG5Type.INSTANCE
                ),
                false
            )
        );
        // RowImage takes a binary object reference or Undefined.
        propertyList.add(
            new BslCtMetaProperty(
                StandardListG5Type.INSTANCE,
                term("RowImage", "ИзображениеСтроки"),
                G5TypeSet.typeSet(
                    BinaryObjectReferenceG5Type.INSTANCE
                    , UndefinedG5Type.INSTANCE
                ),
                false
            )
        );
        propertyList.add(
            new BslCtMetaProperty(
                StandardListG5Type.INSTANCE,
                term("CropValue", "ОбрезатьЗначение"),
                G5TypeSet.typeSet(
                    BooleanG5Type.INSTANCE
                    , AutoG5Type.INSTANCE
                ),
                false
            )
        );
        propertyList.add(
            new BslCtMetaProperty(
                StandardListG5Type.INSTANCE,
                term("MaxDescriptionHeightInRows", "МаксимальнаяВысотаОписанияВСтроках"),
                G5TypeSet.typeSet(
                    NumberG5Type.INSTANCE
                    , AutoG5Type.INSTANCE
                ),
                false
            )
        );
        // Returns an immutable list, so callers cannot add or remove properties afterward.
        return propertyList.build();
    }

    /**
     * The builder receives no entries, so this returns an empty immutable list; the type declares
     * no instance methods.
     */
    public static List<BslCtMetaMethod> methodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * Also returns an empty immutable list, so no static methods are declared.
     */
    public static List<BslCtMetaMethod> staticMethodSet() {
        ImmutableList.Builder<BslCtMetaMethod> methodList = new ImmutableList.Builder<>();
        return methodList.build();
    }

    /**
     * Order matters here. The reparameterized base list parameters come first and the standard
     * list's own eight come after them. Each own parameter uses IDefaultValueGetter.DEF_SKIPPED
     * and the same type set as the property of the same name.
     */
    public static List<BslMetaParameter> constructorParameters() {
        ImmutableList.Builder<BslMetaParameter> parameters = new ImmutableList.Builder<>();
        // If ListCtMetaObject declares no constructor parameters, nothing is added here and the
        // list holds only the eight own parameters.
        parameters.addAll(getReparameterized());
        // And its own parameters:
        parameters.add(
            BslMetaParameter.param(
                term("RowDescription", "ОписаниеСтроки"),
                IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    StringG5Type.INSTANCE
                )
            )
        );
        parameters.add(
            BslMetaParameter.param(
                term("RowValue", "ЗначениеСтроки"),
                IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    ObjectG5Type.INSTANCE
                    , UndefinedG5Type.INSTANCE
                )
            )
        );
        parameters.add(
            BslMetaParameter.param(
                term("RowAdditionalValue", "ДополнительноеЗначениеСтроки"),
                IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    ObjectG5Type.INSTANCE
                    , UndefinedG5Type.INSTANCE
                )
            )
        );
        parameters.add(
            BslMetaParameter.param(
                term("RowAdditionalValueBadgeDescription", "ОписаниеЗначкаДополнительногоЗначенияСтроки"),
                IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    BadgeDescriptionG5Type.INSTANCE
                    , AutoG5Type.INSTANCE
                )
            )
        );
        parameters.add(
            BslMetaParameter.param(
                term("RowPicture", "КартинкаСтроки"),
                IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    PictureG5Type.INSTANCE
                )
            )
        );
        parameters.add(
            BslMetaParameter.param(
                term("RowImage", "ИзображениеСтроки"),
                IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    BinaryObjectReferenceG5Type.INSTANCE
                    , UndefinedG5Type.INSTANCE
                )
            )
        );
        parameters.add(
            BslMetaParameter.param(
                term("CropValue", "ОбрезатьЗначение"),
                IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    BooleanG5Type.INSTANCE
                    , AutoG5Type.INSTANCE
                )
            )
        );
        parameters.add(
            BslMetaParameter.param(
                term("MaxDescriptionHeightInRows", "МаксимальнаяВысотаОписанияВСтроках"),
                IDefaultValueGetter.DEF_SKIPPED,
                G5TypeSet.typeSet(
                    NumberG5Type.INSTANCE
                    , AutoG5Type.INSTANCE
                )
            )
        );
        return parameters.build();
    }

    /**
     * Returns a one-element list holding the shared constructor built at class load, so each call
     * sees the same parameter objects.
     */
    @Override
    public List<IParameterCollection> getMetaConstructors() {
        return Collections.singletonList(BSLCTMETACONSTRUCTOR);
    }

    /**
     * Copies each ListCtMetaObject constructor parameter and keeps its name and annotations. The
     * default is a method reference bound to the original parameter, so each lookup goes to that
     * parameter's getDefaultValue. The types are passed through G5Types.reparameterize with
     * StandardListG5Type as the type to parameterize by and ListG5Type as the template.
     */
    private static List<BslMetaParameter> getReparameterized() {
        List<BslMetaParameter> newParams = new ArrayList<>();
        for (BslMetaParameter parameter : ListCtMetaObject.constructorParameters()) {
            newParams.add(
                BslMetaParameter.param(
                    parameter.getName(),
                    parameter::getDefaultValue,
                    G5Types.reparameterize(
                        StandardListG5Type.INSTANCE, // Parameterize by
                        ListG5Type.INSTANCE, // Actual template type
                        parameter.getTypes() // Original type
                    ),
                    parameter.getAnnotations()
                )
            );
        }
        // Returns a mutable ArrayList, but constructorParameters only copies it into its builder
        // through addAll, so the final list stays immutable.
        return newParams;
    }
    
}
