/*
 * Items of the user-verification method enum. Each constant pairs an English and a Russian name
 * Term with a fixed UUID and names UserVerificationMethodG5Type as its G5 type. presentation()
 * returns the localised text from IEnumMessageList, which can differ from the name term:
 * "Биометрия или пароль" versus "БиометрияИлиПароль".
 */
package com.e1c.g5rt.appengine.device.common.types;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum UserVerificationMethodG5Enum implements IG5PresentableEnumItem {

    BIOMETRICS("Biometrics", "Биометрия", FastUUID.parseUUID("35250ac8-f938-4efa-83a2-c31a6860764b")),

    BIOMETRICS_OR_PASSWORD("BiometricsOrPassword", "БиометрияИлиПароль", FastUUID.parseUUID("0a145796-9e12-44e8-85c8-178589b25b17"));

    /**
     * values() clones the array on each call, so caching it once lets cachedValues return the same
     * list every time, in declaration order.
     */
    private static final List<UserVerificationMethodG5Enum> CACHED_VALUES = Arrays.asList(UserVerificationMethodG5Enum.values());

    private final Term name;
    private final UUID id;

    UserVerificationMethodG5Enum(String en, String ru, UUID id) {
        this.id = id;
        this.name = Term.term(en, ru);
    }

    public static List<? extends UserVerificationMethodG5Enum> cachedValues() {
        return CACHED_VALUES;
    }

    @Override
    public Term getNameTerm() {
        return this.name;
    }

    @Override
    public String presentation() {
        return IEnumMessageList.presentationOf(this);
    }

    @Override
    public UUID id() {
        return id;
    }

    @Override
    public G5EnumType getG5Type() {
        return UserVerificationMethodG5Type.INSTANCE;
    }

}
