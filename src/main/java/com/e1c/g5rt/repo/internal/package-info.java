/**
 * Declares the package and puts the ParametersAreNonnullByDefault annotation on it.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.repo.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;
