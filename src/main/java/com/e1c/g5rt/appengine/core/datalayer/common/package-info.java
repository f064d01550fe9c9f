/**
 * Tags this package with RtMetadataModule under the name CoreDatalayerCommon.
 */
@RtMetadataModule("CoreDatalayerCommon")
package com.e1c.g5rt.appengine.core.datalayer.common;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
