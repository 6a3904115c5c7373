/*
 * Gson maps the seat availability JSON onto these classes: the outer response holds status fields,
 * Data holds seat counts, and lstSeats lists one LstSeatsItem per layout cell. LstSeatsItem is
 * also Parcelable and Serializable, so single seats can be passed between Android components. The
 * parcel constructor and writeToParcel must read and write the fields in the same order and with
 * the same types, or every later field is misread.
 */
package com.apps.osrtc.model.Response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The exception field is typed Any, so Gson fills it with its generic values such as maps, strings
 * or doubles, or null.
 */
data class GetSeatAvailabilityResponse(
	@SerializedName("exception")
	val exception: Any,
	@SerializedName("returnCode")
	val returnCode: Int,
	@SerializedName("data")
	val data: Data,
	@SerializedName("issuccess")
	val issuccess: Boolean,
	@SerializedName("rowcount")
	val rowcount: Int,
	@SerializedName("message")
	val message: String
){
	data class Data(
		@SerializedName("intUnAvailableCount")
		val intUnAvailableCount: Int,
		@SerializedName("intAvailableCount")
		val intAvailableCount: Int,
		@SerializedName("intTotalCount")
		val intTotalCount: Int,
		@SerializedName("intSingleAvailableSeats")
		val intSingleAvailableSeats: Int,
		@SerializedName("strHash")
		val strHash: String,
		@SerializedName("intServiceTripDepartureID")
		val intServiceTripDepartureID: Int,
		@SerializedName("lstSeats")
		val lstSeats: List<LstSeatsItem>
	){
		/**
		 * Fields without SerializedName are matched by their Kotlin names. They are var so the
		 * seat state can be changed after parsing.
		 */
		data class LstSeatsItem(

			var col: Int,
			var row: Int,
			var zindex: Int,
			var length: Int,
			var width: Int,
			var seatSrNo: String?,
			var seatCode: String?,
			var quotaCode: String?,
			var seatStatusCode: String?,
			var strColorCode: String?,

			@SerializedName("isAvailable")
			var isnewAvailable: Boolean,
			var layoutComponentID:Int,
			var componentName: String?,
			var fare: Double,
			var minFare: Double,
			var netFare: Double,
			var seatTypeID: Int,
			var seatType: String?,
			var berthTypeID: Int,
			var berthType: String?,

			var intFareManagementID: Int,
			var selected: Boolean,
			var booked: Boolean,
			var available: Boolean,
			var reserved: Boolean,
			var lady: Boolean,
			var sleeper: Boolean,
			var disabled: Boolean,
			var type: String?,
			var quota: String?, var blocked: Boolean, var intQuotaID: Int
		) : Parcelable, Serializable {
			/**
			 * Reads the fields in the order writeToParcel writes them. Booleans come back as true
			 * for any nonzero byte.
			 */
			constructor(parcel: Parcel) : this(
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readByte() != 0.toByte(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readDouble(),
				parcel.readDouble(),
				parcel.readDouble(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readString(),
				parcel.readInt(),
				parcel.readByte() != 0.toByte(),
				parcel.readByte() != 0.toByte(),
				parcel.readByte() != 0.toByte(),
				parcel.readByte() != 0.toByte(),
				parcel.readByte() != 0.toByte(),
				parcel.readByte() != 0.toByte(),
				parcel.readByte() != 0.toByte(),
				parcel.readString(),
				parcel.readString(),
				parcel.readByte() != 0.toByte(),
				parcel.readInt()
			) {
			}

			/**
			 * Each Boolean is written as one byte, 1 or 0, because it is read back with readByte.
			 * Nullable strings go through writeString, which also handles null.
			 */
			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeInt(col)
				parcel.writeInt(row)
				parcel.writeInt(zindex)
				parcel.writeInt(length)
				parcel.writeInt(width)
				parcel.writeString(seatSrNo)
				parcel.writeString(seatCode)
				parcel.writeString(quotaCode)
				parcel.writeString(seatStatusCode)
				parcel.writeString(strColorCode)
				// isnewAvailable holds the JSON key isAvailable and is kept apart from the
				// available field further down.
				parcel.writeByte(if (isnewAvailable) 1 else 0)
				parcel.writeInt(layoutComponentID)
				parcel.writeString(componentName)
				parcel.writeDouble(fare)
				parcel.writeDouble(minFare)
				parcel.writeDouble(netFare)
				parcel.writeInt(seatTypeID)
				parcel.writeString(seatType)
				parcel.writeInt(berthTypeID)
				parcel.writeString(berthType)

				parcel.writeInt(intFareManagementID)
				parcel.writeByte(if (selected) 1 else 0)
				parcel.writeByte(if (booked) 1 else 0)
				parcel.writeByte(if (available) 1 else 0)
				parcel.writeByte(if (reserved) 1 else 0)
				parcel.writeByte(if (lady) 1 else 0)
				parcel.writeByte(if (sleeper) 1 else 0)
				parcel.writeByte(if (disabled) 1 else 0)
				parcel.writeString(type)
				parcel.writeString(quota)
				parcel.writeByte(if (blocked) 1 else 0)
				parcel.writeInt(intQuotaID)
			}

			/**
			 * Returns 0 because no file descriptors are written.
			 */
			override fun describeContents(): Int {
				return 0
			}

			/**
			 * Naming the companion CREATOR gives the class the static CREATOR field that Android
			 * looks up when it unparcels the class.
			 */
			companion object CREATOR : Parcelable.Creator<LstSeatsItem> {
				override fun createFromParcel(parcel: Parcel): LstSeatsItem {
					return LstSeatsItem(parcel)
				}

				/**
				 * The array starts filled with nulls for the framework to fill.
				 */
				override fun newArray(size: Int): Array<LstSeatsItem?> {
					return arrayOfNulls(size)
				}
			}
		}
	}
}
