package com.e1c.g5rt.lsp.xbsl.contentassist;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.lsp.commons.g5.idesupport.IIdeSupportManager;
import com.e1c.g5rt.types.G5AnnotationType;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Annotations provider.
 */
@Singleton
public class AnnotationsProvider {

	/* Классы и интерфейсы */

	/**
	 * ide support manager
	 */
	private final IIdeSupportManager ideSupportManager;

	/**
	 * Constructor.
	 * @param ideSupportManager ide support manager
	 */
	@Inject
	public AnnotationsProvider(IIdeSupportManager ideSupportManager) {
		this.ideSupportManager = ideSupportManager;
	}

	/**
	 * Get annotations.
	 * @param contextFeatureItem module item, may be {@code null}
	 * @param relativePath relative path of the module
	 * @return annotations
	 */
	public Collection<G5AnnotationType> getAnnotations(@Nullable ModuleItem contextFeatureItem,
			String relativePath) {
		// Forwards to the BSL support of the IDE support manager. A null context item is passed on
		// as is, and the result is whatever that support returns.
		return ideSupportManager.getIdeBslSupport().getAnnotations(contextFeatureItem, relativePath);
	}

}
