/**
 * Applies the ParametersAreNonnullByDefault annotation package-wide to every folding type.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.lsp.commons.folding;

import com.e1c.annotations.ParametersAreNonnullByDefault;
