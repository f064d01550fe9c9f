/*
 * Defines the three traversal step results, each with a two-language name term and a fixed UUID.
 * The enum points back to TraverseStepResultG5Type as its runtime type and takes its display text
 * from IEnumMessageList by ordinal.
 */
package com.e1c.g5rt.appliedobjects.htmldoc.common;

import com.e1c.g5rt.types.G5EnumType;
import com.e1c.g5rt.types.vals.IG5EnumItem;
import com.e1c.g5rt.types.vals.IG5PresentableEnumItem;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.UUID;

public enum TraverseStepResultG5Enum implements IG5PresentableEnumItem, IG5TypeHolder
{
    /**
     * Declaration order fixes the ordinals that IEnumMessageList switches on, so reordering these
     * constants changes their labels.
     */
    CONTINUE("ContinueTraverse", "ПродолжитьОбход", 
             FastUUID.parseUUID("75f39b23-c8e8-42eb-83cc-08f796318d6c")),       
    SKIP_CHILD("SkipChild", "ПропуститьДочерние", 
               FastUUID.parseUUID("b8e23d99-bc42-4f35-b830-356bd7568337")),
    STOP("StopTraverse", "ОстановитьОбход", 
         FastUUID.parseUUID("713cb9ee-95b7-4460-a9b9-b7b2f558bfe4"));

    /**
     * This immutable copy of values() is built once, so cachedValues hands out the same list every
     * time instead of a fresh array.
     */
    public static final List<? extends TraverseStepResultG5Enum> VALUES = 
                                                            ImmutableList.copyOf(values());
    
    private final Term term;
    private final UUID id;

    private TraverseStepResultG5Enum(String enName, String ruName, UUID id)
    {
        // Both names are wrapped into one Term, which getNameTerm returns.
        this.term = Term.term(enName, ruName);
        this.id = id;
    }
    
    public static List<? extends IG5EnumItem> cachedValues()
    {
        return VALUES;
    }

    @Override
    public UUID id()
    {
        return id;
    }

    @Override
    public G5EnumType getG5Type()
    {
        return TraverseStepResultG5Type.INSTANCE;
    }

    @Override
    public Term getNameTerm()
    {
        return term;
    }

    @Override
    public String presentation()
    {
        return IEnumMessageList.presentationOf(this);
    }
    
}
