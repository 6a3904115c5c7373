/*
 * Click callback for a list item that also carries the item's checked state.
 */
package com.apps.osrtc.callback;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface onNotifyRecyclerItemClickListener<T> {
    void onNotifyItemClick(@Nullable View v, int position, T t, boolean isChecked);
}
