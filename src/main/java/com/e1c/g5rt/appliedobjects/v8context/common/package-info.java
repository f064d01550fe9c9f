/**
 * Makes parameters in this package non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appliedobjects.v8context.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
