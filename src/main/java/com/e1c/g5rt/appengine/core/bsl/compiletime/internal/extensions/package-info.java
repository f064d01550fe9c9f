/**
 * Parameters in this package are treated as non-null unless they are annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.bsl.compiletime.internal.extensions;

import com.e1c.annotations.ParametersAreNonnullByDefault;
