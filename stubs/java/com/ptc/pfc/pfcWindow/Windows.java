// Stand-in for PTC's J-Link: a sequence of windows.
package com.ptc.pfc.pfcWindow;

import java.util.List;

public class Windows {

    private final List<Window> windows;

    public Windows(List<Window> windows) {
        this.windows = windows;
    }

    public int getarraysize() {
        return windows.size();
    }

    public Window get(int index) {
        return windows.get(index);
    }
}
