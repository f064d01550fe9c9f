/**
 * Treats every parameter in this package as non-null unless it is marked nullable.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.repo.internal.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;
