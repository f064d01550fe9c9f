/**
 * Applies the ParametersAreNonnullByDefault annotation package-wide to every g5 package type.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.lsp.commons.g5;

import com.e1c.annotations.ParametersAreNonnullByDefault;
