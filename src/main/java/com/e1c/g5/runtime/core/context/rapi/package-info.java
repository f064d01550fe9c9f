/**
 * Marks parameters in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5.runtime.core.context.rapi;

import com.e1c.annotations.ParametersAreNonnullByDefault;
