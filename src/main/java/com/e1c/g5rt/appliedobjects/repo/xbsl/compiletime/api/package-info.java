/**
 * Makes parameters across this package non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appliedobjects.repo.xbsl.compiletime.api;

import com.e1c.annotations.ParametersAreNonnullByDefault;
