/*
 * Gives the IDE the element kinds it can create and the EMF packages that describe project
 * elements. It also offers two lookups: from a kind name to that kind's pair of model classes, and
 * from a qualified type name to an EMF classifier. Both lookups return null rather than throw when
 * nothing matches, so every caller must check the result.
 */
package com._1c.g5.application.idesupport.project;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EPackage;

/**
 * The project element models and model types that the IDE may offer for the current assembly.
 */
public interface IIDEProjectElementModelProvider
{
	/**
	 * @return the model of the element kind with the given name, or null when the kind is unknown
	 *         or not supported
	 */
	@Nullable
	IIDEProjectElementModel getProjectElementModel(String objectType);

	/**
	 * @return the element kinds that the IDE may create
	 */
	Collection<Term> getElementKinds();

	/**
	 * @return the model packages of the project element descriptions
	 */
	Collection<EPackage> getPackages();

	/**
	 * @return the model type of the given type name, or null when there is none available
	 */
	@Nullable
	EClassifier findEType(QName qname);

	/**
	 * Model classes of one project element kind.
	 */
	interface IIDEProjectElementModel
	{
		/**
		 * The native and extension classes of one element kind come together from the model that
		 * getProjectElementModel returns for that kind's name.
		 */
		EClass getNativeClass();

		EClass getExtensionClass();
	}
}
