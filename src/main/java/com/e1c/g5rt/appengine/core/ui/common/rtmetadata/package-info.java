/**
 * Marks parameters in this package as non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.ui.common.rtmetadata;

import com.e1c.annotations.ParametersAreNonnullByDefault;
