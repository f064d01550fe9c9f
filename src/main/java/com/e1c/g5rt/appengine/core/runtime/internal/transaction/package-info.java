/**
 * Treats method parameters across this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.runtime.internal.transaction;

import com.e1c.annotations.ParametersAreNonnullByDefault;
