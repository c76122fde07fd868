// Stand-in for the UMP form error; see ConsentInformation.kt.
package com.google.android.ump

class FormError(val errorCode: Int, val message: String)
