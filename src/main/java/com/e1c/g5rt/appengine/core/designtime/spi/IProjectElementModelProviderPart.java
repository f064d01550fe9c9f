/*
 * Process-scoped part that contributes project element models; it adds EMF packages only by
 * overriding getPackages, whose default returns an empty set.
 */
package com.e1c.g5rt.appengine.core.designtime.spi;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;

import java.util.Collections;
import java.util.Set;

import org.eclipse.emf.ecore.EPackage;

@ProcessScope
public interface IProjectElementModelProviderPart
{
    Set<IProjectElementModelProvider.ProjectElementModel> getModels();

    default Set<EPackage> getPackages()
    {
        return Collections.emptySet();
    }
}
