/**
 * Parameters in this package count as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.lsp.xbsl.proposals.creators;

import com.e1c.annotations.ParametersAreNonnullByDefault;
