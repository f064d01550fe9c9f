/*
 * Builds the lookup from element-type names to ProjectElementModel on first use, from the models
 * of every injected IProjectElementModelProviderPart. Each public query calls initIfNot first.
 * That call fills three structures under double-checked locking: a map keyed by both the English
 * and the Russian name of each type, a list of the type terms, and a set of EMF packages that
 * always holds the two base project packages. A name registered twice makes initialization throw.
 */
package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.model2.Project2Package;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.utils.common.Term;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EPackage;

@ProcessScope
public final class ProjectElementModelProvider implements IProjectElementModelProvider
{
    /**
     * Lazy, so the parts set is resolved only inside initIfNot on the first query, not when the
     * provider is constructed.
     */
    private final Lazy<Set<IProjectElementModelProviderPart>> modelsPacks;
    
    /**
     * Written last, after the three collections are filled. Because the field is volatile, a
     * thread that sees true on the unsynchronized check also sees the filled collections.
     */
    private volatile boolean inited;
    private Map<String, ProjectElementModel> elementTypeToModel;
    private Set<EPackage> packages;
    private List<Term> objectTypes;

    @Inject
    ProjectElementModelProvider(Lazy<Set<IProjectElementModelProviderPart>> modelsPacks)
    {
        this.modelsPacks = modelsPacks;
    }

    @Override
    public Collection<Term> getElementKinds()
    {
        initIfNot();
        return Collections.unmodifiableCollection(objectTypes);
    }
    
    @Override
    public Set<EPackage> getPackages()
    {
        initIfNot();
        return Collections.unmodifiableSet(packages);
    }
    
    @Override
    @Nullable
    public ProjectElementModel getProjectElementModel(String objectType)
    {
        initIfNot();
        return elementTypeToModel.get(objectType);
    }

    private void initIfNot()
    {
        if (inited)
        {
            return;
        }
        synchronized (this)
        {
            if (inited)
            {
                return;
            }
            Set<IProjectElementModelProviderPart> modelsPacks = this.modelsPacks.get();
            // Capacity is twice the part count because each model is stored under two names. It is
            // only a sizing hint, since one part may supply several models.
            elementTypeToModel = new HashMap<>(modelsPacks.size() * 2);
            objectTypes = new ArrayList<>(modelsPacks.size());
            packages = new HashSet<>(modelsPacks.size() + 1);
            packages.add(ProjectPackage.eINSTANCE);
            packages.add(Project2Package.eINSTANCE);
            for (IProjectElementModelProviderPart modelsPack : modelsPacks)
            {
                init(modelsPack);
            }
            inited = true;
        }
    }
    
    private void init(IProjectElementModelProviderPart modelsPack)
    {
        for (ProjectElementModel model : modelsPack.getModels())
        {
            Term objectType = model.getProjectElementType();
            // A type whose English and Russian names are equal would be put twice, and the second
            // addModel call would throw.
            addModel(objectType.en(), model);
            addModel(objectType.ru(), model);
            objectTypes.add(objectType);
            packages.add(model.getNativeClass().getEPackage());
            if (model.getExtensionClass() != null)
            {
                packages.add(model.getExtensionClass().getEPackage());
            }
        }
        // Adds the extra packages a part declares beyond those of its models' native and extension
        // classes.
        packages.addAll(modelsPack.getPackages());
    }
    
    private void addModel(String elementType, ProjectElementModel model)
    {
        // put returns the previous value, so a second registration of a name throws even when it
        // is the same model. inited then stays false, and the next query rebuilds all collections
        // from scratch.
        if (elementTypeToModel.put(elementType, model) != null)
        {
            throw new IllegalStateException("Different models"
                + " are registered for objectType " + elementType);
        }
    }
}
