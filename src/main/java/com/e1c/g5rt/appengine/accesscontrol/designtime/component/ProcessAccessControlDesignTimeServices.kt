/*
 * Declares the Dagger bindings for the access control design-time services, each held in process
 * scope. Dagger generates the implementation of these bodiless @Binds methods, so the class stays
 * abstract. One binding makes AccessControlRtMetadataProducer the sole
 * IAccessControlRtMetadataProducer. The other four use @IntoSet, so each implementation is added
 * to a set of its interface that consumers inject alongside contributions from other modules.
 */
package com.e1c.g5rt.appengine.accesscontrol.designtime.component

import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.AccessControlRtMetadataProducer
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.AccessControlSystemRtMetadataProducer
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.PrivilegeOnElementEnumerationRtMetadataProducer
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.PrivilegeOnElementModelProvider
import com.e1c.g5rt.appengine.accesscontrol.designtime.internal.SystemPrivilegeRtMetadataProducer
import com.e1c.g5rt.appengine.core.accesscontrol.designtime.IAccessControlRtMetadataProducer
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer
import com.e1c.g5rt.appengine.core.mdd.generator.spi.ISystemRtMetadataProducer

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

@Module
internal abstract class ProcessAccessControlDesignTimeServices {

    /**
     * A plain binding, so any second binding of IAccessControlRtMetadataProducer in the same
     * component would conflict.
     */
    @ProcessScope
    @Binds
    abstract fun metadataProducer(
        producer: AccessControlRtMetadataProducer
        ): IAccessControlRtMetadataProducer

    /**
     * Adds the producer of the per-user access keys view to the injected set of system metadata
     * producers.
     */
    @IntoSet
    @ProcessScope
    @Binds
    abstract fun systemRtMetadataProducer(
        producer: AccessControlSystemRtMetadataProducer
    ): ISystemRtMetadataProducer

    /**
     * Contributes to the project-level producer set, which is a different set from the system one
     * above.
     */
    @IntoSet
    @ProcessScope
    @Binds
    abstract fun systemActionPrivilegeRtMetadataProducer(
        producer: SystemPrivilegeRtMetadataProducer
    ): IProjectRtMetadataProducer

    /**
     * Adds the privilege-on-element provider as one part of the project element model.
     */
    @IntoSet
    @ProcessScope
    @Binds
    abstract fun modelProvider(
        provider: PrivilegeOnElementModelProvider
    ): IProjectElementModelProviderPart

    /**
     * The star projections let this producer join a set whose element types vary across producers.
     */
    @IntoSet
    @ProcessScope
    @Binds
    abstract fun privilegeOnElementEnumerationMetadataProducer(
        producer: PrivilegeOnElementEnumerationRtMetadataProducer
    ): IProjectElementRtMetadataProducer<*, *, *>
}
