/**
 * Applies non-null parameter defaults to the graph package's declarations.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.repo.internal.graph;

import com.e1c.annotations.ParametersAreNonnullByDefault;
