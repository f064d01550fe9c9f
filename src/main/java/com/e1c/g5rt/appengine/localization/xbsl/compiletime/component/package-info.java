/**
 * Treats parameters in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.localization.xbsl.compiletime.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;
