/**
 * Makes method parameters throughout this package non-null by default unless marked otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.dataschema.common.model.internal;

import com.e1c.annotations.ParametersAreNonnullByDefault;
