/*
 * Shows the smart card screen: it sets the host toolbar's title, fills a transaction list with
 * four fixed sample entries, and wires up two dialogs. The search button opens an OTP dialog, and
 * its confirm button starts LinkedSmartCardActivity. Taps on list items return through
 * onItemClick, the listener handed to the adapter, and open a detail dialog showing the entry's
 * recharge text. The view binding is created in onCreateView before intiView runs, because
 * intiView reads it.
 */
package com.apps.osrtc.ui.MainUi.fragment.smartcard

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.FragmentSmartCardBinding
import com.apps.osrtc.model.Response.RechargeSuggestion
import com.apps.osrtc.ui.MainUi.activity.smartcard.LinkedSmartCardActivity
import com.apps.osrtc.ui.MainUi.fragment.smartcard.adapter.TransactionHistoryAdapter
import com.apps.osrtc.util.BaseFragment

class SmartCardFragment : BaseFragment(),
    onRecyclerItemClickListener<RechargeSuggestion> {

    private var _binding: FragmentSmartCardBinding? = null

    /**
     * Throws if read while _binding is null, so it can only be used after onCreateView has
     * inflated the layout.
     */
    private val binding get() = _binding!!


    /* Detail dialog box */
    private fun getDetailDialog(obj: RechargeSuggestion) {
        // Builds a new dialog on every call from a freshly inflated layout, so nothing from an
        // earlier dialog is reused.
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(null)
        val view: View = layoutInflater.inflate(R.layout.dialog_transaction_detail_layout, null)
        builder.setView(view)
        val dialog = builder.create()
        val tvName: TextView = view.findViewById(R.id.tvName)
        val btnCLOSE: AppCompatTextView = view.findViewById(R.id.btnCLOSE)

        tvName.text = obj.recharge

        btnCLOSE.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /*Smart card OTP Dialog Box*/
    private fun getDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(null)
        val view: View = layoutInflater.inflate(R.layout.dialog_smart_card_otp, null)
        builder.setView(view)
        val dialog = builder.create()
        val btnCancel: AppCompatTextView = view.findViewById(R.id.btnCancel)
        val btnAddComment: AppCompatTextView = view.findViewById(R.id.btnAddComment)

        // Starts the linked-card activity and then dismisses this dialog, so the dialog is not
        // left open when the user comes back.
        btnAddComment.setOnClickListener {
            startActivity(Intent(activity, LinkedSmartCardActivity::class.java))
            dialog.dismiss()
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }


    private fun intiView() {
        // Fixed entries where two names each appear twice, so the list shows four rows.
        val list: MutableList<RechargeSuggestion> = ArrayList()
        list.add(RechargeSuggestion("Jordan Avery"))
        list.add(RechargeSuggestion("ABC EFG"))
        list.add(RechargeSuggestion("Jordan Avery"))
        list.add(RechargeSuggestion("ABC EFG"))

        // The fragment itself is the click listener, so item taps come back to onItemClick.
        val adapter = TransactionHistoryAdapter(this)
        adapter.addItem(list)
        binding.rvSearchList.adapter = adapter

        binding.btnSEARCHCARD.setOnClickListener {
            getDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSmartCardBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // The title is only set when the host activity's layout has a toolbar holding a tvTitle
        // view; otherwise the null checks leave the title unchanged.
        if (isAdded) {
            val toolBar = requireActivity().findViewById<Toolbar>(R.id.toolbar)
            if (toolBar != null) {
                val tvTitle: TextView? = toolBar.findViewById(R.id.tvTitle)
                if (tvTitle != null) {
                    tvTitle.text = context?.getString(R.string.smart_card)
                }
            }
        }


        // Runs after _binding is assigned, because intiView reads binding.
        intiView()
        return root
    }

    override fun onItemClick(view: View?, postion: Int, obj: RechargeSuggestion) {
        // Only taps whose view ID is clMain open the detail dialog; other IDs and a null view do
        // nothing.
        when (view?.id) {
            R.id.clMain -> {
                getDetailDialog(obj)
            }
        }

    }
}
