/*
 * Multi-provider adapter that only passes its type argument to the base class.
 */
package com.valtaza.finddiff.lib;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public final class DiffAdapter extends StkProviderMultiAdapter {

    public DiffAdapter(int type) {
        super(type);
    }
}
