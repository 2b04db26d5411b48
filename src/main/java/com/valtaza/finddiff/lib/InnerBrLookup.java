package com.valtaza.finddiff.lib;

import android.util.SparseArray;

/**
 * Names of the binding variable ids; the library's layouts declare none beyond _all.
 */
final class InnerBrLookup {

    static final SparseArray<String> sKeys = new SparseArray<>(1);

    static {
        sKeys.put(0, "_all");
    }
}
