/**
 * Marks this package as the runtime metadata module CoreEntityCommon.
 */
@RtMetadataModule("CoreEntityCommon")
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
