/*
 * Type descriptor singleton for an email address, whose base type is the presentable type. It also
 * defines the Email namespace under STD that every other email type here uses for its qualified
 * names.
 */
package com.e1c.g5rt.appliedobjects.email.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

@TSTypeMap(
    tsTypeValue = "emailAddressG5Type",
    tsTypeValuePackage = "Runtime/Contexts/Email/EmailAddress",
    tsValueClass = "EmailAddress",
    tsValueClassPackage = "Runtime/Contexts/Email/EmailAddress"
)
public final class EmailAddressG5Type extends G5SimpleType
{

    /**
     * The constructor reads no static fields, so creating INSTANCE before STD_EMAIL and TYPE_NAME
     * are assigned causes no problem.
     */
    public static final EmailAddressG5Type INSTANCE = new EmailAddressG5Type();

    /**
     * Every email type descriptor in this package passes this namespace to QNames.create.
     */
    public static final NamespaceTerm STD_EMAIL = StdBaseNs.STD.createInner("Email", "ЭлектроннаяПочта");

    private static final QNames TYPE_NAME = QNames.create(STD_EMAIL, "EmailAddress", "АдресПочты");

    private EmailAddressG5Type() { }

    @Override public QNames getQNames() { return TYPE_NAME; }

    @Override public String getUniqueId() { return "Std::EmailAddress"; }

    @Override public Set<? extends IG5Type> getBaseTypes() { return PresentableG5Type.typeSet(); }

}
