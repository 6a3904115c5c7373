/*
 * Draws a bus seat map with one cell per LstSeatsItem. Each item's type decides whether the seater
 * or the sleeper view is shown, and its isnewAvailable, blocked, booked, lady and intQuotaID
 * values decide the cell's background drawable. addItem replaces the data and redraws every cell.
 * onCreateViewHolder records the parent's context, which onBindViewHolder later reads to give
 * booked and blocked cells white text. Both views forward a tap to the listener only while the
 * tapped item is newly available and its quota is 0, 6 or 9.
 */
package com.apps.osrtc.ui.MainUi.activity.BookModule.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.apps.osrtc.R
import com.apps.osrtc.callback.seaTonRecyclerItemClickListener
import com.apps.osrtc.databinding.SeatRowAdapterBinding
import com.apps.osrtc.model.Response.GetSeatAvailabilityResponse.Data.LstSeatsItem

class SeatSelectionAdapter(
    var listener: seaTonRecyclerItemClickListener<LstSeatsItem>
) :
    RecyclerView.Adapter<SeatSelectionAdapter.viewholders>() {
    /**
     * Backing list for getItemCount and onBindViewHolder; addItem refills this same ArrayList
     * instead of replacing the reference.
     */
    var list: ArrayList<LstSeatsItem> = ArrayList<LstSeatsItem>()
    /**
     * Assigned in onCreateViewHolder and read in onBindViewHolder; while it is null the white-text
     * steps are skipped.
     */
    private var context: Context? = null
    /**
     * Clears and then copies newList, so later additions or removals on newList do not change the
     * adapter, then redraws all cells because no per-item change is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addItem(newList: MutableList<LstSeatsItem>) {
        this.list.clear()
        this.list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Branches on type: driver puts the steering drawable on the seater view, sleeper and seat
     * each pick a drawable from the item's flags, and blockedSpace hides both views to leave a
     * gap. A type matching none of these changes nothing. Both click listeners are attached again
     * on every bind.
     */
    @SuppressLint("DiscouragedApi", "ClickableViewAccessibility", "ResourceAsColor")
    override fun onBindViewHolder(holder: viewholders, position: Int) {
        if (list[position].type.equals("driver")) {
            holder.binding.tvSeater.setVisibility(View.VISIBLE)
            holder.binding.tvSleeper.setVisibility(View.GONE)
            holder.binding.tvSeater.setBackgroundResource(R.drawable.ic_stering)

        } else if (list[position].type.equals("sleeper")) {
            holder.binding.tvSleeper.setVisibility(View.VISIBLE)
            holder.binding.tvSeater.setVisibility(View.GONE)

            // Newly available sleepers are checked for blocked first, then by quota, where 0 and 6
            // share one path and 9 has its own.
            if (list[position].isnewAvailable) {

                if (!list[position].blocked) {

                    // Example: a seat with intQuotaID 6, lady true and booked false takes the else
                    // branch below, becomes enabled and clickable, and is drawn as an open
                    // seat_sleeper.
                    if (list[position].intQuotaID.equals(6) || list[position].intQuotaID.equals(
                            0
                        )
                    ) {

                        // A seat both booked and reserved for ladies keeps its own drawable with
                        // white text, even though isnewAvailable is true.
                        if (list[position].booked && list[position].lady) {
                            holder.binding.tvSleeper.setBackgroundResource(R.drawable.sleeper_lady_booked)
                            holder.binding.tvSleeper.text = list[position].seatCode

                            if (context != null) {
                                val colorValue =
                                    context!!.getColor(R.color.white)
                                holder.binding.tvSleeper.setTextColor(colorValue)

                            }

                        } else {
                            // Only lady seats are set enabled and clickable here; for other seats
                            // those view states are left as they were.
                            if (list[position].lady) {
                                holder.binding.tvSleeper.setEnabled(true);
                                holder.binding.tvSleeper.setClickable(true);

                            }
                            holder.binding.tvSleeper.setBackgroundResource(R.drawable.seat_sleeper)
                            holder.binding.tvSleeper.text = list[position].seatCode
                        }

                    } else if (list[position].intQuotaID!!.equals(9)) {
                        if (list[position].lady) {
                            holder.binding.tvSleeper.setEnabled(true);
                            holder.binding.tvSleeper.setClickable(true);
                        }
                        holder.binding.tvSleeper.setBackgroundResource(R.drawable.seat_sleeper)
                        holder.binding.tvSleeper.text = list[position].seatCode
                    } else {
                        // Quotas other than 0, 6 and 9 still get the open drawable and an enabled
                        // view, but the tap handler below never forwards them.
                        holder.binding.tvSleeper.setEnabled(true);
                        holder.binding.tvSleeper.setBackgroundResource(R.drawable.seat_sleeper)
                        holder.binding.tvSleeper.text = list[position].seatCode


                    }

                } else {
                    // Blocked seats are disabled and not clickable, shown with the block drawable
                    // and white text.
                    holder.binding.tvSleeper.setEnabled(false);
                    holder.binding.tvSleeper.setClickable(false);
                    holder.binding.tvSleeper.setBackgroundResource(R.drawable.seats_booked_block)
                    holder.binding.tvSleeper.text = list[position].seatCode

                    if (context != null) {
                        val colorValue =
                            context!!.getColor(R.color.white)
                        holder.binding.tvSleeper.setTextColor(colorValue)

                    }
                }


            } else {

                // Seats that are not newly available: lady-booked and booked seats are disabled
                // with their drawables, and a seat that is neither gets no background or text from
                // this branch.
                if (list[position].booked && list[position].lady) {
                    holder.binding.tvSleeper.setEnabled(false);
                    holder.binding.tvSleeper.setClickable(false);

                    holder.binding.tvSleeper.setBackgroundResource(R.drawable.sleeper_lady_booked)
                    holder.binding.tvSleeper.text = list[position].seatCode

                    if (context != null) {
                        val colorValue =
                            context!!.getColor(R.color.white)
                        holder.binding.tvSleeper.setTextColor(colorValue)

                    }

                } else if (list[position].booked) {
                    holder.binding.tvSleeper.setEnabled(false);
                    holder.binding.tvSleeper.setClickable(false);

                    holder.binding.tvSleeper.setBackgroundResource(R.drawable.seats_booked)
                    holder.binding.tvSleeper.text = list[position].seatCode

                    if (context != null) {
                        val colorValue =
                            context!!.getColor(R.color.white)
                        holder.binding.tvSleeper.setTextColor(colorValue)

                    }


                }

            }

        } else if (list[position].type.equals("seat")) {
            holder.binding.tvSeater.setVisibility(View.VISIBLE)
            holder.binding.tvSleeper.setVisibility(View.GONE)



            // The seater branch follows the sleeper rules but tests the unavailable case first and
            // uses seats_lady, seats_booked, seats_booked_block and seat_book.
            if (!list[position].isnewAvailable) {

                if (list[position].booked && list[position].lady) {
                    holder.binding.tvSeater.setEnabled(false);
                    holder.binding.tvSeater.setClickable(false);

                    holder.binding.tvSeater.setBackgroundResource(R.drawable.seats_lady)
                    holder.binding.tvSeater.text = list[position].seatCode
                    if (context != null) {
                        val colorValue =
                            context!!.getColor(R.color.white)
                        holder.binding.tvSeater.setTextColor(colorValue)

                    }

                } else if (list[position].booked) {
                    holder.binding.tvSeater.setEnabled(false);
                    holder.binding.tvSeater.setClickable(false);
                    holder.binding.tvSeater.setBackgroundResource(R.drawable.seats_booked)
                    holder.binding.tvSeater.text = list[position].seatCode
                    if (context != null) {
                        val colorValue =
                            context!!.getColor(R.color.white)
                        holder.binding.tvSeater.setTextColor(colorValue)


                    }
                }


            } else {
                if (list[position].blocked) {
                    holder.binding.tvSeater.setEnabled(false);
                    holder.binding.tvSeater.setClickable(false);

                    holder.binding.tvSeater.setBackgroundResource(R.drawable.seats_booked_block)
                    holder.binding.tvSeater.text = list[position].seatCode

                    if (context != null) {
                        val colorValue =
                            context!!.getColor(R.color.white)
                        holder.binding.tvSeater.setTextColor(colorValue)

                    }
                } else {
                    if (list[position].intQuotaID.equals(6) || list[position].intQuotaID.equals(
                            0
                        )
                    ) {
                        // As for sleepers, a booked lady seat under quota 0 or 6 keeps seats_lady
                        // with white text.
                        if (list[position].booked && list[position].lady) {
                            holder.binding.tvSeater.setBackgroundResource(R.drawable.seats_lady)
                            holder.binding.tvSeater.text = list[position].seatCode
                            if (context != null) {
                                val colorValue =
                                    context!!.getColor(R.color.white)
                                holder.binding.tvSeater.setTextColor(colorValue)

                            }
                        } else {
                            if (list[position].lady) {
                                holder.binding.tvSeater.setEnabled(true);
                                holder.binding.tvSeater.setClickable(true);
                            }
                            holder.binding.tvSeater.setBackgroundResource(R.drawable.seat_book)
                            holder.binding.tvSeater.text = list[position].seatCode
                        }
                    } else if (list[position].intQuotaID!!.equals(9)) {
                        if (list[position].lady) {
                            holder.binding.tvSeater.setEnabled(true);
                            holder.binding.tvSeater.setClickable(true);
                        }
                        holder.binding.tvSeater.setBackgroundResource(R.drawable.seat_book)
                        holder.binding.tvSeater.text = list[position].seatCode
                    } else {
                        // Seats outside quotas 0, 6 and 9 look open, but a tap on them is not
                        // forwarded.
                        holder.binding.tvSeater.setEnabled(true);
                        holder.binding.tvSeater.setBackgroundResource(R.drawable.seat_book)
                        holder.binding.tvSeater.text = list[position].seatCode


                    }
                }


            }

        } else if (list[position].type.equals("blockedSpace")) {
            holder.binding.tvSeater.setVisibility(View.GONE)
            holder.binding.tvSleeper.setVisibility(View.GONE)

            // Both assignments give the seater a transparent background, replacing any drawable
            // left from a seat this holder showed before.
            val transparentDrawable = ColorDrawable(Color.TRANSPARENT);
            holder.binding.tvSeater.background = transparentDrawable;
            holder.binding.tvSeater.setBackgroundColor(Color.TRANSPARENT);
        }

        // Only newly available seats in quota 0, 6 or 9 can be picked
        holder.binding.tvSeater.setOnClickListener {
            // The condition re-reads list[position] at tap time, so it sees the item's flags as
            // they are then, not as they were at bind; false is passed as the last argument in
            // both handlers.
            if (list[position].isnewAvailable && (list[position].intQuotaID!!.equals(6) || list[position].intQuotaID!!.equals(
                    0
                ) || list[position].intQuotaID!!.equals(9))
            ) {
                listener.onSeatItemClick(it, position, list[position], false)
            } else {
                // A refused tap sends nothing to the listener and marks the view not clickable;
                // the next bind's setOnClickListener makes it clickable again.
                holder.binding.tvSeater.setEnabled(true);
                holder.binding.tvSeater.setClickable(false);
            }
        }

        // The sleeper view uses the same rule, so a cell forwards taps the same way whichever of
        // its two views is visible.
        holder.binding.tvSleeper.setOnClickListener {
            if (list[position].isnewAvailable && (list[position].intQuotaID!!.equals(6) || list[position].intQuotaID!!.equals(
                    0
                ) || list[position].intQuotaID!!.equals(9))
            ) {
                listener.onSeatItemClick(it, position, list[position], false)
            } else {
                holder.binding.tvSleeper.setEnabled(true);
                holder.binding.tvSleeper.setClickable(false);
            }
        }

    }

    /**
     * Stores the parent's context in the shared field before inflating; the row is inflated
     * unattached, so RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewholders {
        context = parent.context
        val binding = SeatRowAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return viewholders(binding)
    }


    /**
     * Keeps the row binding so onBindViewHolder can reach tvSeater and tvSleeper directly.
     */
    class viewholders(binding: SeatRowAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        val binding: SeatRowAdapterBinding


        init {
            this.binding = binding
        }
    }
}
