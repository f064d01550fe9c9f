/**
 * Marks this package as the runtime metadata module named InformationRegisterCommon.
 */
@RtMetadataModule("InformationRegisterCommon")
package com.e1c.g5rt.appengine.informationregister.common;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataModule;
