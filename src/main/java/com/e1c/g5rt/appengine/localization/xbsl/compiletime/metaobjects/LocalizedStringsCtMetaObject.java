/*
 * Builds the compile-time meta-object for a localized-strings type, exposing one static method for
 * each named string and each template in the metadata. Plain strings become methods with no
 * parameters, templates get as many parameters as the template declares, and every generated
 * method reports a string return value. Parameter lists are slices of one shared, precomputed list
 * of untyped parameters.
 */
package com.e1c.g5rt.appengine.localization.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.mdd.common.localization.IDefaultLocalizationStringsRtMetadata;
import com.e1c.g5rt.appengine.localization.common.types.LocalizedStringsG5ProjectType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.IntStreams;

final public class LocalizedStringsCtMetaObject extends BslCtMetaObject {
    public LocalizedStringsCtMetaObject(LocalizedStringsG5ProjectType type,
            IDefaultLocalizationStringsRtMetadata localizedStrings) {
        // The third count, strings plus templates, equals the number of static methods added
        // below, e.g. 3 strings and 2 templates give 5.
        super(type, 0, 0, localizedStrings.stringNames().size() + localizedStrings.templateNames().size(), 0);
        for (String stringName : localizedStrings.stringNames()) {
            // A plain string takes no arguments, so its method gets an empty parameter list.
            this.addStaticMethod(createBslMethod(type, stringName, 0));
        }
        for (IDefaultLocalizationStringsRtMetadata.ILocalizedTemplate template : localizedStrings.templateNames()) {
            this.addStaticMethod(createBslMethod(type, template.name(), template.paramNumber()));
        }
    }

    public static BslCtMetaMethod createBslMethod(LocalizedStringsG5ProjectType type,
            String name,
            int parametersNumber) {
        return new LocalizedStringCtMetaMethod(
                type,
                Term.term(name),
                type.getVisibilityScope(),
                parametersNumber);
    }

    private static final class LocalizedStringCtMetaMethod extends BslCtMetaMethod {
        /**
         * Upper bound on template parameters; subList in the constructor throws
         * IndexOutOfBoundsException for a count above 512 or below zero.
         */
        private static final int METHOD_MAX_PARAMS_NUMBER = 512;
        /**
         * Built once per class load and shared by every method: each parameter carries two names
         * built from its index, e.g. Parameter0 and Параметр0, has no default value and accepts
         * any object type.
         */
        private static final List<BslMetaParameter> ALL_PARAMS = IntStreams
                .range(0, METHOD_MAX_PARAMS_NUMBER)
                .mapToObj((i) -> BslMetaParameter.param(Term.term("Parameter" + i, "Параметр" + i),
                        (BslMetaParameter.IDefaultValueGetter) null,
                        G5TypeSet.typeSetUndef(ObjectG5Type.INSTANCE)))
                .collect(Collectors.toCollection(ArrayList::new));

        LocalizedStringCtMetaMethod(G5TypeSpec owner,
                Term name,
                VisibilityScope scope,
                int paramsNumber) {
            // The parameters are a view over the first paramsNumber shared entries, e.g. 2 gives
            // Parameter0 and Parameter1, and 0 gives an empty list.
            super(owner, name, scope, ALL_PARAMS.subList(0, paramsNumber));
        }

        @Override
        public boolean hasReturnValue() {
            return true;
        }

        @Override
        public Collection<? extends IG5TypeRef> getReturnTypes() {
            return StringG5Type.typeSet();
        }
    }
}
