/**
 * Treats parameters of the package's types as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.bsl.compiletime.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;
