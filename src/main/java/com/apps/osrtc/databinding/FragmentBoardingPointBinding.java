package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

/**
 * A view binding class for the layout resource {@code fragment_boarding_point.xml}.
 * <p>
 * The binding class instance can be obtained in the following ways:
 * <ul>
 *   <li>
 *       From a {@link LayoutInflater}:
 *       <pre>
 *         <code>FragmentBoardingPointBinding.inflate(layoutInflater)</code>
 *       </pre>
 *   </li>
 *   <li>
 *       From a {@link LayoutInflater} and {@link ViewGroup container}:
 *       <pre>
 *         <code>FragmentBoardingPointBinding.inflate(layoutInflater, container, boolean)</code>
 *       </pre>
 *   </li>
 *   <li>
 *       From a {@code View}:
 *       <pre>
 *         <code>View root = layoutInflator.inflate(R.layout.fragment_boarding_point, container, false);
 *         FragmentBoardingPointBinding.bind(root)</code>
 *       </pre>
 *   </li>
 * </ul>
 * <p>
 * If using the view binding class from {@link LayoutInflater}, the root view
 * can be obtained from the binding instance via {@link ViewBinding#getRoot()}.
 */

public final class FragmentBoardingPointBinding implements ViewBinding {
  /**
   * The outermost view. bind requires a ConstraintLayout here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvAddress;

  @NonNull
  public final RecyclerView rvCartAddress;

  /**
   * The views are taken as given. bind is where each one is checked for presence.
   */
  public FragmentBoardingPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvAddress, @NonNull RecyclerView rvCartAddress) {
    this.rootView = rootView;
    this.cvAddress = cvAddress;
    this.rvCartAddress = rvCartAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardingPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardingPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and added by hand, so bind receives the layout root. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_boarding_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardingPointBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a failure names the first missing view. The card
    // view is checked before the list.
    missingId: {
      id = R.id.cvAddress;
      // Only descendants of the root are searched.
      CardView cvAddress = ViewBindings.findChildViewById(rootView, id);
      if (cvAddress == null) {
        break missingId;
      }

      id = R.id.rvCartAddress;
      RecyclerView rvCartAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvCartAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentBoardingPointBinding((ConstraintLayout) rootView, cvAddress,
          rvCartAddress);
    }
    // Resolves the missing ID to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
