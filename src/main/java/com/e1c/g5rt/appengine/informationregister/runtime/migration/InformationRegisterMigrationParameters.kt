/*
 * Holds the named parameter pointers that the information-register migration converters read from
 * field and view parameter holders: periodicity, period end and register.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.migration

import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterPeriodMetadata
import com.e1c.g5rt.datalayer.migration.comparison.parameterholders.NamedG5ParameterPointer

object InformationRegisterMigrationParameters {
    val PERIODICITY = NamedG5ParameterPointer.param<InformationRegisterPeriodMetadata.Periodicity>("periodicity")!!
    val PERIOD_END = NamedG5ParameterPointer.param<Long>("periodEnd")!!
    val INFORMATION_REGISTER = NamedG5ParameterPointer.param<Any>("informationRegister")!!
}
