/*
 * Turns every annotation type among the given type specs into an Ecore class and puts all of those
 * classes into one new package. Each class extends the user annotation base class and has one
 * containment reference per annotation parameter. It also carries two annotations with its English
 * and Russian names and namespace, and an adapter that holds the source annotation type. Type
 * specs that are not annotation types are ignored. If there are none, a package with no
 * classifiers is still returned.
 */
package com.e1c.g5rt.appengine.core.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.EAnnotationBuilder;
import com.e1c.g5rt.appengine.core.designtime.EClassBuilder;
import com.e1c.g5rt.appengine.core.designtime.EPackageBuilder;
import com.e1c.g5rt.appengine.core.designtime.EStructuralFeatureBuilder;
import com.e1c.g5rt.appengine.core.designtime.model2.Project2Package;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.EMFUtils;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.G5AnnotationAdapter;
import com.e1c.g5rt.appengine.core.designtime.spi.IEClassProcessor;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcoreFactory;

@ProcessScope
public class AnnotationClassProcessor implements IEClassProcessor
{
	private static final EcoreFactory ECORE_FACTORY = EcoreFactory.eINSTANCE;

	/**
	 * Marker placed in both the namespace URI and the prefix of the package, so the prefix reads
	 * "#generated#AnnotationInstances" and the URI ends in "#generated#/AnnotationInstances".
	 */
	public static final String GENERATED = "#generated#";

	private static final String ANNOTATIONS_PACKAGE_NAME = "AnnotationInstances";
	private static final String ANNOTATIONS_NS_URI_PREFIX = "http://g5.vendor.example/" + GENERATED
			+ '/' + ANNOTATIONS_PACKAGE_NAME;
	private static final String ANNOTATIONS_NS_PREFIX_PREFIX = GENERATED + ANNOTATIONS_PACKAGE_NAME;

	/**
	 * Takes no dependencies; because the constructor is package-private, instances come through
	 * the DI factory.
	 */
	@Inject
	AnnotationClassProcessor()
	{
	}

	@Override
	public Set<EPackage> processClasses(Iterable<? extends G5TypeSpec> types)
	{
		// Iteration order of a HashSet is unspecified, so the classifiers are not added to the
		// package in input order.
		Set<EClass> eClasses = new HashSet<>();
		for (G5TypeSpec typeSpec : types)
		{
			if (typeSpec instanceof G5AnnotationType)
			{
				// Each class is named after the English qualified name of the annotation type.
				EClassBuilder eClassBuilder = EClassBuilder.create().setName(typeSpec.getQNames().enName())
						.addSuperType(Project2Package.Literals.USER_ANNOTATION_BASE);

				// parameters
				List<EStructuralFeature> structuralFeatures = new ArrayList<>();
				for (G5AnnotationType.G5AnnotationParam param : ((G5AnnotationType) typeSpec).params())
				{
					// Features are added in the order in which params() yields the parameters.
					eClassBuilder.addFeature(toEStructuralFeature(param));
				}

				// Add annotations
				eClasses.add(eClassBuilder.addAnnotation(EAnnotationBuilder.create()
						.setSource("http://www.vendor.example/g5/designer/project/TypePresentation")
						.addDetail("en", typeSpec.getQNames().enName()).addDetail("ru", typeSpec.getQNames().ruName()).build())
						.addAnnotation(EAnnotationBuilder.create()
								.setSource("http://www.vendor.example/g5/designer/project/TypeNs")
								.addDetail("en", typeSpec.getQNames().getNamespace().en().asString())
								.addDetail("ru", typeSpec.getQNames().getNamespace().ru().asString()).build())
						.addAdapter(new G5AnnotationAdapter((G5AnnotationType) typeSpec)).build());
			}
		}

		// The package is built on each call, under a fixed name, URI and prefix.
		EPackage ePackage = EPackageBuilder.create().setName(ANNOTATIONS_PACKAGE_NAME)
				.setNsUri(ANNOTATIONS_NS_URI_PREFIX).setNsPrefix(ANNOTATIONS_NS_PREFIX_PREFIX)
				.addClassifiers(eClasses).build();
		return Set.of(ePackage);
	}

	/**
	 * Every parameter becomes a containment reference typed as ANY_VALUE, so the annotation
	 * instance owns its value object. The parameter's declared type is kept only as its English
	 * signature in an annotation, and the two-language property name is attached as G5 property
	 * info.
	 */
	private static EStructuralFeature toEStructuralFeature(G5AnnotationType.G5AnnotationParam param)
	{
		return EStructuralFeatureBuilder.create(EStructuralFeatureBuilder.FeatureType.REFERENCE)
				.setContainment(true).setName(param.name.en()).setEType(EMFUtils.ANY_VALUE)
				.addG5PropertyInfo(param.name)
				.addAnnotation("http://www.vendor.example/g5/designer/project/PossibleTypes", "value",
						param.type.getSignature(LangAlias.English))
				.addAnnotation("http://www.vendor.example/g5/designer/idemodel/propertyViewItem").build();
	}
}
