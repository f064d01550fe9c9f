/**
 * Makes parameters in this design-time package non-null unless marked nullable.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.accesscontrol.designtime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
