/**
 * Treats every parameter declared in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.backgroundjob.xbsl.compiletime;

import com.e1c.annotations.ParametersAreNonnullByDefault;
