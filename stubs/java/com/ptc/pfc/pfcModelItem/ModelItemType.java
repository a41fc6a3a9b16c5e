// Stand-in for PTC's J-Link: the kinds of model item asked for by name.
package com.ptc.pfc.pfcModelItem;

public enum ModelItemType {
    ITEM_DIMENSION, ITEM_COORD_SYS
}
