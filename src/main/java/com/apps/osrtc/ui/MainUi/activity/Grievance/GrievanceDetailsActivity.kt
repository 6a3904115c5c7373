/*
 * Shows one grievance ticket passed in through the intent and lets the user comment on it, reject
 * it or accept it with a star rating. onCreate inflates the binding and builds the view model from
 * the Kodein-injected factory. It then calls intiView, which reads the ticket, fills the detail
 * views, attachment list and status history, loads the comments and wires the three action
 * buttons. Each button opens a dialog that checks its input and hands off to a coroutine method.
 * That method builds a request from the stored login user id and the ticket id and calls the view
 * model. Accepting or rejecting closes the screen on a non-null response, while a new comment
 * reloads the comment list.
 */
package com.apps.osrtc.ui.MainUi.activity.Grievance

import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.apps.osrtc.AppClass
import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.ActivityGrievanceDetailsBinding
import com.apps.osrtc.model.Request.AddTicketCommentRequest
import com.apps.osrtc.model.Request.GetTicketCommentRequest
import com.apps.osrtc.model.Request.UpdateIsAcceptedStatusRequest
import com.apps.osrtc.model.Request.UpdateTicketStatusRequest
import com.apps.osrtc.model.Response.AddTicketCommentResponse
import com.apps.osrtc.model.Response.GetRaiseTicketResponse
import com.apps.osrtc.model.Response.GetTicketCommentResponse
import com.apps.osrtc.model.Response.GrievanceTicketStatusModel
import com.apps.osrtc.model.Response.UpdateIsAcceptedStatusResponse
import com.apps.osrtc.model.Response.UpdateTicketStatusResponse
import com.apps.osrtc.model.Response.addPassagerModel
import com.apps.osrtc.service.ViewModelFactory.GrievanceViewModelFactory
import com.apps.osrtc.service.viewmodel.GrievanceViewModel
import com.apps.osrtc.ui.MainUi.activity.Grievance.adapter.AttachmentListGrievanceAdapter
import com.apps.osrtc.ui.MainUi.activity.Grievance.adapter.IssueGrievanceAdapter
import com.apps.osrtc.ui.MainUi.activity.Grievance.adapter.StatusGrievanceAdapter
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.SharedPreferenceUtil
import com.apps.osrtc.util.getSerializableCompat

