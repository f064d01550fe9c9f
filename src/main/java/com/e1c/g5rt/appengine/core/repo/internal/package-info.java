/**
 * Parameters in this package are non-null unless annotated otherwise. Nullable returns are marked
 * explicitly, as in getInfo.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.repo.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;
