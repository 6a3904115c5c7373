/*
 * Lets the user pick or type a top-up amount for a smart card and confirms it with a dialog.
 * initView fills a horizontal list of four fixed amounts, shows a masked card number and wires the
 * top-up button. Tapping a suggestion goes through onItemClick into the amount field. The top-up
 * button passes that field's text to getDialog, whose continue button closes both the dialog and
 * the activity.
 */
package com.apps.osrtc.ui.MainUi.activity.smartcard

import android.app.AlertDialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.apps.osrtc.R
import com.apps.osrtc.callback.onRecyclerItemClickListener
import com.apps.osrtc.databinding.ActivitySmartCardRechargeBinding
import com.apps.osrtc.model.Response.RechargeSuggestion
import com.apps.osrtc.ui.MainUi.activity.smartcard.adapter.TopUpRechargeAdapter
import com.apps.osrtc.util.BaseActivity

class SmartCardRechargeActivity : BaseActivity(), onRecyclerItemClickListener<RechargeSuggestion> {
    private lateinit var binding: ActivitySmartCardRechargeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmartCardRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }


    val intArray2 = intArrayOf(100, 200, 500, 1000)


    /**
     * Puts the given text unchanged into tvTopUp of the success layout; tapping tvCONTINUE
     * dismisses the dialog and then finishes the activity.
     */
    private fun getDialog(topup: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(null as CharSequence?)

        val view = layoutInflater.inflate(R.layout.dialog_recharge_success, null)
        builder.setView(view)

        val dialog = builder.create()
        val tvContinue = view.findViewById<AppCompatTextView>(R.id.tvCONTINUE)
        val tvTopUp = view.findViewById<AppCompatTextView>(R.id.tvTopUp)
        tvTopUp.text = topup
        tvContinue.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    private fun initView() {


        val rechargeList = listOf(
            RechargeSuggestion("₹ 100"),
            RechargeSuggestion("₹ 200"),
            RechargeSuggestion("₹ 500"),
            RechargeSuggestion("₹ 1000")
        )

        binding.rvRechargeTopList.layoutManager =
            LinearLayoutManager(applicationContext, RecyclerView.HORIZONTAL, false)
        val rechargeAdapter = TopUpRechargeAdapter(this)
        rechargeAdapter.addItem(newList = rechargeList)
        binding.rvRechargeTopList.adapter = rechargeAdapter

        val numberStr = "3356545595323456"
        val spannableText = maskCreditCardNumber(numberStr)
        binding.tvSmartCardNumber.text = spannableText


        // Blank or whitespace-only input opens no dialog; any other text, numeric or not, is shown
        // exactly as entered.
        binding.tvRechargeTopUp.setOnClickListener {
            if (!binding.etRecharge.text.toString().isBlank()) {
                getDialog(binding.etRecharge.text.toString())
            }
        }
    }

    /**
     * Keeps only the last four characters after a fixed masked prefix, so 1234567812345678 becomes
     * **** - **** - **** - 5678, and colours the whole string with dark_blue_grey from the current
     * theme.
     */
    private fun maskCreditCardNumber(creditCardNumber: String): SpannableStringBuilder {
        val maskedNumber = "**** - **** - **** - " + creditCardNumber.takeLast(4)
        val spannableStringBuilder = SpannableStringBuilder(maskedNumber)
        val colorSpan = ForegroundColorSpan(
            resources.getColor(
                R.color.dark_blue_grey,
                theme
            )
        ) // Define your color using @color resource
        spannableStringBuilder.setSpan(
            colorSpan,
            0,
            maskedNumber.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Copies the tapped suggestion's label, such as ₹ 500, into etRecharge, so a following top-up
     * tap shows that same label in the dialog.
     */
    override fun onItemClick(view: View?, postion: Int, obj: RechargeSuggestion) {
        when (view?.id) {
            R.id.clMain -> {
                binding.etRecharge.setText(obj.recharge)
            }
        }
    }
}
