/**
 * Treats parameters in this package as non-null unless marked Nullable.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.entity.common.rtmetadata;

import com.e1c.annotations.ParametersAreNonnullByDefault;
