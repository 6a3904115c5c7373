/*
 * Click callback with the same view, position and item arguments, under a separate method name.
 */
package com.apps.osrtc.callback;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface onRecyclerOtherItemClickListener<T> {
    void onItemOtherClick(@Nullable View v, int position, T t);
}
