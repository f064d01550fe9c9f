/**
 * Treats every parameter in the package as non-null unless it is annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.designtime.source.project;

import com.e1c.annotations.ParametersAreNonnullByDefault;
