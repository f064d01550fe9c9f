/*
 * Presents SoapRoleG5Enum as an enum type named SoapRole / РольSoap in Std::SoapServices, held as
 * one INSTANCE. The @TSTypeMap annotation links it to the SoapRoleG5Enum value class and the
 * soapRoleG5Type value in Types/systemEnums.
 */
package com.e1c.g5rt.appengine.soap.client.common.types;

import com.e1c.g5rt.appengine.soap.common.types.SoapConstants;
import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.base.TSTypeMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.vals.IG5EnumItem;

import java.util.List;

@TSTypeMap(tsValueClass = "SoapRoleG5Enum", tsTypeValue = "soapRoleG5Type",
    tsValueClassPackage = "Types/systemEnums", tsTypeValuePackage = "Types/systemEnums")
public final class SoapRoleG5Type extends G5EnumType {

    public static final SoapRoleG5Type INSTANCE = new SoapRoleG5Type();

    private SoapRoleG5Type() {
        //singleton
    }

    /**
     * Static fields initialize in textual order, so NAMES is still null while INSTANCE is being
     * constructed; the constructor must not read it.
     */
    private static final QNames NAMES = QNames.create(
            SoapConstants.STD_SOAPSERVICES, "SoapRole", "РольSoap");

    @Override
    public String getUniqueId() {
        return "Std::SoapServices::SoapRole";
    }

    /**
     * Returns the shared unmodifiable list, so items come in declaration order: NONE, NEXT,
     * ULTIMATE_RECEIVER.
     */
    @Override
    public List<? extends IG5EnumItem> getItems() {
        return SoapRoleG5Enum.cachedValues();
    }

    @Override
    public QNames getQNames() {
        return NAMES;
    }
}
