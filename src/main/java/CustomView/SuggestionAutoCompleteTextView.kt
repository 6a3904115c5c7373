package CustomView

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.apps.osrtc.model.Response.GetStationDataResponse

class SuggestionAutoCompleteTextView(
    context: Context?,
    attrs: AttributeSet?
) : AppCompatAutoCompleteTextView(context!!, attrs) {

    lateinit var displayedData: List<GetStationDataResponse.DataItem>
    var originalData: List<GetStationDataResponse.DataItem> = emptyList()
    val maxItemCount: Int = 15

    // Renamed getter avoids clashing with AutoCompleteTextView.getAdapter()
    @get:JvmName("getAdapter_2")
    var adapter: ArrayAdapter<String>? = null
    var itemClickListener: ItemClickListener? = null

    init {
        onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val selectedItem = adapter?.getItem(position)
            // position is the row in the filtered list of at most 15 entries. It matches an index
            // in originalData only when no filter narrowed it.
            itemClickListener?.onItemClick(position, originalData, selectedItem)
            dismissDropDown()
        }
    }

    override fun convertSelectionToString(selectedItem: Any): CharSequence {
        return if (selectedItem is GetStationDataResponse.DataItem) {
            "${selectedItem.stationname} (${selectedItem.stationid})"
        } else {
            super.convertSelectionToString(selectedItem)
        }
    }

    fun setAdapterData(data: List<GetStationDataResponse.DataItem>, filter: String = "") {
        originalData = data

        // Apply search filter
        val filteredItems = if (filter.isNotEmpty()) {
            data.filter { item ->
                item.stationname?.contains(filter, ignoreCase = true) == true
            }
        } else {
            data
        }

        // Limit displayed items
        val itemsToShow = filteredItems.take(maxItemCount)

        // Map items to readable strings for ArrayAdapter
        val mappedItems = itemsToShow.map { item ->  item.stationname ?: ""}

        adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, mappedItems)
        super.setAdapter(adapter)
    }

    override fun performFiltering(text: CharSequence?, keyCode: Int) {
        super.performFiltering(text, keyCode)
        // Rebuilds the list from originalData, which is empty until setAdapterData gets the
        // stations. originalData is passed back unchanged, so the full list survives each filter.
        setAdapterData(originalData, text?.toString().orEmpty())
    }

    // refresh suggestions when the view gains focus
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            performFiltering(text, 0)
        }
    }

    // when user presses DONE button on keyboard
    override fun onEditorAction(actionCode: Int) {
        super.onEditorAction(actionCode)
        if (actionCode == android.view.inputmethod.EditorInfo.IME_ACTION_DONE) {
            if (text.toString().trim().isEmpty()) {
                // originalData is put back, so the next filter finds the stations again.
                val data = originalData
                setAdapterData(emptyList()) // clear suggestions
                originalData = data
            }
        }
    }

    /**
     * With this true, focus or empty text still shows the first 15 stations.
     */
    override fun enoughToFilter(): Boolean {
        return true // always show suggestions as user types
    }

    fun setOnItemClickListener(listener: ItemClickListener) {
        this.itemClickListener = listener
    }
}
