/*
 * Holds shared constants: a default-value getter that yields Skipped.INSTANCE and the bilingual
 * RecordKey parameter name.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.util

import com.e1c.g5rt.utils.common.Term
import com.e1c.g5rt.xbsl.api.Skipped
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter

val SKIPPED_PROVIDER = BslMetaParameter.IDefaultValueGetter { Skipped.INSTANCE }

val RECORD_KEY_PARAMETER_NAME = Term.term("RecordKey", "КлючЗаписи")
