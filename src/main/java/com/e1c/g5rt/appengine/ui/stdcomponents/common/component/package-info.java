/**
 * Makes method parameters in this package non-null by default unless annotated otherwise.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.ui.stdcomponents.common.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;
