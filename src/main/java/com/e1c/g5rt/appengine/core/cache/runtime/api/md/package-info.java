/**
 * Applies the non-null-by-default parameter annotation package-wide, covering the partId
 * parameters of IMdCacheProvider.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.cache.runtime.api.md;

import com.e1c.annotations.ParametersAreNonnullByDefault;
