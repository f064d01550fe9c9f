/*
 * Lets elements nested directly in a RichString take every candidate serialization context
 * unchanged, while any other element uses the standard container-based context narrowing of
 * ContextFinder.
 */
package com.e1c.g5rt.lsp.xbsl.serializer;

import com.e1c.g5rt.xbsl.language.model.RichString;

import javax.inject.Singleton;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.serializer.ISerializationContext;
import org.eclipse.xtext.serializer.sequencer.ContextFinder;

@Singleton
public final class BslContextFinder extends ContextFinder {

	@Override
	protected Iterable<ISerializationContext> findContextsByContainer(EObject element,
		Iterable<ISerializationContext> contextCandidates) {

		// Only the direct container is checked: a child of a RichString skips container filtering,
		// but deeper descendants do not.
		if (element.eContainer() instanceof RichString) {
			return contextCandidates;
		} else {
			return super.findContextsByContainer(element, contextCandidates);
		}
	}
}
