/**
 * Parameters in this formatting package are non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.yaml.formatting2;

import com.e1c.annotations.ParametersAreNonnullByDefault;
