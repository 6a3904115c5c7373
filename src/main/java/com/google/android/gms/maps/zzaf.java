/*
 * Lazily builds the map fragment's delegate once both an Activity (zzc) and a creation listener
 * (zza) are present. createDelegate and the static zza may arrive in either order; each stores its
 * part and then calls zzc(), which proceeds only when both are set and no delegate exists yet.
 * Map-ready callbacks requested earlier are queued in zzd and replayed after creation.
 */
package com.google.android.gms.maps;

import android.app.Activity;
import android.app.Fragment;
import android.os.RemoteException;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.internal.IMapFragmentDelegate;
import com.google.android.gms.maps.internal.zzcc;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@VisibleForTesting
public final class zzaf extends DeferredLifecycleHelper {

    public final Fragment zzb;
    public OnDelegateCreatedListener zza;
    public Activity zzc;

    // Callbacks queued until the map delegate has been created
    public final List zzd = new ArrayList();

    @VisibleForTesting
    public zzaf(Fragment fragment) {
        this.zzb = fragment;
    }

    @Override
    public final void createDelegate(OnDelegateCreatedListener onDelegateCreatedListener) {
        this.zza = onDelegateCreatedListener;
        this.zzc();
    }

    public final void zzb(OnMapReadyCallback onMapReadyCallback) {
        // Once a delegate exists the callback is forwarded at once; before that it waits in zzd
        // for zzc() to replay it.
        if (this.getDelegate() != null) {
            ((zzae) this.getDelegate()).getMapAsync(onMapReadyCallback);
        } else {
            this.zzd.add(onMapReadyCallback);
        }

    }

    public final void zzc() {
        if (this.zzc != null && this.zza != null && this.getDelegate() == null) {
            try {
                MapsInitializer.initialize(this.zzc);
                IMapFragmentDelegate iMapFragmentDelegate = zzcc.zza(this.zzc, null).zzf(ObjectWrapper.wrap(this.zzc));
                // A null delegate leaves zzd intact, so a later zzc() call can retry and still
                // replay the queued callbacks.
                if (iMapFragmentDelegate == null) {
                    return;
                }

                // The loop below casts getDelegate(), relying on the listener to have registered
                // the new delegate during this call.
                this.zza.onDelegateCreated(new zzae(this.zzb, iMapFragmentDelegate));
                Iterator iterator = this.zzd.iterator();

                while (iterator.hasNext()) {
                    OnMapReadyCallback onMapReadyCallback = (OnMapReadyCallback) iterator.next();
                    ((zzae) this.getDelegate()).getMapAsync(onMapReadyCallback);
                }

                // Clearing after replay keeps callbacks from being delivered twice.
                this.zzd.clear();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e) {
            }
        }

    }

    public static void zza(zzaf helper, Activity activity) {
        helper.zzc = activity;
        helper.zzc();
    }
}
