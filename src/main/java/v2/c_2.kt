package v2

import androidx.room.util.TableInfo

/** Room's TableInfo.Column, with its arguments in the order the schema check passes them. */
fun c_2(
    primaryKeyPosition: Int,
    name: String,
    type: String,
    defaultValue: String?,
    notNull: Boolean,
    createdFrom: Int,
): TableInfo.Column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
