// Stand-in for PTC's J-Link: a path to a component in an assembly (only ever passed as null here).
package com.ptc.pfc.pfcAssembly;

public class ComponentPath {
}
