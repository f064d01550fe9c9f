/**
 * Treats parameters in this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.entity.runtime.migration.controls;

import com.e1c.annotations.ParametersAreNonnullByDefault;
