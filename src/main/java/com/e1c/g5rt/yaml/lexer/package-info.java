/**
 * Applies the package-wide non-null default for parameters to the lexer package.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.yaml.lexer;

import com.e1c.annotations.ParametersAreNonnullByDefault;
