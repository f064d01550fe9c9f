/**
 * Parameters declared in this package default to non-null.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.core.xbsl.compiletime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
