/**
 * Method parameters in this package are treated as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.accesskeys.xbsl.compiletime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
