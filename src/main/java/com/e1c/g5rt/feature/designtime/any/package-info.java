/**
 * Applies ParametersAreNonnullByDefault to the package of the shared design-time Dagger module.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.feature.designtime.any;

import com.e1c.annotations.ParametersAreNonnullByDefault;
