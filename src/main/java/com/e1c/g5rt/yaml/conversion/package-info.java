/**
 * Makes parameters in the conversion package non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.yaml.conversion;

import com.e1c.annotations.ParametersAreNonnullByDefault;
