/**
 * Declares the package and marks its parameters non-null by default through the package
 * annotation.
 */
@ParametersAreNonnullByDefault
package com._1c.g5.application.idesupport;

import com.e1c.annotations.ParametersAreNonnullByDefault;
