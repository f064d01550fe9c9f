/*
 * Lists four QR-code generator types: the generator, the correction-level and Wi-Fi
 * security-protocol enums, and the generation exception. getTypes ignores the compatibility mode
 * and returns the same immutable list every time, so every mode sees the same types.
 */
package com.e1c.g5rt.appliedobjects.qrcodegenerator.common;

import com.e1c.g5rt.appliedobjects.api.ITypesProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableList;

import java.util.Collection;

public final class QrCodeGeneratorTypesProvider implements ITypesProvider
{

    private static final ImmutableList<G5TypeSpec> TYPES = ImmutableList.<G5TypeSpec>builder()
            .add(QrCodeGeneratorG5Type.INSTANCE)
            .add(QrCodeCorrectionLevelG5Type.INSTANCE)
            .add(WifiSecurityProtocolG5Type.INSTANCE)
            .add(QrCodeGenerationExceptionG5Type.INSTANCE).build();

    public static final ITypesProvider INSTANCE = new QrCodeGeneratorTypesProvider();

    private QrCodeGeneratorTypesProvider()
    {
    }

    @Override
    public Collection<G5TypeSpec> getTypes(G5CompatibilityMode cmptMode)
    {
        return TYPES;
    }

}
