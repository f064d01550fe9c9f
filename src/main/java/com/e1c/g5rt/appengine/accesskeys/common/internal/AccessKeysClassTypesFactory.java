/*
 * Builds the four project types for a single access-key or access-privilege element from its type
 * generation info. createTypes reads the element's name, UUID, namespace and scope. It makes one
 * AccessKeysTypesPack, builds the object, data, key and record-key types around it, and finally
 * gives the pack those types. Pack and types refer to each other, so the pack is complete only
 * once createTypes returns. getProjectElementTypes tells the caller which element kinds belong
 * here.
 */
package com.e1c.g5rt.appengine.accesskeys.common.internal;

import com.e1c.g5rt.appengine.accesskeys.common.AccessKeysClassConstants;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyDataG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyObjectG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.common.types.AccessKeyRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.accesskeys.common.types.IAccessKeysTypesPack;
import com.e1c.g5rt.appengine.core.entity.common.EntityTypePackBase;
import com.e1c.g5rt.appengine.core.entity.common.IEntityTypePackBase;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfoForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypePack;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;
import com.google.common.collect.ImmutableSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import java8.util.function.Function;

import javax.inject.Inject;

/**
 * Creates g5 types for AccessKey and AccessPrivilege project elements.
 */
public final class AccessKeysClassTypesFactory
        implements IProjectTypeFactoryPart {

    /**
     * The two element kinds handled here, returned directly by getProjectElementTypes; being
     * immutable, the set cannot be altered by callers.
     */
    private static final ImmutableSet<Term> TERMS = ImmutableSet.of(
            AccessKeysClassConstants.ACCESS_KEY_TERM, AccessKeysClassConstants.ACCESS_PRIVILEGE_TERM);

    @Inject
    AccessKeysClassTypesFactory() {
    }

    @Override
    public Set<Term> getProjectElementTypes() {
        return TERMS;
    }

    @Override
    public Collection<IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo, Function<String, G5TypeSpec> typeById,
            Function<QName, G5TypeSpec> typeByName, G5CompatibilityMode cmptMode) {
        // The cast requires info for a project element of a kind in TERMS; any other info fails
        // here with ClassCastException.
        ITypeGenInfoForProjectElement typeGenInfoForAccessKeyClass = (ITypeGenInfoForProjectElement) typeGenInfo;

        // Anything that is not an access privilege counts as a key. An ACCESS_KEY_TERM element
        // gives true and an ACCESS_PRIVILEGE_TERM element gives false. The flag goes into the pack
        // and into every one of the four types.
        boolean isKey = !AccessKeysClassConstants.ACCESS_PRIVILEGE_TERM.hasValue(typeGenInfo.cfgObjectType());

        Term cfgObjectName = typeGenInfoForAccessKeyClass.cfgObjName();
        String cfgObjectUUID = typeGenInfoForAccessKeyClass.uuid();
        NamespaceTerm namespace = typeGenInfoForAccessKeyClass.namespace();
        VisibilityScope scope = typeGenInfoForAccessKeyClass.scope();

        // The pack's name is the qualified pair of namespace and element name, and its UUID is
        // derived from the same element info the types use.
        final AccessKeysTypesPack typesPack = new AccessKeysTypesPack(
                IEntityTypePackBase.projectElementUUID(typeGenInfoForAccessKeyClass),
                QNames.create(namespace, cfgObjectName),
                isKey);

        // Capacity four matches the four types added below.
        List<IG5ProjectType> resultTypes = new ArrayList<>(4);

        resultTypes.add(new AccessKeyObjectG5ProjectType(namespace, cfgObjectName, scope, cfgObjectUUID, typesPack,
                isKey));
        // The data and record-key types take plain English strings: the namespace in its system
        // form and the element name. The object and key types take the namespace and name terms
        // directly.
        resultTypes.add(new AccessKeyDataG5ProjectType(NamespaceUtils.namespaceToSys(namespace).en(), cfgObjectName.en(),
                scope, cfgObjectUUID, typesPack, isKey));
        resultTypes.add(new AccessKeyG5ProjectType(namespace, cfgObjectName, scope, cfgObjectUUID, typesPack, isKey));
        resultTypes.add(new AccessKeyRecordKeyG5ProjectType(NamespaceUtils.namespaceToSys(namespace).en(), cfgObjectName.en(), scope,
                cfgObjectUUID, typesPack, isKey));

        // Runs last because each type already holds the pack; before this line the pack has not
        // been given its types.
        typesPack.setTypePack(new ITypePack.TypePack(resultTypes));

        return resultTypes;
    }

    /**
     * One pack shared by all four types of an element, adding the key-or-privilege flag to the
     * base entity pack.
     */
    private static final class AccessKeysTypesPack
            extends EntityTypePackBase
            implements IAccessKeysTypesPack {

        private final boolean isKey;

        private AccessKeysTypesPack(UUID cfgObjectUUID, QNames entityName, boolean isKey) {
            super(cfgObjectUUID, entityName);

            this.isKey = isKey;
        }

        @Override
        public boolean isKey() {
            return isKey;
        }

        /**
         * Sets the inherited typePack field. It is private, so only code in
         * AccessKeysClassTypesFactory can set it, once the types exist.
         */
        private void setTypePack(ITypePack.TypePack typePack) {
            this.typePack = typePack;
        }
    }
}
