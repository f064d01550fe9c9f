/**
 * Parameters in this package are non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appliedobjects.process.xbsl.compiletime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
