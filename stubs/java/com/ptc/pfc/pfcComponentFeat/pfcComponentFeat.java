// Stand-in for PTC's J-Link: makes assembly constraints.
package com.ptc.pfc.pfcComponentFeat;

import com.ptc.cipjava.jxthrowable;

public class pfcComponentFeat {

    public static ComponentConstraint ComponentConstraint_Create(ComponentConstraintType type) throws jxthrowable {
        return new ComponentConstraint(type);
    }
}
