/**
 * Parameters in this package are non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com._1c.g5.application.idesupport.impl.ui.preview.serialization.subsidiary;

import com.e1c.annotations.ParametersAreNonnullByDefault;
