/*
 * Callback that reports the edited details of one passenger, identified by passengerId.
 */
package com.apps.osrtc.callback;

import org.jetbrains.annotations.NotNull;

public interface PassengerDetailListener {
    void onUpdatePassengerDetail(int passengerId, @NotNull String name, @NotNull String age, int gender, int idProof, int id_no, @NotNull String address);
}
