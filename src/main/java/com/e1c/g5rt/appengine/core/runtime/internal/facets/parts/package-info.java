/**
 * Makes non-null the default for parameters in this package.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.runtime.internal.facets.parts;

import com.e1c.annotations.ParametersAreNonnullByDefault;
