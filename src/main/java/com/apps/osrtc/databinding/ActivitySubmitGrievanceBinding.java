/*
 * Holds typed references to the views of the activity_submit_grievance layout so callers can reach
 * them without repeated ID lookups. Callers get an instance from one of the inflate methods, which
 * build the view tree and hand its root to bind, or they call bind directly on a tree that is
 * already inflated. bind looks up each required view by ID in a fixed order, wraps the included
 * toolbar in its own binding, and passes everything to the constructor. The first missing view
 * aborts the whole binding with an exception naming its ID.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

/**
 * Instances are fixed holders: every field is final and set once in the constructor, and none is
 * null when the instance comes from bind.
 */
public final class ActivitySubmitGrievanceBinding implements ViewBinding {
  /**
   * The view passed to bind, kept so getRoot can return it; every other field refers to a view
   * found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final ConstraintLayout clFile;

  @NonNull
  public final CardView cvSign;

  @NonNull
  public final AppCompatSpinner etBus;

  @NonNull
  public final AppCompatSpinner etCategory;

  @NonNull
  public final AppCompatEditText etIncidentDateTime;

  @NonNull
  public final EditText etPNRNUM;

  @NonNull
  public final AppCompatEditText etProblemDescription;

  @NonNull
  public final AppCompatSpinner etRoute;

  @NonNull
  public final AppCompatSpinner etSubCategory;

  @NonNull
  public final ImageView ivFile;

  /**
   * Holds the nested binding of the included toolbar rather than a View, so the toolbar's views
   * are reached through that binding.
   */
  @NonNull
  public final CustomToolBarBinding llAppbar;

  @NonNull
  public final LinearLayout llmain;

  @NonNull
  public final NestedScrollView nsMain;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final TextView tvBus;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCharCount;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final AppCompatTextView tvFileTotoalSize;

  @NonNull
  public final AppCompatTextView tvFileType;

  @NonNull
  public final TextView tvIncidentDateTime;

  @NonNull
  public final TextView tvPNR;

  @NonNull
  public final TextView tvProblemDescription;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvSubCategory;

  @NonNull
  public final TextView tvSupportingDocument;

