/**
 * Parameters in this diagnostic package are non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.yaml.diagnostic;

import com.e1c.annotations.ParametersAreNonnullByDefault;
