/*
 * Pairs one predefined access-key record-key type with its name term and exposes both to the data
 * layer. getType returns the stored type, and getBlueprint builds a structural blueprint from the
 * type and the term.
 */
package com.e1c.g5rt.appengine.accesskeys.common.internal;

import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyRecordKeyBlueprintCreator;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.md.StructuralTypeMirrorBlueprintMetadata;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.Term;

public final class PredefinedAccessKeyBlueprintProviderPart implements IBuiltinTypesBlueprintProviderPart {

    private final AccessKeyRecordKeyG5ProjectType type;

    private final Term nameTerm;

    /**
     * A null type or term is rejected here, so neither getter has to deal with a missing value.
     */
    public PredefinedAccessKeyBlueprintProviderPart(AccessKeyRecordKeyG5ProjectType type, Term nameTerm) {
        G5Preconditions.checkArgumentNotNull(type);
        G5Preconditions.checkArgumentNotNull(nameTerm);

        this.type = type;
        this.nameTerm = nameTerm;
    }

    @Override
    public IG5Type getType() {
        return type;
    }

    /**
     * QName.inStd puts the term's English form in the standard namespace as the blueprint's name;
     * a new blueprint is created on every call, since nothing is cached.
     */
    @Override
    public StructuralTypeMirrorBlueprintMetadata getBlueprint() {
        return AccessKeyRecordKeyBlueprintCreator.create(type, QName.inStd(nameTerm.en()));
    }
}
