/**
 * Makes parameters in this package non-null by default and tags the package as runtime metadata
 * module ExchangePlanCommon.
 */
@ParametersAreNonnullByDefault
@RtMetadataModule("ExchangePlanCommon")
package com.e1c.g5rt.appengine.exchangeplan.common;

import com.e1c.annotations.ParametersAreNonnullByDefault;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
