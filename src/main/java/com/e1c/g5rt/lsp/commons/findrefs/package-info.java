/**
 * Applies the ParametersAreNonnullByDefault annotation package-wide to every findrefs type.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.lsp.commons.findrefs;

import com.e1c.annotations.ParametersAreNonnullByDefault;
