/*
 * Static factories for TypeCheckG5Exception, named after that class; the second one builds its
 * message from type signatures.
 */
package com.e1c.g5rt.xbsl.engine.runtime;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.vals.exceptions.TypeCheckG5Exception;
import com.e1c.g5rt.xbsl.api.IRuntimeEnvironment;

import java.util.Collection;

/**
 * The exceptions that running code throws to the module.
 */
public final class BslExceptions {

    private BslExceptions() {
    }

    public static TypeCheckG5Exception TypeCheckG5Exception(String message) {
        return new TypeCheckG5Exception(message);
    }

    /**
     * A value of the actual types met where the expected types were required.
     */
    public static TypeCheckG5Exception TypeCheckG5Exception(Collection<? extends IG5Type> actual,
            Collection<? extends IG5Type> expected, IRuntimeEnvironment env) {
        // Both type lists are written as signatures in the environment's default language alias,
        // so the message follows the language the environment is set to.
        return new TypeCheckG5Exception(IMessageList.Messages.value_of_type__0__cannot_be_used_where__1__is_expected(
                IG5TypeRef.getSignature(actual, env.getDefaultAlias()),
                IG5TypeRef.getSignature(expected, env.getDefaultAlias())));
    }
}
