/*
 * Callback reporting a delete request for a list item at a position.
 */
package com.apps.osrtc.callback;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface onRecyclerDeleteItemClickListener<T> {
    void onDeleteItemClick(@Nullable View v, int position, T t);
}
