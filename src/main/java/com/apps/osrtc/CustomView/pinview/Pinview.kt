/*
 * Builds every box once, in the constructor, from XML attributes with density-scaled defaults.
 * Each box gets its own listeners, which capture its index i and reach neighbouring boxes through
 * the shared boxes list. Focus moves forward after a character lands and back on a delete key-down
 * in an empty box. The value property reads and writes the boxes' text directly and keeps no copy
 * of the code.
 */
package com.apps.osrtc.CustomView.pinview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout
import com.apps.osrtc.R

/**
 * A row of one-character boxes for an OTP. Typing moves to the next box, backspace in an empty box to
 * the previous one; value is the digits typed so far, and setting it spreads a code over the boxes.
 */
class Pinview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Boxes in left-to-right order; a box's place here must match the index its listeners
     * captured, so they are added in loop order.
     */
    private val boxes = ArrayList<EditText>()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val a = context.obtainStyledAttributes(attrs, R.styleable.Pinview)
        val density = resources.displayMetrics.density
        // Defaults apply only when an attribute is absent: six boxes of 44×48 dp, 8 dp apart,
        // which at density 2.0 is 88×96 px with 16 px gaps.
        val length = a.getInt(R.styleable.Pinview_pinLength, 6)
        val width = a.getDimensionPixelSize(R.styleable.Pinview_pinWidth, (44 * density).toInt())
        val height = a.getDimensionPixelSize(R.styleable.Pinview_pinHeight, (48 * density).toInt())
        val split = a.getDimensionPixelSize(R.styleable.Pinview_splitWidth, (8 * density).toInt())
        val background = a.getResourceId(R.styleable.Pinview_pinBackground, 0)
        val textSize = a.getDimension(R.styleable.Pinview_textSize, 18 * density)
        val hint = a.getString(R.styleable.Pinview_hint)
        // Any inputType value other than 1 gives text boxes; 1 is also the default, so boxes are
        // numeric unless set otherwise.
        val numeric = a.getInt(R.styleable.Pinview_inputType, 1) == 1
        val password = a.getBoolean(R.styleable.Pinview_password, false)
        val cursorVisible = a.getBoolean(R.styleable.Pinview_cursorVisible, false)
        val forceKeyboard = a.getBoolean(R.styleable.Pinview_forceKeyboard, false)
        a.recycle()
        for (i in 0 until length) {
            val box = EditText(context)
            // The gap is a start margin on every box but the first, so six boxes get five gaps.
            box.layoutParams = LayoutParams(width, height).apply { if (i > 0) marginStart = split }
            if (background != 0) box.setBackgroundResource(background)
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            box.gravity = Gravity.CENTER
            box.hint = hint
            box.isCursorVisible = cursorVisible
            box.filters = arrayOf(InputFilter.LengthFilter(1))
            box.inputType = (if (numeric) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT) or
                (if (password) (if (numeric) InputType.TYPE_NUMBER_VARIATION_PASSWORD else InputType.TYPE_TEXT_VARIATION_PASSWORD) else 0)
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Focus moves on only when the box now holds text, so clearing a box does not
                    // jump ahead; the last box keeps focus.
                    if (!s.isNullOrEmpty() && i + 1 < boxes.size) boxes[i + 1].requestFocus()
                }
            })
            // Consumes only a delete key-down in an empty box other than the first; a delete in a
            // box with text falls through to normal editing.
            box.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN &&
                    box.text.isEmpty() && i > 0
                ) {
                    // Clears the previous box as well as focusing it, so one backspace from an
                    // empty box removes the last typed character.
                    boxes[i - 1].text.clear()
                    boxes[i - 1].requestFocus()
                    true
                } else false
            }
            boxes.add(box)
            addView(box)
        }
        if (forceKeyboard && boxes.isNotEmpty()) boxes[0].requestFocus()
    }

    var value: String
        get() = boxes.joinToString("") { it.text.toString() }
        set(code) {
            // Extra characters are dropped and extra boxes are cleared. Each setText fires the
            // focus watcher, so setting "12" on six boxes fills two boxes and leaves focus on the
            // third.
            boxes.forEachIndexed { i, box -> box.setText(if (i < code.length) code[i].toString() else "") }
        }
}
