/**
 * Makes parameters in this package non-null by default unless they are annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.runtime.rapi;

import com.e1c.annotations.ParametersAreNonnullByDefault;
