/**
 * Makes parameters in this package non-null by default.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.dataconversion.designtime.model.build;

import com.e1c.annotations.ParametersAreNonnullByDefault;
