package com.e1c.g5rt.appengine.informationregister.runtime.spi

import com.e1c.g5rt.appengine.core.entity.runtime.IRecordSetCallbacks
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecord
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordData
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordSet
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordSetData

/**
 * Callbacks for events of information register entity record sets.
 */
@RequestScope
interface IInformationRegisterRecordSetCallbacks : IRecordSetCallbacks<InformationRegisterRecord, InformationRegisterRecordSet, InformationRegisterRecordData, InformationRegisterRecordSetData>
