/**
 * Makes parameters in this package non-null by default unless they are marked Nullable.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.backgroundjob;

import com.e1c.annotations.ParametersAreNonnullByDefault;