  /**
   * Copies each argument into its field without checking it; only bind guarantees the non-null
   * contract, so a direct caller must supply non-null views from the same tree.
   */
  public ActivitySubmitGrievanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatTextView btnSubmit,
      @NonNull ConstraintLayout clFile, @NonNull CardView cvSign, @NonNull AppCompatSpinner etBus,
      @NonNull AppCompatSpinner etCategory, @NonNull AppCompatEditText etIncidentDateTime,
      @NonNull EditText etPNRNUM, @NonNull AppCompatEditText etProblemDescription,
      @NonNull AppCompatSpinner etRoute, @NonNull AppCompatSpinner etSubCategory,
      @NonNull ImageView ivFile, @NonNull CustomToolBarBinding llAppbar,
      @NonNull LinearLayout llmain, @NonNull NestedScrollView nsMain,
      @NonNull RecyclerView rvFileList, @NonNull TextView tvBus, @NonNull TextView tvCategory,
      @NonNull TextView tvCharCount, @NonNull TextView tvFile,
      @NonNull AppCompatTextView tvFileTotoalSize, @NonNull AppCompatTextView tvFileType,
      @NonNull TextView tvIncidentDateTime, @NonNull TextView tvPNR,
      @NonNull TextView tvProblemDescription, @NonNull TextView tvRoute,
      @NonNull TextView tvSubCategory, @NonNull TextView tvSupportingDocument) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnSubmit = btnSubmit;
    this.clFile = clFile;
    this.cvSign = cvSign;
    this.etBus = etBus;
    this.etCategory = etCategory;
    this.etIncidentDateTime = etIncidentDateTime;
    this.etPNRNUM = etPNRNUM;
    this.etProblemDescription = etProblemDescription;
    this.etRoute = etRoute;
    this.etSubCategory = etSubCategory;
    this.ivFile = ivFile;
    this.llAppbar = llAppbar;
    this.llmain = llmain;
    this.nsMain = nsMain;
    this.rvFileList = rvFileList;
    this.tvBus = tvBus;
    this.tvCategory = tvCategory;
    this.tvCharCount = tvCharCount;
    this.tvFile = tvFile;
    this.tvFileTotoalSize = tvFileTotoalSize;
    this.tvFileType = tvFileType;
    this.tvIncidentDateTime = tvIncidentDateTime;
    this.tvPNR = tvPNR;
    this.tvProblemDescription = tvProblemDescription;
    this.tvRoute = tvRoute;
    this.tvSubCategory = tvSubCategory;
    this.tvSupportingDocument = tvSupportingDocument;
  }

  /**
   * Returns the same view that was passed to bind, so it is the top of the tree that all other
   * fields live under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no parent to build layout parameters from, so the
   * root's own layout attributes are not applied.
   */
  @NonNull
  public static ActivitySubmitGrievanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitGrievanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of the parent, which is the view bind needs; a non-null parent is still used to build the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_submit_grievance, parent, false);
    // Attaching is done by hand instead; when attachToParent is true the parent must be non-null,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitGrievanceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the exception code
    // below; id always holds the ID of the lookup just tried, which is the one the error reports.
    missingId: {
      // Lookups run in the order below, so if several views are missing only the first in this
      // order is named; with both tvBus and tvRoute absent, for example, the error names tvBus.
      id = R.id.barrier;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // none matches; the result is assigned straight to the declared type, so a view of another
      // type under this ID fails with ClassCastException.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clFile;
      ConstraintLayout clFile = ViewBindings.findChildViewById(rootView, id);
      if (clFile == null) {
        break missingId;
      }

      id = R.id.cvSign;
      CardView cvSign = ViewBindings.findChildViewById(rootView, id);
      if (cvSign == null) {
        break missingId;
      }

      id = R.id.etBus;
      AppCompatSpinner etBus = ViewBindings.findChildViewById(rootView, id);
      if (etBus == null) {
        break missingId;
      }

      id = R.id.etCategory;
      AppCompatSpinner etCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.etIncidentDateTime;
      AppCompatEditText etIncidentDateTime = ViewBindings.findChildViewById(rootView, id);
      if (etIncidentDateTime == null) {
        break missingId;
      }

      id = R.id.etPNRNUM;
      EditText etPNRNUM = ViewBindings.findChildViewById(rootView, id);
      if (etPNRNUM == null) {
        break missingId;
      }

      id = R.id.etProblemDescription;
      AppCompatEditText etProblemDescription = ViewBindings.findChildViewById(rootView, id);
      if (etProblemDescription == null) {
        break missingId;
      }

      id = R.id.etRoute;
      AppCompatSpinner etRoute = ViewBindings.findChildViewById(rootView, id);
      if (etRoute == null) {
        break missingId;
      }

      id = R.id.etSubCategory;
      AppCompatSpinner etSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (etSubCategory == null) {
        break missingId;
      }

      id = R.id.ivFile;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.llAppbar;
      // The included toolbar is found as a plain View, because only its ID is known here, and is
      // wrapped by CustomToolBarBinding.bind below.
      View llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }
      // Any exception from this nested bind leaves the method at this point, before any view after
      // llAppbar is checked.
      CustomToolBarBinding binding_llAppbar = CustomToolBarBinding.bind(llAppbar);

      id = R.id.llmain;
      LinearLayout llmain = ViewBindings.findChildViewById(rootView, id);
      if (llmain == null) {
        break missingId;
      }

      id = R.id.nsMain;
      NestedScrollView nsMain = ViewBindings.findChildViewById(rootView, id);
      if (nsMain == null) {
        break missingId;
      }

      id = R.id.rvFileList;
      RecyclerView rvFileList = ViewBindings.findChildViewById(rootView, id);
      if (rvFileList == null) {
        break missingId;
      }

      id = R.id.tvBus;
      TextView tvBus = ViewBindings.findChildViewById(rootView, id);
      if (tvBus == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCharCount;
      TextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCount == null) {
        break missingId;
      }

      id = R.id.tvFile;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tvFileTotoalSize;
      AppCompatTextView tvFileTotoalSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTotoalSize == null) {
        break missingId;
      }

      id = R.id.tvFileType;
      AppCompatTextView tvFileType = ViewBindings.findChildViewById(rootView, id);
      if (tvFileType == null) {
        break missingId;
      }

      id = R.id.tvIncidentDateTime;
      TextView tvIncidentDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncidentDateTime == null) {
        break missingId;
      }

      id = R.id.tvPNR;
      TextView tvPNR = ViewBindings.findChildViewById(rootView, id);
      if (tvPNR == null) {
        break missingId;
      }

      id = R.id.tvProblemDescription;
      TextView tvProblemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemDescription == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      TextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvSubCategory;
      TextView tvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategory == null) {
        break missingId;
      }

      id = R.id.tvSupportingDocument;
      TextView tvSupportingDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportingDocument == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null; the cast requires the
      // root passed to bind to be a ConstraintLayout.
      return new ActivitySubmitGrievanceBinding((ConstraintLayout) rootView, barrier, btnSubmit,
          clFile, cvSign, etBus, etCategory, etIncidentDateTime, etPNRNUM, etProblemDescription,
          etRoute, etSubCategory, ivFile, binding_llAppbar, llmain, nsMain, rvFileList, tvBus,
          tvCategory, tvCharCount, tvFile, tvFileTotoalSize, tvFileType, tvIncidentDateTime, tvPNR,
          tvProblemDescription, tvRoute, tvSubCategory, tvSupportingDocument);
    }
    // getResourceName turns the numeric ID into its full resource name of package, type and entry;
    // if etRoute was not found, for example, the name ends in id/etRoute.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance is ever returned with a missing view, so the @NonNull fields
    // hold for every binding that bind produces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
