/*
 * Declares the single operation that the script runtime calls on secret values, revealing the
 * secret; it receives the running script process along with the secret.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;

/**
 * Implementation of the members that {@link SecretRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ISecretBslInterface<T> {

    Object reveal(T thisRef, IBslProcess bslProcess);
}
