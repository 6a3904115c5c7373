/*
 * Holds typed references to a form card layout: its ConstraintLayout root plus seventeen child
 * views, including two text inputs, a spinner, a radio group with three buttons, a guideline and
 * several labels. Both inflate overloads build the view from adapter_add_passager_list and hand it
 * to bind, and bind can also be called on a view inflated elsewhere. bind checks every required id
 * in a fixed order. It either builds the object through the constructor or throws, naming the
 * first id it could not find. All fields are final, so one instance stays tied to one inflated
 * view.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

/**
 * Each field is set once in the constructor and is non-null whenever the instance came from bind,
 * since bind returns only after every lookup found a view.
 */
public final class AdapterAddPassagerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSpinner categorySpinner;

  @NonNull
  public final CardView cvAddPassagerDetail;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBerth;

  @NonNull
  public final TextView tvCatogery;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassengernumber;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvSeatno;

  /**
   * Stores the views as given with no lookups or null checks; bind is the path that ensures every
   * argument was actually found under rootView.
   */
  public AdapterAddPassagerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner categorySpinner, @NonNull CardView cvAddPassagerDetail,
      @NonNull EditText etAge, @NonNull EditText etName, @NonNull Guideline guideline,
      @NonNull RadioButton radioFemale, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioMale, @NonNull RadioButton radioOther, @NonNull TextView tvAge,
      @NonNull TextView tvBerth, @NonNull TextView tvCatogery, @NonNull TextView tvGender,
      @NonNull TextView tvName, @NonNull TextView tvPassengernumber, @NonNull TextView tvSeat,
      @NonNull TextView tvSeatno) {
    this.rootView = rootView;
    this.categorySpinner = categorySpinner;
    this.cvAddPassagerDetail = cvAddPassagerDetail;
    this.etAge = etAge;
    this.etName = etName;
    this.guideline = guideline;
    this.radioFemale = radioFemale;
    this.radioGroup = radioGroup;
    this.radioMale = radioMale;
    this.radioOther = radioOther;
    this.tvAge = tvAge;
    this.tvBerth = tvBerth;
    this.tvCatogery = tvCatogery;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvPassengernumber = tvPassengernumber;
    this.tvSeat = tvSeat;
    this.tvSeatno = tvSeatno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddPassagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddPassagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while the attaching happens on the next step; when attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_add_passager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing an id throws here while the view is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static AdapterAddPassagerListBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks past the return, so leaving the block always means the id then
    // held was not found; e.g. with categorySpinner and cvAddPassagerDetail present but etAge
    // absent, id equals R.id.etAge at the break, the message names it, and later ids are never
    // searched.
    missingId: {
      id = R.id.categorySpinner;
      AppCompatSpinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.cvAddPassagerDetail;
      CardView cvAddPassagerDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvAddPassagerDetail == null) {
        break missingId;
      }

      id = R.id.etAge;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.radioFemale;
      RadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioMale;
      RadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radioOther;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBerth;
      TextView tvBerth = ViewBindings.findChildViewById(rootView, id);
      if (tvBerth == null) {
        break missingId;
      }

      id = R.id.tvCatogery;
      TextView tvCatogery = ViewBindings.findChildViewById(rootView, id);
      if (tvCatogery == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPassengernumber;
      TextView tvPassengernumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengernumber == null) {
        break missingId;
      }

      id = R.id.tvSeat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      id = R.id.tvSeatno;
      TextView tvSeatno = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatno == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; many share type TextView, so swapping
      // two would still compile yet bind the wrong views to fields.
      return new AdapterAddPassagerListBinding((ConstraintLayout) rootView, categorySpinner,
          cvAddPassagerDetail, etAge, etName, guideline, radioFemale, radioGroup, radioMale,
          radioOther, tvAge, tvBerth, tvCatogery, tvGender, tvName, tvPassengernumber, tvSeat,
          tvSeatno);
    }
    // Reached only through a break, so id was set by the failing lookup; getResourceName turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a missing required view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
