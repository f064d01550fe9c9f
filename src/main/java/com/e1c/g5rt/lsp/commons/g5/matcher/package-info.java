/**
 * Treats parameters in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.lsp.commons.g5.matcher;

import com.e1c.annotations.ParametersAreNonnullByDefault;
