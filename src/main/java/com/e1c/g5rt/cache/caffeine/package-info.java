/**
 * Treats parameters in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.cache.caffeine;

import com.e1c.annotations.ParametersAreNonnullByDefault;
