/**
 * Treats method parameters in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appliedobjects.repo.runtime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
