/**
 * Makes method parameters in this package non-null by default unless marked Nullable.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.dataconversion.common.rtmetadata;

import com.e1c.annotations.ParametersAreNonnullByDefault;
