/*
 * Shows one editable row per passenger for a booking, writes each edit straight back into the
 * matching request item, and reports it to the PassengerDetailListener. addItem supplies the
 * passenger items and the lady-only flag, and addCategoryData supplies the fare categories. The
 * spinner, gender and text handlers in each row do nothing while categoryData is empty, so
 * category data must be loaded before edits are recorded. Every change goes through
 * updatePassengerData, which fills any field it is not given from the row's current views.
 * validatePassengerDetails checks the typed name and age of rows that have been bound, using the
 * holders remembered in viewHolderMap.
 */
package com.apps.osrtc.ui.MainUi.activity.BookModule.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.text.Editable
import android.text.TextWatcher

import androidx.recyclerview.widget.RecyclerView

import com.apps.osrtc.R
import com.apps.osrtc.callback.PassengerDetailListener
import com.apps.osrtc.databinding.AdapterAddPassagerListBinding
import com.apps.osrtc.model.Request.InsertTicketDetailsRequest
import com.apps.osrtc.model.Response.GetTripsByFilterResponse

class AddPassengerAdapter(private val updateListener: PassengerDetailListener) :
    RecyclerView.Adapter<AddPassengerAdapter.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, so it is set before any bind; it is used for
     * string resources and the spinner adapter.
     */
    private var context: Context? = null
    /**
     * When true, each row forces the female option and disables the others. Only addItem changes
     * it, and only when given a non-null list.
     */
    private var isLady = false
    /**
     * Passenger items that updatePassengerData edits in place; its size is the row count.
     */
    private var list = arrayListOf<InsertTicketDetailsRequest.StrCategoryWiseJSONItem>()
    /**
     * Fare categories shown in every row's spinner. A spinner position is used directly as an
     * index into this list, so the spinner entries and this list must stay in the same order.
     */
    var categoryData = arrayListOf<GetTripsByFilterResponse.DataItem.LstFareItem>()

    /**
     * Maps a position to the holder most recently bound there; validation reads the typed name and
     * age from these holders rather than from list.
     */
    private val viewHolderMap = mutableMapOf<Int, ViewHolder>()

    /**
     * Replaces the contents in place and rebinds every row so the spinners pick up the new
     * categories.
     */
    fun addCategoryData(newList: ArrayList<GetTripsByFilterResponse.DataItem.LstFareItem>) {
        this.categoryData.clear()
        this.categoryData.addAll(newList)
        notifyDataSetChanged()
    }

    fun addItem(
        newList: List<InsertTicketDetailsRequest.StrCategoryWiseJSONItem>?,
        lady: Boolean
    ) {
        // The list is cleared even when newList is null, which leaves zero rows; in that case
        // isLady keeps its previous value.
        this.list.clear()
        newList?.let {
            this.list.addAll(it)
            this.isLady = lady
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AddPassengerAdapter.ViewHolder, position: Int) {
        val detail = list[position]
        holder.bind(detail, position)
        // Recorded after bind so validatePassengerDetailsAtPosition can find this row's views by
        // position.
        viewHolderMap[position] = holder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding = AdapterAddPassagerListBinding.inflate(
            LayoutInflater.from(context),
            parent, false
        )
        return ViewHolder(binding)
    }

    /**
     * Inner so each row can read and write the adapter's list, categoryData and isLady; all setup
     * runs again on each bind.
     */
    inner class ViewHolder(val binding: AdapterAddPassagerListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Leaves female as the only usable option; it is called only in lady mode.
         */
        private fun disableOtherGenders(binding: AdapterAddPassagerListBinding) {
            binding.radioMale.isEnabled = false
            binding.radioMale.isClickable = false

            binding.radioOther.isEnabled = false
            binding.radioOther.isClickable = false
        }

        private fun enableAllGenders(binding: AdapterAddPassagerListBinding) {
            binding.radioMale.isEnabled = true
            binding.radioMale.isClickable = true

            binding.radioOther.isEnabled = true
            binding.radioOther.isClickable = true

            binding.radioFemale.isEnabled = true
            binding.radioFemale.isClickable = true
        }

        /**
         * Maps the checked button to the gender code stored in strGender: 1 male, 2 female, 3
         * other, and 0 when nothing is checked.
         */
        private fun getSelectedGender(radioGroup: RadioGroup): Int {
            return when (radioGroup.checkedRadioButtonId) {
                R.id.radioMale -> 1
                R.id.radioFemale -> 2
                R.id.radioOther -> 3
                else -> 0
            }
        }

        private fun setupCategorySpinner(
            binding: AdapterAddPassagerListBinding,
            passenger: InsertTicketDetailsRequest.StrCategoryWiseJSONItem,
            position: Int
        ) {
            // With no categories the spinner gets no adapter and no selection listener, and
            // updatePassengerData is not called from here, because its default categoryId indexes
            // categoryData.
            if (categoryData.isNotEmpty()) {
                val categoryAdapter = context?.let { context ->
                    val categoryNames = categoryData.map { it.strTicketCategoryName }
                    ArrayAdapter(
                        context,
                        R.layout.item_spinner_grievance, categoryNames
                    )
                }
                binding.categorySpinner.setAdapter(categoryAdapter)

                // Set initial selection and categoryId
                var selectedCategory = categoryData[0]
                // Falls back to the first category when the passenger's own category is not found.
                // For example, if categoryData holds IDs 5 and 7 and the passenger has 9,
                // categoryId stays 5 and the spinner keeps its default selection.
                var categoryId = selectedCategory.intTicketCategoryID!!

                // Find and set the correct category based on passenger's existing data
                val passengerCategoryIndex = categoryData.indexOfFirst {
                    it.intTicketCategoryID == passenger.intTicketCategoryID
                }

                if (passengerCategoryIndex != -1) {
                    selectedCategory = categoryData[passengerCategoryIndex]
                    categoryId = selectedCategory.intTicketCategoryID!!
                    binding.categorySpinner.setSelection(passengerCategoryIndex)
                }

                // Passes the passenger's stored values explicitly rather than reading the views,
                // which bind fills only afterwards, so the stored name, age and gender are saved
                // and reported with the resolved categoryId.
                updatePassengerData(
                    binding,
                    name = passenger.strPassengerName ?: "",
                    age = passenger.intAge.toString(),
                    gender = passenger.strGender ?: 0,
                    categoryId = categoryId,
                    position = this@ViewHolder.adapterPosition
                )

                binding.categorySpinner.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // Here position is the spinner index, not the row; it picks the
                            // category and its ID from categoryData.
                            selectedCategory = categoryData[position]
                            categoryId = selectedCategory.intTicketCategoryID!!

                            // These labels must match strTicketCategoryName exactly. "Men" checks
                            // male and leaves only it enabled, "Women" does the same for female,
                            // and any other name enables all three and checks male only when none
                            // is checked.
                            when (selectedCategory.strTicketCategoryName) {
                                "Men" -> {
                                    binding.radioMale.isEnabled = true
                                    binding.radioMale.isClickable = true
                                    binding.radioOther.isEnabled = true
                                    binding.radioOther.isClickable = true
                                    binding.radioMale.isChecked = true
                                    binding.radioMale.isEnabled = true
                                    binding.radioMale.isEnabled = true

                                    binding.radioFemale.isEnabled = false
                                    binding.radioFemale.isClickable = false
                                    binding.radioOther.isEnabled = false
                                    binding.radioOther.isClickable = false
                                }

                                "Women" -> {
                                    binding.radioFemale.isChecked = true
                                    binding.radioFemale.isEnabled = true
                                    binding.radioFemale.isClickable = true

                                    binding.radioMale.isEnabled = false
                                    binding.radioMale.isClickable = false
                                    binding.radioOther.isEnabled = false
                                    binding.radioOther.isClickable = false
                                }

                                else -> {
                                    if (getSelectedGender(binding.radioGroup) == 0) binding.radioMale.isChecked = true
                                    binding.radioMale.isEnabled = true
                                    binding.radioFemale.isEnabled = true
                                    binding.radioFemale.isClickable = true
                                    binding.radioMale.isClickable = true
                                    binding.radioOther.isEnabled = true
                                    binding.radioOther.isClickable = true
                                }
                            }

                            // Only categoryId is passed, so name, age and gender are read from the
                            // row's views, including any gender the branch above has just forced.
                            updatePassengerData(
                                binding,
                                categoryId = categoryId,
                                position = adapterPosition
                            )
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            // No action needed
                        }
                    }
            }
        }

        private fun setupGenderSelection(
            binding: AdapterAddPassagerListBinding,
            passenger: InsertTicketDetailsRequest.StrCategoryWiseJSONItem
        ) {
            if (categoryData.isNotEmpty()) {
                // In lady mode female is checked and male and other are disabled. Otherwise male
                // is checked first and then replaced by the passenger's stored code, so a code
                // outside 1 to 3 leaves male checked.
                if (isLady) {
                    binding.radioFemale.isChecked = true
                    disableOtherGenders(binding)
                } else {
                    binding.radioMale.isChecked = true
                    binding.radioMale.isEnabled = true
                    binding.radioMale.isClickable = true
                    binding.radioOther.isEnabled = true
                    binding.radioOther.isClickable = true
                    when (passenger.strGender) {
                        1 -> binding.radioGroup.check(R.id.radioMale)
                        2 -> binding.radioGroup.check(R.id.radioFemale)
                        3 -> binding.radioGroup.check(R.id.radioOther)
                    }
                }

                // In lady mode any change is forced back to female and reported as code 2;
                // otherwise the checked ID maps to 1, 2, 3 or 0 in the same way as
                // getSelectedGender.
                binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                    val selectedGender = if (isLady) {
                        binding.radioFemale.isChecked = true
                        2  // Female
                    } else {
                        when (checkedId) {
                            R.id.radioMale -> 1
                            R.id.radioFemale -> 2
                            R.id.radioOther -> 3
                            else -> 0
                        }
                    }
                    updatePassengerData(
                        binding,
                        gender = selectedGender,
                        position = this@ViewHolder.adapterPosition
                    )
                }
            }
        }

        private fun setupTextWatchers(
            binding: AdapterAddPassagerListBinding,
            passenger: InsertTicketDetailsRequest.StrCategoryWiseJSONItem,
            position: Int
        ) {
            binding.etName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Returns when categoryData is empty, because updatePassengerData's default
                    // categoryId indexes that list by the spinner position.
                    if (categoryData.isEmpty()) return
                    updatePassengerData(
                        binding,
                        name = s.toString(),
                        position = this@ViewHolder.adapterPosition
                    )
                }
            })

            binding.etAge.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Same guard as the name watcher. The raw text is passed on and only parsed to
                    // an Int inside updatePassengerData.
                    if (categoryData.isEmpty()) return
                    updatePassengerData(
                        binding,
                        age = s.toString(),
                        position = this@ViewHolder.adapterPosition
                    )
                }
            })
        }

        /**
         * Defaults are evaluated at each call from the row's current views, so callers pass only
         * the field that changed. Age is kept as text for the listener but stored as an Int, with
         * empty or non-numeric text stored as 0; for example, "2a" stores 0 while the listener
         * still receives "2a". The listener gets the row index and, as the passenger number, the
         * index plus one, so row 0 is reported as passenger 1.
         */
        private fun updatePassengerData(
            binding: AdapterAddPassagerListBinding,
            name: String = binding.etName.text.toString(),
            age: String = binding.etAge.text.toString(),
            gender: Int = getSelectedGender(binding.radioGroup),
            categoryId: Int = categoryData[binding.categorySpinner.selectedItemPosition].intTicketCategoryID!!,
            position: Int
        ) {
            val passengerData = list[position]
            passengerData.strPassengerName = name
            passengerData.intAge = age.toIntOrNull() ?: 0
            passengerData.strGender = gender
            passengerData.intTicketCategoryID = categoryId
            passengerData.intBaseFare = list[position].intBaseFare

            // Notify the listener only when a base fare is known
            list[position].intBaseFare?.let { baseFare ->
                updateListener.onUpdatePassengerDetail(
                    position,
                    name,
                    age,
                    gender,
                    categoryId,
                    position + 1,
                    baseFare
                )
            }
        }

        fun bind(
            passenger: InsertTicketDetailsRequest.StrCategoryWiseJSONItem,
            position: Int
        ) {
            // Appends the one-based number to the passenger label, so the row at index 2 shows the
            // label followed by 3.
            binding.tvPassengernumber.text =
                StringBuilder().append(context?.getString(R.string.passenger))
                    .append(position + 1).toString()
            binding.tvSeatno.text = passenger.strSelectedSeatCode

            // The spinner setup saves the stored values first, then gender is set, then the
            // watchers are attached before setText. Filling the fields below therefore fires the
            // watchers, which save and report the row again when categories are loaded.
            setupCategorySpinner(binding, passenger, position)
            setupGenderSelection(binding, passenger)
            setupTextWatchers(binding, passenger, position)

            val age = passenger.intAge.toString()
            binding.etName.setText(passenger.strPassengerName)
            binding.etAge.setText(age)

            // Berth type 1 shows lower berth; any other value shows upper berth.
            binding.tvBerth.text = when (passenger.berthType) {
                1 -> context?.getString(R.string.lower_berth)
                else -> context?.getString(R.string.upper_berth)
            }
        }
    }

    /**
     * Checks one row through its bound holder. An index past the end fails, and a row with no
     * remembered holder passes without checks.
     */
    private fun validatePassengerDetailsAtPosition(position: Int): Pair<Boolean, String> {
        // Ensure we're within list bounds
        if (position >= list.size) return Pair(false, "Invalid position")

        val passenger = list[position]

        // Get the ViewHolder for this position
        val holder = viewHolderMap[position]
        holder?.let { vh ->
            // Check name
            if (vh.binding.etName.text.toString().isEmpty()) {
                // Messages are one-based, so a blank name at index 2 reads "Please enter name for
                // Passenger  3".
                return Pair(false, "Please enter name for Passenger  ${position + 1}")
            }

            // Check age
            if (vh.binding.etAge.text.toString().isEmpty() || vh.binding.etAge.text.toString() == "0") {
                // An empty age or exactly "0" fails. The check is on the typed text, not on the
                // stored intAge.
                return Pair(false, "Please enter age for Passenger  ${position + 1}")
            }

            return Pair(true, "")
        }

        // A row that has never been bound has no holder and counts as valid.
        return Pair(true, "")
    }

// Validates all passengers and returns the first failure, if any
fun validatePassengerDetails(): Pair<Boolean, String> {
    // Checks rows in order and stops at the first failure, returning its message; an empty list
    // returns true with an empty message.
    for (position in list.indices) {
        val (isValid, errorMessage) = validatePassengerDetailsAtPosition(position)
        if (!isValid) {
            return Pair(false, errorMessage)
        }
    }
    return Pair(true, "")
}
}