import kotlinx.coroutines.launch

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class GrievanceDetailsActivity : BaseActivity(), KodeinAware,
    onRecyclerItemClickListener<addPassagerModel> {
    /**
     * The factory below is resolved from this container lazily, when it is first read in onCreate.
     */
    override val kodein: Kodein by kodein()
    private val factory: GrievanceViewModelFactory by instance()
    private lateinit var binding: ActivityGrievanceDetailsBinding
    /**
     * Filled from the intent extra in intiView; while it is null or has no ticketid, the three
     * action buttons do nothing.
     */
    var isssueList: GetRaiseTicketResponse.DataItem? = null
    private lateinit var viewModel: GrievanceViewModel
    var listStatus = ArrayList<GrievanceTicketStatusModel>()
    /**
     * Replaced, not appended to, in intiView: this list receives the split docpath values, while
     * attachfile receives the split fileNames values.
     */
    private var attachfilename = ArrayList<String>()
    private var attachfile = ArrayList<String>()

    /**
     * Sends an acceptance with isaccepted fixed to 1 and the chosen star count, e.g. ticket 17
     * rated 4 gives ratingstar 4, isaccepted 1, ticketid 17. The request is built only when the
     * stored login userid is non-null, and it is converted with toInt, so a non-numeric id throws
     * into the catch below. A non-null response closes the screen, while a null response leaves it
     * open with no message.
     */
    private fun UpdateIsAcceptedStatus(ticketid: Int, ratings: Int) {
        lifecycleScope.launch {
            try {
                val response: UpdateIsAcceptedStatusResponse?
                val request: UpdateIsAcceptedStatusRequest? =
                    SharedPreferenceUtil.getInstance().getLoginModel.userid?.let {
                        UpdateIsAcceptedStatusRequest(
                            ratingstar = ratings,
                            isaccepted = 1,
                            userid = it.toInt(),
                            ticketid = ticketid
                        )
                    }
                // With no stored user id the request is null, so no call is made and the screen
                // stays as it is.
                response = request?.let { viewModel.UpdateIsAcceptedStatus(it) }
                if (response != null) {
                    finish()
                }
            } catch (e: Throwable) {
                // Failures are logged and shown in a toast, since the dialog has already been
                // dismissed by then.
                e.printStackTrace()
                Toast.makeText(
                    this@GrievanceDetailsActivity,
                    e.message ?: e.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun getAcceptDialog(ticketid: Int) {
        // Shared by the rating listener and the submit button, and it stays 0 until the user moves
        // the bar. The float rating is truncated, so 3.5 stars becomes 3.
        var ratings = 0
        val dialogBuilder: android.app.AlertDialog.Builder =
            android.app.AlertDialog.Builder(this)
        dialogBuilder.setTitle(null)
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_accept_layout, null)
        dialogBuilder.setView(dialogView)
        val alertDialog: AlertDialog = dialogBuilder.create()
        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
        val bar = dialogView.findViewById<RatingBar>(R.id.ratingBar)
        val btnAddComment = dialogView.findViewById<Button>(R.id.btnAddComment)
        bar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                ratings = rating.toInt()
            }
        btnAddComment.setOnClickListener {
            // Zero means no rating was chosen, so the toast is shown instead of the call. The
            // dismiss below runs in both branches, so the dialog closes either way.
            if (ratings > 0) {
                UpdateIsAcceptedStatus(ticketid, ratings)
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.please_rate_this_issue),
                    Toast.LENGTH_SHORT
                ).show()
            }
            alertDialog.dismiss()
        }
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Posts a new comment for the ticket. On a non-null response it calls getTicketComment so the
     * list shows the new entry. Errors are only printed, with no toast.
     */
    private fun getComment(comment: String, ticketid: Int) {
        lifecycleScope.launch {
            try {
                val response: AddTicketCommentResponse?
                val request: AddTicketCommentRequest? =
                    SharedPreferenceUtil.getInstance().getLoginModel.userid?.let {
                        AddTicketCommentRequest(
                            comment = comment,
                            userid = it.toInt(),
                            ticketid = ticketid
                        )
                    }
                response = request?.let { viewModel.AddTicketComment(it) }
                if (response != null) {
                    getTicketComment(ticketid)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends a status update with statusid 3, forwardtoid 0 and the typed remark as remarks. A
     * non-null response closes the screen, and a failure is printed and shown in a toast.
     */
    private fun getReject(remark: String, ticketid: Int) {
        lifecycleScope.launch {
            try {
                val response: UpdateTicketStatusResponse?
                val request: UpdateTicketStatusRequest? =
                    SharedPreferenceUtil.getInstance().getLoginModel.userid?.let {
                        UpdateTicketStatusRequest(
                            forwardtoid = 0,
                            statusid = 3,
                            userid = it.toInt(),
                            ticketid = ticketid,
                            remarks = remark
                        )
                    }
                response = request?.let { viewModel.UpdateTicketStatus(it) }
                if (response != null) {
                    finish()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                Toast.makeText(
                    this@GrievanceDetailsActivity,
                    e.message ?: e.toString(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Builds the reject dialog. The dialog closes only after a non-blank remark is handed to
     * getReject, and a blank entry keeps it open and shows a toast.
     */
    private fun getRejectdailog(ticketid: Int) {
        val dialogBuilder: android.app.AlertDialog.Builder =
            android.app.AlertDialog.Builder(this)
        dialogBuilder.setTitle(null)
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_reject_comment_layout, null)
        dialogBuilder.setView(dialogView)

        val alertDialog: AlertDialog = dialogBuilder.create()
        val btnCancel = dialogView.findViewById<Button>(R.id.btnCancel)
        val btnReject = dialogView.findViewById<Button>(R.id.btnReject)
        val text = dialogView.findViewById<AppCompatEditText>(R.id.etComment)
        btnReject.setOnClickListener {
            // Input made only of spaces counts as blank, so it is refused like an empty field.
            if (!text.text.toString().isNullOrBlank()) {
                getReject(text.text.toString(), ticketid)
                alertDialog.dismiss()
            } else {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.grievance_please_enter_comment),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Loads the comment list. A fresh adapter is attached before the request, so each reload
     * (initial, or after adding a comment) replaces the previous rows rather than appending to
     * them.
     */
    private fun getTicketComment(ticketid: Int?) {
        val adapter = IssueGrievanceAdapter()
        binding.rvIssueList.adapter = adapter
        lifecycleScope.launch {
            try {
                val response: GetTicketCommentResponse?
                val request: GetTicketCommentRequest? =
                    SharedPreferenceUtil.getInstance().getLoginModel.userid?.let {
                        // Both the user id and the ticket id must be present; if either is null
                        // the request stays null and the card is hidden below.
                        ticketid?.let { it1 ->
                            GetTicketCommentRequest(
                                userid = it.toInt(),
                                ticketid = it1
                            )
                        }
                    }
                response = request?.let { viewModel.GetTicketComment(it) }
                if (response != null) {
                    // For example, a response with 0 comments hides the card, while 2 comments
                    // show the card and pass both rows to the adapter.
                    if (response.data.size > 0) {
                        binding.cvTicketList.visibility = View.VISIBLE
                        adapter.addItem(response.data)
                    } else {
                        binding.cvTicketList.visibility = View.GONE
                    }
                } else {
                    binding.cvTicketList.visibility = View.GONE
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same flow as the reject dialog but with the add-comment layout and text-view buttons:
     * non-blank input goes to getComment and closes the dialog, and blank input shows a toast.
     */
    private fun getdailog(ticketid: Int) {
        val dialogBuilder: android.app.AlertDialog.Builder =
            android.app.AlertDialog.Builder(this)
        dialogBuilder.setTitle(null)
        val inflater: LayoutInflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_add_comment_layout, null)
        dialogBuilder.setView(dialogView)

        val alertDialog: AlertDialog = dialogBuilder.create()
        val btnCancel = dialogView.findViewById<AppCompatTextView>(R.id.btnCancel)
        val btnAddComments = dialogView.findViewById<AppCompatTextView>(R.id.btnAddComments)
        val text = dialogView.findViewById<AppCompatEditText>(R.id.etComment)
        btnAddComments.setOnClickListener {
            if (!text.text.toString().isNullOrBlank()) {
                getComment(text.text.toString(), ticketid)
                alertDialog.dismiss()
            } else {
                Toast.makeText(
                    applicationContext,
                    getString(R.string.grievance_please_enter_comment),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()

    }

    /**
     * Sets up the whole screen in one pass: back button and title first, then ticket details, then
     * the button listeners. It needs binding and viewModel assigned, because it triggers the
     * comment load.
     */
    private fun intiView() {
        binding.llAppbar.imgBack.setOnClickListener {
            finish()
        }


        binding.llAppbar.txtToolbarTitle.text = getString(R.string.customer_grievance_detials)
        if (intent != null) {
            // The key must match the one used by the screen that starts this activity, otherwise
            // this is null and every field below shows no ticket data.
            isssueList = intent.getSerializableCompat(
                "data_grievance_details",
                GetRaiseTicketResponse.DataItem::class.java
            )
            // Status colour and bottom bar visibility depend on the ticket status id
            if (isssueList?.ticketstatusid == 1) {
                // Status ids 1, 3, 4 and 5 all use the yellow tint and keep the bottom action bar
                // visible.
                binding.tvAccept.backgroundTintList =
                    resources?.getColor(R.color.yellow_open, theme)?.let { ColorStateList.valueOf(it) }
                binding.clBottomBar.visibility = View.VISIBLE
            } else if (isssueList?.ticketstatusid == 2) {
                // Status 2 uses the orange tint and hides the action bar, as does status 6 with
                // green below.
                binding.tvAccept.backgroundTintList =
                    resources?.getColor(R.color.orange_closure_request, theme)
                        ?.let { ColorStateList.valueOf(it) }
                binding.clBottomBar.visibility = View.GONE
            } else if (isssueList?.ticketstatusid == 3) {
                binding.tvAccept.backgroundTintList =
                    resources?.getColor(R.color.yellow_open, theme)
                        ?.let { ColorStateList.valueOf(it) }
                binding.clBottomBar.visibility = View.VISIBLE
            }else if (isssueList?.ticketstatusid == 4) {
                binding.tvAccept.backgroundTintList =
                    resources?.getColor(R.color.yellow_open, theme)?.let { ColorStateList.valueOf(it) }
                binding.clBottomBar.visibility = View.VISIBLE
            } else if (isssueList?.ticketstatusid == 5) {
                binding.tvAccept.backgroundTintList =
                    resources?.getColor(R.color.yellow_open, theme)?.let { ColorStateList.valueOf(it) }
                binding.clBottomBar.visibility = View.VISIBLE
            } else if (isssueList?.ticketstatusid == 6) {
                binding.tvAccept.backgroundTintList =
                    resources?.getColor(R.color.green, theme)?.let { ColorStateList.valueOf(it) }
                binding.clBottomBar.visibility = View.GONE
            } else {
                // Any other id, including a null ticket, gets the blue tint with the action bar
                // shown.
                binding.clBottomBar.visibility = View.VISIBLE
                binding.tvAccept.backgroundTintList =
                    resources?.getColor(R.color.blue, theme)?.let { ColorStateList.valueOf(it) }
            }
            binding.tvAccept.text = isssueList?.statusname
            binding.tvTicketid.text = isssueList?.ticketcode
            // Kotlin string templates print null as the text null, so a missing module or item
            // name appears literally, e.g. "null : Seat".
            binding.tvReason.text = "${isssueList?.modulename} : ${isssueList?.itemname}"
            binding.tvBookTime.text = isssueList?.opendate
            binding.tvBookTime.text = isssueList?.opendate
            binding.tvCompliantName.text = isssueList?.complainername
            binding.tvCompliantMobileNo.text = isssueList?.complainermobileno
            binding.tvBusNo.text = isssueList?.busno
            binding.tvRouteName.text = isssueList?.routename
            binding.tvIncidentDateName.text = isssueList?.incidentdate
            // A null or blank docpath means no attachments: the na string is shown and the
            // compound drawables are cleared.
            if (isssueList?.docpath.isNullOrBlank()) {
                binding.tvAttachmentName.text = getString(R.string.na)
                binding.tvAttachmentName.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )

            } else {
                // Both comma-separated fields are split into lists that the adapter pairs by
                // index, e.g. "a.jpg,b.jpg" yields two entries.
                val list: List<String>? = isssueList?.fileNames?.split(",")
                val imageUrl: String = AppClass.GRMSBaseURL
                val list1: List<String>? = isssueList?.docpath?.split(",")
                attachfile = ArrayList(list)
                attachfilename = ArrayList(list1)
                var adapter = AttachmentListGrievanceAdapter(object :
                    onRecyclerItemClickListener<String> {
                    // Only a click on the attachment name view does anything. It opens
                    // GrmsImageShowActivity with the clicked item string as the IMAGE_URL extra.
                    override fun onItemClick(view: View?, postion: Int, obj: String) {
                        when (view?.id) {
                            R.id.tvAttachmentName -> {
                                val intent = Intent(
                                    this@GrievanceDetailsActivity,
                                    GrmsImageShowActivity::class.java
                                )
                                intent.putExtra("IMAGE_URL", obj)
                                startActivity(intent)
                            }

                        }
                    }

                })
                adapter.addItem(attachfile)
                adapter.addFilenameItem(attachfilename)
                binding.rvAttachmentList.adapter = adapter

            }
            // toString turns a null description into the text null.
            binding.tvDescriptionName.text = isssueList?.ticketdescription.toString()

            val adapter = StatusGrievanceAdapter()
            // The status history is added only when the ticket carries a non-null list, otherwise
            // the adapter stays empty.
            isssueList?.lstticketstatus?.let { adapter.addItem(it) }
            binding.rvStatusList.adapter = adapter

            // Initial comment load, run once the ticket has been read.
            getTicketComment(isssueList?.ticketid)


        }
        // These listeners are set even when the intent held no ticket; they pass a ticketid only
        // when one exists.
        binding.tvReject.setOnClickListener {
            isssueList?.ticketid?.let { it1 -> getRejectdailog(it1) }
        }
        binding.tvComment.setOnClickListener {
            isssueList?.ticketid?.let { it1 -> getdailog(it1) }
        }
        binding.tvAcceptIssue.setOnClickListener {
            isssueList?.ticketid?.let { it1 -> getAcceptDialog(it1) }
        }
    }

    fun filename(file: String): String {
        val lastIndex = file.lastIndexOf("\\")
        val substring = if (lastIndex != -1) {
            file.substring(lastIndex + 1)
        } else {
            "No '\\' found"
        }
        println("Substring after last '\\': $substring")
        return substring
    }

    /**
     * The binding is inflated and set as the content view first, because intiView writes to
     * binding views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGrievanceDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model must be assigned before intiView, which loads comments through viewModel.
        viewModel = ViewModelProvider(this, factory).get(GrievanceViewModel::class.java)
        intiView()
    }

    override fun onItemClick(view: View?, postion: Int, obj: addPassagerModel) {

    }
}
