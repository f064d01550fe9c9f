/*
 * Builds an EMF package from a name, namespace URI, prefix and a list of classifiers. All setters
 * only store values, and build creates a new package on each call and copies them across.
 */
package com.e1c.g5rt.appengine.core.designtime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EcoreFactory;

public class EPackageBuilder
{
    private String name;

    private String nsUri;

    private String nsPrefix;

    /**
     * Unlike EClassBuilder, classifiers are not sorted, so the package keeps them in the order
     * they were added.
     */
    private List<EClassifier> eClassifiers;


    public static EPackageBuilder create()
    {
        return new EPackageBuilder();
    }


    private EPackageBuilder()
    {
        eClassifiers = new ArrayList<>();
    }


    public EPackageBuilder setName(String name)
    {
        this.name = name;
        return this;
    }


    public EPackageBuilder setNsUri(String nsUri)
    {
        this.nsUri = nsUri;
        return this;
    }


    public EPackageBuilder setNsPrefix(String nsPrefix)
    {
        this.nsPrefix = nsPrefix;
        return this;
    }


    public EPackageBuilder addClassifier(EClassifier eClassifier)
    {
        eClassifiers.add(eClassifier);
        return this;
    }


    public EPackageBuilder addClassifiers(Collection<? extends EClassifier> eClassifiers)
    {
        this.eClassifiers.addAll(eClassifiers);
        return this;
    }


    /**
     * Unset name, URI or prefix are passed as null. Adding classifiers to the new package's
     * containment list moves them out of any package that held them before.
     */
    public EPackage build()
    {
        EPackage ePackage = EcoreFactory.eINSTANCE.createEPackage();
        ePackage.setName(name);
        ePackage.setNsURI(nsUri);
        ePackage.setNsPrefix(nsPrefix);
        ePackage.getEClassifiers().addAll(eClassifiers);
        return ePackage;
    }
}
