package z7

/** Gson's @SerializedName. */
typealias b_2 = com.google.gson.annotations.SerializedName
