/*
 * Adapts a LocationSource location listener onto the zzaj listener, forwarding each Location to
 * its zzd call and rethrowing RemoteException as the unchecked RuntimeRemoteException.
 */
package com.google.android.gms.maps;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class zzl implements LocationSource.OnLocationChangedListener {
    public final com.google.android.gms.maps.internal.zzaj zza;

    public zzl(zzt outer, com.google.android.gms.maps.internal.zzaj listener) {
        zza = listener;
    }

    @Override
    public final void onLocationChanged(Location location) {
        try {
            zza.zzd(location);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
