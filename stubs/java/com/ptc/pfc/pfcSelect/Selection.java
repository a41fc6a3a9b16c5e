// Stand-in for PTC's J-Link: a selected model item.
package com.ptc.pfc.pfcSelect;

import com.ptc.cipjava.jxthrowable;
import com.ptc.pfc.pfcModelItem.ModelItem;

public class Selection {

    private final ModelItem item;

    Selection(ModelItem item) {
        this.item = item;
    }

    public ModelItem GetSelItem() throws jxthrowable {
        return item;
    }
}
