/*
 * Lists the certificate revocation reasons as presentable enum items, each with an English and
 * Russian name pair and a fixed UUID used as its id. The constant names match those of
 * java.security.cert.CRLReason, which lets of() convert a standard reason by name.
 * CertificateRevocationReasonG5Type exposes the constants through getValues.
 */
package com.e1c.g5rt.appliedobjects.security.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.security.cert.CRLReason;
import java.util.List;
import java.util.UUID;

public enum CertificateRevocationReasonG5Enum implements IG5PresentableEnumItem {

    /**
     * Arguments are the English name, the Russian name and the UUID text, which is parsed into the
     * item's id when the enum loads.
     */
    UNSPECIFIED("Unspecified", "НеУказана", "95dc50fa-b5ba-4166-8223-7fc0a21e382c"),
    KEY_COMPROMISE("KeyCompromise", "КомпрометацияКлюча", "e3bd3edb-9309-4ad2-8605-129cb862bfdf"),
    CA_COMPROMISE("CertificateAuthorityCompromise", "КомпрометацияЦентраСертификации", "5c91240d-8929-448e-b463-fd73b9c40b19"),
    AFFILIATION_CHANGED("AffiliationChanged", "ИзменениеПринадлежности", "58e03652-dc24-4cb0-90f1-ab25540019db"),
    SUPERSEDED("Superseded", "Заменен", "b21eaad3-f843-47a0-ae1a-6af024c5beb4"),
    CESSATION_OF_OPERATION("CessationOfOperation", "ПрекращениеРаботы", "fb101112-6a40-4f40-8f53-41189b7ce046"),
    CERTIFICATE_HOLD("CertificateHold", "ПриостановкаДействия", "26efeaea-14a8-485f-bce9-75ebd120e6ef"),
    REMOVE_FROM_CRL("RemoveFromCrl", "УдаленИзСпискаОтзыва", "c2f3b292-9a53-46e3-96da-eca174c58e19"),
    PRIVILEGE_WITHDRAWN("PrivilegeWithdrawn", "ПраваОтозваны", "e79f91cb-45a6-40ff-89a6-c2c9bd0b7d29"),
    AA_COMPROMISE("AuthorityAttributeCompromise", "КомпрометацияАтрибутовПолномочий", "8c9308be-8dc2-4030-bfaf-acbf4f50aee6");

    /**
     * One immutable copy in declaration order, shared by every caller of getValues.
     */
    private static final List<CertificateRevocationReasonG5Enum> VALUES
            = ImmutableList.copyOf(CertificateRevocationReasonG5Enum.values());

    private final Term term;

    private final UUID uuid;

    CertificateRevocationReasonG5Enum(String enName, String ruName, String uuid) {
        this.term = Term.term(enName, ruName);
        this.uuid = FastUUID.parseUUID(uuid);
    }

    @Override
    public UUID id() {
        return this.uuid;
    }

    @Nonnull
    @Override
    public G5EnumType getG5Type() {
        return CertificateRevocationReasonG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm() {
        return this.term;
    }

    @Override
    public String presentation() {
        return IEnumMessageList.presentationOf(this);
    }

    /**
     * Maps a standard CRL reason by constant name. For example, CRLReason.KEY_COMPROMISE has the
     * name KEY_COMPROMISE and maps to the constant of that name. Null and UNUSED, which has no
     * counterpart here, give UNSPECIFIED.
     */
    public static CertificateRevocationReasonG5Enum of(CRLReason reason) {
        if (reason == null || reason == CRLReason.UNUSED)
            return UNSPECIFIED;
        try {
            // valueOf throws IllegalArgumentException when no constant has the given name, and
            // that case also returns UNSPECIFIED. Renaming a constant here would therefore
            // silently send its reason to UNSPECIFIED.
            return CertificateRevocationReasonG5Enum.valueOf(reason.name());
        } catch (IllegalArgumentException iae) {
            return UNSPECIFIED;
        }
    }

    public static List<CertificateRevocationReasonG5Enum> getValues() {
        return VALUES;
    }

}
