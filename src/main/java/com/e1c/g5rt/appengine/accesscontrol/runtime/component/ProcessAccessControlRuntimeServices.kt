/*
 * Registers the access-control migration converters with Dagger in process scope. Each provider
 * method returns an existing Kotlin object instead of building a new one. @IntoSet adds that
 * object to a set keyed by the method's return type, so five entries join the IFilterG5Converter
 * set, one joins the IViewConverter set and one joins the IFieldConverter set. Whatever injects
 * those sets receives these entries together with contributions from other modules.
 */
package com.e1c.g5rt.appengine.accesscontrol.runtime.component

import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration.AddedContractImplementationsRlsKeysPermissionsComputeDataFieldConverter
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration.AddedContractImplementationsRlsKeysViewConverter
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration.ChangedEntityPermissionsComputedFieldsFilterConverter
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration.ChangedPermissionsComputedContractImplementationFieldsRlsKeysFilterConverter
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration.ContractRlsKeysOutdatedRowSourcesFilterConverter
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration.EntityPermissionsOutdatedDataFilterConverter
import com.e1c.g5rt.appengine.accesscontrol.runtime.internal.migration.RemovedContractImplementationsRlsKeysFilterConverter
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFieldConverter
import com.e1c.g5rt.datalayer.migration.comparison.converters.IFilterG5Converter
import com.e1c.g5rt.datalayer.migration.comparison.converters.IViewConverter
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class ProcessAccessControlRuntimeServices {

    @ProcessScope
    @Provides
    @IntoSet
    fun changedEntityPermissionsComputedFieldsRlsKeysFilterConverter(): IFilterG5Converter =
        ChangedEntityPermissionsComputedFieldsFilterConverter

    @ProcessScope
    @Provides
    @IntoSet
    fun entityPermissionsOutdatedDataFilterConverter(): IFilterG5Converter =
        EntityPermissionsOutdatedDataFilterConverter

    /**
     * Set membership follows the declared return type IFilterG5Converter, so this entry joins the
     * filter-converter set.
     */
    @ProcessScope
    @Provides
    @IntoSet
    fun changedPermissionsComputedContractImplementationFieldsRlsKeysViewConverter(): IFilterG5Converter =
        ChangedPermissionsComputedContractImplementationFieldsRlsKeysFilterConverter

    @ProcessScope
    @Provides
    @IntoSet
    fun removedImplementationsFilterConverter(): IFilterG5Converter =
        RemovedContractImplementationsRlsKeysFilterConverter

    /**
     * This is the only contribution to the IViewConverter set from this module; changing the
     * return type would move the object into a different set.
     */
    @ProcessScope
    @Provides
    @IntoSet
    fun addedContractImplementationsRlsKeysViewConverter(): IViewConverter =
        AddedContractImplementationsRlsKeysViewConverter

    /**
     * This is the only IFieldConverter contribution here, made the same way as the filter and view
     * entries above.
     */
    @ProcessScope
    @Provides
    @IntoSet
    fun addedContractImplementationsRlsKeysPermissionsComputeDataFieldConverter(): IFieldConverter =
        AddedContractImplementationsRlsKeysPermissionsComputeDataFieldConverter

    @ProcessScope
    @Provides
    @IntoSet
    fun contractRlsKeysDeprecatedRowSourcesFilterConverter(): IFilterG5Converter =
        ContractRlsKeysOutdatedRowSourcesFilterConverter

}
