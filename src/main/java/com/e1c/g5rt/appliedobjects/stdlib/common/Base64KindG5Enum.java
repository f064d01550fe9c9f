/*
 * Enum items of Base64KindG5Type for three Base64 variants. Each item has a single-language name
 * term and a fixed UUID. Its presentation text is built from the English name.
 */
package com.e1c.g5rt.appliedobjects.stdlib.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.utils.PresentationUtils;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

@SuppressWarnings("unused")
public enum Base64KindG5Enum implements IG5PresentableEnumItem {

    /**
     * id() returns this UUID, so the UUID identifies the item apart from its ordinal and its Java
     * name.
     */
    BASE64("Base64", UUID.fromString("738e1577-da2f-4734-a3f6-0fd8f4a30c66")),
    BASE64URL("Base64UrlSafe", UUID.fromString("61ab8f47-71ec-44cf-bd1a-b22acb5e632b")),
    BASE64MIME("Base64Mime", UUID.fromString("ff5f8af5-00f0-4b00-96df-958028f0c496"))
    ;

    private final Term term;
    private final UUID id;
    /**
     * Built once because values() returns a new array on each call; Base64KindG5Type.getItems
     * hands out this list, in declaration order.
     */
    private static final List<Base64KindG5Enum> CACHED_VALUES = Arrays.asList(values());

    public static List<? extends Base64KindG5Enum> cachedValues() {
        return CACHED_VALUES;
    }

    Base64KindG5Enum(String nameEn, UUID id) {
        this.id = id;
        this.term = Term.term(nameEn);
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return Base64KindG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return term;
    }

    @Override
    public String presentation() {
        // Formats the English name through PresentationUtils rather than using localized messages.
        return PresentationUtils.toPresentation(term.en());
    }
}
