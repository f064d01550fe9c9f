package com.e1c.g5rt.appengine.informationregister.runtime.exceptions

import com.e1c.g5rt.appengine.informationregister.runtime.internal.IMessageList
import com.e1c.g5rt.eventlog.clientapi.EventImportance
import com.e1c.g5rt.eventlog.clientapi.EventImportanceValue
import com.e1c.g5rt.exceptions.model.IExceptionForSupportEngineer

/**
 * Ошибка: В отборе набора записей не заполнены все отборы главных измерений.
 */
@EventImportanceValue(EventImportance.MINOR)
class InformationRegisterRecordSetFilterNotContainMainFilterDimensionsException(dimensions: String) : RuntimeException(IMessageList.messages.filter_not_contain_main_filter_dimensions(dimensions)), IExceptionForSupportEngineer
