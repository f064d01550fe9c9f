/**
 * Method parameters throughout this package are non-null unless marked Nullable.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.lsp.xbsl.util;

import com.e1c.annotations.ParametersAreNonnullByDefault;
