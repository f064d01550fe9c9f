/*
 * Process-scoped, injectable contribution that reports exactly one project element model: the
 * native descriptor model for the virtual table descriptor base class.
 */
package com.e1c.g5rt.appengine.virtualtable.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.virtualtable.designtime.model.VirtualTablePackage;

import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class VirtualTableModelProvider implements IProjectElementModelProviderPart {

    @Inject
    VirtualTableModelProvider() {
    }

    @Override
    public Set<IProjectElementModelProvider.ProjectElementModel> getModels() {
        // Set.of returns an immutable single-element set, so callers cannot add models through it.
        return Set.of(IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(VirtualTablePackage.Literals.VIRTUAL_TABLE_DESCRIPTOR_BASE));
    }
}
