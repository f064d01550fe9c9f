/**
 * Parameters in this package are treated as non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
package com._1c.g5.application.idesupport.impl.ui.preview.selection;

import com.e1c.annotations.ParametersAreNonnullByDefault;
