/**
 * Declares, by annotation, that parameters in this package are non-null unless marked otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.mdd.common.subsystems;

import com.e1c.annotations.ParametersAreNonnullByDefault;
