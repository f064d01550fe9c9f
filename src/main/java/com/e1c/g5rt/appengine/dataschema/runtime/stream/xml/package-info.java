/**
 * Parameters in this package are non-null unless annotated Nullable.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.dataschema.runtime.stream.xml;

import com.e1c.annotations.ParametersAreNonnullByDefault;
