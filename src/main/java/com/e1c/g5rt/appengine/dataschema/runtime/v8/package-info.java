/**
 * Parameters in this package are treated as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.dataschema.runtime.v8;

import com.e1c.annotations.ParametersAreNonnullByDefault;
