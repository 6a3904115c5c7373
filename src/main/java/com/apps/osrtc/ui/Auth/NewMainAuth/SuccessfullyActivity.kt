/*
 * Shows a success message and then sends the user to LoginActivity. initiView picks the text from
 * intent extras. If isPassword is true, it uses the isPassworname extra when that is present and
 * non-empty, and the password-updated string otherwise. If isPassword is false, it uses the
 * registered-successfully string. Both the Done button and Back start LoginActivity with the
 * LOGIN_HOME extra and finish this screen. Only Done clears the task first.
 */
package com.apps.osrtc.ui.Auth.NewMainAuth

import android.content.Intent
import android.os.Bundle
import com.apps.osrtc.R
import com.apps.osrtc.databinding.ActivitySuccessfullyBinding
import com.apps.osrtc.util.BaseActivity

class SuccessfullyActivity : BaseActivity() {
    private lateinit var binding: ActivitySuccessfullyBinding

    private fun initiView() {
        if (intent != null) {
            var values: String
            if (intent.getBooleanExtra("isPassword", false)) {
                if (getIntent().getStringExtra("isPassworname").isNullOrEmpty()) {
                    values = getString(R.string.your_password_is_updated_successfully)
                } else {
                    values = getIntent().getStringExtra("isPassworname").toString()
                }
            } else {
                values = getString(R.string.successfully_registered_with_your_mobile_or_email_id_number)
            }
            binding.tvSuccefullyNote.setText(values)
        }
        binding.btnDone.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("LOGIN_HOME", "LOGIN_HOME")
            // CLEAR_TASK with NEW_TASK empties the current task, so LoginActivity becomes its only
            // activity and Back cannot reach earlier screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("LOGIN_HOME", "LOGIN_HOME")
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuccessfullyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initiView()


    }
}
