/*
 * Shows a NumberPicker in a dialog pinned to the bottom edge at screen width. initPicker loads the
 * list of strings, and confirm passes the string at the picker's index to the listener before
 * closing.
 */
package com.vellalor.legwork_new.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.NumberPicker
import com.vellalor.legwork_new.R

/**
 * Bottom-anchored, full-width dialog for choosing one of a list of values; confirm hands the
 * chosen value to the ContentListener, cancel only closes it. The single-choice twin of
 * MultiplePickerDialog.
 */
class PickerDialog(context: Context) : Dialog(context, R.style.PickerDialogStyle) {

    private val picker: NumberPicker
    private var values: Array<String> = emptyArray()
    private var listener: ContentListener? = null

    init {
        val view = View.inflate(context, R.layout.dialog_picker_single, null)
        picker = view.findViewById(R.id.np_picker)
        // The wheel stops at the first and last entries instead of cycling.
        picker.wrapSelectorWheel = false
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // An empty list sends nothing; otherwise picker.value is an index from 0 to the list's
            // last position.
            if (values.isNotEmpty()) listener?.select(values[picker.value])
            dismiss()
        }
        setContentView(view)
        window?.let {
            val lp = it.attributes
            lp.gravity = Gravity.BOTTOM
            // Full screen width in pixels, with the height following the content.
            lp.width = context.resources.displayMetrics.widthPixels
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
    }

    fun initPicker(displayValues: Array<String>) {
        values = displayValues
        // Cleared before the range changes so the old array is not indexed with the new bounds,
        // e.g. when a three-item list is replaced by a five-item one.
        picker.displayedValues = null
        picker.minValue = 0
        // An empty list still gets a 0 to 0 range and shows the plain number with no names.
        picker.maxValue = maxOf(displayValues.size - 1, 0)
        picker.displayedValues = if (displayValues.isEmpty()) null else displayValues
        // Each load starts at the first entry.
        picker.value = 0
    }

    fun setCurrentContentListener(listener: ContentListener) {
        this.listener = listener
    }

    interface ContentListener {
        fun select(currentItem: String)
    }
}
