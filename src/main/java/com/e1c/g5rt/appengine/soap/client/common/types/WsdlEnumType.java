/*
 * Builds an enum type at run time from a list of bilingual item names, for a type that belongs to
 * an owning project type. Its qualified names come from the owner's namespace, and its unique id
 * is the owner id plus the English name. Each item is an anonymous presentable item that points
 * back to this type. The type runs on the server and is marked as not storable through
 * INotStorableG5Type.
 */
package com.e1c.g5rt.appengine.soap.client.common.types;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.INotStorableG5Type;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public final class WsdlEnumType extends G5EnumType implements IG5ProjectType, INotStorableG5Type {

    public static final EnvironmentKind ENVIRONMENT_KIND = EnvironmentKind.SERVER;
    public static final TypeClass<WsdlEnumType> TYPE_CLASS =
        new TypeClass<>("SoapServiceClient.Enum", WsdlEnumType.class);

    private final VisibilityScope scope;
    private final QNames qNames;
    private final String typeId;
    private final List<IG5EnumItem> enumItems;

    public WsdlEnumType(
        NamespaceTerm ownerNamespace, Term name, String ownerTypeId, VisibilityScope scope,
        List<Term> items
    ) {
        this.scope = scope;
        this.qNames = QNames.create(ownerNamespace, name);
        // For owner id O and name Status, this passes O.Status to createUniqueId, so two enums of
        // the same owner need different English names to get different ids.
        this.typeId = G5TypeSpec.createUniqueId(ownerTypeId + "." + name.en());

        // Captures this under a local name so the anonymous item class can return the enum type;
        // inside that class, this would refer to the item instead.
        WsdlEnumType enumType = this;
        // All items are created here, in the order of the input list. Entries that repeat an
        // English name become separate items that share the same id.
        this.enumItems = StreamSupport.stream(items)
            .map(item -> new IG5PresentableEnumItem() {

                @Override
                public Term getNameTerm() {
                    return item;
                }

                // Item id is derived from the English item name
                @Override
                public UUID id() {
                    // nameUUIDFromBytes gives a name-based MD5 UUID, so the same English name
                    // always yields the same id, in this enum and in any other; the Russian name
                    // plays no part.
                    return UUID.nameUUIDFromBytes(
                        item.en().getBytes(StandardCharsets.UTF_8)
                    );
                }

                @Nonnull
                @Override
                public G5EnumType getG5Type() {
                    return enumType;
                }

                @Override
                public String presentation() {
                    // Presentation uses only the English name; no localized message is looked up.
                    return item.en();
                }
            }).collect(Collectors.toList());
    }

    @Override
    public VisibilityScope getVisibilityScope() {
        return this.scope;
    }

    @Override
    public TypeClass<? extends IG5ProjectType> getTypeClass() {
        return TYPE_CLASS;
    }

    @Override
    public List<? extends IG5EnumItem> getItems() {
        return this.enumItems;
    }

    @Override
    public String getUniqueId() {
        return this.typeId;
    }

    @Override
    public QNames getQNames() {
        return this.qNames;
    }

    @Override
    public EnvironmentKind getEnvironmentKind() {
        return ENVIRONMENT_KIND;
    }
}
