/**
 * Declares method parameters in this package non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.repo.internal.visitor;

import com.e1c.annotations.ParametersAreNonnullByDefault;
