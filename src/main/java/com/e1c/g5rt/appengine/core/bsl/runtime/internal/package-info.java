/**
 * Applies the ParametersAreNonnullByDefault annotation to every type in this package.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.bsl.runtime.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;
