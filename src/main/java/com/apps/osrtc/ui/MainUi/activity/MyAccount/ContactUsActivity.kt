/*
 * Lists contact phone numbers and email addresses as tappable text. intiview reads the DataItem
 * from the "APP_INFO" extra, splits strContact and strEmail on commas, and passes each trimmed
 * entry to addClickableTextToTextView. That helper appends one clickable line per entry to the
 * given TextView, and a tap opens the dialer or an email client with that entry. Entries are
 * appended rather than replaced, so running intiview twice on the same views would list every
 * entry twice.
 */
package com.apps.osrtc.ui.MainUi.activity.MyAccount

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivityContactUsBinding
import com.apps.osrtc.model.Response.GetDynamicResourcesResponse
import com.apps.osrtc.util.BaseActivity
import com.apps.osrtc.util.getSerializableCompat

class ContactUsActivity : BaseActivity() {
    private lateinit var binding: ActivityContactUsBinding

    private fun intiview() {
        binding.llAppbar.imgBack.setOnClickListener {
            onBackPressed()
        }
        binding.llAppbar.txtToolbarTitle.setText(getString(R.string.contact_us))
        if (intent != null) {

            val dataItem: GetDynamicResourcesResponse.DataItem? =
                intent.getSerializableCompat(
                    "APP_INFO",
                    GetDynamicResourcesResponse.DataItem::class.java
                )
            Log.d("TAG", "intiview: " + dataItem)
            // For example, "111, 222" splits into "111" and " 222", which are trimmed and added as
            // two dialer lines in that order.
            dataItem?.strContact?.let { phoneNumber ->
                val phoneNumbers = phoneNumber.split(",")
                for (phone in phoneNumbers) {
                    addClickableTextToTextView(binding.tvMobileOff, phone.trim())
                }
            }

            // Same comma split as for phone numbers, but isEmail is true, so tapping an entry
            // builds a mailto intent instead of a tel intent.
            dataItem?.strEmail?.let { phoneNumber ->
                val phoneNumbers = phoneNumber.split(",")
                for (phone in phoneNumbers) {
                    addClickableTextToTextView(binding.tvtvEmailHeaderOff, phone.trim(), true)
                }
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intiview()
    }

    /**
     * Each call adds one entry followed by a newline, so entries stack vertically in the order
     * they are given. The text is placed raw inside the tel: or mailto: URI when tapped.
     */
    private fun addClickableTextToTextView(
        textView: TextView,
        text: String,
        isEmail: Boolean = false
    ) {
        val spannableString = SpannableString(text)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = if (isEmail) {
                    // Open email client
                    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$text"))
                } else {
                    // Open dialer
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:$text"))
                }
                // If no installed app handles the dial or mail intent, the exception is logged and
                // the tap does nothing else.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.e("TAG", "No activity to handle intent: " + e.message)
                }
            }

            // Runs after the base link styling, then turns the underline off and sets the color
            // from a color resource, replacing the default link look.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false // Remove the underline

                ds.color = ContextCompat.getColor(this@ContactUsActivity, R.color.dark_blue_grey)


            }
        }
        spannableString.setSpan(
            clickableSpan,
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.append(spannableString)
        textView.append("\n")
        // LinkMovementMethod lets the TextView route touches to the ClickableSpan; without it,
        // taps would never reach onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }


}
