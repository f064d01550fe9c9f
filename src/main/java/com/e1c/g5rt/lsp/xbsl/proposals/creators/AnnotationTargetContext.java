package com.e1c.g5rt.lsp.xbsl.proposals.creators;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5AnnotationType.G5AnnotationTarget;
import com.e1c.g5rt.xbsl.language.model.IAnnotated;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.EcoreUtil2;

/**
 * An object that stores information about the next annotated element that needs
 * to be annotated.
 */
public final class AnnotationTargetContext  {

	/**
	 * Null when no annotatable element follows the caret.
	 */
	private final G5AnnotationTarget annotationTarget;
	private final IAnnotated annotatedItem;
	private final ModuleItem moduleItem;
	private final Module module;
	private final String relativePath;

	/**
	 * Constructs annotation target context
	 * @param annotationTarget the next annotated element's annotation target
	 * @param annotatedItem the next annotated element
	 * @param currentEObject the current eobject
	 * @param relativePath the relative path of the current named element
	 */
	public AnnotationTargetContext(@Nullable G5AnnotationTarget annotationTarget,
			@Nullable IAnnotated annotatedItem,
			EObject currentEObject,
			String relativePath) {
		this.annotationTarget = annotationTarget;
		this.annotatedItem = annotatedItem;
		// EcoreUtil2.getContainerOfType also matches the object itself, so an annotated item that
		// is a ModuleItem is returned as is. Otherwise its nearest enclosing ModuleItem is used.
		this.moduleItem = getNextModuleItem(annotatedItem, currentEObject);
		// The module always comes from the current object, never from the annotated item.
		this.module = getModule(currentEObject);
		this.relativePath = relativePath;
	}

	/**
	 * Returns the next annotated element's annotation target
	 * @return the next annotated element's annotation target
	 */
	public @Nullable G5AnnotationTarget getAnnotationTarget() {
		return annotationTarget;
	}

	/**
	 * Returns the next annotated element
	 * @return the next annotated element
	 */
	@Nullable
	public IAnnotated getAnnotatedItem() {
		return annotatedItem;
	}

	/**
	 * Returns the next module item
	 * @return the next module item
	 */
	public @Nullable ModuleItem getModuleItem() {
		return moduleItem;
	}

	/**
	 * Returns the current module
	 * @return the current module
	 */
	public Module getModule() {
		return module;
	}

	/**
	 * Returns the relative path of the current named element
	 * @return the relative path of the current named element
	 */
	public String getRelativePath() {
		return relativePath;
	}

	private ModuleItem getNextModuleItem(IAnnotated annotatedItem, EObject currentEObject) {
		// Uses the current object when there is no annotated item. Null when neither is inside a
		// ModuleItem.
		return EcoreUtil2.getContainerOfType(annotatedItem != null ? annotatedItem : currentEObject,
				ModuleItem.class);
	}

	private Module getModule(EObject currentEObject) {
		return EcoreUtil2.getContainerOfType(currentEObject, Module.class);
	}
}
