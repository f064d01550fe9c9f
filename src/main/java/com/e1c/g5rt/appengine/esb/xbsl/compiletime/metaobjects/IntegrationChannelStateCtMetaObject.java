package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationChannelStateG5Type;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationValueDynamicsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.InstantG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

//@formatter:off
/**
 * A compile-time meta-object for the integration channel state type.
 * <p>
 * This meta-object allows retrieving information about the
 * {@link ITypeCtMetaProperty meta-properties} of the integration channel state type, all of which are read-only.
 *
 * @suppress
 */
//@formatter:on
public final class IntegrationChannelStateCtMetaObject extends CompileMetaObjectBase
{
    //@formatter:off
    /**
     * The compile-time description of the owner type, for which this meta-object is generated.
     *
     * @suppress
     */
    public static final G5TypeSpec OWNER = IntegrationChannelStateG5Type.INSTANCE;
    //@formatter:on

    /**
     * The singleton instance of the {@link IntegrationChannelStateCtMetaObject meta-object}.
     *
     * @suppress
     */
    public static final IntegrationChannelStateCtMetaObject INSTANCE = new IntegrationChannelStateCtMetaObject();

    /**
     * The meta-properties of the owner type.
     *
     * @suppress
     */
    private final List<ITypeCtMetaProperty> properties;

    /**
     * Singleton.
     *
     * @suppress
     */
    private IntegrationChannelStateCtMetaObject()
    {
        // Built once, because the constructor only runs for INSTANCE. createPropertiesList reads
        // OWNER, so OWNER must stay declared above INSTANCE. If the order were swapped, the static
        // initializer would build every property with a null owner.
        properties = createPropertiesList();
    }

    /**
     * @suppress
     */
    private static List<ITypeCtMetaProperty> createPropertiesList()
    {
        // The expected size of 7 matches the seven adds below. The last argument to prop is the
        // ordinal, 0 to 6, and it follows the add order.
        // IntegrationChannelStateRtMetaObject.getPropertyN switches on these same numbers, so
        // renumbering or reordering here without changing that switch returns the wrong value for
        // a property. LastConnection and LastActivity use typeSetUndef where the others use a
        // plain type set. Every property is readonly, which is why setPropertyN has no cases.
        ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(7);

        //@formatter:off
        properties.add(/* InChannelMessagesCount */
                CtMetaPropBuilder.prop(OWNER, /* InChannelMessagesCount */"InChannelMessagesCount", /* КоличествоСообщенийВКанале */"КоличествоСообщенийВКанале", 0)
            .types(
                    NumberG5Type.typeSet())
            .readonly()
            .build());
        //@formatter:on

        //@formatter:off
        properties.add(/* InChannelMessagesCountDynamics */
                CtMetaPropBuilder.prop(OWNER, /* InChannelMessagesCountDynamics */"InChannelMessagesCountDynamics", /* ДинамикаКоличестваСообщенийВКанале */"ДинамикаКоличестваСообщенийВКанале", 1)
            .types(
                    G5TypeSet.typeSet(
                        IntegrationValueDynamicsG5Type.INSTANCE))
            .readonly()
            .build());
        //@formatter:on

        //@formatter:off
        properties.add(/* DeliveredMessagesCount */
                CtMetaPropBuilder.prop(OWNER, /* DeliveredMessagesCount */"DeliveredMessagesCount", /* КоличествоДоставленныхСообщений */"КоличествоДоставленныхСообщений", 2)
            .types(
                    NumberG5Type.typeSet())
            .readonly()
            .build());
        //@formatter:on

        //@formatter:off
        properties.add(/* DeliveredMessagesCountDynamics */
                CtMetaPropBuilder.prop(OWNER, /* DeliveredMessagesCountDynamics */"DeliveredMessagesCountDynamics", /* ДинамикаКоличестваДоставленныхСообщений */"ДинамикаКоличестваДоставленныхСообщений", 3)
            .types(
                    G5TypeSet.typeSet(
                        IntegrationValueDynamicsG5Type.INSTANCE))
            .readonly()
            .build());
        //@formatter:on

        //@formatter:off
        properties.add(/* LastConnection */
                CtMetaPropBuilder.prop(OWNER, /* LastConnection */"LastConnection", /* ПоследнееПодключение */"ПоследнееПодключение", 4)
            .types(
                    G5TypeSet.typeSetUndef(
                        InstantG5Type.INSTANCE))
            .readonly()
            .build());
        //@formatter:on

        //@formatter:off
        properties.add(/* LastActivity */
                CtMetaPropBuilder.prop(OWNER, /* LastActivity */"LastActivity", /* ПоследняяАктивность */"ПоследняяАктивность", 5)
            .types(
                    G5TypeSet.typeSetUndef(
                        InstantG5Type.INSTANCE))
            .readonly()
            .build());
        //@formatter:on

        //@formatter:off
        properties.add(/* ConnectionActive */
                CtMetaPropBuilder.prop(OWNER, /* ConnectionActive */"ConnectionActive", /* ПодключениеАктивно */"ПодключениеАктивно", 6)
            .types(
                    BooleanG5Type.typeSet())
            .readonly()
            .build());
        //@formatter:on

        return properties.build();
    }

    //@formatter:off
    /**
     * Returns the permanent meta-properties specific to the subtype. The meta-properties reflect the fields of the subtype.
     *
     * @suppress
     */
    //@formatter:on
    @Override
    public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties()
    {
        // Returns the same immutable list on every call, so callers cannot add, remove or reorder
        // properties.
        return properties;
    }

    //@formatter:off
    /**
     * Returns the compile-time {@link #OWNER description} of the owner type for which this meta-object is generated.
     *
     * @suppress
     */
    //@formatter:on
    @Override
    public G5TypeSpec owner()
    {
        // The same OWNER is returned by IntegrationChannelStateRtMetaObject.owner(), so both
        // meta-objects describe one type.
        return OWNER;
    }
}
