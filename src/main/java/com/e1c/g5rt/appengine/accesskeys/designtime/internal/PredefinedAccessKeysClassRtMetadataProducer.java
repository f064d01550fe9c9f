/*
 * Supplies the design-time metadata producer for predefined access-key elements. It passes the
 * field and attribute generators to its parent and matches only the single predefined access-key
 * element kind. Both type hooks return null. It is identified by a fixed key string.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysClassConstants;
import com.e1c.g5rt.appengine.accesskeys.designtime.model.AccessKeysClassDescriptor;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.entity.designtime.metadata.EntityAttributeMetadataGenerator;
import com.e1c.g5rt.appengine.core.entity.designtime.view.FieldMetadataGenerator;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class PredefinedAccessKeysClassRtMetadataProducer extends AccessKeysClassRtMetadataProducer {

	@Inject
	PredefinedAccessKeysClassRtMetadataProducer(FieldMetadataGenerator fieldMetadataGenerator, EntityAttributeMetadataGenerator attributeMetadataGenerator) {
		super(fieldMetadataGenerator, attributeMetadataGenerator);
	}

	@Override
	public String getKey() {
		// The same constant string is returned on every call, and it differs from the class name
		// that toString returns.
		return "PredefinedAccessKeysMdProducer";
	}

	@Override
	public Set<Term> getProjectElementKinds() {
		// An immutable one-element set, so this producer matches the predefined access-key term
		// and no other kind.
		return Collections.singleton(AccessKeysClassConstants.PREDEFINED_ACCESS_KEY_TERM);
	}

	@Override
	public Collection<DeclaredG5ProjectType> declareTypes(PartialDescriptor<? extends AccessKeysClassDescriptor> d, IDeclareTypeServices declareServices) {
		return null;
	}

	@Override
	@Nullable
	public ITypeGenInfo produceTypesGenerationInfo(PartialDescriptor<? extends AccessKeysClassDescriptor> d, ITypeGenServices genServices) {
		return null;
	}

	@Override
	public String toString() {
		// Returns the simple class name instead of Object's default class-name-plus-hash form.
		return PredefinedAccessKeysClassRtMetadataProducer.class.getSimpleName();
	}

}
