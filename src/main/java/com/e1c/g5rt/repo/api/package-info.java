/**
 * Places the package under ParametersAreNonnullByDefault once, instead of annotating each type.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.repo.api;

import com.e1c.annotations.ParametersAreNonnullByDefault;
