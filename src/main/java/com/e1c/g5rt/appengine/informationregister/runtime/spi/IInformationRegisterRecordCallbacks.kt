package com.e1c.g5rt.appengine.informationregister.runtime.spi

import com.e1c.g5rt.appengine.core.entity.runtime.IRecordCallbacks
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecord
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordData

/**
 * Callbacks for events of information register entity records.
 */
@RequestScope
interface IInformationRegisterRecordCallbacks : IRecordCallbacks<InformationRegisterRecord, InformationRegisterRecordData>
