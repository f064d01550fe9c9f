/*
 * Builds readable signatures of methods for messages, in the requested language, with the
 * parameter and return types passed through generic resolution against the type that owns the
 * method.
 */
package com.e1c.g5rt.xbsl.engine.util;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.engine.runtime.GenericUtils;

/**
 * Presentations of the members of a type for messages.
 */
public final class BslPresentationUtils {

    private BslPresentationUtils() {
    }

    /**
     * The method as it is declared, {@code Name(Param: Type, ...): Type}, with the generic types
     * of its parameters resolved against the owner type; the return part only for a method that
     * returns a value.
     */
    public static String getPresentation(IG5Type owner, ICompileTimeMetaMethod method, LangAlias alias,
            ITypeSpecByNameProvider typeProvider) {
        // Example: a method with two parameters yields Name(A: T1, B: T2): R, with every name
        // taken in alias. A method without parameters yields Name().
        StringBuilder sb = new StringBuilder(method.getNameTerm().inLang(alias)).append('(');
        for (int i = 0; i < method.getParametersCount(); i++) {
            if (i > 0) {
                sb.append(", "); //$NON-NLS-1$
            }
            sb.append(method.getParameterNameTerm(i).inLang(alias)).append(": ") //$NON-NLS-1$
                    .append(IG5TypeRef.getSignature(GenericUtils.resolve(owner, null, method, method.getParameterTypes(i)),
                            alias));
        }
        sb.append(')');
        // A method without a return value ends at the closing parenthesis.
        if (method.hasReturnValue()) {
            sb.append(": ").append(IG5TypeRef.getSignature( //$NON-NLS-1$
                    GenericUtils.resolve(owner, null, method, method.getReturnTypes()), alias));
        }
        return sb.toString();
    }
}
