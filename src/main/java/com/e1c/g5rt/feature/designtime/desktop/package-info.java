/**
 * Annotates the desktop design-time Dagger module package with ParametersAreNonnullByDefault.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.feature.designtime.desktop;

import com.e1c.annotations.ParametersAreNonnullByDefault;
