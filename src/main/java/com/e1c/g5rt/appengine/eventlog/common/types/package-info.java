/**
 * Treats parameters throughout this package as non-null unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.eventlog.common.types;

import com.e1c.annotations.ParametersAreNonnullByDefault;
