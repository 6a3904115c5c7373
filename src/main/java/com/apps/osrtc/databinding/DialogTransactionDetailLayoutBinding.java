/*
 * Binds the transaction detail dialog layout to typed references for its sixteen fields: the root,
 * a Barrier, a Guideline, a close button and twelve text views. inflate loads the layout,
 * optionally attaches it, then hands the root to bind. bind looks each child up by id in a fixed
 * order and either builds the instance or throws for the first id it cannot find. The root view
 * must be a ConstraintLayout, because bind casts it to that type. Every field is final and set
 * only in the constructor.
 */
package com.apps.osrtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.osrtc.R;

/**
 * A view binding class for the layout resource {@code dialog_transaction_detail_layout.xml}.
 * <p>
 * The binding class instance can be obtained in the following ways:
 * <ul>
 *   <li>
 *       From a {@link LayoutInflater}:
 *       <pre>
 *         <code>DialogTransactionDetailLayoutBinding.inflate(layoutInflater)</code>
 *       </pre>
 *   </li>
 *   <li>
 *       From a {@link LayoutInflater} and {@link ViewGroup container}:
 *       <pre>
 *         <code>DialogTransactionDetailLayoutBinding.inflate(layoutInflater, container, boolean)</code>
 *       </pre>
 *   </li>
 *   <li>
 *       From a {@code View}:
 *       <pre>
 *         <code>View root = layoutInflator.inflate(R.layout.dialog_transaction_detail_layout, container, false);
 *         DialogTransactionDetailLayoutBinding.bind(root)</code>
 *       </pre>
 *   </li>
 * </ul>
 * <p>
 * If using the view binding class from {@link LayoutInflater}, the root view
 * can be obtained from the binding instance via {@link ViewBinding#getRoot()}.
 */

public final class DialogTransactionDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, returned unchanged by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A constraint helper declared in the layout; it is required like the other views, so bind
   * throws if its id is absent.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView btnCLOSE;

  /**
   * Also required by bind, even though a Guideline only positions other views and shows no
   * content.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvAddComment;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvMobileNumberName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSmartCardUID;

  @NonNull
  public final TextView tvSmartCardUIDNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransactionNumber;

  @NonNull
  public final TextView tvTransactionNumberNo;

  /**
   * Assigns each argument to the field of the same name, with no checks; the argument order must
   * match the order bind passes them in.
   */
  public DialogTransactionDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatTextView btnCLOSE, @NonNull Guideline guideline,
      @NonNull TextView tvAddComment, @NonNull TextView tvAmount, @NonNull TextView tvCardNumber,
      @NonNull TextView tvDate, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvMobileNumberName, @NonNull TextView tvName,
      @NonNull TextView tvSmartCardUID, @NonNull TextView tvSmartCardUIDNo,
      @NonNull TextView tvStatus, @NonNull TextView tvTransactionNumber,
      @NonNull TextView tvTransactionNumberNo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnCLOSE = btnCLOSE;
    this.guideline = guideline;
    this.tvAddComment = tvAddComment;
    this.tvAmount = tvAmount;
    this.tvCardNumber = tvCardNumber;
    this.tvDate = tvDate;
    this.tvMobileNumber = tvMobileNumber;
    this.tvMobileNumberName = tvMobileNumberName;
    this.tvName = tvName;
    this.tvSmartCardUID = tvSmartCardUID;
    this.tvSmartCardUIDNo = tvSmartCardUIDNo;
    this.tvStatus = tvStatus;
    this.tvTransactionNumber = tvTransactionNumber;
    this.tvTransactionNumberNo = tvTransactionNumberNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransactionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransactionDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; instead parent is used only for layout params, and
    // attaching is done below. A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_transaction_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws after root is already a child
    // of parent.
    return bind(root);
  }

  @NonNull
  public static DialogTransactionDetailLayoutBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so the error path below can name the view that was missing.
    int id;
    // Each of the fifteen lookups breaks out of this block on null; only when all are found does
    // control reach the return inside it.
    missingId: {
      id = R.id.barrier;
      // Helpers such as this Barrier are found by id in the same way as the other views.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnCLOSE;
      AppCompatTextView btnCLOSE = ViewBindings.findChildViewById(rootView, id);
      if (btnCLOSE == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tvAddComment;
      TextView tvAddComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAddComment == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvMobileNumberName;
      TextView tvMobileNumberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumberName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSmartCardUID;
      TextView tvSmartCardUID = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartCardUID == null) {
        break missingId;
      }

      id = R.id.tvSmartCardUIDNo;
      TextView tvSmartCardUIDNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartCardUIDNo == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTransactionNumber;
      TextView tvTransactionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNumber == null) {
        break missingId;
      }

      id = R.id.tvTransactionNumberNo;
      TextView tvTransactionNumberNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionNumberNo == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; since most are TextView,
      // swapping two of them would still compile but would bind fields to the wrong views.
      return new DialogTransactionDetailLayoutBinding((ConstraintLayout) rootView, barrier, btnCLOSE,
          guideline, tvAddComment, tvAmount, tvCardNumber, tvDate, tvMobileNumber,
          tvMobileNumberName, tvName, tvSmartCardUID, tvSmartCardUIDNo, tvStatus,
          tvTransactionNumber, tvTransactionNumberNo);
    }
    // Example: if all views up to tvStatus are found but tvTransactionNumber is not, id is
    // R.id.tvTransactionNumber here, and its full resource name, of the form package:id/entry, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing view the same way they would see a
    // null view reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
