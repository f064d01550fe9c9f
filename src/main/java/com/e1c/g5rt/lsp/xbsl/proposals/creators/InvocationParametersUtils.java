/*
 * Decides how the cursor's place inside a call's argument list should be completed: whether only
 * named arguments fit there, and whether plain positional values are still allowed.
 * acceptsRegularArguments builds on requiresNamedArguments and negates it. requiresNamedArguments
 * first looks at the argument just before the cursor, then at the named-arguments annotation on
 * the called method or constructor.
 */
package com.e1c.g5rt.lsp.xbsl.proposals.creators;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.annotations.G5Annotations;
import com.e1c.g5rt.xbsl.language.model.CreatorInvocation;
import com.e1c.g5rt.xbsl.language.model.MethodInvocation;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.EcoreUtil2;

/**
 * Интедент текущей позиции - передача параметров.
 */
public final class InvocationParametersUtils {

    private InvocationParametersUtils() {
    }

    /**
     * Returns true when the preceding argument is named, whatever the feature. Otherwise, for the
     * two params features, it checks whether the nearest enclosing call's method or constructor is
     * annotated as requiring named arguments. A null object, an unresolved target or any other
     * feature gives false.
     */
    public static boolean requiresNamedArguments(@Nullable EStructuralFeature feature, @Nullable EObject object) {
        if (object != null) {
            if (hasNamedParametersBefore(object)) {
                return true;
            }
            if (feature == ModelPackage.Literals.METHOD_INVOCATION__PARAMS) {
                var methodInvocation = EcoreUtil2.getContainerOfType(object, MethodInvocation.class);
                if (methodInvocation != null) {
                    return methodInvocation.getMethod() != null
                            && G5Annotations.requireNamedArgs(methodInvocation.getMethod());
                }
            } else if (feature == ModelPackage.Literals.CREATOR_INVOCATION__PARAMS) {
                var creatorInvocation = EcoreUtil2.getContainerOfType(object, CreatorInvocation.class);
                if (creatorInvocation != null) {
                    return creatorInvocation.getCtor() != null
                            && G5Annotations.requireNamedArgs(creatorInvocation.getCtor());
                }
            }
        }
        return false;
    }

    /**
     * True only inside a method or constructor argument list where named arguments aren't required
     * and the object isn't a NamedParam that already has a name. A parameter already written in
     * the name = value form is therefore excluded.
     */
    public static boolean acceptsRegularArguments(@Nullable EStructuralFeature feature, @Nullable EObject object) {
        return (feature == ModelPackage.Literals.METHOD_INVOCATION__PARAMS
                || feature == ModelPackage.Literals.CREATOR_INVOCATION__PARAMS)
                && !requiresNamedArguments(feature, object)
                && (!(object instanceof NamedParam)
                || !((NamedParam) object).hasName());
    }

    /**
     * Looks only at the immediately preceding sibling. For f(a, b = 1, |) the current parameter
     * has index 2 and the one at index 1 has a name, so the result is true. The first parameter,
     * or one not found in the list (index -1), gives false.
     */
    private static boolean hasNamedParametersBefore(EObject object) {
        var parameterContainer = EcoreUtil2.getContainerOfType(object, ParamsContainer.class);
        var currentParameter = EcoreUtil2.getContainerOfType(object, NamedParam.class);
        if (parameterContainer != null && currentParameter != null) {
            int parameterIndex = parameterContainer.getParams().indexOf(currentParameter);
            if (parameterIndex > 0) {
                var previousParameter = parameterContainer.get(parameterIndex - 1);
                return previousParameter.getName() != null;
            }
        }
        return false;
    }

}
