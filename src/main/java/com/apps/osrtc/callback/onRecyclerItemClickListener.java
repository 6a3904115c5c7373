/*
 * Callback reporting a click on a list item with its position and item.
 */
package com.apps.osrtc.callback;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface onRecyclerItemClickListener<T> {
    void onItemClick(@Nullable View v, int position, T t);
}
