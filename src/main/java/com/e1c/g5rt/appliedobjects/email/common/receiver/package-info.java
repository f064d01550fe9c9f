/**
 * Applies ParametersAreNonnullByDefault to the whole package, making non-null the default for its
 * parameters.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appliedobjects.email.common.receiver;

import com.e1c.annotations.ParametersAreNonnullByDefault;
