/**
 * Declares every parameter in the preview package non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.lsp.commons.preview;

import com.e1c.annotations.ParametersAreNonnullByDefault;
