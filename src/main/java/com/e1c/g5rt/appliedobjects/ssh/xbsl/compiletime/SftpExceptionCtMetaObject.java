/*
 * Declares, at compile time, the one member scripts can see on the SFTP exception type: a
 * read-only numeric ErrorCode with number 0, which SftpExceptionRtMetaObject serves through
 * getPropertyN. A single INSTANCE is built privately. OWNER is declared first so the property list
 * can use it during that construction.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.appliedobjects.ssh.common.SftpExceptionG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class SftpExceptionCtMetaObject extends CompileMetaObjectBase {

	public static final G5TypeSpec OWNER = SftpExceptionG5Type.INSTANCE;

	public static final SftpExceptionCtMetaObject INSTANCE = new SftpExceptionCtMetaObject();

	private SftpExceptionCtMetaObject() { }

	private final List<ITypeCtMetaProperty> properties = createPropertiesList();

	@SuppressWarnings("unused")
    private static List<ITypeCtMetaProperty> createPropertiesList() {
		// Presized for the single property added below.
		ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);

		// Number 0 here is the case that getPropertyN in the runtime object switches on.
		properties.add(CtMetaPropBuilder.prop(OWNER, "ErrorCode", "КодОшибки", (byte) 0)		// [0]
                                .types(NumberG5Type.typeSet())
                                .readonly()
                                .build());

		return properties.build();
	}

	@Override
	public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() { return properties; }

	@Override
	public G5TypeSpec owner() { return OWNER; }
}
