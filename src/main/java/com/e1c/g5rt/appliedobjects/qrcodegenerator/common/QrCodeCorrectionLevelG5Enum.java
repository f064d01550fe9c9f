/*
 * Defines the four QR-code error-correction levels as runtime enum items. Each constant carries a
 * fixed UUID and a name term in two languages built from its constructor arguments. It reports
 * QrCodeCorrectionLevelG5Type as its type and takes its display text from IEnumMessageList, while
 * the type lists its items through cachedValues.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public enum QrCodeCorrectionLevelG5Enum implements IG5PresentableEnumItem
{

    /**
     * Arguments are the Russian name, the English name and a fixed UUID parsed once during class
     * initialization.
     */
    LOW("Низкий", "Low", FastUUID.parseUUID("997eee0c-6675-4508-ba2e-04e53c9da702")), //$NON-NLS-1$ //$NON-NLS-2$
    MEDIUM("Средний", "Medium", FastUUID.parseUUID("80e2a025-1d4f-4454-84be-938107657df5")), //$NON-NLS-1$ //$NON-NLS-2$
    HIGH("Высокий", "High", FastUUID.parseUUID("99227cdd-6cc2-4d52-ba87-4424d0c34252")), //$NON-NLS-1$ //$NON-NLS-2$
    MAXIMUM("Максимальный", "Maximum", FastUUID.parseUUID("c39070e7-1529-4f96-ab64-fadbb53d52b4")), //$NON-NLS-1$ //$NON-NLS-2$
    ;

    private final UUID id;
    private final Term name;

    private QrCodeCorrectionLevelG5Enum(String ruName, String enName, UUID id)
    {
        this.id = id;
        // Term.term takes the English name first, the reverse of this constructor's parameter
        // order.
        this.name = Term.term(enName, ruName);
    }

    public static List<? extends QrCodeCorrectionLevelG5Enum> cachedValues()
    {
        return ITEMS;
    }

    /**
     * values() returns a fresh array copy on every call, so this list is built once and
     * cachedValues returns the same list each time.
     */
    private static final List<QrCodeCorrectionLevelG5Enum> ITEMS =
            Arrays.asList(QrCodeCorrectionLevelG5Enum.values());

    @Override
    public UUID id()
    {
        return id;
    }

    @Override
    public G5EnumType getG5Type()
    {
        return QrCodeCorrectionLevelG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm()
    {
        return name;
    }

    @Override
    public String presentation()
    {
        return IEnumMessageList.presentationOf(this);
    }

}
