/*
 * Builds an EMF class, either a new one or one passed in, from a name, supertypes, structural
 * features, annotations and adapters. The add and set calls only fill the builder's own lists, and
 * nothing touches the class until build. build then sorts supertypes, features and annotations
 * into a fixed order and appends them to whatever the class already has. Type-presentation
 * annotations are made by XCoreYamlAnnotations from a qualified name and are sorted along with all
 * other annotations.
 */
package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlAnnotations;
import com.e1c.g5rt.types.utils.QNames;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import java8.util.Comparators;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;

public class EClassBuilder
{

    private final EClass eClass;

    private String name;
    private List<EClass> superTypes;
    private List<EStructuralFeature> features;
    private List<EAnnotation> annotations;
    private List<Adapter> adapters;


    public static EClassBuilder create()
    {
        return new EClassBuilder();
    }


    /**
     * Lets an existing class be extended: its current name and contents stay, and build only adds
     * to them.
     */
    public static EClassBuilder create(EClass eClass)
    {
        return new EClassBuilder(eClass);
    }


    private EClassBuilder()
    {
        this(EcoreFactory.eINSTANCE.createEClass());
    }


    private EClassBuilder(EClass eClass)
    {
        this.eClass = eClass;

        superTypes = new ArrayList<>();
        features = new ArrayList<>();
        annotations = new ArrayList<>();
        adapters = new ArrayList<>();
    }


    public EClassBuilder setName(String name)
    {
        this.name = name;
        return this;
    }


    public EClassBuilder addSuperType(EClass eSuperType)
    {
        superTypes.add(eSuperType);
        return this;
    }


    public EClassBuilder addSuperTypes(Collection<? extends EClass> eSuperTypes)
    {
        superTypes.addAll(eSuperTypes);
        return this;
    }


    public EClassBuilder addFeature(EStructuralFeature feature)
    {
        features.add(feature);
        return this;
    }


    /**
     * Adds two annotations, one for the simple name and one for the namespace of the given names;
     * their final position depends on the sort by source in build.
     */
    public EClassBuilder addG5TypePresentation(QNames names)
    {
        addAnnotation(XCoreYamlAnnotations.createTypePresAnn(names.getName()));
        addAnnotation(XCoreYamlAnnotations.createTypeNsPresAnn(names.getNamespace()));
        return this;
    }


    public EClassBuilder addAnnotation(EAnnotation annotation)
    {
        annotations.add(annotation);
        return this;
    }


    public EClassBuilder addAnnotation(String annotation)
    {
        annotations.add(EAnnotationBuilder.create().setSource(annotation).build());
        return this;
    }


    public EClassBuilder addAdapter(Adapter adapter)
    {
        adapters.add(adapter);
        return this;
    }


    /**
     * The builder's own lists are sorted in place, and their items are appended after anything the
     * class already holds.
     */
    public EClass build()
    {
        // A null name leaves the class name as it was, which matters for classes passed to
        // create(EClass).
        if (name != null)
            eClass.setName(name);

        // Отсортируем супертипы (сначала не абстрактные, тогда абстрактные, в пределах них по алфавиту)
        superTypes.sort(Comparators.comparing((EClass f) -> !f.isAbstract() ? 0 : 1)
            .thenComparing(Comparators.comparing(f -> f.getName())));
        // Example: supertypes A (abstract), C and B become B, C, A, because non-abstract ones get
        // key 0 and abstract ones key 1, and ties are broken by name.
        eClass.getESuperTypes().addAll(superTypes);
        // Сортировка features
        features.sort(Comparators.comparing(f -> f.getName()));
        eClass.getEStructuralFeatures().addAll(features);
        // Аннотации
        annotations.sort(Comparators.comparing(f -> f.getSource()));
        eClass.getEAnnotations().addAll(annotations);
        // Эдаптеры
        eClass.eAdapters().addAll(adapters);
        return eClass;
    }
}
