/**
 * Marks method parameters throughout this package as non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.repo.internal.collection;

import com.e1c.annotations.ParametersAreNonnullByDefault;
