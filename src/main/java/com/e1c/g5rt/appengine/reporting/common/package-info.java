/**
 * Marks method parameters across this package as non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.reporting.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
