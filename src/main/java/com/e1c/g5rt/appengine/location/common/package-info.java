/**
 * Makes method parameters in this package non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.location.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
