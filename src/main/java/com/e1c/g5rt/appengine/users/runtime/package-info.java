/**
 * Applies the ParametersAreNonnullByDefault annotation to this whole package.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.users.runtime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
