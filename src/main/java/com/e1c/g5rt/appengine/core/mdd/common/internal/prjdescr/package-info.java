/**
 * Parameters in this package are treated as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.mdd.common.internal.prjdescr;

import com.e1c.annotations.ParametersAreNonnullByDefault;
