/**
 * Makes non-null the default for parameters throughout this package.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.dataschema.common.model.g5project;

import com.e1c.annotations.ParametersAreNonnullByDefault;
