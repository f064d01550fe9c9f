/**
 * Treats parameters in this package as non-null unless stated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.mdd.common.internal.subsystems;

import com.e1c.annotations.ParametersAreNonnullByDefault;
