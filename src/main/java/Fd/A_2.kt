package Fd

import androidx.room.RoomOpenHelper

/** Room's RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg); the last argument is unused. */
class A_2(isValid: Boolean, expectedFoundMsg: String?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg)
