/*
 * Builds a single EMF structural feature, either an attribute or a reference depending on the kind
 * fixed at creation. Setters for name, type, generic type and containment, plus several ways to
 * add annotations, only fill builder fields. build creates the concrete feature, applies the
 * fields in a fixed order and attaches the annotations sorted by source. Property-info annotations
 * come from XCoreYamlAnnotations, built from a term.
 */
package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlAnnotations;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.G5Maps;

import java.util.ArrayList;
import java.util.List;

import java8.util.Comparators;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;

public class EStructuralFeatureBuilder
{
    public enum FeatureType
    {
        ATTRIBUTE,
        REFERENCE
    }

    /**
     * Final and set only through create, so it decides in build whether an attribute or a
     * reference is made.
     */
    private final FeatureType featureType;

    private String name;

    private EClassifier eType;

    private EGenericType eGenericType;

    /**
     * Used only when the feature is built as a reference; for attributes it is ignored.
     */
    private boolean containment;

    private List<EAnnotation> annotations;


    public static EStructuralFeatureBuilder create(FeatureType featureType)
    {
        return new EStructuralFeatureBuilder(featureType);
    }


    private EStructuralFeatureBuilder(FeatureType featureType)
    {
        this.featureType = featureType;
        this.annotations = new ArrayList<>();
    }


    public EStructuralFeatureBuilder setName(String name)
    {
        this.name = name;
        return this;
    }


    public EStructuralFeatureBuilder setEType(EClassifier eType)
    {
        this.eType = eType;
        return this;
    }


    public EStructuralFeatureBuilder setEGenericType(EGenericType eGenericType)
    {
        this.eGenericType = eGenericType;
        return this;
    }


    public EStructuralFeatureBuilder setContainment(boolean containment)
    {
        this.containment = containment;
        return this;
    }


    public EStructuralFeatureBuilder addG5PropertyInfo(Term term)
    {
        annotations.add(XCoreYamlAnnotations.createPropertyInfoAnn(term));
        return this;
    }


    public EStructuralFeatureBuilder addAnnotation(EAnnotation annotation)
    {
        annotations.add(annotation);
        return this;
    }


    public EStructuralFeatureBuilder addAnnotation(String source)
    {
        annotations.add(EAnnotationBuilder.create().setSource(source).build());
        return this;
    }


    /**
     * The variadic strings are turned into a detail map by G5Maps.of and added to a new annotation
     * with the given source.
     */
    public EStructuralFeatureBuilder addAnnotation(String source, String... keysAndValues)
    {
        annotations.add(
            EAnnotationBuilder
                .create()
                .setSource(source)
                .addDetail(G5Maps.of(keysAndValues))
                .build());
        return this;
    }


    public EStructuralFeature build()
    {
        // A null kind passed to create is caught here rather than at creation time.
        if (featureType == null)
            throw new IllegalStateException("Feature type was not set. Use \"setFeatureType\".");

        // Any kind other than ATTRIBUTE produces a reference.
        EStructuralFeature eStructuralFeature = featureType == FeatureType.ATTRIBUTE ?
            EcoreFactory.eINSTANCE.createEAttribute() :
            EcoreFactory.eINSTANCE.createEReference();

        eStructuralFeature.setName(name);
        eStructuralFeature.setEType(eType);
        // The generic type is applied after the plain type, and only when given, so a plain type
        // set without a generic one is kept.
        if (eGenericType != null)
            eStructuralFeature.setEGenericType(eGenericType);

        // Явно сеттить containment можно только для EReference
        if (eStructuralFeature instanceof EReference)
            ((EReference)eStructuralFeature).setContainment(containment);

        // List.sort is stable, so annotations with the same source stay in the order they were
        // added, and the builder's list is reordered in place.
        annotations.sort(Comparators.comparing(f -> f.getSource()));
        eStructuralFeature.getEAnnotations().addAll(annotations);

        return eStructuralFeature;
    }
}
