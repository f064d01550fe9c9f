/*
 * Gives runtime global contexts empty member collections by default, plus two helpers that wrap
 * compile-time members into runtime ones. Each wrapper holds this object as its demux, so a call
 * on the member is routed back into the subclass. That is why the helpers cast this, and why the
 * subclass must implement the matching demux interface.
 */
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.xbsl.mogen.rtlib.GcMetaMethodInDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.GcMetaPropertyInDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaInDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Base of the runtime global contexts. A subclass that implements the invocation demux interfaces
 * builds its members from the compile-time global context with the createGc*List helpers.
 */
public abstract class GcRtMetaObjectBase implements IGcRtMetaObject {

    @Override
    public Collection<? extends IGcRtMetaProperty> getGlobalMetaProperties() {
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends IGcRtMetaMethod> getGlobalMetaMethods() {
        return Collections.emptyList();
    }

    /**
     * Runtime methods for the compile-time ones; this object must be an IMetaMethodInvocationDemux.
     */
    protected List<IGcRtMetaMethod> createGcMethodsList(Collection<? extends IGcCtMetaMethod> methods) {
        // The cast throws ClassCastException when the subclass does not implement the method
        // demux.
        var demux = (IMetaMethodInvocationDemux) this;
        var result = ImmutableList.<IGcRtMetaMethod>builder();
        for (IGcCtMetaMethod method : methods) {
            result.add(new GcMetaMethodInDemux(demux, method));
        }
        return result.build();
    }

    /**
     * Runtime properties for the compile-time ones; this object must be an
     * IMetaPropertyInvocationDemux.
     */
    protected List<IGcRtMetaProperty> createGcPropertiesList(IGcCtMetaObject compileTime) {
        var demux = (IMetaPropertyInvocationDemux) this;
        var result = ImmutableList.<IGcRtMetaProperty>builder();
        int i = 0;
        for (IGcCtMetaProperty property : compileTime.getGlobalMetaProperties()) {
            // A property that carries its own demux number keeps it; otherwise its position in
            // iteration order is used, so the third property gets 2.
            int number = property instanceof IMetaInDemux ? ((IMetaInDemux) property).getNumberInDemux() : i;
            result.add(new GcMetaPropertyInDemux(demux, number, property));
            i++;
        }
        return result.build();
    }
}
