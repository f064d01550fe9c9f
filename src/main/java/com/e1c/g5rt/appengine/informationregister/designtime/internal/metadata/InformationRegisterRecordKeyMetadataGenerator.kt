/*
 * Supplies attribute metadata generation for the register's record key model. It relies entirely
 * on the base generator and only names the model class it targets.
 */
package com.e1c.g5rt.appengine.informationregister.designtime.internal.metadata

import com.e1c.g5rt.appengine.core.entity.designtime.metadata.BaseEntityAttributeMetadataGeneratorPart
import com.e1c.g5rt.appengine.informationregister.designtime.internal.model.InformationRegisterRecordKeyProduceTimeModel

internal object InformationRegisterRecordKeyMetadataGenerator
    : BaseEntityAttributeMetadataGeneratorPart<InformationRegisterRecordKeyProduceTimeModel>() {

    override fun getAttributeClass(): Class<InformationRegisterRecordKeyProduceTimeModel> = InformationRegisterRecordKeyProduceTimeModel::class.java
}
