/**
 * Treats every parameter in this package as non-null unless it is annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5.lsp.commons.g5.validation;

import com.e1c.annotations.ParametersAreNonnullByDefault;
