/*
 * Turns each property from allProperties of runtime entity metadata into a ParameterSymbol with
 * the property's name term, its type set and a SKIPPED default, in the order the metadata yields
 * them, through the java8 stream backport. The result has the shape that ctorAllByNames and the
 * create-copy builders accept as attribute parameters.
 */
package com.e1c.g5rt.appengine.core.entity.common.scripting;

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;

import java.util.Collection;

import java8.util.stream.StreamSupport;

final class LanguageModelHelper {
	private LanguageModelHelper(){
	}

	public static Collection<ParameterSymbol> attributesFromEntityMetadata(RuntimeEntityMetadata metadata) {
		return StreamSupport.stream(metadata.allProperties())
				.map(attr -> new ParameterSymbol(
						attr.getNameTerm(),
						attr.getTypeSet(),
						ParameterSymbol.ParameterDefault.SKIPPED)
				)
				.toList();
	}
}
