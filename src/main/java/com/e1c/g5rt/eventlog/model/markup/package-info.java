/**
 * Declares method parameters in this package non-null unless they are annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.eventlog.model.markup;

import com.e1c.annotations.ParametersAreNonnullByDefault;
