/**
 * Makes non-null the default for parameters throughout this package.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.runtime.internal.facets;

import com.e1c.annotations.ParametersAreNonnullByDefault;
