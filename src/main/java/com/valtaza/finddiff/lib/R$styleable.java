/*
 * Holds a fixed array of four attribute resource ids for styleable lookups.
 */
package com.valtaza.finddiff.lib;

public final class R$styleable {
    public static final int[] attrs = new int[]{
            2130903050,
            2130903056,
            2130903057,
            2130903361
    };
}
