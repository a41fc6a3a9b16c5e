// Stand-in for PTC's J-Link: a sequence of assembly constraints.
package com.ptc.pfc.pfcComponentFeat;

import java.util.ArrayList;
import java.util.List;

public class ComponentConstraints {

    final List<ComponentConstraint> list = new ArrayList<ComponentConstraint>();

    public static ComponentConstraints create() {
        return new ComponentConstraints();
    }

    public void append(ComponentConstraint constraint) {
        list.add(constraint);
    }
}
