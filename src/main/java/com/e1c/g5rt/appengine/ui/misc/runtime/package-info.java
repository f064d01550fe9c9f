/**
 * Declares parameters in this package non-null by default, through ParametersAreNonnullByDefault.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.misc.runtime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
