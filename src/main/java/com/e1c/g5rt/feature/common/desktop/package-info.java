/**
 * Marks the package holding the desktop Dagger modules with ParametersAreNonnullByDefault.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.feature.common.desktop;

import com.e1c.annotations.ParametersAreNonnullByDefault;
