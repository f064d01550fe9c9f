package com.e1c.g5rt.appengine.ui.globalclientevent.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.ui.globalclientevent.common.GlobalClientEventConstants;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import java8.util.function.Function;

import javax.inject.Inject;

public final class GlobalClientEventTypesFactory implements IProjectTypeFactoryPart {
    
    @Inject
    GlobalClientEventTypesFactory() {
    }
    
    @Override
    public Set<Term> getProjectElementTypes() {
        return Collections.singleton(GlobalClientEventConstants.PROJECT_ELEMENT_KIND_TERM);
    }
    
    /**
     * Each call builds one new project type and returns it in a single-element collection.
     */
    @Override
    public Collection<? extends IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo,
            Function<String, G5TypeSpec> typeById, Function<QName, G5TypeSpec> typeByName,
            G5CompatibilityMode cmptMode) {
        // The cast assumes project-element info; any other ITypeGenInfo implementation fails here
        // with a ClassCastException.
        ITypeGenInfoForProjectElement info = (ITypeGenInfoForProjectElement)typeGenInfo;
        // The element uuid is passed as cfgObjId, so it becomes part of the type id that the
        // project type derives.
        GlobalClientEventG5ProjectType eventType = new GlobalClientEventG5ProjectType(
                info.namespace(), info.cfgObjName(), info.uuid(), info.scope());
        return Collections.singleton(eventType);
    }
    
}
