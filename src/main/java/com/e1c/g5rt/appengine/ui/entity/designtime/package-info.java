/**
 * Treats parameters in this package as non-null unless marked Nullable.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.entity.designtime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
