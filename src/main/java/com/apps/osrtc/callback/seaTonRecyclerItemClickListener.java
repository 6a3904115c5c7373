/*
 * Click callback, invoked as onSeatItemClick, carrying position, item and a checked flag.
 */
package com.apps.osrtc.callback;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface seaTonRecyclerItemClickListener<T> {
    void onSeatItemClick(@Nullable View v, int position, T t, boolean checked);
}
