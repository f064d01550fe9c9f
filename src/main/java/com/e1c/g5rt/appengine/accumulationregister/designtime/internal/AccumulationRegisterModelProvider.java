/*
 * Registers the accumulation register native descriptor EClass as the project element model
 * contributed by this module.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.internal;

import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;

import java.util.Set;

import javax.inject.Inject;

/**
 * The scope annotation marks this part for one instance per process scope.
 */
@ProcessScope
public class AccumulationRegisterModelProvider implements IProjectElementModelProviderPart
{
    @Inject
    AccumulationRegisterModelProvider() {}
    
    @Override
    public Set<IProjectElementModelProvider.ProjectElementModel> getModels()
    {
        // Set.of returns an immutable set holding one entry.
        return Set.of(IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR));
    }
}
